/*
 * Checked exception carrying the service URI of a process that is not active; the cause may be
 * null.
 */
package com.bea.wli.bpm.runtime;

/**
 * Thrown when a process is not active.
 */
public class ProcessNotActiveException extends Exception {
  private String serviceURI;

  public ProcessNotActiveException(String serviceURI, Throwable cause) {
    super("Process not active. " + "Service URI: '" + serviceURI + "'", cause);
    this.serviceURI = serviceURI;
  }

  public ProcessNotActiveException(String serviceURI) {
    this(serviceURI, null);
  }

  public String getServiceURI() {
    return serviceURI;
  }
}
