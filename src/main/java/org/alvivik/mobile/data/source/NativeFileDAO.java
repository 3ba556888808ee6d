/*
 * Reads, writes and deletes files in the app's private files directory, addressed by paths
 * relative to it. getFileName turns a relative path into an absolute one, and getFileLocation
 * gives the absolute parent directory that setFile creates before writing. getFileBytes first
 * calls getFile to reject an empty or missing path, then reads the whole file into memory and
 * deletes the file if reading fails. deleteFile, readAllFilesUnder and deleteAllFilesUnder build
 * their paths by joining the directory and path with a separator, not through getFileName.
 */
package org.alvivik.mobile.data.source;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.NativeIOException;
import org.alvivik.mobile.util.StringUtil;

public class NativeFileDAO
{
    private final File fileDir;

    public NativeFileDAO(Context context)
    {
        fileDir = context.getFilesDir();
    }

    /**
     * Adds a leading separator only when it is missing: with the files directory at /d, both
     * "a/b.txt" and "/a/b.txt" give "/d/a/b.txt". A null or empty path gives "" instead of the
     * directory itself.
     */
    public String getFileName(String filePath)
    {
        if (filePath == null || filePath.length() < 1)
            return "";

        String fullFilePath;
        if (!File.separator.equals(filePath.substring(0, 1)))
            fullFilePath = File.separator + filePath;
        else
            fullFilePath = filePath;

        return fileDir.getAbsolutePath() + fullFilePath;
    }

    /**
     * For "a/b/c.txt" the last separator is at index 3, so the directory part "a/b" becomes the
     * absolute files directory plus "/a/b". A path with no separator, or only a leading one such
     * as "/c.txt", gives "".
     */
    private String getFileLocation(String filePath)
    {
        if (filePath == null)
            return "";

        int fileNameStartIndex = filePath.lastIndexOf(File.separator);
        if (fileNameStartIndex < 0)
            return "";

        return getFileName(filePath.substring(0,fileNameStartIndex));
    }

    public boolean setFile(String filePath, byte[] fileBytes) throws IllegalImplementException, NativeIOException
    {
        FileOutputStream fileBytesOutputStream = null;
        try
        {
            // When getFileLocation returned "", mkdirs on the empty path creates nothing and the
            // file is written straight into the files directory. The mkdirs result is not checked;
            // if the directory is still absent, opening the stream throws FileNotFoundException.
            File fileDir = new File(getFileLocation(filePath));
            if (!fileDir.exists())
                fileDir.mkdirs();

            File file = new File(getFileName(filePath));
            fileBytesOutputStream = new FileOutputStream(file,false);
            // A null byte array throws NullPointerException here, which is reported as a bad
            // parameter with a length of 0 in the message.
            fileBytesOutputStream.write(fileBytes);

            return true;
        }
        catch (NullPointerException | FileNotFoundException ne)
        {
            throw new IllegalImplementException("잘못된 파라메터(filePath="+filePath
                    +", fileBytes.length="+(fileBytes != null?fileBytes.length:0)+") 전달",ne);
        }
        catch (IOException | SecurityException ie)
        {
            throw new NativeIOException("파일 생성 실패",ie);
        }
        catch (Exception e)
        {
            throw new NativeIOException("파일 생성 실패",e);
        }
        finally
        {
            try
            {
                if (fileBytesOutputStream != null)
                    fileBytesOutputStream.close();
            }
            catch (IOException e)
            {
                throw new NativeIOException("파일 생성 종료 실패",e);
            }
        }
    }

    public File getFile(String filePath) throws IllegalImplementException
    {
        try
        {
            // An empty path is rejected before the file system is touched; a missing file raises
            // the same exception type, so callers can tell the two cases apart only by the
            // message.
            if ("".equals(StringUtil.getValidString(filePath)))
                throw new IllegalImplementException("잘못된 파라메터(filePath="+filePath+") 전달");

            File file = new File(getFileName(filePath));
            if (!file.exists())
                throw new IllegalImplementException("파일(filePath="+filePath+") 존재하지 않음");

            return file;
        }
        catch (NullPointerException e)
        {
            throw new IllegalImplementException("잘못된 파라메터(filePath="+filePath+") 전달",e);
        }
    }

    public byte[] getFileBytes(String filePath) throws IllegalImplementException, NativeIOException
    {
        // Called only for its checks; the returned File is not used.
        getFile(filePath);

        byte[] fileBytes = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks: a 2500-byte file is read as 1024, 1024 and 452 bytes, then
        // read returns -1.
        byte[] buffer = new byte[1024];
        int length = 0;
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(getFileName(filePath));

            while ((length=fis.read(buffer)) != -1)
                byteArrayOutputStream.write(buffer,0,length);
            fileBytes = byteArrayOutputStream.toByteArray();
        }
        catch (FileNotFoundException e)
        {
            throw new IllegalImplementException("파일(filePath="+filePath+") 존재하지 않음",e);
        }
        catch(IOException e)
        {
            // The partly read file is removed before the failure is reported, so a later call
            // finds no file.
            deleteFile(filePath);
            throw new NativeIOException("파일(filePath="+filePath+") 읽기 실패",e);
        }
        finally
        {
            try
            {
                if (fis != null)
                    fis.close();
            }
            catch (IOException e)
            {
                throw new NativeIOException("파일(filePath="+filePath+") 읽기 종료 실패",e);
            }
        }

        if (fileBytes != null)
        {
            return fileBytes;
        }
        else
        {
            deleteFile(filePath);
            throw new NativeIOException("파일(filePath="+filePath+") 읽기 결과 비정상");
        }
    }

    /**
     * Gives no result: a missing path and a directory are both ignored, and the result of delete
     * is not checked.
     */
    public void deleteFile(String filePath)
    {
        File file = new File(fileDir.getAbsolutePath()+File.separator+filePath);
        if (!file.exists())
            return;

        if (file.isDirectory())
            return;

        file.delete();
    }

    public File[] readAllFilesUnder(String path) throws IllegalImplementException
    {
        File dir = new File(fileDir.getAbsolutePath()+File.separator+path);
        if (!dir.exists())
            throw new IllegalImplementException("폴더(path="+path+") 존재하지 않음");

        if (!dir.isDirectory())
            throw new IllegalImplementException("폴더(path="+path+")가 아닌 파일 반환");

        // Lists only the direct entries, subdirectories included, without descending into them.
        return dir.listFiles();
    }

    public void deleteAllFilesUnder(String path)
    {
        File dir = new File(fileDir.getAbsolutePath()+File.separator+path);
        if (!dir.exists())
            return;

        if (!dir.isDirectory())
            return;

        File[] list = dir.listFiles();
        // File.delete fails on a non-empty subdirectory, and the directory itself then stays too;
        // none of these results are checked.
        for (File file : list)
            file.delete();

        dir.delete();
    }
}
