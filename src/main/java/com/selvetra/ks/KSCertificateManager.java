package com.selvetra.ks;

import android.content.Context;
import android.os.Environment;

import com.dalleria.securedata.RSSecureData;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 인증서 관리 API.
 */
public class KSCertificateManager implements CertificateSource {
	/**
	 * 네이티브 라이브러리의 경로가 지정되면 여기에 설정 됩니다.
	 */
	public static String InnerNativeLibraryPath 		= null; 
		
	/**비밀번호 변경 옵션 : 기존 비밀번호와 새 비밀번호를 비교합니다.*/
	public static final int KSW_OPT_CHKPWD_ISSAME		= 0x00000001;
	/**비밀번호 변경 옵션 : 새 비밀번호가 비밀번호 정책에 맞는지 확인합니다.*/
	public static final int KSW_OPT_CHKPWD_KISA			= 0x00000002;

	
	/**
	 * 지정한 경로의 인증서를 삭제합니다.
	 * 파일이면 해당 파일을 삭제하고, 디렉토리면 필터에 해당하는 하위 항목을 삭제합니다.
	 * 
	 * @param path 인증서를 삭제할 루트 경로
	 * @return 삭제에 성공하면 true
	 */
	public static boolean DeleteCerts( String path )
	{
		File dir = new File( path) ;
		if( !dir.exists() )
			return false;
		
		if( !dir.isDirectory() )
		{
			boolean ret = dir.delete();
			return ret ;
		}
		
		CertFileFilter filter = new CertFileFilter();
		String[] subdirs = dir.list(filter) ;
		if( subdirs == null )
			return false;
		
		boolean succ = true ;
		int I ;
		for( I = 0 ; I < subdirs.length ; I++ )
			succ &= DeleteCerts( new File( dir, subdirs[I] ).getPath() );
		
		return succ ;
	}
	
	
	private static int performKeyExchange(CrlSession s, KSClient c) throws Exception {
		byte[] keyment;
		keyment = c.keyInit();
		s.send(keyment, (byte)1);
		keyment = s.receive();
		return c.keyFinal(keyment);  
	}	
	
	private static String md5Hex( String p ) {
		String ret = null;
		try {
			MessageDigest md   = MessageDigest.getInstance("MD5");
			md.update( p.getBytes() );
	
			byte[] b = md.digest();
			StringBuffer buf = new StringBuffer();
			for( int h = 0 ; h < b.length ; h++ ){
				String uol = Integer.toString( (b[h]&0xff)+0x100, 16).substring(1); 
				buf.append( uol );        
			}
			ret = buf.toString();
	
		} catch( NoSuchAlgorithmException nse ) { 
			nse.printStackTrace(); 
		}
		return ret;		
	}	
	
	
	private static String userSubPath( String issuerdn, String serialNumber )
	{
		return issuerdn + "/USER/" + serialNumber ;
	}	
	
	/* 해당 인증서를 저장하기 위한 경로를 생성하여 반환 할 수 있도록 한다. */
	private static String createUserCertDir(String issuer, String serial, Context context)
	{
		String usercertpath = null ;
		
		if( issuer.equals("yessign") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "yessign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("SignKorea") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "SignKorea" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("KICA") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "KICA" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("CrossCert") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "CrossCert" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("TradeSign") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "TradeSign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("NCASign") )
			usercertpath = (storageRoot +"/"+ "NPKI" +"/"+ "NCASign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("Government of Korea") || issuer.equals("Republic of Korea") 
											|| issuer.equals("Public of Korea") || issuer.equals("Private of Korea")) 
			usercertpath = (storageRoot +"/"+ "GPKI" +"/"+ "Certificate" +"/"+ "class2");
		else {
			usercertpath =  storageRoot +"/NPKI/"+ issuer + "/USER/"+serial;
		}
		
		File F = new File( usercertpath );
		F.mkdirs();
		return usercertpath;
	}
	
	
	private static String createAppUserCertDir(String issuer, String serial, Context context) 
	{
		String usercertpath = null ;

		if( issuer.equals("yessign") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "yessign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("SignKorea") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "SignKorea" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("KICA") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "KICA" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("CrossCert") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "CrossCert" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("TradeSign") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "TradeSign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("NCASign") )
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "NCASign" +"/"+ "USER" +"/"+ serial);
		else if( issuer.equals("Government of Korea") || issuer.equals("Republic of Korea") 
											|| issuer.equals("Public of Korea") || issuer.equals("Private of Korea")) 
			usercertpath = (context.getApplicationInfo().dataDir +"/"+ "GPKI" +"/"+ "Certificate" +"/"+ "class2");
		else {
			usercertpath =  context.getApplicationInfo().dataDir +"/NPKI/"+ issuer + "/USER/"+serial;
		}
		
		File F = new File( usercertpath );
		F.mkdirs();
		return usercertpath;		
	}

	/** 내장된 CA 인증서로 체인 검증을 수행 합니다
	 * 
	 * @param userCert 검증할 사용자 인증서
	 * @return 검증 결과 코드
	 */
	public static int chainVerify( byte[] userCert ) {

		return KSNative.getInstance().KSVerifyChain( 
				userCert, userCert.length,
				new byte[]{48, -126, 4, 30, 48, -126, 3, 6, -96, 3, 2, 1, 2, 2, 9, 0, -73, 12, 52, 74, 117, -76, -10,
				32, 48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 11, 5, 0, 48, 103, 49, 11, 48, 9, 6, 3, 85, 4, 6,
				19, 2, 75, 82, 49, 29, 48, 27, 6, 3, 85, 4, 10, 19, 20, 82, 97, 111, 110, 83, 101, 99, 117, 114, 101,
				32, 67, 111, 46, 44, 32, 76, 116, 100, 46, 49, 26, 48, 24, 6, 3, 85, 4, 11, 19, 17, 81, 117, 97, 108,
				105, 116, 121, 32, 65, 115, 115, 117, 114, 97, 110, 99, 101, 49, 29, 48, 27, 6, 3, 85, 4, 3, 19, 20, 82,
				97, 111, 110, 83, 101, 99, 117, 114, 101, 32, 67, 111, 46, 44, 32, 76, 116, 100, 46, 48, 30, 23, 13, 49,
				51, 48, 50, 48, 55, 48, 57, 48, 54, 50, 53, 90, 23, 13, 52, 51, 48, 49, 51, 49, 48, 57, 48, 54, 50, 53,
				90, 48, 103, 49, 11, 48, 9, 6, 3, 85, 4, 6, 19, 2, 75, 82, 49, 29, 48, 27, 6, 3, 85, 4, 10, 19, 20, 82,
				97, 111, 110, 83, 101, 99, 117, 114, 101, 32, 67, 111, 46, 44, 32, 76, 116, 100, 46, 49, 26, 48, 24, 6,
				3, 85, 4, 11, 19, 17, 81, 117, 97, 108, 105, 116, 121, 32, 65, 115, 115, 117, 114, 97, 110, 99, 101, 49,
				29, 48, 27, 6, 3, 85, 4, 3, 19, 20, 82, 97, 111, 110, 83, 101, 99, 117, 114, 101, 32, 67, 111, 46, 44,
				32, 76, 116, 100, 46, 48, -126, 1, 34, 48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 1, 5, 0, 3, -126,
				1, 15, 0, 48, -126, 1, 10, 2, -126, 1, 1, 0, -86, 7, 67, 44, 82, -32, 34, -18, -107, -107, -103, 21,
				-102, 9, 46, -28, 1, -89, 45, -55, -61, 32, -122, 99, -116, -19, 24, -116, 110, 101, -14, 30, 102, -83,
				92, -106, -21, -76, -23, 77, -84, 97, -4, 94, 94, 31, 118, 64, -119, -113, 37, 4, -37, -51, -67, -51,
				12, -66, -107, 50, 118, 59, 117, 40, -36, -39, -5, -52, -83, -2, -35, 73, -67, -100, 52, 23, 55, 107,
				90, -91, -87, -101, -74, 19, -105, -77, 70, -121, -114, 116, 66, -74, -30, -52, 57, 35, -27, 3, 29, 58,
				-93, 76, -121, 63, 89, -50, 25, -91, 123, -123, -10, 61, 63, 34, 99, 33, 88, 125, 46, 79, -24, 22, -98,
				64, -5, 11, 34, -45, 8, -112, -8, -125, 76, 14, -71, -65, -21, 22, 107, -94, -127, 24, -17, -12, -53,
				50, 113, 56, -65, -23, -21, -7, -54, 72, 127, 120, 82, -82, -14, 53, -128, 100, -14, -112, 91, 70, 11,
				45, -117, 123, 88, 110, -87, -92, -54, -112, 79, 74, -48, 33, 127, 73, -33, 10, -67, -26, -29, -23, 31,
				-116, -122, 88, -98, 13, 120, -116, 101, 118, 67, -5, -22, 81, -103, -34, 28, 2, 97, -128, -102, 113,
				-89, -31, -121, 73, 51, 40, 117, -23, 48, -100, 112, -8, -45, -21, 66, -92, 50, -1, 56, -72, -43, 99,
				92, 27, -25, 106, -65, 25, -105, 52, 80, 74, 2, 33, -62, -99, 74, -111, 24, -116, 18, -77, 27, 85, 96,
				-89, 2, 3, 1, 0, 1, -93, -127, -52, 48, -127, -55, 48, 29, 6, 3, 85, 29, 14, 4, 22, 4, 20, -4, -56, 12,
				-84, 42, 43, -125, -62, -110, 86, -113, -24, -54, -72, 97, 119, 106, -16, -57, 50, 48, -127, -103, 6, 3,
				85, 29, 35, 4, -127, -111, 48, -127, -114, -128, 20, -4, -56, 12, -84, 42, 43, -125, -62, -110, 86,
				-113, -24, -54, -72, 97, 119, 106, -16, -57, 50, -95, 107, -92, 105, 48, 103, 49, 11, 48, 9, 6, 3, 85,
				4, 6, 19, 2, 75, 82, 49, 29, 48, 27, 6, 3, 85, 4, 10, 19, 20, 82, 97, 111, 110, 83, 101, 99, 117, 114,
				101, 32, 67, 111, 46, 44, 32, 76, 116, 100, 46, 49, 26, 48, 24, 6, 3, 85, 4, 11, 19, 17, 81, 117, 97,
				108, 105, 116, 121, 32, 65, 115, 115, 117, 114, 97, 110, 99, 101, 49, 29, 48, 27, 6, 3, 85, 4, 3, 19,
				20, 82, 97, 111, 110, 83, 101, 99, 117, 114, 101, 32, 67, 111, 46, 44, 32, 76, 116, 100, 46, -126, 9, 0,
				-73, 12, 52, 74, 117, -76, -10, 32, 48, 12, 6, 3, 85, 29, 19, 4, 5, 48, 3, 1, 1, -1, 48, 13, 6, 9, 42,
				-122, 72, -122, -9, 13, 1, 1, 11, 5, 0, 3, -126, 1, 1, 0, 112, 81, -108, 64, 120, -98, -17, -32, 31, 5,
				69, 71, 58, -101, 20, -23, 104, 71, -74, -127, -45, 18, 26, 48, 60, -92, 49, 107, 104, -67, 113, -44,
				65, -60, -26, -104, 108, -104, 66, 125, 27, 49, 102, -122, 84, 32, -5, 74, 4, 97, -44, 88, -84, 125,
				-56, -119, -52, -77, -5, 127, -61, -120, -27, -2, -21, 3, 107, 98, 5, -112, -11, 60, 27, 75, 49, 78,
				-52, -54, -47, -120, 98, 85, 127, -127, -57, -42, 61, -71, -22, 5, 91, 10, 14, 109, 121, 0, 69, 42, 31,
				-74, 90, -124, -23, -69, -98, -98, 29, -28, 90, -4, -18, -67, 91, -113, 102, -38, 93, 3, -54, 72, -41,
				125, -54, 56, 124, -11, -7, 122, 46, -40, 86, 44, 68, 17, 96, -94, -80, -124, -10, 0, 3, -12, 36, 120,
				29, -111, 19, -45, 31, -74, 107, -114, 92, -98, -116, -99, -116, -78, -57, -100, 68, 100, -83, -88, 126,
				-84, 43, 68, 27, -61, -103, 95, -49, -113, 7, 66, 75, 24, 101, -94, 34, 85, 20, 122, -23, -14, 82, -113,
				10, -58, 114, -64, -99, -17, -12, -125, -23, -71, -40, -32, 5, 14, -46, 90, -88, 67, 112, -13, 104, -39,
				-40, -122, 7, 103, 80, -37, -99, -96, -33, -94, -75, 31, -69, -73, 105, 63, 87, -123, -83, -9, 48, 84,
				23, 77, 49, 3, -51, 80, -31, 105, 124, -38, 26, 78, -41, -23, 63, 111, -37, -105, 108, 59, 35, -102, 44,
				10}, 1058 );		
	}	
	
	/**
	 * 기존 키 저장소의 비밀번호를 변경합니다.
	 * @param cert
	 * @param oldPassword
	 * @param newPassword
	 * @return  0 or Error Code
	 */	
	public static int changeBytePwd( KSCertificate cert, byte[] oldPassword, byte[] newPassword ) {
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.changePasswordBytes( keypath, oldPassword, newPassword );
	}
	
	/**
	 * 기존 키 저장소의 비밀번호를 변경합니다.
	 * @param cert
	 * @param oldEnToken
	 * @param oldEnKey
	 * @param newEnToken
	 * @param newEnKey
	 * @return 0 or Error Code
	 */
	public static int changeBytePwdWithComplexity_T( KSCertificate cert, byte[] oldEnToken, byte[] oldEnKey, byte[] newEnToken, byte[] newEnKey ) {

		int r = 0 ;
		KSPkcs8Util p = new KSPkcs8Util();
		String  keypath = null;
		byte[] oldPassword = null;
		byte[] newPassword = null;

		try {
			oldPassword = KSUtil.getPasswdFromTranskeyEncData(oldEnToken, oldEnKey);
			newPassword = KSUtil.getPasswdFromTranskeyEncData(newEnToken, newEnKey);
		} catch (KSException e) {
			return - 3501; // decrypt fail
		}

		try {
			if (!KSUtil.isValidPassword(newPassword)) {

				KSUtil.removeBytes(oldPassword);
				oldPassword      = null;
				KSUtil.removeBytes(newPassword);
				return - 1001; // invalid password
			}
		} catch (KSException e) {
			KSUtil.removeBytes(oldPassword);
			oldPassword = null;
			KSUtil.removeBytes(newPassword);
			return  e.errorCode;
		}

		keypath = cert.getKeyPath();
		r = p.changePasswordBytes( keypath, oldPassword, newPassword );
		KSUtil.removeBytes(oldPassword);
		oldPassword = null;
		KSUtil.removeBytes(newPassword);
		return r;
	}

	/**
	 * 기존 키 저장소의 비밀번호를 변경합니다.
	 * @param cert
	 * @param oldEnToken
	 * @param oldEnKey
	 * @param newEnToken
	 * @param newEnKey
	 * @return 0 or Error Code
	 */
	public static int changeBytePwd_T( KSCertificate cert, byte[] oldEnToken, byte[] oldEnKey, byte[] newEnToken, byte[] newEnKey ) {
		int r = 0 ;
		KSPkcs8Util p = new KSPkcs8Util();
		String  keypath = null;
		byte[] oldPassword = null;
		byte[] newPassword = null;
		try {
			oldPassword = KSUtil.getPasswdFromTranskeyEncData(oldEnToken, oldEnKey);
			newPassword = KSUtil.getPasswdFromTranskeyEncData(newEnToken, newEnKey);
		} catch (KSException e) {
			return - 3501; // decrypt fail
		}

		keypath = cert.getKeyPath();
		r = p.changePasswordBytes( keypath, oldPassword, newPassword );
		KSUtil.removeBytes(oldPassword);
		oldPassword=null;
		KSUtil.removeBytes(newPassword);
		return r ;
	}

	/**
	 * 기존 키 저장소의 비밀번호를 변경합니다. 
	 * @param cert
	 * @param oldPassword
	 * @param newPassword
	 * @return  0 or Error Code
	 */
	public static int changePwd( KSCertificate cert, String oldPassword, String newPassword ) {
		return changeBytePwd(cert,oldPassword.getBytes(),newPassword.getBytes());
	}

	/**
	 * 기존 DER 인증서의 경로와 키 저장소의 경로에 해당하는 파일이 들어있는 디렉토리를 입력하고, 기존 키 저장소의 비밀번호 및 새로운 비밀번호를 입력하면 비밀번호를 새로운 비밀번호로 변경합니다. 
	 * @param path
	 * @param oldPassword
	 * @param newPassword
	 * @return  0 or Error Code
	 */
	public static int changePwd( String path, String oldPassword, String newPassword ) {
		String keypath = 
				KSUtil.makeKeyFilePath(path);

		KSPkcs8Util pkcs8 = new KSPkcs8Util();		
		return pkcs8.changePassword( keypath, oldPassword, newPassword );		
	}
	
	/**
	 * 기존 키 저장소의 비밀번호를 변경합니다. 
	 *     option 에 따라 두 비밀번호를 비교하거나 새 비밀번호가 정책에 맞는지 확인합니다.
	 * @param cert
	 * @param oldPassword
	 * @param newPassword
	 * @param option KSW_OPT_CHKPWD_ISSAME, KSW_OPT_CHKPWD_KISA 조합
	 * @return  0 or Error Code
	 */
	public static int changePwd_s( KSCertificate cert, RSSecureData oldPassword, RSSecureData newPassword, int option ) {
		if(!oldPassword.hasSecureData()) return -1600;
		byte[] oldraw = oldPassword.getData();
		if ( oldraw == null ) return -1600;
		if(!newPassword.hasSecureData()) return -1600;
		byte[] newraw = newPassword.getData();
		if ( newraw == null ) return -1600;
		if( (option&KSW_OPT_CHKPWD_ISSAME) > 0 ) {				
			if( oldraw.length != newraw.length | !Arrays.equals( oldraw, newraw ) )	{
				oldPassword.clearPlain();
				newPassword.clearPlain();
				return -1510;
			}
		}
		if( (option&KSW_OPT_CHKPWD_KISA) > 0 ) {		
			try {
				if(!KSUtil.isValidPassword(newraw)) {
					oldPassword.clearPlain();
					newPassword.clearPlain();
					return -1001;
				}
			} catch ( KSException e ) {
				oldPassword.clearPlain();
				newPassword.clearPlain();
				return e.errorCode;
			}
		}
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();	
		int errorcode = pkcs8.changePasswordBytes( keypath, oldraw, newraw );
		oldPassword.clearPlain();
		newPassword.clearPlain();
		return errorcode;
	}
	
	/**
	 * 입력한 비밀번호가 키 저장소의 비밀번호와 일치하는지의 여부를 확인합니다.
	 * @param cert
	 * @param password
	 * @return 일치 여부
	 */
	public static boolean checkBytePwd(KSCertificate cert, byte[] password){
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.checkPasswordBytes(keypath, password);
	}
	
	/**
	 * 입력한 비밀번호가 키 저장소의 비밀번호와 일치하는지의 여부를 확인합니다.
	 * @param cert
	 * @param enToken
	 * @param enkey
	 * @return 일치 여부
	 */
	public static boolean checkBytePwd_T(KSCertificate cert, byte[] enToken, byte[] enkey){
		boolean check;
		byte[] password = null;
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(enToken, enkey);
		} catch (KSException e) {
			return false; // decrypt fail
		}

		if (password==null) return false;

		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		check = pkcs8.checkPasswordBytes(keypath, password);
		KSUtil.removeBytes(password);
		return check;
	}

	/**
	 * 입력한 비밀번호가 키 저장소의 비밀번호와 일치하는지의 여부를 확인합니다.
	 * @param cert
	 * @param password
	 * @return 일치 여부
	 */
	public static boolean checkPwd(KSCertificate cert, String password){
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();		
		return pkcs8.checkPassword( keypath, password );
	}

	/**
	 * 입력한 비밀번호가 키 저장소의 비밀번호와 일치하는지의 여부를 확인합니다.
	 * @param path
	 * @param password
	 * @return 일치 여부
	 */
	public static boolean checkPwd(String path, String password){
		String keypath = 
				KSUtil.makeKeyFilePath(path);

		KSPkcs8Util pkcs8 = new KSPkcs8Util();		
		return pkcs8.checkPassword( keypath, password );		
	}

	/**
	 * 입력한 비밀번호가 키 저장소의 비밀번호와 일치하는지의 여부를 확인합니다.
	 * @param cert
	 * @param password
	 * @return 일치 여부
	 */	
	public static boolean checkPwd_s(KSCertificate cert, RSSecureData password){
		if(!password.hasSecureData()) return false;
		byte[] raw = password.getData();
		if ( raw == null ) return false;		
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();		
		boolean checked = pkcs8.checkPasswordBytes( keypath, raw );
		password.clearPlain();
		return checked;
	}


	/**
	 * 입력한 DER 인증서가 CRL 상 유효한지 확인합니다.
	 *
	 * @param cert 인증서
	 * @param url CRL 검증 서버 주소
	 * @param port CRL 검증 서버 포트
	 * @return 검증 결과 메시지
	 */
	public static String crlVerify(KSCertificate cert, String url, int port) {
		String certpath = cert.getCertPath();
		return crlVerify(certpath, url, port);
	}
	
	/**
	 * 입력한 DER 인증서 경로에 해당하는 파일이 CRL 상 유효한지 확인합니다.
	 *
	 * @param path DER 인증서의 경로와 KEY 저장소의 경로가 들어있는 디렉토리를 입력합니다.
	 * @param url CRL 검증 서버 주소
	 * @param port CRL 검증 서버 포트
	 * @return 검증 결과 메시지
	 */
	public static String crlVerify(String path, String url, int port) {
		KSClient client = new KSClient();
		String certpath = KSUtil.makeCertFilePath( path);
		byte[] certData;

		try {
			certData = KSUtil.readFile(certpath);
		} catch (IOException e) {
			return "인증서를 로드할 수 없습니다.";
		}
		CrlSession session;
		try {
			session = new CrlSession(url, port);
		} catch (CrlConnectException cce) {
			return "CRL 검증 서버와 연결할 수 없습니다.";
		}

		try {
			int rc = performKeyExchange(session, client);
			if (rc < 0) {
				if (rc == -100){
					rc = performKeyExchange(session, client);
					if(rc < 0){
						return "CRL 검증 서버와 키교환을 실패하였습니다." + "[" + rc + "]";
					}
				} else {
					return "CRL 검증 서버와 키교환을 실패하였습니다." + "[" + rc + "]";
				}
			}			
		} catch (Exception ke) {
			return "CRL 검증 서버와 키교환을 실패하였습니다.";
		};

		try {
			// 인증서 길이(2바이트, big-endian) + 인증서 데이터
			byte[] plain = new byte[certData.length + 2];
			plain[0] = (byte)((certData.length >>> 8) & 0xFF);
			plain[1] = (byte)(certData.length & 0xFF);
			System.arraycopy(certData, 0, plain, 2, certData.length);
			byte[] cipher = client.encrypt(plain);
			session.send(cipher, (byte)0xF0);
		} catch (Exception e) {
			return "CRL 검증 서버로 메시지를 전송할 수 없습니다.";
		}
		try {
			byte[] resp = session.receive();
			if(resp == null) {
				return "해당 인증서는 유효하지 않은 인증서입니다.";
			}
			else {
				return "해당 인증서는 유효한 인증서입니다.";
			}
		} catch(Exception e) {
			e.printStackTrace();
			return "CRL 검증 서버로부터 메시지를 수신할 수 없습니다.";
		}
	}

	/**
	 * 입력한 DER 인증서 및 KEY저장소를 삭제합니다.
	 * 
	 * @param cert 인증서
	 * @return 성공시 0, 실패시 에러코드
	 */
	public static int deleteCert(KSCertificate cert) 
	{
		String path = cert.getPath();
		if(path.contains("GPKI")){
			String sigCert = KSUtil.makeCertFilePath(cert.getCertPath());
			String sigKey = KSUtil.makeKeyFilePath(cert.getKeyPath());
			
			File f = new File(sigCert);

			if(!f.delete()){
				return -3007;
			}
			
			f = new File(sigKey);

			if(!f.delete()){
				return -3008;
			}
			
			f = new File(sigCert.replace("_sig", "_env"));

			if(f.exists())
			{
				if(!f.delete()){
					return -3009;
				}
			}
	
			f = new File(sigKey.replace("_sig", "_env"));

			if(f.exists())
			{
				if(!f.delete()){
					return -3010;
				}
			}
			
		}else{
			File signCert = new File(cert.getCertPath());
			File signKey = new File(cert.getKeyPath());
			
			if(cert.getCertPath().contains(".cert") && cert.getKeyPath().contains(".priv") )
			{
				if(!signCert.delete() || !signKey.delete())
				{
					return -3008;
				}
			}else{
				File dirPath = new File(cert.getDirPath());
		
				if(signCert.isDirectory() || signKey.isDirectory()){
					return deleteCert(path);
				}else{
					if(deleteFolder(dirPath) && dirPath.delete()){
						
					}else{
						return -3008;
					}
				}
			}
		}
			
		return 0;
	}
	
	/**
	 * 입력한 DER 인증서 및 KEY저장소를 삭제합니다.
	 * 
	 * @param path 인증서와 키가 저장된 경로
	 * @return 성공시 0, 실패시 에러코드
	 */
	@SuppressWarnings("unchecked")
	public static int deleteCert(String path) 
	{
		String dirPath = null;
		int iRet = -3007;
		if(path==null||path.equals("")) return iRet;
		
		if(path.contains("/signCert.der")){
			dirPath = path.replace("/signCert.der", "");
		}else if(path.contains("/signPri.key")){
			dirPath = path.replace("/signPri.key", "");
		}else{
			dirPath = path;
		}		
		
		String sigCert = KSUtil.makeCertFilePath(path);
		String sigKey = KSUtil.makeKeyFilePath(path);
		
		File f = new File(sigCert);
		if(f.delete())
			iRet = 0;

		f = new File(sigKey);
		if(!f.delete())
			iRet = -3008;

		File kmCert = new File(dirPath+"/kmCert.der");
		if(kmCert.exists()){
			kmCert.delete();
		}

		File kmkey = new File(dirPath+"/kmPri.key");
		if(kmkey.exists()){
			kmkey.delete();
		}
		
		if(!path.contains("GPKI")){
			File d = new File(dirPath);
			if(d.exists()){
				d.delete();
			}
		}
			
		return iRet;
	}
	
	/**
	 * 리스트에 있는 파일들을 삭제 한다.
	 * 
	 * @param list 삭제할 파일 및 폴더 리스트
	 * @return 성공시 true, 실패시 false
	 */
	@SuppressWarnings("unchecked")
	public static boolean deleteFiles(List list){
		
        try{
            Iterator iter = list.iterator();
            
            while(iter.hasNext()){
                String filePath = (String)iter.next();
                File file = new File(filePath);
                
                if(file.isFile()){
                    file.delete();
                }
                
            }
            
        }catch(Exception e){
            return false;
        }
        
        return true;
    }
   
    
    /**
     * 폴더 하위의 파일 리스트를 삭제 한다.
	 * 
     * @param folder 삭제 할 폴더
     * @return 성공시 true, 실패시 false
     */
	@SuppressWarnings("unchecked")
	public static boolean deleteFolder(File folder){
        List list = new LinkedList();
        searchFolder(folder, list);
        
        return deleteFiles(list);
    }
   
    
    /**
     * 폴더 및 하위의 파일 리스트를 추출 한다.
	 * 
     * @param folder 탐색할 폴더
     * @param list 경로를 추가할 리스트
     * @return 경로가 추가된 리스트
     */
	@SuppressWarnings("unchecked")
	public static List searchFolder(File folder, List list){
        File[] files = folder.listFiles();
        if(files != null)
        {
            for(int i=0; i<files.length; i++){
                if(files[i].isDirectory() && files[i].canRead()){
                    list = searchFolder(files[i], list);
                }
                list.add(files[i].getAbsolutePath());
            }
        }
        return list;
    }
	

	/**
	 * 발급 기관명으로 인증 기관 인증서의 경로를 리턴.
	 * 
	 * @param issuer 발급기관명
	 * @param context 애플리케이션 컨텍스트
	 * @return 경로(알 수 없는 발급 기관이 입력 될시에도 해당 발급기관명으로 만든 경로가 리턴됩니다.)
	 */
	public static String getCaCertPath(String issuer, Context context){
		String path = null;
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))  // SD 카드 사용 시 
		{
			if(issuer.equals("yessign"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "yessign");
			else if(issuer.equals("SignKorea"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "SignKorea");
			else if(issuer.equals("KICA"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "KICA");
			else if(issuer.equals("CrossCert"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "CrossCert");
			else if(issuer.equals("TradeSign"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "TradeSign");
			else if(issuer.equals("NCASign"))
				path = (storageRoot +"/"+ "NPKI" +"/"+ "NCASign");
			else 
			path =  storageRoot +"/NPKI/"+ issuer;
		}
		else 
		{
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))   // SD 카드 미사용 시 
			{
				if(issuer.equals("yessign"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "yessign");
				else if(issuer.equals("SignKorea"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "SignKorea");
				else if(issuer.equals("KICA"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "KICA");
				else if(issuer.equals("CrossCert"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "CrossCert");
				else if(issuer.equals("TradeSign"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "TradeSign");
				else if(issuer.equals("NCASign"))
					path = (context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+ "NCASign");
				else 
				path =  context.getApplicationInfo().dataDir +"/"+ "NPKI" +"/"+issuer;
			}else path = null;
		}
		return path;
	}
	
	
	/**
	 * 사용자 인증서를 불러온다.
	 * 
	 * @param cert 인증서 인스턴스
	 * @return 인증서 바이너리, 실패시 null
	 */
	public static byte[] getCert(KSCertificate cert) {
		String certpath = cert.getCertPath();
		byte[] signer = null;
		try {
			signer = KSUtil.readFile(certpath);
		} catch (IOException e) {
		}
		return signer;
	}
	
	/**
	 * 사용자 인증서를 불러온다.
	 * @param dirPath 인증서의 저장 경로
	 * @return 인증서 바이너리, 실패시 null
	 */
	public static byte[] getCert(String dirPath) {
		String certpath = KSUtil.makeCertFilePath(dirPath);
		byte[] signer = null;
		try {
			signer = KSUtil.readFile(certpath);
		} catch (IOException e) {
		}
		return signer;
	}

	/**
	 * 사용자 키관리 서비스 KM용 DER 인증서를 불러온다.
	 * 
	 * @param cert 인증서 인스턴스
	 * @return 인증서 바이너리
	 */
	public static byte[] getKmCert(KSCertificate cert) {
		try {
			if(!cert.isGPKI()){
				return getKmCert(cert.getDirPath());
			}else{
				return getKmCert(cert.getCertPath().replace("_sig", "_env"));
			}
		} catch (KSException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 사용자 키관리 서비스 KM용 DER 인증서를 불러온다.
	 * 
	 * @param dirPath 인증서의 저장 경로
	 * @return 인증서 바이너리
	 */
	public static byte[] getKmCert(String dirPath) {
		byte[] kmcert = null;
		try {
			if(dirPath.contains("NPKI")) {
				kmcert = KSUtil.readFile(dirPath + "/kmCert.der");
			}
			
			if ( kmcert == null && dirPath.contains("GPKI")){
				kmcert = KSUtil.readFile(dirPath.replace("_sig", "_env"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return kmcert;
	}
	

	/**
	 * 사용자 키관리 서비스 KM용 DER 인증서키를 불러온다.
	 * 
	 * @param cert 인증서 인스턴스
	 * @return 인증서 key 바이너리
	 */
	public static byte[] getKmPri(KSCertificate cert) {
		try {
			if(!cert.isGPKI()){
				return getKmPri(cert.getDirPath());
			}else{
				return getKmPri(cert.getCertPath().replace("_sig", "_env"));
			}
		} catch (KSException e) {
			e.printStackTrace();
		}
		return null;
	}	
		
	/**
	 * 사용자 키관리 서비스 KM용 DER 인증서키를 불러온다.
	 * 
	 * @param dirPath 인증서의 저장 경로
	 * @return 인증서 key 바이너리
	 */
	public static byte[] getKmPri(String dirPath) {
		byte[] kmcert = null;
		try {
			if(dirPath.contains("NPKI")) {
				kmcert = KSUtil.readFile(dirPath + "/kmPri.key");
			}
			
			if ( kmcert == null && dirPath.contains("GPKI")){
				kmcert = KSUtil.readFile(dirPath.replace("_sig", "_env"));
			}
		} catch (IOException e) {
			e.printStackTrace();
			
			return null;
		}
		return kmcert;
	}
	
	
	/**
	 * 사용자의 비밀키(key) 파일 내용을 가져옵니다.
	 * @param cert
	 * @return 비밀키 바이너리, 실패시 null
	 */
	public static byte[] getPri(KSCertificate cert) {
		String keypath = cert.getKeyPath();
		byte[] pridat = null;
		try {
			pridat = KSUtil.readFile(keypath);
		} catch (IOException e) {
		}
		return pridat;
	}

	
	/**
	 * 사용자의 비밀키(key) 파일 내용을 가져옵니다.
	 * @param dirPath 인증서와 키가 저장된 경로
	 * @return 비밀키 바이너리, 실패시 null
	 */
	public static byte[] getPri(String dirPath) {
		String keypath = KSUtil.makeKeyFilePath(dirPath);
		byte[] pridat = null;
		try {
			pridat = KSUtil.readFile(keypath);
		} catch (IOException e) {
		}
		return pridat;
	}
	
	/**
	 * 키 저장소의 랜덤 값을 반환합니다.
	 * @param cert
	 * @param inRandom 키 저장소 비밀번호
	 * @return 랜덤 값
	 */
	public static byte[] getRandom( KSCertificate cert, byte[] inRandom  ){
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();

		return pkcs8.getRandomBytes( keypath, inRandom );
	}

	/**
	 * 키 저장소의 랜덤 값을 반환합니다.
	 * @param cert
	 * @param passwd 키 저장소 비밀번호
	 * @return 랜덤 값
	 */
	public static byte[] getRandom( KSCertificate cert, String passwd ){
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();

		return pkcs8.getRandom( keypath, passwd );
	}

	/**
	 * 키 저장소의 랜덤 값을 반환합니다.
	 * @param certDir 인증서와 키가 저장된 경로
	 * @param passwd 키 저장소 비밀번호
	 * @return 랜덤 값
	 */
	public static byte[] getRandom( String certDir, String passwd ){
		String keypath = 
				KSUtil.makeKeyFilePath(certDir);

		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.getRandom( keypath, passwd );
	}

	/**
	 * 키 저장소의 랜덤 값을 반환합니다.
	 * @param cert
	 * @param inRandom 암호화된 비밀번호 토큰
	 * @param passwd 암호화된 비밀번호의 키
	 * @return 랜덤 값
	 */
	public static byte[] getRandom_T( KSCertificate cert, byte[] inRandom, byte[] passwd ){
		byte[] password = null;
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(inRandom, passwd);
		} catch (KSException e) {
			return null;
		}
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();

		byte[] resultp = pkcs8.getRandomBytes(keypath, password);

		KSUtil.removeBytes(password);

		return resultp;
	}	


	/**
	 * 키 저장소의 랜덤 값을 반환합니다.
	 * @param cert
	 * @param inRandom 키 저장소 비밀번호
	 * @return 랜덤 값
	 */
	public static byte[] getRandom_s( KSCertificate cert, RSSecureData inRandom ){
		byte[] passwd = null;
		if(inRandom.hasSecureData()) {
			passwd = inRandom.getData();
			if ( passwd == null ) return null;
		}
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();

		byte[] resultp = pkcs8.getRandomBytes( keypath, passwd );
		inRandom.clearPlain();
		return resultp;
	}	

	/**
	 * 네이티브 라이브러리를 기본 경로로 초기화합니다.
	 * @return 결과 코드
	 */
	public static int libInitialize() {
		InnerNativeLibraryPath = null;
		KSNative.getInstance();
		return -3701;
	}

	/**
	 * 앱 데이터 디렉토리의 lib 폴더에 있는 네이티브 라이브러리로 초기화합니다.
	 * @param context 애플리케이션 컨텍스트
	 * @return 결과 코드, 라이브러리 파일이 없으면 -3703
	 */
	public static int libInitialize( Context context ) {
		String libPath = InnerNativeLibraryPath = context.getApplicationInfo().dataDir + "/lib/libKeySharp_Android_Core.so";
		if( !new File(libPath).exists() )
			return -3703;
		KSNative.getInstance();
		return -3700;
	}

	/**
	 * 지정한 디렉토리에 있는 네이티브 라이브러리로 초기화합니다.
	 * @param libDir 라이브러리가 있는 디렉토리
	 * @return 결과 코드, 라이브러리 파일이 없으면 -3703
	 */
	public static int libInitialize( String libDir ) {
		String libPath = libDir + "/libKeySharp_Android_Core.so";
		if( !new File(libPath).exists() )
			return -3703;
		InnerNativeLibraryPath = libPath;
		KSNative.getInstance();
		return -3702;
	}
	
	/**
	 * 인증서와 개인키를 인자로 받아 경로에 저장합니다. 
	 * Example : 테스트용 경로
	 * noderpath : /data/data/“패키지명”/files/cert/
	 * 
	 * @param noderpath 저장할 루트 경로
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param context Application 인스턴스
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKey( String noderpath, 
				byte[] signCert, byte[] signPri , Context context ) 
				throws IOException 
	{
		if (noderpath == null ) return false;
		try {
			File certFilePath = new File(noderpath);
			if( !certFilePath.exists()){
				certFilePath.mkdirs();
			}

			if(!noderpath.endsWith("/")){
				noderpath=noderpath+"/";
			}

			KSX509Util jcert = new KSX509Util(signCert);

			String certLocation = "";

			if ( jcert.isGPKI() ) {				
				String subjectName = new String(jcert.certInfo.getSubjectName());				
				String policyId = new String(jcert.getPolicyId());				

				if (policyId.contains( "1.2.410.100001.2.1")) {
					certLocation = noderpath + "/GPKI/Certificate/class1/";
					new File(certLocation).mkdirs();					
					KSUtil.saveFileAppend(certLocation + subjectName + "_sig.cer", signCert, false);
					KSUtil.saveFileAppend(certLocation + subjectName + "_sig.key", signPri, false);
				}
				else {
					certLocation = noderpath + "/GPKI/Certificate/class2/";
					new File(certLocation).mkdirs();
					KSUtil.saveFileAppend(certLocation + subjectName + "_sig.cer", signCert, false);
					KSUtil.saveFileAppend(certLocation + subjectName + "_sig.key", signPri, false);
				}
				
			}else{
				String who = new String(jcert.certInfo.getIssuerName());

				String userSerial = jcert.getSerialNumber();
				
				KSCertificateLoader.createStorageDirs( noderpath, context);
				
				if ( new File( noderpath+"NPKI/"+who + "/user").exists() ) {
					certLocation = noderpath+"NPKI/"+who + "/user/"+userSerial;
				}else {
					certLocation = noderpath+"NPKI/"+userSubPath(who,userSerial);
				}

				File p = new File(certLocation);
				p.mkdirs();
				KSUtil.saveFileAppend(certLocation +"/signCert.der", signCert, false);
				KSUtil.saveFileAppend(certLocation +"/signPri.key", signPri, false);
			}
		}
		catch (Exception e) {e.printStackTrace(); return false;}
		return true;
	}


	/**
	 * 서명용 인증서와 개인키, 키관리용 인증서와 개인키를 인자로 받아 경로에 저장합니다.
	 *
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param kmcert kmCert.der
	 * @param kmpri kmPri.key
	 * @param context Application 인스턴스
	 * @return  저장에 성공하면 true
	 */
	public static boolean saveCertAndKey_Sign_Km( byte[] signCert, byte[] signPri, byte[] kmcert, byte[] kmpri,
												  Context context)
			throws IOException
	{
		boolean ret = false;
		KSX509Util jcert = null;
		try {
			jcert = new KSX509Util(signCert);
		} catch (KSException e1) {
			e1.printStackTrace();
			return false;
		}

		// 발급 기관명
		String who = new String(jcert.certInfo.getIssuerName());
		// 사용자 시리얼
		String userSerial = jcert.getSerialNumber();

		if ( !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ){// SD 카드 미사용 시
			try {
				KSCertificateLoader.createStorageDirs(context.getApplicationInfo().dataDir,context);
				String path = createAppUserCertDir(who, userSerial,context);

				KSUtil.saveFileAppend(path + "/signCert.der", signCert, false);
				KSUtil.saveFileAppend(path + "/signPri.key", signPri, false);
				KSUtil.saveFileAppend(path + "/kmCert.der", kmcert, false);
				KSUtil.saveFileAppend(path + "/kmPri.key", kmpri, false);
				ret = true;
			}catch (Exception e) {e.printStackTrace(); throw new IOException();}
		}
		else if ( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){//SD 카드 사용시
			try {
				KSCertificateLoader.createStorageDirs(storageRoot,context);

				String path = createUserCertDir(who, userSerial, context);

				KSUtil.saveFileAppend(path + "/signCert.der", signCert, false);
				KSUtil.saveFileAppend(path + "/signPri.key", signPri, false);
				KSUtil.saveFileAppend(path + "/kmCert.der", kmcert, false);
				KSUtil.saveFileAppend(path + "/kmPri.key", kmpri, false);
				ret = true;
			}catch (Exception e) {e.printStackTrace(); throw new IOException();}
		}

		return true;
	}
	
	/**
	 * 인증서와 개인키를 인자로 받아 현재 저장소 상태에 맞는 경로에 저장합니다. 
	 * 
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param context Application 인스턴스
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKey( byte[] signCert, byte[] signPri , Context context)
			throws IOException {
		return saveCertAndKey( KSCertificateLoader.getAbsolutePath(Environment.getExternalStorageState(),"/",context), signCert, signPri, context);	
	}

	
	/**
	 * 서명용 인증서와 개인키, 키관리용 인증서와 개인키를 인자로 받아 기본 저장 경로에 저장합니다. 
	 * 
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param kmCert kmCert.der
	 * @param kmPri kmPri.key
	 * @param context Application 인스턴스
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKey( byte[] signCert, byte[] signPri,
										  byte[] kmCert, byte[] kmPri,
										  Context context)
			throws IOException {
		return saveCertAndKey( KSCertificateLoader.getDefaultStorageRoot(context), signCert, signPri, context) 
				&& savekmCertAndKey( KSCertificateLoader.getDefaultStorageRoot(context), kmCert, kmPri, context);
	}


	public static boolean saveCertAndKey_ISP( String certpem, String keypem, Context context ) 
			throws IOException
	{
		return saveCertAndKey_ISP(certpem, keypem, KSCertificateLoader.getDefaultStorageRoot(context)+"/VCard", context);
	}


	/**
	 * ISP 용 인증서를 저장하는데 사용합니다.
	 * PEM 문자열을 이용하여 경로에 저장합니다.
	 * 
	 * @param certpem 인증서 PEM 문자열
	 * @param keypem 개인키 문자열
	 * @param ispPriorityDirPath 저장 경로
	 * @param context 애플리케이션 인스턴스
	 * @return 저장 성공시 true, 실패시 false
	 */
	public static boolean saveCertAndKey_ISP( String certpem, String keypem, String ispPriorityDirPath, Context context) 
			throws IOException {
		boolean ret = false;
		try {

			KSX509Util x509 = new KSX509Util(KSPem.decode(certpem));

			String serialMd5 = md5Hex(x509.getSerialNumber()).substring(24);

			// MD5 값의 마지막 4바이트를 바이트 역순으로 파일 이름에 사용
			String certSaveName =
					serialMd5.substring(6, 8) + serialMd5.substring(4, 6) +
							serialMd5.substring(2, 4) + serialMd5.substring(0, 2);

			// 경로설정
			File dir = new File(ispPriorityDirPath);
			if (!dir.exists())
				dir.mkdirs();

			if (!dir.isDirectory())
				return false;

			KSUtil.saveFileAppend(ispPriorityDirPath + "/" + certSaveName + ".cert", certpem.getBytes(), false);
			KSUtil.saveFileAppend(ispPriorityDirPath + "/" + certSaveName + ".priv", keypem.getBytes(), false);
			ret = true;
		}
		catch (Exception e) {
			return ret;
		}
		return ret;
	}


	/**
	 * kmCert.der, kmPri.key 저장
	 * 
	 * @param kmCert kmCert.der
	 * @param kmPri kmPri.key
	 * @param context Application 인스턴스
	 * @return  저장에 성공하면 true
	 */
	public static boolean saveCertAndKey_Km( byte[] kmCert, byte[] kmPri, Context context ) 
			throws IOException
	{
		boolean ret = false;

		KSX509Util jcert = null;
		try {
			jcert = new KSX509Util(kmCert);
		} catch (KSException e1) {
			e1.printStackTrace();
			return false;
		}

		// 발급 기관명
		String who = new String(jcert.certInfo.getIssuerName());
		// 사용자 시리얼
		String userSerial = jcert.getSerialNumber();

		if ( !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ){// SD 카드 미사용 시
			try {

				KSCertificateLoader.createStorageDirs (context.getApplicationInfo().dataDir,context);

				String path = createAppUserCertDir(who, userSerial, context);

				KSUtil.saveFileAppend( path + "/kmCert.der", kmCert, false);
				KSUtil.saveFileAppend( path + "/kmPri.key", kmPri, false);
				ret = true;
			}catch (Exception e) {e.printStackTrace(); throw new IOException();}
		}
		else if ( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){//SD 카드 사용시
			try {	
				KSCertificateLoader.createStorageDirs (storageRoot,context);

				String path = createUserCertDir(who, userSerial, context);

				KSUtil.saveFileAppend(path + "/kmCert.der", kmCert, false);
				KSUtil.saveFileAppend(path + "/kmPri.key", kmPri, false);
				ret = true;
			}catch (Exception e) {e.printStackTrace(); throw new IOException();}
		}

		return true;
	}

	/**
	 * 앱 저장 경로에 저장합니다.
	 *
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param context 애플리케이션 컨텍스트
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKeytoApp( byte[] signCert, byte[] signPri, Context context )
			throws IOException
	{
		return saveCertAndKey(KSCertificateLoader.getAbsolutePath("app",context), signCert, signPri, context);
	}


	public static boolean saveCertAndKeytoApp( String keypath,
											   byte[] signCert, byte[] signPri, Context context )
			throws IOException
	{
		String path = KSCertificateLoader.getAbsolutePath("app", context);
		if (path.endsWith("/")) 
			path = path + keypath + "/";
		else 
			path = path + "/" + keypath + "/";
		return saveCertAndKey(path,signCert, signPri, context);
	}


	/**
	 * 앱 저장 경로에 저장합니다.<br>
	 * 
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param kmCert kmCert.der
	 * @param kmPri kmPri.key
	 * @param context 애플리케이션 컨텍스트
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKeytoApp( byte[] signCert, byte[] signPri,
											   byte[] kmCert, byte[] kmPri,
											   Context context )
			throws IOException
	{
		return saveCertAndKey(KSCertificateLoader.getAbsolutePath("app", context), signCert, signPri, context)
				&& savekmCertAndKey(KSCertificateLoader.getAbsolutePath("app", context), kmCert, kmPri, context);
	}	


	/**
	 * 외부 저장소 경로에 저장합니다.
	 * 
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param context 애플리케이션 컨텍스트
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKeytoSDCard( byte[] signCert, byte[] signPri, Context context )
			throws IOException
	{
		return saveCertAndKey(KSCertificateLoader.getAbsolutePath(Environment.MEDIA_MOUNTED,context), signCert, signPri, context);
	}	


	/**
	 * 외부 저장소 경로에 저장합니다.
	 * 
	 * @param signCert signCert.der
	 * @param signPri signPri.key
	 * @param kmCert kmCert.der
	 * @param kmPri kmPri.key
	 * @param context 애플리케이션 컨텍스트
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean saveCertAndKeytoSDCard( byte[] signCert, byte[] signPri,
												  byte[] kmCert, byte[] kmPri,
												  Context context )
			throws IOException
	{		
		return saveCertAndKey(KSCertificateLoader.getAbsolutePath(Environment.MEDIA_MOUNTED,context), signCert, signPri, context)
				&& savekmCertAndKey(KSCertificateLoader.getAbsolutePath(Environment.MEDIA_MOUNTED,context), kmCert, kmPri, context);	
	}

	/**
	 * kmCert.der, kmPri.key 저장
	 * Example : 테스트용 경로
	 * noderpath : /data/data/“패키지명”/files/cert/
	 * 
	 * @param noderpath 저장할 루트 경로
	 * @param kmCert kmCert.der
	 * @param kmPri kmPri.key
	 * @param context 애플리케이션 컨텍스트
	 * @return  저장에 성공하면 true, 실패하면 false
	 */
	public static boolean savekmCertAndKey( String noderpath,
											byte[] kmCert, byte[] kmPri, Context context) {

		if (noderpath == null) return false;
		try {
			if(!noderpath.endsWith("/")){
				noderpath=noderpath+"/";
			}

			String certLocation = "" ;

			KSX509Util jcert = new KSX509Util(kmCert);

			if (jcert.isGPKI()) {
				String separate="class2";

				String policyId = new String(jcert.getPolicyId());

				if (policyId.startsWith("1.2.410.100001.2.1")) {
					separate="class1";
				}
				certLocation = noderpath + "/GPKI/Certificate/"+separate+"/";
				String subjectName = new String(jcert.certInfo.getSubjectName());
				new File(certLocation).mkdirs();
				KSUtil.saveFileAppend(certLocation + subjectName + "_env.cer", kmCert, false);
				KSUtil.saveFileAppend(certLocation + subjectName + "_env.key", kmPri, false);	
			}else{
				String who = new String(jcert.certInfo.getIssuerName());
				String userSerial = jcert.getSerialNumber();
				KSCertificateLoader.createStorageDirs(noderpath,context);
				certLocation = noderpath+"NPKI/"+userSubPath(who,userSerial);
				File p = new File(certLocation);
				p.mkdirs();
				KSUtil.saveFileAppend(certLocation+"/kmCert.der", kmCert, false);
				KSUtil.saveFileAppend(certLocation+"/kmPri.key", kmPri, false);	
			}

		}catch(Exception e){ e.printStackTrace(); return false; }

		return true;
	}

	/**
	 * 사용자 본인 확인을 수행합니다.
	 * @param cert
	 * @param idn 본인 확인 정보
	 * @param password 키 저장소 비밀번호
	 * @return 결과 코드
	 */
	public static int userByteVerify( KSCertificate cert, byte[] idn, byte[] password ) {
		String certpath = cert.getCertPath();
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.verifyUserBytes( certpath, keypath, idn, password );
	}

	/**
	 * 사용자 본인 확인을 수행합니다.
	 * @param cert
	 * @param idn 본인 확인 정보
	 * @param enToken 암호화된 비밀번호 토큰
	 * @param enKey 암호화된 비밀번호의 키
	 * @return 결과 코드
	 */
	public static int userByteVerify_T( KSCertificate cert, byte[] idn, byte[] enToken, byte[] enKey ) {
		byte[] password = null;
		try {
			password = KSUtil.getPasswdFromTranskeyEncData(enToken, enKey);
		} catch (KSException e) {
			return - 3501; // decrypt fail
		}
		String certpath = cert.getCertPath();
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		int r = pkcs8.verifyUserBytes( certpath, keypath, idn, password );
		KSUtil.removeBytes(password);
		return r;
	}

	/**
	 * 사용자 본인 확인을 수행합니다.
	 * @param cert
	 * @param idn 본인 확인 정보
	 * @param password 키 저장소 비밀번호
	 * @return 결과 코드
	 */
	public static int userVerify( KSCertificate cert, String idn, String password ) {
		String certpath = cert.getCertPath();
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.verifyUser( certpath, keypath, idn, password );
	}

	/**
	 * 사용자 본인 확인을 수행합니다.
	 * @param path 인증서와 키가 저장된 경로
	 * @param idn 본인 확인 정보
	 * @param password 키 저장소 비밀번호
	 * @return 결과 코드
	 */
	public static int userVerify( String path, String idn, String password ) {
		String certpath = KSUtil.makeCertFilePath(path);
		String keypath = KSUtil.makeKeyFilePath(path);
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		return pkcs8.verifyUser( certpath, keypath, idn, password );
	}

	/**
	 * 사용자 본인 확인을 수행합니다.
	 * @param cert
	 * @param idn 본인 확인 정보
	 * @param password 키 저장소 비밀번호
	 * @return 결과 코드, 비밀번호 데이터가 없으면 -2, 읽을 수 없으면 -1
	 */
	public static int userVerify_s( KSCertificate cert, byte[] idn, RSSecureData password ) {
		if(!password.hasSecureData()) return -2;
		byte[] raw = password.getData();
		if ( raw == null ) return -1;
		String certpath = cert.getCertPath();
		String keypath = cert.getKeyPath();
		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		int r = pkcs8.verifyUserBytes( certpath, keypath, idn, raw );
		password.clearPlain();
		return r;
	}

	/**
	 * 지정한 CA 인증서로 체인 검증을 수행 합니다.
	 * @param userCert 검증할 사용자 인증서
	 * @param caCert CA 인증서
	 * @return 검증 결과 코드
	 */
	public static int verifyChainCert( byte[] userCert, byte[] caCert ) {
		return KSNative.getInstance().KSVerifyChain( userCert, userCert.length, caCert, caCert.length );
	}
}
