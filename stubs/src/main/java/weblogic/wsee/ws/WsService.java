// Stand-in for the application server's deployed web service (weblogic.wsee.ws.WsService): its
// ports, in the order they were added.
package weblogic.wsee.ws;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WsService {
  private final List<WsPort> ports = new ArrayList<WsPort>();

  public void addPort(WsPort port) {
    ports.add(port);
  }

  public Iterator<WsPort> getPorts() {
    return ports.iterator();
  }
}
