package com.bea.control;

/**
 * Factory for WliJMSControl instances.
 * 
 */
public interface WliJMSControlFactory extends ControlFactory 
{
    /**
     * Creates an instance of a WliJMSControl.
     * @return a new WliJMSControl
     */
    WliJMSControl create();
}
