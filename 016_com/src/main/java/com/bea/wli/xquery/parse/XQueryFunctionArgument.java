/*
 * Holds one function parameter: its name and its type as an int code, both fixed at construction.
 * toString prints "[name : code]" with the numeric type.
 */
package com.bea.wli.xquery.parse;

import java.io.Serializable;

public class XQueryFunctionArgument implements Serializable
{
    private String _paramName;
    private int _paramType;

    public XQueryFunctionArgument(String paramName, int paramType)
    {
        _paramName = paramName;
        _paramType = paramType;
    }

    public String getName()
    {
        return _paramName;
    }

    public int getType()
    {
        return _paramType;
    }

    public String toString()
    {
        return new StringBuffer().append("[")
            .append(_paramName).append(" : ").append(_paramType).append("]")
            .toString();
    }
}
