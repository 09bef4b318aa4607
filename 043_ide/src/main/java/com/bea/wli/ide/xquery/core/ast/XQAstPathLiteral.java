/*
 * Represents a literal in an expression. buildAst stores the lexeme of the first token of its span
 * under PROP_VALUE, which getValue returns and setValue can replace.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstPathLiteral extends XQAstExpression
{

    public XQAstPathLiteral(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public XQAstPathLiteral()
    {
        super();
    }

    public int getNodeType()
    {
        return PATH_LITERAL_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert (node_.ruleID() == 16406 ||
                node_.ruleID() == 16606 ||
                node_.ruleID() == 16613);
        // the lexeme of the first token is the value
        XQueryParseTreeNode child = node_;
        // Only the start token is read; the span's end token plays no part in the value.
        ILangToken tk = (ILangToken)tokens.get(child.startTokenIndex());
        String value = tk.getLexeme();
        _props.put(new Integer(PROP_VALUE), value);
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
