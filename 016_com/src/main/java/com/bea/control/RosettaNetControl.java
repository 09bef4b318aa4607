/*
 * Declares a control with dynamic properties, three outgoing signals (ack, reject, error),
 * read-only retry and timeout settings, and an empty Callback interface.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument;

public abstract interface RosettaNetControl extends Control
{
  public abstract void setProperties(RosettaNetControlPropertiesDocument xmlPropsDoc);

  public abstract RosettaNetControlPropertiesDocument getProperties();

  public abstract void sendAck();

  public abstract void sendReject();

  public abstract void sendError();

  public abstract int getRetryCount();

  public abstract String getRetryInterval();

  public abstract String getProcessTimeout();

  public static abstract interface Callback
  {
  }
}
