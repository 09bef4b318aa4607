/*
 * Holds one value of the role element, a string limited to the enumeration in its schema type,
 * with storage handled by the XMLBeans base class; the public constructor passes false for the
 * base flag.
 */
package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.transports.soa.RoleTypeChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * String enumeration value of the "role" element (@http://www.bea.com/wli/sb/transports/soa).
 */
public class RoleTypeChoiceImpl extends JavaStringEnumerationHolderEx implements RoleTypeChoice {
    private static final long serialVersionUID = 1L;
    
    public RoleTypeChoiceImpl(SchemaType sType) {
        super(sType, false);
    }
    
    protected RoleTypeChoiceImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
