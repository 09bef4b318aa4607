/*
 * Declares a decoder that belongs to a business protocol definition and points at a logic plug-in
 * by reference. The reference methods link or unlink plug-ins, and retrieveLogicPlugIn returns the
 * linked one.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;

public interface Decoder extends RepositoryObject
{
  BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
    throws RepositoryException;

  void addReferenceToLogicPlugIn(LogicPlugIn logicPlugIn)
    throws RepositoryException;

  void removeReferenceToLogicPlugIn(LogicPlugIn logicPlugIn)
    throws RepositoryException;

  void removeAllReferencesToLogicPlugIns()
    throws RepositoryException;

  LogicPlugIn retrieveLogicPlugIn()
    throws RepositoryException;
}
