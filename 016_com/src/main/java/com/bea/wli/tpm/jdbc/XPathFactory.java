/*
 * Builds XPath rows under a parent, either from an expression string or by attaching an existing
 * XPathImpl to this factory's session. Each method inserts the row with the parent and returns the
 * same instance.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class XPathFactory extends RepositoryObjectFactory
{
public XPathFactory(RepositorySession session)
{
  super(session);
}
XPathImpl create(RepositoryObjectImpl parent, String expression) throws RepositoryException
{
  XPathImpl xPath = new XPathImpl(session, expression);
  xPath.insert(parent);
  return(xPath);
}
// wrapper function to rebind object to session and persist it
  XPathImpl create(RepositoryObjectImpl parent, XPathImpl xPath)                                 
      throws RepositoryException
  {
    // The object is attached to this session first, so the insert runs through it.
    xPath.setSession(session);
    xPath.insert(parent);
    return xPath;
  }
}
