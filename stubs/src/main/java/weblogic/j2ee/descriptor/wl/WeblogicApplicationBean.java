// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WeblogicApplicationBean: the "weblogic-application" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WeblogicApplicationBean {
  ApplicationParamBean createApplicationParam();
  EjbBean createEjb();
  ListenerBean createListener();
}
