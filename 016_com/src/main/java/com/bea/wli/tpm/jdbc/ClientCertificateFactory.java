/*
 * Creates client certificate records under a parent, either from a name and password alias or from
 * an existing ClientCertificateImpl that is first rebound to this factory's session; each object
 * is inserted before it is returned.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class ClientCertificateFactory extends RepositoryObjectFactory {
  
  public ClientCertificateFactory(RepositorySession session) {
    super(session);
  }
  
  ClientCertificateImpl create(final RepositoryObjectImpl parent, final String name, final String passwordAlias) 
      throws RepositoryException {
    ClientCertificateImpl clientCert = new ClientCertificateImpl(session, name, passwordAlias);
    clientCert.insert(parent);
    return clientCert;
  }
  
  ClientCertificateImpl create(final RepositoryObjectImpl parent, final ClientCertificateImpl clientCert) 
      throws RepositoryException {
    clientCert.setSession(session);
    clientCert.insert(parent);
    return clientCert;
  }

}
