// Stand-in for the application server's optional interface of credential mapping providers that
// keep user/password credentials and can be read (UserPasswordCredentialMapEditorMBean adds the edits).
package weblogic.management.security.credentials;

public interface UserPasswordCredentialMapReaderMBean extends CredentialMapperMBean {
}
