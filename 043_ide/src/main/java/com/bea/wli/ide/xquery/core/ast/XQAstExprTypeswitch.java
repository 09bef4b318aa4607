/*
 * Builds the AST of a typeswitch expression from a parse node carrying rule 347. buildSubTree maps
 * recognised child rules to AST nodes, descends through unrecognised ones, and attaches each new
 * node after it builds its own subtree. The first node created that is an XQAstExpression is
 * tagged as the operand through its PROP_TYPE property, and isOperandExpression reads that tag
 * back.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprTypeswitch extends XQAstExpression
{
    /**
     * Set once the operand is tagged; it lives on the instance so the recursive buildSubTree calls
     * see it, while a nested typeswitch gets its own flag.
     */
    private boolean operandFound = false;

    public XQAstExprTypeswitch(XQueryParseTreeNode node, ILangToken start, ILangToken end)
    {
        super(node, start, end);
    }

    public int getNodeType()
    {
        return EXPR_TYPESWITCH_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 347;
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
                if (isErrorNode(child, tokens.size()))
                    continue;

                ILangToken startTok = (ILangToken) tokens.get(child.startTokenIndex());
                ILangToken endTok = (ILangToken) tokens.get(child.endTokenIndex());
                XQAstNode newNode = null;

                switch (child.ruleID())
                {
                    // Rule 255 is the one XQAstFLCClause labels CASECLAUSE_CODE; that class
                    // extends XQAstNode, not XQAstExpression, so a clause never becomes the
                    // operand.
                    case 255:
                        newNode = new XQAstFLCClause(child, startTok, endTok);
                        break;

                    case 347:
                        newNode = new XQAstExprTypeswitch(child, startTok, endTok);
                        break;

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

                    case 8473:
                        newNode = new XQAstXMLElement(child, startTok, endTok);
                        break;

                    // Unmatched parse levels are flattened; recognised descendants attach directly
                    // here and still count for the operand check, since operandFound is shared
                    // across the recursion.
                    default:
                        buildSubTree(child, tokens);
                }

                // The first expression child is marked as the typeswitch operand
                if (newNode instanceof XQAstExpression && !operandFound)
                {
                    operandFound = true;
                    // The tag goes in before the child builds and is attached. For example, if the
                    // first recognised child has rule 255 and the second rule 332, the clause
                    // stays untagged and the XQAstPathExpr becomes the operand.
                    newNode._props.put(new Integer(PROP_TYPE), new Integer(OPERAND_EXPR_CODE));
                }

                if (newNode != null)
                {
                    newNode.buildAst(tokens);
                    this.addChild(newNode);
                }
            }
        }
    }

    /**
     * Returns true only when PROP_TYPE holds OPERAND_EXPR_CODE; an expression with no PROP_TYPE
     * entry yields false.
     */
    static public boolean isOperandExpression(XQAstExpression expr)
    {
        Integer state = (Integer) expr._props.get(new Integer(PROP_TYPE));
        if (state != null && state.intValue() == OPERAND_EXPR_CODE)
            return true;

        return false;
    }
}
