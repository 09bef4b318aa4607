package com.bea.connector;

import java.io.Serializable;

/**
 * <code>IClientData</code> allows a client to associate information with a
 * connection request.
 */
public interface IClientData extends Serializable
{
  /**
   * Returns the ID of the client.
   *
   * @return <code>String</code> - unique ID for this connection request
   */
  public String getClientID();

  /**
  * A <code>VariableSet</code> contains settings to be used by this <code>IClientData</code>
  * instance.
  *
  * @return <code>IVariableSet</code>
  */
  public IVariableSet getVariableSet();
}
