/*
 * Checks under Robolectric that WebViewChromeClient answers a page's microphone request by
 * granting exactly the resources asked for.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.net.Uri;
import android.webkit.PermissionRequest;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewChromeClientTest {

    @Test
    public void microphoneRequestFromAPageIsAnswered() {
        String[] asked = {PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        String[][] granted = new String[1][];
        WebViewChromeClient client = new WebViewChromeClient();
        // A dynamic proxy implements WebChromeHandler with every method returning null, giving the
        // client a handler that does nothing.
        client.setMyWebInterface((WebChromeHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebChromeHandler.class}, (proxy, method, args) -> null));

        // The request records what grant receives; deny leaves granted[0] null, so a denial fails
        // the assert.
        client.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://example.test"); }
            @Override public String[] getResources() { return asked; }
            @Override public void grant(String[] resources) { granted[0] = resources; }
            @Override public void deny() { }
        });

        assertArrayEquals(asked, granted[0]);
    }
}
