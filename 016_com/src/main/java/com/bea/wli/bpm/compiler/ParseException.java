/*
 * Checked exception that prints its cause's stack trace when one is given, and appends the cause's
 * message after " : ".
 */
package com.bea.wli.bpm.compiler;

class ParseException extends Exception
{
  Throwable t;
  
  ParseException(String msg)
  {
    super(msg);
    this.t = null;
  }

  ParseException(String msg, Throwable t)
  {
    super(msg);

    this.t = t;
    t.printStackTrace();
  }
  
  public String getMessage()
  {
    return super.getMessage() + ((t == null) ? "" : (" : " + t.getMessage()));
  }
 }
