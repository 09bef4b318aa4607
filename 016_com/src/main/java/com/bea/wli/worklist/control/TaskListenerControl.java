/*
 * Declares a worklist control extension whose nested callback delivers task events to the code
 * that holds the control.
 */
package com.bea.wli.worklist.control;

import com.bea.control.Control;
import com.bea.control.ControlExtension;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wlw.runtime.core.control.EventControl;

import java.util.Date;

/**
 * Task listener control
 *
 */
public interface TaskListenerControl
	extends ControlExtension, EventControl
{
	public interface Callback
		extends Control.Callback
	{
		/**
		 * JWSRequestFactory sends requests to this method name, and passes a null message when the
		 * task's current state holds no response.
		 */
		public void onTaskEvent( ActionType actionType,
									String modifiedBy,
									String taskId,
									Date modifiedOn,
									TaskMessage taskMessage);
	}
}
