package com.bea.wli.bpm.model;

public class OnMessageNode extends InterruptBranchNode {
  static final long serialVersionUID = -2821432234575709495L;
 
  private String _exclusive;

  /**
   * @return OnMessage node type constant
   */
  public int getType() {
    return 15;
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
   * mark the onMessage as exclusive or not
   * @param exclusive
   */
  public void  setExclusive(String exclusive) {
    // Stored as given. Nothing checks for "true" or "false", and null leaves the attribute out
    // when persisted.
    _exclusive = exclusive;
  }

  /**
   * @return exclusive as true of false
   */
  public String getExclusive() {
    return _exclusive;
  }

}
