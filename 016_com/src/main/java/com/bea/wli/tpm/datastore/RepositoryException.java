/*
 * Checked exception declared by the repository add, remove, retrieve, update and session methods.
 */
package com.bea.wli.tpm.datastore;

public class RepositoryException extends java.lang.Exception {

  public RepositoryException() {
    super();
  }

  public RepositoryException(String message) {
    super(message);
  }

  public RepositoryException(Exception exc) {
    super(exc);
  }

  /**
   * The cause comes first here, the reverse of Exception's own (message, cause) order.
   */
  public RepositoryException(Exception exc, String message) {
    super(message, exc);
  }

}
