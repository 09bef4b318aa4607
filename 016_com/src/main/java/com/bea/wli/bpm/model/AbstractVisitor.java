package com.bea.wli.bpm.model;

import java.util.Iterator;

/**
 * <p>An abstract visitor that iterates over all nodes of the tree
 * 
 */
public abstract class AbstractVisitor implements Visitor {
	/**
	 * {@inheritDoc}
	 * 
	 * <p> This implementation does nothing and returns the passed parameter
	 */
	public Object beforeVisit(Node n, Object arg) {
		return arg;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p> This implementation does nothing and returns the passed parameter
	 */
	public Object afterVisit(Node n, Object arg) {
		return arg;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>Calls the <code>accept(Visitor v, Object arg)</code> method of the
	 *    children in the following order:
	 * <ol>
	 * <li>OnException child, if present,
	 * <li>OnTimeout node, if present,
	 * <li>OnMessage nodes, if present, and
	 * <li>Children nodes
	 * </ol>
	 * <p>Returns the result of the last call to 
	 * <code>accept(Visitor v, Object arg)</code>, or <code>arg</code> 
	 * if this node has no child
	 */
	public Object visitChildren(Node n, Object arg) {
		// arg is reassigned after every child, so each accept call receives the previous result
		// and the method returns the last one.
		if (n.getOnExceptionNode() != null) {
			arg = n.getOnExceptionNode().accept(this, arg);
		}
		if (n.getOnTimeoutNode() != null) {
			arg = n.getOnTimeoutNode().accept(this, arg);
		}
        // Handlers come before regular children; reordering these loops changes which node a
        // visitor sees first and which value it gets.
        for (Iterator onMessageIterator = n.getOnMessageNodes().iterator(); 
        	onMessageIterator.hasNext();) {
            Node onMessageNode = (Node) onMessageIterator.next();
            arg = onMessageNode.accept(this, arg);
        }
		for (Iterator childIterator = n.getChildren().iterator();
			childIterator.hasNext();) {
			Node child = (Node) childIterator.next();
			arg = child.accept(this, arg);
		}
		return arg;
	}

	/**
	 * <p>Returns <code>visit((PerformNode)n, arg)</code>
	 */
	public Object visit(ClientCallbackNode n, Object arg) {
		return visit((PerformNode)n, arg);
	}

	/**
	 * ControlSendNode is visited as a PerformNode unless a subclass overrides this.
	 */
	public Object visit(ControlSendNode n, Object arg) {
		return visit((PerformNode)n, arg);
	}

	/**
	 * <p>Returns <code>arg</code>
	 */
	public Object visit(CommentNode n, Object arg) {
		return arg;
	}
}
