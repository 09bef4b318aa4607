/*
 * Holds a character or a range such as a-z, with start and end kept as strings.
 */
package com.bea.document.internal.pattern;

class CharacterRange extends PatternObject{

	public String startCharacter;
	public String endCharacter;

	public String toString() {
		String ret = "";
		if(startCharacter != null)
			ret = ret + startCharacter;
		if(endCharacter != null)
			ret = ret + "-" + endCharacter;
		return ret;
	}
	/**
	 * The start of the range is the sample, so "a-z" gives "a". The result is null when no start
	 * is set.
	 */
	public String getDefaultValue() {
		return startCharacter;
	}
}
