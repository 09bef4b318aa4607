package com.bea.wli.bpm.model;

/**
 * <p> A branch that is executed if a specified condition holds.
 * 
 */
public class IfNode extends ExpressionNode implements ChoiceNode, ExecutableNode {
    static final long serialVersionUID = 5436051991268358085L;

    /**
     * Not final; DecisionDefaultNode overrides it with its own code.
     */
    public int getType() {
		return 10;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}
    
}
