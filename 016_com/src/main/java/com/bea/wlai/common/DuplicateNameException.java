/*
 * Checked exception that carries only a message string.
 */
package com.bea.wlai.common;

public class DuplicateNameException extends Exception
{
  public DuplicateNameException(String message)
  {
    super(message);
  }
}
