// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.UserDataConstraintBean: the "user-data-constraint" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface UserDataConstraintBean {
  void addDescription(String value);
  void setTransportGuarantee(String value);
}
