/*
 * Runs one POST request off the UI thread, turns the JSON reply into a LoginResponse and hands it
 * to a Handler. The constructor turns the ApiRequest's parameter map into the JSON body.
 * onPreExecute may show a loading dialog, and doInBackground joins the two URL parts from its
 * arguments, posts the body and collects the reply text. getResponseData then fills a
 * LoginResponse from that text with help from getResponse. onPostExecute closes the dialog and
 * sends a Message whose what value depends on whether the reply's response flag matched an
 * expected string or carried result code E407.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pellelia.kbinsure.data.ResponseResultCode;
import com.pellelia.kbinsure.widget.JsonUtils;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The string arguments carry the base URL and the service path, which are joined into the request
 * address; the result may be null.
 */
public class HttpRequestTask extends AsyncTask<String, String, LoginResponse> {
	/**
	 * Log tag used when an unexpected exception is reported from doInBackground.
	 */
	public String TAG = HttpRequestTask.class.getSimpleName();

	public Activity mActivity;
	public Handler resultHandler;
	/**
	 * Stays null when no Activity was given, so every show and dismiss call checks it first.
	 */
	public LoadingProgress loadingProgress;
	/**
	 * Built once in the constructor; doInBackground sends its string form, or a fixed fallback
	 * string when it is null.
	 */
	public JSONObject requestBody;
	/**
	 * Only decides whether the dialog is shown; it is dismissed in onCancelled and onPostExecute
	 * either way.
	 */
	public boolean isShowProgress = true;

	/**
	 * apiRequest must be non-null because its parameter map is read at once; a null handler means
	 * no result message is ever sent.
	 */
	public HttpRequestTask(Activity activity, boolean isShowProgress, ApiRequest apiRequest, Handler handler) {
		mActivity = activity;
		this.isShowProgress = isShowProgress;
		resultHandler = handler;
		if(activity != null) {
			// The progress instance is obtained with the result handler as well as the activity.
			loadingProgress = LoadingProgress.getInstance(activity, resultHandler);
		}
		requestBody = JsonUtils.mapToJson(apiRequest.getRequestParameterMap());
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();

		// Shown only when an Activity was supplied and the caller asked for it.
		if(loadingProgress !=null && isShowProgress) {
			loadingProgress.show(StringDecoder.decodeWide(-1794965600, 758801965, -200370370, new byte[]{}, -877585953, false));
		}
	}

	@Override
	public void onCancelled() {
		super.onCancelled();
		// The dialog is closed here as well because AsyncTask does not call onPostExecute for a
		// cancelled task.
		if(loadingProgress != null) loadingProgress.dismiss(StringDecoder.decodeWide(79437447, new byte[]{}, 877033553, 207815847, -1083870699, false));
	}

	@Override
	public void onPostExecute(LoginResponse result) {
		super.onPostExecute(result);
		if(loadingProgress !=null) loadingProgress.dismiss(StringDecoder.decodeWide(-1794965600, 758801965, -200370370, new byte[]{}, -877585953, false));

		// With no handler the result is dropped once the dialog is closed.
		if(resultHandler != null) {
			Message msg = new Message();
			msg.obj = result;
			boolean responseOk = false;
			// The reply's response flag is compared with the expected string through the
			// dispatcher's EQUALS call; a null result leaves responseOk false.
			if(result != null) {
				String expectedYn = StringDecoder.decodeWide(new byte[]{}, 1944704841, -432636134, 1519038651, 1829212248, false);
				String responseYn = result.getResponseYn();
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] = responseYn;
				responseOk = (Boolean) LibraryCallDispatcher.dispatch(expectedYn, LibraryCallDispatcher.EQUALS, equalsArgs);
			}
			if(responseOk) {
				msg.what = Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0;
			}else{
				// A failed reply with result code E407 gets its what value from its own branch,
				// apart from the generic failure value, so the handler can tell the two cases
				// apart.
				if (result != null && result.getResultCode() == ResponseResultCode.E407){
					msg.what = Integer.parseInt(StringDecoder.decode(705666911, new byte[]{}, -328157711, false)) > 3 ? 4 : 3;
				}else {
					msg.what = Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0;
				}
			}
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0];
			// The Message carries the LoginResponse, or null, in obj and is posted through the
			// dispatcher's SEND_MESSAGE call.
			sendArgs[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
			((Boolean) LibraryCallDispatcher.dispatch(resultHandler, LibraryCallDispatcher.SEND_MESSAGE, sendArgs)).booleanValue();
		}
	}

	@Override
	public LoginResponse doInBackground(String... params) {
		StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(501644826, 1166124370, new byte[0], false));
		LoginResponse responseData = null;
		// A missing argument falls back to a fixed string, which the emptiness check below then
		// tests.
		String baseUrl = params.length > 0 ? params[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] : StringDecoder.decode(501644826, 1166124370, new byte[0], false);
		String serviceUrl = params.length > (Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0) ? params[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0] : StringDecoder.decode(501644826, 1166124370, new byte[0], false);
		// The request body is the string form of requestBody, obtained through the dispatcher's
		// TO_STRING call.
		String sendData = requestBody != null ? (String) ApiCallDispatcher.dispatch(requestBody, ApiCallDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0]) : StringDecoder.decode(501644826, 1166124370, new byte[0], false);

		StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
		StringBuilder urlBuilder = new StringBuilder();
		String urlLabel = StringDecoder.decodeWide(616508576, 304720677, 988774415, -1006450751, new byte[]{}, false);
		Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0];
		labelArgs[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] = urlLabel;
		// Appends a label, the base URL and the service path one after another through dispatched
		// StringBuilder calls, then converts the builder to a string.
		StringBuilder labelBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(urlBuilder, LibraryCallDispatcher.APPEND, labelArgs);
		Object[] baseUrlArgs = new Object[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0];
		baseUrlArgs[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] = baseUrl;
		StringBuilder baseUrlBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(labelBuilder, LibraryCallDispatcher.APPEND, baseUrlArgs);
		Object[] serviceUrlArgs = new Object[Integer.parseInt(StringDecoder.decode(541140165, new byte[]{}, -1168335537, false)) > 0 ? 1 : 0];
		serviceUrlArgs[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0] = serviceUrl;
		LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(baseUrlBuilder, LibraryCallDispatcher.APPEND, serviceUrlArgs), LibraryCallDispatcher.TO_STRING, new Object[0]);

		StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
		// Wraps the request body between two fixed strings in the same dispatched append style.
		StringBuilder dataBuilder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[]{StringDecoder.decodeAlt(1602394571, 191817439, new byte[]{}, 532681454, false)}), LibraryCallDispatcher.APPEND, new Object[]{sendData});
		LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(dataBuilder, LibraryCallDispatcher.APPEND, new Object[]{StringDecoder.decodeAlt(688190792, 1129009369, new byte[]{}, -1636794958, false)}), LibraryCallDispatcher.TO_STRING, new Object[0]);

		// Either part being empty ends the task with a null result before any connection is
		// opened.
		if((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{baseUrl}) || (Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{serviceUrl})){
			return null;
		}

		InputStream inputStream = null;
		BufferedReader bufferedReader = null;

		HttpRequest httpRequest = null;

		try {
			// The address is plain concatenation, so base "A/" and path "b" give "A/b"; an invalid
			// joined value lands in the MalformedURLException branch.
			URL url = new URL(baseUrl + serviceUrl);
			httpRequest = new HttpRequest(url, 30);

			inputStream = httpRequest.sendPost(StringDecoder.decode(new byte[]{}, 330434400, -456673169, false), sendData);

			// The reader uses the platform default charset.
			bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			String line = StringDecoder.decode(501644826, 1166124370, new byte[0], false);

			// readLine strips line terminators, so a separator string is appended after each line;
			// a two-line reply becomes line1, separator, line2, separator.
			while ((line = bufferedReader.readLine()) != null) {
				stringBuffer.append(line);
				stringBuffer.append(StringDecoder.decodeAlt(-1010227631, new byte[]{}, 683740110, -1394661306, false));
			}

			// Closed here on success; the finally block closes them again inside try blocks, so a
			// second close cannot throw out of the method.
			bufferedReader.close();
			inputStream.close();
			// once the response has been read, the connection is no longer disconnected in finally
			httpRequest = null;

			StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
			StringDecoder.decode(new byte[]{}, -288554319, -634097781, false);

			stringBuffer.toString();

			// An empty reply leaves responseData null.
			if (!TextUtils.isEmpty(stringBuffer.toString())) {
				responseData = getResponseData(stringBuffer.toString());
			}
		}catch (MalformedURLException e) {
			// Every failure is only printed, so the caller simply sees a null result; only the
			// generic Exception branch also logs the message through myLog.
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}catch (TimeoutException e){
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			myLog.e(TAG, StringDecoder.decode(169333388, -1314926425, new byte[]{}, false) + e.getLocalizedMessage());
		}finally {
			if(bufferedReader != null){
				try {
					bufferedReader.close();
				}catch(Throwable t){}
			}
			if(inputStream != null){
				try {
					inputStream.close();
				}catch(Throwable t){}
			}
			// Disconnect runs only when httpRequest was not cleared above, that is, when sending
			// or reading did not finish.
			if(httpRequest != null){
				httpRequest.disconnectHttpURLConnections();
			}
		}
		return responseData;
	}

	/**
	 * Builds a ResponseBase from the reply. When the top-level object holds a certain nested
	 * object, that nested object is read instead. Field names from response.fields that are
	 * present are copied as strings through setBase. Malformed JSON is printed and the partly
	 * filled ResponseBase is still returned, never null.
	 */
	public ResponseBase getResponse(String responseStr) {
		ResponseBase response = new ResponseBase();

		try {
			JSONObject jsonObject = new JSONObject(responseStr);

			if(jsonObject.has(StringDecoder.decodeWide(-253078226, -1739093343, -1082446788, new byte[]{}, -757370661, false))) {
				jsonObject = jsonObject.getJSONObject(StringDecoder.decodeWide(-253078226, -1739093343, -1082446788, new byte[]{}, -757370661, false));
			}

			String[] fields = response.fields;
			for(int i = Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0; i < fields.length; i++) {
				String key = fields[i];
				if(jsonObject.has(key)) {
					response.setBase(key, jsonObject.getString(key));
				}
			}
		} catch (JSONException je) {
			LibraryCallDispatcher.dispatch(je, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0]);
		}

		return response;
	}

	/**
	 * Parses the reply twice: once in getResponse for the common fields, and once here for the
	 * LoginResponse's own fields, which come from the same nested object when it exists. A
	 * JSONException stops filling at that point but still returns the partly filled response.
	 */
	public LoginResponse getResponseData(String responseStr) {
		LoginResponse response = new LoginResponse();
		try {
			response.setResponseBase(getResponse(responseStr));

			JSONObject jsonObject = new JSONObject(responseStr);

			JSONObject detail;
			if (jsonObject.has(StringDecoder.decodeWide(-253078226, -1739093343, -1082446788, new byte[]{}, -757370661, false))) {
				detail = jsonObject.getJSONObject(StringDecoder.decodeWide(-253078226, -1739093343, -1082446788, new byte[]{}, -757370661, false));
			}else{
				// Without the nested object, the login fields are read straight from the top
				// level.
				detail = jsonObject;
			}

			String[] fields = response.fields;
			for(int i = Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0; i < fields.length; i++) {
				String key = fields[i];
				if(detail.has(key)) {
					response.set(key, detail.getString(key));
				}
			}

			// The token object is looked up on the top-level object, not on detail, so it is found
			// even when the login fields are nested.
			if(jsonObject.has(StringDecoder.decode(1728750690, -1891505194, new byte[]{}, false))) {
				SessionTokens ss = new SessionTokens();
				JSONObject sessions = jsonObject.getJSONObject(StringDecoder.decode(1728750690, -1891505194, new byte[]{}, false));
				// json 안에 객체 가져오기
				String[] tokenFields = ss.fields;
				for(int i = Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0; i < tokenFields.length; i++) {
					String key = tokenFields[i];
					if(sessions.has(key)) {
						ss.set(key, sessions.getString(key));
					}
				}

				// Tokens are attached only when their object exists; otherwise the response keeps
				// no SessionTokens.
				response.setTokenDataEntry(ss);

			}

			StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
			StringDecoder.decodeWide(-406984175, 952452029, -462344465, 130713045, new byte[]{}, false);
			Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false));
			StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
			response.toString();
			Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false));
			StringDecoder.decodeWide(-668126877, new byte[]{}, -796139623, -575586682, 151322996, false);
			StringDecoder.decodeWide(-406984175, 952452029, -462344465, 130713045, new byte[]{}, false);
			Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false));
		} catch (JSONException je) {
			LibraryCallDispatcher.dispatch(je, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decode(-1367966068, 1410207001, new byte[]{}, false)) > 1 ? 1 : 0]);
		}


		// Always non-null here, so onPostExecute gets an object whenever a non-empty reply body
		// was read.
		return response;
	}

}
