/*
 * Wraps one target URL and an ordered list of name/value parameters, and turns them into requests
 * over HttpURLConnection or, when the URL's protocol matches a decoded scheme, over
 * HttpsURLConnection with a custom hostname verifier. Callers fill the list with addParameter and
 * addFile, then call one send method. That method builds a URL-encoded query string or a multipart
 * body from the list, sets timeouts, an optional bearer token and a set of decoded headers, and
 * returns the response or error stream, a status flag or a status code. Most send methods store
 * their connection in cHttpURLConnect or cHttpsURLConnect, where disconnectHttpURLConnections and
 * the header dumps read it later. Every instance shares the static ADD_TIMEOUT, which each
 * constructor call overwrites.
 */
package unnamed;

import android.text.TextUtils;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.widget.myLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

/** Sends HTTP and HTTPS requests built from a list of parameters. */
public final class HttpRequest {
	/** CONSTANTS */
	public static final String CRLF = StringDecoder.decodeFourKeys(1073315070, 1827117178, new byte[]{}, -1098971714,
			609079138, false);
	/**
	 * Charset name that buildQueryString passes to URLEncoder. checkConnecting, both sendGet
	 * variants that send headers, and sendPost also send a header whose value is decoded with
	 * these same arguments. The field is not final, so it can be reassigned at runtime.
	 */
	public static String CHARSET = StringDecoder.decodeThreeKeys(new byte[]{}, -587722470, 1486551984,
			-1588866830, false);
	/**
	 * Base connect and read timeout in milliseconds (3 s). Every connection adds ADD_TIMEOUT to
	 * it.
	 */
	public static final int CONNECT_TIME = 3*1000;
	/**
	 * Extra timeout in milliseconds. It is static, so every instance shares it, and each
	 * constructor overwrites it; the last HttpRequest built sets the timeout for later requests
	 * made by earlier instances too. Example: new HttpRequest(url, 20, 5) sets 5000, so each
	 * timeout is 3000 + 5000 = 8000 ms.
	 */
	public static int ADD_TIMEOUT = 0;
	public String TAG = HttpRequest.class.getSimpleName();
	/**
	 * Holds the last plain connection from _sendGet or the three-argument sendGet.
	 * checkConnecting, sendPost and the one-argument sendGet also store their connection here even
	 * when it is HTTPS. getHttpRequestData and disconnectHttpURLConnections read it.
	 */
	public HttpURLConnection cHttpURLConnect = null;
	/**
	 * Set only by the HTTPS branches of _sendGet and the three-argument sendGet.
	 * getHttpsRequestData and disconnectHttpURLConnections read it.
	 */
	public HttpsURLConnection cHttpsURLConnect = null;
	/**
	 * Snapshot of the request headers. The three-argument sendGet replaces it just before writing
	 * the body; until then it holds a decoded default.
	 */
	public String requestHeadersString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599,
			1612462797, 610479430, false);

	/** Contains key/value pairs of HTTP post parameters.
	* Keys are on even positions, values on odd. */
	public ArrayList m_arrParameters;

	/** Request URL. */
	public URL m_cURL;


	/**
	 * Uses a list capacity of 20 and no extra timeout. It also resets the shared ADD_TIMEOUT to 0
	 * for every instance.
	 */
	public HttpRequest( URL p_URL )
	{
		this( p_URL, 20 ,0);
	}

	/**
	 * The second argument is passed on as the extra timeout in seconds, not as a capacity, and the
	 * capacity stays 20. Example: HttpRequest(url, 10) sets ADD_TIMEOUT to 10000 ms.
	 */
	public HttpRequest( URL p_URL, int p_size )
	{
		this( p_URL, 20 ,p_size);
	}

	/**
	 * p_size is the initial capacity of the parameter list. _addTimeout is in seconds and is
	 * converted to milliseconds into the static ADD_TIMEOUT.
	 */
	public HttpRequest( URL p_URL, int p_size,int _addTimeout )
	{
		m_cURL = p_URL;
		m_arrParameters = new ArrayList( p_size );
		// The multiplication is done in int, so values above 2147483 seconds wrap around. A
		// resulting negative timeout makes setConnectTimeout throw IllegalArgumentException.
		ADD_TIMEOUT = _addTimeout*1000;
	}

	/** Builds a URL-encoded query string from the parameters of this
	* HttpRequest.
	*
	* @return The resulting query string. */
	private static String buildQueryString( ArrayList p_Parameters )
	{
		String queryString;
		int counter;
		StringBuffer queryBuffer = new StringBuffer( 256 );
		// The list is read as pairs, stepping by 2. It needs an even count, because params[counter
		// + 1] is read for every key and an odd count runs past the array end.
		int numberParams = p_Parameters.size();
		Object[] params = new Object[ numberParams ];

		p_Parameters.toArray( params );

		// Example, assuming CHARSET is supported: ["a","1","b","2"]. At counter 0 it writes a=1,
		// then '&' because 2 < 4. At counter 2 it writes b=2 and no '&' because 4 < 4 is false.
		// The result is a=1&b=2.
		for( counter = 0; counter < numberParams; counter += 2 )
		{
			// If the parameter is a file, ignore it. A file is dealt with later on.
			if( !( params[ counter + 1 ] instanceof File ) &&
				!( params[ counter + 1 ] instanceof NoFilePlaceholder ) )
			{
				try
				{
					// Keys must be Strings; any other type throws ClassCastException here. If
					// CHARSET is not supported, the key is left out but '=' is still written.
					queryBuffer.append( URLEncoder.encode( (String)( params[ counter ] ), CHARSET ) );
				}
				catch( UnsupportedEncodingException p_Exception )
				{
					p_Exception.printStackTrace();
				}

				queryBuffer.append( '=' );

				try
				{
					// addParameter replaces a null value before storing it, so values added
					// through it are never null here. Pairs holding a File or placeholder never
					// reach this cast.
					queryBuffer.append(
						URLEncoder.encode( (String)( params[ counter + 1 ] ), CHARSET ) );
				}
				catch( UnsupportedEncodingException p_Exception )
				{
					p_Exception.printStackTrace();
				}

				// Whether a separator is added depends only on whether another pair follows in the
				// list.
				if( ( counter + 2 ) < numberParams )
					queryBuffer.append( '&' );
			}
		}

		queryString = queryBuffer.toString();

		return queryString;
	}

	/** Returns the string to use for the multipart forms POST Content-Type
	* multiparts delimiter. 
	*
	* @return The resulting multipart delimiter. */
	private static String getMultipartBoundary( )
	{
		String multipartBoundary;

		// The boundary comes from the decoder on every call, so every multipart request uses the
		// same delimiter. Multipart framing needs it not to occur inside any part's content.
		multipartBoundary = StringDecoder.decodeFourKeys(20827690, 1951500687, new byte[]{}, -1859527558,
				-1727389994, false);

		return multipartBoundary;
	}
	
	/**
	 * Each HTTPS branch calls this before opening its connection. It wraps TrustAllManager in a
	 * one-element TrustManager array and initialises an SSLContext for a decoded protocol name.
	 * Both checked exceptions are only printed.
	 */
	private void disableSslVerification() {
		TrustManager[] trustAllCerts = new TrustManager[] {new TrustAllManager(this)};

		// The context is initialised but not installed as the default.
		SSLContext sc = null;
		try {
			sc = SSLContext.getInstance(StringDecoder.decodeThreeKeys(-1520404994, 399086544, 21340014,
					new byte[]{}, false));
			sc.init(null, trustAllCerts, null);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends a GET request with the parameters appended to the URL as a query string.
	 * @return the response stream, or null on failure
	 * @throws IOException
	 * @throws TimeoutException
	 */
	public InputStream _sendGet() throws IOException,TimeoutException {
		String queryString;
		// With parameters, a decoded prefix goes before the encoded query. With none, a decoded
		// default is used and buildQueryString is not called.
		if( m_arrParameters.size() > 0 )
		{
			queryString = StringDecoder.decodeFourKeys(812873710, 2024398742, new byte[]{}, -517594097,
					-1627585047, false) + HttpRequest.buildQueryString( m_arrParameters );
		} else {
			queryString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
					610479430, false);
		}
		StringBuilder builder = new StringBuilder();
		builder.append(m_cURL.toString());
		builder.append(queryString);
		// The connection is opened on this combined URL, while the protocol test below reads
		// m_cURL. Both share the same scheme.
		URL url = new URL(builder.toString());
		myLog.d( TAG, StringDecoder.decodeFourKeys(-406919790, 90993399, 853430345, -1664157184,
				new byte[]{}, false) + m_cURL.toString() + queryString );
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		
		// Stays null if any step below throws, because every exception is caught. Callers must
		// handle a null return.
		InputStream httpInputStream = null;
		try {
			// The protocol is lower-cased before the comparison, so a mixed-case scheme still
			// takes this branch, which casts the connection to HttpsURLConnection.
			if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241,
					-1834591915, new byte[]{}, -1995790555, false)))
			{
				disableSslVerification();
				cHttpsURLConnect = (HttpsURLConnection) url
						.openConnection();
				// This verifier ignores the hostname argument and checks the session against
				// m_cURL's host.
				cHttpsURLConnect.setHostnameVerifier(hostnameVerifier);
				cHttpsURLConnect.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpsURLConnect.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
				
				// The bearer token is read twice, once for the test and once for the value. A null
				// or empty token sends no header.
				if (!TextUtils.isEmpty(App.getBearerToken())) {
					cHttpsURLConnect.setRequestProperty(
							StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684, 1106483367,
									new byte[]{}, false),
							App.getBearerToken());
				}

				cHttpsURLConnect.setRequestProperty(
						StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{}, -1436101837,
								630911925, false),
						StringDecoder.decodeFourKeys(-602555858, new byte[]{}, 1183684746, -1734862186,
								1981510077, false));

				cHttpsURLConnect.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758,
						1968388015, new byte[]{}, 1968222055, false));

				cHttpsURLConnect.setRequestProperty(
						StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955, new byte[]{},
								1969825999, false),
						StringDecoder.decodeThreeKeys(new byte[]{}, -153907618, 2141448647, 2092568960, false));

				cHttpsURLConnect.setUseCaches(false);
				// getResponseCode connects and sends the request; after this, request properties
				// can no longer be changed. Only an exact 200 selects the body stream. Any other
				// code, including other 2xx codes, selects getErrorStream, which returns null when
				// the server sent no error body.
				int statusCode = cHttpsURLConnect.getResponseCode();
				if (statusCode == 200) {

					httpInputStream = cHttpsURLConnect.getInputStream();
				} else {
					httpInputStream = cHttpsURLConnect.getErrorStream();
				}

				myLog.d(StringDecoder.decodeTwoKeys(957859591, 1051870362, new byte[]{}, false),
						StringDecoder.decodeThreeKeys(new byte[]{}, 1315815266, 1432544443, 926686755, false)
						+ statusCode);
			} else {
				// The plain branch repeats the HTTPS setup without the hostname verifier.
				cHttpURLConnect = (HttpURLConnection) url
						.openConnection();
				cHttpURLConnect.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpURLConnect.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
				
				if (!TextUtils.isEmpty(App.getBearerToken())) {
					cHttpURLConnect.setRequestProperty(
							StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684, 1106483367,
									new byte[]{}, false),
							App.getBearerToken());
				}
				cHttpURLConnect.setRequestProperty(
						StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{}, -1436101837,
								630911925, false),
						StringDecoder.decodeFourKeys(-602555858, new byte[]{}, 1183684746, -1734862186,
								1981510077, false));
				cHttpURLConnect.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758,
						1968388015, new byte[]{}, 1968222055, false));
				cHttpURLConnect.setRequestProperty(
						StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955, new byte[]{},
								1969825999, false),
						StringDecoder.decodeThreeKeys(new byte[]{}, -153907618, 2141448647, 2092568960, false));
				cHttpURLConnect.setUseCaches(false);
				
				int statusCode = cHttpURLConnect.getResponseCode();
				if (statusCode == 200) {
					httpInputStream = cHttpURLConnect.getInputStream();
				} else {
					httpInputStream = cHttpURLConnect.getErrorStream();
				}
				myLog.d(StringDecoder.decodeTwoKeys(957859591, 1051870362, new byte[]{}, false),
						StringDecoder.decodeThreeKeys(new byte[]{}, 1315815266, 1432544443, 926686755, false)
						+ statusCode);
			}
		} catch (UnknownHostException e) {
			// UnknownHostException gets its own catch but is handled the same as any other
			// exception.
			e.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpInputStream;
	}

	/** Adds a file to the HttpRequest.
	*
	* @param p_strName The HttpRequest file name to use.
	* @param p_cFile The File object to send. */
	public void addFile( String p_strName, File p_cFile )
	{
		// The name and the file are stored as one pair. A null file becomes a NoFilePlaceholder,
		// so the next key still falls on an even position. Unlike addParameter, this method is not
		// synchronized.
		boolean blnReturnValue;
		blnReturnValue =
			m_arrParameters.add( p_strName );

		// buildQueryString skips both the placeholder and a File. sendMultipartPost writes the
		// placeholder as a file part with no path and no content.
		if( p_cFile == null )
			blnReturnValue = m_arrParameters.add( new NoFilePlaceholder( ) );
		else
			blnReturnValue = m_arrParameters.add( p_cFile );
	}

	/** Adds a parameter to the HttpRequest.
	*
	* @param p_strName The HttpRequest parameter name to use.
	* @param p_strValue The String to send.
	*	
	*/
	public synchronized void addParameter( String p_strName, String p_strValue )
	{
		// A null value is replaced by a decoded default, so the odd position always holds a String
		// for the casts in the builders.
		if( p_strValue == null ) p_strValue = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599,
				1612462797, 610479430, false);

		boolean blnReturnValue;
		blnReturnValue =
			m_arrParameters.add( p_strName );

		blnReturnValue =
			m_arrParameters.add( p_strValue );
	}
	/**
	 * Makes one request to m_cURL, ignoring m_arrParameters, and reports whether the status is
	 * exactly 200. On any other status it logs each response header with its values joined, then
	 * the URL and the code, between two identical marker lines. Despite its name, checkUrl only
	 * becomes a header value. Exceptions from opening or connecting propagate to the caller.
	 */
	public synchronized boolean checkConnecting(String checkUrl) throws IOException, TimeoutException {
		String header_key;
		String header_value;
		StringBuffer data;
		int statusCode;
		
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		// HttpsURLConnection extends HttpURLConnection, so both branches share one variable for
		// the rest of the setup.
		HttpURLConnection connection;
		if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
				new byte[]{}, -1995790555, false))) {
			disableSslVerification();
			HttpsURLConnection httpsURLConnect = (HttpsURLConnection) m_cURL.openConnection();
			httpsURLConnect.setHostnameVerifier(hostnameVerifier);
			connection = httpsURLConnect;
		} else {
			connection = (HttpURLConnection) m_cURL.openConnection();
		}
			
		connection.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
		connection.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
		
		if(!TextUtils.isEmpty(App.getBearerToken())){
			connection.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684,
					1106483367, new byte[]{}, false), App.getBearerToken());
		}
		
		connection.setRequestProperty(StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{},
				-1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858, new byte[]{},
				1183684746, -1734862186, 1981510077, false));
		
		connection.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758, 1968388015,
				new byte[]{}, 1968222055, false));
		
		// checkUrl, when given, is sent as the value of this header
		if (!TextUtils.isEmpty(checkUrl)) {
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), checkUrl);
		} else {
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), StringDecoder.decodeFourKeys(-2079891856, -1935617706,
					139456243, new byte[]{}, -884021658, false));
		}
		// This value is decoded with the same arguments as CHARSET.
		connection.setRequestProperty(StringDecoder.decodeFourKeys(817721792, 1914324953, new byte[]{},
				-905682073, 1544487474, false), StringDecoder.decodeThreeKeys(new byte[]{}, -587722470,
				1486551984, -1588866830, false));
		
		connection.setUseCaches(false);
		connection.setAllowUserInteraction(true);
		statusCode = connection.getResponseCode();
		
		// Stored even when the connection is HTTPS, so disconnectHttpURLConnections can close it
		// later.
		cHttpURLConnect = connection;
		if (statusCode == 200) {
			return true;
		}
		// HttpURLConnection's header map can include a null key for the status line; it is logged
		// like any other key.
		Map<String, List<String>> headers = connection.getHeaderFields();
		myLog.e(TAG, StringDecoder.decodeTwoKeys(-350576802, new byte[]{}, -1589936135, false));
		for (Iterator<String> iter = headers.keySet().iterator(); iter.hasNext();) {
			header_key = iter.next();
			List<String> irgList = headers.get(header_key);
			data = new StringBuffer(StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599,
					1612462797, 610479430, false));
			for (Iterator<String> iter1 = irgList.iterator(); iter1.hasNext();) {
				header_value = iter1.next();
				// A separator is written only when data is already non-empty at that point.
				if (data.length() > 0)
					data.append(StringDecoder.decodeTwoKeys(-1619322966, new byte[]{}, 553720302, false));
				data.append(header_value);
			}
			myLog.e(TAG, StringDecoder.decodeFourKeys(-1721923214, 1150185701, new byte[]{}, -738821242,
					263399540, false) + header_key
					+ StringDecoder.decodeThreeKeys(-1165283020, 1932414063, new byte[]{}, 450125355, false)
					+ data.toString());
		}
		myLog.e(TAG, StringDecoder.decodeFourKeys(-1044257242, 1395288525, 575155256, new byte[]{},
				-902934969, false) + m_cURL
				+ StringDecoder.decodeThreeKeys(-1165283020, 1932414063, new byte[]{}, 450125355, false)
				+ statusCode
				+ StringDecoder.decodeFourKeys(1122332213, -1981728958, -1553976183, new byte[]{},
				-1724637177, false));
		myLog.e(TAG, StringDecoder.decodeTwoKeys(-350576802, new byte[]{}, -1589936135, false));
		return false;
	}
	/**
	 * Disconnects whichever stored connections exist. Any Throwable is swallowed; if the first
	 * disconnect throws, the second is not attempted. The fields are not cleared, so a later call
	 * disconnects the same objects again.
	 */
	public void disconnectHttpURLConnections(){
		try{
			if(cHttpURLConnect!=null){
				cHttpURLConnect.disconnect();
			}
			if(cHttpsURLConnect!=null){
				cHttpsURLConnect.disconnect();
			}
		}catch(Throwable e){}
	}
	/**
	 * Every HTTPS branch installs this verifier. It delegates to the platform's default verifier
	 * but passes m_cURL's host instead of the hostname argument. The hostname argument is only
	 * logged next to the host.
	 */
	public HostnameVerifier hostnameVerifier = new HostnameVerifier() {  
		@Override
        public boolean verify(String hostname, SSLSession session) {  
            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();  
            String host = m_cURL.getHost();
    		myLog.d(TAG, StringDecoder.decodeThreeKeys(695612114, new byte[]{}, -315177909, 361387293, false)
    				+ host + StringDecoder.decodeFourKeys(new byte[]{}, -290553334, 1452863698, 1498689616,
    				725190072, false) + hostname);
            return hv.verify(host, session);  
        }  
	};  
	/**
	 * Formats the request properties of cHttpURLConnect, one entry per header: the key, a decoded
	 * separator, each value followed by another decoded separator, then a decoded terminator.
	 * Returns the decoded default when no connection is stored. URLConnection.getRequestProperties
	 * throws IllegalStateException once connected, so this must be called before the request is
	 * sent.
	 */
	public String getHttpRequestData() {
		StringBuffer result = new StringBuffer(StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599,
				1612462797, 610479430, false));
		if(cHttpURLConnect!=null) {
			for (Iterator<Map.Entry<String, List<String>>> iter = cHttpURLConnect.getRequestProperties().entrySet().iterator(); iter
					.hasNext();) {
				Map.Entry<String, List<String>> header = iter.next();
				String header_key;
				String data = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
						610479430, false);
				List<String> irgList = header.getValue();
				for (Iterator<String> iter1 = irgList.iterator(); iter1
						.hasNext();) {
					// header_key holds each value of the current header in turn.
					header_key = iter1.next();
					data += header_key + StringDecoder.decodeTwoKeys(1673071770, 719771239, new byte[]{}, false);
				}
			
				result.append(header.getKey()
						+ StringDecoder.decodeThreeKeys(-1165283020, 1932414063, new byte[]{}, 450125355, false)
						+ data
						+ StringDecoder.decodeThreeKeys(-1497812073, 2138239726, new byte[]{}, -99021877, false));
			}
		}
		return result.toString();
	}
	/**
	 * Formats cHttpsURLConnect the same way getHttpRequestData formats the plain connection. The
	 * three-argument sendGet calls it after setting all headers and before writing the body.
	 */
	public String getHttpsRequestData() {
		StringBuffer result = new StringBuffer(StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599,
				1612462797, 610479430, false));
		if(cHttpsURLConnect!=null) {
			for (Iterator<Map.Entry<String, List<String>>> iter = cHttpsURLConnect.getRequestProperties().entrySet().iterator(); iter
					.hasNext();) {
				Map.Entry<String, List<String>> header = iter.next();
				String header_key;
				String data = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
						610479430, false);
				List<String> irgList = header.getValue();
				for (Iterator<String> iter1 = irgList.iterator(); iter1
						.hasNext();) {
					header_key = iter1.next();
					data += header_key + StringDecoder.decodeTwoKeys(1673071770, 719771239, new byte[]{}, false);
				}
			
				result.append(header.getKey()
						+ StringDecoder.decodeThreeKeys(-1165283020, 1932414063, new byte[]{}, 450125355, false)
						+ data
						+ StringDecoder.decodeThreeKeys(-1497812073, 2138239726, new byte[]{}, -99021877, false));
			}
		}
		return result.toString();
	}
	/** Sends the HttpRequest using POST and returns the response code.
	*
	* @return HTTP response code.
	* @throws IOException */
	public synchronized int getPostResult( ) throws IOException
	{
		String queryString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
				610479430, false);
		DataOutputStream dataOut = null;
		InputStream httpInputStream = null;

		// Without parameters, the body is the decoded default.
		if( m_arrParameters.size() > 0 )
			queryString = HttpRequest.buildQueryString( m_arrParameters );
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		HttpURLConnection connection;
		if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
				new byte[]{}, -1995790555, false))) {
			disableSslVerification();
			HttpsURLConnection httpsURLConnect = (HttpsURLConnection) m_cURL.openConnection();
			
			httpsURLConnect.setHostnameVerifier(hostnameVerifier);
			connection = httpsURLConnect;
		} else {
			connection = (HttpURLConnection) m_cURL.openConnection();
		}
			
		connection.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
		connection.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
		if(!TextUtils.isEmpty(App.getBearerToken())){
			connection.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684,
					1106483367, new byte[]{}, false), App.getBearerToken());
		}
		
		connection.setRequestProperty( StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{},
				-1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858, new byte[]{},
				1183684746, -1734862186, 1981510077, false) );
		// This method string is decoded from different arguments than the one the GET paths use.
		connection.setRequestMethod(StringDecoder.decodeTwoKeys(-1448592368, 2127802500, new byte[]{}, false));
		connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
				new byte[]{}, 1969825999, false), StringDecoder.decodeThreeKeys(new byte[]{}, -153907618,
				2141448647, 2092568960, false));
		
		connection.setDoInput(true);
		// setDoOutput(true) must be set before getOutputStream, or the connection refuses to
		// provide a request body stream.
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setAllowUserInteraction(true);
		try {
			dataOut = new DataOutputStream(connection.getOutputStream());
			// writeBytes keeps only the low byte of each char. URLEncoder output is ASCII, so an
			// encoded query loses nothing.
			dataOut.writeBytes(queryString);
			dataOut.flush();
		} finally {
			if (dataOut != null){
				dataOut.close();
			}
		}
		// The chosen stream stays local; only the status code is returned, so the caller gets no
		// response body.
		httpInputStream = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
		return connection.getResponseCode();
	}

	/**
	 * Returns the snapshot last taken by the three-argument sendGet, or the initial decoded
	 * default.
	 */
	public String getRequestHeadersString() {
		return requestHeadersString;
	}

	/**
	 * Sends the parameters on the URL as a query string and returns the body stream on 200, else
	 * the error stream. head_timestamp becomes the value of a decoded header; a null or empty
	 * value uses a decoded default instead. Unlike _sendGet, exceptions propagate to the caller.
	 */
	public synchronized InputStream sendGet(String head_timestamp) throws IOException, TimeoutException, SocketTimeoutException {
		String queryString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
				610479430, false);
		URL url = m_cURL;
		if( m_arrParameters.size() > 0 ) {
			queryString = StringDecoder.decodeFourKeys(812873710, 2024398742, new byte[]{}, -517594097,
					-1627585047, false) + HttpRequest.buildQueryString( m_arrParameters );
			// Without parameters, m_cURL is used unchanged and no prefix is added.
			url = new URL(m_cURL.toString() + queryString);
		}
		
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		HttpURLConnection connection;
		if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
				new byte[]{}, -1995790555, false))) {  
			disableSslVerification();
			HttpsURLConnection httpsURLConnect = (HttpsURLConnection) url.openConnection();
			httpsURLConnect.setHostnameVerifier(hostnameVerifier);
			connection = httpsURLConnect;
		} else {
			connection = (HttpURLConnection) url.openConnection();
		}
			
		connection.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
		connection.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
		if(!TextUtils.isEmpty(App.getBearerToken())){
			connection.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684,
					1106483367, new byte[]{}, false), App.getBearerToken());
		}
		
		connection.setRequestProperty(StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{},
				-1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858, new byte[]{},
				1183684746, -1734862186, 1981510077, false));
		connection.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758, 1968388015,
				new byte[]{}, 1968222055, false));
		
		if (!TextUtils.isEmpty(head_timestamp)) {
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), head_timestamp);
		} else {
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), StringDecoder.decodeFourKeys(-2079891856, -1935617706,
					139456243, new byte[]{}, -884021658, false));
		}
		connection.setRequestProperty(StringDecoder.decodeFourKeys(817721792, 1914324953, new byte[]{},
				-905682073, 1544487474, false), StringDecoder.decodeThreeKeys(new byte[]{}, -587722470,
				1486551984, -1588866830, false));
		connection.setUseCaches(false);
		connection.setAllowUserInteraction(true);
		int statusCode = connection.getResponseCode();
		// Kept for disconnectHttpURLConnections even when it is an HTTPS connection.
		cHttpURLConnect = connection;
		if (statusCode == 200) {
			return connection.getInputStream();
		} else {
			return connection.getErrorStream();
		}
	}

	/**
	 * Delegates with an empty header array. Re-entering the synchronized overload on the same
	 * object is allowed, because Java monitors are reentrant.
	 */
	public synchronized InputStream sendGet(String url, String head_timestamp) throws IOException, TimeoutException { 
		return sendGet(url,head_timestamp,new String[0]);
	}

	/**
	 * Sends the query string in the body, not the URL. url is only a header value, with a decoded
	 * default when it is null or empty. Each extra header string is split on a decoded separator
	 * into name and value. A decoded header carrying the SITE_URL entry selected by ISTEST is also
	 * added, and the headers are copied into requestHeadersString before the body is written. Any
	 * exception is printed and null is returned.
	 */
	public synchronized InputStream sendGet(String url, String head_timestamp,String ...headers) throws IOException, TimeoutException {
		String queryString;
		queryString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797, 610479430,
				false);
		if( m_arrParameters.size() > 0 )
			queryString = HttpRequest.buildQueryString( m_arrParameters );
		
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		try {
			if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
					new byte[]{}, -1995790555, false))) {
				disableSslVerification();
				cHttpsURLConnect = (HttpsURLConnection) m_cURL.openConnection();
				cHttpsURLConnect.setHostnameVerifier(hostnameVerifier);
				cHttpsURLConnect.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpsURLConnect.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpsURLConnect.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758, 1968388015,
						new byte[]{}, 1968222055, false));
				
				if(!TextUtils.isEmpty(App.getBearerToken())){
					cHttpsURLConnect.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061,
							-141184684, 1106483367, new byte[]{}, false), App.getBearerToken());
				}
				
				cHttpsURLConnect.setRequestProperty(StringDecoder.decodeFourKeys(895831782, 999227598,
						new byte[]{}, -1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858,
						new byte[]{}, 1183684746, -1734862186, 1981510077, false));
				if (!TextUtils.isEmpty(url)) {
					// addRequestProperty appends rather than replaces. If an extra header uses the
					// same name, the request carries both values.
					cHttpsURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092,
							273099955, new byte[]{}, 1969825999, false), url);
				} else {
					cHttpsURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092,
							273099955, new byte[]{}, 1969825999, false), StringDecoder.decodeThreeKeys(
							new byte[]{}, -153907618, 2141448647, 2092568960, false));
				}
				cHttpsURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(817721792, 1914324953,
						new byte[]{}, -905682073, 1544487474, false), StringDecoder.decodeThreeKeys(new byte[]{},
						-587722470, 1486551984, -1588866830, false));
				if(headers!=null) {
					try {
						if (headers.length > 0) {
							for(String head: headers) {
							// A string without the separator gives a one-element array, so vals[1]
							// throws. The empty catch then stops adding the remaining extra
							// headers. Text after a second separator is dropped.
							String[] vals = head.split(StringDecoder.decodeFourKeys(-1382111554, -316544915,
									-2132639680, 795553466, new byte[]{}, false));
							cHttpsURLConnect.addRequestProperty(vals[0], vals[1]);
							}
						}
					}
					catch(Exception e){}
				}
				cHttpsURLConnect.addRequestProperty(StringDecoder.decodeThreeKeys(1735543967, -1757215776,
						new byte[]{}, -1824689963, false), KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST]);
				// Taken before getOutputStream, because request properties can no longer be read
				// once the connection opens.
				requestHeadersString = getHttpsRequestData();
				cHttpsURLConnect.setDoInput(true);
				cHttpsURLConnect.setDoOutput(true);
				cHttpsURLConnect.setUseCaches(false);
				cHttpsURLConnect.setAllowUserInteraction(true);
				DataOutputStream outputStream = null;
				try {
					outputStream = new DataOutputStream(cHttpsURLConnect.getOutputStream());
					outputStream.writeBytes(queryString);
					// When head_timestamp is non-empty, a decoded separator and its bytes follow
					// the query. getBytes uses the platform default charset, unlike the
					// URL-encoded query.
					if(!TextUtils.isEmpty(head_timestamp)) {
						outputStream.writeBytes(StringDecoder.decodeTwoKeys(-1921488891, new byte[]{},
								-1366349606, false));
						outputStream.write(head_timestamp.getBytes());
						outputStream.flush();
					}
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
						}
					}
				}
				// The status code decides which stream is returned, as in the other GET paths:
				// only 200 gives the body stream.
				int statusCode = cHttpsURLConnect.getResponseCode();
				if (statusCode == 200) {
					return cHttpsURLConnect.getInputStream();
				} else {
					return cHttpsURLConnect.getErrorStream();
				}
			} else {
				cHttpURLConnect = (HttpURLConnection) m_cURL.openConnection();
				cHttpURLConnect.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpURLConnect.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
				cHttpURLConnect.setRequestMethod(StringDecoder.decodeFourKeys(852898029, 767309758, 1968388015,
						new byte[]{}, 1968222055, false));
				if (!TextUtils.isEmpty(App.getBearerToken())) {
					cHttpURLConnect.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061,
							-141184684, 1106483367, new byte[]{}, false), App.getBearerToken());
				}
				cHttpURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(895831782, 999227598,
						new byte[]{}, -1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858,
						new byte[]{}, 1183684746, -1734862186, 1981510077, false));
				if (!TextUtils.isEmpty(url)) {
					cHttpURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092,
							273099955, new byte[]{}, 1969825999, false), url);
				} else {
					cHttpURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092,
							273099955, new byte[]{}, 1969825999, false), StringDecoder.decodeThreeKeys(
							new byte[]{}, -153907618, 2141448647, 2092568960, false));
				}
				cHttpURLConnect.addRequestProperty(StringDecoder.decodeFourKeys(817721792, 1914324953,
						new byte[]{}, -905682073, 1544487474, false), StringDecoder.decodeThreeKeys(new byte[]{},
						-587722470, 1486551984, -1588866830, false));
				if (headers != null) {
					try {
						// This loop has no length check; an empty array simply adds nothing.
						for (String head : headers) {
							String[] vals = head.split(StringDecoder.decodeFourKeys(-1382111554, -316544915,
									-2132639680, 795553466, new byte[]{}, false));
							cHttpURLConnect.addRequestProperty(vals[0], vals[1]);
						}
					} catch (Exception e) {
					}
				}
				cHttpURLConnect.addRequestProperty(StringDecoder.decodeThreeKeys(1735543967, -1757215776,
						new byte[]{}, -1824689963, false), KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST]);
				// Same snapshot step as the HTTPS branch, taken from the plain connection before
				// its body is written.
				requestHeadersString = getHttpRequestData();
				cHttpURLConnect.setDoInput(true);
				cHttpURLConnect.setDoOutput(true);
				cHttpURLConnect.setUseCaches(false);
				cHttpURLConnect.setAllowUserInteraction(true);
				DataOutputStream outputStream = null;
				try {
					outputStream = new DataOutputStream(cHttpURLConnect.getOutputStream());
					outputStream.writeBytes(queryString);
					if (!TextUtils.isEmpty(head_timestamp)) {
						outputStream.writeBytes(StringDecoder.decodeTwoKeys(-1921488891, new byte[]{},
								-1366349606, false));
						outputStream.write(head_timestamp.getBytes());
						outputStream.flush();
					}
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
						}
					}
				}
				int statusCode = cHttpURLConnect.getResponseCode();
				if (statusCode == 200) {
					return cHttpURLConnect.getInputStream();
				} else {
					return cHttpURLConnect.getErrorStream();
				}
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when an exception was caught; every normal path returns inside the try.
		return null;
	}

	/** Sends the parameters and files as a multipart POST request.
	*
	* @return The response stream.
	* @throws IOException */
	public InputStream sendMultipartPost( ) throws IOException
	{
		String multipartBoundary;
		byte[ ] dash;
		byte[ ] boundary;
		byte[ ] crlfBytes;
		byte[ ] dashBytes;
		byte[ ] quoteBytes;
		byte[ ] multiPartHeaderBytes;
		byte[ ] multiPartFileBytes;


		// The boundary and the framing pieces are converted to bytes once, with the platform
		// charset, and reused for every part.
		multipartBoundary = HttpRequest.getMultipartBoundary();
		crlfBytes = HttpRequest.CRLF.getBytes();
		boundary = multipartBoundary.getBytes();
		dashBytes = StringDecoder.decodeFourKeys(-1741463804, new byte[]{}, 1778617299, -72709499, 1272488845,
				false).getBytes();
		quoteBytes = StringDecoder.decodeThreeKeys(-1530977530, 708342928, -2039001970, new byte[]{},
				false).getBytes();
		multiPartHeaderBytes = StringDecoder.decodeThreeKeys(585076763, -837420921, new byte[]{}, 1137913565,
				false).getBytes();
		multiPartFileBytes = StringDecoder.decodeFourKeys(-1999962875, -183524417, -299198136, -1853274228,
				new byte[]{}, false).getBytes();
		dash = StringDecoder.decodeTwoKeys(404869317, new byte[]{}, -17303497, false).getBytes();
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		HttpURLConnection connection;
		if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
				new byte[]{}, -1995790555, false))) {
			disableSslVerification();
			HttpsURLConnection httpsURLConnect = (HttpsURLConnection) m_cURL.openConnection();
			httpsURLConnect.setHostnameVerifier(hostnameVerifier);
			connection = httpsURLConnect;
		} else {
			connection = (HttpURLConnection) m_cURL.openConnection();
		}
			
		connection.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
		connection.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
		if(!TextUtils.isEmpty(App.getBearerToken())){
			connection.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684,
					1106483367, new byte[]{}, false), App.getBearerToken());
		}
		
		connection.setRequestProperty(StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{},
				-1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858, new byte[]{},
				1183684746, -1734862186, 1981510077, false));
		connection.setRequestMethod(StringDecoder.decodeTwoKeys(-1448592368, 2127802500, new byte[]{}, false));
		
		// A decoded header gets a decoded prefix followed by the same boundary that frames each
		// part below, so the two must stay in step.
		connection.setRequestProperty( StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
				new byte[]{}, 1969825999, false), StringDecoder.decodeThreeKeys(1951568685, new byte[]{},
				-928015234, 1422298625, false) + multipartBoundary );

		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);

		BufferedOutputStream dataOut = null;
		try {
			// Not synchronized, and it reads m_arrParameters while writing; the list must not
			// change during the call.
			dataOut = new BufferedOutputStream( connection.getOutputStream() );

			int numberItems;
			numberItems = m_arrParameters.size();
			Object[ ] params = new Object[ numberItems ];
			m_arrParameters.toArray( params );

			int counter = 0;
			// Each pass consumes one name/value pair: counter starts at the name, is incremented
			// to the value, then incremented again to the next name. Example with
			// ["n","v","f",file]: pass one writes a text part for n and counter becomes 2. Pass
			// two writes a file part for f and counter becomes 4, equal to the size, so the
			// closing delimiter is written. An empty list writes no parts and no closing
			// delimiter.
			while( counter < numberItems )
			{
		           
				// Each part opens with the dash bytes, the boundary and a line break, then the
				// decoded part-header start and the name in quotes.
				dataOut.write( dash );
				dataOut.write( boundary );
				dataOut.write( crlfBytes );
				dataOut.write( dashBytes );
				dataOut.write( quoteBytes );
				dataOut.write( ( (String)params[ counter ] ).getBytes() );
				dataOut.write( quoteBytes );

				counter++;
				// A String value gets a blank line, then its text. Any other value is treated as a
				// file part.
				if( params[ counter ] instanceof String )
				{
					dataOut.write( crlfBytes );
					dataOut.write( crlfBytes );
					dataOut.write( ( (String)params[ counter ] ).getBytes() );
					dataOut.write( crlfBytes );
				} else {
					File file;
					// A real File puts its absolute path between the quotes; the placeholder
					// leaves them empty.
					if( params[ counter ] instanceof File )
					{
						file = (File)params[ counter ];
						dataOut.write( multiPartFileBytes );
						dataOut.write( quoteBytes );
					    dataOut.write( file.getAbsolutePath().getBytes() );
					}
					else {
						dataOut.write( multiPartFileBytes );
						dataOut.write( quoteBytes );
					}
					dataOut.write( quoteBytes );
					dataOut.write( crlfBytes );
					dataOut.write( multiPartHeaderBytes );
					dataOut.write( crlfBytes );
					dataOut.write( crlfBytes );
					// Only a real File has content; a placeholder part ends right after its
					// headers.
					if( params[ counter ] instanceof File )
					{

						file = (File)params[ counter ];
						BufferedInputStream bufferedInputStream = null;
						try
						{
					
							bufferedInputStream =
								new BufferedInputStream( new FileInputStream( file ) );
							// Copies in 8 KB chunks until read returns -1, so a file is streamed
							// without being loaded whole into memory.
							byte [ ] buffer = new byte[ 8192 ];
							int bytesRead;

							while( ( bytesRead = bufferedInputStream.read( buffer ) ) != -1 )
							{
								dataOut.write( buffer, 0, bytesRead );
							}
						}
						finally
						{
							// The file stream is closed even when copying fails. A close failure
							// is ignored so it cannot replace the copy's exception.
							if( bufferedInputStream != null )
							{
								try
								{
									bufferedInputStream.close();
								}
								catch( IOException p_Exception )
								{
									// Ignore failure to close.
								}
							}
						}
					}

					// This line break ends the part's content before the next boundary.
					dataOut.write( crlfBytes );
				}

				counter++;

				if( counter == numberItems )
				{
					// The closing delimiter is dash, boundary, dash and a line break, written only
					// after the last pair.
					dataOut.write( dash );
					dataOut.write( boundary );
					dataOut.write( dash );
					dataOut.write( crlfBytes );
				}
			}
			dataOut.flush();

		}
		finally
		{
			// Closing the buffered stream flushes any remaining bytes before the response is read.
			if( dataOut != null )
				dataOut.close();
		}

		// This method reads getInputStream whatever the status, so HttpURLConnection throws
		// IOException for a 4xx or 5xx response instead of returning an error stream.
		return connection.getInputStream();
	}

	/** Sends the HttpRequest using POST and returns the response stream.
	*
	* @return The response stream, or the error stream if the response code is not 200.
	* @throws IOException */
	public synchronized InputStream sendPost( String params, String cookie_value ) throws IOException,TimeoutException
	{
		// The body defaults to a decoded value and becomes the URL-encoded parameters when any
		// exist.
		String queryString = StringDecoder.decodeFourKeys(new byte[0], -1527662624, 455954599, 1612462797,
				610479430, false);
		DataOutputStream dataOut = null;

		if( m_arrParameters.size() > 0 )
			queryString = HttpRequest.buildQueryString( m_arrParameters );
		String.format(StringDecoder.decodeFourKeys(1918512564, -2100013794, 1341227725, -59821937,
				new byte[]{}, false), StringDecoder.decodeTwoKeys(924229923, 916168459, new byte[]{}, false));
		HttpURLConnection connection;
		if (m_cURL.getProtocol().toLowerCase().equals(StringDecoder.decodeThreeKeys(1137445241, -1834591915,
				new byte[]{}, -1995790555, false))) {
			disableSslVerification();
			HttpsURLConnection httpsURLConnect = (HttpsURLConnection) m_cURL.openConnection();
			httpsURLConnect.setHostnameVerifier(hostnameVerifier);
			connection = httpsURLConnect;
		} else {
			connection = (HttpURLConnection) m_cURL.openConnection();
		}
		connection.setConnectTimeout(CONNECT_TIME + ADD_TIMEOUT);
		connection.setReadTimeout(CONNECT_TIME + ADD_TIMEOUT);
		if(!TextUtils.isEmpty(App.getBearerToken())){
			connection.setRequestProperty(StringDecoder.decodeFourKeys(-2060945232, 207397061, -141184684,
					1106483367, new byte[]{}, false), App.getBearerToken());
		}
		
		connection.setRequestProperty( StringDecoder.decodeFourKeys(895831782, 999227598, new byte[]{},
				-1436101837, 630911925, false), StringDecoder.decodeFourKeys(-602555858, new byte[]{},
				1183684746, -1734862186, 1981510077, false) );
		connection.setRequestMethod(StringDecoder.decodeTwoKeys(-1448592368, 2127802500, new byte[]{}, false));
		
		// params, when given, is sent as the value of this header
		if( !TextUtils.isEmpty( params ) )
		{
			// When params is null or empty, the same header gets a decoded default instead.
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), params);
		}
		else
		{
			connection.setRequestProperty(StringDecoder.decodeFourKeys(1881839190, -1673262092, 273099955,
					new byte[]{}, 1969825999, false), StringDecoder.decodeThreeKeys(new byte[]{}, -153907618,
					2141448647, 2092568960, false));
		}
		// This value is decoded with the same arguments as CHARSET.
		connection.setRequestProperty(StringDecoder.decodeFourKeys(817721792, 1914324953, new byte[]{},
				-905682073, 1544487474, false), StringDecoder.decodeThreeKeys(new byte[]{}, -587722470,
				1486551984, -1588866830, false));

		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setAllowUserInteraction(true);

		try{
			dataOut = new DataOutputStream( connection.getOutputStream() );

			dataOut.writeBytes( queryString );
			// cookie_value is written into the body after a decoded separator, not sent as a
			// header. getBytes uses the platform default charset.
			if( !TextUtils.isEmpty(cookie_value) )
			{
				dataOut.writeBytes( StringDecoder.decodeTwoKeys(-1921488891, new byte[]{}, -1366349606, false));
				dataOut.write( cookie_value.getBytes( ) );
				dataOut.flush( );
			}
		}
		finally
		{
			if( dataOut != null )
			{
				try
				{
					// A close failure is ignored so it cannot replace an earlier write exception.
					dataOut.close( );
				}
				catch( IOException p_Exception )
				{
					// Ignore failure to close.
				}
			}
		}
		// Exceptions from connecting propagate to the caller, unlike in _sendGet and the
		// three-argument sendGet.
		int statusCode = connection.getResponseCode();

		// Stored even for HTTPS, so disconnectHttpURLConnections can close it later.
		cHttpURLConnect = connection;
		if( statusCode == 200)
		{
			return connection.getInputStream();
		}
		else
		{
			return connection.getErrorStream();
		}
	}

	/**
	 * Marks a file slot added with a null File. Because it is an inner class, each instance keeps
	 * a reference to its HttpRequest. buildQueryString skips it, and sendMultipartPost writes it
	 * as an empty file part.
	 */
	public class NoFilePlaceholder
	{
		@Override
		public String toString( )
		{
			return StringDecoder.decodeThreeKeys(-1623851784, new byte[0], 496433593, 398591975, false);
		}
	}
}
