package com.bea.alsb.presentation;

/**
 * Error message tied to a field name. isConfirmation is true only when confirm was passed as true,
 * and the two-argument form always leaves it false.
 */
public class UIError implements java.io.Serializable {
   
   private String _name;
   private String _message;
   private boolean _confirm;

   /**
    * Constructor without confirmation
    * 
    * @param name
    * @param msg
    */
   public UIError(String name, String msg) {
       _name = name;
       _message = msg;
       _confirm = false;
   }

   /**
    * Constructor with confirmation flag
    * 
    * @param name
    * @param msg
    * @param confirm
    */
   public UIError(String name, String msg, boolean confirm) {
       _name = name;
       _message = msg;
       _confirm = confirm;
   }
   
   public String getName() {
      return _name;
   }
   
   public String getMessage() {
      return _message;
   }

   public boolean isConfirmation() {
       return _confirm;
   }
   
}
