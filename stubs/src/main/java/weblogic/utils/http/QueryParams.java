// Stand-in for the application server's QueryParams (weblogic.utils.http.QueryParams): the parameters of
// a URL query string, each name with its values in order.
package weblogic.utils.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryParams {

  private final Map params = new LinkedHashMap();

  public void put(String name, String value) {
    List l = (List) params.get(name);
    if (l == null) {
      l = new ArrayList();
      params.put(name, l);
    }
    l.add(value);
  }

  public Set keySet() { return params.keySet(); }

  public String[] getValues(String name) {
    List l = (List) params.get(name);
    return l == null ? null : (String[]) l.toArray(new String[l.size()]);
  }
}
