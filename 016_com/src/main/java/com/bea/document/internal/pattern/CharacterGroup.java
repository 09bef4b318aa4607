/*
 * Holds the contents of a bracket expression, which may be a positive group, a negative group or a
 * subtraction. toString and getDefaultValue each join the outputs of the non-null children in that
 * order.
 */
package com.bea.document.internal.pattern;

class CharacterGroup extends PatternObject{

	public PositiveCharacterGroup positiveCharacterGroup;
	public NegativeCharacterGroup negativeCharacterGroup;
	public CharacterClassSubtraction characterClassSubtraction;

	public String toString() {
		String ret = "";
		if (positiveCharacterGroup != null)
			ret = ret  + positiveCharacterGroup.toString();
		if (negativeCharacterGroup != null)
			ret = ret + negativeCharacterGroup.toString();
		if (characterClassSubtraction != null)
			ret = ret + characterClassSubtraction.toString();
		return ret;
	}

	/**
	 * Each child adds its own sample. A negative group adds "n", a subtraction adds "a", and a
	 * positive group adds one sample per range or escape it holds directly.
	 */
	public String getDefaultValue() {
		String ret = "";
		if (positiveCharacterGroup != null)
			ret = ret  + positiveCharacterGroup.getDefaultValue();
		if (negativeCharacterGroup != null)
			ret = ret + negativeCharacterGroup.getDefaultValue();
		if (characterClassSubtraction != null)
			ret = ret + characterClassSubtraction.getDefaultValue();
		return ret;
	}


}
