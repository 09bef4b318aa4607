// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.DeploymentListenerListBean: the "deployment-listener-list" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface DeploymentListenerListBean {
  void addDeploymentListener(String value);
}
