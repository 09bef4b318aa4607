package com.bea.wli.bpm.model;

/**
 * <p> A node that establishes an exclusive choice with non-terminating
 * AndForkNodes and/or ReceiveNodes
 * 
 */
public class EventChoiceNode extends ParallelNode {

	static final long serialVersionUID = -7660334705336578396L;

	private boolean _isStart;

	/**
	 * Not final, unlike most type codes here, so a subclass may override it.
	 */
	public int getType() {
		return 14;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * (<code>boolean</code>) Whether or not the event choice node is at the start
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
		// Plain flag; nothing here checks where the node sits in the process.
		_isStart = start;
	}

}
