package com.bea.wli.calendar.api;

/**
 * Keeps its own message because the cause-only super constructor would set the message to the
 * cause's text.
 */
public class BusinessCalendarException extends Exception 
{
   private String _message;

   public BusinessCalendarException(String message) {
      this(message, null);
   }

   public BusinessCalendarException(String message, Throwable cause) {
      super(cause);
      _message = message;
   }

   /**
    * Returns the message given at construction, or an empty string
    * if there was none.
    */
   public String getMessage() {
      // Never returns null, so callers may concatenate the result directly.
      if(_message == null) {
         return "";
      } else {
         return _message;
      }
   }
}
