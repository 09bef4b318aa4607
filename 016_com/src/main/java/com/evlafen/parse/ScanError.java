/*
 * Unchecked error for scanning failures, optionally carrying a message.
 */
package com.evlafen.parse;

public
class ScanError extends Error
{

  public ScanError ()
    {
    }

  public ScanError(String message)
    {
      super(message);
    }

}
