package com.bea.wli.bpm.model;

/**
 * Marker class used to represent a default branch.
 * 
 */
public class DecisionDefaultNode extends IfNode {

	static final long serialVersionUID = -7733285038957485209L;

	/**
	 * Final, replacing IfNode's code 10, so the two are never equivalent.
	 */
	public final int getType() {
		return 11;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}
    
}
