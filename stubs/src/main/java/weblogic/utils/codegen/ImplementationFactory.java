// Stand-in for the application server's lookup of generated classes: it maps an interface's name
// to the name of the class generated for it (e.g. an MBean interface to its bean info).
package weblogic.utils.codegen;

public interface ImplementationFactory {
  String getImplementationClassName(String interfaceName);

  String[] getInterfaces();
}
