// Stand-in for the application server's base class of domain-wide management services
// (weblogic.management.mbeanservers.internal.DomainServiceImpl).
package weblogic.management.mbeanservers.internal;

import weblogic.management.mbeanservers.Service;

public class DomainServiceImpl extends ServiceImpl {

  public DomainServiceImpl(String name, String type, Service parent) {
    super(name, type, parent);
  }
}
