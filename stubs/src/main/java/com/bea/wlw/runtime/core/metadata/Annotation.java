// Stand-in for the maker's web-service runtime's Annotation (com.bea.wlw.runtime.core.metadata.Annotation): one
// annotation of a class member: named attributes with text (or compiled object) values.
package com.bea.wlw.runtime.core.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class Annotation {

  private final String name;
  private final Map attributes = new LinkedHashMap();

  public Annotation(String name) {
    this.name = name;
  }

  public String getName() { return name; }

  public void setAttribute(String attr, Object value) { attributes.put(attr, value); }

  public boolean hasAttribute(String attr) { return attributes.containsKey(attr); }

  public String getAttribute(String attr) {
    Object v = attributes.get(attr);
    return v == null ? null : v instanceof String[] ? join((String[]) v) : v.toString();
  }

  /** A list attribute: its values; a text attribute: its comma separated parts. */
  public String[] getAttributeArray(String attr) {
    Object v = attributes.get(attr);
    if (v == null) {
      return null;
    }
    if (v instanceof String[]) {
      return (String[]) v;
    }
    String[] parts = v.toString().split(",");
    for (int i = 0; i < parts.length; i++) {
      parts[i] = parts[i].trim();
    }
    return parts;
  }

  public Object getAttributeObject(String attr) { return attributes.get(attr); }

  public String[] getAttributeNames() {
    return (String[]) attributes.keySet().toArray(new String[attributes.size()]);
  }

  private static String join(String[] a) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < a.length; i++) {
      sb.append(i == 0 ? "" : ",").append(a[i]);
    }
    return sb.toString();
  }
}
