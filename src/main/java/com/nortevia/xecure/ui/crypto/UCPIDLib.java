package com.nortevia.xecure.ui.crypto;

import android.app.Activity;
import android.content.Context;

import com.midatix.xecure.core.UCPIDWrapper;
import com.nortevia.xecure.util.ErrorResultParse;
import com.nortevia.xecure.util.OIDManager;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;

public class UCPIDLib {

	public static Context mContext;
	public static String mErrorInfo;
	public static String mUcpidNonceUrlEncodeData;

	public static int generateNonce(final int withTSA, final String[] nonce) {
		try {
			Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false));
			int callId = LibraryCallDispatcher.GENERATE_NONCE;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeData(new byte[]{}, -1680995754, 1319062895, 1500726067, 382393900, false))>1?2:1];
			args[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0] = withTSA;
			args[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))<=0?0:1] = nonce;

			int nRet = (Integer) LibraryCallDispatcher.dispatch(null, callId, args);
			if(nRet!=0) {
				mErrorInfo = ErrorResultParse.errorResultParse(nRet);
			}
			return nRet;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static void UCPIDLibLoad(Context context) {
		try {
			mContext = context;
			int callId = LibraryCallDispatcher.UCPID_LIB_LOAD;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0];
			args[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))<=1?0:1] = context;
			LibraryCallDispatcher.dispatch(null, callId, args);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static int checkCertificateOID(byte[] certificate, Activity thiz) {
		try {
			int one = 1;
			String[] strPolicy = new String[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0];
			String[] strRefAuthInfo = new String[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0];

			Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false));
			int callId = LibraryCallDispatcher.CHECK_CERTIFICATE_OID;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1194866054, new byte[]{}, 1880628254, false))>2?3:2];
			args[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0] = certificate;
			args[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0] = strPolicy;
			args[Integer.parseInt(StringDecoder.decodeData(new byte[]{}, -1680995754, 1319062895, 1500726067, 382393900, false))<=3?2:3] = strRefAuthInfo;
			int ret = (Integer) LibraryCallDispatcher.dispatch(null, callId, args);
			if(ret!=0) {
				mErrorInfo = ErrorResultParse.errorResultParse(ret);
				return ret;
			}

			String strSignPolicy = strPolicy[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0];
			String strSignCaInfo = strRefAuthInfo[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0];
			int result = OIDManager.compareCertOID(OIDManager.loadJSONFromAsset(thiz), strSignPolicy, strSignCaInfo);

			if(result==(Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))<=0?0:one)) {
				mErrorInfo = ErrorResultParse.errorResultParse(102);
			}
			return result;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static String makeJsonStringResultSignData(String[] userName, String[] signedData, String[] encryptedData) {
		try {
			JSONObject objSignedDataTemp = new JSONObject();
			JSONObject objSignedData = new JSONObject();
			JSONArray arrJsonResult = new JSONArray();
			int one = 1;

			try {
				String caOrg;
				for (int i = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0; i < userName.length; i++) {
					String userInfo = userName[i];
					String _signedData = signedData[i];
					String _encryptedData = encryptedData[i];
					objSignedDataTemp = new JSONObject();
					objSignedDataTemp.put(StringDecoder.decodeText(541389257, new byte[]{}, -871270632, -213850001, false), userInfo);
					objSignedDataTemp.put(StringDecoder.decodeText(-1531335814, 1752235944, -1659360161, new byte[]{}, false), _encryptedData);
					objSignedDataTemp.put(StringDecoder.decodeText(1266536173, new byte[]{}, -219660468, 1652992424, false), _signedData);
					arrJsonResult.add(objSignedDataTemp);
				}
				caOrg = OIDManager.getCaOrg();

				objSignedData.put(StringDecoder.decodeText(1629971518, -128852585, new byte[]{}, 1073168868, false), arrJsonResult);
				objSignedData.put(StringDecoder.decodeString(new byte[]{}, -966654781, -1893425014, false), caOrg);

				return objSignedData.toJSONString();
			} catch (Exception e) {

				mErrorInfo = ErrorResultParse.errorResultParse(1002);
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.REPORT_EXCEPTION, new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))<=1?0:one]);
				return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

	public static String makeUCPIDSignedData(String consentInfo, byte[] password, byte[] rnd, byte[] nonce, String consentLevel, int encryptDataWith) {
		try {
			String pUcpidSignedData;
			Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false));
			// policy flags are set per consent entry
			char certAuthPolicy = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1 ? '\u0001' : '\0';

			String[] signResult = new String[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0];
			JSONParser parser = new JSONParser();
			JSONArray listObject;
			try {
				listObject = (JSONArray) parser.parse(consentInfo);
				int size = listObject.size();
				String[] usrName = new String[size];
				String[] signedData = new String[size];
				String[] encryptedData = new String[size];

				for (int i = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0; i < listObject.size(); i++) {
					JSONObject consentObj = (JSONObject) listObject.get(i);
					certAuthPolicy &= ~0xF8;
					usrName[i] = (String) consentObj.get(StringDecoder.decodeText(541389257, new byte[]{}, -871270632, -213850001, false));
					String signText = ((JSONObject) consentObj.get(StringDecoder.decodeData(1118884510, new byte[]{}, 978101711, -514015864, 1980900180, false))).toString();
					JSONObject certObj = (JSONObject) consentObj.get(StringDecoder.decodeText(1849311149, new byte[]{}, 1463468506, 327146503, false));
					JSONObject certAuthObj = (JSONObject) certObj.get(StringDecoder.decodeText(new byte[]{}, 740954704, -1099930910, -1759762091, false));

					boolean isKOREANIDSP = (Boolean) certAuthObj.get(StringDecoder.decodeText(new byte[]{}, 1871065207, -2112326058, -1067078520, false));
					boolean isLNSEnc = (Boolean) certAuthObj.get(StringDecoder.decodeText(996752324, -574178661, new byte[]{}, 1853000971, false));
					boolean isANAMEEnc = (Boolean) certAuthObj.get(StringDecoder.decodeString(new byte[]{}, 61408963, -129078663, false));
					boolean isBIRTHDAYEnc = (Boolean) certAuthObj.get(StringDecoder.decodeData(-120557064, 1297797930, new byte[]{}, 1790040081, -213655973, false));
					boolean isJoinTypeEnc = (Boolean) certAuthObj.get(StringDecoder.decodeText(new byte[]{}, -1167675294, 779895565, -1119565673, false));

					if (isKOREANIDSP == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x80;
					}

					if (isLNSEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x40;
					}

					if (isANAMEEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x20;
					}

					if (isBIRTHDAYEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x10;
					}

					if (isJoinTypeEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x08;
					}
					String signerUserName = (String) certObj.get(StringDecoder.decodeString(420724293, -987341287, new byte[]{}, false));
					String siteInfo = (String) certObj.get(StringDecoder.decodeText(1336479857, 248469545, -13027437, new byte[]{}, false));
					String certIssuer = (String) certObj.get(StringDecoder.decodeData(1592824148, -1727173603, -722830978, -246435893, new byte[]{}, false));

					int ret1 = UCPIDWrapper.genEncryptedSignedConsent(password, rnd, nonce, consentLevel, signText, encryptDataWith, signResult);
					if(ret1!=0){
						mErrorInfo = ErrorResultParse.errorResultParse(ret1);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					if(signResult[0] == null || signResult[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0].length()<1 ) {
						mErrorInfo = ErrorResultParse.errorResultParse(101);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					else
					{   
						signedData[i] = signResult[0];
					}
					
					signResult = new String[1];
					ret1 = UCPIDWrapper.ucpidEncryptedSignDataCMS(password, rnd, nonce, new String(consentLevel), signerUserName, certAuthPolicy, siteInfo, certIssuer, encryptDataWith, signResult);
					if(ret1!=0){
						mErrorInfo = ErrorResultParse.errorResultParse(ret1);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					
					if(signResult[0] == null || signResult[0].length()<1 ) {
						mErrorInfo = ErrorResultParse.errorResultParse(101);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					else
					{   
						encryptedData[i] = signResult[0];
					}
				}

				pUcpidSignedData = makeJsonStringResultSignData(usrName, signedData, encryptedData);
			} catch (ParseException e) {

				mErrorInfo = ErrorResultParse.errorResultParse(1001);
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.REPORT_PARSE_EXCEPTION, new Object[0]);
				return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
			}

			return pUcpidSignedData;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}


	public static String makeUCPIDSignedData(String consentInfo, byte[] password, byte[] rnd, byte[] nonce) {
		try {
			String pUcpidSignedData;
			Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false));
			// policy flags are set per consent entry
			char certAuthPolicy = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1 ? '\u0001' : '\0';

			String[] signResult = new String[Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0?1:0];
			JSONParser parser = new JSONParser();
			JSONArray listObject;
			try {
				listObject = (JSONArray) parser.parse(consentInfo);
				int size = listObject.size();
				String[] usrName = new String[size];
				String[] signedData = new String[size];
				String[] encryptedData = new String[size];

				for (int i = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0; i < listObject.size(); i++) {
					JSONObject consentObj = (JSONObject) listObject.get(i);
					certAuthPolicy &= ~0xF8;
					usrName[i] = (String) consentObj.get(StringDecoder.decodeText(541389257, new byte[]{}, -871270632, -213850001, false));
					String signText = ((JSONObject) consentObj.get(StringDecoder.decodeData(1118884510, new byte[]{}, 978101711, -514015864, 1980900180, false))).toString();
					JSONObject certObj = (JSONObject) consentObj.get(StringDecoder.decodeText(1849311149, new byte[]{}, 1463468506, 327146503, false));
					JSONObject certAuthObj = (JSONObject) certObj.get(StringDecoder.decodeText(new byte[]{}, 740954704, -1099930910, -1759762091, false));

					boolean isKOREANIDSP = (Boolean) certAuthObj.get(StringDecoder.decodeText(new byte[]{}, 1871065207, -2112326058, -1067078520, false));
					boolean isLNSEnc = (Boolean) certAuthObj.get(StringDecoder.decodeText(996752324, -574178661, new byte[]{}, 1853000971, false));
					boolean isANAMEEnc = (Boolean) certAuthObj.get(StringDecoder.decodeString(new byte[]{}, 61408963, -129078663, false));
					boolean isBIRTHDAYEnc = (Boolean) certAuthObj.get(StringDecoder.decodeData(-120557064, 1297797930, new byte[]{}, 1790040081, -213655973, false));
					boolean isJoinTypeEnc = (Boolean) certAuthObj.get(StringDecoder.decodeText(new byte[]{}, -1167675294, 779895565, -1119565673, false));

					if (isKOREANIDSP == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x80;
					}

					if (isLNSEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x40;
					}

					if (isANAMEEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x20;
					}

					if (isBIRTHDAYEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x10;
					}

					if (isJoinTypeEnc == Integer.parseInt(StringDecoder.decodeString(-111771412, new byte[]{}, -451135883, false))>0) {
						certAuthPolicy |= 0x08;
					}

					String signerUserName = (String) certObj.get(StringDecoder.decodeString(420724293, -987341287, new byte[]{}, false));
					String siteInfo = (String) certObj.get(StringDecoder.decodeText(1336479857, 248469545, -13027437, new byte[]{}, false));
					String certIssuer = (String) certObj.get(StringDecoder.decodeData(1592824148, -1727173603, -722830978, -246435893, new byte[]{}, false));

					int ret1 = UCPIDWrapper.genSignedConsent(password, rnd, nonce, signText, signResult);
					if(ret1!=0){
						mErrorInfo = ErrorResultParse.errorResultParse(ret1);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					if(signResult[0] == null || signResult[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))>1?1:0].length()<1 ) {
						mErrorInfo = ErrorResultParse.errorResultParse(101);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					else
					{   
						signedData[i] = signResult[0];
					}
					
					signResult = new String[1];
					ret1 = UCPIDWrapper.ucpidSignDataCMS(password, rnd, nonce, signerUserName, certAuthPolicy, siteInfo, certIssuer, signResult);
					if(ret1!=0){
						mErrorInfo = ErrorResultParse.errorResultParse(ret1);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}

					if(signResult[0] == null || signResult[0].length()<1 ) {
						mErrorInfo = ErrorResultParse.errorResultParse(101);
						return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
					}
					else
					{
						encryptedData[i] = signResult[0];
					}
				}
			
				pUcpidSignedData = makeJsonStringResultSignData(usrName, signedData, encryptedData);
			} catch (ParseException e) {

				mErrorInfo = ErrorResultParse.errorResultParse(1001);
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.REPORT_PARSE_EXCEPTION, new Object[0]);
				return StringDecoder.decodeData(2017493618, 774386875, 560302743, 1297729614, new byte[0], false);
			}

			return pUcpidSignedData;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static String getUcpidNonceUrlEncodeData() {
		return mUcpidNonceUrlEncodeData;
	}

	public static void setUcpidNonceUrlEncodeData(String ucpidNonceUrlEncodeData) {
		mUcpidNonceUrlEncodeData = ucpidNonceUrlEncodeData;
	}

	public static String getErrorInfo() {
		return mErrorInfo;
	}

	public static String getHancomUCPIDModuleVersion() {
		try {
			return (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MODULE_VERSION, new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 151112616, -765346691, 1198119596, false))<=1?0:1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

}
