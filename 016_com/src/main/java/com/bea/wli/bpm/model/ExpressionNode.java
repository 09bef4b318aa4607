package com.bea.wli.bpm.model;

/**
 * <p> A marker class for nodes that have a property named expression or
 * expressionMethod and its set method.
 * 
 */
public abstract class ExpressionNode extends BaseNode implements BlockNode {

	static final long serialVersionUID = -5583880505326161209L;

	/**
	 * After a non-null set at most one of these is non-null; null setters clear only their own
	 * field, so both can be null.
	 */
	private String _exp;
    private String _expressionMethod;
    
    /**
     * (<b>XPATH expression</b>) Expression or reference to the expression to evaluate.
     * <ol>
     * <li>Given the expression X, which contains a variable reference 
     * to value Y in <code>&lt;value name="Y" xml="ar:Y23.xml"/></code>,
     * and which, in turn, may not contain any variable references,
     * the expression may be represented as either X or as 
     * <code>xml="ar:Y23.xml"</code>.
     * <li>If the value Y refers to a moved value via the attribute
     * <code>valueMethod="ar:mipc.xpt"</code>, the method represent the 
     * relationship is expressed as that value of the 
     * <code>valueMethod</code> attribute invocation of that moved expression; 
     * i.e. <code>xml="ar:Y23.xml,valueMethod:ar:mipc.xpt"</code>. 
     * <li>Nested value references result in a concatenation of the 
     * <code>moved</code>ID's and the final <code>valueMethod</code>, 
     * preceded by the top-level <code>xml</code> value from the BPEL; for 
     * example: 
     * <code>xml="ar:Y23.xml,moved:ar:qqq,valueMethod:ar:www,moved:ar:aaa,valueMethod:ar:mipc.xpt"</code>
     * represents a two level nesting of temporary moved expression,
     * with the final level producing code that can be invoked by calling 
     * <code>valueMethod="ar:mipc.xpt"</code>.
     * <li>The first <code>xml</code> value is always used as the effective 
     * source of the value and is set off with commas from subsequent items
     * <li>All "moved" items are set off with commas and are always
     * of the format "moved:ARID".
     * <li>All <code>valueMethod</code> items are set off from the preceding 
     * "moved" value or the original xml value with commas; they are always of
     * the format "valueMethod:ARID".
     * </ol> 
     * When resolving an ARID which ends in ,valueMethod (see above),
     * the resolver should perform a <code>&lt;xsl:call-template></code>, 
     * passing in the PIPELINE parameter. The template should produce a
     * BPEL expression which evaluates correctly, i.e. a value which can be
     * used as a <code>&lt;source></code> directly or which does invocation 
     * of a <code>xpath20:function</code> using the XPATH 2.0 library.  
     * <p> <b>Note:</b> 
     * Either the expression method (or its ARID value) or the expression 
     * must be specified.
     * 
     * 
     * @param exp
     */
	public void setExpression(String exp) {
        _exp = exp;
        // Example: setExpressionMethod("m") then setExpression("x") leaves expression "x" and
        // expressionMethod null; a later setExpression(null) leaves both null.
        if (_exp != null) {
            _expressionMethod = null;
        }
	}

	/**
	 * @see #setExpression(String)
	 * @return the expression
	 */
	public String getExpression() {
		return _exp;
	}
	
	
	/**
	 * The method expression or its ARID value to evaluate.
     * See {@link #setExpression(String)} re: proper format
	 * 
	 * @return the expressionMethod
	 */
	public String getExpressionMethod() {
		return _expressionMethod;
	}

	/**
	 * @param expressionMethod the expressionMethod to set
	 */
	public void setExpressionMethod(String expressionMethod) {
		_expressionMethod = expressionMethod;
        // Mirror of setExpression: only a non-null method clears the expression.
        if(_expressionMethod != null) {
            _exp = null;
        }
	}

	protected boolean attributesEqual(BaseNode other) {
		// The cast holds because equivalent calls this only after getType has matched. Both fields
		// are compared, so the same text held as expression on one node and as expressionMethod on
		// the other is not equivalent.
		ExpressionNode e2 = (ExpressionNode) other;
		return equals(getExpression(), e2.getExpression()) &&
			equals(getExpressionMethod(), e2.getExpressionMethod());
	}
	
}
