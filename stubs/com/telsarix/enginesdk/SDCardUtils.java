package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix SDK's storage helpers (closed SDK): where the download directory is
 * and how tree URIs of the external-storage documents provider ("primary:<path>") relate to it.
 */

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

public final class SDCardUtils {

    private SDCardUtils() {
    }

    static String downloadDir() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** The file system path a tree URI stands for, or null. */
    static String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        String id;
        try {
            id = DocumentsContract.getTreeDocumentId(uri);
        } catch (Exception e) {
            id = uri.getLastPathSegment();
        }
        if (id == null) {
            return null;
        }
        int colon = id.indexOf(':');
        String rel = colon >= 0 ? id.substring(colon + 1) : id;
        File root = Environment.getExternalStorageDirectory();
        return rel.isEmpty() ? root.getAbsolutePath() : new File(root, rel).getAbsolutePath();
    }

    private static boolean isUnder(String child, String parent) {
        return child != null && parent != null && (child.equals(parent) || child.startsWith(parent + File.separator));
    }

    public static boolean isDownloadDirDocumentUri(Context context, Uri uri) {
        String path = pathOf(uri);
        return path != null && path.equals(downloadDir());
    }

    public static boolean isParentOfDownloadDirDocumentUri(Context context, Uri uri) {
        String path = pathOf(uri);
        return path != null && !path.equals(downloadDir()) && isUnder(downloadDir(), path);
    }

    public static boolean isChildOfDownloadDirDocumentUri(Context context, Uri uri) {
        String path = pathOf(uri);
        return path != null && !path.equals(downloadDir()) && isUnder(path, downloadDir());
    }

    public static boolean isChildFile(Context context, String filePath, Uri uri) {
        return isUnder(filePath, pathOf(uri));
    }

    public static boolean isInDownloadDir(String filePath) {
        return isUnder(filePath, downloadDir());
    }
}
