package unnamed

/** The authentication result a certification page returns goes under these names too: one class, [AuthValidEntry]. */
typealias AuthResultData = AuthValidEntry
typealias SignedAuthResponse = AuthValidEntry
typealias CertAuthResult = AuthValidEntry
typealias KbAuthResponseMessage = AuthResponseMessage
typealias DeviceRequestInfo = RequestInfo
typealias IntegratedAuthData = IntegratedAuthInfo
