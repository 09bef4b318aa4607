/*
 * Maps each flow model node type to the XML element name used for it. Each visit overload ignores
 * both the node and the argument and returns a fixed string as its Object result. Visiting a node
 * with this visitor therefore yields that node's tag, and no state is kept between calls.
 */
package com.bea.wli.bpm.model;

import com.bea.wli.bpm.common.FlowConstants;

/**
 * Visitor that can be used to get the XML tag name for a model node
 */
public class XMLTagNameVisitor
  extends AbstractVisitor
  implements FlowConstants
{
  public Object visit(FinishNode n, Object arg) { return "finish"; }
  public Object visit(ClientRequestNode n, Object arg) { return "clientRequest"; }
  public Object visit(ClientCallbackNode n, Object arg) { return "clientCallback"; }
  public Object visit(ControlReceiveNode n, Object arg) { return "controlReceive"; }
  public Object visit(ControlSendNode n, Object arg) { return "controlSend"; }
  public Object visit(PerformNode n, Object arg) { return "perform"; }

  public Object visit(IfNode n, Object arg) { return "if"; }
  /**
   * DecisionDefaultNode and SwitchDefaultNode both map to "default", so the tag string alone does
   * not say which kind of default branch produced it.
   */
  public Object visit(DecisionDefaultNode n, Object arg) { return "default"; }

  public Object visit(ForEachNode n, Object arg) { return "forEach"; }

  public Object visit(ProcessNode n, Object arg) { return "process"; }

  public Object visit(DecisionNode n, Object arg) { return "decision"; }

  public Object visit(ParallelNode n, Object arg) { return "parallel"; }
  public Object visit(BranchNode n, Object arg) { return "branch"; }
  public Object visit(WhileDoNode n, Object arg) { return "whileDo"; }
  public Object visit(DoWhileNode n, Object arg) { return "doWhile"; }

  public Object visit(EventChoiceNode n, Object arg) { return "eventChoice"; }
  public Object visit(OnMessageNode n, Object arg) { return "onMessage"; }
  public Object visit(OnTimeoutNode n, Object arg) { return "onTimeout"; }
  public Object visit(MessageEventNode n, Object arg) { return "messageEvent"; }
  public Object visit(TimeoutEventNode n, Object arg) { return "timeoutEvent"; }

  /**
   * The tag here is "block", which does not follow the node's type name the way most of the other
   * tags do.
   */
  public Object visit(ExplicitBlockNode n, Object arg) { return "block"; }
  public Object visit(OnExceptionNode n, Object arg) { return "onException"; }

  public Object visit(TransactionNode n, Object arg) { return "transaction"; }

  public Object visit(CaseNode n, Object arg) { return "case"; }
  public Object visit(SwitchNode n, Object arg) { return "switch"; }
  /**
   * Same tag as DecisionDefaultNode above; a node that only reaches AbstractVisitor's handling
   * gets whatever that class returns, not a name from this list.
   */
  public Object visit(SwitchDefaultNode n, Object arg) { return "default"; }
}
