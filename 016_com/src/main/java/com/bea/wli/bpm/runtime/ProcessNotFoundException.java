/*
 * Checked exception carrying the service URI of a process that could not be found; the cause may
 * be null.
 */
package com.bea.wli.bpm.runtime;

/**
 * Thrown when a process is not found.
 *
 */
public class ProcessNotFoundException extends Exception {
  private String serviceURI;
  public ProcessNotFoundException(String serviceURI, Throwable cause) {
    super("Process not found. " + "Service URI: '" + serviceURI + "'", cause);
    this.serviceURI = serviceURI;
  }

  public ProcessNotFoundException(String serviceURI) {
    this(serviceURI, null);
  }

  public String getServiceURI() {
    return serviceURI;
  }
}
