/*
 * Builds the root of the AST for a whole query. buildAst calls buildSubTree, which searches the
 * parse tree for rule 8519, handled by buildProlog, and rule 8522, handled by buildQueryBody.
 * buildProlog creates function and namespace declaration nodes, and buildQueryBody maps expression
 * rules to their node classes. Every created node is built with the same token list and attached
 * directly to this unit, so declarations and body expressions end up as siblings in parse order.
 * PROP_PROLOG_PARSED and PROP_BODY_PARSED record which of the two sections were reached.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstUnit extends XQAstNode
{

    public XQAstUnit(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return UNIT_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        // build the sub tree for this node
        buildSubTree(node_, tokens);
    }

    /*
     * LANG:XQUERY :=  DECLARATION_SEPARATOR? (QUERY_PROLOG 
     * DECLARATION_SEPARATOR DECLARATION_SEPARATOR)? ( UPDATE_EXPR | 
     * QUERY_BODY ) DECLARATION_SEPARATOR?
     * 
     */
    protected void buildSubTree(XQueryParseTreeNode node, List tokens)
    {
        List children = node.children();
        // A leaf parse node has no children list, so the search ends on this branch.
        if (children == null)
        {
            return;
        }

        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            XQueryParseTreeNode child = (XQueryParseTreeNode)iter.next();
            // No tokens are looked up at this level; children are told apart only by rule ID, and
            // the section builders below do their own isErrorNode checks.
            switch (child.ruleID())
            {
                case 8519:
                    buildProlog(child, tokens);
                    // The flag is set once buildProlog returns, even if the prolog produced no
                    // nodes, so it records only that the section was reached.
                    _props.put(new Integer(PROP_PROLOG_PARSED), Boolean.TRUE);
                    break;

                case 8522:
                    buildQueryBody(child, tokens);
                    // As with the prolog, the flag marks that a body was reached, not that any
                    // expression node came out of it.
                    _props.put(new Integer(PROP_BODY_PARSED), Boolean.TRUE);
                    break;

                default:
                    // Any other node is searched further, so a prolog or body nested under wrapper
                    // nodes is still found.
                    buildSubTree(child, tokens);
            }
        }
    }

    /*
     * LANG:QUERY_PROLOG :=  (NAMESPACE_DECL | DEF_VAR | 
     * DEF_FUNCTION | OPTION_DECL | CONTEXT_DECL)+ 
     * 
     * LANG:NAMESPACE_DECL :=  'declare' 'namespace' !NCNAME 
     * #NAMESPACE_DECL '=' StringLiteral #DECL_VALUE 
     * 
     * LANG:NAMESPACE_DECL :=  'declare' 'default' ( 
     * 'element' | 'function' ) 'namespace' StringLiteral 
     * #DECL_VALUE 
     * 
     * LANG:DEF_FUNCTION :=  'declare' 'function' QNAME 
     * <LPAREN> (PARAMS)? <RPAREN> ('as' #SEQUENCE_TYPE)? 
     * ( EXPR_BLOCK | EXPR | 'external') 
     * 
     * LANG:DEF_VAR :=  'declare' 'variable' #PARAM ':=' 
     * EXPR_SINGLE 
     * 
     * LANG:OPTION_DECL  :=  'declare' 'option' QNAME VALUE // 
     * weblogic specific
     * 
     * 
     * LANG:CONTEXT_DECL :=  'declare' 'context' 'item' 
     * ('as' SEQUENCE_TYPE)? ':=' EXPR 
     */
    private void buildProlog(XQueryParseTreeNode node, List tokens)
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
            if (isErrorNode(child, tokens.size())) {
                continue;
            }
            ILangToken startToken = (ILangToken)tokens.get(child.startTokenIndex());
            ILangToken endToken = (ILangToken)tokens.get(child.endTokenIndex());
            XQAstNode astNode = null;
            // Only rules 8487 and 8502 create prolog nodes here, as XQAstFunctionDecl and
            // XQAstNSDecl; every other rule is searched for those two rules further down.
            switch (child.ruleID())
            {
                case 8487:
                    astNode = new XQAstFunctionDecl(child, startToken, endToken);
                    break;

                case 8502:
                    astNode = new XQAstNSDecl(child, startToken, endToken);
                    break;

                default:
                    // Recursion looks through wrapper nodes, so declarations at any depth are
                    // attached directly to the unit rather than under their wrappers.
                    buildProlog(child, tokens);
                    break;
            }

            if (astNode != null)
            {
                // Each declaration builds its own subtree before it is attached to the unit.
                astNode.buildAst(tokens);
                addChild(astNode);
            }
        }
    }

    /*
     * Builds the nodes for the expressions of the query body.
     */
    private void buildQueryBody(XQueryParseTreeNode node, List tokens)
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
            if (isErrorNode(child, tokens.size())) {
                continue;
            }
            // A child's span runs from first to last inclusive, since the end index names the last
            // token rather than the one after it.
            int firstIndex = child.startTokenIndex();
            int lastIndex = child.endTokenIndex();
            ILangToken first = (ILangToken)tokens.get(firstIndex);
            ILangToken last = (ILangToken)tokens.get(lastIndex);

            XQAstNode childNode = null;
            // Recursion stops at the first recognised rule: once a node such as an if, FLWOR or
            // element is created, its interior is left to that node's own buildAst, and only
            // unrecognised wrappers are descended into here.
            switch (child.ruleID())
            {
                case 247:
                case 316:
                    childNode = new XQAstExprBoolean(child, first, last);
                    break;

                case 262:
                    childNode = new XQAstExprComp(child, first, last);
                    break;

                case 332:
                case 8546:
                    childNode = new XQAstPathExpr(child, first, last);
                    break;

                case 8486:
                    childNode = new XQAstPathFunction(child, first, last);
                    break;

                case 8473:
                    childNode = new XQAstXMLElement(child, first, last);
                    break;

                case 8479:
                    childNode = new XQAstExprEnclosed(child, first, last);
                    break;

                case 16406:
                case 16606:
                case 16613:
                    childNode = new XQAstPathLiteral(child, first, last);
                    break;

                case 296:
                    childNode = new XQAstExprIf(child, first, last);
                    break;

                case 290:
                    childNode = new XQAstExprFlwr(child, first, last);
                    break;

                case 347:
                    childNode = new XQAstExprTypeswitch(child, first, last);
                    break;

                default:
                    // Unrecognised wrapper nodes are searched recursively, so expressions nested
                    // in them become direct children of the unit.
                    buildQueryBody(child, tokens);
                    break;
            }

            if (childNode != null)
            {
                // Building before adding means the unit's children are complete trees in body
                // order.
                childNode.buildAst(tokens);
                addChild(childNode);
            }
        }
    }

}
