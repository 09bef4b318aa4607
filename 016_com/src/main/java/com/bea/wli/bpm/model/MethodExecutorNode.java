package com.bea.wli.bpm.model;

/**
 * <p> A marker class for all nodes that provide access to the method
 * executed in a step.
 * 
 */
public abstract class MethodExecutorNode extends BaseNode implements
	ExecutableNode{

	static final long serialVersionUID = 6841075898386104917L;

	private String _method;

	/**
	 * (<b>XPATH expression</b>) Though this attribute is usually set as a reference to a 
	 * compiler-generated method, it may have different values depending on
	 * the model of the markup.
	 * @param method
	 */
    public void setMethod(String method) {
        // Stored as given; null is accepted.
        _method = method;
    }
    
	/**
	 * @see #setMethod(String)
	 * @return the method
	 */
    public String getMethod() {
        return _method;
    }

	/**
	 * ControlReceiveNode inherits this unchanged and ClientRequestNode extends it, so method takes
	 * part in equivalent for both.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return
			equals(getMethod(), ((MethodExecutorNode)other).getMethod());
	}

}
