package unnamed

import com.selvetra.ks.KSCertificate

/** The certificate the user picked; held by [CertificateRepository]. */
object SelectedCertHolder {
    @JvmStatic
    fun getSelectedCert(): KSCertificate? = CertificateRepository.getSelectedCert()
}
