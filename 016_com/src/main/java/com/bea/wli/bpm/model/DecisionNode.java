package com.bea.wli.bpm.model;

/**
 * <p> A node whose direct children are instances of <code>IfNode</code>, 
 * <code>DecisionDefaultNode</code>, and possibly of node of types belonging 
 * in the category of helper nodes.
 * 
 */
public class DecisionNode extends BaseNode implements BlockNode, ExecutableNode {

	static final long serialVersionUID = -8312257874685431522L;

	public final int getType() {
		return 9;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * Only BaseNode fields are compared here; the branches are compared as children by
	 * equivalentDeep.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return true;
	}
}
