// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.CustomModuleBean: the "custom-module"
// element of an application's weblogic-application.xml (a module made by a custom module factory).
package weblogic.j2ee.descriptor.wl;

public interface CustomModuleBean {
  String getUri();
  String getProviderName();
}
