package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectFactory;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;

class ParameterFactory extends RepositoryObjectFactory
{
  /**
   * Creates a new factory for ParameterImpl.
   *
   * @param session The session to use for subsequent calls to retrieve
   * and delete.
   */
  public ParameterFactory(RepositorySession session)
  {
    super(session);
  }

  /**
   * Builds a new ParameterImpl on this factory's session and inserts it under parent.
   */
  ParameterImpl create(RepositoryObjectImpl parent, String name,
                       String value) throws RepositoryException
  {
    ParameterImpl param = new ParameterImpl(session, name, value);
    param.insert(parent);
    return param;
  }

  ParameterImpl create(RepositoryObjectImpl parent,
                       ParameterImpl param) throws RepositoryException
  {
    // Rebinds the given parameter to this factory's session before the insert. The same object is
    // returned, not a copy.
    param.setSession(session);
    param.insert(parent);
    return param;
  }
}
