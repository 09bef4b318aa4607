/*
 * Builds XML element rows under a parent, either from a name and text or by attaching an existing
 * XmlElementImpl to this factory's session. Each method inserts the row with the parent and
 * returns the same instance.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class XmlElementFactory extends RepositoryObjectFactory
{
public XmlElementFactory(RepositorySession session)
{
  super(session);
}
XmlElementImpl create(RepositoryObjectImpl parent, String name, String text) throws RepositoryException
{
  XmlElementImpl xmlElement = new XmlElementImpl(session, name, text);
  xmlElement.insert(parent);
  return(xmlElement);
}
// wrapper function to rebind object to session and persist it
  XmlElementImpl create(RepositoryObjectImpl parent, XmlElementImpl xmlElement)                                 
      throws RepositoryException
  {
    // The session is set first, so the insert runs through this factory's session.
    xmlElement.setSession(session);
    xmlElement.insert(parent);
    return xmlElement;
  }
}
