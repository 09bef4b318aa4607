/*
 * Wraps a character class, which is either an escape such as \d or a bracketed expression. Both
 * methods combine whichever child is set, in a fixed order.
 */
package com.bea.document.internal.pattern;

class CharacterClass extends PatternObject {
	public CharacterClassEscape characterClassEscape;
	public CharacterClassExpression characterClassExpression;


	public String toString() {
		String ret = "";
		if (characterClassEscape != null)
			ret = ret + characterClassEscape.toString();
		if (characterClassExpression != null)
			ret = ret + characterClassExpression.toString();
		return ret;
	}
	/**
	 * If neither child is set, the result is the empty string.
	 */
	public String getDefaultValue() {
		String ret = "";
		if (characterClassEscape != null)
			ret = ret + characterClassEscape.getDefaultValue();
		if (characterClassExpression != null)
			ret = ret + characterClassExpression.getDefaultValue();
		return ret;
	}
}
