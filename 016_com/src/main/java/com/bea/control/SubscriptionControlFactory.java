/*
 * Declares a factory whose one method produces a SubscriptionControl.
 */
package com.bea.control;

public interface SubscriptionControlFactory extends ControlFactory
{
  public SubscriptionControl create();
}
