/*
 * Builds the AST node for a union expression by collecting its operands. buildAst checks the rule
 * and calls buildSubTree, which visits every parse child. Each child with rule 332 or 8546 becomes
 * an XQAstPathExpr, is built and is added as a child. Other nodes add nothing themselves, but
 * their children are scanned recursively.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstUnionExpr extends XQAstExpression
{

    public XQAstUnionExpr(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return EXPR_UNION_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 349;

        buildSubTree(node_, tokens);
    }

    protected void buildSubTree(XQueryParseTreeNode node, List tokens)
    {
        List children = node.children();
        if (children == null)
        {
            return;
        }

        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            XQueryParseTreeNode child = (XQueryParseTreeNode)iter.next();
            // Error children are skipped before their token indexes are looked up.
            if (isErrorNode(child, tokens.size())) {
                continue;
            }
            ILangToken first = (ILangToken)tokens.get(child.startTokenIndex());
            ILangToken last = (ILangToken)tokens.get(child.endTokenIndex());
            XQAstNode childNode = null;
            switch (child.ruleID())
            {
                case 332:
                case 8546:
                    childNode = new XQAstPathExpr(child, first, last);
                    break;

                default:
                    // Because of this recursion, a path nested under wrapper nodes still becomes a
                    // direct child of this union node, so the AST is flatter than the parse tree.
                    buildSubTree(child, tokens);
            }

            if (childNode != null)
            {
                // Building before adding stores each operand's text; for a | b where both sides
                // parse as paths, the children hold the values "a" and "b".
                childNode.buildAst(tokens);
                addChild(childNode);
            }

        }

    }

}
