/*
 * Declares a stored Java class name. Both business protocol definitions and logic plug-ins add
 * these, so it offers a lookup for each kind of owner.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;

public interface JavaClass extends RepositoryObject
{
  String getClassName();
  void setClassName(String className);

  BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
    throws RepositoryException;

  LogicPlugIn retrieveLogicPlugIn()
    throws RepositoryException;
}
