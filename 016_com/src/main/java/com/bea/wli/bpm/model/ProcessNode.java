package com.bea.wli.bpm.model;

/**
 * All five process settings are held as text and stored without validation. attributesEqual
 * compares every one of them, so any difference makes it return false.
 */
public class ProcessNode extends BaseNode implements BlockNode, ExecutableNode {

  static final long serialVersionUID = -1352375599485137131L;

  private String _freezeOnFailure;
  private String _onSyncFailure;
  private String _retryDelay;
  private String _retryCount;
  private String _persistent;

  /**
   * @return the type of node this is.
   */
  final public int getType() {
    // Final, so subclasses cannot change the type code.
    return 1;
  }

  /**
   * @return the freeze on failure value
   */
  public String getFreezeOnFailure() {
    return _freezeOnFailure;
  }

  /**
   * @param freezeOnFailure the freeze on failure value
   */
  public void setFreezeOnFailure(String freezeOnFailure) {
    _freezeOnFailure = freezeOnFailure;
  }

  /**
   * @return the on sync failure value
   */
  public String getOnSyncFailure() {
    return _onSyncFailure;
  }

  /**
   * @param onSyncFailure the on sync failure value
   */
  public void setOnSyncFailure(String onSyncFailure) {
    _onSyncFailure = onSyncFailure;
  }


  /**
   * @param retryDelay the retry delay
   */
  public void setRetryDelay(String retryDelay) {
    _retryDelay = retryDelay;
  }

  /**
   * @return the retry delay
   */
  public String getRetryDelay() {
    return _retryDelay;
  }




  /**
   * @param retryCount the retry count
   */
  public void setRetryCount( String retryCount) {
    _retryCount = retryCount;
  }

  /**
   * @return retry count
   */
  public String getRetryCount() {
    return _retryCount;
  }


  /**
   * @param persistent the persistent value
   */
  public void setPersistent(String persistent) {
    _persistent = persistent;
  }

  /**
   * @return persistent value
   */
  public java.lang.String getPersistent() {
    return _persistent;
  }



  /**
   * Set a visitor on the node.
   *
   * @param v
   * @param arg
   * @return
   */
  public Object accept(Visitor v, Object arg) {
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }

  /**
   * Compares the process specific attributes.
   *
   * @param other
   */
  protected boolean attributesEqual(BaseNode other) {
    // Caller must pass a ProcessNode; otherwise each cast throws ClassCastException. A field added
    // to this class must be added here too, or differences in it go unnoticed.
    return equals(getFreezeOnFailure(), ((ProcessNode)other).getFreezeOnFailure()) &&
        equals(getPersistent(), ((ProcessNode)other).getPersistent()) &&
        equals(getOnSyncFailure(), ((ProcessNode)other).getOnSyncFailure()) &&
        equals(getRetryDelay(), ((ProcessNode)other).getRetryDelay()) &&
        equals(getRetryCount(), ((ProcessNode)other).getRetryCount());
  }
}
