package com.bea.control;

/**
 * This interface provides a programmatic way to create
 * ProcessControl controls.
 */
public interface ProcessControlFactory extends ControlFactory
{
	/**
	 * Creates a ProcessControl programmatically instead of by declaration.
	 */
	ProcessControl create();
}
