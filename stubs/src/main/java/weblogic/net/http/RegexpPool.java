// Stand-in for the application server's host pattern pool (weblogic.net.http.RegexpPool): a set of
// host name patterns in which '*' stands for any run of characters ("*.example.com"); match tells
// whether a name fits one of them.
package weblogic.net.http;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RegexpPool {
  private final Map<String, Pattern> patterns = new LinkedHashMap<String, Pattern>();

  /** Adds a pattern; false when the pool already holds it. */
  public synchronized boolean add(String pattern) {
    if (patterns.containsKey(pattern))
      return false;
    StringBuilder re = new StringBuilder();
    String[] pieces = pattern.split("\\*", -1);
    for (int i = 0; i < pieces.length; i++) {
      if (i > 0)
        re.append(".*");
      re.append(Pattern.quote(pieces[i]));
    }
    patterns.put(pattern, Pattern.compile(re.toString()));
    return true;
  }

  public synchronized boolean match(String s) {
    for (Pattern p : patterns.values()) {
      if (p.matcher(s).matches())
        return true;
    }
    return false;
  }

  public synchronized String toString() {
    return String.join("|", patterns.keySet());
  }
}
