// Stand-in for the XQuery engine's statement attributes: named features (e.g.
// allow_execute_sql) that a statement is prepared with.
package weblogic.xml.query.xdbc;

import java.util.HashSet;
import java.util.Set;

public class XDBCAttributes {
  private final Set<String> features = new HashSet<String>();

  /** Returns this, so enabling can be chained. */
  public XDBCAttributes enableFeature(String feature) {
    features.add(feature);
    return this;
  }

  public void disableFeature(String feature) {
    features.remove(feature);
  }

  public boolean isFeatureEnabled(String feature) {
    return features.contains(feature);
  }
}
