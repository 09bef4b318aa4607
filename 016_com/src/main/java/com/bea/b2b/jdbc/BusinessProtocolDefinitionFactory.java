/*
 * Package-private factory that builds business protocol definitions and inserts them under a
 * parent object. It works either from field values or from an existing instance that is rebound to
 * this factory's session.
 */
package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.RepositoryVersionedObjectFactory;

class BusinessProtocolDefinitionFactory extends RepositoryVersionedObjectFactory
{
  public BusinessProtocolDefinitionFactory(RepositorySession session)
  {
    super(session);
  }

  /**
   * The parent can be any RepositoryObjectImpl; B2BConfigurationImpl passes itself.
   */
  BusinessProtocolDefinitionImpl create
    (RepositoryObjectImpl parent,
     String name,
     String version,
     String description,
     String notes)
    throws RepositoryException
  {
    BusinessProtocolDefinitionImpl bpDef = new BusinessProtocolDefinitionImpl
      (session, name, version, description, notes);
    bpDef.insert(parent);
    return bpDef;
  }

  BusinessProtocolDefinitionImpl create
    (RepositoryObjectImpl parent, BusinessProtocolDefinitionImpl bpDef)
    throws RepositoryException
  {
    // Rebinding the session first means the insert runs on this factory's session, not the one the
    // object was built with.
    bpDef.setSession(session);
    bpDef.insert(parent);
    return bpDef;
  }
}
