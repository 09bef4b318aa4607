/*
 * Represents a case-clause node. buildAst records a clause type under PROP_TYPE and then calls
 * buildSubTree, which adds no children here. The node therefore carries only its token range and
 * that type.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstCaseClause extends XQAstNode
{
  public XQAstCaseClause(XQueryParseTreeNode node, ILangToken first, ILangToken last)
  {
    super(node, first, last);
  }

  public int getNodeType()
  {
    return CASECLAUSE_CODE;
  }

  public void buildAst(List tokens)
  {
    super.buildAst(tokens);

    // 255 is the parser rule id of a case clause
    assert (node_.ruleID() == 255);
    // With rule 255 the stored type is CASECLAUSE_CODE (54). Any other rule, possible when
    // assertions are disabled, stores 1, which getCaseClauseType then returns.
    _props.put(new Integer(PROP_TYPE), node_.ruleID() == 255 ?
                                       new Integer(CASECLAUSE_CODE) :
                                       new Integer(1));

    buildSubTree(node_, tokens);

  }

  protected void buildSubTree(XQueryParseTreeNode topNode, List tokens)
  {
  }

 public int getCaseClauseType()
  {
    return ((Integer)_props.get(new Integer(PROP_TYPE))).intValue();
  }

}
