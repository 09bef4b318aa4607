/*
 * Models a class subtraction, a group followed by "-" and a further class expression, when
 * rendering pattern text.
 */
package com.bea.document.internal.pattern;

class CharacterClassSubtraction extends PatternObject {
	public PositiveCharacterGroup positiveCharacterGroup;
	public NegativeCharacterGroup negativeCharacterGroup;
	public CharacterClassExpression characterClassExpression;

	public String toString() {
		String ret = "";
		if (positiveCharacterGroup != null)
			ret = ret + positiveCharacterGroup.toString();
		if (negativeCharacterGroup != null)
			ret = ret + negativeCharacterGroup.toString();
		if (characterClassExpression != null)
			ret = ret + "-" + characterClassExpression.toString();
		return ret;
	}
	/**
	 * Returns the constant "a" without looking at any of the three fields.
	 */
	public String getDefaultValue() {
		return "a";
	}
}
