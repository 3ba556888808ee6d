/*
 * Checks that the response message classes validate their Bundle fields when they are built. A
 * full, well-formed Bundle builds a Message116 whose AAID getter returns the given value. Dropping
 * a required field, putting a '-' inside a value, or giving a value of the wrong length each makes
 * the constructor throw InvalidParameterException.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.Message.response.Message106;
import com.pellelia.fido.fidosdk.Message.response.Message116;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** checkFields: the @StringField rules (type, length, nullCheck) the link app's messages are held to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageFieldsTest {

    /**
     * Reads the arguments as alternating key and value. An odd count makes pairs[i + 1] run past
     * the array and throw ArrayIndexOutOfBoundsException.
     */
    private static Bundle bundle(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    @Test
    public void aValidResponseIsRead() throws Exception {
        Message116 m = new Message116(bundle("DATA_KEY_FIDO", "x.y-z", "DATA_KEY_AAID", "0012#0001",
                "DATA_KEY_NIDCT", "AB12", "DATA_KEY_VERSION", "0100"));
        assertEquals("0012#0001", m.getAAID());
    }

    @Test
    public void nullTypeAndLengthRulesReject() {
        // DATA_KEY_FIDO is absent here, which the null rule is meant to catch.
        assertThrows(InvalidParameterException.class, () -> new Message116(bundle("DATA_KEY_AAID", "a", "DATA_KEY_NIDCT", "AB")));
        // Each case below changes one value that the valid case accepted: NIDCT 'A-B' against
        // 'AB12', VERSION '100' against '0100', and a two-character result value.
        assertThrows(InvalidParameterException.class, () -> new Message116(bundle("DATA_KEY_FIDO", "f", "DATA_KEY_AAID", "a",
                "DATA_KEY_NIDCT", "A-B")));
        assertThrows(InvalidParameterException.class, () -> new Message106(bundle("DATA_KEY_SAVE_NIDCN_RESULT", "Y", "DATA_KEY_VERSION", "100")));
        assertThrows(InvalidParameterException.class, () -> new Message106(bundle("DATA_KEY_SAVE_NIDCN_RESULT", "Y1")));
    }
}
