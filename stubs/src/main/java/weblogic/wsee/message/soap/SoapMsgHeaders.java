// Stand-in for the application server's typed SOAP headers of a message (weblogic.wsee.message.soap.SoapMsgHeaders).
package weblogic.wsee.message.soap;

import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderType;
import weblogic.wsee.message.MsgHeaders;

public class SoapMsgHeaders implements MsgHeaders {
  private final List<MsgHeader> headers = new ArrayList<MsgHeader>();

  public MsgHeader getHeader(MsgHeaderType type) {
    for (MsgHeader h : headers) {
      if (h.getType() == type) {
        return h;
      }
    }
    return null;
  }

  public void addHeader(MsgHeader header) { headers.add(header); }

  public List<MsgHeader> listHeaders() { return headers; }

  /** Puts the header in place of the one of its type (or adds it). */
  public void replaceHeader(MsgHeader header) {
    for (int i = 0; i < headers.size(); i++) {
      if (headers.get(i).getType() == header.getType()) {
        headers.set(i, header);
        return;
      }
    }
    headers.add(header);
  }
}
