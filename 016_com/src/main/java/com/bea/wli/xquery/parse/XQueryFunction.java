package com.bea.wli.xquery.parse;

import com.bea.wli.xquery.MappedXQueryTypes;

import java.io.Serializable;

/**
 * an internal representation of a function
 * contains a parse tree for a function with a helper function to pretty print
 * it
 *
 */
public class XQueryFunction implements Serializable
{
    String _functionName;
    XQueryExpression _functionExpression;
    XQueryFunctionArgument[] _functionArguments;
    int _returnType;

    /**
     * Builds a function from text. Body lines are trimmed, blank ones are dropped, and the rest
     * are joined with single spaces before parsing; for example, "a = 1\n  and b = 2\n" becomes "a
     * = 1 and b = 2 ". A null body leaves the expression null, which prints as external.
     */
    XQueryFunction(
        String functionName, String[] paramDecls, String returnType,
        String functionBody)
    {
        _functionName = functionName;
        if (functionBody != null)
        {
            String conditions[] = functionBody.split("\n");
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < conditions.length; i++)
            {
                conditions[i] = conditions[i].trim();
                if(conditions[i].length()>0)
                {
                    strBuf.append(conditions[i]).append(" ");
                }
            }
            _functionExpression = XQueryParser.parseExpression(
                strBuf.toString());
        }

        if (returnType != null)
        {
            _returnType = XQueryParser.parseType(returnType.trim());
        }
        else
        {
            // With no return type given, type code 8 is used, which is the same default as for an
            // untyped parameter.
            _returnType = 8;
        }

        // paramDecls must be non-null.
        _functionArguments = new XQueryFunctionArgument[paramDecls.length];
        for (int i = 0; i < paramDecls.length; i++)
        {
            // The split is on whitespace followed by '$', so "xs:int $x" gives type "xs:int" and
            // name "x". A declaration with no such gap is taken as the name, less any leading '$'.
            String fields[] = paramDecls[i].split("\\s+\\$");
            if (fields.length == 1)
            {
                _functionArguments[i] = new XQueryFunctionArgument(
                    fields[0].startsWith("$") ? fields[0].substring(1) : fields[0], 8);
            }
            else 
            {
                _functionArguments[i] = new XQueryFunctionArgument(
                    fields[fields.length - 1],
                    XQueryParser.parseType(fields[0]));
            }

        }
    }


    /**
     * construct from the function's parts
     *
     * @param functionName
     * @param functionArguments
     * @param returnType
     * @param functionExpression - could be null if external function 
     */
    public XQueryFunction(
        String functionName, XQueryFunctionArgument[] functionArguments,
        int returnType, XQueryExpression functionExpression)
    {
        _functionName = functionName;
        _functionArguments = functionArguments;
        _returnType = returnType;
        _functionExpression = functionExpression;
    }

    /**
     * Copies the expression and each argument, so edits to the copy's tree do not reach the
     * original.
     */
    public XQueryFunction(XQueryFunction oldFunction)
    {
        _functionName = oldFunction._functionName;

        if (oldFunction._functionExpression != null)
        {
            _functionExpression = 
                new XQueryExpression(oldFunction._functionExpression);
        }

        if (oldFunction._functionArguments != null)
        {
            _functionArguments = 
                new XQueryFunctionArgument[oldFunction._functionArguments.length];
            for(int i=0;i<_functionArguments.length; i++)
            {
                XQueryFunctionArgument oldArg = 
                    oldFunction._functionArguments[i];
                _functionArguments[i] =
                    new XQueryFunctionArgument(
                        oldArg.getName(), oldArg.getType());
            }
        }
        _returnType = oldFunction._returnType;
    }

    /**
     * get function name
     *
     * @return function name
     */
    public String getFunctionName()
    {
        return _functionName;
    }

    /**
     * Allow the function name to be dynamically set
     *
     * @param functionName - new Function Name
     */
    public void setFunctionName(String functionName)
    {
        _functionName = functionName;
    }

    public XQueryExpression getFunctionExpression()
    {
        return _functionExpression;
    }

    /**
     * get the list of arguments
     *
     * @return information for each function argument
     */
    public XQueryFunctionArgument[] getArguments()
    {
        return _functionArguments;
    }

    /**
     * Stores the given array itself, so later changes to it show through.
     */
    public void setArguments(XQueryFunctionArgument[] args)
    {
        _functionArguments = args;
    }

    /**
     * return the return type
     *
     * @return return type
     */
    public int getReturnType()
    {
        return _returnType;
    }

    /**
     * Prints a define function declaration, marked external when there is no body.
     * _functionArguments must be non-null here, as in generateFunctionCall and toString.
     */
    public String generateString() {
        StringBuffer buf = new StringBuffer();
        buf.append("define ");
        if (_functionExpression == null) {
            buf.append("external ");
        }
        buf.append("function ").append(_functionName).append("(");
        for (int i = 0; i < _functionArguments.length; i++)
        {
            if( i>0)
            {
                buf.append(", ");
            }
            buf.append(
                MappedXQueryTypes.getXQueryTypeName(_functionArguments[i].getType()))
                .append(" $")
                .append(_functionArguments[i].getName());
        }
        buf.append(") returns ")
            .append(MappedXQueryTypes.getXQueryTypeName(_returnType));
        if (_functionExpression != null) {
            buf.append(" {\n");
            buf.append("      ").append(_functionExpression.generateString())
                .append("\n}");
        }
        return buf.toString();
    }

    /**
     * generate string of all the arguments of the method
     *
     * @return full list of all the arguments calling names
     */
    public String generateFunctionCall()
    {
        StringBuffer callBuf = new StringBuffer();
        callBuf.append(_functionName).append('(');
        for (int i = 0; i < _functionArguments.length; i++)
        {
            if (i > 0)
            {
                callBuf.append(", ");
            }
            callBuf.append('$').append(_functionArguments[i].getName());
        }
        callBuf.append(')');
        return callBuf.toString();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[XQuery Function: name=").append(_functionName);
        buf.append(" args=(");
        for (int i = 0; i < _functionArguments.length; i++)
        {
            buf.append(_functionArguments[i]);
            if (i < _functionArguments.length - 1)
            {
                buf.append(", ");
            }
        }
        buf.append(" return=").append(_returnType);
        buf.append(" expr=").append(_functionExpression);
        buf.append("]");
        return buf.toString();
    }
}
