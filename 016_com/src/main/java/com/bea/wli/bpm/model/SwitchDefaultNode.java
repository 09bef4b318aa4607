package com.bea.wli.bpm.model;

public class SwitchDefaultNode extends CaseNode {
    static final long serialVersionUID = 428955623529388828L;


    /**
     * @return SwitchDefaultNode constant
     */
    final public int getType() {
      return 25;
    }

    /**
     * @param v
     * @param arg
     * @return see Visitor
     */
    public Object accept(Visitor v, Object arg) {
      // Overridden so this has static type SwitchDefaultNode and visit(SwitchDefaultNode) is
      // chosen over visit(CaseNode).
      return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
    }
  }
