// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.PoolBean: the "pool" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface PoolBean {
  void setInitialBeansInFreePool(int value);
  void setMaxBeansInFreePool(int value);
}
