// Stand-in for the application server's details of a reliable message that could not be delivered
// (weblogic.wsee.reliability.ReliabilityErrorContext).
package weblogic.wsee.reliability;

import javax.xml.soap.SOAPMessage;

public interface ReliabilityErrorContext {
  SOAPMessage getSOAPMessage();
  Throwable getFault();
  String getOperationName();
}
