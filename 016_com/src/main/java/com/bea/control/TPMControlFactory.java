package com.bea.control;

/**
 * TPM control factory.  Exposes creation methods.
 */
public interface TPMControlFactory extends ControlFactory 
{
  /**
   * Create a control with a new proxy instance. 
   * @return           the new control
   */
  TPMControl create();

}
