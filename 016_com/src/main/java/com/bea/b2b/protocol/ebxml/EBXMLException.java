package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;

/**
 * <p>
 * An EBXMLException is a special kind of B2BException that is specific
 * to the EBXML protocol.
 * </p>
 */
public class EBXMLException extends B2BException {

  public EBXMLException() {}

  public EBXMLException(String detail) {
    super(detail);
  }

  /**
   * Only the localized message, possibly null, is kept; the exception itself is not stored as a
   * cause.
   */
  public EBXMLException(Exception e) {
    this(e.getLocalizedMessage());
  }


}
