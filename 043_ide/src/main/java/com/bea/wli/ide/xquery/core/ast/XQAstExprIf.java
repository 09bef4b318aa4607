/*
 * Builds the AST children of an if expression by walking its parse-tree node, which must carry
 * rule 296, and turning each recognised child rule into the matching AST node. Each new node
 * builds its own subtree via buildAst before being attached here. Unmatched parse nodes are
 * descended into, so their recognised descendants attach directly to this node, and unlike
 * XQAstExprFlwr there is no empty-expression fallback.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprIf extends XQAstExpression
{
    public XQAstExprIf(XQueryParseTreeNode node, ILangToken start, ILangToken end)
    {
        super(node, start, end);
    }

    public int getNodeType()
    {
        return EXPR_IF_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 296;
        buildSubTree(node_, tokens);
    }

    protected void buildSubTree(XQueryParseTreeNode parent, List tokens)
    {
        List children = parent.children();
        if (children != null)
        {
            Iterator iter = children.iterator();
            while (iter.hasNext())
            {
                XQueryParseTreeNode child = (XQueryParseTreeNode) iter.next();
                // Error children are skipped before their token indices are used.
                if (isErrorNode(child, tokens.size()))
                    continue;

                ILangToken startTok = (ILangToken) tokens.get(child.startTokenIndex());
                ILangToken endTok = (ILangToken) tokens.get(child.endTokenIndex());
                XQAstNode newNode = null;

                // The mapping matches XQAstExprFlwr's except that the rules 8548, 291, 302, 8504
                // and 289 are absent, so such children fall to the default branch.
                switch (child.ruleID())
                {
                    case 296:
                        newNode = new XQAstExprIf(child, startTok, endTok);
                        break;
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
                    case 319:
                    case 403:
                        newNode = new XQAstExprParenthesis(child, startTok, endTok);
                        break;
                    case 332:
                    case 8546:
                        newNode = new XQAstPathExpr(child, startTok, endTok);
                        break;
                    case 16406:
                    case 16606:
                    case 16613:
                        newNode = new XQAstPathLiteral(child, startTok, endTok);
                        break;
                    case 8486:
                        newNode = new XQAstPathFunction(child, startTok, endTok);
                        break;
                    case 347:
                        newNode = new XQAstExprTypeswitch(child, startTok, endTok);
                        break;
                    case 8473:
                        newNode = new XQAstXMLElement(child, startTok, endTok);
                        break;
                    // Recursion flattens unmatched parse levels, so nested recognised nodes end up
                    // as direct children of this if node.
                    default:
                        buildSubTree(child, tokens);
                }

                if (newNode != null)
                {
                    // Building before attaching keeps the recursion depth-first.
                    newNode.buildAst(tokens);
                    this.addChild(newNode);
                }
            }
        }
    }

}
