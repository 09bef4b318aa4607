// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.EnvEntryBean: the "env-entry" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface EnvEntryBean {
  void setEnvEntryName(String value);
  void setEnvEntryType(String value);
  void setEnvEntryValue(String value);
}
