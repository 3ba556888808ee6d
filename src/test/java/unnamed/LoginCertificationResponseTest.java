/*
 * Parses a login response with Gson and checks that getAuthIdno returns the authIdno value, not
 * the value under auth_job_cfcd or smplAuthKey.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class LoginCertificationResponseTest {
    @Test
    public void identityNumberIsReadFromItsOwnKey() {
        LoginCertificationResponse response = new Gson().fromJson(
                "{\"authIdno\":\"ID-7\",\"auth_job_cfcd\":\"JOB-3\",\"smplAuthKey\":\"K\"}",
                LoginCertificationResponse.class);
        assertEquals("ID-7", response.getAuthIdno());
    }
}
