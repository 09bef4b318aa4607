/*
 * Builds RosettaNetServiceDefaultsImpl objects for this factory's session and inserts each one
 * under a given parent row, either from field values or from an object built elsewhere.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class RosettaNetServiceDefaultsFactory extends RepositoryObjectFactory {

  public RosettaNetServiceDefaultsFactory(RepositorySession session) {
    super(session);
  }

  RosettaNetServiceDefaultsImpl create(RepositoryObjectImpl parent,
    String serviceContentSchema, boolean useDtdValidation, boolean validateServiceContent,
    boolean validateServiceHeader) throws RepositoryException {

    RosettaNetServiceDefaultsImpl rnDefaults = new RosettaNetServiceDefaultsImpl(session,
      serviceContentSchema, useDtdValidation, validateServiceContent, validateServiceHeader);

    rnDefaults.insert(parent);

    return rnDefaults;
  }

  RosettaNetServiceDefaultsImpl create(RepositoryObjectImpl parent,
    RosettaNetServiceDefaultsImpl rnDefaults) throws RepositoryException{

    // The object is rebound to this factory's session before insert, so the insert runs on that
    // session.
    rnDefaults.setSession(session);
    rnDefaults.insert(parent);
    return rnDefaults;
  }
}
