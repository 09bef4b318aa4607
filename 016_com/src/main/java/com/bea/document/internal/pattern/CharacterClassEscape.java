/*
 * Wraps one of three escape forms: a single-character escape, a multi-character escape or a
 * category escape. The first non-null child in that order comes first in the output.
 */
package com.bea.document.internal.pattern;

class CharacterClassEscape extends PatternObject{
	public SingleCharacterEscape singleCharacterEscape;
	public MultiCharacterEscape multiCharacterEscape;
	public CategoryEscape categoryEscape;

	public String toString() {
		String ret = "";
		if (singleCharacterEscape != null)
			ret = ret + singleCharacterEscape.toString();
		if (multiCharacterEscape != null)
			ret = ret + multiCharacterEscape.toString();
		// String concatenation calls the category escape's toString implicitly. The null check
		// above keeps the text "null" out of the result.
		if (categoryEscape != null)
			ret = ret + categoryEscape;
		return ret;
	}
	public String getDefaultValue() {
		String ret = "";
		if (singleCharacterEscape != null)
			ret = ret + singleCharacterEscape.getDefaultValue();
		if (multiCharacterEscape != null)
			ret = ret + multiCharacterEscape.getDefaultValue();
		if (categoryEscape != null)
			ret = ret + categoryEscape.getDefaultValue();
		return ret;
	}

}
