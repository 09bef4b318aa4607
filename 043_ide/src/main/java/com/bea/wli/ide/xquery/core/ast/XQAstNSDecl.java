/*
 * Reads a namespace declaration parse node and stores the prefix token in NAME and the URI token
 * in URI, so that getPrefix and getUri can return them.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 * Class XQAstNSDecl
 *
 *
 */
public class XQAstNSDecl extends XQAstNode
	{

	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstNSDecl
	 *
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	public XQAstNSDecl(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
		super(node, firstToken, lastToken);
	}

	//~ Methods ................................................................................

	/**
	 * Method getNodeType
	 *
	 *
	 * @return
	 */
	public int getNodeType() {
		// NSDECL
		return 2;
	}

	/**
	 * Method buildAst
	 *
	 *
	 * @param tokenList
	 */
	public void buildAst(List tokenList) {
		super.buildAst(tokenList);

		// No rule assertion is made here, and children with other rules are ignored, so either
		// property may stay unset and its getter then returns null.
		List children = node_.children();

		if (children != null) {

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {

				XQueryParseTreeNode nodeChild = (XQueryParseTreeNode) iterator.next();

				if (isErrorNode(nodeChild, tokenList.size())) {
					continue;
				}

				// Only the child's first token is used, so a child spanning several tokens
				// contributes just its leading lexeme.
				ILangToken token = (ILangToken) tokenList.get(nodeChild.startTokenIndex());

				switch (nodeChild.ruleID()) {
				// If several rule 16 or 16406 children occur, the last one wins, because put
				// overwrites the key.
				case 16:
					// NAME property holds the prefix
					_props.put(new Integer(PROP_NAME), token.getLexeme());

					break;

				case 16406:
					// URI property
					_props.put(new Integer(PROP_URI), token.getLexeme());

					break;
				}
			}
		}
	}

	/**
	 * Method getUri
	 *
	 *
	 * @return
	 */
	public String getUri() {
		return (String) _props.get(new Integer(PROP_URI));
	}

	/**
	 * Method getPrefix
	 *
	 *
	 * @return
	 */
	public String getPrefix() {
		return (String) _props.get(new Integer(PROP_NAME));
	}
}
