/*
 * Checked exception carrying a message, optionally with a cause, for failed test service
 * operations.
 */
package com.bea.wli.sb.test;

/**
 * Checked failure of a test service call (getConfiguration, the expression tests and the
 * invocations of the remote TestService), beside the RemoteException of the EJB contract.
 */
public class TestServiceException extends Exception {

  public TestServiceException(String message) {
    super(message);
  }

  public TestServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
