// Stand-in for the application server's typed SOAP headers not bound to a message
// (weblogic.wsee.message.FreeStandingMsgHeaders), such as the reference parameters of an endpoint reference.
package weblogic.wsee.message;

import java.util.ArrayList;
import java.util.List;

public class FreeStandingMsgHeaders implements MsgHeaders {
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

  /** Adds the other set's headers of the types this set does not hold yet. */
  public void merge(MsgHeaders other) {
    if (other == null) {
      return;
    }
    for (MsgHeader h : other.listHeaders()) {
      if (getHeader(h.getType()) == null) {
        headers.add(h);
      }
    }
  }
}
