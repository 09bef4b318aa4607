package com.bea.wli.bpm.model;

public class TimeoutEventNode extends OnTimeoutNode{

  static final long serialVersionUID = 4561975235535619476L;

  /**
   * @return TimeoutEvent node type constant
   */
  final public int getType() {
    return 29;
  }


  /**
   * @param v
   * @param arg
   * @return see Visitor
   */
  public Object accept(Visitor v, Object arg) {
    // Overridden so the call resolves to visit(TimeoutEventNode), not the inherited
    // visit(OnTimeoutNode).
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }
}
