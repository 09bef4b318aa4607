/*
 * Declares the factory interface that produces TaskListenerControl instances.
 */
package com.bea.wli.worklist.control;

import com.bea.control.ControlFactory;

/**
 * TaskListener Control Factory
 */
public interface TaskListenerControlFactory
	extends ControlFactory
{
	public TaskListenerControl create();
}
