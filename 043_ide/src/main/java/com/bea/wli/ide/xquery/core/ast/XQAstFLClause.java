/*
 * Turns a for or let clause parse node into an AST node whose TYPE property holds FOR or LET and
 * whose children are variable nodes, each carrying the expressions bound to it. buildAst lets the
 * base class collect the covered tokens, sets TYPE from the parse rule, then walks the parse
 * children with buildSubTree. That walk treats the latest variable as the attach point, so child
 * order in the parse tree decides which variable owns an expression, and nested clauses are
 * flattened into this same node.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 * Class XQAstFLClause
 *
 *
 */
public class XQAstFLClause extends XQAstNode
	{

	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstFLClause
	 *
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	public XQAstFLClause(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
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
		// FLCLAUSE
		return 46;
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
		// Checked only when assertions are enabled; any rule other than 291 still gets TYPE LET
		// from the next line.
		assert ((node_.ruleID() == 291) || (node_.ruleID() == 302));

		// TYPE property: 0 for rule 291, 1 for rule 302
		_props.put(new Integer(PROP_TYPE), (node_.ruleID() == 291) ? new Integer(FOR) : new Integer(LET));

		buildSubTree(node_, tokenList);

	}

	/**
	 * Method buildSubTree
	 *
	 *
	 * @param node
	 * @param tokenList
	 */
	@Override
	protected void buildSubTree(XQueryParseTreeNode node, List tokenList) {

		// Local to each call, so a nested clause reached at rule 291 or 302 starts with no current
		// variable, even though its variables are still added to this node.
		XQAstNode parent = null;
		List children = node.children();

		if (children != null) {

			XQueryParseTreeNode nodeChild;
			XQAstNode astNode = null;

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {

				nodeChild = (XQueryParseTreeNode) iterator.next();

				if (isErrorNode(nodeChild, tokenList.size())) {
					continue;
				}

				// isErrorNode has just confirmed that both indices lie within tokenList, so these
				// lookups stay in range.
				ILangToken firstToken = (ILangToken) tokenList.get(nodeChild.startTokenIndex());
				ILangToken lastToken = (ILangToken) tokenList.get(nodeChild.endTokenIndex());

				switch (nodeChild.ruleID()) {

				case 291:
				case 302:

					//descend into nested clause
					buildSubTree(nodeChild, tokenList);

					continue;

				case 8546:

					//expr within expr
					if ((parent != null) && (parent.getChildCount() == 0)) {
						astNode = new XQAstPathExpr(nodeChild, firstToken, lastToken);
						astNode.buildAst(tokenList);
						parent.addChild(astNode);

						//continue for cycle
						continue;
					} else {

						//parse this as var
						astNode = new XQAstFLVar(nodeChild, firstToken, lastToken);
						astNode.buildAst(tokenList);
						addChild(astNode);

						//parent should point to this node
						parent = astNode;

						continue;
					}

				case 332:
					astNode = new XQAstPathExpr(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					// Until a variable has been seen, the built node is attached nowhere and is
					// dropped.
					if (parent != null)
						parent.addChild(astNode);
					break;

				case 8486 :
					astNode = new XQAstPathFunction(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					if (parent != null)
						parent.addChild(astNode);
					break;
					
				case 319:
					astNode = new XQAstExprParenthesis(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					if (parent != null)
						parent.addChild(astNode);
					break;
				case 290:
					astNode = new XQAstExprFlwr(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					if (parent != null)
						parent.addChild(astNode);
					break;
				case 349:
					astNode = new XQAstUnionExpr(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					if (parent != null)
						parent.addChild(astNode);
					break;
				default:

					//other syntax elements become user expressions
					astNode = new XQAstExprUser(nodeChild, firstToken, lastToken);
					astNode.buildAst(tokenList);
					if (parent != null)
						parent.addChild(astNode);
				}

			}
		}

	}

	/**
	 * Method getFLType
	 *
	 *
	 * @return
	 */
	public int getFLType() {
		// Requires buildAst to have run, because the Integer is stored there; before that the
		// lookup is null.
		return ((Integer) _props.get(new Integer(PROP_TYPE))).intValue();
	}

}
