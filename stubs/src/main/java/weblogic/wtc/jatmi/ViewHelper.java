// Stand-in for the transaction-monitor gateway's registry of view classes (weblogic.wtc.jatmi.ViewHelper): the
// class that holds each view subtype, shared by all users.
package weblogic.wtc.jatmi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class ViewHelper {
  private static final ViewHelper INSTANCE = new ViewHelper();
  private static final Map<String, Class> views = new ConcurrentHashMap<String, Class>();

  public ViewHelper getInstance() {
    return INSTANCE;
  }

  public void setViewClass(String subtype, Class viewClass) {
    views.put(subtype, viewClass);
  }
}
