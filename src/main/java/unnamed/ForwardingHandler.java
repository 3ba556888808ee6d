/*
 * Logs each message it receives and then posts a new message to the wrapped handler. The new
 * message's what is chosen from msg.what: for 0 it also carries the original obj, for 1 only what
 * is set, and for any other value an empty message is sent. Any throwable is rethrown unchecked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pellelia.kbinsure.widget.myLog;

public class ForwardingHandler extends Handler {
    public final Handler handler;

    public ForwardingHandler(Handler main) {
        handler = main;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
            myLog.d(NotificationHelper.TAG, new StringBuilder().append(StringDecoder.decode(1180595282, -313528849, -1596151941, new byte[]{}, false)).append((String) SdkCallDispatcher.invokeSdkMethod(msg, SdkCallDispatcher.messageToStringCode, new Object[]{})).toString());

            // A new Message is built instead of resending msg, because a message still being
            // dispatched by the looper is in use and cannot be sent again.
            Message forwardedMessage = new Message();
            switch (msg.what) {
                case 0:
                    forwardedMessage.what = Integer.parseInt(StringDecoder.decode(961799850, -2015493357, new byte[]{-90}, -498123520, false))>1?1:0;
                    forwardedMessage.obj = msg.obj;
                    break;
                case 1:
                    forwardedMessage.what = Integer.parseInt(StringDecoder.decode(1920254336, -420499157, new byte[]{-123}, -22479598, -2102484595, false))>0?1:0;
                    break;
            }

            // When the wrapped handler is null, the built message is dropped without any error.
            if (handler != null) {
                handler.sendMessage(forwardedMessage);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
