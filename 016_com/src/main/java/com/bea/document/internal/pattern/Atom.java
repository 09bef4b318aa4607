/*
 * Models one atom of a pattern, which is a literal character, a character class or a parenthesised
 * sub-expression, as a node in the parsed tree. toString turns whichever children are set back
 * into pattern text, and getDefaultValue joins their sample strings in the same fixed order.
 */
package com.bea.document.internal.pattern;

class Atom extends PatternObject {

	public NormalCharacter normalCharacter;
	public CharacterClass characterClass;
	public RegularExpression regularExpression;


	public String toString() {
		String ret = "";
		if (normalCharacter != null)
			ret = ret + normalCharacter.toString();
		if (characterClass != null)
			ret = ret + characterClass.toString();
		// Only the pattern text gets the parentheses; the sample value below adds the nested
		// expression's sample with no grouping.
		if (regularExpression != null)
			ret = ret + "(" + regularExpression.toString() + ")";
		return ret;
	}
	public String getDefaultValue() {
		String ret = "";
		if (normalCharacter != null){
			ret = ret + normalCharacter.getDefaultValue();
		}
		if (characterClass != null){
			ret = ret + characterClass.getDefaultValue();
		}
		if (regularExpression != null){
			ret = ret + regularExpression.getDefaultValue();
		}
		return ret;
	}


}
