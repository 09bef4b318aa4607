/*
 * Contract for choosing task assignees: assign turns selection parameters into an Assignee.
 */
package com.bea.wli.worklist.selection;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;

public interface SelectionAlgorithm {
	public Assignee assign(Object[] params) throws AssignmentException;
}
