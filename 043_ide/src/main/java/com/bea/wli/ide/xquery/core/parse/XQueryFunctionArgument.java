package com.bea.wli.ide.xquery.core.parse;

import java.io.Serializable;

/**
 * Define an argument to the XQueryFunction
 */
public class XQueryFunctionArgument implements Serializable {
  /**
   * Type is a MappedXQueryTypes id, or UNKNOWN_TYPE (-1) when none was declared.
   */
  private String _paramName;
  private int _paramType;
  
  public XQueryFunctionArgument(String name, int type) {
    _paramName = name;
    _paramType = type;
  }
  
  /**
   * Return the name of the param
   */
  public String getName() {
    return _paramName;
  }
  
  /**
   * return the type id of the param
   */
  public int getType() {
    return _paramType;
  }
  
  public String toString() {
    return "[" + _paramName + " : " + _paramType + "]"; 
  }
}
