// Stand-in for the application server's named web service handler chain
// (weblogic.wsee.handler.HandlerList): handlers kept in order under their names.
package weblogic.wsee.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;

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

  /** Builds the handler named by the info and initializes it with the info, as the host does. */
  private static Handler newHandler(HandlerInfo info) throws HandlerException {
    try {
      Handler handler = (Handler) info.getHandlerClass().getDeclaredConstructor().newInstance();
      handler.init(info);
      return handler;
    } catch (ReflectiveOperationException e) {
      throw new HandlerException("Cannot create handler " + info.getHandlerClass().getName(), e);
    }
  }

  public void add(String name, HandlerInfo info) throws HandlerException {
    add(name, newHandler(info));
  }

  /** Puts the handler at the given position of the chain; the ones from there on move one down. */
  public void insert(String name, int index, HandlerInfo info) throws HandlerException {
    Handler handler = newHandler(info);
    java.util.List<Map.Entry<String, Handler>> entries = new java.util.ArrayList<Map.Entry<String, Handler>>(handlers.entrySet());
    entries.add(Math.min(index, entries.size()), new java.util.AbstractMap.SimpleEntry<String, Handler>(name, handler));
    handlers.clear();
    for (Map.Entry<String, Handler> e : entries) {
      handlers.put(e.getKey(), e.getValue());
    }
  }

  public String getName(int index) {
    return getHandlerNames()[index];
  }

  public String[] getHandlerNames() {
    return handlers.keySet().toArray(new String[0]);
  }
}
