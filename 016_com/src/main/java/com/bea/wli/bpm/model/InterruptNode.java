package com.bea.wli.bpm.model;

/**
 * Interface for all nodes that have exception downgrader and timeout
 * capabilities
 * 
 */
public interface InterruptNode {

	/**
	 * These three strings and null are the only values InterruptBranchNode.setAfterExecute
	 * accepts; matching is case-sensitive.
	 */
	public static final String AFTER_EXECUTE_SKIP = "skip";
	public static final String AFTER_EXECUTE_RESUME = "resume";
	public static final String AFTER_EXECUTE_RETHROW = "rethrow";

	/**
	 * (<b>XPATH expression</b>) Number of times the activity guarded by the
	 * exception downgrader should be retried before the exception is
	 * actually thrown.
	 * @param retryCount the retry count
	 */
	void setRetryCount(java.lang.String retryCount);

	/**
	 * InterruptBranchNode throws IllegalArgumentException for any non-null string other than the
	 * constants above.
	 */
	void setAfterExecute(java.lang.String afterExecute);

	/**
	 *
	 * how to actually downgrade a downgradable exception or a timeout
	 * one of
	 * <dl>
	 * <dt>skip</dt>
	 * <dd> skip the guarded activity but keep running the next nodes in the
	 * process model
	 * <dt>resume</dt>
	 * <dd> skip the guarded activity and the next nodes in the
	 * process model
	 * <dt>rethrow</dt>
	 * <dd> rethrow the downgraded exception or timeout
	 * </dl>
	 * @return how to actually downgrade the exception or the timeout
	 */
	java.lang.String getAfterExecute();

	/**
	 * (<b>XPATH expression</b>) Number of times the activity guarded by the
	 * exception downgrader should be retried before the exception is
	 * actually thrown.
	 * @return the retry count
	 */
	java.lang.String getRetryCount();
}
