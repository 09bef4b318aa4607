package com.bea.wli.bpm.model;

public class OnTimeoutNode extends InterruptBranchNode {
  static final long serialVersionUID = -1225489966721896447L;
  private String _duration;
  private String _exclusive;

  /**
   * @return OnTimeout node type constant
   */
  public int getType() {
    return 16;
  }

  /**
   * @param duration the timeout duration
   */
  public void setDuration(String duration) {
    // Duration is kept as text and is not parsed or validated here.
    _duration = duration;
  }

  /**
   * @return the timeout duration
   */
  public String getDuration() {
    return _duration;
  }

  /**
   * mark the onTimeout as exclusive or not
   * @param exclusive
   */
  public void  setExclusive(String exclusive) {
    _exclusive = exclusive;
  }

  /**
   * @return exclusive attr
   */
  public String getExclusive() {
    return _exclusive;
  }

  /**
   * @param v
   * @param arg
   * @return see Visitor
   */
  public Object accept(Visitor v, Object arg) {
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }

  protected boolean attributesEqual(BaseNode other) {
    OnTimeoutNode t2 = (OnTimeoutNode)other;
    // Adds the duration check to the inherited comparison. TimeoutEventNode inherits this method
    // as well.
    return super.attributesEqual(other) &&
        equals(getDuration(), t2.getDuration());
  }
}
