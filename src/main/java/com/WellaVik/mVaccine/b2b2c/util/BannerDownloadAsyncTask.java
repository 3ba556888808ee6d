/*
 * Downloads each given image path on a background thread, decodes it into a Bitmap and writes a
 * PNG copy into the app's cache directory. doInBackground drives the loop, calling downloadBitmap
 * and then saveBitmap for each path, and logs whether each save worked. The resulting list goes to
 * the callback on the UI thread, tagged with the banner id. The connection, stream and bitmap
 * fields are reused by every download in the loop, so one task instance handles its paths one
 * after another.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.WellaVik.mVaccine.b2b2c.SharedStrings;
import com.solrelia.smartmedic.VLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class BannerDownloadAsyncTask extends AsyncTask<String, Integer, List<Bitmap>> {
    private BannerImageCallback listener;
    private InputStream inputStream;
    private Bitmap image;
    private HttpURLConnection connection;
    private String baseUrl;
    private int responseCode;
    private Context context;
    private String bannerId;
    private static String TAG = "";

    public BannerDownloadAsyncTask(Context context, String bannerId, BannerImageCallback listener) {
        this.listener = null;
        this.inputStream = null;
        this.image = null;
        this.connection = null;
        this.baseUrl = "";
        // A code of -1 means no HTTP response has been read yet.
        this.responseCode = -1;
        this.listener = listener;
        this.bannerId = bannerId;
        this.context = context;
    }

    @Override
    public List<Bitmap> doInBackground(String... uris) {
        int imageURLLength = uris.length;
        List<Bitmap> imageBitmap = new ArrayList<Bitmap>();

        // Every pass adds exactly one entry, even a null one, so the list stays index-aligned with
        // uris and get(i) reads this pass's bitmap.
        for (int i = 0; i < imageURLLength; i++) {
            imageBitmap.add(downloadBitmap(uris[i]));

            if (saveBitmap(imageBitmap.get(i), uris[i])) {

                VLog.i(TAG, SharedStrings.resolve("") + uris[i]);
            } else {
                VLog.i(TAG, BannerStrings.resolve("") + uris[i]);
            }
        }

        return imageBitmap;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
    }

    @Override
    public void onPostExecute(List bitmap) {
        super.onPostExecute(bitmap);
        // The list is non-empty whenever at least one path was passed in, so the callback can
        // receive a list whose entries are all null.
        if (bitmap.size() > 0) {
            listener.onSetBannerImage(bannerId, bitmap);
        }
    }

    private boolean saveBitmap(Bitmap bitmap, String filename) {
        // a failed download leaves nothing to save
        if (bitmap == null) {
            return false;
        }
        File cacheDir = context.getCacheDir();
        // The path is built by plain string concatenation, so a filename such as "/b1.png" yields
        // <cache>/b1.png.
        File file = new File(cacheDir.getAbsolutePath() + "" + filename);
        try {
            String cachePath = cacheDir.getCanonicalPath() + File.separator;
            // Canonical resolution collapses ".." segments: "/../x.png" resolves outside the cache
            // and returns false without writing anything.
            if (!file.getCanonicalPath().startsWith(cachePath)) {
                return false;
            }
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private Bitmap downloadBitmap(String imgURL) {
        try {
            URL url = new URL(baseUrl + imgURL);

            connection = (HttpURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.connect();
            responseCode = connection.getResponseCode();
            // Any non-200 status gives null, so that slot stays null and saveBitmap skips it.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                // decodeStream returns null when the body is not a decodable image, which is then
                // handled like a failed download.
                image = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                VLog.i(TAG, SharedStrings.resolve("") + imgURL);

                return image;
            } else {
                VLog.i(TAG, BannerStrings.resolve("") + imgURL);

                return null;
            }
        } catch (IOException e) {
            VLog.i(TAG, SharedStrings.resolve(""));

            // After an I/O error the method falls through to the final return of null.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
