/*
 * Puts square brackets around the character group in pattern text. The sample value uses the
 * group's sample directly, without brackets.
 */
package com.bea.document.internal.pattern;

class CharacterClassExpression extends PatternObject {
	public CharacterGroup characterGroup;


	public String toString() {
		String ret ="";
		if (characterGroup != null)
			ret = ret + "[" + characterGroup.toString() + "]";
		return ret;
	}
	public String getDefaultValue() {
		String ret = "";
		if (characterGroup != null)
			ret = ret + characterGroup.getDefaultValue();
		return ret;
	}
}
