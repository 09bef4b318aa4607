/*
 * Exception raised by the encryption code, with a message, a cause, or neither.
 */
package com.bea.wli.security.encryption;

public class
    CipherException extends com.bea.wli.security.SecurityException
{

    public CipherException(String msg)
    {
        super(msg);
    }

    public CipherException(Throwable t)
    {
        super(t);
    }

    public CipherException()
    {
    }

    /**
     * CipherUtils feeds this value into key derivation, so changing it breaks decryption of stored
     * data.
     */
    static final long serialVersionUID = 3813836795964389420L;
}
