// Stand-in for the maker's web-service runtime's DispJar (com.bea.wlw.runtime.core.dispatcher.DispJar): the generated EJB
// jar of a component, with its beans by name.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.bean.codegen.BMPContainerGenerator;
import java.util.HashMap;
import java.util.Map;

public class DispJar {

  private final DispResources resources;
  private final Map beans = new HashMap();

  public DispJar(DispResources resources) {
    this.resources = resources;
  }

  /** Adds a bean made by the generator; its JNDI name comes from the component URI. */
  public DispBean createDispBean(String name, BMPContainerGenerator generator) {
    DispBean b = new DispBean(resources, name, generator);
    beans.put(name, b);
    return b;
  }

  public DispBean getDispBean(String name) { return (DispBean) beans.get(name); }

  /** The path of the EJB jar within the application, from the component URI. */
  public String getRelativeEJBPath() {
    DispFile f = resources.getDispFile();
    String uri = f == null || f.getURI() == null ? "" : f.getURI();
    return ".workshop/" + uri.replace('/', '_') + ".jar";
  }
}
