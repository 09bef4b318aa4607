// Stand-in for the application server's optional interface of credential mapping providers that
// map users at resources to key pairs kept in the provider's keystore, and can be read.
package weblogic.management.security.credentials;

import java.security.cert.Certificate;

import weblogic.management.utils.NotFoundException;

public interface PKICredentialMapReaderMBean extends CredentialMapperMBean {
  /** The keystore alias mapped to the principal at the resource for the action and credential type. */
  String getKeystoreAlias(String resourceId, String principalName, boolean isInitiatorUser, String credAction,
      String credType) throws NotFoundException;

  /** The aliases of the key pair entries in the provider's keystore. */
  String[] listAllKeypairEntryAliases() throws NotFoundException;

  /** The certificate stored under the alias. */
  Certificate getCertificate(String alias) throws NotFoundException;
}
