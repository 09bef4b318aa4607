/*
 * Builds the AST node for one parameter declaration. buildAst checks the rule, then buildSubTree
 * walks the parse children recursively. Along the way it stores the dollar-prefixed variable name
 * under PROP_NAME and hands type children to the inherited builders, and getName reads that name
 * back afterwards.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstParam extends XQAstNode
{

    XQAstParam(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return PARAM_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        // The assertion runs only when Java assertions are enabled; otherwise a node with any
        // other rule is processed without complaint.
        assert node_.ruleID() == 8509;
        buildSubTree(node_, tokens);
    }

    /*
     * LANG:PARAM  :=  '$' QNAME ('as' SEQUENCE_TYPE)? 
     */
    protected void buildSubTree(XQueryParseTreeNode node, List tokens)
    {
        List children = node.children();
        // A leaf parse node has no children list, so returning here ends this branch of the
        // recursion.
        if (children == null)
        {
            return;
        }

        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            XQueryParseTreeNode child = (XQueryParseTreeNode)iter.next();
            // Children that isErrorNode flags against the token count are skipped before their
            // start and end indexes are used to look up tokens.
            if (isErrorNode(child, tokens.size())) {
                continue;
            }
            ILangToken first = (ILangToken)tokens.get(child.startTokenIndex());
            ILangToken last = (ILangToken)tokens.get(child.endTokenIndex());
            switch (child.ruleID())
            {
                case 8531:
                    buildSequenceType(tokens, child);
                    break;

                // Example: if getQNameValue yields "x", the stored name is "$x", which is what
                // getName returns.
                case 8546:
                {
                    //  value is required and is a string
                    String varName = "$" + getQNameValue(child, tokens);
                    // store the variable name
                    _props.put(new Integer(PROP_NAME), varName);
                }
                break;

                case 8478:
                    buildElementTestType(tokens, child);
                    break;

                default:
                    // Any other rule is treated as a wrapper, and its children go through the same
                    // switch, so matching nodes nested at any depth are still found.
                    buildSubTree(child, tokens);
            }

        }
    }

    public String getName()
    {
        // The value is set only by the 8546 branch of buildSubTree, so it is filled only after
        // buildAst has run.
        return (String)_props.get(new Integer(PROP_NAME));
    }

}
