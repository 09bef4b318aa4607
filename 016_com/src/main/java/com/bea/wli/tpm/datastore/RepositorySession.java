/*
 * Declares a repository session with auto-commit control, explicit commit and rollback, and
 * release, each declared to throw RepositoryException.
 */
package com.bea.wli.tpm.datastore;

public interface RepositorySession {

  public void release() throws RepositoryException  ;

  public boolean getAutoCommit() throws RepositoryException ;
  public void setAutoCommit(boolean autoCommit) throws RepositoryException ;
  public void commit() throws RepositoryException  ;
  public void rollback() throws RepositoryException  ;
}
