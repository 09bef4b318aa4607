package com.bea.wli.tpm.management.configuration;

/**
 * This class defines an exception for reporting errors during Delete operations on TPM MBeans
 *
 */
public class DeleteException extends Exception {

  /**
   * Creates an exception with the specified message
   *
   * @param msg  the exception message
   */
    public DeleteException (String msg) {
        super(msg);
    }

    /**
     * Default constructor
     */
    public DeleteException() {
        super();
    }

    /**
     * Constructs an instance with the message of the nested exception
     * and <code>setNestedException</code> initialized
     *
     * @param ex The nested exception
     */
    public DeleteException(Exception ex) {
        // A null ex throws NullPointerException here, before any cause is set.
        super(ex.getMessage());
        setNestedException(ex);
    }
    /**
     * Set the encapsulated exception.
     *
     * @param ex the exception to be wrapped
     */
    public final void setNestedException(Throwable ex) {
        // initCause may be called only once per exception. A second call throws
        // IllegalStateException.
        initCause(ex);
    }

    /**
     * Get the encapsulated exception.
     *
     * @return the encapsulated exception
     */
    public final Throwable getNestedException(){
        // This returns null when no nested exception was set.
        return getCause();
    }
}
