package com.bea.wli.bpm.model;

/**
 * <p> A marker class that represents an event chooser used to continue the
 * process asynchronously. It represents a special processing for messages
 * coming in through the Message Broker Protocol. This type of node cannot
 * be merged with normal event choosers due to the BPEL statement 
 * <code>assign</code> that is used to redirect the process to a certain
 * branch.
 * 
 */
public class MessageEventNode extends OnMessageNode {
	
	static final long serialVersionUID = 3797405290293959143L;
	
	private boolean _isStart;

	/**
	 * Final, so subclasses keep code 28, which equivalent compares.
	 */
	public final int getType() {
		return 28;
	}

	/**
	 * Once attached with addOnMessageNode, AbstractVisitor visits it after the exception and
	 * timeout handlers and before the regular children.
	 */
	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}
	
	/**
	 * (<code>boolean</code>) Whether or not the message event node is at the start
	 * of the process.
	 * @return whether this node is at the start of the process
	 */
	public boolean isStart() {
		return _isStart;
	}
	
	/**
	 * @see #isStart()
	 * @param start
	 */
	public void setStart(boolean start) {
		_isStart = start;
	}

}
