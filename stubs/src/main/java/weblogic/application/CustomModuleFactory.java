// Stand-in for the application server's weblogic.application.CustomModuleFactory: makes the
// custom module that an application's descriptor declares (weblogic-application.xml custom-module).
package weblogic.application;

import weblogic.j2ee.descriptor.wl.CustomModuleBean;

public abstract class CustomModuleFactory {
  public abstract void init(CustomModuleContext ctx);

  public abstract Module createModule(CustomModuleBean bean) throws ModuleException;
}
