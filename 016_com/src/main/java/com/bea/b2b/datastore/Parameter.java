/*
 * Declares a stored parameter value owned by a business protocol definition or a logic plug-in;
 * both owners add parameters by name and value.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;

public interface Parameter extends RepositoryObject
{
  String getValue();
  void setValue(String value);

  BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
    throws RepositoryException;

  LogicPlugIn retrieveLogicPlugIn()
    throws RepositoryException;
}
