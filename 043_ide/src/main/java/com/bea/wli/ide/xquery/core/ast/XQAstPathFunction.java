/*
 * Builds the AST node for a function call. buildAst stores the lexeme of the call's first token as
 * PROP_NAME, then buildSubTree scans the call's subtree for arguments. Each recognised child
 * becomes a path, nested call, literal, FLWOR or typeswitch node; it is built with the same token
 * list and attached through addChild. Any other rule is descended into, so arguments nested under
 * wrapper nodes are still reached and attached directly to this call.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstPathFunction extends XQAstExpression
{

    public XQAstPathFunction(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public XQAstPathFunction()
    {
        super();
    }

    public int getNodeType()
    {
        return PATH_FUNCTION_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 8486;

        // The name is the lexeme of the first token in the node's span; for count($x) with count
        // as one token, the name is "count".
        _props.put(new Integer(PROP_NAME), _first.getLexeme());
        
        buildSubTree(node_, tokens);
    }

    /*
    * LANG:FUNCTION_CALL :=  (QNAME (#.selection()) LPAREN 
    *                           (FUNCTION_ARGUMENTS)? RPAREN 
    *                           #.paren(#FUNCTION_CALL)) 
    */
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
            // Error children are skipped before their token indexes are used on the token list.
            if (isErrorNode(child, tokens.size())) {
                continue;
            }
            ILangToken first = (ILangToken)tokens.get(child.startTokenIndex());
            ILangToken last = (ILangToken)tokens.get(child.endTokenIndex());
            XQAstNode childNode = null;
            switch (child.ruleID())
            {
                // structural grouping nodes we skip
                case 403:
                    buildSubTree(child, tokens);
                    break;

                case 332:
                case 8546:
                    // Both rule IDs map to XQAstPathExpr, the same mapping that XQAstUnit and
                    // XQAstUnionExpr use.
                    childNode = new XQAstPathExpr(child, first, last);
                    break;

                case 8486:
                    // A nested call gets its own XQAstPathFunction, whose buildAst repeats this
                    // scan for that call's arguments.
                    childNode = new XQAstPathFunction(child, first, last);
                    break;

                case 16406:
                case 16606:
                case 16613:
                    childNode = new XQAstPathLiteral(child, first, last);
                    break;

                case 290:
                    childNode = new XQAstExprFlwr(child, first, last);
                    break;

                case 347:
                    childNode = new XQAstExprTypeswitch(child, first, last);
                    break;

                default:
                    buildSubTree(child, tokens);
            }

            if (childNode != null)
            {
                // Each child is built before it is added, so its name, value and children are in
                // place when it joins this node; children are added in the order of the parse
                // tree's children.
                childNode.buildAst(tokens);
                addChild(childNode);
            }

        }
    }

    public String getName()
    {
        return (String)_props.get(new Integer(PROP_NAME));
    }

    /**
     * Replaces the name captured by buildAst; calling buildAst again would overwrite it with the
     * first token's lexeme.
     */
    public void setName(String name)
    {
        _props.put(new Integer(PROP_NAME), name);
    }
}
