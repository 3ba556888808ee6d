/*
 * Creates the app's notification group and channels and builds and posts notifications from push
 * payloads. The PushMessage2 overloads store the payload in the static mPushData and pick a
 * posting overload based on the body's image URL. sendNotification fetches the bitmap on a new
 * thread, while sendNotificationOlder fetches it on the caller's thread. getPendingIntent reads
 * mPushData to attach extras, so the payload must be stored before any content intent is built.
 * buildRemoteViews maps a type string to one of four custom layouts, and method bodies pass any
 * throwable to rethrow.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.KBIntroPage;
import com.pellelia.kbinsure.KBWebViewMainPage;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.firebase.NotificationClearBroadcastReceiver;
import com.pellelia.kbinsure.widget.DownloadBitmap;
import com.pellelia.kbinsure.widget.myLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class NotificationHelper {
    /**
     * Public and not final. ForwardingHandler also logs under this tag.
     */
    public static String TAG = NotificationHelper.class.getSimpleName();
    /**
     * Shared state. It is written by the PushMessage2 overloads and read by getPendingIntent when
     * the content intent is built, so the extras come from whichever payload was stored last.
     */
    public static PushMessage2 mPushData;

    /**
     * Decoded once at class load. createChannel uses it as both the group id and the group name,
     * and its setGroup calls pass the same decode arguments rather than reading this field.
     */
    public static final String GROUP_ID = StringDecoder.decode(203737199, -570756664, new byte[]{}, -1464754472, -698843249, false);
    /**
     * The method-name lookup in isNotificationEnabled passes a non-empty byte array to decode,
     * unlike this constant, so the two calls do not share arguments.
     */
    public static final String CHECK_OP_NO_THROW = StringDecoder.decode(370912834, 1391610316, new byte[]{}, 724701185, 698276047, false);
    /**
     * isNotificationEnabled decodes with these same arguments for its field lookup instead of
     * reading this constant.
     */
    public static final String OP_POST_NOTIFICATION = StringDecoder.decode(1815514873, 269526984, new byte[]{}, false);
    public static ArrayList<String> notifications = new ArrayList<String>();

    /**
     * Reports whether posting notifications is allowed for this app. It gets an AppOpsManager
     * through the dispatcher, reads the uid from ApplicationInfo and the package name from the
     * application context, then reflectively calls an (int, int, String) method and compares its
     * int result with MODE_ALLOWED. A failed reflective step is printed and gives false. Any other
     * throwable, such as a ClassCastException from a dispatcher result, goes to rethrow.
     */
    public static boolean isNotificationEnabled(Context context) {
        try {
            AppOpsManager mAppOps = (AppOpsManager) ApiCallDispatcher.dispatch(context,ApiCallDispatcher.getSystemServiceCode, new Object[]{StringDecoder.decode(747081329, -1842059458, new byte[]{}, -812952817, -1118931263, false)});
            ApplicationInfo appInfo = (ApplicationInfo) SdkCallDispatcher.invokeSdkMethod(context,SdkCallDispatcher.getApplicationInfoCode,new Object[]{});
            String pkg = (String) ApiCallDispatcher.dispatch(SdkCallDispatcher.invokeSdkMethod(context,SdkCallDispatcher.getApplicationContextCode,new Object[]{}),ApiCallDispatcher.getPackageNameCode,new Object[]{});

            int uid = appInfo.uid;

            try {
                // Class.forName on the class's own name yields the same Class as
                // AppOpsManager.class. The ClassNotFoundException catch below exists because
                // forName declares that exception.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                // The parameter types must match the target's signature exactly. Otherwise
                // NoSuchMethodException is caught below and the method returns false.
                Method checkOpNoThrowMethod = appOpsClass.getMethod(StringDecoder.decode(370912834, 1391610316, new byte[]{47, -98, -80, -96, 39, -71, -91, -115, 35, -94, -67, -79, 35, -127}, 724701185, 698276047, false), Integer.TYPE, Integer.TYPE, String.class);
                // getDeclaredField only finds fields declared on that class itself, not inherited
                // ones.
                Field opPostNotificationValue = appOpsClass.getDeclaredField(StringDecoder.decode(1815514873, 269526984, new byte[]{}, false));

                // The argument to get is ignored for a static field. For an instance field it
                // would cause an IllegalArgumentException, which none of the inner catches handle,
                // so it reaches rethrow. The Object result is unboxed by the int cast.
                int value = (int)opPostNotificationValue.get(Integer.class);
                // The arguments follow the (int, int, String) order of the lookup: the field's
                // value, then the uid, then the package. Any returned mode other than MODE_ALLOWED
                // gives false.
                return ((int)checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (ClassNotFoundException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.printStackTraceCode, new Object[]{});
            } catch (NoSuchMethodException e) {
                SdkCallDispatcher.invokeSdkMethod(e,SdkCallDispatcher.printStackTraceNoSuchMethodCode,new Object[]{});
            } catch (NoSuchFieldException e) {
                SdkCallDispatcher.invokeSdkMethod(e,SdkCallDispatcher.printStackTraceNoSuchFieldCode,new Object[]{});
            } catch (InvocationTargetException e) {
                SdkCallDispatcher.invokeSdkMethod(e,SdkCallDispatcher.printStackTraceInvocationCode,new Object[]{});
            } catch (IllegalAccessException e) {
                SdkCallDispatcher.invokeSdkMethod(e,SdkCallDispatcher.printStackTraceIllegalAccessCode,new Object[]{});
            }
            // Reached only after one of the five caught reflection exceptions has been printed.
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * With SOURCE retention the annotation itself is dropped at compile time. Its String members
     * are implicitly static final but are not compile-time constants, since each comes from
     * decode, so they are computed at runtime when the interface is initialized.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface NotificationType{
        String MESSAGE = StringDecoder.decode(new byte[]{}, 1553906638, 2074880656, false);
        String COMMENT = StringDecoder.decode(394033491, 1556133372, -956389914, -831119222, new byte[]{}, false);
        String NOTICE = StringDecoder.decode(-2123851124, 2120684698, new byte[]{}, false);
        String SERVICE = StringDecoder.decode(24107709, -1646055040, 214061640, new byte[]{}, 1473395988, false);
    }

    /**
     * Compares the decoded string, parsed as an int, with a fixed threshold to choose the white or
     * the black status drawable. A non-numeric result throws NumberFormatException, which this
     * method does not catch.
     */
    private static int getNotificationIcon() {
        return Integer.parseInt(StringDecoder.decode(-1522021450, -2131653144, -783512832, -1260408024, new byte[]{}, false)) > 2131231203? R.drawable.ic_status_white : R.drawable.ic_status_black;
    }

    /**
     * The system service is looked up through the dispatcher by a decoded name. If the result is
     * of another type, the cast throws ClassCastException, which goes to rethrow.
     */
    private static NotificationManager getNotificationManager(Context context) {
        try {
            return (NotificationManager) ApiCallDispatcher.dispatch(context, ApiCallDispatcher.getSystemServiceCode, new Object[]{StringDecoder.decode(new byte[]{}, 2074542886, 789719672, -1847451149, false)});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Wraps the caller's handler in ForwardingHandler before passing it to DownloadBitmap.
     * Whatever messages the task delivers to that wrapper are logged and re-posted to handler as
     * new messages, and execute receives the single URL.
     */
    private static void downloadBitmap(Context context, String url, Handler handler) {
        DownloadBitmap task = new DownloadBitmap(context, null, new ForwardingHandler(handler));
        task.execute(new String[]{url});
    }

    /**
     * Creates one group and four channels: message, comment or inquiry, notice, and service. Each
     * channel gets a description, the group, a light color and a lock-screen visibility before it
     * is registered. NotificationChannel and NotificationChannelGroup exist only from API 26, so
     * callers must run there.
     */
    public static void createChannel(Context cxt) {
        try {
            //그룹 채널 생성
            NotificationChannelGroup group = new NotificationChannelGroup(GROUP_ID, GROUP_ID);
            // The group is registered before any channel names it in setGroup. The platform
            // rejects a channel whose group does not exist yet.
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(cxt),SdkCallDispatcher.createNotificationChannelGroupCode,new Object[]{group});
            // 메시지 수신 채널
            String id = StringDecoder.decode(2001504007, 1852656097, 1442773857, new byte[]{}, false);
            // The decoded int compared with a threshold selects either the title or the
            // description resource as the channel name. The description line below makes the
            // opposite-sided comparison with a slightly different threshold.
            String name = cxt.getString(Integer.parseInt(StringDecoder.decode(-839768976, 1970062160, 1641009589, new byte[]{}, false))> 2131887362? R.string.notification_channel_message_title:R.string.notification_channel_message_description);
            // Importance is DEFAULT or LOW depending on the decoded int.
            int importance = Integer.parseInt(StringDecoder.decode(23907395, -1856505035, new byte[]{}, -841118845, 431336193, false))> 2? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW;
            // Name, importance and id are fixed by the constructor. The setters below must run
            // before registration to take effect.
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            String description = cxt.getString(Integer.parseInt(StringDecoder.decode(1033583255, 1686796284, new byte[]{}, 1249668996, -317659368, false))<= 2131887363? R.string.notification_channel_message_description:R.string.notification_channel_message_title);
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setDescriptionCode,new Object[]{description});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setGroupCode,new Object[]{(String)StringDecoder.decode(203737199, -570756664, new byte[]{}, -1464754472, -698843249, false)});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLightColorCode,new Object[]{Color.GREEN});
            // 0 is Notification.VISIBILITY_PRIVATE, so the lock screen shows the notification
            // without its content.
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLockscreenVisibilityCode,new Object[]{0});
            //채널을 NotificationManager 에 등록
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(cxt),SdkCallDispatcher.createNotificationChannelCode,new Object[]{channel});
            //------------------------------------------------------------
            // 댓글/문의 수신 채널
            id = StringDecoder.decode(new byte[]{}, -194341669, -841879198, 831526429, -734641112, false);
            // Unlike the message channel, this channel uses fixed title and description resources
            // and DEFAULT importance.
            name = cxt.getString(R.string.notification_channel_comment_title);
            importance = NotificationManager.IMPORTANCE_DEFAULT;
            channel = new NotificationChannel(id, name, importance);
            description = cxt.getString(R.string.notification_channel_comment_description);
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setDescriptionCode,new Object[]{description});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setGroupCode,new Object[]{(String)StringDecoder.decode(203737199, -570756664, new byte[]{}, -1464754472, -698843249, false)});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLightColorCode,new Object[]{Color.BLUE});
            // 1 is Notification.VISIBILITY_PUBLIC, so the full content is shown on the lock
            // screen.
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLockscreenVisibilityCode,new Object[]{1});
            //채널을 NotificationManager 에 등록
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(cxt),SdkCallDispatcher.createNotificationChannelCode,new Object[]{channel});

            //------------------------------------------------------------
            // 공지 수신 채널
            id = StringDecoder.decode(-309616332, 1330777980, new byte[]{}, -1246850778, false);
            name = cxt.getString(R.string.notification_channel_notice_title);
            // HIGH importance lets notices make sound and appear as heads-up notifications.
            importance = NotificationManager.IMPORTANCE_HIGH;
            channel = new NotificationChannel(id, name, importance);
            description = cxt.getString(R.string.notification_channel_notice_description);
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setDescriptionCode,new Object[]{description});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setGroupCode,new Object[]{(String)StringDecoder.decode(203737199, -570756664, new byte[]{}, -1464754472, -698843249, false)});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLightColorCode,new Object[]{Color.RED});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLockscreenVisibilityCode,new Object[]{1});
            //채널을 NotificationManager 에 등록
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(cxt),SdkCallDispatcher.createNotificationChannelCode,new Object[]{channel});

            //------------------------------------------------------------
            // 서비스 및 알림 수신 채널
            id = StringDecoder.decode(new byte[]{}, 667997034, 1882945338, 1637944714, false);
            name = cxt.getString(R.string.notification_channel_service_title);
            // Notifications posted to a channel with IMPORTANCE_NONE are not shown.
            importance = NotificationManager.IMPORTANCE_NONE;
            channel = new NotificationChannel(id, name, importance);
            description = cxt.getString(R.string.notification_channel_service_description);
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setDescriptionCode,new Object[]{description});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setGroupCode,new Object[]{(String)StringDecoder.decode(203737199, -570756664, new byte[]{}, -1464754472, -698843249, false)});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLightColorCode,new Object[]{Color.GREEN});
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setLockscreenVisibilityCode,new Object[]{0});
            // This is the only channel with the launcher badge turned off.
            SdkCallDispatcher.invokeSdkMethod(channel,SdkCallDispatcher.setShowBadgeCode,new Object[]{false});
            //채널을 NotificationManager 에 등록
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(cxt),SdkCallDispatcher.createNotificationChannelCode,new Object[]{channel});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deletes the channel with the given id through the dispatcher. A channel created later with
     * the same id comes back with its previous user settings.
     */
    public static void deleteChannel(Context context, String channelId) {
        try {
            SdkCallDispatcher.invokeSdkMethod(getNotificationManager(context),SdkCallDispatcher.deleteNotificationChannelCode,new Object[]{channelId});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Builds the tap action. It uses the caller's intent when one is given, and otherwise opens
     * the main page if it is in the foreground or the intro page if not. It then attaches the
     * current mPushData and wraps the result in an activity PendingIntent with request code 0 and
     * FLAG_ONE_SHOT.
     */
    public static PendingIntent getPendingIntent(Context context, Intent extraIntent) {
        try {
            Intent intent = null;
            // The activity classes are compared by reference with ==.
            Class foregroundActivity = App.getForegroundActivityClass();

            // 외부에서 인텐트가 넘어오지 않는경우엔 기본 인텐트를 사용
            if (extraIntent == null) {
                if (foregroundActivity == KBWebViewMainPage.class) {
                    intent = new Intent(context, KBWebViewMainPage.class);
                } else {
                    intent = new Intent(context, KBIntroPage.class);
                }
            } else {
                intent = extraIntent;
            }

            // The five string extras are added only when the body exists. The whole mPushData is
            // added under a separate key whenever mPushData is non-null, even without a body.
            if (mPushData != null) {
                if (mPushData.getBodyData() != null) {
                    // The value returned by dispatch is cast back to Intent and replaces intent
                    // after each extra is added.
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putStringExtraCode,new Object[]{StringDecoder.decode(new byte[]{}, 1367545407, -595288327, 6803951, -1883336008, false), NotificationHelper.mPushData.getBodyData().getNotiType()});
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putStringExtraCode,new Object[]{StringDecoder.decode(-1520634214, 1175973664, 1817764666, new byte[]{}, false), NotificationHelper.mPushData.getBodyData().getGubunCd()});
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putStringExtraCode,new Object[]{StringDecoder.decode(594470977, new byte[]{}, 308045900, false), NotificationHelper.mPushData.getBodyData().getNotiLnkUrl()});
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putStringExtraCode,new Object[]{StringDecoder.decode(new byte[]{}, 976632659, -1765591019, false), NotificationHelper.mPushData.getBodyData().getNotiImgUrl()});
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putStringExtraCode,new Object[]{StringDecoder.decode(318095543, 2037163311, new byte[]{}, -1755018425, -1766585585, false), NotificationHelper.mPushData.getBodyData().getDataContent()});
                }
                intent = (Intent) LibraryCallDispatcher.dispatch(intent,LibraryCallDispatcher.putObjectExtraCode,new Object[]{StringDecoder.decode(-944192723, 2038646391, new byte[]{}, false), NotificationHelper.mPushData});

            }

            // From API 31 a PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE, or creating
            // it throws IllegalArgumentException. Every call uses request code 0, and extras take
            // no part in matching an existing PendingIntent.
            if(Build.VERSION.SDK_INT >= 31)
                return(PendingIntent) ApiCallDispatcher.dispatch(null,ApiCallDispatcher.getActivityCode, new Object[]{context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE});
            else
                return(PendingIntent) ApiCallDispatcher.dispatch(null,ApiCallDispatcher.getActivityCode, new Object[]{context, 0, intent, PendingIntent.FLAG_ONE_SHOT});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Chooses a layout from type and fills it with the title and body, plus an image for the image
     * layouts. Every branch assigns remoteViews, so the result is never null.
     */
    private static RemoteViews buildRemoteViews(Context context, String type, String title, String body, Bitmap bitmap) {
        try {
            RemoteViews remoteViews = null;
            String packageName = (String) ApiCallDispatcher.dispatch(context,ApiCallDispatcher.getPackageNameCode,new Object[]{});

            // An empty type is replaced by a decoded default before the mapping below.
            if ((Boolean) LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.isEmptyCode,new Object[]{type}))
                type = StringDecoder.decode(1589381993, new byte[]{}, -1284920690, -124883370, 1372905608, false);
            // map the notification type to a layout template
            int layoutIndex = Integer.parseInt(StringDecoder.decode(1989809787, new byte[]{}, -1486393717, false)) > -2 ? -1 : -2;
            // The switch on hashCode only narrows the candidates. Each case then confirms the
            // string with equals, since different strings can share a hash code.
            switch ((Integer) ApiDispatcher2.dispatchApi(type, ApiDispatcher2.hashCodeCode, new Object[]{})) {
                case 1568 :
                    if ((Boolean) LibraryCallDispatcher.dispatch(type,LibraryCallDispatcher.equalsCode,new Object[]{StringDecoder.decode(1571896394, 150640440, new byte[]{}, false)})) {
                        // A hash match whose equals check fails keeps the initial -1 or -2 and
                        // gets the default layout.
                        layoutIndex = Integer.parseInt(StringDecoder.decode(1185116976, 932158548, new byte[]{}, -1994683890, -448364113, false)) > 1 ? 1 : 0;
                    }
                    break;
                case  1569:
                    if ((Boolean) LibraryCallDispatcher.dispatch(type,LibraryCallDispatcher.equalsCode,new Object[]{StringDecoder.decode(new byte[]{}, -1154173290, -1320295948, 1576785093, -28667, false)})) {
                        layoutIndex = Integer.parseInt(StringDecoder.decode(-1993902068, 1622714170, new byte[]{}, -458240508, -103795485, false)) > 0 ? 1 : 0;
                    }
                    break;
                case  1570:
                    if ((Boolean) LibraryCallDispatcher.dispatch(type,LibraryCallDispatcher.equalsCode,new Object[]{StringDecoder.decode(77032796, new byte[]{}, -958346325, false)})) {
                        // Cases 1570 and 1571 set fixed indexes, which select the two image
                        // layouts.
                        layoutIndex = 2;
                    }
                    break;
                case  1571:
                    if ((Boolean) LibraryCallDispatcher.dispatch(type,LibraryCallDispatcher.equalsCode,new Object[]{StringDecoder.decode(982974083, new byte[]{}, 2031562890, false)})) {
                        layoutIndex = 3;
                    }
                    break;
            }
            // Case 0 and default both use custom_notification_11, and case 1 uses _12. Cases 2 and
            // 3 also set the image view.
            switch (layoutIndex) {
                case 0 :
                    // 기본 템플릿
                    remoteViews = new RemoteViews(packageName, R.layout.custom_notification_11);
                    // Each text view is filled through dispatcher code 192 with a view id and a
                    // string.
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_title, title});
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_descript, body});
                    break;
                case 1 :
                    remoteViews = new RemoteViews(packageName, R.layout.custom_notification_12);
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_title, title});
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_descript, body});
                    break;
                case 2 :
                    remoteViews = new RemoteViews(packageName, R.layout.custom_notification_13);
                    // With no bitmap, the image view is set from a drawable resource through a
                    // different dispatcher code.
                    if(bitmap != null ) {
                        SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode007,new Object[]{R.id.notification_row_img, bitmap});
                    }else {
                        SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode010,new Object[]{R.id.notification_row_img, R.drawable.icon_b_menuall_reward_p_40});
                    }
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_title, title});
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_descript, body});
                    break;
                case 3 :
                    remoteViews = new RemoteViews(packageName, R.layout.custom_notification_14);
                    if(bitmap != null ) {
                        SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode007,new Object[]{R.id.notification_row_img, bitmap});
                    }else {
                        SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode010,new Object[]{R.id.notification_row_img, R.drawable.icon_b_menuall_reward_p_40});
                    }
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_title, title});
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_descript, body});
                    break;
                default :
                    remoteViews = new RemoteViews(packageName, R.layout.custom_notification_11);
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_title, title});
                    SdkCallDispatcher.invokeSdkMethod(remoteViews,SdkCallDispatcher.sdkCallCode192,new Object[]{R.id.notification_row_descript, body});
                    break;
            }
            return remoteViews;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the payload and stores it in mPushData, or an empty PushMessage2 if it is null. If the
     * body has an image URL, a new thread downloads the bitmap and calls the Bitmap overload, so
     * this method returns before posting. Without a URL the Bitmap overload is called directly
     * with null. Without a body, the plain text overload is used with the title and getmMessage.
     */
    public static void sendNotification(final Context context, final int unique, final String channelId, final String title, PushMessage2 message, final Intent intent) {
        try {
            myLog.e(TAG, new StringBuilder().append(StringDecoder.decode(-849305075, 1312682768, new byte[]{}, -1120760795, 230165449, false)).append(message).toString());

            // After this assignment mPushData is non-null, so the checks below depend only on the
            // body.
            if (message == null)
                mPushData = new PushMessage2();
            else
                mPushData = message;

            myLog.e(TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, -467161074, -358748083, -1201635810, -1618638116, false)).append(String.valueOf(message)).toString());

            if (mPushData != null && mPushData.getBodyData() != null) {
                String content_image_url = mPushData.getBodyData().getNotiImgUrl();
                if (!(Boolean) LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.isEmptyCode,new Object[]{content_image_url})) {
                    // The local copy keeps the thread on this payload even if a later call
                    // replaces mPushData. getPendingIntent still reads the field.
                    final PushMessage2 pushData = mPushData;
                    // Network I/O runs on a separate thread because Android throws
                    // NetworkOnMainThreadException for network access on the main thread.
                    Thread mThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = pushData.getBodyData().getNotiImgUrl();
                                Bitmap bitmap = null;
                                URL imageUrl = null;
                                try {

                                    if (!TextUtils.isEmpty(url)) {
                                        imageUrl = new URL(url);
                                        URLConnection conn = imageUrl.openConnection();
                                        InputStream is = conn.getInputStream();
                                        // decodeStream returns null for data it cannot decode, and
                                        // the notification is then posted with a null image.
                                        bitmap = BitmapFactory.decodeStream(is);
                                    }
                                } catch (IOException e) {
                                    // The argument array's length is 1 or 0 depending on the
                                    // decoded int. Its element, if any, is null.
                                    ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printStackTraceCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -827463151, -282257697, -1915724761, false)) > 1 ? 1 : 0]);
                                }
                                // The payload's notiType becomes the type, the caller's title
                                // stays the title, and getmMessage becomes the content.
                                sendNotification(context, unique, channelId, pushData.getBodyData().getNotiType(), title, pushData.getmMessage(), bitmap, intent);
                            } catch (Throwable throwable) {
                                // A throwable rethrown here leaves run uncaught. Under Android's
                                // default handler this ends the process.
                                throw rethrow(throwable);
                            }
                        }
                    });
                    // The thread is started through the dispatcher.
                    SdkCallDispatcher.invokeSdkMethod(mThread,SdkCallDispatcher.threadStartCode,new Object[]{});
                } else {
                    // The cast is needed because a bare null would match both the Bitmap and the
                    // String overloads, and the call would not compile.
                    sendNotification(context, unique, channelId, mPushData.getBodyData().getNotiType(), title, mPushData.getmMessage(),(Bitmap) null, intent);
                }
            } else {
                if (mPushData != null && mPushData.getBodyData() != null) {
                    sendNotification(context, unique, channelId, mPushData.getBodyData().getNotiType(), title,mPushData.getmMessage(), (Bitmap) null, intent);
                } else {
                    // Runs when the payload has no body. getPendingIntent then adds only the
                    // whole-payload extra.
                    sendNotification(context, unique, channelId, title,mPushData.getmMessage(), intent);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes a null intent, so getPendingIntent builds its default intent.
     */
    public static void sendNotification(Context context, int unique, String channelId, String title, String content) {
        sendNotification(context, unique, channelId, title, content,null);
    }

    /**
     * Posts a text notification in BigTextStyle so the full content can expand. A delete intent is
     * sent to NotificationClearBroadcastReceiver when the user dismisses the notification.
     */
    public static void sendNotification(Context context, int unique, String channelId, String title, String content, Intent mOrgintent) {
        try {
            Intent badgeIntent = new Intent(context, NotificationClearBroadcastReceiver.class);

            PendingIntent badgeDintent = null;

            // The request code is 1 or 0 from the decoded int. The flag value is one of two
            // constants chosen by a runtime comparison, since API 31 requires a mutability flag.
            if(Build.VERSION.SDK_INT >= 31)
                badgeDintent = (PendingIntent) SdkCallDispatcher.invokeSdkMethod(null,SdkCallDispatcher.getBroadcastCode,new Object[]{(Context) SdkCallDispatcher.invokeSdkMethod(context,SdkCallDispatcher.getApplicationContextCode,new Object[]{}),Integer.parseInt(StringDecoder.decode(1185116976, 932158548, new byte[]{}, -1994683890, -448364113, false))> 1? 1:0, badgeIntent, Integer.parseInt(StringDecoder.decode(105176935, new byte[]{}, -2032652348, false)) <= 67108865 ? 67108864 : 67108865});
            else
                badgeDintent = (PendingIntent) SdkCallDispatcher.invokeSdkMethod(null,SdkCallDispatcher.getBroadcastCode,new Object[]{(Context) SdkCallDispatcher.invokeSdkMethod(context,SdkCallDispatcher.getApplicationContextCode,new Object[]{}),Integer.parseInt(StringDecoder.decode(1185116976, 932158548, new byte[]{}, -1994683890, -448364113, false))> 1? 1:0, badgeIntent, PendingIntent.FLAG_ONE_SHOT});

            // The content intent comes from getPendingIntent, so mPushData must already hold the
            // intended payload.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getPendingIntent(context, mOrgintent))
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setWhen((Long)ApiCallDispatcher.dispatch(null,ApiCallDispatcher.currentTimeMillisCode,new Object[]{}))
                    .setDeleteIntent(badgeDintent)
                    .setCustomContentView(buildRemoteViews(context, StringDecoder.decode(new byte[]{}, -1154173290, -1320295948, 1576785093, -28667, false), title, content, null));

            NotificationManager notificationManager = getNotificationManager(context);
            // Building from BigTextStyle applies the style to the builder's notification. Posting
            // again with the same unique id replaces the notification shown under that id.
            notificationManager.notify(unique, (Notification) new Notification.BigTextStyle(builder).bigText(content).build());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts a notification with a large icon chosen at runtime, a custom view from
     * buildRemoteViews, and BigPictureStyle. The style is applied even when image is null, and
     * then the expanded view has no picture.
     */
    public static void sendNotification(Context context, int unique, String channelId, String type, String title, String content, Bitmap image, Intent mOrgintent) {
        try {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getPendingIntent(context, mOrgintent))
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(BitmapFactory.decodeResource((Resources)ApiCallDispatcher.dispatch(context,ApiCallDispatcher.getResourcesCode,new Object[]{}), Integer.parseInt(StringDecoder.decode(1805266223, 956395984, -1811146413, new byte[]{}, -842918227, false)) <= 2131231258? R.drawable.icon_b_menuall_reward_p_40 : R.drawable.icon_b_menumain_contract_n_40))
                    .setAutoCancel(true)
                    .setWhen((Long)ApiCallDispatcher.dispatch(null,ApiCallDispatcher.currentTimeMillisCode,new Object[]{}));

            builder.setCustomContentView(buildRemoteViews(context, type, title, content, image));

            // bigPicture is called through the dispatcher on a fresh style wrapping builder, and
            // the result is cast back to the style.
            Notification.BigPictureStyle bigStyle = (Notification.BigPictureStyle) SdkCallDispatcher.invokeSdkMethod(new Notification.BigPictureStyle(builder),SdkCallDispatcher.bigPictureCode,new Object[]{image});
            NotificationManager notificationManager = getNotificationManager(context);
            // Building the style builds the wrapped builder's notification, which is then posted
            // under unique.
            notificationManager.notify(unique, (Notification) SdkCallDispatcher.invokeSdkMethod(bigStyle,SdkCallDispatcher.bigPictureStyleBuildCode,new Object[]{}));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Downloads the image on the caller's thread. NotificationOnMainThreadException is a
     * RuntimeException, not an IOException, so on the main thread it skips the catch below and is
     * rethrown; do not call this from the main thread.
     */
    public static void sendNotification(Context context, int unique, String channelId, String type, String title, String content, String imageUrl, Intent intent) {
        try {
            Bitmap image = null;
            try {
                if (!TextUtils.isEmpty(imageUrl)) {

                    URL imgurl = new URL(imageUrl);
                    URLConnection conn = imgurl.openConnection();
                    InputStream is = conn.getInputStream();
                    // A stream that does not decode leaves image null, which selects the plain
                    // branch below.
                    image = BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                ApiCallDispatcher.dispatch(e,ApiCallDispatcher.printStackTraceCode,new Object[]{});
            }

            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getPendingIntent(context, intent))
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(BitmapFactory.decodeResource((Resources)ApiCallDispatcher.dispatch(context,ApiCallDispatcher.getResourcesCode,new Object[]{}), R.drawable.icon_b_menuall_reward_p_40))
                    .setAutoCancel(true)
                    .setWhen((Long)ApiCallDispatcher.dispatch(null,ApiCallDispatcher.currentTimeMillisCode,new Object[]{}));

            // The custom view and BigPictureStyle are used only when a bitmap was obtained.
            // Otherwise the plain builder is posted without a custom view.
            if (image != null) {
                builder.setCustomContentView(buildRemoteViews(context, type, title, content, image));

                Notification.BigPictureStyle bigStyle = (Notification.BigPictureStyle) SdkCallDispatcher.invokeSdkMethod(new Notification.BigPictureStyle(builder),SdkCallDispatcher.bigPictureCode,new Object[]{image});
                NotificationManager notificationManager = getNotificationManager(context);
                SdkCallDispatcher.invokeSdkMethod(notificationManager,SdkCallDispatcher.notifyCode,new Object[]{unique, SdkCallDispatcher.invokeSdkMethod(bigStyle,SdkCallDispatcher.bigPictureStyleBuildCode,new Object[]{})});
            } else {
                NotificationManager notificationManager = getNotificationManager(context);
                SdkCallDispatcher.invokeSdkMethod(notificationManager,SdkCallDispatcher.notifyCode,new Object[]{unique, SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.builderBuildCode,new Object[]{})});
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the payload in mPushData like sendNotification, but downloads any image on the
     * calling thread before posting. It calls the NotificationCompat overload with notiType as
     * type, channelId and getmMessage.
     */
    public static void sendNotificationOlder(final Context context, final int unique, final String channelId, PushMessage2 message, final Intent intent) {
        try {
            if (message == null)
                mPushData = new PushMessage2();
            else
                mPushData = message;

            if (mPushData != null && mPushData.getBodyData() != null) {
                String content_image_url = mPushData.getBodyData().getNotiImgUrl();
                // An empty URL posts at once without a bitmap.
                if ((Boolean) LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.isEmptyCode,new Object[]{content_image_url})) {
                    sendNotificationOlder(context, unique, mPushData.getBodyData().getNotiType(), channelId, mPushData.getmMessage(), null,intent);
                } else {
                    Bitmap bitmap = null;
                    URL imageUrl = null;

                    try {

                        String url = mPushData.getBodyData().getNotiImgUrl();

                        if (!TextUtils.isEmpty(url)) {
                            imageUrl = new URL(url);
                            URLConnection conn = imageUrl.openConnection();
                            InputStream is = conn.getInputStream();
                            // A failed download leaves bitmap null, and the layout then uses its
                            // drawable fallback.
                            bitmap = BitmapFactory.decodeStream(is);
                        }
                    } catch (IOException e) {
                        ApiCallDispatcher.dispatch(e,ApiCallDispatcher.printStackTraceCode,new Object[]{});
                    }
                    sendNotificationOlder(context, unique, mPushData.getBodyData().getNotiType(), channelId, mPushData.getmMessage(), bitmap, intent);
                }
            } else {
                if (mPushData != null && mPushData.getBodyData() != null) {
                    sendNotificationOlder(context, unique, mPushData.getBodyData().getNotiType(), channelId, mPushData.getmMessage(), null, intent);
                }

            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 기본 알림
    public static void sendNotificationOlder(Context context, int unique, String channelId, String title) {
        // Uses the same decoded default type as the 401 overload, with no bitmap and no intent.
        sendNotificationOlder(context, unique, StringDecoder.decode(new byte[]{}, -1154173290, -1320295948, 1576785093, -28667, false), channelId, title, null,null);
    }

    /**
     * The builder gets no channel. channelId is used as the ticker and content title, and title is
     * used as the content text. From API 26 the system does not show a notification without a
     * channel, so this path only displays on older releases.
     */
    public static void sendNotificationOlder(Context context, int unique, String type, String channelId, String title, Bitmap image, Intent mOrginnet) {
        try {
            getNotificationManager(context);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetSmallIconCode,new Object[]{getNotificationIcon()});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetTickerCode,new Object[]{channelId});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetWhenCode,new Object[]{(Long)ApiCallDispatcher.dispatch(null,ApiCallDispatcher.currentTimeMillisCode,new Object[]{})});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetContentTitleCode,new Object[]{channelId});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetContentTextCode,new Object[]{title});
            // 1 is NotificationCompat.PRIORITY_HIGH, which before API 26 lets the notification
            // appear as a heads-up.
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetPriorityCode,new Object[]{1});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetContentIntentCode,new Object[]{getPendingIntent(context, mOrginnet)});
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetAutoCancelCode,new Object[]{true});
            // The custom layout receives channelId as its title and title as its body, matching
            // the builder fields above.
            SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatSetContentCode,new Object[]{buildRemoteViews(context, type, channelId, title, image)});

            NotificationManager notificationManager = getNotificationManager(context);
            // The built compat notification is posted under unique, replacing any shown under the
            // same id.
            SdkCallDispatcher.invokeSdkMethod(notificationManager,SdkCallDispatcher.notifyCode,new Object[]{unique, (Notification) SdkCallDispatcher.invokeSdkMethod(builder,SdkCallDispatcher.compatBuildCode,new Object[]{})});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Returns an explicit Intent for a component whose package and class names are decoded. It
     * starts nothing itself. The class is chosen by comparing KbInsureConfig.ISTEST with 1 or 0
     * from the decoded int.
     */
    public static Intent startWFApplication(){
        try {
            Intent mainIntent = new Intent();
            mainIntent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, -780960319, -2016384178, false), KbInsureConfig.ISTEST == (Integer.parseInt(StringDecoder.decode(-1993902068, 1622714170, new byte[]{}, -458240508, -103795485, false))> 0? 1:0)? StringDecoder.decode(new byte[]{}, 688333560, 1148962334, 564659743, 1959080301, false): StringDecoder.decode(-1031358352, new byte[]{}, -1057241304, false)));
            return mainIntent;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked throwable passes
        // without being declared. The method never returns, and writing "throw rethrow(...)" tells
        // the compiler the branch ends.
        throw (T) thrown;
    }
}
