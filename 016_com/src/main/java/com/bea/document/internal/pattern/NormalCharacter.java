/*
 * Holds one literal character. A metacharacter is printed with a preceding backslash.
 */
package com.bea.document.internal.pattern;

class NormalCharacter extends PatternObject{
	public String value;
	public boolean isMetaCharacter;

	public String toString() {
		if (isMetaCharacter)
			return "\\" + value;
		else
			return value;
	}
	public String getDefaultValue() {
		return value;
	}

}
