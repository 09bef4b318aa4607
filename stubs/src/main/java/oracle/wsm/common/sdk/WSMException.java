// Stand-in for the web services manager's fault (oracle.wsm.common.sdk.WSMException): an exception with a
// fault code, also given as a qualified name.
package oracle.wsm.common.sdk;

import javax.xml.namespace.QName;

public class WSMException extends Exception {
  public static final String NS = "http://schemas.oracle.com/ws/2006/01/security";
  public static final QName FAULTCODE_QNAME_SECURITY_TOKEN_UNAVAILABLE = new QName(NS, "SecurityTokenUnavailable");
  public static final QName FAULTCODE_QNAME_GENERIC = new QName(NS, "GenericFault");

  private final QName faultCode;

  public WSMException(QName faultCode, String message) {
    super(message);
    this.faultCode = faultCode;
  }

  public WSMException(Throwable cause) {
    super(cause);
    this.faultCode = FAULTCODE_QNAME_GENERIC;
  }

  public QName getFaultCodeAsQName() {
    return faultCode;
  }

  public String getFaultCode() {
    return faultCode.getLocalPart();
  }
}
