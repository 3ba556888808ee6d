/*
 * Keeps one row per registration in a local SQLite table and stores raw byte data as files under
 * the app's data directory. The instance methods all go through the static mDB handle, so open()
 * must run before any insert, update, delete or query, and close() closes that shared handle. Each
 * row has an autoincrement _id, five text columns (site, service, auth technology code,
 * registration way code and E_NIDCN) and an integer ERR_CNT counter. The static file helpers build
 * each path as dataDir/<path>/<filename> with every slash removed from both parts. The RSA and
 * random-value helpers name each file by putting an org id in front of a fixed suffix.
 */
package kr.or.alvivik.openauth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class KFTCBioOpenDBManager {

    private static final String DATABASE_NAME = "kftcbioopen.db";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database. Version 2 is the
     * one that has ERR_CNT, so a fresh install and an upgraded version 1 database end up with the
     * same columns.
     */
    private static final int DATABASE_VERSION = 2;

    private Context mDbCtx = null;

    /**
     * Static and public, so every instance shares the handle opened last. A later open() replaces
     * it, and close() on any instance closes it for all of them.
     */
    public static SQLiteDatabase mDB;

    private DatabaseHelper mDBHelper;


    /**
     * Directory and file name used by the writeInApp and readInApp overloads that take no path.
     */
    private static final String FILE_NAME = "savedData";

    private static final String FILE_PATH = "savedPath";
    /**
     * Subdirectory for every per-org key file and random-value file. Each file name is the org id
     * followed by one of the suffixes below, e.g. org id "A1" gives RSA/A1PrivateKey.
     */
    private static final String FILE_PATH_RSA = "RSA";

    private static final String FILE_NAME_PUBLIC_KEY = "PublicKey";
    private static final String FILE_NAME_PRIVATE_KEY = "PrivateKey";
    private static final String FILE_NAME_RANDOM_VALUE = "RandomValue";

    /** Constructor */
    public KFTCBioOpenDBManager(Context context) {
        this.mDbCtx = context;
    }

    /**
     * getWritableDatabase in open() calls onCreate when the file is new and onUpgrade when the
     * stored version is lower than DATABASE_VERSION.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        /** Constructor */
        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Every column except _id and ERR_CNT is not null. New rows start with ERR_CNT at 0.
            StringBuilder sqlSb = new StringBuilder();
            sqlSb.append("create table ").append("KFTC_BIO_OPEN").append("(");
            sqlSb.append("_id").append(" integer primary key autoincrement").append(", ");
            sqlSb.append("SITE_ID").append(" text not null").append(", ");
            sqlSb.append("SVC_ID").append(" text not null").append(", ");
            sqlSb.append("AUTH_TECH_CODE").append(" text not null").append(", ");
            sqlSb.append("REG_WAY_CODE").append(" text not null").append(", ");
            sqlSb.append("E_NIDCN").append(" text not null").append(",");
            sqlSb.append("ERR_CNT").append(" integer default 0").append(");"); // ERR_CNT

            db.execSQL(sqlSb.toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            KFTCBioOpenDebug.print("Database onUpgrade Old Version : "+oldVersion+", New Version : "+newVersion);

            // Only a version 1 database needs the new column. The default of 0 gives every
            // existing row a counter of 0.
            if(oldVersion == 1) {
                // version 1 -> version 2

                StringBuilder sqlSb = new StringBuilder();
                sqlSb.append("ALTER TABLE ").append("KFTC_BIO_OPEN").append(" ADD COLUMN ");
                sqlSb.append("ERR_CNT").append(" integer default 0");

                db.execSQL(sqlSb.toString());
            }
        }
    }

    /**
     * Creates or upgrades the database file as needed, then puts the writable handle in the shared
     * static field.
     */
    public KFTCBioOpenDBManager open() throws KFTCBioOpenException {
        mDBHelper = new DatabaseHelper(mDbCtx, DATABASE_NAME, null, DATABASE_VERSION);
        mDB = mDBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDB.close();
    }

    // Insert Column
    public long insertColumn(String fido_siteId, String fido_serviceId, String fido_authTechCode, String ido_regWayCode,
                             String ido_eNIDCN) throws KFTCBioOpenException {
        // ERR_CNT is not set here, so a new row takes the column default of 0.
        // SQLiteDatabase.insert returns the new row id, or -1 when SQLite rejects the row, e.g.
        // when a null argument meets a not-null column.
        ContentValues values = new ContentValues();
        values.put("SITE_ID", fido_siteId);
        values.put("SVC_ID", fido_serviceId);
        values.put("AUTH_TECH_CODE", fido_authTechCode);
        values.put("REG_WAY_CODE", ido_regWayCode);
        values.put("E_NIDCN", ido_eNIDCN);
        return mDB.insert("KFTC_BIO_OPEN", null, values);
    }

    // Update Column
    public boolean updateColumn(long rowId, String fido_siteId, String fido_serviceId, String fido_authTechCode,
                                String ido_regWayCode, String ido_eNIDCN, String errCnt) throws KFTCBioOpenException {
        // Only non-null arguments are written, so passing null leaves that column as it is.
        ContentValues args = new ContentValues();
        if(fido_siteId != null) { args.put("SITE_ID", fido_siteId); }
        if(fido_serviceId != null) {	args.put("SVC_ID", fido_serviceId);	}
        if(fido_authTechCode != null) { args.put("AUTH_TECH_CODE", fido_authTechCode); }
        if(ido_regWayCode != null) { args.put("REG_WAY_CODE", ido_regWayCode); }
        if(ido_eNIDCN != null) { args.put("E_NIDCN", ido_eNIDCN); }

        // errCnt is passed as a String. SQLite's integer column affinity stores a numeric string
        // such as "3" as the integer 3.
        if(errCnt != null) { args.put("ERR_CNT", errCnt); } // ERR_CNT

        // True only when a row with this _id was changed.
        return mDB.update("KFTC_BIO_OPEN", args, "_id=" + rowId, null) > 0;
    }

    // Delete Column
    public boolean deleteColumn(long rowId) {
        // True when a row with this _id existed and was removed.
        return mDB.delete("KFTC_BIO_OPEN", "_id=" + rowId, null) > 0;
    }

    // Delete Column
    public boolean deleteColumn(String fido_siteId, String fido_serviceId, String fido_authTechCode) {

        // Removes only the rows that match all three values. The values are bound to the ?
        // markers, so they never become part of the SQL text.
        String w_siteId = "SITE_ID" + "=?";
        String w_serviceId = "SVC_ID" + "=?";
        String w_authTecCode = "AUTH_TECH_CODE" + "=?";
        return mDB.delete("KFTC_BIO_OPEN", w_siteId + " and " + w_serviceId + " and " + w_authTecCode,
                new String[] {fido_siteId, fido_serviceId, fido_authTechCode }) > 0;
    }

    // Select Column
    public Cursor getAllColumn() {

        // Null columns and a null selection return every column of every row. The caller owns the
        // cursor and must close it.
        return mDB.query("KFTC_BIO_OPEN", null, null, null, null, null, null);

    }

    // Select Column
    public Cursor getColumn(int id) {

        // Selects the one row whose _id equals id. An id with no matching row gives an empty
        // cursor.
        StringBuilder sqlSb = new StringBuilder();

        sqlSb.append("SELECT ").append("* ");
        sqlSb.append("from ").append("KFTC_BIO_OPEN").append(" where ");
        sqlSb.append("_id").append("=").append(id);

        return mDB.rawQuery(sqlSb.toString(), null);
    }

    // Select Column
    public Cursor getColumn(String fido_siteId, String fido_serviceId, String fido_authTechCode,
                            String ido_regWayCode, String ido_eNIDCN) {

        // Adds one equality test, followed by "and", for each argument that is neither null nor
        // empty. The values go into selectionArgs in the same order as the ? markers. A null
        // argument and an empty one both mean no filter on that column.
        StringBuilder sqlSb = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<String>();
        sqlSb.append("SELECT ").append("* ");
        sqlSb.append("from ").append("KFTC_BIO_OPEN").append(" where ");

        if(fido_siteId != null && fido_siteId.length() != 0)  {
            sqlSb.append("SITE_ID").append("=?").append(" and ");
            selectionArgs.add(fido_siteId);
        }

        if(fido_serviceId != null && fido_serviceId.length() != 0) {
            sqlSb.append("SVC_ID").append("=?").append(" and ");
            selectionArgs.add(fido_serviceId);
        }

        if(fido_authTechCode != null && fido_authTechCode.length() != 0) {
            sqlSb.append("AUTH_TECH_CODE").append("=?").append(" and ");
            selectionArgs.add(fido_authTechCode);
        }

        if(ido_regWayCode != null && ido_regWayCode.length() != 0) {
            sqlSb.append("REG_WAY_CODE").append("=?").append(" and ");
            selectionArgs.add(ido_regWayCode);
        }

        if(ido_eNIDCN != null && ido_eNIDCN.length() != 0) {
            sqlSb.append("E_NIDCN").append("=?").append(" and ");
            selectionArgs.add(ido_eNIDCN);
        }

        // Strip the trailing "where" or "and" keyword
        StringTokenizer s = new StringTokenizer(sqlSb.toString());
        // The SQL ends with "where" when no filter was added and with "and" otherwise. Only the
        // last whitespace-separated token is kept, so that ending can be checked.
        String temp = null;
        while(s.hasMoreTokens()) {
            temp = s.nextToken();
        }
        // Removes the trailing "where " (6 characters). With no filters the query becomes "SELECT
        // * from KFTC_BIO_OPEN " and matches every row.
        if(temp != null && temp.equals("where")) {
            sqlSb.delete(sqlSb.length()-6, sqlSb.length());
        }

        // Removes the trailing "and " (4 characters). With only the site ID set, the query ends
        // "where SITE_ID=? ".
        if(temp != null && temp.equals("and")) {
            sqlSb.delete(sqlSb.length()-4, sqlSb.length());
        }

        return mDB.rawQuery(sqlSb.toString(), selectionArgs.toArray(new String[0]));
    }

    // Select Column
    public Cursor getColumn(Boolean fido_siteId, Boolean fido_serviceId, Boolean fido_authTechCode,
                            Boolean ido_regWayCode, Boolean ido_eNIDCN) {

        // Each Boolean is unboxed, so a null argument throws NullPointerException. The array holds
        // _id first, then one slot for each true flag, e.g. site ID and E_NIDCN true gives {_id,
        // SITE_ID, E_NIDCN}.
        int colCnt = 0;

        if(fido_siteId) colCnt++;
        if(fido_serviceId) colCnt++;
        if(fido_authTechCode) colCnt++;
        if(ido_regWayCode) colCnt++;
        if(ido_eNIDCN) colCnt++;

        String columns[] = new String[colCnt + 1];
        columns[0] = "_id"; // 기본 ID

        int sqlIdx = 1;

        if(fido_siteId) columns[sqlIdx++] = "SITE_ID";
        if(fido_serviceId) columns[sqlIdx++] = "SVC_ID";
        if(fido_authTechCode) columns[sqlIdx++] = "AUTH_TECH_CODE";
        if(ido_regWayCode) columns[sqlIdx++] = "REG_WAY_CODE";
        if(ido_eNIDCN) columns[sqlIdx++] = "E_NIDCN";

        // Returns the chosen columns for every row. ERR_CNT cannot be chosen here.
        return mDB.query("KFTC_BIO_OPEN", columns, null, null, null, null, null);
    }

    // Update Error Counter Column
    public boolean updateErrCnt(long rowId, int err_cnt) throws KFTCBioOpenException {
        // Sets the counter to the given value rather than adding to it. Returns false when no row
        // has this _id.
        ContentValues args = new ContentValues();
        args.put("ERR_CNT", err_cnt); // ERR_CNT
        return mDB.update("KFTC_BIO_OPEN", args, "_id=" + rowId, null) > 0;
    }

    /**
     * Writes to the default savedPath/savedData location.
     */
    public static void writeInApp(Context mContext, byte[] data) throws KFTCBioOpenException {
        writeInApp(mContext, FILE_PATH, FILE_NAME, data);
    }

    public static void writeInApp(Context mContext, String path, String filename, byte[] data) throws KFTCBioOpenException {

        // Removing slashes keeps path and filename each one level under dataDir, e.g. path "a/b"
        // becomes the directory "ab".
        String pPath = mContext.getApplicationInfo().dataDir + "/" + path.replaceAll("/",  "") + "/";

        File file = new File(pPath);

        if(!file.exists())
        {
            file.setExecutable(false);
            file.setWritable(true, true);
            file.setReadable(true, true);
            file.mkdir();
        }

        FileOutputStream fos = null;
        // FileOutputStream truncates an existing file, so each write replaces the whole content.
        String pFile = pPath + filename.replaceAll("/", "");
        // An IOException and any other exception both become the same "Write File Fail" error. The
        // finally block still closes the stream, and an exception thrown there replaces any error
        // thrown before it.
        try {
            fos = new FileOutputStream(pFile);
            fos.write(data);
        } catch (IOException e) {
            throw new KFTCBioOpenException("Write File Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("Write File Fail");
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                throw new KFTCBioOpenException("Close File Fail");
            }
        }
    }

    /**
     * Deletes only the private key file. The public key file for this org is left in place.
     */
    public static void delEncPrivKey(Context mContext, String org_id) {
        KFTCBioOpenDebug.print("[delEncPrivKey] Start");
        deleteInApp(mContext, FILE_PATH_RSA, org_id + FILE_NAME_PRIVATE_KEY);
    }

    public static void writeEncPrivKey(Context mContext, String org_id, byte[] data) throws KFTCBioOpenException {
        KFTCBioOpenDebug.print("[writeEncPrivKey] Start");
        writeInApp(mContext, FILE_PATH_RSA, org_id + FILE_NAME_PRIVATE_KEY, data);
    }

    public static void delRandomValue(Context mContext, String org_id) {
        KFTCBioOpenDebug.print("[delRandomValue] Start");
        deleteInApp(mContext, FILE_PATH_RSA, org_id + FILE_NAME_RANDOM_VALUE);
    }

    public static void writeRandomValue(Context mContext, String org_id, byte[] data) throws KFTCBioOpenException {
        KFTCBioOpenDebug.print("[writeRandomValue] Start");
        writeInApp(mContext, FILE_PATH_RSA, org_id + FILE_NAME_RANDOM_VALUE, data);
    }

    /**
     * Writes the public key file first and the private key file second. If the second write
     * throws, the public key file has already been replaced.
     */
    public static void writeRsaKeyPair(Context mContext, String org_id, byte[] pubkMod, byte[] prikeyEd) throws KFTCBioOpenException {
        String fileName = org_id + FILE_NAME_PUBLIC_KEY;
        writeInApp(mContext, FILE_PATH_RSA, fileName, pubkMod);

        fileName = org_id + FILE_NAME_PRIVATE_KEY;
        writeInApp(mContext, FILE_PATH_RSA, fileName, prikeyEd);
    }

    /**
     * Deletes both key files. deleteInApp skips any file that does not exist.
     */
    public static void delRsaKey(Context mContext, String org_id) {
        String fileName = org_id + FILE_NAME_PUBLIC_KEY;
        deleteInApp(mContext, FILE_PATH_RSA, fileName);

        fileName = org_id + FILE_NAME_PRIVATE_KEY;
        deleteInApp(mContext, FILE_PATH_RSA, fileName);
    }

    public static byte[] readRandomValue(Context mContext, String org_id) throws KFTCBioOpenException {
        KFTCBioOpenDebug.print("[readRandomValue] Start");
        String fileName = org_id + FILE_NAME_RANDOM_VALUE;
        return readInApp(mContext, FILE_PATH_RSA, fileName);
    }

    public static byte[] readRsaPrivateKey(Context mContext, String org_id) throws KFTCBioOpenException {
        KFTCBioOpenDebug.print("[readRsaPrivateKey] Start");
        String fileName = org_id + FILE_NAME_PRIVATE_KEY;
        return readInApp(mContext, FILE_PATH_RSA, fileName);
    }

    public static byte[] readRsaPublicKey(Context mContext, String org_id) throws KFTCBioOpenException {
        String fileName = org_id + FILE_NAME_PUBLIC_KEY;
        return readInApp(mContext, FILE_PATH_RSA, fileName);
    }

    public static byte[] readInApp(Context mContext) throws KFTCBioOpenException {
        return readInApp(mContext, FILE_PATH, FILE_NAME);
    }

    public static byte[] readInApp(Context mContext, String path, String filename) throws KFTCBioOpenException {

        // Builds the same path as writeInApp, so the same path and filename read back what was
        // written.
        String pFile = mContext.getApplicationInfo().dataDir + "/" + path.replaceAll("/", "") + "/" + filename.replaceAll("/", "");
        File f = new File(pFile);
        // A missing file is reported as an error, not returned as an empty array.
        if (!f.exists()) {
            throw new KFTCBioOpenException("File does Not Exist");
        }

        // The buffer is sized from the file's current length and filled by a single read call.
        byte[] result = new byte[(int) f.length()];
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(pFile);

            fis.read(result);

            KFTCBioOpenDebug.printHex("output", result);

        } catch (IOException e) {
            throw new KFTCBioOpenException("Read File Fail because of IOException");
        } catch (Exception e) {
            throw new KFTCBioOpenException("Read File Fail");
        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                throw new KFTCBioOpenException("Closing Read File Fail");
            }
        }
        return result;
    }

    /**
     * Locks on the class object, so two calls to this method cannot run at the same time. A
     * missing file is skipped without an error.
     */
    public static synchronized void deleteInApp(Context context, String path, String filename) {
        String pFile = context.getApplicationInfo().dataDir + "/" + path.replaceAll("/", "") + "/"
                + filename.replaceAll("/", "");
        File file = new File(pFile);
        if (file.exists()) {
            file.delete();
            KFTCBioOpenDebug.print("Delete Success : " + pFile);
        }
    }
}
