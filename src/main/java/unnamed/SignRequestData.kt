package unnamed

/** The certificate sign request the certification view model holds: the same record as [AuthRequestData]. */
typealias SignRequestData = AuthRequestData
