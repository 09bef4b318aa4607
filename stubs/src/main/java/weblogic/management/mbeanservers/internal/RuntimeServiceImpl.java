// Stand-in for the application server's base class of per-server runtime management services
// (weblogic.management.mbeanservers.internal.RuntimeServiceImpl).
package weblogic.management.mbeanservers.internal;

import weblogic.management.mbeanservers.Service;

public class RuntimeServiceImpl extends ServiceImpl {

  public RuntimeServiceImpl(String name, String type, Service parent) {
    super(name, type, parent);
  }
}
