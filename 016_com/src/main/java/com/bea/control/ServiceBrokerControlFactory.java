/*
 * Declares a factory that creates ServiceBrokerControl instances.
 */
package com.bea.control;

public abstract interface ServiceBrokerControlFactory extends ControlFactory
{
  public abstract ServiceBrokerControl create();
}
