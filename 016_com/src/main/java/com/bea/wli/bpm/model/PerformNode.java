package com.bea.wli.bpm.model;

/**
 * Adds only its type code and visitor dispatch; method handling is inherited from
 * MethodExecutorNode.
 */
public class PerformNode extends MethodExecutorNode {

  static final long serialVersionUID = -772314451382574949L;

  /**
   * @return the type of node this is.
   */
  public int getType() {
    return 5;
  }

  /**
   * @param v
   * @param arg
   * @return see Visitor
   */
  public Object accept(Visitor v, Object arg) {
    return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
  }
}
