/*
 * Robolectric tests of DeviceUtils: an AES round trip with a 16-byte key, writing and reading text
 * files, trimming phone numbers and paths, and all-or-nothing permission checks.
 */
package app.device.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device helpers the web portal screens call: AES/Base64, files, phone numbers, permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceUtilsTest {

    /**
     * Sixteen bytes, the length an AES-128 key needs.
     */
    private final byte[] key = "0123456789abcdef".getBytes();

    @Test
    public void aesRoundTripsAndAWrongKeyGivesNull() {
        String sealed = DeviceUtils.encryptAes("010-1234-5678", key);
        assertEquals("010-1234-5678", DeviceUtils.decryptAes(sealed, key));
        // decryptAes is expected to report a wrong key by returning null rather than throwing.
        assertNull(DeviceUtils.decryptAes(sealed, "fedcba9876543210".getBytes()));
    }

    @Test
    public void textFilesAreWrittenAndRead() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(DeviceUtils.writeTextFile(app, "ars", "note.txt", "hello"));
        // The file is read back with its directory and name joined by a slash, the same place
        // writeTextFile put it.
        assertEquals("hello", DeviceUtils.readFileText(app, "ars/note.txt"));
        // A file that does not exist gives null.
        assertNull(DeviceUtils.readFileText(app, "ars/missing.txt"));
    }

    @Test
    public void countryPrefixesBecomeZero() {
        // A leading plus with a country code, bare or in brackets, is replaced by 0. A number that
        // is already local passes through unchanged.
        assertEquals("01012345678", DeviceUtils.normalizePhoneNumber("+821012345678"));
        assertEquals("09012345678", DeviceUtils.normalizePhoneNumber("[+]819012345678"));
        assertEquals("01012345678", DeviceUtils.normalizePhoneNumber("01012345678"));
        // Both slash and backslash count as separators, and only the part after the last one is
        // kept.
        assertEquals("file.pdf", DeviceUtils.stripPathPrefix("/sdcard/dir\\file.pdf"));
    }

    @Test
    public void permissionsAreAllOrNothing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(DeviceUtils.hasAllPermissions(app, new String[]{Manifest.permission.CAMERA}));
        // A single permission that has not been granted is enough to make the result false.
        assertFalse(DeviceUtils.hasAllPermissions(app, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}));
    }
}
