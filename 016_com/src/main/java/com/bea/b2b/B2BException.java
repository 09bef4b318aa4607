package com.bea.b2b;

/**
 * B2BException is thrown in case of errors during processing of B2B 
 * operations.
 * <br/>
 */
public class B2BException extends Exception {

   /**
    * Leaves the message and cause null, so setNestedException can still attach a cause, but only
    * once.
    */
   public B2BException() {
      super();
   }

   /**
    * Construct a new exception with the specified detail message.
    * The cause is not initialized.
    * @param message information to aid in identifying the cause.
    */
   public B2BException(String message) {
      super(message);
   }

   /**
    * Construct a new exception with the specified cause and a detail 
    * message of (cause==null ? null : cause.toString()) (which typically 
    * contains the class and detail message of cause). 
    * @param cause nested exception.
    */
   public B2BException(Throwable cause) {
      // This sets the cause already, so a later setNestedException call throws
      // IllegalStateException; Throwable allows the cause to be set only once.
      super(cause);
   }

   /**
    * Construct a new exception with the specified detail message and 
    * cause.
    * @param msg information to aid in identifying the cause.
    * @param t nested exception.
    */
   public B2BException(String msg, Throwable t){
      super(msg, t);
   }

   /**
    * Set a nested exception. This exception type keeps track of an
    * exception nested inside of it.
    * @param cause the nested exception.
    */
   public final void setNestedException(Throwable cause){this.initCause(cause);}

   /**
    * Retrieve the nested exception, if any.
    * @return the nested exception or null if one hasn't been set.
    */
   public final Throwable getNestedException(){return this.getCause();}
}
