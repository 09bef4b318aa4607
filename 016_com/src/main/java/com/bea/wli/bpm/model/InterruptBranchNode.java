/*
 * Branch that adds a retry-count expression and an afterExecute mode to BranchNode. The setter
 * accepts only the three InterruptNode constants or null. Both values take part in equivalence
 * after BranchNode's check.
 */
package com.bea.wli.bpm.model;

/**
 * <p>A parallel branch
 * that downgrades exceptions and times out
 */
public abstract class InterruptBranchNode extends BranchNode 
	implements InterruptNode {

	static final long serialVersionUID = 8238576182905378366L;
	
	private String _retryCount;
	private String _afterExecute;

	public void setRetryCount(String retryCount) {
		_retryCount = retryCount;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @param afterExecute one of <code>skip</code>, <code>resume</code>
	 *  or <code>rethrow</code> or <code>null</code>
	 */
	public void setAfterExecute(String afterExecute) {
		// Constants are on the left so a null argument does not throw; null is accepted
		// explicitly, and any other string, such as "abort", is rejected.
		if (
			AFTER_EXECUTE_SKIP.equals(afterExecute)
			|| AFTER_EXECUTE_RESUME.equals(afterExecute)
			|| AFTER_EXECUTE_RETHROW.equals(afterExecute)
			|| (afterExecute == null)
		) {
			_afterExecute = afterExecute;
		} else {
			throw new IllegalArgumentException(
				afterExecute + " is not a legal value for afterExecute");
		}
	}

	public String getAfterExecute() {
		return _afterExecute;
	}
	
	/**
	 * @see #setRetryCount(String)
	 * @return expression 
	 */
	public String getRetryCount() {
		return _retryCount;
	}
	
	protected boolean attributesEqual(BaseNode other) {
		InterruptBranchNode b2 = (InterruptBranchNode)other;
		// BranchNode's check always returns true, so this comparison is decided by retry count and
		// afterExecute.
		return super.attributesEqual(other) &&
			equals(getRetryCount(), b2.getRetryCount()) &&
			equals(getAfterExecute(), b2.getAfterExecute());
	}
}
