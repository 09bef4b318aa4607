/*
 * Checked exception taking a message and, optionally, the underlying cause.
 */
package com.bea.wli.management.archiving;

/**
 * Reporting Data Stream Exception.
 *
 */
public class RDSException extends Exception
{
  public RDSException(String sMsg)
  {
    super(sMsg);
  }

  public RDSException(String sMsg, Throwable t)
  {
    super(sMsg, t);
  }
}
