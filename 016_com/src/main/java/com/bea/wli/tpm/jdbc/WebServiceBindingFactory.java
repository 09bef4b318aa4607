/*
 * Creates and persists web service bindings under a parent object. One method builds a binding
 * from a name; the other takes an existing binding and attaches it to this factory's session. Both
 * call insert with the parent and return that same instance.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class WebServiceBindingFactory extends RepositoryObjectFactory
{
public WebServiceBindingFactory(RepositorySession session)
{
  super(session);
}
WebServiceBindingImpl create(RepositoryObjectImpl parent, String name) throws RepositoryException
{
  WebServiceBindingImpl wsBinding = new WebServiceBindingImpl(session, name);
  wsBinding.insert(parent);
  return(wsBinding);
}
// wrapper function to rebind object to session and persist it
  WebServiceBindingImpl create(RepositoryObjectImpl parent, WebServiceBindingImpl wsBinding)                                 
      throws RepositoryException
  {
    // The session is set before insert, so the row is written through this factory's session
    // rather than the one the object was built with.
    wsBinding.setSession(session);
    wsBinding.insert(parent);
    return wsBinding;
  }
}
