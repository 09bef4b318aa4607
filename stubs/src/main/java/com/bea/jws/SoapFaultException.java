// Stand-in for the workshop web service API's SoapFaultException (com.bea.jws.SoapFaultException), written from its callers in 016_com.
package com.bea.jws;

public class SoapFaultException extends Exception {

  public SoapFaultException() {
  }

  public SoapFaultException(String message) {
    super(message);
  }

  public SoapFaultException(String message, Throwable cause) {
    super(message, cause);
  }

  public SoapFaultException(Throwable cause) {
    super(cause);
  }
}
