/*
 * Checks that SiteConfig gives an empty content server URL prefix when the prefix resources cannot
 * be read.
 */
package kr.co.sellefen.wiseportalweb.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SiteConfigTest {

    @Test
    public void missingUrlPrefixArrayGivesEmptyPrefix() {
        // Every resource lookup through this context fails with NotFoundException, as happens when
        // the array does not exist.
        Context noResources = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                throw new Resources.NotFoundException("digitalars_contents_server_url_prefix");
            }
        };
        // The getter must catch that failure and return "" rather than throw.
        assertEquals("", SiteConfig.getInstance().getContentServerUrlPrefix(noResources, 1));
    }
}
