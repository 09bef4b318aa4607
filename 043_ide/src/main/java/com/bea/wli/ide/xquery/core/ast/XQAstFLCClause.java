/*
 * Builds the AST of a for or let clause, or a typeswitch case clause, from a parse node with rule
 * 291, 302 or 255. buildAst records which kind under PROP_NAME, then buildSubTree walks the parse
 * children while keeping a pending variable node. An 8546 child opens a new XQAstFLCVar attached
 * to this clause, and the expressions that follow are attached under that variable instead of the
 * clause. Most expression rules close the pending variable afterwards, so the next 8546 child
 * starts a new one, and getFLCType reads back the stored kind.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstFLCClause extends XQAstNode
{
    public XQAstFLCClause(XQueryParseTreeNode node,
                          ILangToken          startTok,
                          ILangToken          endTok)
    {
        super(node, startTok, endTok);
    }

    public int getNodeType()
    {
        return FLCLAUSE_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 291
               || node_.ruleID() == 302
               || node_.ruleID() == 255;

        // The stored kind is one of CASECLAUSE_CODE, FOR or LET; a rule outside these three stores
        // nothing.
        switch (node_.ruleID())
        {
            case 255:
                _props.put(new Integer(PROP_NAME), new Integer(CASECLAUSE_CODE));
                break;
            case 291:
                _props.put(new Integer(PROP_NAME), new Integer(FOR));
                break;
            case 302:
                _props.put(new Integer(PROP_NAME), new Integer(LET));
                break;
        }

        buildSubTree(node_, tokens);
    }

    protected void buildSubTree(XQueryParseTreeNode parent, List tokens)
    {
        // varNode is the pending variable and is local to one call, so a recursive call for a
        // nested 291 or 302 rule starts with none pending.
        XQAstNode varNode = null;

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
                    case 8515:
                        // Only the first grandchild is used, so this child must have a non-empty
                        // children list, and XQAstFLCVar.buildAst asserts rule 8546 on it. The
                        // resulting variable is attached under the pending one, or dropped when
                        // none is pending, and varNode is left unchanged.
                        XQueryParseTreeNode newChild = (XQueryParseTreeNode) child.children().get(0);
                        ILangToken startToken = (ILangToken) tokens.get(newChild.startTokenIndex());
                        ILangToken endToken = (ILangToken) tokens.get(newChild.endTokenIndex());
                        XQAstFLCVar flcVar = new XQAstFLCVar(newChild, startToken, endToken);
                        flcVar.buildAst(tokens);
                        if (varNode != null)
                        {
                            varNode.addChild(flcVar);
                        }
                        break;

                    case 8546:
                        // A pending variable that has no child yet takes this 8546 node as its
                        // path expression. For example, with three 8546 children in a row, the
                        // first opens a variable, the second becomes its XQAstPathExpr, and the
                        // third, finding the variable no longer empty, opens a second variable.
                        if (varNode != null && varNode.getChildCount() == 0)
                        {
                            newNode = new XQAstPathExpr(child, startTok, endTok);
                            newNode.buildAst(tokens);
                            varNode.addChild(newNode);
                        }
                        else
                        {
                            XQAstFLCVar newVar = new XQAstFLCVar(child, startTok, endTok);
                            newVar.buildAst(tokens);
                            if (varNode != null && varNode.getChildCount() == 0)
                            {
                                varNode.addChild(newVar);
                            }
                            else
                            {
                                varNode = newVar;
                                this.addChild(varNode);
                            }
                        }
                        break;

                    case 332:
                        newNode = new XQAstPathExpr(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        // Clearing varNode means later nodes no longer attach to this variable and
                        // the next 8546 child opens a fresh one; the same pattern repeats in the
                        // cases below.
                        varNode = null;
                        break;

                    case 8531:
                        // Sequence-type information goes to the pending variable; without one it
                        // is ignored.
                        if (varNode != null)
                            varNode.buildSequenceType(tokens, child);
                        break;

                    case 8478:
                        // Handled only while a variable is pending; otherwise the node is ignored.
                        if (varNode != null)
                            buildElementTestType(tokens, child);
                        break;

                    case 347:
                        newNode = new XQAstExprTypeswitch(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 296:
                        newNode = new XQAstExprIf(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 290:
                        newNode = new XQAstExprFlwr(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 291:
                    case 302:
                        // Nested for or let rules are flattened into this clause, though their
                        // variables are tracked by the recursive call's own varNode.
                        buildSubTree(child, tokens);
                        break;

                    case 349:
                        newNode = new XQAstUnionExpr(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 8473:
                        newNode = new XQAstXMLElement(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 16406:
                    case 16606:
                    case 16613:
                        newNode = new XQAstPathLiteral(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 8486:
                        newNode = new XQAstPathFunction(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    case 319:
                    case 403:
                        newNode = new XQAstExprParenthesis(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);
                        varNode = null;
                        break;

                    // Anything else we make a general expression and grab the literal
                    default:
                        // Unlike the cases above, this keeps varNode, so several unrecognised
                        // children in a row all attach to the same pending variable; with none
                        // pending the built node is discarded.
                        newNode = new XQAstExprUser(child, startTok, endTok);
                        newNode.buildAst(tokens);
                        if (varNode != null)
                            varNode.addChild(newNode);

                }
            }
        }
    }

    /**
     * Valid only after buildAst stored a kind; otherwise the lookup returns null and unboxing it
     * throws NullPointerException.
     */
    public int getFLCType()
    {
        return ((Integer) _props.get(new Integer(PROP_NAME))).intValue();
    }
}
