package com.bea.wli.bpm.model;

/**
 * Expression handling comes from ExpressionNode. This class adds only its final type code and
 * dispatch.
 */
public class SwitchNode extends ExpressionNode implements ExecutableNode {
    static final long serialVersionUID = -1510624331167725753L;

    /**
     *
     * @return SwitchNode constant
     */
    final public int getType() {
      return 23;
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
