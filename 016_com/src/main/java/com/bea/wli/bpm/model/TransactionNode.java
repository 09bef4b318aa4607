/*
 * Holds a transaction block's timeout, retry count, retry delay and freeze-on-failure settings as
 * strings stored without checks. Its accept runs the visitor's beforeVisit, visit and afterVisit
 * in turn, and attributesEqual compares the four settings.
 */
package com.bea.wli.bpm.model;

public class TransactionNode extends BaseNode implements BlockNode, ExecutableNode {

  static final long serialVersionUID = -6374405268004127429L;

  private String _timeout;
  private String _retryCount;
  private String _retryDelay;
  private String _freezeOnFailure;

  /**
   * @return Transaction node type constant
   */
  final public int getType() {
    // Fixed type code for transaction nodes; getType is final, so subclasses keep it.
    return 19;
  }

  /**
   * @param v
   * @param arg
   * @return see Visitor
   */
  public Object accept(Visitor v, Object arg) {
    // Each step's result becomes the next step's argument, and afterVisit's result is what accept
    // returns.
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }

  /**
   * @return timeout
   */
  public String getTimeout() {
    return _timeout;
  }

  /**
   * @param timeout
   */
  public void setTimeout(String timeout) {
    _timeout = timeout;
  }

  /**
   * @return retry count
   */
  public String getRetryCount() {
    return _retryCount;
  }

  /**
   * @param retryCount
   */
  public void setRetryCount(String retryCount) {
    _retryCount = retryCount;
  }

  /**
   * @return retry delay
   */
  public String getRetryDelay() {
    return _retryDelay;
  }

  /**
   * @param retryDelay
   */
  public void setRetryDelay(String retryDelay) {
    _retryDelay = retryDelay;
  }

  /**
   * @return freeze on fail setting
   */
  public String getFreezeOnFailure() {
    return _freezeOnFailure;
  }

  /**
   * @param freezeOnFailure
   */
  public void setFreezeOnFailure(String freezeOnFailure) {
    _freezeOnFailure = freezeOnFailure;
  }

  /**
   * The cast requires other to be a TransactionNode; a node of another class throws
   * ClassCastException.
   */
  protected boolean attributesEqual(BaseNode other) {
    TransactionNode t2 = (TransactionNode)other;
    return equals(getTimeout(), t2.getTimeout()) &&
        equals(getRetryCount(), t2.getRetryCount()) &&
        equals(getFreezeOnFailure(), t2.getFreezeOnFailure()) &&
        equals(getRetryDelay(), t2.getRetryDelay());
  }
}
