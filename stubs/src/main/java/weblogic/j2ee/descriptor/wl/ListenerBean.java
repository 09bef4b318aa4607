// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.ListenerBean: the "listener" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface ListenerBean {
  void setListenerClass(String value);
}
