package com.bea.wli.xquery;

import com.bea.compiler.info.IArrayType;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Name;
import com.bea.language.info.LangInfoFactory;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.variables.XMLInternal;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import com.bea.wlw.runtime.jws.compiler.JavaTypes;
import org.apache.xmlbeans.XmlObject;
import com.bea.xml.XmlObjectList;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.HashMap;

/**
 * Mapped XQuery types. These correspond to javelin types. Note that XQuery types may contain min/max
 * occurrence restrictions and some are restricted to XBeans representing complex schema
 * types or particular kinds of javelin types, like javelin dates and booleans.
 */
public class MappedXQueryTypes
{

    /**
     * Codes from BOOLEAN_TYPE to DATE_TYPE are consecutive and index XQUERY_TYPE_NAMES. A new code
     * must chain on the last one, and TYPE_COUNT must stay one past it.
     */
    public static final int UNKNOWN_TYPE = -1;
    public static final int BOOLEAN_TYPE = 0;
    public static final int BYTE_TYPE = BOOLEAN_TYPE + 1;
    public static final int CHAR_TYPE= BYTE_TYPE + 1;
    public static final int DOUBLE_TYPE = CHAR_TYPE + 1;
    public static final int FLOAT_TYPE = DOUBLE_TYPE + 1;
    public static final int INTEGER_TYPE = FLOAT_TYPE + 1;
    public static final int LONG_TYPE = INTEGER_TYPE + 1;
    public static final int SHORT_TYPE = LONG_TYPE + 1;
    public static final int ELEMENT  = SHORT_TYPE + 1;
    public static final int STRING_TYPE = ELEMENT + 1;
    public static final int DATE_TYPE = STRING_TYPE + 1;

    private static final String[] XQUERY_TYPE_NAMES;
    /**
     * Example: DATE_TYPE is 10, so TYPE_COUNT is 11.
     */
    public static final int TYPE_COUNT = DATE_TYPE + 1;

    /**
     * A sequence code is SEQUENCE plus the item code. SEQUENCE must exceed TYPE_COUNT so the two
     * ranges never overlap. Example: ELEMENT_SEQUENCE is 1008.
     */
    public static final int SEQUENCE = 1000;
    public static final int ELEMENT_SEQUENCE = SEQUENCE + ELEMENT;

    private static final int[] JAVELIN_PRIMITIVE_TYPES;
    private static final HashMap JAVELIN_OTHER_TYPES;

    public static final IName XML_LIST_TYPE_NAME = LangInfoFactory.get().createName("com.bea.xml.XmlObjectList");
    public static final IName DATE_TYPE_NAME = LangInfoFactory.get().createName("java.util.Date");
    public static final IName CALENDAR_TYPE_NAME = LangInfoFactory.get().createName("java.util.Calendar");

    static
    {
        // Map the primitive javelin types to XQuery builtin types. Bearing in mind that XQuery types may
        // have restrictions on their occurrence (min 1, max 1 by default), then this has to be taken into
        // account when binding variables.
        // Indices are javelin primitive type codes.
        JAVELIN_PRIMITIVE_TYPES = new int[8];
        // Indices are javelin primitive type codes. getType indexes this array directly, so a code
        // outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        JAVELIN_PRIMITIVE_TYPES[0] = BOOLEAN_TYPE;
        JAVELIN_PRIMITIVE_TYPES[1] = BYTE_TYPE;
        JAVELIN_PRIMITIVE_TYPES[5] = CHAR_TYPE;
        JAVELIN_PRIMITIVE_TYPES[7] = DOUBLE_TYPE;
        JAVELIN_PRIMITIVE_TYPES[4] = LONG_TYPE;
        JAVELIN_PRIMITIVE_TYPES[3] = INTEGER_TYPE;
        JAVELIN_PRIMITIVE_TYPES[6] = FLOAT_TYPE;
        JAVELIN_PRIMITIVE_TYPES[2] = SHORT_TYPE;

        JAVELIN_OTHER_TYPES = new HashMap();
        JAVELIN_OTHER_TYPES.put(Name.STRING, new Integer(STRING_TYPE));
        JAVELIN_OTHER_TYPES.put(XML_LIST_TYPE_NAME, new Integer(ELEMENT_SEQUENCE));
        JAVELIN_OTHER_TYPES.put(DATE_TYPE_NAME, new Integer(DATE_TYPE));
        JAVELIN_OTHER_TYPES.put(CALENDAR_TYPE_NAME, new Integer(DATE_TYPE));


        XQUERY_TYPE_NAMES = new String[TYPE_COUNT];
        XQUERY_TYPE_NAMES[BOOLEAN_TYPE] = "xs:boolean";
        XQUERY_TYPE_NAMES[BYTE_TYPE] = "xs:byte";
        // A char binds as a string, so CHAR_TYPE and STRING_TYPE share a name.
        XQUERY_TYPE_NAMES[CHAR_TYPE] = "xs:string";
        XQUERY_TYPE_NAMES[DOUBLE_TYPE] = "xs:double";
        XQUERY_TYPE_NAMES[FLOAT_TYPE] = "xs:float";
        XQUERY_TYPE_NAMES[INTEGER_TYPE] = "xs:int";
        XQUERY_TYPE_NAMES[LONG_TYPE] = "xs:long";
        XQUERY_TYPE_NAMES[SHORT_TYPE] = "xs:short";
        XQUERY_TYPE_NAMES[ELEMENT] = "element";
        XQUERY_TYPE_NAMES[STRING_TYPE] = "xs:string";
        XQUERY_TYPE_NAMES[DATE_TYPE] = "xs:dateTime";
    }

    /**
     * Return a printable type name for the XQuery type code
     */
    public static String getXQueryTypeName (int type)
    {
        // Example: 1005 gives "xs:int*". Codes outside both ranges give null.
        if (BOOLEAN_TYPE <= type && type < TYPE_COUNT)
            return XQUERY_TYPE_NAMES[type];
        if (SEQUENCE <= type && type < SEQUENCE + TYPE_COUNT)
            return XQUERY_TYPE_NAMES[type - SEQUENCE] + "*";
        return null;
    }

    public static boolean isSequence (int type)
    {
        return (SEQUENCE <= type  && type < SEQUENCE + TYPE_COUNT);
    }

    /**
     * Map a javelin type to a MappedXQueryTypes type code
     */
    public static int getType(IType javelinType)
    {
        if (javelinType.isPrimitiveType())
            return JAVELIN_PRIMITIVE_TYPES[javelinType.getTypeCode()];

        if (!javelinType.isReferenceType())
            return UNKNOWN_TYPE;

        if (((IReferenceType)javelinType).isArray())
        {
            // An array maps to a sequence of its element type; arrays of arrays are not supported.

            int type = getType(((IArrayType)javelinType).getElementType());

            // A nested array would yield SEQUENCE twice over, outside both ranges, so it is
            // rejected here.
            if (type == UNKNOWN_TYPE || isSequence(type))
                return UNKNOWN_TYPE;
            return SEQUENCE + type;
        }

        // Exact name lookup: Date and Calendar both map to DATE_TYPE, and XmlObjectList maps to
        // ELEMENT_SEQUENCE.
        Integer otherType = (Integer)JAVELIN_OTHER_TYPES.get(((IReferenceType)javelinType).getName());

        if (otherType != null)
            return otherType.intValue();

        // Map entries take precedence over this XBean check.
        if (JavaTypes.isXBean(javelinType) || ITypeUtils.isTypedBinary(javelinType))
            return ELEMENT;

        return UNKNOWN_TYPE;
    }

    /**
     * Bind a value to an input variable of this query.
     *
     * @param   ps              - Prepared XQuery to bind.
     * @param   param         - XQuery variable name.
     * @param   value           - Object holding value to bind. This should be compatible with the type
     *                            of the xquery variable.
     * @throws  XQueryRuntimeException
     */
    public static void bindVariable(PreparedStatement ps, String param, Object value)
      throws XQueryRuntimeException
    {
        // The code comes from the value's runtime class, not the variable's declared type.
        // getValueType yields only the codes handled below, so the switch needs no default.
        int type = getValueType(value);

        if (type == MappedXQueryTypes.UNKNOWN_TYPE)
            throw new XQueryRuntimeException("Invalid type to bind to object");

        try
        {
            switch (type)
            {
                case MappedXQueryTypes.BOOLEAN_TYPE:
                    ps.setBoolean(param, ((Boolean)value).booleanValue());
                    break;
                case MappedXQueryTypes.ELEMENT_SEQUENCE:
                    // Declared as any element, zero or more times, matching a list of any length.
                    ps.setVariableType(param, XQueryType.starOf(XQueryType.ANYELEMENT));
                    // The list must also be an XMLInternal. Otherwise the ClassCastException is
                    // wrapped below.
                    ps.setComplex(param, ((XMLInternal)value).getTokenIterator());
                    break;
                case MappedXQueryTypes.ELEMENT:
                {
                    // Wrap the token stream in a DocumentFilterTokenIterator
                    TokenSource tSource;
                    if(value instanceof XMLInternal)
                        tSource = ((XMLInternal)value).getTokenIterator();
                    else
                        tSource = XMLInputStreamAdaptor.getTokenIterator(((XmlObject)value).newXMLInputStream());
                    // Both kinds of source pass through the same filter before binding.
                    tSource  = new DocumentFilterTokenIterator(tSource);
                    ps.setVariableType(param, XQueryType.ANYELEMENT);
                    ps.setComplex(param,tSource);
                }
                    break;
                case MappedXQueryTypes.STRING_TYPE:
                    ps.setString(param, (String)value);
                    break;
                case MappedXQueryTypes.INTEGER_TYPE:
                    ps.setInteger(param, ((Number)value).intValue());
                    break;
                case MappedXQueryTypes.FLOAT_TYPE:
                    ps.setFloat(param, ((Number)value).floatValue());
                    break;
            }
        }
        catch (Exception e)
        {
            // Any failure, including a bad cast, surfaces as XQueryRuntimeException naming the
            // variable.
            throw new XQueryRuntimeException("Error binding variable - " + param, e);
        }
    }

    /**
     * XmlObjectList is tested before XmlObject, so a list that is also an XmlObject still binds as
     * a sequence. Null and unlisted classes give UNKNOWN_TYPE.
     */
    private static int getValueType(Object value)
    {
        if (value == null)
            return MappedXQueryTypes.UNKNOWN_TYPE;
        if (value instanceof Boolean)
            return MappedXQueryTypes.BOOLEAN_TYPE;
        if (value instanceof Integer)
            return MappedXQueryTypes.INTEGER_TYPE;
        if (value instanceof Float)
            return MappedXQueryTypes.FLOAT_TYPE;
        if (value instanceof String)
            return MappedXQueryTypes.STRING_TYPE;
        if (value instanceof XmlObjectList)
            return MappedXQueryTypes.ELEMENT_SEQUENCE;

        // Any other XmlObject is treated as a single ELEMENT
        if (value instanceof XmlObject)
            return MappedXQueryTypes.ELEMENT;

        return MappedXQueryTypes.UNKNOWN_TYPE;
    }

}
