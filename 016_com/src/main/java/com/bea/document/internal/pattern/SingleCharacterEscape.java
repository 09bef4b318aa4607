/*
 * Holds an escape like \n or \. as its raw text. It turns that text into the literal character the
 * escape stands for.
 */
package com.bea.document.internal.pattern;

class SingleCharacterEscape extends PatternObject {

	public String value;

	public String toString() {
		return value;
	}

	public String getDefaultValue() {
		// \n, \r and \t become control characters. Any other value must be at least one character
		// long for the substring step below.
		String ret = value;
		if (value!=null) {
			if (value.equals("\\n"))
				ret = "\n";
			else if (value.equals("\\r"))
				ret = "\r";
			else if (value.equals("\\t"))
				ret = "\t";
			else
				// drop the leading backslash
				ret = value.substring(1,value.length());
		}
		return ret;
	}
}
