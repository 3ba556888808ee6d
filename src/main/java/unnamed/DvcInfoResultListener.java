/*
 * Reads the code and message entries from the result map of the device-info registration HTTP
 * task, which registerDvcInfo in PushBroadcaster hands over together with the broadcaster that
 * created it.
 */
package unnamed;

import com.zalrira.pushagent.helper.http.task.TaskPHHttp;

import java.util.HashMap;

public class DvcInfoResultListener implements TaskPHHttp.OnResultListener{
	private final PushBroadcaster outer;

	public DvcInfoResultListener(PushBroadcaster pushBroadcaster) {
		outer = pushBroadcaster;
	}

	/**
	 * Called by the HTTP task with its parsed result map, and both lookups use keys from
	 * StringDecoder.
	 */
	@Override
	public void onResult(HashMap<String, String> rtnMap) {
		String code = rtnMap.get(StringDecoder.decodeString2(new byte[0], 1587054575, -379426159, false));
		String message = rtnMap.get(StringDecoder.decodeString4(new byte[0], -738484253, 913472784, 2098215754, 1725798530, false));
	}
}
