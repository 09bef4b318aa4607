package com.bea.wli.bpm.model;

public class ParallelNode extends BaseNode implements BlockNode, ExecutableNode {

  static final long serialVersionUID = -2778653171296974229L;



  /**
   * Suggested join condition values. setJoinCondition stores any string, including other text or
   * null, without checking against these.
   */
  public static final String JOIN_CONDITION_AND =  "AND";
  public static final String JOIN_CONDITION_OR =  "OR";


  private String _joinCondition;
  private String _continueTransaction;

  /**
   *
   * @return Parallel node type constant
   */
  public int getType() {
    // Not final, unlike several other node types, so a subclass may return another code.
    return 12;
  }

  /**
   * @return the join condition expression
   */
  public String getJoinCondition() {
    return _joinCondition;
  }

  /**
   * @param cond the join condition expression
   */
  public void setJoinCondition(String  cond) {
    _joinCondition = cond;
  }

  /**
   * @return continue transaction true, or false
   */
  public String getContinueTransaction() {
    return _continueTransaction;
  }

  /**
   * @param continueTransaction true, or false
   */
  public void setContinueTransaction( String continueTransaction) {
    _continueTransaction = continueTransaction;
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
    // Caller must pass a ParallelNode, or this cast throws ClassCastException.
    ParallelNode p2 = (ParallelNode)other;
    return equals(getJoinCondition(), p2.getJoinCondition()) &&
        equals(getContinueTransaction(), p2.getContinueTransaction());
  }
}
