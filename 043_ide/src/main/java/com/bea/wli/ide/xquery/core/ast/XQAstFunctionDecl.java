package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 * Internal representation of the function declaration
 *
 *
 */
public class XQAstFunctionDecl extends XQAstNode
	{

	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstFunctionDecl
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	XQAstFunctionDecl(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
		super(node, firstToken, lastToken);
	}

	//~ Methods ................................................................................

	/**
	 * Method getNodeType
	 *
	 * Represents the node type
	 *
	 * @return
	 */
	public int getNodeType() {
		// FUNCTION
		return 3;
	}

	/**
	 * Method buildAst
	 *
	 *
	 * @param tokenList
	 */
	public void buildAst(List tokenList) {
		super.buildAst(tokenList);

		assert (node_.ruleID() == 8487);

		// The function name is taken from the tokens
		int nodeIdx = node_.startTokenIndex();
		int lastNodeIdx = node_.endTokenIndex();
		int tokens = 0;
		// Whitespace-only lexemes are not counted. NAME stays empty when fewer than three
		// non-blank tokens occur before the span's last token.
		String name = "";

		// Go through all tokens in the parse node looking for the third non-blank token
		for (int index = nodeIdx; index < lastNodeIdx; ++index) {

			ILangToken token = (ILangToken) tokenList.get(index);
			String lexeme = token.getLexeme().trim();

			if (lexeme.length() > 0)
				++tokens;
			if (tokens == 3) {
				name = lexeme;

				break;
			}
		}
		// NAME property
		_props.put(new Integer(PROP_NAME), name);

		// The name is set before the subtree is built, so children can rely on getName of the
		// declaration.
		buildSubTree(node_, tokenList);

	}

	/**
	 * Method buildSubTree
	 *
	 * Extracts all the children from the node
	 *
	 * @param node
	 * @param tokenList
	 */
	protected void buildSubTree(XQueryParseTreeNode node, List tokenList) {

		List children = node.children();

		if (children != null) {

			for (Iterator iterator = children.iterator(); iterator.hasNext();) {

				XQueryParseTreeNode nodeChild = (XQueryParseTreeNode) iterator.next();

				if (isErrorNode(nodeChild, tokenList.size())) {
					continue;
				}

				ILangToken firstToken = (ILangToken) tokenList.get(nodeChild.startTokenIndex());
				ILangToken lastToken = (ILangToken) tokenList.get(nodeChild.endTokenIndex());
				XQAstNode parent = null;

				switch (nodeChild.ruleID()) {

				// Unrecognised rules are transparent: their children are searched recursively, so
				// params and the body are found at any depth.
				default:
					parent = null;

					buildSubTree(nodeChild, tokenList);

					break;

				case 8509:
					parent = new XQAstParam(nodeChild, firstToken, lastToken);

					break;

				// Type children set TYPE on this declaration instead of adding a node, and a later
				// one overwrites an earlier one.
				case 8478:

					buildElementTestType(tokenList, nodeChild);

					parent = null;

					break;
				case 8531:
				{
					// buildSequenceType may call back into this class's buildSubTree, so params or
					// bodies nested inside the type are still collected.
					buildSequenceType(tokenList, nodeChild);

					parent = null;

					break;
				}
				case 8479:

					parent = new XQAstExprEnclosed(nodeChild, firstToken, lastToken);

					break;
				}

				if (parent != null) {

					parent.buildAst(tokenList);
					addChild(parent);
				}
			}
		}
	}

	/**
	 * getName
	 *
	 * @return String
	 */
	public String getName() {
		return (String) _props.get(new Integer(PROP_NAME));
	}

	/**
	 *
	 getExpression

	 * @return XQAstExprEnclosed return expression's body
	 */
	public XQAstExprEnclosed getExpression() {
		// Returns the first enclosed body found, or null when none was built.
		List children = getChildrenByClass(XQAstExprEnclosed.class);
		if (children.size() > 0)
			return (XQAstExprEnclosed) children.get(0);
		return null;
	}
}
