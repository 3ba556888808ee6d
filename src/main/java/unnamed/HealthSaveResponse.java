/*
 * Formats a health-save response as text. toString appends to a StringBuilder, in a fixed order, a
 * label before each of seq, requestId, responseYn and message, closes each of the last three with
 * a single quote and ends with '}'. Each append and the final toString go through MethodInvoker
 * with a selector, and the labels come from StringDecryptor. set keeps nothing.
 */
package unnamed;

import java.io.Serializable;

public class HealthSaveResponse extends ResponseBase implements Serializable {

    public String[] fields = {};

    /**
     * Both key and data are dropped; LoginResponse.set, by contrast, passes them on to setBase.
     */
    public void set(String key, String data) {

    }

    @Override
    public String toString() {
        try {
            // Each append goes through the invoker; the first argument arrays take their size and index from decoded values.
            StringBuilder builder = new StringBuilder();
            String label = StringDecryptor.decryptWithTwoKeys(new byte[]{}, 2051323721, -2081494742, false);
            // A parsed value above zero gives an array of one slot; anything else gives an empty
            // array.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-666891151, -347441342, 346760187, 1223118132, new byte[]{}, false)) > 0 ? 1 : 0];
            // The slot is 1 when this parsed value is above one, and 0 otherwise.
            args[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-900322274, -1710206490, new byte[]{}, -1681726219, -1688390941, false)) > 1 ? 1 : 0] = label;
            // The result is cast back to StringBuilder and becomes the builder for the next
            // append.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            // seq goes in through APPEND_INT, so it is appended as a number, not as a string.
            int seq = this.seq;
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-666891151, -347441342, 346760187, 1223118132, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-900322274, -1710206490, new byte[]{}, -1681726219, -1688390941, false)) > 1 ? 1 : 0] = seq;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, args);

            label = StringDecryptor.decryptWithThreeKeys(-60109416, 848539845, 694675057, new byte[]{}, false);
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-666891151, -347441342, 346760187, 1223118132, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-900322274, -1710206490, new byte[]{}, -1681726219, -1688390941, false)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            String requestId = this.requestId;
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-666891151, -347441342, 346760187, 1223118132, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-900322274, -1710206490, new byte[]{}, -1681726219, -1688390941, false)) > 1 ? 1 : 0] = requestId;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-666891151, -347441342, 346760187, 1223118132, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithFourKeys(-900322274, -1710206490, new byte[]{}, -1681726219, -1688390941, false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, args);

            // From here on, each args array is built inline with one element, with no decoded size
            // or index.
            label = StringDecryptor.decryptWithFourKeys(1547137996, 1614481066, new byte[]{}, 1691081009, -977022237, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String responseYn = this.responseYn;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{responseYn});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithTwoKeys(-1064703408, new byte[]{}, -27649501, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String message = this.message;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{message});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'}'});
            return (String) MethodInvoker.invoke(builder, MethodInvoker.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the catch block does not fall through to the end of the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so a checked throwable leaves
        // here as itself, without being wrapped.
        throw (T) thrown;
    }
}
