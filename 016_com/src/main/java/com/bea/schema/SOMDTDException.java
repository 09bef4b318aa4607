package com.bea.schema;

/**
 *  Exception related to DTD errors
 */

public class SOMDTDException extends Exception 
{

  /**
   *  Constructor for the SOMDTDException object
   *
   *  @param message  The error message
   */
  
  public SOMDTDException(String message) 
  {
    // Carries only a message; no cause is chained.
    super(message);
  }

}
