/*
 * Represents one bound variable of a for or let clause and stores its name, with a leading dollar
 * sign, in the NAME property.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstFLVar extends XQAstNode
	{

	//~ Constructors ...........................................................................

	public XQAstFLVar(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
		super(node, firstToken, lastToken);
	}

	//~ Methods ................................................................................

	public int getNodeType() {
		// FLVAR
		return 47;
	}

	public void buildAst(List tokenList) {
		super.buildAst(tokenList);

		assert (node_.ruleID() == 8546);

		// getChildValue returns the lexeme of the first token of the node's only child, or null
		// when the node does not have exactly one child or that child fails the error check.
		String var = getChildValue(node_, tokenList);
		// NAME property
		_props.put(new Integer(PROP_NAME), "$" + var);

	}

	private String getChildValue(XQueryParseTreeNode node, List tokenList) {
		List children = node.children();

		if ((children != null) && (children.size() == 1)) {

			XQueryParseTreeNode child = (XQueryParseTreeNode) children.get(0);

			if (isErrorNode(child, tokenList.size()))
				return null;
			
			ILangToken token = (ILangToken) tokenList.get(child.startTokenIndex());

			return token.getLexeme();
		}

		return null;
	}

	/**
	 * Returns null until buildAst has run.
	 */
	public String getName() {
		return (String) _props.get(new Integer(PROP_NAME));
	}
}
