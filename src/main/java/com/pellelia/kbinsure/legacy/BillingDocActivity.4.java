package com.pellelia.kbinsure.legacy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BillingDocRequest;
import unnamed.CameraImageHelper;
import unnamed.NullCallable;
import unnamed.QrDecodeThread;
import unnamed.ServerResponse;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.StringDecoder;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {

    public String TAG = BillingDocActivity.class.getSimpleName();

    public CameraImageHelper photoUtil;

    public int photoCount = 0;
    public List<Uri> galleryUris;
    public BillingDocRequest billingDocRequest;
    public BillingDocResponseSeq billingDocResponseSeq;

    public String[] params;

    private void openDocumentCamera() {
        App.setIDRActive(Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);

        photoUtil.takeDocumentFromMinerva(this, 601);
    }

    private void procPhoto(Intent data) {
        LoadingProgress.getInstance(this).show(StringDecoder.decodeString(1484305081, 296666035, 1473459550, new byte[]{}, -207795596, false));
        try {
            Uri imageUri = data.getData();

            Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

            int width = image.getWidth();
            int height = image.getHeight();

            Matrix rotateMatrix =  new Matrix();
            Bitmap rotatedBitmap = Bitmap.createBitmap(image, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0, width, height, rotateMatrix, Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);

            //  사진 데이터 처리
            setBillingDocument(rotatedBitmap, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeString(1484305081, 296666035, 1473459550, new byte[]{}, -207795596, false));
        }
    }
    
    private void procPhotoForGallery(Bitmap bitmap, String absolutePath, int compressedSize) {
        try {
            try {
                String qrcodeData = photoUtil.decodeQRImage(bitmap);
                myLog.d(TAG, StringDecoder.decodeString(-948497530, -908240485, 1356843348, new byte[]{}, false) + qrcodeData); //QRCode 데이터 확인

                Bitmap qrcodePhotoData = getQRResult(bitmap);

                String photoName = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);
                try {
                    photoName = Uri.fromFile(new File(absolutePath)).getLastPathSegment();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //서버에 등록할 데이터 생성
                billingDocRequest = new BillingDocRequest(this);

                if (App.getMainResponse() != null) {
                    billingDocRequest.setCustId(App.getMainResponse().getCustId());
                }

                if (params != null && params.length > 0) {
                    billingDocRequest.setNtrSeq(params[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
                }
                if (params != null && params.length > (Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0)) {
                    billingDocRequest.setCustId(params[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0]);
                }
                if (params != null && params.length > (Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2)) {
                    billingDocRequest.setSendUrl(params[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2]);
                }
                if (bitmap != null) {
                    billingDocRequest.setPhotoData(bitmap);
                }
                billingDocRequest.setQrcodeData(qrcodeData);
                billingDocRequest.setPhotoTs(System.currentTimeMillis());

                billingDocRequest.setPhotoName(photoName);
                if (bitmap != null) {
                    billingDocRequest.setPhotoSize(bitmap.getByteCount());
                }
                if (qrcodePhotoData != null) {
                    billingDocRequest.setQrcodePhotoData(qrcodePhotoData);
                }
                billingDocRequest.setOrderType(StringDecoder.decodeString(1746120864, -1342229752, new byte[]{}, 958287460, 1407002700, false));
                //-- 서버에 등록할 데이터 생성 --//

                setResponsePhoto(bitmap);
                View box = findViewById(Integer.parseInt(StringDecoder.decodeString(1981725569, new byte[]{}, 23875885, 707805120, -1313462487, false)) > 2131362146 ? R.id.billingdoc_sourceFrame : R.id.billingdoc_result_close_btn);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(-338385380, -1586576908, 436648977, 772971136, new byte[]{}, false)) > 2131362138 ? R.id.billingdoc_detail_btn : R.id.billingdoc_cmd_box);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -628217191, -55712895, -940271795, false)) > 2131362149 ? R.id.billingdoc_submit_btn_text : R.id.billingdoc_submit_btn);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(-181645930, 1796362275, -1931285702, new byte[]{}, false)) > 2131362152 ? R.id.billingdoc_upload_progress : R.id.billingdoc_upload_dim);
                box.setVisibility(Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0);
                ((View) findViewById(R.id.billingdoc_upload_dim)).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return Integer.parseInt(StringDecoder.decodeString(-1629427543, new byte[]{}, 479698735, -672740295, false)) > 0;
                    }
                });

                box = findViewById(R.id.billingdoc_upload_progress_box);
                box.setVisibility(View.VISIBLE);

                ((TextView) findViewById(R.id.billingdoc_upload_count)).setText(String.format(StringDecoder.decodeString(-1191405365, new byte[]{}, 418825714, -688919921, false), compressedSize + 1, galleryUris.size()));
                box = findViewById(R.id.billingdoc_upload_progress);
                box.setVisibility(View.VISIBLE);
                sendPhoto(new NullCallable() {
                    @Override
                    public Object call() {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run () {
                                    try {
                                        View v = findViewById(Integer.parseInt(StringDecoder.decodeString(2040467493, new byte[]{}, 734497228, false)) <= 2131362154 ? R.id.billingdoc_upload_progress_box : R.id.birthdate);
                                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-2058934424, -979175782, 965760042, new byte[]{}, -926335137, false)) > 0 ? 1 : 0];
                                        visibilityArgs[Integer.parseInt(StringDecoder.decodeString(-867800883, -459597476, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                                        LibraryCallDispatcher.dispatch(v, LibraryCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                                        v = findViewById(Integer.parseInt(StringDecoder.decodeString(2042110787, 1032822628, 1491443216, new byte[]{}, -1265609114, false)) > 2131362150 ? R.id.billingdoc_upload_dim : R.id.billingdoc_upload_count);
                                        visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-2058934424, -979175782, 965760042, new byte[]{}, -926335137, false)) > 0 ? 1 : 0];
                                        visibilityArgs[Integer.parseInt(StringDecoder.decodeString(-867800883, -459597476, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                                        LibraryCallDispatcher.dispatch(v, LibraryCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                                    } catch (Throwable error) {
                                        throw sneakyRethrow(error);
                                    }
                                }

                                private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            if (compressedSize < ((Integer) ApiCallDispatcher.dispatch(galleryUris, ApiCallDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(-475671516, new byte[]{}, -1914839530, false)) > 1 ? 1 : 0])).intValue() - (Integer.parseInt(StringDecoder.decodeString(332079038, -2041882172, -1659106376, new byte[]{}, -974246460, false)) > 0 ? 1 : 0)) { //마지막이면 success, 아니면 다음 사진 전송
                                compressSingleListener(compressedSize + (Integer.parseInt(StringDecoder.decodeString(332079038, -2041882172, -1659106376, new byte[]{}, -974246460, false)) > 0 ? 1 : 0));
                            }
                            else {  //마지막 사진 전송 끝남
                                sendComplete();
                            }

                            return null;
                        } catch (Throwable error) {
                            throw sneakyRethrow(error);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false);

            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[]{});
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeString(1145702219, -530160028, 55754572, -232614805, new byte[]{}, false)}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{(String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_GET_MESSAGE, new Object[]{})}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[]{}));

                String msg = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.billingdoc_imagefile_error_found});
                AppUtils.alertMessage(this, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.app_name}), msg, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.btn_ok}), new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        sendComplete();
                    }
                });
            }
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }

    }


    private void procResponse(ServerResponse response) {
        //서버 데이터 처리하는 부분
        if (billingDocResponseSeq == null) {
            billingDocResponseSeq = new BillingDocResponseSeq();
        }
        if (response != null) {
            billingDocResponseSeq.addSeqs(response.getFileSeq());
        }
    }

    private void processImage(final String ntrSeq, final String photoName) {
        LoadingProgress.getInstance(this).show(StringDecoder.decodeString(419048766, -128632176, 2094396210, new byte[]{}, 96303437, false));
        QrDecodeThread qrDecodeThread = new QrDecodeThread(this, ntrSeq, photoName, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    super.handleMessage(msg);
                    LoadingProgress.getInstance(BillingDocActivity.this).dismiss(StringDecoder.decodeString(new byte[]{}, -204441243, -1563317345, false));

                    switch (msg.what) {
                        case 0:  //분석 성공
                            Bitmap newBitmap = (Bitmap) msg.obj;

                            boolean success = Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1;
                            if(Build.VERSION.SDK_INT >= 21) {
                                String decoded = StringDecoder.decodeString(498279862, new byte[]{}, 1780605618, -381413563, false);
                                String archName = AppUtils.determineTermuxArchName();
                                Object[] archArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                                archArgs[Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1 ? 1 : 0] = archName;
                                if ((Boolean) LibraryCallDispatcher.dispatch(decoded, LibraryCallDispatcher.STRING_EQUALS, archArgs)) {
                                    success = Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0;
                                }
                            } else {
                                success = Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0;
                            }

                            setBillingDocument(newBitmap, success);
                            break;
                        case 1:    //예외(exception) 발생
                            String errorMessage = (String) msg.obj;
                            int titleId = Integer.parseInt(StringDecoder.decodeString(393344664, 241125789, new byte[]{}, -1603041062, false)) > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                            titleArgs[Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1 ? 1 : 0] = titleId;
                            String title = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, titleArgs);
                            int buttonId = Integer.parseInt(StringDecoder.decodeString(545818097, -1658242489, 461923448, new byte[]{}, 1261483645, false)) <= 2131886482 ? R.string.btn_ok : R.string.btn_open;
                            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                            buttonArgs[0] = buttonId;
                            AppUtils.alertMessage(BillingDocActivity.this, title, errorMessage, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, buttonArgs), new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                }
                            });

                            break;
                        default:
                            break;
                    }
                } catch (Throwable error) {
                    throw sneakyRethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        qrDecodeThread.start();
    }

    private void reGetPhoto() {
        if (photoCount > 0) {
            photoCount -= Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0;
        }

        if (billingDocResponseSeq != null) {
            billingDocResponseSeq.removeLastSeqs();
        }

        getPhoto();
    }

}
