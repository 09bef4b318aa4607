/*
 * Holds the name, parameter types and return type of a function to be declared to the XQuery
 * compiler, turning type names written as strings, such as "xs:int" or "element()", into
 * XQueryType constants through one static lookup table. The constructor does the conversion once,
 * and the getters hand the converted values to the context providers, which build a compiler
 * Signature from them. The table is filled in a static block and only read afterwards.
 */
package com.bea.wli.ide.xquery.core.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import weblogic.xml.query.types.XQueryType;

public class ContextFunction {
    /**
     * Shared by all instances; keys are the exact prefixed spellings, so "xs:int" matches but
     * "xsd:int" or "int" does not.
     */
    private static Map<String, XQueryType> mapXQueryTypes = new HashMap<String, XQueryType> ();

    private QName qName;
    private List<XQueryType> paramTypes;
    private XQueryType returnType;

    static {
        mapXQueryTypes.put("xs:anySimpleType", XQueryType.ANYSIMPLETYPE);
        mapXQueryTypes.put("xs:anyType", XQueryType.ANYTYPE);
        mapXQueryTypes.put("xs:anyURI", XQueryType.ANYURI);
        mapXQueryTypes.put("xs:base64Binary", XQueryType.BASE64BINARY);
        mapXQueryTypes.put("xs:boolean", XQueryType.BOOLEAN);
        mapXQueryTypes.put("xs:byte", XQueryType.BYTE);
        mapXQueryTypes.put("xs:date", XQueryType.DATE);
        mapXQueryTypes.put("xs:dateTime", XQueryType.DATETIME);
        mapXQueryTypes.put("xs:decimal", XQueryType.DECIMAL);
        mapXQueryTypes.put("xs:double", XQueryType.DOUBLE);
        mapXQueryTypes.put("xs:duration", XQueryType.DURATION);
        mapXQueryTypes.put("xs:ENTITY", XQueryType.ENTITY);
        mapXQueryTypes.put("xs:ENTITIES", XQueryType.ENTITIES);
        mapXQueryTypes.put("xs:float", XQueryType.FLOAT);
        mapXQueryTypes.put("xs:gDay", XQueryType.GDAY);
        mapXQueryTypes.put("xs:gMonth", XQueryType.GMONTH);
        mapXQueryTypes.put("xs:gMonthDay", XQueryType.GMONTHDAY);
        mapXQueryTypes.put("xs:gYear", XQueryType.GYEAR);
        mapXQueryTypes.put("xs:gYearMonth", XQueryType.GYEARMONTH);
        mapXQueryTypes.put("xs:hexBinary", XQueryType.HEXBINARY);
        mapXQueryTypes.put("xs:ID", XQueryType.ID);
        mapXQueryTypes.put("xs:IDREF", XQueryType.IDREF);
        mapXQueryTypes.put("xs:IDREFS", XQueryType.IDREFS);
        mapXQueryTypes.put("xs:int", XQueryType.INT);
        mapXQueryTypes.put("xs:integer", XQueryType.INTEGER);
        mapXQueryTypes.put("xs:language", XQueryType.LANGUAGE);
        mapXQueryTypes.put("xs:long", XQueryType.LONG);
        mapXQueryTypes.put("xs:Name", XQueryType.NAME);
        mapXQueryTypes.put("xs:NCName", XQueryType.NCNAME);
        mapXQueryTypes.put("xs:negativeInteger", XQueryType.NEGATIVEINTEGER);
        mapXQueryTypes.put("xs:NMTOKEN", XQueryType.NMTOKEN);
        mapXQueryTypes.put("xs:NMTOKENS", XQueryType.NMTOKENS);
        mapXQueryTypes.put("xs:nonNegativeInteger", XQueryType.NONNEGATIVEINTEGER);
        mapXQueryTypes.put("xs:nonPositiveInteger", XQueryType.NONPOSITIVEINTEGER);
        mapXQueryTypes.put("xs:normalizedString", XQueryType.NORMALIZEDSTRING);
        mapXQueryTypes.put("xs:NOTATION", XQueryType.NOTATION);
        mapXQueryTypes.put("xs:positiveInteger", XQueryType.POSITIVEINTEGER);
        mapXQueryTypes.put("xs:QName", XQueryType.QNAME);
        mapXQueryTypes.put("xs:short", XQueryType.SHORT);
        mapXQueryTypes.put("xs:string", XQueryType.STRING);
        mapXQueryTypes.put("xs:time", XQueryType.TIME);
        mapXQueryTypes.put("xs:token", XQueryType.TOKEN);
        mapXQueryTypes.put("xs:unsignedByte", XQueryType.UNSIGNEDBYTE);
        mapXQueryTypes.put("xs:unsignedInt", XQueryType.UNSIGNEDINT);
        mapXQueryTypes.put("xs:unsignedLong", XQueryType.UNSIGNEDLONG);
        mapXQueryTypes.put("xs:unsignedShort", XQueryType.UNSIGNEDSHORT);
        // Both the empty element test and the wildcard element test map to the same untyped
        // element type.
        mapXQueryTypes.put("element()", XQueryType.UNTYPEDELEMENT);      // FIXME is the right option ?
        mapXQueryTypes.put("element(*)", XQueryType.UNTYPEDELEMENT);      // FIXME is the right option ?
    }

    /**
     * paramTypes and returnType must be non-null, because the list is iterated and equals is
     * called on the return type name.
     */
    public ContextFunction(QName qName, List<String> paramTypes, String returnType) {
        this.qName = qName;

        this.paramTypes = new ArrayList<XQueryType>();
        // Names missing from the table are skipped without error, so the list can be shorter than
        // the input; for example ["xs:int", "xs:foo", "element()"] becomes [INT, UNTYPEDELEMENT],
        // an arity of 2 rather than 3. The order of the mapped names is kept.
        for (String type : paramTypes) {
            XQueryType xqType = mapXQueryTypes.get(type);
            if (xqType != null) {
                this.paramTypes.add(xqType);
            }
        }
        // An empty return type name means the function returns nothing and maps to NONE; any other
        // name goes through the table, and a name not in it leaves the return type null.
        if (returnType.equals("")) {
            this.returnType = XQueryType.NONE;
        } else {
            this.returnType = mapXQueryTypes.get(returnType);
        }
    }

    public QName getQName() {
        return qName;
    }
    /**
     * Returns the internal list itself, so a caller that changes it changes this function's
     * parameter types.
     */
    public List<XQueryType> getParamTypes() {
        return paramTypes;
    }
    public XQueryType getReturnType() {
        return returnType;
    }
}
