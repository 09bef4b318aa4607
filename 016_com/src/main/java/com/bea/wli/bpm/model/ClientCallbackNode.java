package com.bea.wli.bpm.model;

/**
 * <p> A node that is called back by the client code on this process
 * 
 */
public class ClientCallbackNode extends PerformNode {
    static final long serialVersionUID = 4413386565783106598L;

    /**
     * Final, so subclasses keep type code 26, which equivalent compares.
     */
    public final int getType() {
		return 26;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

}
