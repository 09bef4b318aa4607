/*
 * Abstract base for AST expression nodes; it adds only the two constructors passed on to XQAstNode
 * and clearChildren, which empties the children_ list.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

abstract public class XQAstExpression extends XQAstNode
{
    public XQAstExpression(XQueryParseTreeNode node,
                           ILangToken          start,
                           ILangToken          end)
    {
        super(node, start, end);
    }

    public XQAstExpression()
    {
        super();
    }

    public void clearChildren()
    {
        children_.clear();
    }
}
