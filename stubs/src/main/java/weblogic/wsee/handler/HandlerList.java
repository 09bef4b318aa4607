// Stand-in for the application server's named web service handler chain
// (weblogic.wsee.handler.HandlerList): handlers kept in order under their names.
package weblogic.wsee.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.rpc.handler.Handler;

public class HandlerList {
  private final Map<String, Handler> handlers = new LinkedHashMap<String, Handler>();

  public void add(String name, Handler handler) {
    handlers.put(name, handler);
  }

  public Handler get(String name) {
    return handlers.get(name);
  }

  public int size() {
    return handlers.size();
  }

  public void remove(String name) {
    handlers.remove(name);
  }
}
