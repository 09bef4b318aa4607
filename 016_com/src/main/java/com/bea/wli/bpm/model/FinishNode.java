package com.bea.wli.bpm.model;

/**
 * <p>A node that represents a point in the process where an incoming branch
 * is terminated.
 * 
 */
public class FinishNode extends BaseNode implements ExecutableNode {

	static final long serialVersionUID = 5607005951762897955L;

	public final int getType() {
		return 2;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}
    /**
     * No attributes of its own; finish nodes with equal BaseNode fields are equivalent.
     */
    protected boolean attributesEqual(BaseNode other) {
		return true;
	}
	
}
