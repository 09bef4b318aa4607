/*
 * Builds XML attribute rows under a parent, either from a name and value or by attaching an
 * existing XmlAttributeImpl to this factory's session. Each method inserts the row with the parent
 * and returns the same instance.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class XmlAttributeFactory extends RepositoryObjectFactory
{
public XmlAttributeFactory(RepositorySession session)
{
  super(session);
}
XmlAttributeImpl create(RepositoryObjectImpl parent, String name, String value) throws RepositoryException
{
  XmlAttributeImpl xmlAttr = new XmlAttributeImpl(session, name, value);
  xmlAttr.insert(parent);
  return(xmlAttr);
}
// wrapper function to rebind object to session and persist it
  XmlAttributeImpl create(RepositoryObjectImpl parent, XmlAttributeImpl xmlAttr)                                 
      throws RepositoryException
  {
    // The object is attached to this session before insert, so the row is written through this
    // factory's session.
    xmlAttr.setSession(session);
    xmlAttr.insert(parent);
    return xmlAttr;
  }
}
