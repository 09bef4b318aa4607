// Stand-in for the application server's weblogic.application.Module: one module of a deployed
// application (a web application, a custom module, ...), which the application container drives
// through its lifecycle: init, prepare, activate, start, adminToProduction and back.
package weblogic.application;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.utils.classloaders.GenericClassLoader;

public interface Module {
  String getId();

  String getType();

  boolean acceptURI(String uri);

  ComponentRuntimeMBean[] getComponentRuntimeMBeans();

  DescriptorBean[] getDescriptors();

  GenericClassLoader init(ApplicationContext appCtx, GenericClassLoader parent, UpdateListener.Registration reg) throws ModuleException;

  void initUsingLoader(ApplicationContext appCtx, GenericClassLoader loader, UpdateListener.Registration reg) throws ModuleException;

  void prepare() throws ModuleException;

  void activate() throws ModuleException;

  void start() throws ModuleException;

  void deactivate() throws ModuleException;

  void unprepare() throws ModuleException;

  void destroy(UpdateListener.Registration reg) throws ModuleException;

  void remove() throws ModuleException;

  void adminToProduction();

  void gracefulProductionToAdmin(AdminModeCompletionBarrier barrier) throws ModuleException;

  void forceProductionToAdmin() throws ModuleException;
}
