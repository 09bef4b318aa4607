package com.bea.wli.bpm.model;

/**
 * Exception handler attached through setOnExceptionNode. getType() is final, so subclasses keep
 * this type code.
 */
public class OnExceptionNode extends BaseNode implements InterruptNode, BlockNode, ChoiceNode, ExecutableNode {

  static final long serialVersionUID = 2474132985087904244L;

  private String _retryCount;
  private String _afterExecute;
  private String _executeOnRollback;

  /**
   * @return the type of node this is.
   */
  final public int getType() {
    return 18;
  }

  /**
   * @param v
   * @param arg
   * @return see Visitor
   */
  public Object accept(Visitor v, Object arg) {
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }

  /**
   * @return whether exception on rollback should be handled
   */
  public String getExecuteOnRollback() {
    return _executeOnRollback;
  }

  /**
   * @param executeOnRollback whether exception on rollback should be handled or not
   */
  public void setExecuteOnRollback(String executeOnRollback) {
    _executeOnRollback = executeOnRollback;
  }

  /**
   * @param retryCount number of times to retry
   */
  public void setRetryCount(String retryCount) {
    // Kept as text, with no check that it is numeric.
    _retryCount = retryCount;
  }

  /**
   * @param afterExecute what to do after executing the exception handlers {@link InterruptNode}.
   */
  public void setAfterExecute(String afterExecute) {
    // Only null, "skip", "resume" and "rethrow" are accepted, compared case-sensitively. Anything
    // else throws, and the previous value stays in place.
    if (!"skip".equals(afterExecute)
        && !"resume".equals(afterExecute)
        && !"rethrow".equals(afterExecute)
        && afterExecute != null) {

      throw new IllegalArgumentException(afterExecute + " is not a legal value for afterExecute");
    }
    _afterExecute = afterExecute;
  }

  /**
   * @return what to do after executing the exception handlers {@link InterruptNode}.
   */
  public String getAfterExecute() {
    return _afterExecute;
  }

  /**
   * @return number of times to retry
   */
  public String getRetryCount() {
    return _retryCount;
  }

  protected boolean attributesEqual(BaseNode other) {
    // Caller must pass an OnExceptionNode; any other BaseNode fails this cast with
    // ClassCastException.
    OnExceptionNode e2 = (OnExceptionNode)other;
    return equals(getExecuteOnRollback(), e2.getExecuteOnRollback()) &&
            equals(getAfterExecute(), e2.getAfterExecute()) &&
            equals(getRetryCount(), e2.getRetryCount());
  }
}
