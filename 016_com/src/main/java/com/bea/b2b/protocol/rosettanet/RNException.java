/*
 * Carries a RosettaNet error code alongside the message text, plus a partner-notification flag
 * that starts false and stays true once set.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.B2BException;

public class RNException extends B2BException {
  
  /** 
   * The RN specific error code.
   */
  private String rnErrorCode;

  /**
   * No method clears this flag after setNotifyPartner.
   */
  private boolean notifyPartner;

  public RNException() {
    super();
  }

  public RNException(String errorCode, String msg) {
    super(msg);
    rnErrorCode = errorCode;
  }

  public RNException(String errorCode, String msg, Throwable t) {
    super(msg, t);
    rnErrorCode = errorCode;
  }

  public String getRNErrorCode() {
    return rnErrorCode;
  }

  public void setNotifyPartner() {
    notifyPartner = true;  
  }

  public boolean getNotifyPartner() {
    return notifyPartner;  
  }

  
}
