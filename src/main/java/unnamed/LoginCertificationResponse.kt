/*
 * Carries login and certification results as nullable strings plus one nullable list, all null
 * until assigned. Only authIdno has an explicit JSON name; the rest rely on Gson's naming policy
 * applied to the property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class LoginCertificationResponse : Serializable {
    @SerializedName("authIdno")
    var authIdno: String? = null
    var smplAuthCfcd: String? = null
    var smplAuthKey: String? = null
    var smplAuthPwhash: String? = null
    var rspnsOrginNo: String? = null
    var smsAuthNo: String? = null
    var vidMsg: String? = null
    var signedMsg: String? = null
    var ofapvRegstYn: String? = null
    var smplAuthRegstYn: String? = null
    var errorMessage: String? = null
    var secretNoPrvsCks: ArrayList<String>? = null
    var name: String? = null
    var ssn1: String? = null
    var ssn2: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
}
