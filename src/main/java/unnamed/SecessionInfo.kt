package unnamed

import com.pellelia.kbinsure.data.SmplAuthCfcd

import java.io.Serializable

/** A member's secession request: the kind of simple authentication and its password hash. */
class SecessionInfo : Serializable {
    var smplAuthCfcd: SmplAuthCfcd? = null
    var smplAuthPwhash: String? = null
}

typealias AuthSecessionInfo = SecessionInfo
typealias SecessionMemberRequest = SecessionInfo
typealias SecessionParam = SecessionInfo
