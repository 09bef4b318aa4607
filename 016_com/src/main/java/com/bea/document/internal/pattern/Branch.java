/*
 * Holds a sequence of pieces as a linked chain: one piece followed by the rest of the branch. Both
 * methods recurse down the chain and join the results in order.
 */
package com.bea.document.internal.pattern;

class Branch extends PatternObject{

	public Piece piece;
	public Branch branch;


	public String toString() {
		String ret = "";
		if (piece != null)
			ret = ret + piece.toString();
		if (branch != null)
			ret = ret + branch.toString();
		return ret;
	}
	public String getDefaultValue() {
		String ret = "";
		if (piece != null)
			ret = ret + piece.getDefaultValue();
		if (branch != null)
			ret = ret + branch.getDefaultValue();
		return ret;
	}

}
