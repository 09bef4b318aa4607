/*
 * Represents an expression by its raw text: buildAst joins the lexemes of every token from the
 * node's start index to its end index, inclusive, with no separator, and stores the result under
 * PROP_VALUE.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprUser extends XQAstExpression
{
    public XQAstExprUser(XQueryParseTreeNode node, ILangToken start, ILangToken end)
    {
        super(node, start, end);
    }

    public int getNodeType()
    {
        return EXPR_USER_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);

        StringBuffer sb = new StringBuffer();
        int start = node_.startTokenIndex();
        int end = node_.endTokenIndex();
        for (int i = start; i <= end; ++i)
        {
            ILangToken token = (ILangToken) tokens.get(i);
            sb.append(token.getLexeme());
        }
        // For tokens "a", "+", "b" the stored value is "a+b"; getValue returns null until buildAst
        // has run.
        this._props.put(new Integer(PROP_VALUE), sb.toString());
    }

    public String getValue()
    {
        return (String) _props.get(new Integer(PROP_VALUE));
    }
}
