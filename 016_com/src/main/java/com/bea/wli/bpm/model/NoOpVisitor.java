/*
 * Supplies a visit for each node kind listed here that returns its argument unchanged, so a
 * subclass can override only the kinds it handles. A node's accept passes beforeVisit's result
 * into visit and visit's result into afterVisit, so these methods carry that value straight
 * through to afterVisit.
 */
package com.bea.wli.bpm.model;

public class NoOpVisitor extends AbstractVisitor {
    /**
     * Returning arg rather than null keeps whatever beforeVisit produced. A subclass that
     * overrides a visit and returns null hands afterVisit null instead.
     */
    public Object visit( ClientRequestNode n, Object arg ) {
        return arg;
    }
    public Object visit( ControlReceiveNode n, Object arg ) {
        return arg;
    }
    public Object visit( PerformNode n, Object arg ) {
        return arg;
    }
    public Object visit( IfNode n, Object arg ) {
        return arg;
    }
    public Object visit( ForEachNode n, Object arg ) {
        return arg;
    }
    public Object visit( ProcessNode n, Object arg ) {
        return arg;
    }
    public Object visit( DecisionDefaultNode n, Object arg ) {
        return arg;
    }
    public Object visit( DecisionNode n, Object arg ) {
        return arg;
    }
    public Object visit( FinishNode n, Object arg ) {
        return arg;
    }
    public Object visit( ParallelNode n, Object arg ) {
        return arg;
    }
    public Object visit( BranchNode n, Object arg ) {
        return arg;
    }
    public Object visit( WhileDoNode n, Object arg ) {
        return arg;
    }
    public Object visit( DoWhileNode n, Object arg ) {
        return arg;
    }
    public Object visit( EventChoiceNode n, Object arg ) {
        return arg;
    }
    public Object visit( OnMessageNode n, Object arg ) {
        return arg;
    }
    public Object visit( OnTimeoutNode n, Object arg ) {
        return arg;
    }
    public Object visit( ExplicitBlockNode n, Object arg ) {
        return arg;
    }
    public Object visit( OnExceptionNode n, Object arg ) {
        return arg;
    }
    public Object visit( TransactionNode n, Object arg ) {
        return arg;
    }
    /**
     * The switch, case and default handlers are separate overloads. SwitchDefaultNode extends
     * CaseNode, but its accept picks the SwitchDefaultNode overload, so overriding visit(CaseNode)
     * alone does not change how defaults are handled.
     */
    public Object visit(SwitchNode n, Object arg) {
        return arg;
    }
    public Object visit(CaseNode n, Object arg) {
        return arg;
    }
    public Object visit(SwitchDefaultNode n, Object arg) {
        return arg;
    }

    public Object visit(MessageEventNode n, Object arg) {
        return arg;
    }
    public Object visit(TimeoutEventNode n, Object arg) {
        return arg;
    }

    public Object visit(CommentNode n, Object arg) {
        return arg;
    }
}
