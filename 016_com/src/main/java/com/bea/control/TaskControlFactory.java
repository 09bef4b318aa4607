package com.bea.control;

/**
 * Task control factory.  Exposes creation methods.
 */
public interface TaskControlFactory extends ControlFactory 
{
  /**
   * Create a control with a new proxy instance. 
   * @return           the new control
   */
  TaskControl create();

}
