// Stand-in for the application server's context handler used when policies are processed at
// deployment (weblogic.xml.crypto.wss.WssPolicyContextHandler): named values kept in a map.
package weblogic.xml.crypto.wss;

import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

public class WssPolicyContextHandler implements ContextHandler {
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  public void addContextElement(String name, Object value) {
    values.put(name, value);
  }

  public int size() {
    return values.size();
  }

  public String[] getNames() {
    return values.keySet().toArray(new String[0]);
  }

  public Object getValue(String name) {
    return values.get(name);
  }

  public ContextElement[] getValues(String[] names) {
    ContextElement[] e = new ContextElement[names.length];
    for (int i = 0; i < names.length; i++) {
      e[i] = new ContextElement(names[i], values.get(names[i]));
    }
    return e;
  }
}
