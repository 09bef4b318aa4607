package com.bea.wli.bpm.model;

/**
 * A comment node that got extracted from the XQDL file
 *
 */
public class CommentNode extends BaseNode {

	static final long serialVersionUID = -2237124868836601617L;

	private String _value;

	public int getType() {
		return 30;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * Not an ExecutableNode, so getFirstExecutableChild and getLastExecutableChild skip it;
	 * comments with different text are not equivalent.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return
			equals(getValue(), ((CommentNode)other).getValue());
	}
	
	/**
	 * @return the value
	 */
	public String getValue() {
		return _value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		_value = value;
	}
}
