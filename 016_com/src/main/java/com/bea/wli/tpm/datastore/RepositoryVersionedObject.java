/*
 * Adds a string version to RepositoryObject; update() is redeclared with the same signature, so
 * its contract is unchanged.
 */
package com.bea.wli.tpm.datastore;

public interface RepositoryVersionedObject extends RepositoryObject {

  public String            getVersion() ;
  public void              setVersion(String version) ;

  public void update() throws RepositoryException  ;
}
