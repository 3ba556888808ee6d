package com.pellelia.kbinsure.legacy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.GifSizeFilter;
import com.pellelia.kbinsure.widget.Glide4Engine;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import java.util.List;
import java.util.Set;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.CameraImageHelper;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {
    public String TAG = BillingDocActivity.class.getSimpleName();
    public int sourceType;// 1 picks images from the gallery, otherwise the camera is used
    public String[] params;
    public int photoCount = 0;
    public boolean skipAdjust = false;
    public int shotLimit;
    public CameraImageHelper photoUtil;

    private void getPhoto() {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String firstText = StringDecoder.decodeString(-1219156056, new byte[]{}, 496060693, false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder withFirstText = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, firstArgs);
            int currentSourceType = this.sourceType;
            Object[] sourceTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            sourceTypeArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = currentSourceType;
            StringBuilder withSourceType = (StringBuilder) LibraryCallDispatcher.dispatch(withFirstText, LibraryCallDispatcher.APPEND_INT, sourceTypeArgs);
            String secondText = StringDecoder.decodeString(240378012, -1489372113, -1319925655, new byte[]{}, 879140633, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = secondText;
            StringBuilder withSecondText = (StringBuilder) LibraryCallDispatcher.dispatch(withSourceType, LibraryCallDispatcher.APPEND_STRING, secondArgs);
            int currentPhotoCount = this.photoCount;
            Object[] photoCountArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            photoCountArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = currentPhotoCount;
            StringBuilder withPhotoCount = (StringBuilder) LibraryCallDispatcher.dispatch(withSecondText, LibraryCallDispatcher.APPEND_INT, photoCountArgs);
            String thirdText = StringDecoder.decodeString(-1717211538, -953808614, -1936595510, new byte[]{}, 312252072, false);
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = thirdText;
            StringBuilder withThirdText = (StringBuilder) LibraryCallDispatcher.dispatch(withPhotoCount, LibraryCallDispatcher.APPEND_STRING, thirdArgs);
            int currentShotLimit = this.shotLimit;
            myLog.d(tag, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withThirdText,
                    LibraryCallDispatcher.APPEND_INT, new Object[]{currentShotLimit}),
                    LibraryCallDispatcher.TO_STRING, new Object[0]));
            if (photoCount < shotLimit) {
                if (sourceType != 1) {// take the photo with the camera
                    if (params != null && params.length > 3) {
                        skipAdjust = true;
                        photoUtil.takeCameraPhotoShot(200, 0,
                                (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.photo_camera_car_tit}),
                                (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.photo_camera_car_descript}));
                    } else {
                        skipAdjust = false;
                        openDocumentCamera();
                    }
                } else {// pick images from the gallery, at most 10 at a time
                    int remains = shotLimit - photoCount;
                    if (remains > 10) {
                        remains = 10;
                    }

                    Matisse matisse = (Matisse) ApiDispatcher2.dispatchApi2(null, ApiDispatcher2.MATISSE_FROM, new Object[]{this});
                    Set mimeTypes = (Set) ApiDispatcher2.dispatchApi2(null, ApiDispatcher2.MIME_TYPE_OF, new Object[]{MimeType.JPEG, new MimeType[]{MimeType.PNG}});

                    SelectionCreator cre = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(matisse,
                            ApiDispatcher2.CHOOSE, new Object[]{mimeTypes}),
                            ApiDispatcher2.COUNTABLE, new Object[]{true});
                    SelectionCreator withFilter = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre,
                            ApiDispatcher2.ADD_FILTER, new Object[]{new GifSizeFilter(320, 320, 5242880)});

                    int size = (Integer) ApiCallDispatcher.dispatch(getResources(), ApiCallDispatcher.DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.grid_expected_size});

                    SelectionCreator cre2 = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(withFilter,
                            ApiDispatcher2.GRID_EXPECTED_SIZE, new Object[]{size}),
                            ApiDispatcher2.RESTRICT_ORIENTATION, new Object[]{-1}),
                            ApiDispatcher2.THUMBNAIL_SCALE, new Object[]{0.85F});

                    SelectionCreator cre3 = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(cre2,
                            ApiDispatcher2.IMAGE_ENGINE, new Object[]{new Glide4Engine()}),
                            ApiDispatcher2.MAX_SELECTABLE, new Object[]{remains});
                    String option = StringDecoder.decodeString(new byte[]{}, 181665785, 1451383809, false);
                    SelectionCreator cre4 = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre3,
                            ApiDispatcher2.STRING_OPTION, new Object[]{option});

                    OnSelectedListener selectedListener = new OnSelectedListener() {
                        @Override
                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                            try {
                                String tag = BillingDocActivity.this.TAG;
                                StringBuilder builder = new StringBuilder();
                                String selectedText = StringDecoder.decodeString(-383458052, 1506162809, -1606218719, -1621204339, new byte[]{}, false);
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1418352227, new byte[]{}, 1538423198, false)) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) > 1 ? 1 : 0] = selectedText;
                                StringBuilder withText = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, textArgs);
                                Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1418352227, new byte[]{}, 1538423198, false)) > 0 ? 1 : 0];
                                pathArgs[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) > 1 ? 1 : 0] = pathList;
                                myLog.e(tag, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withText, LibraryCallDispatcher.APPEND_OBJECT, pathArgs),
                                        LibraryCallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) <= 1 ? 0 : 1]));
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    SelectionCreator cre5 = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre4,
                            ApiDispatcher2.SET_ON_SELECTED_LISTENER, new Object[]{selectedListener});
                    OnCheckedListener checkedListener = isChecked -> {
                    };
                    ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(cre5,
                            ApiDispatcher2.SET_ON_CHECKED_LISTENER, new Object[]{checkedListener}),
                            ApiDispatcher2.FOR_RESULT, new Object[]{500});
                }
            } else {
                String msg_tit = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.app_name});
                Resources resources = getResources();
                Object[] messageArgs = new Object[1];
                String limitPattern = StringDecoder.decodeString(2143650386, -1889988656, new byte[]{}, false);
                Object[] limitArgs = new Object[1];
                limitArgs[0] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_VALUE_OF, new Object[]{shotLimit});
                messageArgs[0] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, new Object[]{limitPattern, limitArgs});
                String msg_content = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING_FORMATTED, new Object[]{R.string.billingdoc_over_count_message, messageArgs});
                String msg_ok = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.btn_ok});
                Handler h = new Handler(msg -> Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                AppUtils.alertMessage(this, msg_tit, msg_content, msg_ok, h);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void getQRAreaBitmap(Bitmap src, Handler responseHandler) {
        // rotation angles tried in turn until a QR code is read
        int[] rotate = new int[Integer.parseInt(StringDecoder.decodeString(-284053373, 1066091738, new byte[]{}, false)) > 5 ? 5 : 4];
        rotate[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] =
                Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0;
        rotate[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0] = 90;
        rotate[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646, false)) > 3 ? 3 : 2] = 180;
        rotate[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2] = 270;
        try {
            LoadingProgress.getInstance(BillingDocActivity.this).show(StringDecoder.decodeString(new byte[]{}, -1316427385, 884705905, 305796288, false));
            String qrMsgString = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);
            for (int i = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0; i < rotate.length; i++) {
                qrMsgString = getQrCodeString(src, rotate[i]);
                if (!TextUtils.isEmpty(qrMsgString))
                    break;
            }
            if (!TextUtils.isEmpty(qrMsgString)) {
                qrMsgString = qrMsgString.replaceAll(StringDecoder.decodeString(-197783213, -1721572232, 94269033, new byte[]{}, -495622120, false),
                        StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false));
            }
            myLog.d(TAG, StringDecoder.decodeString(2082443035, 64093860, new byte[]{}, 1542586895, -74312847, false) + qrMsgString);
            Message msg = new Message();
            msg.what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) <= 1 ? 0 : 1;
            msg.obj = qrMsgString;
            responseHandler.sendMessage(msg);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            LoadingProgress.getInstance(BillingDocActivity.this).dismiss(StringDecoder.decodeString(new byte[]{}, -1316427385, 884705905, 305796288, false));
        }
    }

}
