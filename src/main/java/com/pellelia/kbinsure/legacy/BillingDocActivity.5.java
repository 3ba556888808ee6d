package com.pellelia.kbinsure.legacy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.myLog;
import java.io.File;
import java.util.List;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.KbInsureConfig;
import unnamed.CameraImageHelper;
import unnamed.BillingDocRequest;
import unnamed.ServerResponse;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.NullCallable;
import unnamed.HttpRequestTask2;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {
    public String TAG = BillingDocActivity.class.getSimpleName();

    public String[] params;
    public CameraImageHelper photoUtil;
    public String errMessage = StringDecoder.decodeValue(390665670, 202628807, new byte[0], -129604603, -512296933, false);

    public BillingDocRequest billingDocRequest;
    public String qrCodeString;
    public List<Uri> galleryUris;
    public List<String> galleryPaths;

    // Loads the camera photo, moves it to the app folder and builds the request from it and its QR code.
    private void resultDocumentCamera(String photoPath) {
        try {
            String photoName = StringDecoder.decodeValue(390665670, 202628807, new byte[0], -129604603, -512296933, false);
            int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = photoPath;
            Bitmap bitmap;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs)) {
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringDecoder.decodeString(new byte[]{}, -829771675, -1876859753, 2063902356,
                        false);
                int prefixAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, prefixAppendCall, prefixArgs);
                int pathAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
                Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                pathArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = photoPath;
                myLog.d(tag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixedBuilder, pathAppendCall, pathArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]));
                bitmap = this.photoUtil.getBitmap(photoPath);
                try {
                    photoName = new File(photoPath).getName();
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                            -1077984520, false)) > 1 ? 1 : 0]);
                }
                CameraImageHelper photoUtil = this.photoUtil;
                Resources resources = getResources();
                int folderResId = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 35047843, -1320841918, false)) > 2131887386 ? R.string.path
                        : R.string.password_toggle_content_description;
                int getStringCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                getStringArgs[0] = folderResId;
                File file = photoUtil.moveFile(photoPath, (String) LibraryCallDispatcher.dispatch(resources, getStringCall, getStringArgs));
                if (file != null) {
                    this.photoUtil.refreshMediaFiles(file);
                }
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                billingDocRequest = new BillingDocRequest(this);
                try {
                    Bitmap qrResult = getQRResult(bitmap);
                    String qrData = this.photoUtil.decodeQRImage(bitmap);
                    myLog.d(TAG,
                            StringDecoder.decodeString(-948497530, -908240485, 1356843348,
                            new byte[]{}, false) + qrData);
                    billingDocRequest.setQrcodeData(qrData);
                    if (qrResult != null) {
                        billingDocRequest.setQrcodePhotoData(qrResult);
                    }
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
                if (App.getMainResponse() != null) {
                    billingDocRequest.setCustId(App.getMainResponse().getCustId());
                }
                String[] params = this.params;
                if (params != null && params.length > 0) {
                    billingDocRequest.setNtrSeq(params[0]);
                }
                String[] custParams = this.params;
                if (custParams != null && custParams.length > 1) {
                    billingDocRequest.setCustId(custParams[1]);
                }
                if (bitmap != null) {
                    billingDocRequest.setPhotoData(bitmap);
                }
                billingDocRequest.setPhotoTs(((Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIMESTAMP,
                        new Object[0])).longValue());
                billingDocRequest.setPhotoName(photoName);
                if (bitmap != null) {
                    billingDocRequest.setPhotoSize(((Integer) ApiCallDispatcher.dispatch(bitmap,
                            ApiCallDispatcher.BITMAP_BYTE_COUNT, new Object[0])).intValue());
                }
                billingDocRequest.setOrderType(StringDecoder.decodeText(new byte[]{}, 2145469720, 1464280547, false));
                setResponsePhoto(bitmap);
            } else {
                String toastText = StringDecoder.decodeString(-902704714,
                        new byte[]{},
                        1246281642, 391287777, false);
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TOAST_MAKE_TEXT,
                        new Object[]{this, toastText, 0}), LibraryCallDispatcher.TOAST_SHOW, new Object[0]);
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void sendPhoto(NullCallable callable, boolean isSecondTry) {
        try {
            if (billingDocRequest.getWidth() >= 200 && billingDocRequest.getHeight() >= 250) {
                HttpRequestTask2 httpResponseTask2 = new HttpRequestTask2(this, isSecondTry, billingDocRequest
                        , new Handler(msg -> {
                    try {
                        ServerResponse response = (ServerResponse) msg.obj;
                        String title;
                        String message;
                        Handler handler2;
                        String buttonTitle;
                        switch (msg.what) {
                            case 0:
                                procResponse(response);
                                setPhotoCount(Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0);
                                try {
                                    callable.call();
                                } catch (Exception e) {
                                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                            new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                                            -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
                                }
                                break;
                            case 1:
                                boolean messageEmpty = true;
                                if (response != null) {
                                    String responseMessage = response.getMessage();
                                    int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
                                    Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                            -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1
                                            : 0];
                                    isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                                            -1910985382, -1077984520, false)) > 1 ? 1 : 0] = responseMessage;
                                    messageEmpty = (Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs);
                                }
                                if (!messageEmpty) {
                                    message = response.getMessage();
                                } else {
                                    Resources messageResources = getResources();
                                    int messageResId = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -716292230, 1635399494, 1043970620, false))
                                            <= 2131887550 ? R.string.server_json_data_error
                                            : R.string.server_json_empty_list;
                                    int messageCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                            -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                                    messageArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                                            -1077984520, false)) > 1 ? 1 : 0] = messageResId;
                                    message = (String) LibraryCallDispatcher.dispatch(messageResources, messageCall, messageArgs);
                                }

                                Resources titleResources = getResources();
                                int titleResId = Integer.parseInt(StringDecoder.decodeString(434901152, 1732974170,
                                        new byte[]{}, -805967468, false))
                                        <= 2131886173 ? R.string.app_name
                                        : R.string.app_name_test;
                                int titleCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                                titleArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                                        -1077984520, false)) > 1 ? 1 : 0] = titleResId;
                                title = (String) LibraryCallDispatcher.dispatch(titleResources, titleCall, titleArgs);
                                buttonTitle = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.btn_ok});
                                handler2 = new Handler(dialogMsg -> Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                        -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                                AppUtils.alertMessage(this, title, message, buttonTitle, handler2);
                                break;
                            case 2:
                                title = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.app_name});
                                message = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.connection_timeout});
                                buttonTitle = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.btn_ok});
                                handler2 = new Handler(dialogMsg -> Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                        -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                                AppUtils.alertMessage(this, title, message, buttonTitle, handler2);
                                break;
                        }
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                })
                );

                String sendUrl = billingDocRequest.getSendUrl();
                int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = sendUrl;
                boolean sendUrlEmpty = (Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs);
                if (!sendUrlEmpty) {
                    String[] urls = new String[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654, 1465872193,
                            new byte[]{}, 1030468646, false)) > 3 ? 3 : 2];
                    urls[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            > 1 ? 1 : 0] = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
                    urls[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376, 2047705841,
                            new byte[]{}, false)) > 0 ? 1 : 0] = billingDocRequest.getSendUrl();
                    httpResponseTask2.execute(urls);
                } else {
                    String[] urls = new String[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654, 1465872193,
                            new byte[]{}, 1030468646, false)) <= 1 ? 1 : 2];
                    urls[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            > 1 ? 1 : 0] = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
                    int urlIndex = Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376, 2047705841,
                            new byte[]{}, false)) > 0 ? 1 : 0;
                    Resources resources = getResources();
                    int urlResId = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1958336812, -2078114817, -1704467801, -56287785, false)) <= 2131887692
                            ? R.string.url_billing_doc
                            : R.string.url_check_lbsdata;
                    int getStringCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                            2047705841, new byte[]{}, false)) <= 0 ? 0 : 1];
                    getStringArgs[0] = urlResId;
                    urls[urlIndex] = (String) LibraryCallDispatcher.dispatch(resources, getStringCall, getStringArgs);
                    httpResponseTask2.execute(urls);
                }
            } else {
                try {
                    errMessage = getResources().getString(R.string.gallery_photo_error_too_small);
                    callable.call();
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void sendComplete() {
        try {
            ApiDispatcher2.dispatchApi(galleryUris, ApiDispatcher2.settingCode075,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            ApiDispatcher2.dispatchApi(galleryPaths, ApiDispatcher2.settingCode075,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) <= 1 ? 0 : 1]);
            setResultData();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void setBillingDocument(Bitmap photo, boolean isQR) {
        try {
            billingDocRequest = new BillingDocRequest(this);

            if (App.getMainResponse() != null) {
                billingDocRequest.setCustId(App.getMainResponse().getCustId());
            }

            String[] params = this.params;
            if (params != null && params.length > 0) {
                billingDocRequest.setNtrSeq(params[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                        -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
            }
            String[] custParams = this.params;
            if (custParams != null && custParams.length > (Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                    -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0)) {
                billingDocRequest.setCustId(this.params[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0]);
            }
            String[] cfcdParams = this.params;
            if (cfcdParams != null && cfcdParams.length > (Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654,
                    1465872193, new byte[]{}, 1030468646, false)) > 1 ? 2 : 1)) {
                billingDocRequest.setCfcd(this.params[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654,
                        1465872193, new byte[]{}, 1030468646, false)) > 1 ? 2 : 1]);
            }
            String[] urlParams = this.params;
            if (urlParams != null && urlParams.length > (Integer.parseInt(StringDecoder.decodeValue(1683239686, -1042069053,
                    879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2)) {
                billingDocRequest.setSendUrl(this.params[Integer.parseInt(StringDecoder.decodeValue(1683239686, -1042069053,
                        879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2]);
            }

            if (photo != null) {
                billingDocRequest.setPhotoData(photo);
            }

            billingDocRequest.setQrcodeData(qrCodeString); // 3. QR 코드 스트링
            billingDocRequest.setPhotoTs(((Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIMESTAMP,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])).longValue());
            CameraImageHelper photoUtil = this.photoUtil;
            if (photoUtil != null && photoUtil.getmImageCaptureUri() != null) {
                billingDocRequest.setPhotoName((String) ApiDispatcher2.dispatchApi(this.photoUtil.getmImageCaptureUri(),
                        ApiDispatcher2.settingCode116,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]));
            }
            if (photo != null) {
                int photoSize = ((Integer) ApiCallDispatcher.dispatch(photo,
                        ApiCallDispatcher.BITMAP_BYTE_COUNT,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0])).intValue(); // 6. 사진 바이트배열 byte 수
                billingDocRequest.setPhotoSize(photoSize);
            }
            setResponsePhoto(photo);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
