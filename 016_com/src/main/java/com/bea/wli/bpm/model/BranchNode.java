/*
 * Parallel branch with no attributes of its own; attributesEqual always returns true, and accept
 * passes the result of beforeVisit through visit into afterVisit.
 */
package com.bea.wli.bpm.model;

/**
 * <p>a paralel branch in an <code>AndForkNode</code> or an 
 * <code>EventChoiceNode</code>
 *
 */
public class BranchNode extends BaseNode implements
	BlockNode, ChoiceNode, ExecutableNode {

	static final long serialVersionUID = -8496222969280232281L;

	public int getType() {
		return 13;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	protected boolean attributesEqual(BaseNode other) {
		return true;
	}

}
