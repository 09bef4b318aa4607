package com.bea.wli.tpm.management.configuration;

/**
 * Exception for handling mbeans and related exceptions
 */
public class ManagementException extends java.lang.Exception
{
    /**
     * Constructor for exception with  a message
     * @param text
     *        string of message
     */
    public ManagementException(String text)
    {
        super(text);
    }

    public ManagementException()
    {
        super();
    }
    /**
     * Constructor for exception with  a nested Exception
     * to wrap the nested exception in this manner
     * @param e
     *        exception nested
     */
    public ManagementException(Exception e)
    {
        // The message is copied from the nested exception, which also becomes the cause. Because
        // of that, a later setNestedException call fails.
        super(e.getMessage());
        setNestedException(e);
    }

    /**
     * set nested exception as the cause
     */
    public final void setNestedException(Throwable ne)
    {
        // Throwable.initCause succeeds only once and only if no cause was set, otherwise it throws
        // IllegalStateException.
        initCause(ne);
    }


    /**
     * get nested exception
     */
    public final Throwable getNestedException()
    {
        // Returns null until a nested exception has been set.
        return getCause();
    }

}
