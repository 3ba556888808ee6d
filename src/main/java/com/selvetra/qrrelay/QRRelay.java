/*
 * Turns a QR string into issued certificates and keys. The constructor Base64-decodes the QR text,
 * decrypts it natively and unpacks it into a KeyData. It then calls fetchKeys, which posts
 * auth_num and os_info over HTTPS to the URL from the QR. The response payload is hex-decoded,
 * SEED-CBC decrypted with the QR's seed key, and split into cert, key and an optional km cert and
 * key. Callers read these through the getters and may store them with the saveCertAndKey
 * overloads.
 */
package com.selvetra.qrrelay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSHex;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSPem;
import com.selvetra.ks.KSSeed;
import com.selvetra.kslog.KSLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 
 * @title QRRelay
 * @description QR릴레이를 통하여 ipki 키 발급을 하기 위한 클래스
 */
public class QRRelay {
	/**
	 * Returned by getVersion(); unrelated to the host app version reported in os_info.
	 */
	private final String version = "2.0.0";
	/**
	 * Set in the constructor before fetchKeys runs; fetchKeys and decryptSeed read its query, auth
	 * value and seed key, so it must be filled first.
	 */
	private KeyData keyData;
	private byte[] cert = null;
	private byte[] key = null;
	/**
	 * kmCert and kmKey stay null unless the decrypted payload has more than 16 bytes left after
	 * the key.
	 */
	private byte[] kmCert = null;
	private byte[] kmKey = null;
	Context	context = null;
	/**
	 * When non-null, the URL from the QR must contain this text as a substring, or the constructor
	 * throws -3114.
	 */
	private String requiredPath = null;

	private SSLSocketFactory sslSocketFactory = null;

	/**
	 * Uses mode "assets", so kssFileName is the name of an asset holding a BKS keystore.
	 */
	public QRRelay(String qrData, String kssFileName, Context context) throws QRRelayException
	{
		this(qrData, kssFileName, context, "assets");
	}

	public QRRelay(String qrData, String kssFileName, Context context, String mode) throws QRRelayException
	{
		this(qrData, kssFileName, context, mode, null);
	}

	/**
	 * The whole issuance happens here, so a returned object already holds cert and key. The
	 * constructor performs a blocking HTTPS request, so on Android it must not run on the main
	 * thread.
	 */
	public QRRelay(String qrData, String kssFileName, Context context, String mode, String requiredPath) throws QRRelayException
	{
		this.context = context;
		this.requiredPath = requiredPath;

		byte[] bPlainText = null;

		try
		{
			// Whitespace is trimmed before decoding; a decode failure is reported as -3113.
			bPlainText = KSBase64.decode(qrData.trim());
		} catch (Exception e)
		{
			KSLog.printStackTrace(e);
			throw new QRRelayException(-3113);
		}

		// qrdecrypt writes the plaintext into this 1000-byte buffer and returns its length, or a
		// negative value on failure.
		byte[] decoded = new byte[1000];
		int decodelen = KSNative.getInstance().qrdecrypt(decoded, bPlainText, bPlainText.length);

		if (decodelen == -1 || decodelen < 0)
		{
			throw new QRRelayException(-3113);
		}
		else
		{
			// Only the first decodelen bytes are copied, so parseKeyData sees the exact payload.
			byte[] decodedData = new byte[decodelen];
			System.arraycopy(decoded, 0, decodedData, 0, decodelen);
			keyData = parseKeyData(decodedData);
		}

		fetchKeys(kssFileName, context, mode);

		if (sslSocketFactory != null)
			HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
	}
	
	/**
	 * Layout: byte 0 mode, 1 type, 2 version, 3 URL length N, then N URL bytes, then a length byte
	 * A with A auth bytes, then a length byte S with S seed bytes. Example: with N=20 and A=6, the
	 * auth length is at index 24, auth occupies 25..30, the seed length is at 31 and the seed
	 * starts at 32. Lengths are masked to 0..255. Too-short input throws an
	 * IndexOutOfBoundsException out of the constructor.
	 */
	private KeyData parseKeyData(byte[] decodedQRCode)
	{
		KeyData keyData = new KeyData();
		keyData.setMode(decodedQRCode[0]);
		keyData.setType(decodedQRCode[1]);
		keyData.setVersion(decodedQRCode[2]);
		int url_len = decodedQRCode[3] & 0xff;
		  
		byte[] url = new byte[url_len];
		System.arraycopy(decodedQRCode, 4, url, 0, url_len);
		keyData.setQuery(url);

		int auth_len = decodedQRCode[4 + url_len] & 0xff;
		byte[] auth = new byte[auth_len];
		System.arraycopy(decodedQRCode, 4 + url_len + 1, auth, 0, auth_len);
		keyData.setAuthValue(auth);

		int seed_len = decodedQRCode[4 + url_len + auth_len + 1] & 0xff;
		byte[] seedKey = new byte[seed_len];
		System.arraycopy(decodedQRCode, 4 + url_len + auth_len + 1 + 1, seedKey, 0, seed_len);
		keyData.setSeedKey(seedKey);
		return keyData;
	}

	private UrlQuery parseUrl(String url)
	{
		UrlQuery destQuery = new UrlQuery();

		if (url == null)
			return null;
		
		String host = "";
		String param = "";
		int index = url.indexOf("?");
		
		if (index < 0)
		{
			host = url;
		}
		else
		{
			host = url.substring(0, index);

			param = url.substring(index);
			int index2 = param.indexOf("=");
			
			if (index2 != -1)
			{
				destQuery.setParamName(param.substring(0, index2));
				destQuery.setParamValue(param.substring(index2 + 1));
			}
			
			// A query without '=' leaves the name null and sets the value to "".
			if (destQuery.getParamValue() == null)
				destQuery.setParamValue("");
		}

		destQuery.setUrl(host);
		return destQuery;
	}

	/**
	 * Builds a custom TLS context only when szkssFileName is non-null. mode says how to read it:
	 * an asset name, Base64, hex or PEM text. Returns the body for status 200 or 201, otherwise
	 * null.
	 */
	private String post(String szHostUrl, HashMap hashParam, String szkssFileName, String mode) throws QRRelayException
	{
		SSLContext sc = null;
		java.io.InputStream			caInput = null;

		String result = null;

		if (szkssFileName != null)
		{
			KeyStore trusted = null;

			try {
				trusted = KeyStore.getInstance("BKS");
			} catch (KeyStoreException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3104);
			}


			if (mode.equals("assets"))
			{
				AssetManager mngr = context.getAssets();

				try {
					caInput = mngr.open(szkssFileName);
				} catch (IOException e) {
					KSLog.printStackTrace(e);
					throw new QRRelayException(-3100);
				}
			}
			else if (mode.equals("base64"))
			{
				byte [] serverCert = KSBase64.decode(szkssFileName);
				if (serverCert != null)
					caInput =  new java.io.ByteArrayInputStream(serverCert);
				else
					throw new QRRelayException(-3100);
			}
			else if (mode.equals("hex"))
			{
				try {
					byte [] serverCert = KSHex.decode(szkssFileName);
					caInput =  new java.io.ByteArrayInputStream(serverCert);
				} catch (Exception e) {
					KSLog.printStackTrace(e);
					throw new QRRelayException(-3100);
				}
			}
			else if (mode.equals("pem"))
			{
				try {
					byte [] serverCert = KSPem.decode(new String(szkssFileName));
					caInput =  new java.io.ByteArrayInputStream(serverCert);
				} catch (Exception e) {
					KSLog.printStackTrace(e);
					throw new QRRelayException(-3100);
				}
			}
			else
			{
				throw new QRRelayException(-3100);
			}

			try
			{
				/* 서버인증서 등록 */
				trusted.load(caInput, "qwer1234".toCharArray());

				/* ca인증서 등록 */
				{
					AssetManager mngr = context.getAssets();
					CertificateFactory cf = null;
					InputStream caCertInput = null;
					try {
						caCertInput = mngr.open("ca.crt");

						cf = CertificateFactory.getInstance("X.509");
						java.security.cert.X509Certificate ksCert = (java.security.cert.X509Certificate) cf.generateCertificate(caCertInput);						    
						// The alias is the subject DN, so an existing trusted entry with that name
						// is replaced.
						String alias = ksCert.getSubjectX500Principal().getName();
						trusted.setCertificateEntry(alias, ksCert);
					} catch (IOException e) {
						KSLog.printStackTrace(e);
						throw new QRRelayException(-3116);
					} catch (KeyStoreException e) {
						KSLog.printStackTrace(e);
					} finally {
						try {
							if (caCertInput != null)
								caCertInput.close();
						} catch (IOException e) {
							KSLog.printStackTrace(e);
						}
					}
				}

				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(trusted);

				sc = SSLContext.getInstance("TLS");
				// No key managers are passed, so no client certificate is offered.
				sc.init(null, tmf.getTrustManagers(), null);
			} catch (KeyStoreException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3104);
			} catch (NoSuchAlgorithmException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3102);
			} catch (CertificateException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3101);
			} catch (IOException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3100);
			} catch (KeyManagementException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3102);
			} finally {
				try {
					// caInput is non-null here, because every branch that could leave it null has
					// already thrown.
					caInput.close();
				} catch (IOException e) {
					KSLog.printStackTrace(e);
				}
			}
		}


		HttpsURLConnection conn = null;
		try {
			java.net.URL u = new java.net.URL(szHostUrl);
			conn = (HttpsURLConnection) u.openConnection();
			if (sc != null)
				conn.setSSLSocketFactory(sc.getSocketFactory());

			if(conn != null) {

				// The body is form-encoded, with pairs in HashMap iteration order.
				String query = getQuery(hashParam);

				conn.setConnectTimeout(120000);
				conn.setReadTimeout(120000);
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setUseCaches(false);

				OutputStream os = conn.getOutputStream();
				os.write(query.toString().getBytes());
				os.flush();
				os.close();

				int retCode = conn.getResponseCode();

				// Any other status leaves result null, which fetchKeys turns into -3112.
				if(retCode == 200 || retCode == 201)
				{
					InputStream is = conn.getInputStream();
					InputStreamReader r = new InputStreamReader(is, "UTF-8");
					char[] buf = new char[4096];
					StringWriter w = new StringWriter();
					for(;;) {
						int n = r.read(buf);
						if(-1 == n) {
							break;
						}
						w.write(buf, 0, n);
					}

					r.close();
					result = w.toString();
					conn.disconnect();
				}
			}
		} catch (Exception e) {

			KSLog.printStackTrace(e);

			// Network and TLS failures map to -3115; other exceptions are only logged, and null is
			// returned.
			if(e instanceof SSLHandshakeException) 
				throw new QRRelayException(-3115);
			else if(e instanceof SSLPeerUnverifiedException) 
				throw new QRRelayException(-3115);
			else if(e instanceof ConnectException)
				throw new QRRelayException(-3115);
			else if(e instanceof IOException)
				throw new QRRelayException(-3115);
			else if(e instanceof SocketTimeoutException)
				throw new QRRelayException(-3115);
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		return result;
	}

	private void fetchKeys(String szkssFileName, Context context, String mode) throws QRRelayException
	{
		UrlQuery destQuery = parseUrl(new String(keyData.getQuery()));        
		// Only the URL part of parseUrl's result is used; the name and value are replaced by
		// auth_num and the QR auth value. The name is therefore never null, and the block below
		// always runs.
		destQuery.setParamName("auth_num");
		destQuery.setParamValue(new String(keyData.getAuthValue()));

		HashMap hashParam  = new HashMap();
		if (destQuery.getParamName() != null)
		{
			hashParam.put(destQuery.getParamName(), destQuery.getParamValue());
			try {
				// os_info is percent-encoded here and again in getQuery, so '|' goes out as %257C.
				hashParam.put("os_info", URLEncoder.encode("android|" + android.os.Build.VERSION.RELEASE + "|" + android.os.Build.MODEL + "|" + getAppName(context) + "|" + getVersion(context), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				KSLog.printStackTrace(e);
			}
		}
		
		if (requiredPath != null)
		{
			if (!destQuery.getUrl().contains(requiredPath))
				throw new QRRelayException(-3114);
		}

		String response = post(destQuery.getUrl(), hashParam, szkssFileName, mode);
		if (response == null)
			throw new QRRelayException(-3112);

		// The response is tab-separated: a status code first, then a payload or a message.
		String [] result = response.split("\t");
		if (result == null || result.length < 2)
			throw new QRRelayException(-3112);

		// On failure the server's second field becomes the exception message.
		if (!result[0].equals("APP0000"))
			throw new QRRelayException(result[1]);
		else
		{
			byte[] certKeyBuffer = null;

			try {
				certKeyBuffer = KSHex.decode(result[1].trim());
				certKeyBuffer = decryptSeed(certKeyBuffer);
			} catch (KSException e) {
				KSLog.printStackTrace(e);
				throw new QRRelayException(-3508);
			}

			// Each item is a 2-byte big-endian length followed by its bytes, cert first and then
			// key. For example, 0x03 0x1A gives 3*256+26 = 794 bytes.
			int start = 0;
			int len = (certKeyBuffer[start++] & 0xff) * 256;
			len  += (certKeyBuffer[start++] & 0xff);

			cert = new byte[len];
			System.arraycopy(certKeyBuffer, start , cert, 0, cert.length);
			start += cert.length;

			len  = (certKeyBuffer[start++] & 0xff) * 256;
			len += (certKeyBuffer[start++] & 0xff);

			key = new byte[len];
			System.arraycopy(certKeyBuffer, start , key, 0, key.length);
			start += key.length;
			
			// decryptSeed returns the buffer with its trailing pad bytes, which its check limits
			// to 16. A remainder of 16 bytes or fewer is therefore treated as pad, and the km pair
			// stays null.
			if (certKeyBuffer.length - start > 16)
			{
				len  = (certKeyBuffer[start++] & 0xff) * 256;
				len += (certKeyBuffer[start++] & 0xff);
				
				kmCert = new byte[len];
				System.arraycopy(certKeyBuffer, start , kmCert, 0, kmCert.length);
				start += kmCert.length;
				
				len  = (certKeyBuffer[start++] & 0xff) * 256;
				len += (certKeyBuffer[start++] & 0xff);

				kmKey = new byte[len];
				System.arraycopy(certKeyBuffer, start , kmKey, 0, kmKey.length);
				start += kmKey.length;
			}
		}
	}

	/**
	 * SEED-CBC decryption with a fixed 16-byte zero IV, keyed by the seed key taken from the QR.
	 */
	private byte[] decryptSeed(byte[] encSeedKey) throws KSException
	{
		/* 길이는 16입니다 */
		byte[] seediv = new byte[16];
		/* 무조건 0 */
		for (int i = 0 ; i < seediv.length; i++)
		{
			seediv[i] = 0;
		}

		KSSeed seed = new KSSeed();
		byte[] dec = seed.CBCDecrypt(encSeedKey, seediv, keyData.getSeedKey());

		// The last byte is the pad size; values above 16 are rejected with -3506.
		int padsize = dec[dec.length - 1];
		if (padsize > 16)
		{
			throw new com.selvetra.ks.KSException(-3506);
		}

		// The copy has the full decrypted length, so the pad bytes are kept.
		int returnsize = dec.length;
		byte[] realvalue = new byte[returnsize];
		System.arraycopy(dec, 0, realvalue, 0, realvalue.length);

		return realvalue;
	}



	/**
	 * Label from PackageManager, cast to String; used inside os_info.
	 */
	public static String getAppName(Context context)
	{
		ApplicationInfo appInfo = context.getApplicationInfo();
		PackageManager pm = context.getPackageManager();
		String appName = (String) pm.getApplicationLabel(appInfo);
		return appName;
	}

	/**
	 * Returns "versionName_versionCode", or the literal "null" if the package is not found.
	 */
	public static String getVersion(Context context)
	{
		ApplicationInfo appInfo = context.getApplicationInfo();
		String result = "null";
		PackageInfo info;
		PackageManager pm = context.getPackageManager();

		try {
			info = pm.getPackageInfo(appInfo.packageName, 0);

			result = info.versionName + "_" + info.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
		}

		return result;
	}


	
	/** 
	 * @return Returns the cert.
	 */
	public byte[] getCertByte() {
		return cert;
	}

	/** 
	 * @return Returns the key.
	 */
	public byte[] getKeyByte() {
		return key;
	}
	
	/** 
	 * @return Returns the km cert.
	 */
	public byte[] getKmCertByte() {
		return kmCert;
	}
	
	/** 
	 * @return Returns the km key.
	 */
	public byte[] getKmKeyByte() {
		return kmKey;
	}

	/**
	 * Each key and value is URL-encoded as UTF-8 and joined with '&'; an empty map gives "".
	 * Values must be Strings, or the cast throws.
	 */
	public String getQuery(HashMap hashParam) throws UnsupportedEncodingException
	{
		StringBuilder query = new StringBuilder();
		boolean isFirst = true;
		for (Iterator<String> it= hashParam.keySet().iterator(); it.hasNext();)
		{
			String key = (String)it.next();

			if (isFirst == true)
			{
				isFirst = false;
			}
			else
				query.append("&");

			query.append(URLEncoder.encode(key, "UTF-8"));
			query.append("=");
			query.append(URLEncoder.encode(((String)hashParam.get(key)).toString(), "UTF-8"));
		}

		return query.toString();
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Overloads taking a path propagate IOException; the ones without a path return false instead.
	 */
	public boolean saveCertAndKey(String path, byte[] cert, byte[] key, Context context) throws IOException
	{
		return KSCertificateManager.saveCertAndKey(path, cert, key, context);
	}

	public boolean saveCertAndKey(String path, byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context) throws IOException
	{
		boolean rv = false;

		rv = KSCertificateManager.saveCertAndKey(path, cert, key, context);

		// The km pair is saved only when the first save returned true.
		if (rv == true)
		{
			rv = KSCertificateManager.savekmCertAndKey(path, kmCert, kmKey, context);
		}

		return rv;
	}
	
	public boolean saveCertAndKey(byte[] cert, byte[] key, Context context)
	{
		boolean rv = false;
		try {
			rv = KSCertificateManager.saveCertAndKey(cert, key, context);
		} catch (IOException e) {
			rv = false;
		}

		return rv;
	}
	
	public boolean saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context)
	{
		boolean rv = false;
		try {
			rv = KSCertificateManager.saveCertAndKey(cert, key, kmCert, kmKey, context);
		} catch (IOException e) {
			rv = false;
		}

		return rv;
	}
}
