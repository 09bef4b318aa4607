/*
 * Holds a multi-character escape such as \d or "." and supplies one sample character for it.
 */
package com.bea.document.internal.pattern;

class MultiCharacterEscape extends PatternObject {

	public String value;

	public String toString() {
		return value;
	}

	/**
	 * Matches the exact escape text, so "\\d" gives "1" and "\\s" gives a space. Null or unlisted
	 * text gives the empty string.
	 */
	public String getDefaultValue() {
		String ret = "";
		if (value!=null) {
			if (value.equals("."))
				ret = "a";
			else if (value.equals("\\s"))
				ret = " ";
			else if (value.equals("\\S"))
				ret = "a";
			else if (value.equals("\\i"))
				ret = "i";
			else if (value.equals("\\I"))
				ret = "*";
			else if (value.equals("\\c"))
				ret = "c";
			else if (value.equals("\\C"))
				ret = "*";
			else if (value.equals("\\d"))
				ret = "1";
			else if (value.equals("\\D"))
				ret = "D";
			else if (value.equals("\\w"))
				ret = "w";
			else if (value.equals("\\W"))
				ret = ".";
		}
		return ret;
	}

}
