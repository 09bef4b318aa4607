/*
 * Reports an XQuery compile failure as one of the integer codes below, with an optional cause or
 * info text. Line and column stay -1 until setPositionInfo is called.
 */
package com.bea.wli.xquery;

/**
 * Thrown when errors occur compiling xquery expressions.
 */

public class XQueryCompileException extends  Exception
{
    /**
     * These are the values passed to the constructors and returned by getErrorCode.
     */
    public static int XQUERY_PARSE_ERROR = 1;
    public static int SCHEMA_PARSE_ERROR = 2;
    public static int UNSUPPORTED_TYPE_ERROR = 3;
    public static int INVALID_FUNCTION_ERROR = 4;
    public static int PARAM_LIST_ERROR = 5;
    public static int WRONG_CONSTANT_ERROR = 6;
    public static int XQUERY_PARAM_ERROR = 7;
    public static int XQUERY_TYPE_MISMATCH = 8;

    /**
     * -1 means no source position has been recorded.
     */
    int _lineNumber = -1;
    int _colNumber = -1;
    int _errorCode;
    String _errorToken;
    String _info;

    public XQueryCompileException(int errorCode, Throwable cause)
    {
        super(cause);
        _errorCode = errorCode;
    }

    public XQueryCompileException(int errorCode)
    {
        super();
        _errorCode = errorCode;
    }

    /**
     * The info text is kept in _info and is not used as the exception message, which stays null.
     */
    public XQueryCompileException(int errorCode, String info)
    {
        this(errorCode);
        _info = info;

    }

    /**
     * Called after construction, once the failing position is known.
     */
    public void setPositionInfo(int lineNumber, int colNumber)
    {
        _lineNumber = lineNumber;
        _colNumber = colNumber;
    }

    public int getLineNumber()
    {
        return _lineNumber;
    }

    public int getColNumber()
    {
        return _colNumber;
    }

    public int getErrorCode()
    {
        return _errorCode;
    }

    public String getErrorToken()
    {
        return _errorToken;
    }
}
