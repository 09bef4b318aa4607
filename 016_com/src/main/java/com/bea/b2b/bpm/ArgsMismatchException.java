/*
 * A checked exception that carries structured error data (code, severity, location and detail)
 * alongside the usual Throwable message. The constructors fill these fields and replace nulls with
 * defaults, while the setters later overwrite them as given.
 */
package com.bea.b2b.bpm;

/**
 * ArgsMismatchException is thrown when infrastructure service input or output 
 * of different actions are not matched 
 *
 */  
public class ArgsMismatchException extends Exception {
   /**
    * Defaults that remain when a constructor receives null or is not told the value.
    */
   private String code = "Unknown";
   private String severity = "Warning";
   private String loc;
   private String lang = "us-en";
   private String detail = null;

   /**
    * Leaves the message, detail and location null, with the code and severity at their defaults.
    */
   public ArgsMismatchException() {
   }

   public ArgsMismatchException(String message) {
      super(message);
      // Mirrors the message into detail so that getDetail and getMessage agree at construction.
      this.detail = message;
   }

   /**
    * Ignores null arguments and keeps the defaults instead. For example, (null, "Error", null,
    * "x") gives code "Unknown", severity "Error", location null and detail "x".
    */
   public ArgsMismatchException(String code, String severity, String loc, String detail) {
      super(detail);
      if (code != null)
         this.code = code;
      if (severity != null) 
         this.severity = severity;
      if (loc != null) 
         this.loc = loc;
      if (detail != null) 
         this.detail = detail;
   }

   public String getErrorCode() {
      return code;
   }

   public String getSeverity() {
      return severity;
   }

   public String getLocation() {
      return loc;
   }

   public String getDetail() {
      return detail;
   }

   /**
    * Unlike the constructor, the setters store null as given.
    */
   public void setErrorCode(String code) {
      this.code = code;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public void setLocation(String loc) {
      this.loc = loc;
   }

   /**
    * Changes only getDetail. getMessage keeps the text fixed at construction.
    */
   public void setDetail(String detail) {
      this.detail = detail;
   }
}
