/*
 * Holds a string value limited to the log-severity enumeration and lets the XmlBeans base class
 * convert it; the public constructor passes false, while subclasses may choose.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.LogSeverityEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class LogSeverityEnumImpl extends JavaStringEnumerationHolderEx implements LogSeverityEnum {

    private static final long serialVersionUID = 1;

    public LogSeverityEnumImpl(SchemaType sType) {
        super(sType, false);
    }

    protected LogSeverityEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
