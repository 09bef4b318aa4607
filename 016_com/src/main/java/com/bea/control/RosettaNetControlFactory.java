/*
 * Declares a factory that creates RosettaNetControl instances.
 */
package com.bea.control;

public abstract interface RosettaNetControlFactory extends ControlFactory
{
  public abstract RosettaNetControl create();
}
