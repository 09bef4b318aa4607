package com.bea.control;

/**
 * Factory for EmailControl; it adds a typed create method to ControlFactory.
 */
public interface EmailControlFactory
    extends ControlFactory
{
    /** @return a new EmailControl instance. */
    public EmailControl create();
}
