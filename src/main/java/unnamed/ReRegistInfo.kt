package unnamed

/** The re-register record goes under these names too: one class, [ReRegistrationInfo]. */
typealias ReRegistInfo = ReRegistrationInfo
typealias AuthReRegInfo = ReRegistrationInfo
typealias ReRegMemberRequest = ReRegistrationInfo
typealias AuthenticationPhoneParam = ReRegistrationInfo
