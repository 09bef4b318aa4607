/*
 * Writes an XmlObject as its xmlText and any other value by toString, and reads text back by
 * parsing it with XmlObject.Factory. Null passes through in both directions.
 */
package com.bea.wli.datatype.standard.xml;

import com.bea.wli.datatype.DataType;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * XML values: an XmlObject, stored as its XML text (a string value must be well-formed XML).
 */
public class XmlDataType extends DataType {

    public String toText(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof XmlObject ? ((XmlObject) value).xmlText() : value.toString();
    }

    public Object fromText(String text) throws XmlException {
        // Text that is not well-formed XML fails here with XmlException.
        return text == null ? null : XmlObject.Factory.parse(text);
    }
}
