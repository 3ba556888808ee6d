package com.pellelia.kbinsure.legacy;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.myLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.CameraImageHelper;
import unnamed.EnvConfig;
import unnamed.StringDecoder;

public class BillingDocActivity extends AppCompatActivity
        implements View.OnClickListener{
    public String TAG = BillingDocActivity.class.getSimpleName();

    public ArrayList<String> imagesEncodedList;
    public String imageEncoded;
    public String qrCodeString;

    public int mOrientation=0;


    public CameraImageHelper photoUtil;

    public BillingDocResponse billingDocResponseSeq;




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

        super.onActivityResult(requestCode, resultCode, data);
        int albumFlag = 0;
        int cameraType = 0;
        String destPath = StringDecoder.decodeWithFourKeys(390665670, 202628807, new byte[0], -129604603, -512296933, false);

        if(data != null) {

            final String albumFlagKey = StringDecoder.decodeWithFourKeys(-1629319335, new byte[]{}, 754367610,
                    158216044, -602575784, false);
            albumFlag = data.getIntExtra(albumFlagKey, 0);

            final String cameraTypeKey = StringDecoder.decodeWithThreeKeys(new byte[]{}, 1856347281, -64849997,
                    1055670927, false);
            cameraType = data.getIntExtra(cameraTypeKey, 0);

            final String destPathKey = StringDecoder.decodeWithFourKeys(-799713808, -896461219, 1117667933,
                    new byte[]{}, -762436969, false);
            destPath = data.getStringExtra(destPathKey);

            final String qrCodeKey = StringDecoder.decodeWithTwoKeys(new byte[]{}, -577903375, -446040109, false);
            qrCodeString = data.getStringExtra(qrCodeKey);
        }

        // these flags are handled as a photo result (request 1)
        if(albumFlag == 3 || albumFlag == 1) {
            requestCode = 1;
        }

        myLog.d(TAG, StringDecoder.decodeWithFourKeys(-492555409, 1886938232, new byte[]{}, -485079305, 1038106114, false)
                + requestCode
                + StringDecoder.decodeWithThreeKeys(-1555920031, new byte[]{}, 84078040, 1880722410, false)
                + resultCode
                + StringDecoder.decodeWithFourKeys(-1837363805, 989238242, 1140831233, new byte[]{}, 1405751583, false)
                + data);

        if (resultCode == RESULT_OK && data != null) {

            if(requestCode == 1) {
                /*
                 *  TakePhoto
                 */
                if ( cameraType == 3) {
                    photoUtil.doTakePhotoAction();
                }

                else if ( cameraType == 4) {
                    photoUtil.doTakeBaseCamera();
                }
                else if ( cameraType == 2) {
                    String orgPath = data.getExtras().getString(StringDecoder.decodeWithFourKeys(-1492155833,
                            -408522285, -1725923962, 1402774657, new byte[]{}, false));
                    mOrientation = data.getIntExtra(StringDecoder.decodeWithTwoKeys(-1193972412, -125429579,
                            new byte[]{}, false), 0);
                    processImage(orgPath, destPath);
                }
                return;
            }

            else if(requestCode == 200) {
                /*
                 *  Basic Camera
                 */
                mOrientation = data.getIntExtra(StringDecoder.decodeWithTwoKeys(-1193972412, -125429579,
                        new byte[]{}, false), 0);
                String orgPath = data.getExtras().getString(StringDecoder.decodeWithFourKeys(-1492155833,
                        -408522285, -1725923962, 1402774657, new byte[]{}, false));
                processImage(orgPath, destPath);
                return;

            }

            else if(requestCode == 300) {
                /*
                 *  select Photo
                 */
                procPhoto(data);
                return;

            }

            else if(requestCode == 400) {
                /*
                 *  Gallery
                 */
                String[] filePathColumn = {};
                imagesEncodedList = new ArrayList<String>();
                if(data.getData() != null) {
                    // 이미지를 하나 선택한 경우
                    Uri mImageUri = data.getData();

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imageEncoded  = cursor.getString(columnIndex);
                    cursor.close();
                } else {
                    // 여러 이미지를 선택한 경우
                    if (data.getClipData() != null) {

                        ClipData mClipData = data.getClipData();
                        ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            mArrayUri.add(uri);
                            // Get the cursor
                            Cursor cursor = getContentResolver().query(mArrayUri.get(i), filePathColumn, null, null, null);
                            // Move to first row
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imageEncoded  = cursor.getString(columnIndex);
                            imagesEncodedList.add(imageEncoded);
                            cursor.close();

                        }
                        myLog.v(TAG, StringDecoder.decodeWithThreeKeys(-223231661, new byte[]{}, 479192713,
                                1837520013, false) + mArrayUri.size());


                    }
                }
                return;

            }
            else if(requestCode == 500) {
                /*
                 *  Select Photos
                 */

                List<Uri> uris = MultiImagePickerActivity.getSelectImageUris(data);
                List<String> filePaths = MultiImagePickerActivity.getSelectImagePaths(data);
                setGalleryData(uris, filePaths);
                return;
            }

            else if(requestCode == 601) {

                final String resultListKey = StringDecoder.decodeWithFourKeys(1726872179, new byte[]{},
                        1418169881, -1182739988, -2121199511, false);
                ArrayList  resultList = data.getStringArrayListExtra(resultListKey);
                App.setIDRActive(false);
                if( !EnvConfig.ISREAL() ) {

                    if ( resultList != null ) {
                        myLog.d(TAG, StringDecoder.decodeWithTwoKeys(1034309756, 1109891355, new byte[]{}, false)
                                + resultList.size());

                        Iterator<String> it = resultList.iterator();
                        while (it.hasNext()) {
                            String sample = it.next();
                            myLog.d(TAG, StringDecoder.decodeWithThreeKeys(-1605600115, -1904045192, -486298150,
                                    new byte[]{}, false) + sample);
                        }
                    }

                }
                else {
                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(new byte[]{}, 271151932, 95652125, 517808483,
                            -608873386, false));
                }

                if( resultList != null && resultList.size()>0 ) {

                    resultDocumentCamera( (String) resultList.get(0) );
                    return;

                } else {
                    Toast.makeText( BillingDocActivity.this, StringDecoder.decodeWithThreeKeys(-902704714,
                            new byte[]{}, 1246281642, 391287777, false), Toast.LENGTH_SHORT)
                            .show();
                }


            }
            else {
                return;
            }


        } else if(billingDocResponseSeq != null && billingDocResponseSeq.getSeqs().size() > 0) {
            // documents remain, so the screen stays open
            return;
        }

        finish();

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }



}
