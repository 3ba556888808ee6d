package unnamed;

import org.json.JSONObject;

/** Forwards a call, chosen by selector, to a JSON object (ServerRequestTask). */
public final class JsonMethodInvoker {
    public static final int TO_STRING = 1150820500;

    private JsonMethodInvoker() {
    }

    public static Object invoke(JSONObject target, int selector, Object[] args) {
        switch (selector) {
            case TO_STRING:
                return target.toString();
            default:
                return null;
        }
    }
}
