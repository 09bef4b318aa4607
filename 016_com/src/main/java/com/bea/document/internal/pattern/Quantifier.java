/*
 * Holds repetition bounds and renders them as {n}, {n,m} or {n,}. Its sample value is always
 * empty.
 */
package com.bea.document.internal.pattern;

class Quantifier extends PatternObject {

	public int min=-1;
	public int max=-1;
	public boolean isExact = false;


	public String toString() {
		String ret = "";
		ret = ret + "{";

		if (isExact )
			ret = ret + (new Integer(min)).toString();
		else {
			ret = ret + (new Integer(min)).toString() + ",";
			// A max of -1 means no upper bound, which prints as {min,}.
			if (max != -1)
				ret = ret + (new Integer(max)).toString();
		}
		ret = ret +"}";
		return ret;
	}

	public String getDefaultValue() {
		return "";
	}
}
