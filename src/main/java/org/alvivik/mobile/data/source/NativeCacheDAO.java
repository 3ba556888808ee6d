/*
 * Stores and reads text records as lists of lines in the app's cache directory, one file per name.
 * writeLines overwrites the whole file and readLines reads it back line by line, both through
 * readers and writers built on the platform default charset. A bad name or a file that can't be
 * opened becomes IllegalImplementException, and other I/O or permission failures become
 * NativeIOException, including failures while closing.
 */
package org.alvivik.mobile.data.source;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.NativeIOException;

public class NativeCacheDAO
{
    /**
     * Taken once from the Context when the object is built, so every record this instance touches
     * lives in that one directory.
     */
    private final File cacheDir;

    public NativeCacheDAO(Context context)
    {
        cacheDir = context.getCacheDir();
    }

    /**
     * BufferedReader.readLine strips each line terminator, so the list holds only the text between
     * separators.
     */
    public List<String> readLines(String fileName) throws IllegalImplementException, NativeIOException
    {
        List<String> lines = new ArrayList<>();
        File record = null;
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try
        {
            // The record is kept under the file name with the ".tmp" suffix that delete also uses.
            // A name that was never written reads as an empty list.
            record = new File(cacheDir, fileName + ".tmp");
            if (!record.exists())
                return lines;

            // Opening can still fail after the exists check, for example when the name is a
            // directory; that FileNotFoundException is reported as a bad parameter.
            fis = new FileInputStream(record);
            isr = new InputStreamReader(fis);
            br = new BufferedReader(isr);

            String line;
            while ((line = br.readLine()) != null)
                lines.add(line);

            return lines;
        }
        catch (IllegalArgumentException | FileNotFoundException ne)
        {
            throw new IllegalImplementException("잘못된 파라메터(fileName="+fileName+") 전달",ne);
        }
        catch (IOException | SecurityException ie)
        {
            throw new NativeIOException("파일 생성 실패",ie);
        }
        finally
        {
            // A throw from this finally block replaces any exception or return value coming out of
            // the try block.
            try
            {
                // Closing the BufferedReader also closes the reader and stream it wraps, so the
                // two closes after it act on streams that are already closed.
                if (br != null)
                    br.close();

                if (isr != null)
                    isr.close();

                if (fis != null)
                    fis.close();
            }
            catch (IOException e)
            {
                throw new NativeIOException("파일 읽기 종료 실패",e);
            }
        }
    }

    public void writeLines(String fileName, List<String> lines) throws IllegalImplementException, NativeIOException
    {
        File record = null;
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;

        try
        {
            record = new File(cacheDir, fileName + ".tmp");

            // FileOutputStream without the append flag truncates an existing record, so earlier
            // content is replaced, never extended.
            fos = new FileOutputStream(record);
            osw = new OutputStreamWriter(fos);
            bw = new BufferedWriter(osw);

            // An empty list writes an empty file. A null list throws NullPointerException, which
            // is not caught here.
            if (!lines.isEmpty())
            {
                // Separators go only between lines: ["a","b","c"] writes a, newline, b, newline,
                // c, with no newline at the end. A one-element list gives an empty subList, so
                // only that line is written.
                bw.write(lines.get(0));
                for (String eachLine : lines.subList(1,lines.size()))
                {
                    bw.newLine();
                    bw.write(eachLine);
                }
            }
        }
        catch (IllegalArgumentException | FileNotFoundException ne)
        {
            throw new IllegalImplementException("잘못된 파라메터(fileName="+fileName+") 전달",ne);
        }
        catch (IOException | SecurityException ie)
        {
            throw new NativeIOException("파일 생성 실패",ie);
        }
            finally
        {
            try
            {
                // 버퍼가 비워지도록 바깥쪽 writer부터 닫는다
                if (bw != null)
                    bw.close();

                if (osw != null)
                    osw.close();

                if (fos != null)
                    fos.close();
            }
            catch (IOException e)
            {
                throw new NativeIOException("파일 읽기 종료 실패",e);
            }
        }

    }

    public boolean delete(String fileName)
    {
        // Uses the ".tmp" suffix that readLines and writeLines use. Returns false when nothing
        // was deleted.
        String filePath = cacheDir.getAbsolutePath() + "/" + fileName + ".tmp";
        File target = new File(filePath);
        return target.delete();
    }
}
