/*
 * Lets an interaction spec carry an IClientData value that can be set and read back.
 */
package com.bea.connector;

import javax.resource.ResourceException;

public interface ClientDataInteractionSpec
{
  public void setClientData(IClientData clientData)
    throws ResourceException;

  public IClientData getClientData();
}
