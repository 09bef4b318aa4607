package com.bea.wli.bpm.model;

/**
 * Marker Class used to represent a while node when the while condition is checked at the end of 
 * each iteration.
 * 
 */

public class DoWhileNode extends WhileNode {
	
    static final long serialVersionUID = 3979585689783549964L;
   
    /**
     * Type code 8 and its own visit overload are what set it apart from WhileNode.
     */
    public final int getType() {
        return 8;
	}
	
	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}
}
