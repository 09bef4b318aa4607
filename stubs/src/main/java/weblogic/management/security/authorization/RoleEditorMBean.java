// Stand-in for the application server's optional interface of role mapping providers that can
// create, change and remove role definitions.
package weblogic.management.security.authorization;

public interface RoleEditorMBean extends RoleReaderMBean {
}
