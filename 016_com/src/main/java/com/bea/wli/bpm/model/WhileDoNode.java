package com.bea.wli.bpm.model;

public class WhileDoNode extends WhileNode {
  static final long serialVersionUID = -6269239470170791939L;
  /**
   * @return  node type
   */
  final public int getType() {
    return 7;
  }

    /**
     * @param v
     * @param arg
     * @return see Visitor
     */
    public Object accept(Visitor v, Object arg) {
      // Overridden so this has static type WhileDoNode and visit(WhileDoNode) is chosen.
      return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
    }
    
  }
