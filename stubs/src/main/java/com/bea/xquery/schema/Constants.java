// Stand-in for the older XQuery engine's schema constants: the QName tokens of the XML Schema
// built-in types that typed tokens carry.
package com.bea.xquery.schema;

import com.bea.xquery.tokens.QNameToken;

public interface Constants {
  String XS = "http://www.w3.org/2001/XMLSchema";

  interface QName {
    QNameToken ANYTYPE = new QNameToken("anyType", XS),
        ANYSIMPLETYPE = new QNameToken("anySimpleType", XS),
        BOOLEAN = new QNameToken("boolean", XS), BYTE = new QNameToken("byte", XS),
        SHORT = new QNameToken("short", XS), INT = new QNameToken("int", XS),
        LONG = new QNameToken("long", XS), FLOAT = new QNameToken("float", XS),
        DOUBLE = new QNameToken("double", XS), STRING = new QNameToken("string", XS),
        DATE = new QNameToken("date", XS), TIME = new QNameToken("time", XS),
        DATETIME = new QNameToken("dateTime", XS);
  }
}
