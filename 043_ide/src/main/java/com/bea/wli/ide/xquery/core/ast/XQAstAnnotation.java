package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstAnnotation extends XQAstNode
{
  /**
   * Constructor
   * @param first
   * @param last
   */
  public XQAstAnnotation(XQueryParseTreeNode node, ILangToken first, ILangToken last)
  {
    super(node, first, last);
  }
  
  public int getNodeType()
  {
    return ANNOTATION_CODE;
  }

  public void buildAst(List tokens)
  {
    super.buildAst(tokens);
    
    // strip the two delimiter characters on each side of the annotation
    String annotation = _first.getLexeme();
    // The lexeme must be at least four characters long, or substring throws. E.g. a 10-character
    // lexeme keeps characters 2 to 7, which are then trimmed.
    annotation = annotation.substring(2, annotation.length() - 2).trim();
    _props.put(new Integer(PROP_VALUE), annotation);
  }
  

}
