/*
 * Builds the AST for a clause node by turning each recognised parse child into a boolean,
 * comparison or parenthesised expression child, and ignores all other children.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 * Class XQAstFLWClause
 *
 *
 */
public class XQAstFLWClause extends XQAstNode
	{

	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstFLWClause
	 *
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	public XQAstFLWClause(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
		super(node, firstToken, lastToken);
	}

	//~ Methods ................................................................................

	/**
	 * Method getNodeType
	 *
	 *
	 * @return
	 */
	@Override
	public int getNodeType() {
		// FLWCLAUSE
		return 48;
	}

	/**
	 * Method buildAst
	 *
	 *
	 * @param tokenList
	 */
	@Override
	public void buildAst(List tokenList) {
		super.buildAst(tokenList);
		// Enforced only when assertions are enabled; with them off, children of any rule are
		// mapped the same way.
		assert (node_.ruleID() == 8548);

		List children = node_.children();

		if (children != null) {

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {
				XQueryParseTreeNode nodeChild = (XQueryParseTreeNode) iterator.next();

				if (isErrorNode(nodeChild, tokenList.size())) {
					continue;
				}

				// The error check just above keeps both token indices within tokenList.
				ILangToken firstToken = (ILangToken) tokenList.get(nodeChild.startTokenIndex());
				ILangToken lastToken = (ILangToken) tokenList.get(nodeChild.endTokenIndex());
				// Reset for each child, so an unrecognised rule leaves it null and that child is
				// skipped instead of reusing the previous node.
				XQAstNode parent = null;

				switch (nodeChild.ruleID()) {
				case 247:
				case 316:
					parent = new XQAstExprBoolean(nodeChild, firstToken, lastToken);

					break;

				case 262:
					parent = new XQAstExprComp(nodeChild, firstToken, lastToken);

					break;

				
				case 319:
				case 403:
					parent = new XQAstExprParenthesis(nodeChild, firstToken, lastToken);

					break;
				}

				if (parent != null) {
					// Each child is built before it is attached, so its tokens and its own
					// children exist when it is added.
					parent.buildAst(tokenList);
					addChild(parent);
				}
			}
		}
	}
}
