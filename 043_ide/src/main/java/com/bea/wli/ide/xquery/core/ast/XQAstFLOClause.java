/*
 * Builds an AST node for a clause with ordering modifiers. Each parse child that is an expression
 * becomes a child node of this clause, and keyword children append modifiers to the expression
 * created before them. buildSubTree keeps the latest expression node in a variable shared across
 * loop iterations, which is what lets a following modifier find it. Modifiers are kept as one
 * space-padded string in the OPERATOR property of the expression node itself, and the is* methods
 * answer by substring search in that string.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 * Class XQAstFLOClause
 *
 *
 */
public class XQAstFLOClause extends XQAstNode
	{

	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstFLOClause
	 *
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	public XQAstFLOClause(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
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
		return FLOCLAUSE_CODE;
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

		// Checked only when assertions are enabled; buildSubTree runs whatever the rule is.
		assert (node_.ruleID() == 8504);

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

		List children = node.children();

		if (children != null) {

			// Declared outside the loop so that modifier children can reach the expression built
			// in an earlier iteration; it is not cleared after that expression is added.
			XQAstNode parent = null;

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {

				XQueryParseTreeNode nodeChild = (XQueryParseTreeNode) iterator.next();

				if (isErrorNode(nodeChild, tokenList.size())) {
					continue;
				}

				ILangToken firstToken = (ILangToken) tokenList.get(nodeChild.startTokenIndex());
				ILangToken lastToken = (ILangToken) tokenList.get(nodeChild.endTokenIndex());

				switch (nodeChild.ruleID()) {

				// Rule -4 children contribute nothing and skip the build-and-add step below.
				case -4 :
					continue;

				case 290:
					parent = new XQAstExprFlwr(nodeChild, firstToken, lastToken);

					break;

				
				case 319:
					parent = new XQAstExprParenthesis(nodeChild, firstToken, lastToken);

					break;
			
				case 296:
					parent = new XQAstExprIf(nodeChild, firstToken, lastToken);

					break;

				case 347:
					parent = new XQAstExprTypeswitch(nodeChild, firstToken, lastToken);

					break;

				case 314:
				case 315:
					// Rules 314, 315 and 8504 are walked recursively with this same method, so
					// their children are added directly to this clause instead of under a wrapper
					// node.
					buildSubTree(nodeChild, tokenList);

					break;

				// Java takes default only for rules not listed anywhere in the switch, even though
				// more cases follow it.
				default:
					parent = new XQAstExprUser(nodeChild, firstToken, lastToken);

					break;

				case 8486 :
					parent = new XQAstPathFunction(nodeChild, firstToken, lastToken);
					break;
					
				case 289:
				case 332:
				case 8546:
					parent = new XQAstPathExpr(nodeChild, firstToken, lastToken);

					break;

				case 349:
					parent = new XQAstUnionExpr(nodeChild, firstToken, lastToken);

					break;

				case 8504:
					buildSubTree(nodeChild, tokenList);

					break;

				// Modifier keywords annotate the previous expression and use continue so that
				// expression is not built and added again; if no expression exists yet, they are
				// ignored.
				case 73:
					if (parent != null) {
						addModifier(parent, " ascending ");
					}

					continue;

				case 96:
					if (parent != null) {
						addModifier(parent, " descending ");
					}

					continue;

				case 118:
					if (parent != null) {
						addModifier(parent, " empty greatest ");
					}

					continue;

				case 134:
					if (parent != null) {
						addModifier(parent, " empty least ");
					}

					continue;
				}

				// Each new expression node is built over its own tokens before it is attached.
				if (parent != null) {
					parent.buildAst(tokenList);
					addChild(parent);
				}
			}
		}
	}

	/**
	 * Method getModifiers
	 *
	 *
	 * @param astNode
	 *
	 * @return
	 */
	public String getModifiers(XQAstNode astNode) {
		// OPERATOR property
		return (String) astNode._props.get(new Integer(PROP_OPERATOR));
	}

	/**
	 * Method setModifiers
	 *
	 *
	 * @param astNode
	 * @param modifiers
	 */
	public void setModifiers(XQAstNode astNode, String modifiers) {
		astNode._props.put(new Integer(PROP_OPERATOR), modifiers);
	}

	/**
	 * Method addModifier
	 *
	 *
	 * @param astNode
	 * @param modifier
	 */
	protected void addModifier(XQAstNode astNode, String modifier) {

		// Appends to any existing value. Example: ' descending ' then ' empty least ' stores '
		// descending  empty least ', and the padding keeps the keywords apart for the indexOf
		// checks.
		String orig = (String) astNode._props.get(new Integer(PROP_OPERATOR));

		String result = null;

		if (orig == null) {
			result = modifier;
		} else
			result = orig + modifier;

		setModifiers(astNode, result);
	}

	/**
	 * Method isAscending
	 *
	 *
	 * @param astNode
	 *
	 * @return
	 */
	public boolean isAscending(XQAstNode astNode) {
		String modifiers = getModifiers(astNode);

		if ((modifiers != null) && (modifiers.indexOf("ascending") >= 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Method isDescending
	 *
	 *
	 * @param astNode
	 *
	 * @return
	 */
	public boolean isDescending(XQAstNode astNode) {
		String modifiers = getModifiers(astNode);

		if ((modifiers != null) && (modifiers.indexOf("descending") >= 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Method isEmptyGreatest
	 *
	 *
	 * @param astNode
	 *
	 * @return
	 */
	public boolean isEmptyGreatest(XQAstNode astNode) {
		String modifiers = getModifiers(astNode);

		if ((modifiers != null) && (modifiers.indexOf("empty greatest") >= 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Method isEmptyLeast
	 *
	 *
	 * @param astNode
	 *
	 * @return
	 */
	public boolean isEmptyLeast(XQAstNode astNode) {
		String modifiers = getModifiers(astNode);

		if ((modifiers != null) && (modifiers.indexOf("empty least") >= 0)) {
			return true;
		}

		return false;
	}
}
