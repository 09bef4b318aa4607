/*
 * Declares no methods; every implementation must be serializable.
 */
package com.bea.wli.sb.transports.ws;

import java.io.Serializable;

public abstract interface AuthenticationMethod
  extends Serializable
{
  public static final long serialVersionUID = 1L;
}
