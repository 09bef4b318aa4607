/*
 * Checked exception naming the service URI and instance id of a process instance that could not be
 * found.
 */
package com.bea.wli.bpm.runtime;

/**
 * Thrown when a process instance is not found.
 *
 */
public class ProcessInstanceNotFoundException extends Exception {
  private String serviceURI;
  private String instanceId;

  /**
   * The message quotes both values, for example "Process Instance not found. Service URI:
   * '/a.jpd'. InstanceId: '7'", and the two-argument form passes a null cause.
   */
  public ProcessInstanceNotFoundException(String serviceURI, String instanceId, Throwable cause) {
    super("Process Instance not found. " +
            "Service URI: '" + serviceURI + "'. " +
            "InstanceId: '" + instanceId + "'", cause);
    this.serviceURI = serviceURI;
    this.instanceId = instanceId;
  }

  public ProcessInstanceNotFoundException(String serviceURI, String instanceId) {
    this(serviceURI, instanceId, null);
  }

  public String getServiceURI() {
    return serviceURI;
  }

  public String getInstanceId() {
    return instanceId;
  }
}
