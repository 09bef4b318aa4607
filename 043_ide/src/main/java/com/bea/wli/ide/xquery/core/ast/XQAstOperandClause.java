/*
 * Builds the AST for an operand clause parse node of rule 319 or 403 by converting each recognised
 * child into a comparison, boolean, path function, path or typeswitch node and adding it as a
 * child.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstOperandClause extends XQAstExpression
{

	//~ Constructors ........................................................................................................

	public XQAstOperandClause(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken)
	{
		super(node, firstToken, lastToken);
	}

	public XQAstOperandClause()
	{
		super();
	}

	//~ Methods .............................................................................................................

	/**
	 *
	 * @return the node's type ID.
	 */
	public int getNodeType()
	{
		return OPERAND_EXPR_CODE;
	}

	public void buildAst(List tokenList)
	{
		super.buildAst(tokenList);

		// Checked only when assertions are enabled.
		assert ((node_.ruleID() == 319) || (node_.ruleID() == 403));

		List children = node_.children();

		if (children != null)
		{
			XQueryParseTreeNode nodeChild;
			for (Iterator iterator = children.iterator(); iterator.hasNext(); )
			{
				nodeChild = (XQueryParseTreeNode)iterator.next();
				// Children with rule 362 or with token indices outside tokenList are skipped
				// before any token lookup.
				if (isErrorNode(nodeChild, tokenList.size()) == true)
				{
					continue;
				}

				ILangToken firstToken = (ILangToken)tokenList.get(nodeChild.startTokenIndex());
				ILangToken lastToken = (ILangToken)tokenList.get(nodeChild.endTokenIndex());
				// Fresh for each child; rules not in the switch leave it null, and that child adds
				// nothing.
				XQAstNode parent = null;
				switch (nodeChild.ruleID())
				{
					case 262:
						parent = new XQAstExprComp(nodeChild, firstToken, lastToken);
						break;

					case 247:
					case 316:
						parent = new XQAstExprBoolean(nodeChild, firstToken, lastToken);
						break;

					case 8486 :
						parent = new XQAstPathFunction(nodeChild, firstToken, lastToken);
						break;

					// Rules 332 and 8546 both become path expressions here, unlike in
					// XQAstFLClause, where 8546 can start a variable.
					case 332:
					case 8546:
						parent = new XQAstPathExpr(nodeChild, firstToken,
						                           lastToken);
						break;

					case 347:
						parent = new XQAstExprTypeswitch(nodeChild,
						                                 firstToken,
						                                 lastToken);
						break;

				}

				if (parent != null)
				{
					// Building before addChild gives the node its tokens and subtree.
					parent.buildAst(tokenList);
					addChild(parent);
				}
			}
		}
	}





}
