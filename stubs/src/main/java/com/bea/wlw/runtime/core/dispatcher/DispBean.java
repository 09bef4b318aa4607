// Stand-in for the maker's web-service runtime's DispBean (com.bea.wlw.runtime.core.dispatcher.DispBean): one generated
// EJB of a component, with its JNDI name.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.bean.codegen.BMPContainerGenerator;

public class DispBean {

  private final DispResources resources;
  private final String name;
  private final BMPContainerGenerator generator;

  public DispBean(DispResources resources, String name, BMPContainerGenerator generator) {
    this.resources = resources;
    this.name = name;
    this.generator = generator;
    if (generator != null) {
      generator.setDispBean(this);
    }
  }

  public String getName() { return name; }

  public DispResources getDispResources() { return resources; }

  public BMPContainerGenerator getGenerator() { return generator; }

  /** "wlw/" + component URI without its first '/' + "/" + bean name. */
  public String getJNDIName() {
    DispFile f = resources.getDispFile();
    String uri = f == null || f.getURI() == null ? "" : f.getURI();
    return "wlw/" + (uri.startsWith("/") ? uri.substring(1) : uri) + "/" + name;
  }
}
