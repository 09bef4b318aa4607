// Stand-in for the application server's ImplementationFactory whose bean infos also carry the
// security roles allowed on each interface.
package weblogic.utils.codegen;

public interface RoleInfoImplementationFactory extends ImplementationFactory {
  String[] getInterfacesWithRoleInfo();

  String getRoleInfoImplementationFactoryTimestamp();
}
