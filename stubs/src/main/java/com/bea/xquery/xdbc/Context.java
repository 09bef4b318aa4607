// Stand-in for the older XQuery engine's static context, handed to token iterators and external
// functions; it holds the namespace bindings declared on it.
package com.bea.xquery.xdbc;

import java.util.HashMap;
import java.util.Map;

public class Context {
  private final Map<String, String> namespaces = new HashMap<String, String>();

  public Context() {
  }

  public void addNamespace(String prefix, String uri) {
    namespaces.put(prefix, uri);
  }

  public String getNamespaceURI(String prefix) {
    return namespaces.get(prefix);
  }
}
