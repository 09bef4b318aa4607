/*
 * Declares the base of every stored record: a numeric id with no setter, plus name, description
 * and notes. update() is the only member here declared to throw RepositoryException.
 */
package com.bea.wli.tpm.datastore;

public interface RepositoryObject {

  // getters and setters
  public int               getId() ;
  public String            getName() ;
  public void              setName(String name) ;
  public String            getDescription() ;
  public void              setDescription(String description) ;
  public String            getNotes() ;
  public void              setNotes(String notes) ;

  public void update() throws RepositoryException  ;
}
