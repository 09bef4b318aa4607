/*
 * Builds the AST children of a parenthesised expression from a parse node carrying rule 319 or
 * 403. Only the direct parse children are examined: each recognised rule becomes an AST node that
 * builds its own subtree and is then attached here.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprParenthesis extends XQAstExpression
{
    public XQAstExprParenthesis(XQueryParseTreeNode node, ILangToken start, ILangToken end)
    {
        super(node, start, end);
    }

    public XQAstExprParenthesis()
    {
        super();
    }

    public int getNodeType()
    {
        return EXPR_PARENTHESIS_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 319
               || node_.ruleID() == 403;

        List children = node_.children();
        if (children != null)
        {
            Iterator iter = children.iterator();
            while (iter.hasNext())
            {
                XQueryParseTreeNode child = (XQueryParseTreeNode) iter.next();
                // Error children are skipped before their token indices are looked up.
                if (isErrorNode(child, tokens.size()))
                {
                    continue;
                }

                ILangToken startTok = (ILangToken) tokens.get(child.startTokenIndex());
                ILangToken endTok = (ILangToken) tokens.get(child.endTokenIndex());
                XQAstNode newNode = null;

                // There is no default branch and no recursion, so a child whose rule is not
                // listed, including rules the other expression classes map such as 296, 319 or
                // 8473, yields no node and its descendants are never visited.
                switch (child.ruleID())
                {
                    case 290:
                        newNode = new XQAstExprFlwr(child, startTok, endTok);
                        break;
                    case 247:
                    case 316:
                        newNode = new XQAstExprBoolean(child, startTok, endTok);
                        break;
                    case 262:
                        newNode = new XQAstExprComp(child, startTok, endTok);
                        break;
                    case 332:
                    case 8546:
                        newNode = new XQAstPathExpr(child, startTok, endTok);
                        break;
                    case 8486:
                        newNode = new XQAstPathFunction(child, startTok, endTok);
                        break;
                    case 347:
                        newNode = new XQAstExprTypeswitch(child, startTok, endTok);
                        break;

                }

                if (newNode != null)
                {
                    // The child's subtree is complete before it is attached.
                    newNode.buildAst(tokens);
                    this.addChild(newNode);
                }
            }
        }
    }

}
