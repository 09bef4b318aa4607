/*
 * Wraps an XQuery result type and reports whether, and how, a result can be converted to a simple
 * Java value. Only xs:string and xs:int are recognised; everything else passes through untouched.
 */
package com.bea.wli.sb.stages.expressions.xquery;

import com.bea.wli.sb.stages.expressions.ExpressionReturnTypeKnown;

import javax.xml.namespace.QName;

import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.XQType;

/**
 * ExpressionReturnType implementation for XQuery.
 */
public class XQReturnType implements ExpressionReturnTypeKnown.ExpressionReturnType {

    private final static QName XS_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");
    private final static QName XS_INT = new QName("http://www.w3.org/2001/XMLSchema", "int");
    
    private XQType _xqType;

    public XQReturnType(XQType xqType) {
        _xqType = xqType;
    }

    /**
     * @return whether method {@link #castSimple} can be used
     * @see ExpressionReturnTypeKnown.ExpressionReturnType#canCastSimple()
     */
    @Override
    public boolean canCastSimple() {
        // A null type, a non-simple type or a missing type name all answer false.
        if (_xqType != null && _xqType.isSimple()) {
            QNameToken qname = _xqType.qname();
            return (qname != null && 
               (XS_STRING.equals(qname.asQName()) || 
               XS_INT.equals(qname.asQName())));
        }    
        return false;
    }

    /**
     * @return cast object to simple type expected by this expression
     * @see ExpressionReturnTypeKnown.ExpressionReturnType#castSimple(Object)
     */
    public Object castSimple(Object obj) {
        if (_xqType != null && _xqType.isSimple()) {
            QNameToken qname = _xqType.qname();
            if (qname != null) {
               if (XS_INT.equals(qname.asQName())) {
                   // Parses the value's string form, so "42" becomes Integer 42 while "4.2" or
                   // "abc" throw NumberFormatException; a null obj throws NullPointerException
                   // from toString.
                   return Integer.parseInt(obj.toString());
               } else if (XS_STRING.equals(qname.asQName())) {
                   return obj.toString();
               } 
            }
        }
        return obj;
    }

}
