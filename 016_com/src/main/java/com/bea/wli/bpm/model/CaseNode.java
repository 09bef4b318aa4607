package com.bea.wli.bpm.model;

/**
 * <p>A Case in a switch node
 * <p>Note: either the value or its set method must be set.
 * 
 */
public class CaseNode extends BaseNode implements
	BlockNode, ChoiceNode, ExecutableNode {

	static final long serialVersionUID = 4235295028274150192L;

	private String _value;
	private String _valueMethod;

	public int getType() {
		return 24;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * (<b>XPATH expression</b>) The value of the case. The case is found if
	 * the result of evaluating the switch node's expression equals to the 
	 * value. Note that the value is an XPATH expression that evaluates to a 
	 * string literal.
	 * <p>Setting a non-null value clears the valueMethod.
	 * @return the value
	 */
	public String getValue() {
		return _value;
	}
	
	/**
	 * @see #getValue()
	 * @param value
	 */
	public void setValue(String value) {
		_value = value;
		// Only a non-null value clears valueMethod; setting null leaves valueMethod as it was, so
		// both can be null at once.
		if (_value != null) {
			_valueMethod = null;
		}
	}

	/**
	 * (<b>XPATH expression that evaluates to a string literal</b>) The method to derive the value of 
	 * the case.
	 * <p>Setting a non-null valueMethod clears the value.
	 * @return the valueMethod
	 */
	public String getValueMethod() {
		return _valueMethod;
	}

	/**
	 * @see #getValueMethod()
	 * @param value the value to set
	 */
	public void setValueMethod(String value) {
		_valueMethod = value;
		// Mirror of setValue: a non-null valueMethod clears value.
		if (_valueMethod != null) {
			_value = null;
		}
	}

	protected boolean attributesEqual(BaseNode other) {
		// The cast holds because equivalent only calls this after getType has matched; value and
		// valueMethod must both match.
		CaseNode val = (CaseNode)other;
		return
			equals(getValue(), val.getValue()) &&
			equals(getValueMethod(), val.getValueMethod());
	}

}
