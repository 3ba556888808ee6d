package kr.co.raldalio.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File and path helpers. Paths are plain strings; "/a/b/c.jpg" has the file name "c.jpg", the
 * only-file-name "c", the extension "jpg" and the file path "/a/b/".
 */
public class ABFileUtils {

    public static boolean isExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the directory and everything under it. */
    public static boolean removeDirectory(String path) {
        return removeTree(new File(path));
    }

    private static boolean removeTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeTree(child);
            }
        }
        return file.delete();
    }

    public static boolean removeFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    public static String getOnlyFileName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The directory part of the path, ending with the separator. */
    public static String getFilePath(String path) {
        return path.substring(0, path.lastIndexOf(File.separatorChar) + 1);
    }

    /** The lower-case extension without the dot, or null when the name has none. */
    public static String getExtention(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot + 1).toLowerCase();
    }

    public static boolean saveImageFile(byte[] data, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Saves as PNG for a ".png" path, else as JPEG (quality 100). */
    public static boolean saveImageFile(Bitmap bitmap, String path) {
        Bitmap.CompressFormat format = "png".equals(getExtention(path)) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
