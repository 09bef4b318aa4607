// Stand-in for the application server's optional interface of role mapping providers that can
// read role definitions.
package weblogic.management.security.authorization;

public interface RoleReaderMBean extends RoleMapperMBean {
  /** The names of the roles of the resource (null: the global roles). */
  String[] listRolesForResource(String resourceId);

  boolean roleExists(String resourceId, String roleName);
}
