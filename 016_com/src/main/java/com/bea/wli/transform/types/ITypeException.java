/*
 * Base exception for type-handling errors whose text comes from a pattern registered per numeric
 * code in one shared static table. Subclasses register patterns through setMessage. The
 * convenience constructors pack zero, one or two parameters into an array, and all of them end in
 * the full constructor.
 */
package com.bea.wli.transform.types;

import java.text.MessageFormat;
import java.util.HashMap;

public abstract class ITypeException extends Exception {
    /**
     * Keyed by Integer code and shared by every subclass, so a later setMessage for the same code
     * replaces the earlier pattern.
     */
    private static final HashMap MESSAGES = new HashMap();
    private static final String DEFAULT_MSG = "Transform Error.";
    private int _code;
    private Object[] _params;

    public ITypeException(int code) {
        this(code, (Object[])null);
    }

    public ITypeException(int code, Object param) {
        this(code, new Object[]{ param }, null);
    }

    public ITypeException(int code, Object param1, Object param2){
        this(code, new Object[]{ param1, param2 }, null);
    }

    public ITypeException(int code, Object[] params) {
        this(code, params, null);
    }

    public ITypeException(int code, Throwable cause) {
        this(code, (Object[])null, cause);
    }

    public ITypeException(int code, Object param, Throwable cause) {
        this(code, new Object[]{ param }, cause);
    }
    public ITypeException(int code, Object param1, Object param2, Throwable cause) {
        this(code, new Object[]{ param1,param2 }, cause);
    }

    public ITypeException(int code, Object[] params, Throwable cause) {
        super(cause);
        _code = code;
        _params = params;
    }

    protected static void setMessage(int code, String pattern) {
        MESSAGES.put(new Integer(code), pattern);
    }

    /**
     * With pattern "Bad {0}" and params {"x"} the result is "Bad x". When no params are given,
     * MessageFormat is skipped, so braces and quotes in the pattern stay literal. A cause's text,
     * which Throwable(cause) stores as the detail message, is appended with no separator.
     */
    public String getMessage() {
        String message = (String)MESSAGES.get(new Integer(_code));
        
        if(message == null){
            message = DEFAULT_MSG;
        }
        
        if(_params != null){
            message = MessageFormat.format(message,_params);
        }

        if(super.getMessage() != null){
           message = message + super.getMessage();
        }
        
        return message;
    }

}
