package com.bea.wli.bpm.model;

/**
 * <p> A node that synchronously receives notifications when Control
 * portions of a process model are triggered as a result of some external event
 * 
 */
public class ControlReceiveNode extends MethodExecutorNode implements
	ExecutableNode, ReceiveNode {

	static final long serialVersionUID = -5522062750723873601L;

	/**
	 * Always false and there is no setter, so this node never marks the start of the process.
	 */
	public boolean isStart() {
		return false;
	}

	public final int getType() {
		return 22;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

}
