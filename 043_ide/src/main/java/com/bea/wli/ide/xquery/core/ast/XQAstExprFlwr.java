/*
 * Builds the AST children of a FLWR expression from its parse-tree node. buildAst runs the base
 * setup, then buildSubTree walks the parse children and maps each recognised rule ID to an AST
 * node class. Each new node builds its own subtree through its buildAst and is then attached here.
 * Unrecognised parse nodes are descended into, so their recognised descendants attach to this same
 * node, and a FLWR left with no expression children gets an empty XQAstPathExpr.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprFlwr extends XQAstExpression
{
    public XQAstExprFlwr(XQueryParseTreeNode node, ILangToken start, ILangToken end)
    {
        super(node, start, end);
    }

    public int getNodeType()
    {
        return EXPR_FLWR_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        // The parse node must carry rule 290, the same ID that buildSubTree below maps to this
        // class when FLWRs nest.
        assert node_.ruleID() == 290;
        buildSubTree(node_, tokens);
    }

    /**
     * Called first with node_ and then recursively with intermediate parse nodes; parent tells the
     * two apart for the empty-expression check at the end.
     */
    protected void buildSubTree(XQueryParseTreeNode parent, List tokens)
    {
        List children = parent.children();
        if (children != null)
        {
            Iterator iter = children.iterator();
            while (iter.hasNext())
            {
                XQueryParseTreeNode child = (XQueryParseTreeNode) iter.next();
                // Error children are dropped before their start and end indices are used to look
                // up tokens below.
                if (isErrorNode(child, tokens.size()))
                    continue;

                ILangToken startTok = (ILangToken) tokens.get(child.startTokenIndex());
                ILangToken endTok = (ILangToken) tokens.get(child.endTokenIndex());
                XQAstNode newNode = null;

                switch (child.ruleID())
                {
                    case 8548:
                        newNode = new XQAstFLWClause(child, startTok, endTok);
                        break;
                    case 291:
                    case 302:
                        newNode = new XQAstFLCClause(child, startTok, endTok);
                        break;
                    case 296:
                        newNode = new XQAstExprIf(child, startTok, endTok);
                        break;
                    case 290:
                        newNode = new XQAstExprFlwr(child, startTok, endTok);
                        break;
                    case 8504:
                        newNode = new XQAstFLOClause(child, startTok, endTok);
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
                    case 289:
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
                    // Unmatched nodes produce no AST node, and recursing flattens them: a
                    // recognised grandchild under an unmatched child is added directly to this
                    // FLWR node.
                    default:
                        buildSubTree(child, tokens);
                }

                if (newNode != null)
                {
                    // The child builds its whole subtree before it is attached, so the tree is
                    // filled depth-first.
                    newNode.buildAst(tokens);
                    this.addChild(newNode);
                }
            }

            // This check also runs at the end of every recursive call, but only the call with
            // parent == node_ can reach the empty-expression step. XQAstFLCClause extends
            // XQAstNode rather than XQAstExpression, so clause children do not count here. When
            // node_ has no children list, the loop and this check are both skipped and no empty
            // expression is added.
            List exprNodes = this.getChildrenByClass(XQAstExpression.class);
            if (parent != node_ || (exprNodes != null && !exprNodes.isEmpty()))
                return;

            // We don't have any expression children.  Add an empty one.
            this.addChild(new XQAstPathExpr());
        }
    }
}
