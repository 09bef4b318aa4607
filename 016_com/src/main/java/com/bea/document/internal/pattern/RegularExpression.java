/*
 * Holds one branch and, through its chain, any alternatives joined with "|" in the pattern text.
 */
package com.bea.document.internal.pattern;

public class RegularExpression extends PatternObject {

	public Branch branch;
	public RegularExpression regularExpression;

	RegularExpression() {
	}


	public String toString() {
		String ret="";
		if (branch != null)
			ret = ret + branch.toString();
		if (regularExpression != null)
			ret = ret + "|" + regularExpression.toString();
		return ret;

	}
	/**
	 * Only the first branch gives the sample. The alternatives after "|" are ignored here.
	 */
	public String getDefaultValue(){
		String ret = "";
		if (branch != null)
			ret = ret + branch.getDefaultValue();
		return ret;
	}

}
