/*
 * Renders a negated group by putting "^" before the inner positive group, which must be set for
 * toString. Its sample is always "n".
 */
package com.bea.document.internal.pattern;

class NegativeCharacterGroup extends PatternObject{
	PositiveCharacterGroup positiveCharacterGroup;

	public String toString() {
		return "^" + positiveCharacterGroup.toString();
	}

	public String getDefaultValue() {
		return "n";
	}

}
