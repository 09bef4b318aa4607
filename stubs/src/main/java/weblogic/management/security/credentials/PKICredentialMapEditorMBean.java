// Stand-in for the application server's optional interface of credential mapping providers that
// map users at resources to key pairs, and can change the mappings.
package weblogic.management.security.credentials;

import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;

public interface PKICredentialMapEditorMBean extends PKICredentialMapReaderMBean {
  /** Maps the principal at the resource to the key pair under the alias (checked with its password). */
  void setKeypairCredential(String resourceId, String principalName, boolean isInitiatorUser, String credAction,
      String keyAlias, char[] keyPassword) throws CreateException;

  void removePKICredentialMapping(String resourceId, String principalName, boolean isInitiatorUser,
      String credAction, String credType) throws NotFoundException;
}
