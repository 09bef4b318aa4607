package com.bea.wli.bpm.model;

/**
 * <p> A node that asynchronously sends notifications to the Control
 * portions of a process model.
 * 
 */
public class ControlSendNode extends PerformNode {

	static final long serialVersionUID = 6622439656611027678L;
	
	public final int getType() {
		return 27;
	}

	/**
	 * AbstractVisitor forwards this to visit(PerformNode) unless overridden.
	 */
	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

}
