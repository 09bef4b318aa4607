// Stand-in for the application server's base class of its management service beans
// (weblogic.management.mbeanservers.internal.ServiceImpl): a named service of a type, under an
// optional parent service.
package weblogic.management.mbeanservers.internal;

import weblogic.management.mbeanservers.Service;

public class ServiceImpl implements Service {

  private final String name;
  private final String type;
  private final Service parent;

  public ServiceImpl(String name, String type, Service parent) {
    this.name = name;
    this.type = type;
    this.parent = parent;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public Service getParentService() {
    return parent;
  }

  /** The service's path: the parent's path and this name, separated by a dot. */
  public String getPath() {
    return parent instanceof ServiceImpl ? ((ServiceImpl) parent).getPath() + "." + name : name;
  }
}
