/*
 * JUnit rule that starts DigitalArsServer before each test and stops it afterwards. The server is
 * built from the app's own string resources, so it answers on the same sub-paths the app uses for
 * its requests. While the test runs, the JVM-wide default HTTPS socket factory is swapped for the
 * server's client factory, so the app's HttpsURLConnection calls can complete the handshake.
 */
package kr.co.sellefen.wiseportalweb;

import android.content.Context;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kr.co.sellefen.android.R;
import standin.portal.DigitalArsServer;

/**
 * Runs the stand-in portal server on the port the assets name (127.0.0.1:18443) for one test,
 * with its certificate trusted by this JVM's HTTPS client.
 */
public class PortalServerRule extends ExternalResource {
    public static final int SSL_PORT = 18443;
    public DigitalArsServer server;
    /**
     * Saved in before so that after can put it back; otherwise later tests in the same JVM would
     * keep using the server's factory.
     */
    private SSLSocketFactory previous;

    @Override
    protected void before() throws Throwable {
        Context c = RuntimeEnvironment.getApplication();
        server = new DigitalArsServer(c.getString(R.string.digitalars_uri_sub_path),
                c.getString(R.string.smartars_uri_sub_path),
                c.getString(R.string.digitalars_stat_uri_sub_path),
                c.getString(R.string.digitalars_mlpolicy_path),
                Arrays.asList(c.getString(R.string.digitalars_agent_result_uri_sub_path),
                        c.getString(R.string.digitalars_bind_result_uri_sub_path),
                        c.getString(R.string.digitalars_sync_result_uri_sub_path),
                        c.getString(R.string.digitalars_select_app_id_sub_uri)));
        // The server is listening before the factory is swapped, so no request can be sent before
        // it can be answered.
        server.start(SSL_PORT);
        previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
    }

    @Override
    protected void after() {
        // The default factory is restored before the server stops, the reverse of the setup order.
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
        server.stop();
    }
}
