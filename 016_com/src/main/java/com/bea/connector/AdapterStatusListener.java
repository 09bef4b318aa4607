package com.bea.connector;

/**
 * Interface that can be implemented by clients interested in 
 * being notified whenever a resource change in health.
 *
 */
public interface AdapterStatusListener
{
  /**
   * Callback method invoked when this resource's status has changed
   * @param resourceName the resource-adapter/@name value of the adapter 
   * that changed status
   * @param guid the unique-id/@value the adapter that changed status
   * @param oldStatus previous status value of the resource
   * @param newStatus new/current resource status
   */
  public void adapterStatusChanged(String resourceName,
                                   String guid,
                                   Status oldStatus,
                                   Status newStatus);
}
