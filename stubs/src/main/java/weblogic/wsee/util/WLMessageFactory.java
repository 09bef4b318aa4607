// Stand-in for the application server's SAAJ message factory holder (weblogic.wsee.util.WLMessageFactory):
// hands out the SOAP 1.1 or 1.2 MessageFactory of the SAAJ implementation on the classpath.
package weblogic.wsee.util;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;

public class WLMessageFactory {
  private static final WLMessageFactory INSTANCE = new WLMessageFactory();

  public static WLMessageFactory getInstance() { return INSTANCE; }

  public MessageFactory getMessageFactory(boolean soap12) {
    try {
      return MessageFactory.newInstance(soap12 ? SOAPConstants.SOAP_1_2_PROTOCOL : SOAPConstants.SOAP_1_1_PROTOCOL);
    } catch (SOAPException e) {
      throw new IllegalStateException(e);
    }
  }
}
