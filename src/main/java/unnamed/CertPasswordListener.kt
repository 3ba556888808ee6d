package unnamed

/**
 * Receives what the certificate password screen produces: the encrypted password as it is typed,
 * and the signing result (signed message, VID message or error) when the screen is done.
 */
interface CertPasswordListener {
    fun onDataChanged(cipherText: String?)

    fun onReceiveResult(entry: AuthValidEntry?)
}
