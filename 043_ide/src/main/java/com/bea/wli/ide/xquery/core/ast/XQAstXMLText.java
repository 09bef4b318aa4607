/*
 * Represents literal text in an XML constructor or attribute value: buildAst stores the covered
 * text under PROP_VALUE after stripping one enclosing pair of double quotes, and getValue returns
 * it.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstXMLText extends XQAstExpression
{

    public XQAstXMLText(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return XML_TEXT_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        String value = this.getText();
        // The length test keeps a lone quote from being stripped: "\"" has length 1 and stays as
        // it is, while "\"ab\"" becomes ab. Single quotes are never stripped.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
        {
            value = value.substring(1, value.length() - 1);
        }
        // the text without surrounding double quotes is the value
        _props.put(new Integer(PROP_VALUE), value);
    }

    public String getValue()
    {
        return (String)_props.get(new Integer(PROP_VALUE));
    }

}
