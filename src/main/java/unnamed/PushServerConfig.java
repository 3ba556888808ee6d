package unnamed;

// Addresses of the push (device registration) server: [0] real, [1] test, chosen by ISTEST.
// The setting "push.server.url" points them at a server; by default this machine (loopback).
public class PushServerConfig {
    public static final String[] INIPUSH_SERVER_IP = {
            System.getProperty("push.server.url", "http://127.0.0.1:8089"),
            System.getProperty("push.server.url", "http://127.0.0.1:8089")
    };
    public static int ISTEST = 0;
}
