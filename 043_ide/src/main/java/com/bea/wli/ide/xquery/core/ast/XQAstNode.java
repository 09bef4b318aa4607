package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.AstNode;
import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

/**
 *
 * The base class XQAstNode acts as a base class for XQuery AstNode classes.
 *
 */
public abstract class XQAstNode extends AstNode implements IXQStructure
	{

	//~ Instance fields ........................................................................

	protected XQueryParseTreeNode node_;

	protected ArrayList children_;

	/**
	 * _tokens is only created by the three-argument constructor, which buildAst and getText rely
	 * on.
	 */
	protected ArrayList _tokens;
	/**
	 * Keys are the Integer codes listed in mapPropertyNames, including 110 for the occurrence
	 * indicator. Values are Strings except where a subclass stores another type.
	 */
	protected HashMap _props = new HashMap();

	protected XQAstNode _parent;

	//~ Static variables/initializers ..........................................................

	public static Map	mapNodeNames = new HashMap();
	static {
		// Node types
		mapNodeNames.put(new Integer(UNIT_CODE), "UNIT");
		mapNodeNames.put(new Integer(ANNOTATION_CODE), "ANNOTATION");
		mapNodeNames.put(new Integer(NSDECL_CODE), "NSDECL");
		mapNodeNames.put(new Integer(FUNCTION_CODE), "FUNCTION");
		mapNodeNames.put(new Integer(PARAM_CODE), "PARAM");
		mapNodeNames.put(new Integer(PROLOG_DEF_CODE), "PROLOG_DEF");
		mapNodeNames.put(new Integer(XML_COMMENT_CODE), "XML_COMMENT");
		mapNodeNames.put(new Integer(XML_CDATA_CODE), "XML_CDATA");
		mapNodeNames.put(new Integer(XML_ELEMENT_CODE), "XML_ELEMENT");
		mapNodeNames.put(new Integer(XML_ATTR_CODE), "XML_ATTR");
		mapNodeNames.put(new Integer(XML_TEXT_CODE), "XML_TEXT");
		mapNodeNames.put(new Integer(XML_PI_CODE), "XML_PI");
		mapNodeNames.put(new Integer(PATH_EXPR_CODE), "PATH_EXPR");
		mapNodeNames.put(new Integer(PATH_FUNCTION_CODE), "PATH_FUNCTION");
		mapNodeNames.put(new Integer(PATH_LITERAL_CODE), "PATH_LITERAL");
		mapNodeNames.put(new Integer(EXPR_USER_CODE), "EXPR_USER");
		mapNodeNames.put(new Integer(EXPR_ENCLOSED_CODE), "EXPR_ENCLOSED");
		mapNodeNames.put(new Integer(EXPR_BOOLEAN_CODE), "EXPR_BOOLEAN");
		mapNodeNames.put(new Integer(EXPR_COMP_CODE), "EXPR_COMP");
		mapNodeNames.put(new Integer(EXPR_UNION_CODE), "EXPR_UNION");
		mapNodeNames.put(new Integer(EXPR_FLWR_CODE), "EXPR_FLWR");
		mapNodeNames.put(new Integer(FLCLAUSE_CODE), "FLCLAUSE");
		mapNodeNames.put(new Integer(FLVAR_CODE), "FLVAR");
		mapNodeNames.put(new Integer(FLWCLAUSE_CODE), "FLWCLAUSE");
		mapNodeNames.put(new Integer(EXPR_PARENTHESIS_CODE), "EXPR_PARENTHESIS");
		mapNodeNames.put(new Integer(EXPR_IF_CODE), "EXPR_IF");
	}
	
	public static Map	mapPropertyNames;
	static {
		mapPropertyNames = new HashMap();
		mapPropertyNames.put(new Integer(PROP_NAME), "NAME");
		mapPropertyNames.put(new Integer(PROP_VALUE), "VALUE");
		mapPropertyNames.put(new Integer(PROP_URI), "URI");
		mapPropertyNames.put(new Integer(PROP_TYPE), "TYPE");
		mapPropertyNames.put(new Integer(PROP_EXTERNAL), "EXTERNAL");
		mapPropertyNames.put(new Integer(PROP_IMPL), "IMPL");
		mapPropertyNames.put(new Integer(PROP_APOS), "APOS");
		mapPropertyNames.put(new Integer(PROP_OPERATOR), "OPERATOR");
		mapPropertyNames.put(new Integer(PROP_PROLOG_PARSED), "PROLOG_PARSED");
		mapPropertyNames.put(new Integer(PROP_BODY_PARSED), "BODY_PARSED");
		mapPropertyNames.put(new Integer(PROP_OCCURRENCE_INDICATOR), "OCCURRENCE_INDICATOR");
	}
	
	//~ Constructors ...........................................................................

	/**
	 * Constructor XQAstNode
	 *
	 * @param node
	 * @param firstToken
	 * @param lastToken
	 */
	public XQAstNode(XQueryParseTreeNode node, ILangToken firstToken, ILangToken lastToken) {
		node_ = node;
		_first = firstToken;
		_last = lastToken;
		children_ = new ArrayList();
		_tokens = new ArrayList();
	}

	/**
	 * Constructor XQAstNode
	 *
	 *
	 */
	public XQAstNode() {
		children_ = new ArrayList();
	}

	/**
	 * @return the node's type ID.
	 */
	public abstract int getNodeType();

	/**
	 * Returns the node's leaf state.
	 *
	 * @return true if the node is a leaf node.
	 */
	public boolean isLeaf() {

		if (children_.size() == 0) {
			return true;
		}

		return false;
	}

	//~ Methods ................................................................................

	/**
	 * Method getChildren
	 *
	 *
	 * @return
	 */
	public List getChildren() {
		// Returns the live list. Changes made through it bypass addChild and leave _parent unset.
		return children_;
	}

	/**
	 * Returns the node's children count.
	 *
	 * @return the node's children count.
	 */
	public int getChildCount() {
		return children_.size();
	}

	/**
	 * Returns the node's childId child.
	 *
	 * @param childId the specified child's id.
	 * @return the node's childId child.
	 */
	public XQAstNode getChild(int childId) {

		// Out-of-range ids return null instead of throwing.
		if ((childId < 0) || (childId >= children_.size())) {
			return null;
		} else {
			return (XQAstNode) children_.get(childId);
		}
	}

	/**
	 * Method getLastChild
	 *
	 *
	 * @return
	 */
	public XQAstNode getLastChild() {
		int count = children_.size();

		if (count == 0) {
			return null;
		}

		return (XQAstNode) children_.get(count - 1);
	}

	/**
	 * Sets the back-pointer. A node added to two parents appears in both child lists but keeps
	 * only the last as its parent.
	 */
	public void addChild(XQAstNode nodeChild) {
		children_.add(nodeChild);
		nodeChild._parent = this;
	}

	public XQAstNode getParent()
	{
		return _parent;
	}

	/**
	 * Method getNode
	 *
	 *
	 * @return
	 */
	XQueryParseTreeNode getNode() {
		return node_;
	}

	public String getText()
	{
		// Joins the lexemes collected by buildAst, and stays empty until buildAst has run.
		StringBuffer sbBuffer = new StringBuffer();

		// Create a  string buffer for the text
		for(int i=0;i<_tokens.size();++i)
			sbBuffer.append(((ILangToken)_tokens.get(i)).getLexeme());
		return sbBuffer.toString();
	}

	/**
	 * Method buildAst
	 *
	 * Collects the tokens covered by this node
	 *
	 * @param tokenList
	 */
	public void buildAst(List tokenList) {
		// Cleared first so that running buildAst again does not duplicate tokens.
		_tokens.clear();

		// The span is located with indexOf, which relies on the tokens' equals and costs a linear
		// scan per bound. Both ends are inclusive, and if _last is not found iEnd is -1 and
		// nothing is collected.
		int iStart = tokenList.indexOf(_first);
		int iEnd	= tokenList.indexOf(_last);
		for(int i=iStart;i<=iEnd;++i)
			_tokens.add(tokenList.get(i));
	}

	/**
	 * Returns the live map, so changes through it affect this node.
	 */
	public HashMap getProps()
	{
		return _props;
	}

	/**
	 * Return the string representation for this node in AST tree.
	 *
	 * @return the string representation for this node in AST tree.
	 */
	@Override
	public String toString() {

		// Create a  string buffer for the node name
		StringBuffer sbBuffer = new StringBuffer();

		// Add the type of the node
		sbBuffer.append("[Node: ");
		// Every value returned by getNodeType needs an entry in mapNodeNames, and every key in
		// _props an entry in mapPropertyNames, for this lookup to succeed.
		sbBuffer.append(((String) mapNodeNames.get(new Integer(getNodeType()))).toString());

		// Walk all the properties of the node adding them to the string buffer
		sbBuffer.append(" Props: ");
		// HashMap iteration order is unspecified, so properties may print in any order.
		if (_props.size() > 0)
		{
 			// Walk through all the keys in the properly list for printing
			for(Iterator iterator = _props.keySet().iterator();iterator.hasNext();)
			{
				// Get the next key
				Object obj = iterator.next();
				// Get the name for the given key
				String strName = ((String)mapPropertyNames.get((Integer)obj)).toString();
				// Retrieve the value for the given key
				obj = _props.get(obj);
				// Append the name and the value to the string buffer
				sbBuffer.append(strName).append(" = ").append(obj);
				// Do their are more members that will follow (add a separator)
				if (iterator.hasNext() == true)
				{
					sbBuffer.append(", ");
				}
			}
		}
		else
		{
			sbBuffer.append("none");
		}
		sbBuffer.append("]");

		return sbBuffer.toString();
	}

	/**
	 * Callers pass tokenList.size() as iTokens. A node is an error when it has rule 362 or either
	 * index lies outside 0 to iTokens - 1.
	 */
	public static boolean isErrorNode(XQueryParseTreeNode nodeParse, int iTokens)
	{
		// See if this node represents an ERROR token
		if(nodeParse.ruleID() == 362)
			return true;

		// Get the start index of the node and the ending index of the node
		int iStart = nodeParse.startTokenIndex();
		int iEnd = nodeParse.endTokenIndex();

		// Verify that values are with-in the range
		if((iStart < 0) || (iStart >= iTokens) || (iEnd < 0) || (iEnd >= iTokens))
		{
			return true;
		}

		return false;
	}
	/**
	 * Method getType
	 *
	 *
	 * @return
	 */
	public String getType() {
		// TYPE property
		String type = (String) this._props.get(new Integer(PROP_TYPE));
		// Nodes without a TYPE report "*".
		if(type == null)
			type = "*";
		return type;
	}

	/**
	 * Method getOccurrenceIndicator
	 *
	 *
	 * @return
	 */
	public String getOccurrenceIndicator() {
		// occurrence indicator property
		return (String) this._props.get(new Integer(PROP_OCCURRENCE_INDICATOR));
	}
	
	/**
	 * Method buildSubTree
	 *
	 *
	 * @param node
	 * @param tokenList
	 */
	protected void buildSubTree(XQueryParseTreeNode node, List tokenList) {
	}

	
	/**
	 * Method buildSequenceType
	 *
	 *
	 * @param tokenList
	 * @param nodeChild
	 */
	protected void buildSequenceType(List tokenList, XQueryParseTreeNode nodeChild) {
		// If the sequence type is an QName then use it for the type otherwise dig deeper
		if((nodeChild.children().size() > 0)
				&& (((XQueryParseTreeNode)nodeChild.children().get(0)).ruleID() == 16))
		{
			// A QName first child gives TYPE directly. Otherwise the subclass's buildSubTree may
			// set TYPE from a nested node.
			String value = getQNameValue(nodeChild, tokenList);
			this._props.put(new Integer(PROP_TYPE), value);
		}
		else
		{
			buildSubTree(nodeChild, tokenList);
		}
		// Gets the occurrence indicator from the sequence node
		extractTypeOccurence(nodeChild, tokenList);
	}

	
	/**
	 * Method buildElementTestType
	 *
	 *
	 * @param tokenList
	 * @param nodeChild
	 */
	protected void buildElementTestType(List tokenList, XQueryParseTreeNode nodeChild) {

		// If the first child is not rule 16, TYPE is set to null, replacing any earlier value, and
		// getType then reports "*".
		String value = getQNameValue(nodeChild, tokenList);
		this._props.put(new Integer(PROP_TYPE), value);
	}

	protected String getQNameValue(XQueryParseTreeNode nodeList, List tokenList)
	{
		List children = nodeList.children();

		if ((children != null) && (children.size() > 0))
		{
			XQueryParseTreeNode nodeChild = (XQueryParseTreeNode)children.get(0);
			if (nodeChild.ruleID() == 16)
			{
				ILangToken token = (ILangToken) tokenList.get(nodeChild.startTokenIndex());
				return token.getLexeme();
			}
		}
		return null;
	}

	/**
	 * Method extractTypeOccurence
	 *
	 *
	 * @param nodeChild
	 * @param tokenList
	 */
	protected void extractTypeOccurence(XQueryParseTreeNode nodeChild, List tokenList) {
		// Exactly two children means a type followed by its indicator, which is stored under key
		// 110 and read by getOccurrenceIndicator.
		if(nodeChild.children().size() == 2)
		{
			// Get the occurrence indicator token (? * +) from the second child
			ILangToken tkn = (ILangToken)tokenList.get(((XQueryParseTreeNode)nodeChild.children().get(1)).startTokenIndex());
			// Use the lexeme as the occurrence indicator
			String lexeme = tkn.getLexeme();
			this._props.put(new Integer(PROP_OCCURRENCE_INDICATOR), lexeme);
		}
	}
}
