package com.pellelia.kbinsure.legacy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;

import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.CameraImageHelper;
import unnamed.LibraryCallDispatcher;
import unnamed.NullCallable;
import unnamed.StringDecoder;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener  {

    public String[] params;
    public String callbackUrl;
    public Context mContext;
    public BillingDocResponse billingDocResponseSeq;
    public CameraImageHelper photoUtil;
    public int photoCount = 0;
    public int shotLimit;
    public int sourceType;

    @Override
    public void onClick(View v) {
        try {
            NullCallable lt = null;
            switch ((Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])) {
                case R.id.billingdoc_addshot_btn:
                    if(photoCount >= shotLimit) {
                        Resources resources = getResources();
                        int titleId = Integer.parseInt(StringDecoder.decodeThreeKeys(434901152, 1732974170,
                                new byte[]{}, -805967468, false))
                                > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        titleArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                                -1077984520, false)) > 1 ? 1 : 0] = titleId;
                        String title = (String) LibraryCallDispatcher.dispatch(resources,
                                LibraryCallDispatcher.RESOURCES_GET_STRING, titleArgs);
                        Resources messageResources = getResources();
                        int messageId = Integer.parseInt(StringDecoder.decodeFourKeys(-668765405, -410955224,
                                new byte[]{}, 519191515, -1362663477, false))
                                > 2131886400 ? R.string.billingdoc_over_count_message
                                : R.string.billingdoc_imagefile_not_found;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        int messageArgIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{},
                                -1910985382, -1077984520, false)) > 1 ? 1 : 0;
                        String limitFormat = StringDecoder.decodeTwoKeys(2143650386, -1889988656, new byte[]{}, false);
                        Object[] limitFormatArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        int limitFormatArgIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008,
                                new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0;
                        int limit = this.shotLimit;
                        Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        valueOfArgs[0] = limit;
                        limitFormatArgs[limitFormatArgIndex] = (Integer) LibraryCallDispatcher.dispatch(null,
                                LibraryCallDispatcher.INTEGER_VALUE_OF, valueOfArgs);
                        messageArgs[messageArgIndex] = (String) ApiCallDispatcher.dispatch(null,
                                ApiCallDispatcher.STRING_FORMAT, new Object[]{limitFormat, limitFormatArgs});
                        AppUtils.alertMessage(
                            this,
                            title,
                            (String) LibraryCallDispatcher.dispatch(messageResources,
                                    LibraryCallDispatcher.RESOURCES_GET_FORMATTED_STRING,
                                    new Object[]{Integer.valueOf(messageId), messageArgs}),
                            (String) LibraryCallDispatcher.dispatch(getResources(),
                                    LibraryCallDispatcher.RESOURCES_GET_STRING,
                                    new Object[]{Integer.valueOf(R.string.btn_ok)}),
                            new Handler(msg -> {
                                return Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                                        -551783376, 2047705841, new byte[]{}, false)) > 0;
                            })
                        );
                        return;
                    }
                    else {
                        lt = new NullCallable() {
                            @Override
                            public Object call() {
                                BillingDocActivity.this.getPhoto();
                                return null;
                            }
                        }; sendPhoto(lt, true);
                    }
                    break;
                case R.id.billingdoc_reset_btn:
                    reGetPhoto();
                    return;
                case R.id.billingdoc_result_close_btn:
                    finish();
                    return;
                case R.id.billingdoc_submit_btn:
                    if(sourceType == 0) {
                        lt = new NullCallable() {
                            @Override
                            public Object call() {
                                BillingDocActivity.this.setResultData();
                                return null;
                            }
                        };
                        sendPhoto(lt, true);
                    } else {
                        setResultData();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            AppUtils.setTaskBarColored(this,
                    Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382, -1077984520,
                    false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decodeFourKeys(838411230, 977620563, new byte[]{}, 1000717305,
                    1724679018, false)) <= 2131099768 ? R.color.White : R.color.Yellow);
            setContentView(Integer.parseInt(StringDecoder.decodeThreeKeys(1017684605, -1583051223, 509313689,
                    new byte[]{}, false)) <= 2131558482 ? R.layout.billingdoc_main : R.layout.billingdoc_result);

            if (Build.VERSION.SDK_INT == 19) {
                // 20dp top padding on the first child of the content view
                ViewGroup rootView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeFourKeys(1164544162,
                        1506790693, new byte[]{}, -982177722, 1551653183, false)) <= 16908291
                        ? android.R.id.content : android.R.id.edit);
                int childIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0] = childIndex;
                ViewGroup contentView = (ViewGroup) ApiDispatcher2.dispatch(rootView,
                        ApiDispatcher2.VIEW_GROUP_GET_CHILD_AT, childArgs);
                int left = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                int top = (int) AppUtils.convertDpToPixel(this, 20.0F);
                int right = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                int bottom = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                ApiDispatcher2.dispatch(contentView, ApiDispatcher2.VIEW_GROUP_SET_PADDING,
                        new Object[]{left, top, right, bottom});
                ApiDispatcher2.dispatch(contentView, ApiDispatcher2.VIEW_GROUP_REQUEST_LAYOUT, new Object[0]);
            }

            mContext = getBaseContext();
            AppInitializer.initialize(this);
            photoUtil = new CameraImageHelper(this);
            billingDocResponseSeq = new BillingDocResponse();
            if( getIntent() != null ) {
                String sourceTypeStr = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeFourKeys(-1653511493, -836994629, 2010416725, new byte[]{},
                        1534764751, false)});
                String shotLimitStr = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeThreeKeys(-1208884734, 1673236883, -265228922, new byte[]{},
                        false)});
                sourceType = ((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{sourceTypeStr}))? 0:(Integer)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_PARSE_INT, new Object[]{sourceTypeStr});
                int _shotLimit = ((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{shotLimitStr}))? 10:(Integer)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_PARSE_INT, new Object[]{shotLimitStr});
                shotLimit = _shotLimit > 10 ? 10 : _shotLimit;
                callbackUrl = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeFourKeys(1279247491, -997498031, -467276774, 1968162932,
                        new byte[]{}, false)});
                params = (String[]) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_ARRAY_EXTRA,
                        new Object[]{StringDecoder.decodeThreeKeys(169780143, 1205171126, 1138752409, new byte[]{},
                        false)});
            }
            setUI();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Orientation requests are ignored.
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setProgressDialog() {
        try {
            LinearLayout linear = new LinearLayout(this);
            byte[] orientationKey = new byte[]{17};
            int orientation = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, orientationKey, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0;
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                    -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            orientationArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = orientation;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_ORIENTATION, orientationArgs);

            Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-284053373, 1066091738,
                    new byte[]{}, false)) > 3 ? 4 : 3];
            paddingArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1862488050, 1756109654, 1465872193,
                    new byte[]{}, 1030468646, false)) > 3 ? 3 : 2] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1683239686, -1042069053, 879472168,
                    new byte[]{}, 57279607, false)) > 2 ? 3 : 2] = 30;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_PADDING, paddingArgs);

            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                    -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            gravityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = 17;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_GRAVITY, gravityArgs);

            LinearLayout.LayoutParams linearParam;
            linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParam.gravity = 17;                                 // 가운데 위치 시키기
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_LAYOUT_PARAMS, new Object[]{linearParam});

            ProgressBar progress= new ProgressBar(this);                                              //ProgressBar생성
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_INDETERMINATE, new Object[]{Boolean.TRUE});
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_PADDING, new Object[]{0, 0, 30, 0});
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_LAYOUT_PARAMS, new Object[]{linearParam});

            TextView tvText = new TextView(this);                                               // TextView 생성

            linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParam.gravity = 17;
            String message = StringDecoder.decodeFourKeys(854487511, -1666933323, new byte[]{}, -1909475896,
                    1806274190, false);
            LibraryCallDispatcher.dispatch(tvText, LibraryCallDispatcher.TEXT_VIEW_SET_TEXT, new Object[]{message});
            String colorText = StringDecoder.decodeTwoKeys(new byte[]{}, 652505139, 1352137246, false);
            int textColor = (Integer) ApiDispatcher2.dispatch(null, ApiDispatcher2.PARSE_COLOR, new Object[]{colorText});
            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_TEXT_COLOR, new Object[]{textColor});

            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_TEXT_SIZE, new Object[]{20.0F}); //   Size
            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_LAYOUT_PARAMS, new Object[]{linearParam}); //   텍스트 위치조정

            ApiDispatcher2.dispatch(linear, ApiDispatcher2.VIEW_GROUP_ADD_VIEW, new Object[]{progress});                                  // 원형 프로그레스바 추가
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.VIEW_GROUP_ADD_VIEW, new Object[]{tvText});

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_SET_CANCELABLE, new Object[]{Boolean.TRUE});
            ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_SET_VIEW, new Object[]{linear});
            AlertDialog alert = (AlertDialog) ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_CREATE, new Object[0]);
            ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_SHOW, new Object[0]);
             if((Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]) != null){                          //  Dialog 사이즈 조절
                 WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                 WindowManager.LayoutParams windowAttributes = (WindowManager.LayoutParams) ApiDispatcher2.dispatch(
                         (Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]),
                         ApiDispatcher2.WINDOW_GET_ATTRIBUTES, new Object[0]);
                 ApiDispatcher2.dispatch(params, ApiDispatcher2.LAYOUT_PARAMS_COPY_FROM, new Object[]{windowAttributes});
                 params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                 params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                 ApiDispatcher2.dispatch((Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]),
                         ApiDispatcher2.WINDOW_SET_ATTRIBUTES, new Object[]{params});
             }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
