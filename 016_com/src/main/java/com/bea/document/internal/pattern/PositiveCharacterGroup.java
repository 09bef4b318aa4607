/*
 * Holds a chain of ranges and escapes inside brackets. Each node holds at most one range or escape
 * plus a link to the rest of the chain.
 */
package com.bea.document.internal.pattern;

class PositiveCharacterGroup extends PatternObject{

	public CharacterRange characterRange;
	public CharacterClassEscape characterClassEscape;
	public PositiveCharacterGroup positiveCharacterGroup;

	public String toString() {
		String ret = "";
		if (characterRange != null)
			ret = ret + characterRange.toString();
		if (characterClassEscape != null)
			ret = ret + characterClassEscape.toString();
		if (positiveCharacterGroup != null)
			ret = ret + positiveCharacterGroup.toString();
		return ret;
	}

	/**
	 * The linked remainder appears in toString but is skipped here. The sample comes only from
	 * this node's own range and escape, for example "a" for [a-z0-9].
	 */
	public String getDefaultValue() {
		String ret = "";
		if (characterRange != null)
			ret = ret + characterRange.getDefaultValue();
		if (characterClassEscape != null)
			ret = ret + characterClassEscape.getDefaultValue();
		return ret;
	}
}
