// Stand-in for the maker's web service API's SoapFaultException (com.bea.jws.SoapFaultException), written from its callers in 016_com
// (unchecked: Activity.processException throws it without declaring it).
package com.bea.jws;

public class SoapFaultException extends RuntimeException {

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
