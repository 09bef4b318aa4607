/*
 * Builds an AND/OR expression node from a parser tree node. buildAst runs the base setup and
 * records the operator from the node's rule id. It then walks only the direct children, skipping
 * error nodes, and wraps each recognised child rule in its AST class. Each new child builds its
 * own subtree before being attached. Children with any other rule id are dropped rather than
 * descended into, unlike the walks in the comparison and enclosed builders.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprBoolean extends XQAstExpression
{
  public XQAstExprBoolean(XQueryParseTreeNode node,
                          ILangToken               first,
                          ILangToken               last)
  {
    super(node, first, last);
  }

  public XQAstExprBoolean()
  {
    super();
  }

  public int getNodeType()
  {
    return EXPR_BOOLEAN_CODE;
  }

  public void buildAst(List tokens)
  {
    super.buildAst(tokens);
    
    // parser rule ids: 247 and 316 are boolean expressions, 247 being the AND form
    assert (node_.ruleID() == 247 ||
            node_.ruleID() == 316);
    // Any rule other than 247, such as 316, or an unexpected rule when assertions are disabled,
    // falls to OR (0).
    _props.put(new Integer(PROP_OPERATOR), node_.ruleID() == 247 ?
                                           new Integer(AND) :
                                           new Integer(OR));
   
    List children = node_.children();
    if (children != null) 
    {
      XQueryParseTreeNode tmpNode; 
      for (Iterator it = children.iterator(); it.hasNext(); )
      {
        tmpNode = (XQueryParseTreeNode)it.next();

        // Error children are skipped before their start and end indices are used to fetch tokens
        // from the list.
        if (isErrorNode(tmpNode, tokens.size()))
          continue;
        
        ILangToken first = (ILangToken)tokens.get(tmpNode.startTokenIndex());
        ILangToken last = (ILangToken)tokens.get(tmpNode.endTokenIndex());
        
        XQAstNode tmpAst = null;
        switch(tmpNode.ruleID())
        {
          case 262:
            tmpAst = new XQAstExprComp(tmpNode, first, last);

            break;
          case 247:
          case 316:
            tmpAst = new XQAstExprBoolean(tmpNode, first, last);
            break;
          case 332:
          case 8546:
            tmpAst = new XQAstPathExpr(tmpNode, first, last);
            break;
          case 8486:
            tmpAst = new XQAstPathFunction(tmpNode, first, last);
            break;
          case 16406:
          case 16606:
          case 16613:
            tmpAst = new XQAstPathLiteral(tmpNode, first, last);
            break;
        }
        // An unmatched rule id leaves tmpAst null, so that child and everything beneath it add
        // nothing to the tree.
        if (tmpAst != null)
        {
          tmpAst.buildAst(tokens);
          addChild(tmpAst);
        }
      }
    }
  }

  public int getOperator()
  {
    return ((Integer)_props.get(new Integer(PROP_OPERATOR))).intValue();
  }

  /**
   * Replaces the operator recorded by buildAst; nothing restricts op to AND or OR.
   */
  public void setOperator(int op)
  {
    _props.put(new Integer(PROP_OPERATOR), new Integer(op));
  }


}
