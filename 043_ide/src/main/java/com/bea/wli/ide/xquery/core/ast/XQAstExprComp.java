/*
 * Builds a comparison expression node made of operand children and an operator code. Each instance
 * fills its own table from lexeme to operator code in whichever constructor runs. buildAst runs
 * the base setup, then buildSubTree walks the parser children recursively. The operator child
 * (rule -6) is looked up in the table. Path, function and literal rules become AST children. Any
 * other rule is descended into, so operands nested under intermediate parser rules are still
 * found.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstExprComp extends XQAstExpression
{
	/**
	 * Keys are trimmed operator lexemes. Symbolic forms map to GENERAL_GENERIC_* codes and keyword
	 * forms to GENERIC_* codes. Both constructors fill it with identical entries, so a new
	 * operator has to be added in both places.
	 */
	private HashMap _operators = new HashMap();

  public XQAstExprComp(XQueryParseTreeNode node, 
                       ILangToken first, 
                       ILangToken last)
  {
    super(node, first, last);
		_operators.put("=", new Integer(GENERAL_GENERIC_EQUAL));
		_operators.put("!=", new Integer(GENERAL_GENERIC_NOT_EQUAL));
		_operators.put(">", new Integer(GENERAL_GENERIC_GREATER_THAN));
		_operators.put("<", new Integer(GENERAL_GENERIC_LESS_THAN));
		_operators.put(">=", new Integer(GENERAL_GENERIC_GREATER_EQUAL));
		_operators.put("<=", new Integer(GENERAL_GENERIC_LESS_EQUAL));
		_operators.put("eq", new Integer(GENERIC_EQUAL));
		_operators.put("ne", new Integer(GENERIC_NOT_EQUAL));
		_operators.put("gt", new Integer(GENERIC_GREATER_THAN));
		_operators.put("lt", new Integer(GENERIC_LESS_THAN));
		_operators.put("ge", new Integer(GENERIC_GREATER_EQUAL));
		_operators.put("le", new Integer(GENERIC_LESS_EQUAL));
  }

  public XQAstExprComp()
  {
    super();
    _operators.put("=", new Integer(GENERAL_GENERIC_EQUAL));
    _operators.put("!=", new Integer(GENERAL_GENERIC_NOT_EQUAL));
    _operators.put(">", new Integer(GENERAL_GENERIC_GREATER_THAN));
    _operators.put("<", new Integer(GENERAL_GENERIC_LESS_THAN));
    _operators.put(">=", new Integer(GENERAL_GENERIC_GREATER_EQUAL));
    _operators.put("<=", new Integer(GENERAL_GENERIC_LESS_EQUAL));
    _operators.put("eq", new Integer(GENERIC_EQUAL));
    _operators.put("ne", new Integer(GENERIC_NOT_EQUAL));
    _operators.put("gt", new Integer(GENERIC_GREATER_THAN));
    _operators.put("lt", new Integer(GENERIC_LESS_THAN));
    _operators.put("ge", new Integer(GENERIC_GREATER_EQUAL));
    _operators.put("le", new Integer(GENERIC_LESS_EQUAL));
  }

  public int getNodeType()
  {
    return EXPR_COMP_CODE;
  }

  public void buildAst(List tokens)
  {
    super.buildAst(tokens);
    
    // 262 is the parser rule id of a comparison expression
    assert (node_.ruleID() == 262);

    // The walk starts at this node's own parser node. Deeper recursive calls still attach children
    // and set the operator on this same instance.
    buildSubTree(node_, tokens);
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
        if (isErrorNode(tmpNode, tokens.size()))
          continue;
        
        ILangToken first = (ILangToken)tokens.get(tmpNode.startTokenIndex());
        ILangToken last = (ILangToken)tokens.get(tmpNode.endTokenIndex());
        
        XQAstNode tmpAst = null;
        switch(tmpNode.ruleID())
        {
          // The operator text is read from the first token of this child, not from the child's
          // whole range.
          case -6:
          {
            // Trimming stops surrounding whitespace from defeating the lookup. An unknown operator
            // such as "<<" falls back to GENERAL_GENERIC_EQUAL (0). If two operator children were
            // seen, the later one would win.
            String operator = first.getLexeme().trim();
            if (_operators.get(operator) != null)
              _props.put(new Integer(PROP_OPERATOR), 
                       _operators.get(operator));
            else
              _props.put(new Integer(PROP_OPERATOR), 
                     new Integer(GENERAL_GENERIC_EQUAL));
            break;
          }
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
          // Recursing here flattens intermediate parser levels, so operands found deep in the tree
          // attach directly to this node, in walk order.
          default:
            buildSubTree(tmpNode, tokens);
        }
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
   * Overwrites the code found during buildSubTree; op is not checked against the codes in the
   * table.
   */
  public void setOperator(int op)
  {
    _props.put(new Integer(PROP_OPERATOR), new Integer(op));
  }


}
