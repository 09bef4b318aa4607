/*
 * Maps the integer primitive codes 0 to 20, which the primitive plans store in _type, to XQuery
 * types and schema QNames through two parallel 21-slot tables. The tables are filled once in the
 * static initializer. The same index in both tables describes the same value kind, and several
 * codes share an entry: 0 and 10 both give BOOLEAN, and 5, 8 and 12 all give STRING. The class
 * shares its simple name with the resolver class it extends, and its private constructor keeps it
 * from being instantiated.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.types.XQueryType;

public final class PrimitiveDefinitions extends com.bea.wli.transform.types.resolver.PrimitiveDefinitions {
    private PrimitiveDefinitions() {

    }

    /**
     * All 21 slots are assigned exactly once below, though not in index order, so no lookup in the
     * range 0 to 20 returns null.
     */
    private static final XQueryType[] XQUERY_TYPES = new XQueryType[21];
    private static final QNameToken[] XQUERY_QNAME;

    static {
        XQUERY_TYPES[0]    = XQueryType.BOOLEAN;
        XQUERY_TYPES[1]    = XQueryType.BYTE;
        XQUERY_TYPES[5]    = XQueryType.STRING;
        XQUERY_TYPES[7]    = XQueryType.DOUBLE;
        XQUERY_TYPES[6]    = XQueryType.FLOAT;
        XQUERY_TYPES[3]    = XQueryType.INT;
        XQUERY_TYPES[4]    = XQueryType.LONG;
        XQUERY_TYPES[2]    = XQueryType.SHORT;
        XQUERY_TYPES[8]    = XQueryType.STRING;
        XQUERY_TYPES[9]    = XQueryType.DATETIME;
        XQUERY_TYPES[10]   = XQueryType.BOOLEAN;
        XQUERY_TYPES[11]   = XQueryType.BYTE;
        XQUERY_TYPES[12]   = XQueryType.STRING;
        XQUERY_TYPES[13]   = XQueryType.DOUBLE;
        XQUERY_TYPES[14]   = XQueryType.FLOAT;
        XQUERY_TYPES[15]   = XQueryType.INT;
        XQUERY_TYPES[16]   = XQueryType.LONG;
        XQUERY_TYPES[17]   = XQueryType.SHORT;
        XQUERY_TYPES[18]   = XQueryType.DATETIME;
        XQUERY_TYPES[19]   = XQueryType.DATE;
        XQUERY_TYPES[20]   = XQueryType.TIME;

        // This table must keep the same index layout as XQUERY_TYPES, because PrimitiveMPlan looks
        // up both with the same _type code.
        XQUERY_QNAME = new QNameToken[21];
        XQUERY_QNAME[0]    = Constants.QName.BOOLEAN;
        XQUERY_QNAME[1]    = Constants.QName.BYTE;
        XQUERY_QNAME[5]    = Constants.QName.STRING;
        XQUERY_QNAME[7]    = Constants.QName.DOUBLE;
        XQUERY_QNAME[6]    = Constants.QName.FLOAT;
        XQUERY_QNAME[3]    = Constants.QName.INT;
        XQUERY_QNAME[4]    = Constants.QName.LONG;
        XQUERY_QNAME[2]    = Constants.QName.SHORT;
        XQUERY_QNAME[8]    = Constants.QName.STRING;
        XQUERY_QNAME[9]    = Constants.QName.DATETIME;
        XQUERY_QNAME[10]   = Constants.QName.BOOLEAN;
        XQUERY_QNAME[11]   = Constants.QName.BYTE;
        XQUERY_QNAME[12]   = Constants.QName.STRING;
        XQUERY_QNAME[13]   = Constants.QName.DOUBLE;
        XQUERY_QNAME[14]   = Constants.QName.FLOAT;
        XQUERY_QNAME[15]   = Constants.QName.INT;
        XQUERY_QNAME[16]   = Constants.QName.LONG;
        XQUERY_QNAME[17]   = Constants.QName.SHORT;
        XQUERY_QNAME[18]   = Constants.QName.DATETIME;
        XQUERY_QNAME[19]   = Constants.QName.DATE;
        XQUERY_QNAME[20]   = Constants.QName.TIME;
    }

    /**
     * An index outside 0 to 20 throws ArrayIndexOutOfBoundsException; callers pass a plan's _type
     * code.
     */
    public static XQueryType getXQueryType(int index) {
        return XQUERY_TYPES[index];
    }

    /**
     * This uses the same index as getXQueryType. PrimitiveMPlan puts the result on the
     * begin-element token as the element's type name.
     */
    public static QNameToken getXQueryQName(int index) {
        return XQUERY_QNAME[index];
    }

}
