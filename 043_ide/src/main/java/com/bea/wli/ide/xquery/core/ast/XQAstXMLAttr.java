/*
 * Builds the AST node for one attribute value in a direct XML element. XQAstXMLElement creates it
 * from the value's parse node, sets its name, then calls buildAst. buildAst adds one child: an
 * XQAstExprEnclosed when the value's only child has rule 8479, otherwise an XQAstXMLText over the
 * whole value. getApos reports the quote style from the covered text.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstXMLAttr extends XQAstExpression
{

    public XQAstXMLAttr(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return XML_ATTR_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 8470;

        XQAstNode childNode = null;
        ILangToken first = (ILangToken)tokens.get(node_.startTokenIndex());
        ILangToken last = (ILangToken)tokens.get(node_.endTokenIndex());
        // The enclosed-expression child is chosen only when it is the sole child; for any other
        // shape, such as several children, the whole value becomes one text child.
        if (node_.children().size() == 1 &&
            ((XQueryParseTreeNode)node_.children().get(0)).ruleID() == 8479)
        {
            XQueryParseTreeNode child = (XQueryParseTreeNode)node_.children().get(0);
            if (isErrorNode(child, tokens.size())) {
                // If that sole child is an error node, the attribute ends up with no child at all.
                return;
            }
            first = (ILangToken)tokens.get(child.startTokenIndex());
            last = (ILangToken)tokens.get(child.endTokenIndex());

            childNode = new XQAstExprEnclosed(child, first, last);
        }
        else
        {
            // The text node reuses this node's parse node and span, so its value is the attribute
            // text with surrounding double quotes removed by XQAstXMLText; for example, "abc"
            // gives abc.
            childNode = new XQAstXMLText(node_, first, last);
        }
        if (childNode != null)
        {
            childNode.buildAst(tokens);
            addChild(childNode);
        }

    }

    /**
     * The name is not read from the parse tree; XQAstXMLElement sets it through this method before
     * calling buildAst.
     */
    void setName(String name)
    {
        _props.put(new Integer(PROP_NAME), name);
    }

    public String getName()
    {
        return (String)_props.get(new Integer(PROP_NAME));
    }

    /**
     * Tells if this attr uses single quote
     * 
     * @return true if the value starts with a single quote
     */
    public boolean getApos()
    {
        // Example: text 'x' gives true and "x" gives false.
        return getText().startsWith("'");
    }
}
