package unnamed

/** LogStream's name for the date helpers of [CertificateNameUtils] (getCurrentDate). */
typealias DateUtils = CertificateNameUtils
