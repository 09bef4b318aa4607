/*
 * Creates authentication records and stores them in the repository under a parent object, using
 * the session this factory was built with. One overload builds a new AuthenticationImpl from the
 * four authentication values; the other inserts one the caller already built.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class AuthenticationFactory extends RepositoryObjectFactory {

  public AuthenticationFactory(RepositorySession session) {
    super(session);
  }
  
  AuthenticationImpl create(final RepositoryObjectImpl parent, 
                            final int clientAuthentication, 
                            final int serverAuthentication, 
                            final String userName, 
                            final String passwordAlias) throws RepositoryException {
  	AuthenticationImpl auth = new AuthenticationImpl(session,
                                                    clientAuthentication, 
                                                    serverAuthentication, 
                                                    userName, 
                                                    passwordAlias);
    // insert writes the record beneath parent, and the object is returned only after that
    // succeeds, because any RepositoryException propagates.
    auth.insert(parent);
    return auth;
  }
  
  AuthenticationImpl create(final RepositoryObjectImpl parent, final AuthenticationImpl auth) throws RepositoryException {
    // The caller's instance is rebound to this factory's session before inserting, so the insert
    // runs in that session; the same instance is returned.
    auth.setSession(session);
    auth.insert(parent);
    return auth;
  }
  
}
