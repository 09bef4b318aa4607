/*
 * Holds a Unicode category escape such as \p{Lu} or, when isNegative is set, \P{Lu}. It also maps
 * the category name to one sample character for default values.
 */
package com.bea.document.internal.pattern;

class CategoryEscape{
	public String value;
	public boolean isNegative=false;

	public String  toString() {
		String ret = "\\";
		if (isNegative)
			ret = ret + "P";
		else
			ret += "p";
		ret = ret + "{" + value + "}";
		return ret;
	}

	/**
	 * Compares the exact category name against a fixed list, so "Nd" gives "0" and "Pd" gives "-".
	 * A null value or any name not listed, such as "S", keeps the fallback "a". isNegative is not
	 * consulted here.
	 */
	public String getDefaultValue() {
		String ret = "a";
		if(value != null) {
			if (value.equals("L"))
				ret = "L";
			else if (value.equals("Ll"))
				ret = "l";
			else if (value.equals("Lu"))
				ret = "L";
			else if (value.equals("Lt"))
				ret = "l";
			else if (value.equals("Lm"))
				ret = "l";
			else if (value.equals("Lo"))
				ret = "l";
			else if (value.equals("N"))
				ret = "0";
			else if (value.equals("Nd"))
				ret = "0";
			else if (value.equals("Nl"))
				ret = "0";
			else if (value.equals("No"))
				ret = "0";
			else if (value.equals("P"))
				ret = ".";
			else if (value.equals("Pc"))
				ret = "_";
			else if (value.equals("Pd"))
				ret = "-";
			else if (value.equals("Ps"))
				ret = "'";
			else if (value.equals("Pe"))
				ret = "'";
			else if (value.equals("Pi"))
				ret = "'";
			else if (value.equals("Pf"))
				ret = "'";
			else if (value.equals("Po"))
				ret = ";";

		}
		return ret;
	}
}
