// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.PortComponentBean: the "port-component" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface PortComponentBean {
  void setPortComponentName(String value);
  DeploymentListenerListBean createDeploymentListenerList();
  WebserviceAddressBean createServiceEndpointAddress();
  void setTransportGuarantee(String value);
}
