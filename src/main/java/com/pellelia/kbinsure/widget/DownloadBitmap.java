/*
 * Downloads an image on a background thread and hands the outcome to a caller-supplied Handler.
 * doInBackground logs the address, fetches it with HttpRequest and decodes the stream into a
 * Bitmap, returning null on any failure. onPreExecute and onPostExecute change the optional
 * progress bar's visibility on the UI thread around that work. onPostExecute then posts a Message
 * carrying either the Bitmap or a resource string. Two standalone helpers write a Bitmap as a JPEG
 * into an app-private directory and parse a string into a URL. Most framework calls go through
 * dispatcher classes, with argument array sizes and indexes computed from decoded numbers.
 */
package com.pellelia.kbinsure.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.pellelia.kbinsure.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.HttpRequest;
import unnamed.StringDecoder;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class DownloadBitmap extends AsyncTask<String, String, Bitmap> {

    /**
     * Used as the log tag for the request line written in doInBackground.
     */
    public String TAG = DownloadBitmap.class.getSimpleName();

    /**
     * Needed by onPostExecute to look up the failure string and by saveImageToInternalStorage to
     * reach the private directory.
     */
    public Context mContext;
    public Handler resultHandler;
    public ProgressBar imageProgressBar;
    public CustomToast toast;

    /**
     * The progress bar and handler may be null; each callback checks them before use.
     */
    public DownloadBitmap(Context context, ProgressBar imageProgressBar, Handler resultHandler){
        this.mContext = context;
        this.imageProgressBar = imageProgressBar;
        this.resultHandler = resultHandler;
    }

    @Override
    public Bitmap doInBackground(String... args) {
        try {
            // Log the requested address
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 119614139, 498749456, false);
            // The array length and the index stored into it come from separate decoded values, so
            // they must agree for the store on the next line to succeed.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                    -1895813731, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND, prefixArgs);
            String address = args[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0];
            Object[] addressArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                    -1895813731, false)) > 0 ? 1 : 0];
            addressArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = address;
            // The prefix and address are appended through the dispatcher, and the toString result
            // is passed to myLog.d.
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.APPEND, addressArgs),
                    LibraryCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]));

            URL url = null;
            Bitmap bitmap = null;
            HttpRequest httpRequestUtil = null;
            InputStream httpResponse = null;
            // never assigned, so closing it below does nothing
            BufferedReader reader = null;

            try {
                url = new URL(args[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]);
                httpRequestUtil = new HttpRequest(url, 30);

                // sendGet takes a decoded string argument and returns the response body as a
                // stream.
                httpResponse = httpRequestUtil.sendGet(StringDecoder.decode(1655199325, -176894812, new byte[]{}, 1970554479, false));
                BufferedInputStream bufferedBitmap = new BufferedInputStream(httpResponse);
                // BitmapFactory.decodeStream returns null for data it cannot decode, so a bitmap
                // can be null without any exception being thrown.
                bitmap = BitmapFactory.decodeStream(bufferedBitmap);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Any failure yields null, the same as a decode failure, which onPostExecute
                // reports as an error.
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    reader.close();
                } catch (Throwable t) {}

                try {
                    if (httpResponse != null) httpResponse.close();
                } catch (Throwable t) {}

                if (httpRequestUtil != null)
                    httpRequestUtil.disconnectHttpURLConnections();
            }

            return bitmap;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        try {
            Object obj = result;

            if (this.imageProgressBar != null) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                        -1895813731, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                ApiCallDispatcher.dispatch(imageProgressBar, ApiCallDispatcher.SET_VISIBILITY, visibilityArgs);
            }

            if (this.resultHandler != null) {

                Message msg = new Message();

                // The two branches set what from different decoded expressions. The receiver tells
                // success from failure by what, then casts obj to match.
                if (result != null) {
                    msg.what = Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0;
                } else {
                    msg.what = Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                            -1895813731, false)) > 0 ? 1 : 0;
                    Resources resources = (Resources) ApiCallDispatcher.dispatch(mContext, ApiCallDispatcher.GET_RESOURCES,
                            new Object[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]);
                    // One of two string resources is chosen by comparing a decoded number with a
                    // fixed constant.
                    int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 651686019, -1590211707, 1721732173, false)) <= 2131887686
                            ? R.string.update_check_error : R.string.update_retry_undeleted_uuid_error;
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                            -1895813731, false)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = messageId;
                    // On failure obj is replaced by the resolved text, so the Handler receives a
                    // String instead of a null Bitmap.
                    obj = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, stringArgs);
                }
                msg.obj = obj;
                Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                        -1895813731, false)) > 0 ? 1 : 0];
                sendArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
                ((Boolean) LibraryCallDispatcher.dispatch(this.resultHandler, LibraryCallDispatcher.SEND_MESSAGE, sendArgs)).booleanValue();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPreExecute() {
        try {
            super.onPreExecute();

            if (this.imageProgressBar != null) {
                int visibility = Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                        -1895813731, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                ApiCallDispatcher.dispatch(imageProgressBar, ApiCallDispatcher.SET_VISIBILITY, visibilityArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolves a private directory through getDir with a decoded name and mode, then writes the
     * bitmap at JPEG quality 100 into a decoded file name inside it. It returns a Uri parsed from
     * that file's absolute path.
     */
    public Uri saveImageToInternalStorage(Bitmap bitmap){
        try {
            ContextWrapper cw = new ContextWrapper(mContext);

            // Directory from Context.getDir(name, mode)
            String dirName = StringDecoder.decode(880013462, 92288499, new byte[]{}, 1144225978, false);
            int mode = Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] dirArgs = new Object[Integer.parseInt(StringDecoder.decode(1129217389, -1090807441, -641210253,
                    1059874826, new byte[]{-114}, false)) > 1 ? 2 : 1];
            dirArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = dirName;
            dirArgs[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597, -1895813731, false)) > 0 ? 1
                    : 0] = mode;
            File directory = (File) ApiCallDispatcher.dispatch(cw, ApiCallDispatcher.GET_DIR, dirArgs);
            File mypath = new File(directory, StringDecoder.decode(729431514, new byte[]{}, -665291201, -689332469, false));

            FileOutputStream fos = null;
            try {

                // FileOutputStream creates the file or truncates an existing one.
                fos = new FileOutputStream(mypath);

                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]);
            }
            String path = (String) ApiCallDispatcher.dispatch(mypath, ApiCallDispatcher.GET_ABSOLUTE_PATH,
                    new Object[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(-907859479, new byte[]{}, 474162597,
                    -1895813731, false)) > 0 ? 1 : 0];
            uriArgs[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0] = path;
            // The dispatch target is null because URI parsing is a static call.
            return (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_URI, uriArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns null when the string is not a well-formed URL, after printing the exception.
     */
    public URL stringToURL(String strUrl){
        try {
            URL url = null;

            try {
                url = new URL(strUrl);
            } catch (MalformedURLException e) {
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_URL_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(-365547707, -2117354147, new byte[]{}, false)) > 1 ? 1 : 0]);
            }

            return url;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatch calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
