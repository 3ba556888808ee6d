/*
 * Serves ML policy documents from the portal server and checks that MLPolicyManager downloads a
 * newer version and records it in a version file under digitalars. mlPolicyUpdateIfNeed returns
 * before the file is written, so versionLinesOnceThey polls for it. The file keeps one line per
 * connection type, indexed by type number, and the second update checks that the stage line is
 * added while the production line is kept.
 */
package kr.co.sellefen.wiseportalweb;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kr.co.sellefen.wiseportalweb.common.MLPolicyManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MLPolicyManagerTest {
    @Rule
    public PortalServerRule portal = new PortalServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final File versionFile = new File(context.getFilesDir(), "digitalars/mlpolicy_v.txt");

    /**
     * Builds a one-item policy JSON in which the site name fills both the sc and ci fields.
     */
    private static String policy(String site, String url) {
        return "{\"mlpolicy\":[{\"pa\":\"com.pellelia.kbinsure\",\"sc\":\"" + site + "\",\"url\":\"" + url
                + "\",\"ci\":\"" + site + "\",\"pry\":2,\"ba\":\"N\"}]}";
    }

    /**
     * Checks the file up to 200 times at 50 ms, about 10 s. Splitting with limit -1 keeps trailing
     * empty strings, so a file ending in a newline counts one extra empty line. On timeout it
     * throws an AssertionError that names the missing text.
     */
    private String[] versionLinesOnceThey(String contain) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (versionFile.exists()) {
                String text = new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8);
                if (text.contains(contain)) {
                    return text.split("\n", -1);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no version " + contain + " written");
    }

    @Test
    public void newerServerPolicyIsDownloadedPerConnectionType() throws Exception {
        portal.server.setMlPolicy(policy("REMOTE", "https://127.0.0.1:18443/remote"), "{\"version\":3}");
        MLPolicyManager.getInstance().mlPolicyUpdateIfNeed(context);
        String[] lines = versionLinesOnceThey("3");
        // Index 1 holds the version line for connection type 1, the production server.
        assertEquals("{\"version\":3}", lines[1]);
        assertEquals("https://127.0.0.1:18443/remote",
                MLPolicyManager.getInstance().getPolicyItem(context, "REMOTE").getUrl());

        // stage server (connection type 2) next: the production line (type 1) stays
        WiseMobile.getInstance().setConnectionType(context, WiseMobile.CONNECTION_STAGE);
        portal.server.setMlPolicy(policy("STAGE", "https://127.0.0.1:18443/stage"), "{\"version\":4}");
        MLPolicyManager.getInstance().mlPolicyUpdateIfNeed(context);
        lines = versionLinesOnceThey("4");
        // After the stage update the split gives three entries: index 1 still holds version 3 for
        // type 1, and index 2 holds version 4 for type 2.
        assertEquals(3, lines.length);
        assertEquals("{\"version\":3}", lines[1]);
        assertEquals("{\"version\":4}", lines[2]);
        // getPolicyVer reports the version for the connection type now selected, which is stage.
        assertEquals(4, MLPolicyManager.getInstance().getPolicyVer(context));
    }
}
