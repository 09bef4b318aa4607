/*
 * Declares one visit overload per node class, picked at compile time inside each node's accept,
 * plus beforeVisit and afterVisit hooks that are called for every node.
 */
package com.bea.wli.bpm.model;

public interface Visitor {
  /**
   * In the node accept methods, beforeVisit's result is passed to visit, and visit's result is
   * passed to afterVisit, whose result accept returns.
   */
  Object beforeVisit(Node n, Object arg);
  Object afterVisit(Node n, Object arg);
  Object visit( ClientRequestNode n, Object arg );
  Object visit( ControlReceiveNode n, Object arg );
  Object visit( PerformNode n, Object arg );
  Object visit(ClientCallbackNode n, Object arg);
  Object visit(ControlSendNode n, Object arg);
  Object visit( IfNode n, Object arg );
  Object visit( ForEachNode n, Object arg );
  Object visit( ProcessNode n, Object arg );
  Object visit( DecisionDefaultNode n, Object arg );
  Object visit( DecisionNode n, Object arg );
  Object visit( FinishNode n, Object arg );
  Object visit( ParallelNode n, Object arg );
  Object visit( BranchNode n, Object arg );
  Object visit( WhileDoNode n, Object arg );
  Object visit( DoWhileNode n, Object arg );
  Object visit( EventChoiceNode n, Object arg );
  Object visit(MessageEventNode n, Object arg);
  Object visit(TimeoutEventNode n, Object arg);
  Object visit( OnMessageNode n, Object arg );
  Object visit( OnTimeoutNode n, Object arg );
  Object visit( OnExceptionNode n, Object arg );
  Object visit( ExplicitBlockNode n, Object arg );
  Object visit( TransactionNode n, Object arg );
  Object visit(SwitchNode n, Object arg);
  Object visit(CaseNode n, Object arg);
  Object visit(SwitchDefaultNode n, Object arg);
  /**
   * Each concrete implementation must provide every overload declared here, including any added
   * for a new node class.
   */
  Object visit(CommentNode n, Object arg);
}
