// Stand-in for the application server's class loader of its configuration descriptor beans
// (weblogic.descriptor.DescriptorClassLoader): the loader that sees the management bean classes,
// here the one that loaded these stand-ins.
package weblogic.descriptor;

public final class DescriptorClassLoader {

  private DescriptorClassLoader() {
  }

  public static ClassLoader getClassLoader() {
    return DescriptorClassLoader.class.getClassLoader();
  }
}
