package com.dalleria.mvaccine.crypto;

public final class CryptoException2 extends Exception
{
    private static final long serialVersionUID = 1L;

    public CryptoException2()
    {
    }

    public CryptoException2(String message)
    {
        super(message);
    }

    public CryptoException2(int errorCode)
    {
        super(Integer.toString(errorCode));
    }
}
