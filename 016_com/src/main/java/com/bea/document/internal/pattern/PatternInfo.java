/*
 * Public entry point for a parsed pattern. It keeps the root RegularExpression, which is set by
 * the package-private setter. toString and getDefaultValue delegate to that tree. isValid turns
 * the tree back into pattern text, compiles it with the Jakarta ORO Perl5 engine and tests an
 * input string against it.
 */
package com.bea.document.internal.pattern;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class PatternInfo {

	private RegularExpression m_regularExpression;

    public String toString(){
		String ret = "Pattern - ";
		if(m_regularExpression != null)
			ret = ret + m_regularExpression.toString();
		return ret;
	}

	/**
	 * Without a root expression the literal text "null" is returned.
	 */
	public String getDefaultValue(){
		String ret = "null";
		if (m_regularExpression!=null) {
			ret = m_regularExpression.getDefaultValue();
		}
		return ret;
	}


	/**
	 * With no expression set, the empty pattern is compiled. A new compiler and matcher are built
	 * on every call, and matches() requires the whole input to fit the pattern, not just part of
	 * it. Pattern text the Perl5 compiler rejects raises MalformedPatternException.
	 */
	public boolean isValid(String inputString) throws MalformedPatternException{
		String patternString = "";
		if (m_regularExpression!=null)
			patternString = m_regularExpression.toString();
		Pattern pattern = null;
		PatternCompiler compiler = new Perl5Compiler();
		PatternMatcher matcher = new Perl5Matcher();
     	pattern = compiler.compile(patternString);

		PatternMatcherInput input = new PatternMatcherInput(inputString);

		return matcher.matches(input, pattern);

	}


	void setRegularExpression(RegularExpression exp) {
		m_regularExpression = exp;

	}


}
