/*
 * Holds the request body for a biometric-authentication registration, serialized with Gson. Each
 * property's JSON key comes from its @SerializedName, so renaming a Kotlin property leaves the
 * wire format unchanged, while editing an annotation changes it. Every default is computed once
 * per instance at construction: most come from StringDecoder calls with constant arguments,
 * authTechCd runs a decoded format string through String.format with 100, and custId copies
 * App.custId as it stands at that moment.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pellelia.kbinsure.App

import java.io.Serializable

/**
 * All properties are mutable vars, so any default can be replaced after construction and before
 * serialization. Implementing Serializable also allows the object to go through Java
 * serialization.
 */
class RegistrationBioAuthRequest : Serializable {
    //등록확인요청키값
    @SerializedName("regYnInqKey")
    var regYnInqKey: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    //가입기관코드
    @SerializedName("joingOrgnzCd")
    var joingOrgnzCd: String = StringDecoder.decryptString(355368270, -2010296504, ByteArray(0), 454244791, 2103287100, false)

    //서비스코드
    @SerializedName("svcCd")
    var svcCd: String = StringDecoder.decrypt(ByteArray(0), 1638478244, -1571928713, -11406931, false)

    //인증기술코드
    @SerializedName("authTechCd")
    var authTechCd: String = String.format(StringDecoder.decrypt(ByteArray(0), 2045498791, 1291939142, -24150750, false), 100)

    //등록방법코드
    @SerializedName("regstMethCd")
    var regstMethCd: String = StringDecoder.decrypt(-1683178270, 892065138, ByteArray(0), -977504513, false)

    //사용자등록코드
    @SerializedName("userRegstCd")
    var userRegstCd: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    /**
     * This is the only default that uses the decryptString overload taking the byte array first,
     * with its own set of constants.
     */
    @SerializedName("trmdvcOpst")
    var trmdvcOpst: String = StringDecoder.decryptString(ByteArray(0), -225801176, 1556316476, -1878992227, 267409888, false)

    //단말기ID
    @SerializedName("trmdvcId")
    var trmdvcId: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    //사용자개통키코드
    @SerializedName("userOpngKeyCd")
    var userOpngKeyCd: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    /**
     * This property uses exactly the same decryptString arguments as regYnInqKey, userRegstCd,
     * trmdvcId, userOpngKeyCd and the three telmsg fields. Changing one of these calls changes
     * only its own property.
     */
    @SerializedName("dealOrginNo")
    var dealOrginNo: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    //고객ID
    @SerializedName("custId")
    var custId: String? = App.custId

    //전문일련번호
    @SerializedName("telmsgSeq")
    var telmsgSeq: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    //전문전송일자
    @SerializedName("telmsgTransDate")
    var telmsgTransDate: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)

    //전문전송시간
    @SerializedName("telmsgTransTime")
    var telmsgTransTime: String = StringDecoder.decryptString(478960881, -2061977638, ByteArray(0), -1767662282, 760671173, false)
}
