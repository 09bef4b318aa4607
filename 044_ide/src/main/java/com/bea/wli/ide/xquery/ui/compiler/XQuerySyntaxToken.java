/*
 * Gives each lexer token an editor text style by looking up its numeric type in a static table
 * built once at class load. The chosen style is wrapped in a JFace rules Token and handed to the
 * XQueryToken superclass. Types absent from the table fall back to plain black Default. The colors
 * come from Display.getCurrent(), the display of whichever thread first loads the class. setData
 * lets callers replace the style later.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.xquery.core.compiler.XQueryToken;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class XQuerySyntaxToken extends XQueryToken {
	// styles for syntax coloring
	final static TextAttribute Identifier = new TextAttribute(new Color(Display.getCurrent(), new RGB(99, 12, 123)),
			null, SWT.BOLD);
	final static TextAttribute Comment = new TextAttribute(new Color(Display.getCurrent(), new RGB(15, 15, 15)), null,
			SWT.ITALIC);
	final static TextAttribute Literal = new TextAttribute(new Color(Display.getCurrent(), new RGB(0, 0, 255)));
	final static TextAttribute Markup = new TextAttribute(new Color(Display.getCurrent(), new RGB(173, 0, 0)));
	final static TextAttribute Keyword = new TextAttribute(new Color(Display.getCurrent(), new RGB(0, 0, 206)), null,
			SWT.BOLD);
	final static TextAttribute Default = new TextAttribute(new Color(Display.getCurrent(), new RGB(0, 0, 0)));

	// token type -> style
	private static Map styles = new HashMap();

	static {
		// Each code is put exactly once here, so no entry overwrites another.
		styles.put(new Integer(69), Keyword);
		styles.put(new Integer(70), Keyword);
		styles.put(new Integer(71), Keyword);
		styles.put(new Integer(72), Keyword);
		styles.put(new Integer(73), Keyword);
		styles.put(new Integer(74), Keyword);
		styles.put(new Integer(76), Keyword);
		styles.put(new Integer(78), Keyword);
		styles.put(new Integer(79), Keyword);
		styles.put(new Integer(80), Keyword);
		styles.put(new Integer(81), Keyword);
		styles.put(new Integer(82), Keyword);
		styles.put(new Integer(85), Keyword);
		styles.put(new Integer(86), Keyword);
		styles.put(new Integer(87), Keyword);
		styles.put(new Integer(88), Comment);
		styles.put(new Integer(222), Literal);
		styles.put(new Integer(90), Keyword);
		styles.put(new Integer(91), Keyword);
		styles.put(new Integer(94), Keyword);
		styles.put(new Integer(95), Keyword);
		styles.put(new Integer(96), Keyword);
		styles.put(new Integer(223), Identifier);
		styles.put(new Integer(101), Literal);
		styles.put(new Integer(102), Keyword);
		styles.put(new Integer(103), Keyword);
		styles.put(new Integer(105), Keyword);
		styles.put(new Integer(109), Keyword);
		styles.put(new Integer(110), Keyword);
		styles.put(new Integer(10), Comment);
		styles.put(new Integer(111), Keyword);
		styles.put(new Integer(114), Keyword);
		styles.put(new Integer(115), Keyword);
		styles.put(new Integer(121), Keyword);
		styles.put(new Integer(122), Keyword);
		styles.put(new Integer(123), Keyword);
		styles.put(new Integer(124), Keyword);
		styles.put(new Integer(229), Literal);
		styles.put(new Integer(127), Keyword);
		styles.put(new Integer(129), Keyword);
		styles.put(new Integer(135), Keyword);
		styles.put(new Integer(139), Keyword);
		styles.put(new Integer(142), Keyword);
		styles.put(new Integer(143), Keyword);
		styles.put(new Integer(147), Keyword);
		styles.put(new Integer(153), Comment);
		styles.put(new Integer(156), Keyword);
		styles.put(new Integer(161), Keyword);
		styles.put(new Integer(163), Keyword);
		styles.put(new Integer(168), Keyword);
		styles.put(new Integer(169), Keyword);
		styles.put(new Integer(171), Keyword);
		styles.put(new Integer(22), Literal);
		styles.put(new Integer(172), Keyword);
		styles.put(new Integer(175), Keyword);
		styles.put(new Integer(176), Keyword);
		styles.put(new Integer(177), Keyword);
		styles.put(new Integer(179), Keyword);
		styles.put(new Integer(180), Keyword);
		styles.put(new Integer(181), Keyword);
		styles.put(new Integer(182), Keyword);
		styles.put(new Integer(186), Keyword);
		styles.put(new Integer(188), Keyword);
		styles.put(new Integer(189), Keyword);
		styles.put(new Integer(190), Keyword);
		styles.put(new Integer(193), Keyword);
		styles.put(new Integer(23), Markup);
		styles.put(new Integer(25), Markup);
		styles.put(new Integer(26), Markup);
		styles.put(new Integer(27), Markup);
		styles.put(new Integer(28), Markup);
		styles.put(new Integer(29), Markup);
		styles.put(new Integer(196), Keyword);
	};

	/**
	 * Returns null, not Default, for an unknown type, so callers must handle a missing style.
	 */
	static TextAttribute getTokenStyle(short tokenType) {
		return (TextAttribute) styles.get(new Integer(tokenType));
	}

	public XQuerySyntaxToken(int tokenType, int start, int end, String text) {
		// Two lookups on the same key pick the style, so a type with no entry gets Default and is
		// drawn black with no font style.
		super(new Token((styles.get(new Integer(tokenType)) != null) ? ((TextAttribute) styles.get(new Integer(tokenType)))
				: Default), tokenType, start, end, text);
	}

	public void setData(TextAttribute data) {
		// Wraps the attribute in a new Token so the superclass holds a Token rather than a bare
		// TextAttribute.
		super.setData(new Token(data));
	}

}
