/*
 * Holds one function declaration from a query prolog: its name, body text, parameters with type
 * ids, and return type id. It is built either from a parsed declaration node or directly from
 * values. It can then render the declaration as 2004-style "declare function" text or 2002-style
 * "define function" text. Type ids come from XQueryParser.parseType and are printed through
 * MappedXQueryTypes, where -1 means untyped and leaves out the annotation; a null body is rendered
 * as an external function.
 */
package com.bea.wli.ide.xquery.core.parse;

import com.bea.wli.ide.xquery.core.ast.XQAstExprEnclosed;
import com.bea.wli.ide.xquery.core.ast.XQAstExpression;
import com.bea.wli.ide.xquery.core.ast.XQAstFunctionDecl;
import com.bea.wli.ide.xquery.core.ast.XQAstParam;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * XQueryFunction defines an XQuery function used in an XQuery's prolog.
 */
public class XQueryFunction implements Serializable {
  String _functionName;
  String _functionExpression;
  XQueryFunctionArgument[] _functionArguments;
  int _returnType;
  
  /**
   * Construct an XQueryFunction based off of the AST element of the XQuery
   */
  XQueryFunction(XQAstFunctionDecl function) {
    // Stays UNKNOWN_TYPE when the declaration has no return type.
    _returnType = MappedXQueryTypes.UNKNOWN_TYPE;
    _functionName = function.getName();
    
    // Body text is taken only when an enclosed expression exists; otherwise it stays null, and
    // both generators then render the function as external.
    Object obj =  function.getExpression();
    if (obj != null) {
      XQAstExprEnclosed expr = (XQAstExprEnclosed)obj;
      obj = expr.getEnclosedExpression();
      if (obj != null) {
        _functionExpression = ((XQAstExpression)obj).getText();
      }
    }
    
    
    List paramList = function.getChildrenByClass(XQAstParam.class);
    _functionArguments = new XQueryFunctionArgument[paramList.size()];
     
    int index = 0;
    Iterator ite = paramList.iterator();
    while (ite.hasNext()) {
      XQAstParam param = (XQAstParam)ite.next();
	    // substring(1) drops the first character of the parameter name, and both generators put a
	    // '$' back in front of it.
	    _functionArguments[index] = new XQueryFunctionArgument(
				param.getName().substring(1),
				XQueryParser.parseType(param.getType()));
      index++;
    }
    
    if (function.getType() != null) {
      _returnType = XQueryParser.parseType(function.getType());
    }
  }

  /**
   * Keeps the given array itself rather than a copy, so later changes the caller makes to it show
   * up here.
   */
  public XQueryFunction(String name, XQueryFunctionArgument[] args, int retval, String expression)
  {
	_functionName = name;
	_functionArguments = args;
	_returnType = retval;
    _functionExpression = expression;
  }  
  public String getFunctionName() {
    return _functionName;
  }
  
  public String getFunctionExpression() {
    return _functionExpression;
  }
  
  public XQueryFunctionArgument[] getArguments() {
    return _functionArguments;
  }
  
  public int getReturnType() {
    return _returnType;
  }  

  /**
   * Generate string for XQuery text
   */
  public String generateString() {
    MappedXQueryTypes.Version v2004 = MappedXQueryTypes.Version.v2004;
    StringBuffer sb = new StringBuffer();
    sb.append("declare function ")
      .append(_functionName)
      .append("(");
    
    for (int i=0; i<_functionArguments.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append("$")
        .append(_functionArguments[i].getName());
      // For example, a parameter named x with type 9 prints as "$x as xs:string".
      if (_functionArguments[i].getType() != -1) {  
        sb.append(" as ")
          .append(MappedXQueryTypes.getXQueryTypeName(_functionArguments[i].getType(), v2004));
      }
    }
    
    sb.append(")");

    if (_returnType != -1) {  
      sb.append(" as ")
        .append(MappedXQueryTypes.getXQueryTypeName(_returnType, v2004));
    }
    
    // The body goes on its own line, indented two spaces, with CRLF line ends, for example:
    // declare function f($a as xs:int) as xs:string {\r\n  body\r\n};
    if (_functionExpression != null) {
      sb.append(" {\r\n  ")
        .append(_functionExpression)
        .append("\r\n}");    
    }
    else {
      sb.append(" external");
    }
    sb.append(";");
    return sb.toString();
  }
  
  /**
   * Generate String in XQuery 2002 specification
   */
  public String generateString2002() {
    // The 2002 form puts each type before its parameter name, uses "returns", places "external"
    // before "function", and adds no trailing semicolon.
    MappedXQueryTypes.Version v2002 = MappedXQueryTypes.Version.v2002;
    StringBuffer sb = new StringBuffer();
    sb.append("define ");
    
    if (_functionExpression == null) {
      sb.append("external ");
    }
    
    sb.append("function ")
      .append(_functionName)
      .append("(");
    
    for (int i=0; i<_functionArguments.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      if (_functionArguments[i].getType() != -1) {
        sb.append(MappedXQueryTypes.getXQueryTypeName(_functionArguments[i].getType(), v2002))
          .append(" ");
      }
      sb.append("$")
        .append(_functionArguments[i].getName());
    }
    
    sb.append(")");
    if (_returnType != -1) {
      sb.append(" returns ")
        .append(MappedXQueryTypes.getXQueryTypeName(_returnType, v2002));
    }

    if (_functionExpression != null) {
      sb.append(" {\n");
      sb.append("      ")
        .append(_functionExpression)
        .append("\n");
      sb.append("}");
    }
    
    return sb.toString();
  }

  /**
   * Debug text that shows raw type ids rather than type names.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("[XQuery Function: ");
    sb.append("name=" + _functionName);
    sb.append(" args=(");
    for (int i=0; i<_functionArguments.length; i++) {
      sb.append(_functionArguments[i]);
      if (i < _functionArguments.length - 1) {
        sb.append(", ");
      }
    }
    sb.append(" return=" + _returnType);
    sb.append(" expr=" + _functionExpression);
    sb.append("]");
    
    return sb.toString();
  }
}
