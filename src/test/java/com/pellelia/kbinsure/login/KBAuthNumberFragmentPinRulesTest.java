/*
 * Calls KBAuthNumberFragment's private validatePassword by reflection with six-digit PINs. First
 * it sets the data the check reads: a customer profile in App with birthday 800101 and phone
 * 010-4455-6677, and a server response listing 482913 as a refused PIN. One PIN must pass. One PIN
 * per rule must fail: the listed PIN, six equal digits, an ascending run, the birthday, and a PIN
 * that begins with the phone's last four digits.
 */
package com.pellelia.kbinsure.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.pellelia.kbinsure.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.CustomerProfile;
import unnamed.LoginCertificationResponse;

/** The 6-digit PIN rules of the auth-number page (blacklist, same digits, sequence, birthday, phone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KBAuthNumberFragmentPinRulesTest {

    private KBAuthNumberFragment fragment;

    @Before
    public void setUp() {
        CustomerProfile customer = new CustomerProfile();
        customer.setBirthDay("800101");
        customer.setCustPhoneNum("010-4455-6677");
        // Set through App's static setter before the fragment exists.
        App.setMainResponse(customer);

        LoginCertificationResponse server = new LoginCertificationResponse();
        server.setSecretNoPrvsCks(new ArrayList<>(Collections.singletonList("482913")));

        // Attached to a created host (no view yet), as the page holds it before its keypad is shown.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        fragment = new KBAuthNumberFragment();
        // The public field is set before commitNow, so the response is in place once the fragment
        // attaches.
        fragment.registResultDataEntry = server;
        host.getSupportFragmentManager().beginTransaction().add(fragment, "pin").commitNow();
    }

    /**
     * Looks the method up by name and String parameter on each call. A rename or a signature
     * change shows up as NoSuchMethodException, not as a compile error.
     */
    private boolean valid(String pin) throws Exception {
        Method validate = KBAuthNumberFragment.class.getDeclaredMethod("validatePassword", String.class);
        validate.setAccessible(true);
        return (Boolean) validate.invoke(fragment, pin);
    }

    @Test
    public void acceptsValidPin() throws Exception {
        // 293832 is not one repeated digit, not a run, and matches neither the birthday, the
        // listed PIN nor the phone's last four digits.
        assertTrue(valid("293832"));
    }

    @Test
    public void refusesServerBlacklist() throws Exception {
        assertFalse(valid("482913"));
    }

    @Test
    public void refusesSameDigits() throws Exception {
        assertFalse(valid("111111"));
    }

    @Test
    public void refusesSequence() throws Exception {
        // Six digits that each go up by one.
        assertFalse(valid("345678"));
    }

    @Test
    public void refusesBirthday() throws Exception {
        assertFalse(valid("800101"));
    }

    @Test
    public void refusesPhoneBackDigits() throws Exception {
        // 6677 is the phone's last four digits, placed here at the front of the PIN.
        assertFalse(valid("667712"));
    }
}
