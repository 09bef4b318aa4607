// Stand-in for the web services manager's oracle.wsm.policy.util.ResourcePattern: the portable expression that names a
// policy subject, a list of terms such as "domain=d,app=a,service=s" (one per Term).
package oracle.wsm.policy.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResourcePattern {
  /** The property name under which a pattern is handed to a client's configuration. */
  public static final String CLASSNAME = ResourcePattern.class.getName();

  public enum Term {
    DOMAIN, APP, MODULE, SERVICE, PORT;

    public String toString() {
      return name().toLowerCase();
    }
  }

  private final Map<String, String> terms = new LinkedHashMap<String, String>();

  public ResourcePattern(String expression) {
    if (expression != null) {
      for (String part : expression.split(",")) {
        int eq = part.indexOf('=');
        if (eq > 0)
          terms.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
      }
    }
  }

  public String getTerm(String name) {
    return terms.get(name);
  }

  public String getAbsolutePortableExpression() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> t : terms.entrySet()) {
      if (sb.length() > 0)
        sb.append(',');
      sb.append(t.getKey()).append('=').append(t.getValue());
    }
    return sb.toString();
  }

  public String toString() {
    return getAbsolutePortableExpression();
  }
}
