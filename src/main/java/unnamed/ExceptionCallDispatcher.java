package unnamed;

/** Forwards a call, chosen by selector, to a caught exception (ServerCheckTask). */
public final class ExceptionCallDispatcher {
    public static final int GET_MESSAGE_OP = 1150820400;

    private ExceptionCallDispatcher() {
    }

    public static Object dispatch(Throwable target, int selector, Object[] args) {
        switch (selector) {
            case GET_MESSAGE_OP:
                return target.getMessage();
            default:
                return null;
        }
    }
}
