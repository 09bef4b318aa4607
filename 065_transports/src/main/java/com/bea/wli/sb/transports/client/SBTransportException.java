package com.bea.wli.sb.transports.client;

import com.bea.wli.sb.transports.client.impl.SBSourceTypeEnum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Transport Exception thrown on SB Transport errors
 * 
 * 
 * 
 */
public class SBTransportException extends java.lang.Exception {

   /**
    * Default constructor
    */
   public SBTransportException()
   {
      super();
   }

   /**
    * Initializes the instance with a message
    * 
    * @param message
    *            - the exception message
    */
   public SBTransportException(String message)
   {
      super(message);
   }
   
   /**
    * Initializes the instance with a message and error code
    * 
    * @param message
    *            - the exception message
    * @param errorCode
    *            - the exception error code
    */
   public SBTransportException(String message, String errorCode)
   {
      super(message);
      this.errorCode = errorCode;
   }

   /**
    * Initializes the instance with a message and a root cause Throwable
    * 
    * @param message
    *            - the exception message
    * @param cause
    *            - the root cause
    */
   public SBTransportException(String message, Throwable cause)
   {
      super(message, cause);
   }
   
   /**
    * Initializes the instance with a message, a root cause Throwable and an error code
    * 
    * @param message
    *            - the exception message
    * @param cause
    *            - the root cause
    * @param errorCode
    *            - the exception error code
    */
   public SBTransportException(String message, Throwable cause, String errorCode)
   {
      super(message, cause);
      this.errorCode = errorCode;
   }

   /**
    * Initializes the instance with a root cause Throwable
    * 
    * @param cause
    *            - the root cause
    */
   public SBTransportException(Throwable cause)
   {
      super(cause);
   }
   
   /**
    * Initializes the instance with a message, errorPayload, errorCode, version
    * 
    * @param message
    *            - the exception message
    * @param errorPayload
    *            - the error payload
    * @param errorCode
    *            - the exception error code
    * @param version
    *            - version marker; if null, the legacy serialized form is used
    */
   public SBTransportException(String message, Object errorPayload,
         String errorCode, Object version) throws IOException
   {
      // The payload is not kept as given but converted to content by its source type. If getType
      // returns null, typeId stays -1.
      this(message);
      if (null != errorPayload) {
         SBSourceTypeEnum sourceType = SBSourceTypeEnum.getType(errorPayload);
         if (null != sourceType) {
            this.typeId = sourceType.getId();
         }
         this.errorPayload = SBSourceTypeEnum.getContent(sourceType, errorPayload);
      }
      this.errorCode = errorCode;
      // A non-null version selects the newer serialized form, where only typeId identifies the
      // payload type. Null keeps the legacy form, which writes the enum itself in field type.
      this.version = version;
   }

   /**
    * Initializes the instance with a message, errorPayload, errorCode
    * 
    * @param message
    *            - the exception message
    * @param errorPayload
    *            - the error payload
    * @param errorCode
    *            - the exception error code
    */
   public SBTransportException(String message, Object errorPayload,
         String errorCode) throws IOException
   {
      this(message);
      if (null != errorPayload) {
         SBSourceTypeEnum sourceType = SBSourceTypeEnum.getType(errorPayload);
         if (null != sourceType) {
            this.typeId = sourceType.getId();
         }
         this.errorPayload = SBSourceTypeEnum.getContent(sourceType, errorPayload);
      }
      this.errorCode = errorCode;
      this.version = null;
   }

   /**
    * Getter for the error payload if there was one
    * 
    * @return the error payload if available; otherwise null.
    */
   public Object getErrorPayload()
   {
      return errorPayload;
   }

   /**
    * Getter for the error code if there was one
    * 
    * @return the error code if available; otherwise null.
    */
   public String getErrorCode()
   {
      return errorCode;
   }

   /**
    *  Static factory method that is able to convert any exception into a <code>SBTransportException</code>.
    *  
    * @param t
    *            - any Throwable
    * @return SB Transport exception that wraps t, method doesn't return null.
    */
   public static SBTransportException newInstance(Throwable t) {
      // Never returns null. A null input gives an exception with no message and no cause.
      if (t == null) {
         return new SBTransportException();
      }
      // Returned as is, not wrapped, so its error code and payload are kept.
      if (t instanceof SBTransportException) {
         return (SBTransportException) t;
      }          
      String msg = t.getMessage();
      // The message is copied only when non-null. Otherwise the Throwable(cause) constructor
      // derives the message from cause.toString().
      return msg != null ? new SBTransportException(msg,t) : new SBTransportException(t);
   }

   /**
    * Hard-wired to false, so the debug guards in this class never print.
    */
   private static boolean isDebugEnabled() {
      return false;
   }

   private static void debug(String msg) {
      System.out.println(msg);
   }

   /**
    * custom readObject implementation restoring the error payload from its serialized content
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

      if (isDebugEnabled())debug("+SBTransportException.readObject");

      // Fields must be restored first, because version and type decide how typeId is rebuilt.
      in.defaultReadObject();

      SBSourceTypeEnum sourceType = null;

      // In the legacy form typeId is rebuilt from the serialized enum, or -1 when none was
      // written. sourceType is taken from that enum, so errorPayload is rebuilt below.
      if (null == this.version) {
         if (null == this.type) {
            this.typeId = -1;
         }
         else {
            this.typeId = this.type.getId();
            sourceType = this.type;
         }
      }
      else
      {
         sourceType = SBSourceTypeEnum.getFromId(this.typeId);
      }
      if (null != sourceType)
      {
         // errorPayload is transient and arrives only as content, so it is reconstructed from
         // that.
         this.errorPayload = sourceType.getSource(this.content, null);
      }

      if (isDebugEnabled())debug("-SBTransportException.readObject");
   }

   /**
    * custom writeObject implementation converting the error payload into its serializable content
    */
   private void writeObject(ObjectOutputStream out) throws IOException {

      if (isDebugEnabled())debug("+SBTransportException.writeObject");

      // This conversion must run before defaultWriteObject, since the transient errorPayload is
      // not written itself. With typeId -1, content keeps whatever it held before.
      SBSourceTypeEnum sourceType = SBSourceTypeEnum.getFromId(this.typeId);
      if (null != sourceType)
      {
         this.content = SBSourceTypeEnum.getContent(sourceType, this.errorPayload);
      }
      // Keeps the written form matching the version rule in readObject: enum in type for legacy,
      // type cleared otherwise.
      if (null == this.version)
      {
         this.type = sourceType;
      }
      else
      {
         this.type = null;
      }



      out.defaultWriteObject();

      if (isDebugEnabled())debug("-SBTransportException.writeObject");
   }

   private SBSourceTypeEnum type;

   /**
    * -1 means no recognized payload type.
    */
   private int typeId = -1;

   private Object version;

   private Object content;

   private static final long serialVersionUID = 1L;

   protected transient Object errorPayload;

   protected String errorCode;
}
