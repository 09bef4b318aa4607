// Stand-in for the application server's serializable saved SOAP request (weblogic.wsee.async.SOAPInvokeState):
// keeps the message's bytes and MIME content type so the message can be rebuilt later.
package weblogic.wsee.async;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class SOAPInvokeState implements Serializable {
  private final byte[] message;
  private final String contentType;

  public SOAPInvokeState(SOAPMessage soapMessage) throws IOException, SOAPException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    soapMessage.writeTo(out);
    this.message = out.toByteArray();
    String[] ct = soapMessage.getMimeHeaders().getHeader("Content-Type");
    this.contentType = ct == null || ct.length == 0 ? null : ct[0];
  }

  public byte[] getMessageBytes() { return message; }
  public String getContentType() { return contentType; }
}
