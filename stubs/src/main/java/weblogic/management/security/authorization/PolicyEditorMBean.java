// Stand-in for the application server's management view of an authorization provider that can edit
// policies (weblogic.management.security.authorization.PolicyEditorMBean).
package weblogic.management.security.authorization;

public interface PolicyEditorMBean {
}
