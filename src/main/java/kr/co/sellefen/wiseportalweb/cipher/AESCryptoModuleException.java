/*
 * Checked exception whose message joins the library version, the error code and the description
 * from an AESCryptoModule error value.
 */
package kr.co.sellefen.wiseportalweb.cipher;

public class AESCryptoModuleException extends Exception
{
    public AESCryptoModuleException(AESCryptoModule.AESCryptoModuleError error)
    {
        
        super("AESCryptoModule " + String.format("(Ver-%s)", error.getLibraryVersion()) + " Error_Code == " + error.getCode() + " , Error_Message == " + error.getDesc());

    }
}
