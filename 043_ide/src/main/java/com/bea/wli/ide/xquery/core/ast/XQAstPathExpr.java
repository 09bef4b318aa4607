/*
 * Represents a path expression whose value is the source text it spans. buildAst stores getText()
 * under PROP_VALUE, and getValue and setValue read or replace that entry.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstPathExpr extends XQAstExpression
{

    public XQAstPathExpr(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public XQAstPathExpr()
    {
        super();
    }

    public int getNodeType()
    {
        return PATH_EXPR_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        // Rule 8546 is also accepted here; XQAstParam handles the same rule as its name child. The
        // check runs only with assertions enabled.
        assert (node_.ruleID() == 332
                || node_.ruleID() == 8546
                || node_.ruleID() == 289);
        // the whole expression text is the value
        String value = getText();
        // The value is not split into steps: a span covering $order/item is stored as that one
        // whole string.
        _props.put(new Integer(PROP_VALUE), value);
    }

    private String getChildValue(XQueryParseTreeNode node, List tokens)
    {
        List children = node.children();
        if (children == null || children.size() != 1)
        {
            return null;
        }
        XQueryParseTreeNode child = (XQueryParseTreeNode)children.get(0);
        ILangToken tk = (ILangToken)tokens.get(child.startTokenIndex());
        return tk.getLexeme();
    }

    public String getValue()
    {
        return (String)_props.get(new Integer(PROP_VALUE));
    }

    public void setValue(String val)
    {
        _props.put(new Integer(PROP_VALUE), val);
    }
}
