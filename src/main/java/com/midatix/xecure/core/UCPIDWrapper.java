/*
 * Loads two native libraries and sets up native state, then exposes JNI calls for certificate OID
 * checks, nonce generation and signed or encrypted CMS and consent data. load(Context) stores the
 * context and derives the data and resource paths from the app's files directory. The two-argument
 * load then resolves each library by name first, and falls back to an absolute .so path when that
 * fails. initializeObject runs last.
 */
package com.midatix.xecure.core;

import android.content.Context;
import android.os.Build;

public class UCPIDWrapper
{
    /**
     * Static, so one context is shared by the whole process; the two-argument load reads it, so it
     * must be set before that overload runs.
     */
    static private Context mContext = null;     //  for File Path
    public static String mXWClientLibFilePath = "UCPIDClientSM_jni";
    public static String mXecureCryptoLibFilePath = "XecureCrypto";

    public static void load(Context fContext)
    {
        mContext = fContext;

        // The data path is the app's files directory, and the resource path is "res" under it.
        load(mContext.getFileStreamPath("").getPath(), mContext.getFileStreamPath("res").getPath());
    }

    public static void load(String dataPath, String resPath)
    {
        String mLibPath;

        // SDK versions above 9 use nativeLibraryDir; older ones use the dataDir/lib/ folder.
        if (Build.VERSION.SDK_INT > 9)
            mLibPath = mContext.getApplicationInfo().nativeLibraryDir + "/";
        else
            mLibPath = mContext.getApplicationInfo().dataDir + "/lib/";
        try
        {
            System.loadLibrary(mXecureCryptoLibFilePath);
        }
        catch (UnsatisfiedLinkError e)
        {
            // With the default name, the fallback loads mLibPath + "libXecureCrypto.so".
            System.load(mLibPath + "lib" + mXecureCryptoLibFilePath + ".so");
        }

        try
        {
            System.loadLibrary(mXWClientLibFilePath);
        }
        catch (UnsatisfiedLinkError e)
        {
            System.load(mLibPath + "lib" + mXWClientLibFilePath + ".so");
        }

        // The crypto library's absolute path is passed even when loadLibrary succeeded and the
        // fallback path was never used.
        initializeObject(dataPath, resPath, mLibPath + "lib" + mXecureCryptoLibFilePath + ".so");
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    public static native String getHancomUCPIDModuleVersion();
    public static native int checkCertificateOID(byte[] Cert, String[] oID, String[] errMsg);
    public static native int generateNonce(int fLen, String[] errMsg);
    public static native int ucpidSignDataCMS(byte[] Cert, byte[] KeyData, byte[] Pwd, String Sign, char Hash, String Nonce, String Attr, String[] returnSignCMS);
    public static native int ucpidEncryptedSignDataCMS(byte[] SignCert, byte[] KeyData, byte[] Pwd, String Sign, String Nonce, char Hash, String Attr, String EncAlgo, int ContentType, String[] returnSignCMS);
    public static native int genSignedConsent(byte[] Nonce, byte[] Cert, byte[] KeyData, String Pwd, String[] returnSignCert);
    public static native int genEncryptedSignedConsent(byte[] Nonce, byte[] SignCert, byte[] KeyData, String Pwd, String Data, int keyLen, String[] returnSignCert);

    /* for dependent lib */
    ///////////////////////////////////////////////////////////////////////////////////////////////
    static private native void initializeObject(String dataPath, String resPath, String saudLibPath);
}
