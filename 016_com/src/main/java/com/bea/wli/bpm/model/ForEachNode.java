package com.bea.wli.bpm.model;

/**
 * <p> A node used to contain expressions that get evaluated one at a time ...
 * 
 */
public class ForEachNode extends ExpressionNode implements ExecutableNode {

	static final long serialVersionUID = -8490282755245879394L;
	private String _var;

	public final int getType() {
		return 6;
	}

	public void setLoopVarName(String var) {
		_var = var;
	}

	public String getLoopVarName() {
		return _var;
	}


	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * Adds the loop variable name to the expression check, so loops over the same expression with
	 * different variable names are not equivalent.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return super.attributesEqual(other) &&
			equals(getLoopVarName(), ((ForEachNode)other).getLoopVarName());
	}

}
