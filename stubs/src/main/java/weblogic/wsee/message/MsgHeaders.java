// Stand-in for the application server's set of typed SOAP headers (weblogic.wsee.message.MsgHeaders).
package weblogic.wsee.message;

import java.util.List;

public interface MsgHeaders {
  MsgHeader getHeader(MsgHeaderType type);

  void addHeader(MsgHeader header);

  List<MsgHeader> listHeaders();
}
