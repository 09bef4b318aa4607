// Stand-in for the application server's optional interface of credential mapping providers that
// keep, per resource, remote user names and passwords and the mappings of local users to them.
// Mappings are listed through a cursor.
package weblogic.management.security.credentials;

import weblogic.management.utils.ListerMBean;

public interface UserPasswordCredentialMapEditorMBean extends CredentialMapperMBean, ListerMBean, UserPasswordCredentialMapReaderMBean {
  /** Opens a cursor on the user mappings of the resource. */
  String listMappings(String resourceId) throws Exception;

  String getCurrentMappingWLSUserName(String cursor) throws Exception;

  String getCurrentMappingRemoteUserName(String cursor) throws Exception;

  String getRemotePassword(String resourceId, String remoteUserName) throws Exception;

  void setUserPasswordCredential(String resourceId, String remoteUserName, String remotePassword) throws Exception;

  void setUserPasswordCredentialMapping(String resourceId, String wlsUserName, String remoteUserName) throws Exception;

  void removeUserPasswordCredential(String resourceId, String remoteUserName) throws Exception;

  void removeUserPasswordCredentialMapping(String resourceId, String wlsUserName) throws Exception;
}
