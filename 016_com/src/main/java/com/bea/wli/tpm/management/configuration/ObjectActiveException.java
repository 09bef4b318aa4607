package com.bea.wli.tpm.management.configuration;

/**
 * Exception for handling mbeans and related exceptions
 */
public class ObjectActiveException extends java.lang.Exception
{
    /**
     * Constructor for exception with  a message
     * @param text
     *        string of message
     */
    public ObjectActiveException(String text)
    {
        super(text);
    }

    public ObjectActiveException()
    {
        super();
    }

    /**
     * set nested exception as the cause
     */
    public final void setNestedException(Throwable ne)
    {
        // Throwable.initCause allows a single call, so a second call throws IllegalStateException.
        initCause(ne);
    }


    /**
     * get nested exception
     */
    public final Throwable getNestedException()
    {
        // Returns null until setNestedException has been called.
        return getCause();
    }

}
