/*
 * Finds certificate entries under an NPKI folder tree on external storage. Both listing methods
 * first require the storage state to equal a decoded string and run ensureDirectories. They then
 * walk each subdirectory of /sdcard/NPKI and collect CertificateValidity entries from its USER
 * folder through listEntries. listUsableCertificates also reads each entry's certificate file and
 * keeps only those that isAcceptable approves under the given KSHsmNet policy.
 */
package com.dalleria.mvaccine.crypto;

import android.os.Environment;

import com.solrelia.smartmedic.core.AutoConnections;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public final class NpkiCertStore implements NpkiPaths {

    /**
     * 인증서 내역 가져오기
     */
    public static Vector listCertificates() throws CryptoException
    {
        String s = Environment.getExternalStorageState();        // 외부저장소 상태를 문자열로

        // Any storage state other than the expected one aborts with a CryptoException before any
        // file access.
        if ( !s.equals(AutoConnections.decodeString("")) ) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }

        // Runs before listing so that the root and its per-issuer folders exist.
        ensureDirectories();

        Vector vecAll = new Vector();
        Vector vec_tmp = new Vector();
        // 루트 디렉토리의 각 하위 디렉토리 아래 USER 디렉토리를 읽어 냄
        File rootDir = new File("/sdcard/NPKI");
        String[] sdirs = rootDir.list();
        for ( int i=0; i<sdirs.length; i++ ) {
            // Each child path is a decoded prefix plus the subdirectory name plus "/USER". Entries
            // that fail to parse are dropped inside listEntries.
            vec_tmp = listEntries( AutoConnections.decodeString("") + sdirs[i] + "/" + "USER" );
            for ( int j=0; j<vec_tmp.size(); j++ ) {
                vecAll.addElement(vec_tmp.elementAt(j));
            }
        }
        return vecAll;
    }

    /**
     * 허용된 인증서 내역 가져오기
     */
    public static Vector listUsableCertificates(KSHsmNet policy) throws CryptoException
    {
        String s = Environment.getExternalStorageState();        // 외부저장소 상태를 문자열로

        if ( !s.equals(IntArrayParser.decodeString("")) ) {
            throw new CryptoException(AutoConnections.decodeString(""));
        }

        ensureDirectories();

        Vector vecAll = new Vector();
        Vector vec_tmp = new Vector();
        Vector vecUsable = new Vector();
        // 루트 디렉토리의 각 하위 디렉토리 아래 USER 디렉토리를 읽어 냄
        File rootDir = new File("/sdcard/NPKI");
        String[] sdirs = rootDir.list();
        for ( int i=0; i<sdirs.length; i++ ) {
            vec_tmp = listEntries(IntArrayParser.decodeString("") + sdirs[i] + "/" + "USER");
            for ( int j=0; j<vec_tmp.size(); j++ ) {
                vecAll.addElement(vec_tmp.elementAt(j));
            }
        }

        // 허용되는 인증서인지 확인
        for ( int i=0; i<vecAll.size(); i++ ) {
            CertificateValidity info = (CertificateValidity) vecAll.elementAt(i);
            // The string is used as the entry's base path, and file suffixes are appended to it.
            String strCerPath = info.getTimeString();

            try {
                // An exception on one entry is printed and the loop continues with the rest.
                byte[] signCert = FileUtil.readFile(strCerPath + AutoConnections.decodeString(""));
                if ( isAcceptable(signCert, policy) ) {
                    // The kept entry is rebuilt from a second file under the same base path, so
                    // the returned object differs from the one in vecAll.
                    info = new CertificateValidity(FileUtil.readFile(strCerPath + IntArrayParser.decodeString("")), strCerPath);
                    vecUsable.addElement(info);
                }
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }


        return vecUsable;
    }

    /**
     * File.mkdir creates only the last path element. Each parent folder is therefore created
     * before its USER child, and reordering these blocks would leave USER folders uncreated.
     */
    public static void ensureDirectories()
    { // 하위 폴더 존재여부 검사 및 생성
        // 폴더 생성
        File dirRoot = new File("/sdcard/NPKI");
        if ( dirRoot.exists() == false ) {
            dirRoot.mkdir();
        }

        File dirKisa = new File("/sdcard/NPKI/KISA");
        if ( dirKisa.exists() == false ) {
            dirKisa.mkdir();
        }

        File dirYesign = new File("/sdcard/NPKI/yessign");
        if ( dirYesign.exists() == false ) {
            dirYesign.mkdir();
        }
        File dirYesignUser = new File("/sdcard/NPKI/yessign/USER");
        if ( dirYesignUser.exists() == false ) {
            dirYesignUser.mkdir();
        }

        File dirSignKorea = new File("/sdcard/NPKI/SignKorea");
        if ( dirSignKorea.exists() == false ) {
            dirSignKorea.mkdir();
        }
        File dirSignKoreaUser = new File("/sdcard/NPKI/SignKorea/USER");
        if ( dirSignKoreaUser.exists() == false ) {
            dirSignKoreaUser.mkdir();
        }

        File dirKica = new File("/sdcard/NPKI/KICA");
        if ( dirKica.exists() == false ) {
            dirKica.mkdir();
        }
        File dirKicaUser = new File("/sdcard/NPKI/KICA/USER");
        if ( dirKicaUser.exists() == false ) {
            dirKicaUser.mkdir();
        }

        File dirCrosscert = new File("/sdcard/NPKI/CrossCert");
        if ( dirCrosscert.exists() == false ) {
            dirCrosscert.mkdir();
        }
        File dirCrosscertUser = new File("/sdcard/NPKI/CrossCert/USER");
        if ( dirCrosscertUser.exists() == false ) {
            dirCrosscertUser.mkdir();
        }

        File dirTradesign = new File("/sdcard/NPKI/TradeSign");
        if ( dirTradesign.exists() == false ) {
            dirTradesign.mkdir();
        }
        File dirTradesignUser = new File("/sdcard/NPKI/TradeSign/USER");
        if ( dirTradesignUser.exists() == false ) {
            dirTradesignUser.mkdir();
        }

        File dirNCAsign = new File("");
        if ( dirNCAsign.exists() == false ) {
            dirNCAsign.mkdir();
        }
        File dirNCAsignUser = new File("/sdcard/NPKI/NCASign/USER");
        if ( dirNCAsignUser.exists() == false ) {
            dirNCAsignUser.mkdir();
        }
    }

    /**
     * Returns an empty Vector when the path does not exist. Otherwise each child path, plus a
     * decoded suffix, is read and parsed into a CertificateValidity. A failure is printed and that
     * child is skipped.
     */
    public static Vector listEntries(String path)
    {
        File ksFile = new File(path);
        Vector vecRet = new Vector();

        if ( ksFile.exists() )
        {
            String[] strFiles = ksFile.list();
            for ( int j=0, jlen=strFiles.length; j < jlen; j++ )
            {
                String sFile = path + "/" + strFiles[j];
                try {
                    byte[] fileData = FileUtil.readFile(sFile + AutoConnections.decodeString(""));
                    CertificateValidity info = new CertificateValidity( fileData, sFile );
                    vecRet.addElement(info);
                }
                catch ( Exception xe ) {
                    System.out.println( xe );
                }
            }
        }

        return vecRet;
    }

    // 허용된 인증서인지 알아보기 위한 메소드
    private static boolean isAcceptable(byte[] signCert, KSHsmNet policy) throws CryptoException, UnsupportedEncodingException
    {
        // A policy with zero entries accepts every certificate without parsing it.
        int npol = policy.getNumberOfPolicy();
        CryptoLog.logDebug(AutoConnections.decodeString("") + npol);
        if ( npol == 0 ) { // 모두 허용인 경우
            return true;
        } else { // 정책 목록에 있는 인증서만 허용
            // Parses the certificate to get the encoded issuer and a comparison string built from
            // getCField plus a decoded suffix.
            CryptoRecord cmp = new CryptoRecord( signCert );

            // 발급자
            byte[] issuer = cmp.certInfo.issuer.encoded;

            // 정책 항목의 ';' 앞부분과 비교할 값
            String sIOID = cmp.getCField() + IntArrayParser.decodeString("");
            byte[][] arPolicy = policy.getAcceptablelist();
            for ( int i=0; i<npol; i++ ) {
                int jlen=0;
                // Splits each policy entry at its first ';'. For "ab;XYZ", jlen is 2, the prefix
                // is "ab" and the remainder is the three bytes "XYZ".
                while ( arPolicy[i].length > jlen && arPolicy[i][jlen] != (byte)';' ) {
                    jlen++;
                }
                byte[] arIssuerOID = new byte[jlen];
                byte[] arPolictissuer = new byte[arPolicy[i].length-jlen-1];
                System.arraycopy(arPolicy[i], 0, arIssuerOID, 0, jlen);
                System.arraycopy(arPolicy[i], jlen+1, arPolictissuer, 0, arPolicy[i].length-jlen-1);

                String sPol = new String(arIssuerOID);
                // A certificate passes only when both the prefix string and the issuer bytes match
                // the same policy entry. The first such entry returns true.
                if ( sPol.compareTo(sIOID) == 0 ) { // 앞부분이 같다면
                    // 발급자 비교
                    if ( FileUtil.bytesEqual(arPolictissuer, issuer) == true ) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
