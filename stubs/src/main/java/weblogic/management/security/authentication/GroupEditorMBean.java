// Stand-in for the application server's optional interface of authentication providers that can
// create and remove groups and change their members.
package weblogic.management.security.authentication;

public interface GroupEditorMBean extends GroupReaderMBean {
}
