// Stand-in for the maker's web-service runtime's DispResources (com.bea.wlw.runtime.core.dispatcher.DispResources): the
// deployable resources of a component: its generated EJB jar and the beans in it (a stateful component has
// a persistent container bean).
package com.bea.wlw.runtime.core.dispatcher;

public class DispResources {

  private final DispFile dispFile;
  private final DispJar componentJar;

  public DispResources(DispFile dispFile) {
    this.dispFile = dispFile;
    this.componentJar = new DispJar(this);
  }

  public DispFile getDispFile() { return dispFile; }

  public DispJar getComponentJar() { return componentJar; }

  public DispBean getDispBean(String name) { return componentJar.getDispBean(name); }

  /** True when the component keeps conversation state (it has a persistent container bean). */
  public boolean isStateful() { return componentJar.getDispBean("PersistentContainer") != null; }
}
