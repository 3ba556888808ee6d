/*
 * Holds the identifiers and device details sent with a request and turns them into request data.
 * init must run first: it takes the request id from App state or generates one, builds a device id
 * from a random UUID, and reads the type, locale, DeviceInfo and dvcId from config and
 * preferences. getBaseParameter flattens those fields into a map under decoded key strings and
 * merges DeviceInfo's own map, and getEncodedString serializes that map as JSON and Base64-encodes
 * it. Without init, the map holds null values and no device entries.
 */
package unnamed;

import android.content.Context;

import com.pellelia.kbinsure.App;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class RequestInfo implements Serializable {

	/**
	 * Either the pending id left in App or a newly generated unique number as a string.
	 */
	public String				requestId;

	public String				requestType;

	public String				requestLocale;		// 유저 로케일

	public String				deviceId;			// 디바이스 고유 아이디

	/**
	 * Its parameter map is merged after the base keys, so any key it shares with them overwrites
	 * the base value.
	 */
	public DeviceInfo			deviceInfo;

	/**
	 * Loaded from shared preferences in init.
	 */
	public String				dvcId;

	public HashMap<String, Object> getBaseParameter() {
		try {
			// Each entry is added through the dispatcher with a key/value argument array whose
			// size and slot indexes are picked by comparing decoded numbers.
			HashMap<String, Object> obj = new HashMap<String, Object>();

			String requestIdKey = StringDecoder.decode(new byte[] {}, -11916192, -984370315, false);
			String requestId = getRequestId();
			Object[] requestIdArgs = new Object[Integer.parseInt(StringDecoder.decode(466784388, new byte[] {}, -548985750, false)) > 1 ? 2 : 1];
			requestIdArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0] = requestIdKey;
			requestIdArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -282993639, -1595538531, false)) > 0 ? 1 : 0] = requestId;
			LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT, requestIdArgs);

			String deviceIdKey = StringDecoder.decode(new byte[] {}, 340421640, -1551723890, false);
			String deviceId = getDeviceId();
			Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(466784388, new byte[] {}, -548985750, false)) > 1 ? 2 : 1];
			deviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0] = deviceIdKey;
			deviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -282993639, -1595538531, false)) > 0 ? 1 : 0] = deviceId;
			LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT, deviceIdArgs);

			String requestTypeKey = StringDecoder.decode(new byte[] {}, -1975459382, 503775724, 2071714741, -1392746797, false);
			String requestType = getRequestType();
			Object[] requestTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(466784388, new byte[] {}, -548985750, false)) > 1 ? 2 : 1];
			requestTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0] = requestTypeKey;
			requestTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -282993639, -1595538531, false)) > 0 ? 1 : 0] = requestType;
			LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT, requestTypeArgs);

			String requestLocaleKey = StringDecoder.decode(new byte[] {}, 1330247928, -1997429340, -847302759, false);
			String requestLocale = getRequestLocale();
			// Unlike the other entries, the key and value go into fixed slots 0 and 1.
			Object[] requestLocaleArgs = new Object[Integer.parseInt(StringDecoder.decode(466784388, new byte[] {}, -548985750, false)) <= 3 ? 2 : 3];
			requestLocaleArgs[0] = requestLocaleKey;
			requestLocaleArgs[1] = requestLocale;
			LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT, requestLocaleArgs);

			String dvcIdKey = StringDecoder.decode(715833864, 313202691, 1527646178, new byte[] {}, false);
			String dvcId = getDvcId();
			LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT, new Object[] {dvcIdKey, dvcId});

			// A null deviceInfo just leaves the device entries out of the map.
			if (deviceInfo != null) {
				HashMap<String, Object> deviceInfoMap = deviceInfo.getRequestParameterMap();
				LibraryCallDispatcher.dispatch(obj, LibraryCallDispatcher.MAP_PUT_ALL, new Object[] {deviceInfoMap});
			}

			return obj;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getDeviceId() {
		return deviceId;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public String getDvcId() {
		return dvcId;
	}

	public String getEncodedString() {
		try {
			try {
				// JSONObject copies the map's entries, so the JSON has the same keys and values as
				// getBaseParameter.
				JSONObject jsonobj = new JSONObject(this.getBaseParameter());
				// getBytes uses the platform default charset before Base64 encoding.
				String encode = AppUtils.getBase64encode(jsonobj.toString().getBytes());
				return encode;
			} catch (Exception e) {
				// Any failure while building or encoding is only printed; the method then returns
				// the decoded fallback string below instead of throwing.
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) <= 1 ? 0 : 1]);
			}
			return StringDecoder.decode(1941781436, new byte[0], -1761181156, -434837041, 2016369390, false);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getRequestId() {
		return requestId;
	}

	public String getRequestLocale() {
		return requestLocale;
	}

	public String getRequestType() {
		return requestType;
	}

	public void init(Context context) {
		try {
			// A stored request id is used once: it is copied into requestId and then cleared so
			// the next init generates a fresh one.
			String lastRequestId = App.getLastRequestId();
			Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -282993639, -1595538531, false)) > 0 ? 1 : 0];
			isEmptyArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0] = lastRequestId;
			if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs)) {
				this.requestId = App.getLastRequestId();
				App.setLastRequestId(null);
			} else {
				// With no stored id, a new integer from AppUtils.getUniqueID is converted to a
				// String and used instead.
				int uniqueID = AppUtils.getUniqueID();
				Object[] uniqueIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -282993639, -1595538531, false)) > 0 ? 1 : 0];
				uniqueIdArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0] = uniqueID;
				this.requestId = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INT_TO_STRING, uniqueIdArgs);
			}

			// A fresh random UUID, as a string, is passed with the context to
			// AppUtils.getDefaultUUID, whose return becomes deviceId.
			UUID uid = (UUID) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.RANDOM_UUID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0]);
			deviceId = AppUtils.getDefaultUUID(context, (String) LibraryCallDispatcher.dispatch(uid, LibraryCallDispatcher.UUID_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 507477961, -214111971, -1512331997, false)) > 1 ? 1 : 0]));

			// Fixed request type from a decoded constant; locale and dvcId come from config and
			// preferences under decoded keys.
			requestType = StringDecoder.decode(new byte[] {}, -198366143, -2058466587, -467252030, false);

			requestLocale = AppUtils.getConfig(context, StringDecoder.decode(131218991, -1598741760, new byte[] {}, false));

			// Reads device details from the context now; getBaseParameter later merges its map.
			deviceInfo = new DeviceInfo(context);

			dvcId = AppUtils.getSharedPreferencesString(StringDecoder.decode(new byte[] {}, 368621252, 386645543, false), context);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setDvcId(String dvcId) {
		this.dvcId = dvcId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setRequestLocale(String requestLocale) {
		this.requestLocale = requestLocale;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
