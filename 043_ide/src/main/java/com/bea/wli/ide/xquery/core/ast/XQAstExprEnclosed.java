/*
 * Builds an enclosed-expression node whose children are the AST nodes found inside it. buildAst
 * runs the base setup, then buildSubTree walks the parser children. Each recognised rule id
 * becomes its AST class: FLWR, if, XML element, path, path function, typeswitch, boolean,
 * comparison or literal. Each new node builds its own subtree before being attached. Unrecognised
 * rules are recursed through. getEnclosedExpression returns the first attached child that is an
 * XQAstExpression, or null when there is none.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprEnclosed extends XQAstExpression
{
  public XQAstExprEnclosed(XQueryParseTreeNode node, 
														ILangToken first, 
														ILangToken last)
  {
    super(node, first, last);
  }
  
  public int getNodeType()
  {
    return EXPR_ENCLOSED_CODE;
  }

  public void buildAst(List tokens)
  {
    super.buildAst(tokens);
    
    // 8479 is the parser rule id of an enclosed expression
    assert (node_.ruleID() == 8479);

    buildSubTree(node_, tokens);
  }

  public XQAstExpression getEnclosedExpression()
  {
    List children = getChildrenByClass(XQAstExpression.class);
    // An empty match list, for example when every child was an error node, yields null rather than
    // an exception.
    return (children.size() > 0) ? (XQAstExpression)children.get(0) : null;
  }

  protected void buildSubTree(XQueryParseTreeNode topNode, List tokens)
  {
    List children = topNode.children();
    if (children != null)
    {
      XQueryParseTreeNode tmpNode; 
      for (Iterator it = children.iterator(); it.hasNext(); )
      {
        tmpNode = (XQueryParseTreeNode)it.next();
        // Error children are skipped before their token indices are used.
        if (isErrorNode(tmpNode, tokens.size()))
          continue;
        
        ILangToken first = (ILangToken)tokens.get(tmpNode.startTokenIndex());
        ILangToken last = (ILangToken)tokens.get(tmpNode.endTokenIndex());

        XQAstNode tmpAst = null;
        switch(tmpNode.ruleID())
        {
          case 290:
            tmpAst = new XQAstExprFlwr(tmpNode, first, last);
            break;
          case 296:
            tmpAst = new XQAstExprIf(tmpNode, first, last);
            break;
          case 8473:
            tmpAst = new XQAstXMLElement(tmpNode, first, last);
            break;
          case 332:
          case 8546:
            tmpAst = new XQAstPathExpr(tmpNode, first, last);
            break;
          case 8486:
            tmpAst = new XQAstPathFunction(tmpNode, first, last);
            break;
          case 347:
            tmpAst = new XQAstExprTypeswitch(tmpNode, first, last);
            break;
          case 247:
          case 316:
            tmpAst = new XQAstExprBoolean(tmpNode, first, last);
            break;
          case 262:
            tmpAst = new XQAstExprComp(tmpNode, first, last);
            break;
          case 16406:
          case 16606:
          case 16613:
            tmpAst = new XQAstPathLiteral(tmpNode, first, last);
            break;
          // Descending into unrecognised rules lets an expression wrapped in intermediate parser
          // rules still attach directly to this node.
          default:
            buildSubTree(tmpNode, tokens);
        }
        if (tmpAst != null)
        {
          // The child's buildAst runs first, so by the time buildAst returns here the whole nested
          // tree exists.
          tmpAst.buildAst(tokens);
          addChild(tmpAst);
        }
      }
    }
  }
}
