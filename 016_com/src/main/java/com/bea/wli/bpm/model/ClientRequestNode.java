package com.bea.wli.bpm.model;

/**
 * <p> A node that is triggered by the client code on another process
 * running synchronously or asynchronously
 *
 */
public class ClientRequestNode extends MethodExecutorNode implements ReceiveNode {

	static final long serialVersionUID = 8202570625883051430L;

	/**
	 * The setters do not check isStart, so the documented limits on returnMethod and
	 * syncAsyncCallbackMethod are up to the caller.
	 */
	private boolean _isStart;
    private String _returnMethod;
    private String _syncAsyncCallbackMethod;
    
    /**
     * (<b>XPATH expression</b>) Expression to evaluate in order to propagate the
     * return value to a client when the client call back concerns the start of
     * the process. If there is no return value (use only if isStart==<code>true</code>)
     * then it must not be provided.
     * @return the return method
     */
	public String getReturnMethod() {
		return _returnMethod;
	}
    
    /**
     * @see #getReturnMethod()
     * @param returnMethod
     */
	public void setReturnMethod(String returnMethod) {
		_returnMethod = returnMethod;
	}
    
    /**
     * Whether or not this is the node that the process starts at
     * @return whether this node is at the start of the process
     */
	public boolean isStart() {
		return _isStart;
	}
	
    /**
     * @see #isStart()
     * @param start
     */
    public void setStart(boolean start) {
    	_isStart = start;
    }

	/**
	 * Final, so subclasses keep type code 3, which equivalent compares.
	 */
	public final int getType() {
		return 3;
	}

    /**
     * (XPATH expression) expression to evaluate to generate a GUID to provide
     * to the client when the process was called with a client callback node.
     * @param callbackMethod expression to get the callback method. Cannot be
     * provided if isStart==true.
     */
	public void setSyncAsyncCallbackMethod(String callbackMethod) {
		_syncAsyncCallbackMethod = callbackMethod;
	}

    /**
     * @see #setSyncAsyncCallbackMethod(String)
     * @return the callback method
     */
    public String getSyncAsyncCallbackMethod() {
        return _syncAsyncCallbackMethod;
    }
    
	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * Compares method through the superclass, then returnMethod; isStart and
	 * syncAsyncCallbackMethod do not take part, so nodes differing only there are equivalent.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return 
			super.attributesEqual(other) &&
			equals(getReturnMethod(), ((ClientRequestNode)other).getReturnMethod());
	}

}
