/*
 * Holds a role value as a string enumeration constrained by the given schema type, with storage
 * and conversion left to JavaStringEnumerationHolderEx.
 */
package com.bea.wli.sb.transports.bpel10G.impl;

import com.bea.wli.sb.transports.bpel10G.RoleTypeChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class RoleTypeChoiceImpl extends JavaStringEnumerationHolderEx implements RoleTypeChoice {
    private static final long serialVersionUID = 1L;

    /**
     * The public constructor always passes false for validate; only subclasses can choose the flag
     * through the protected one.
     */
    public RoleTypeChoiceImpl(SchemaType sType) {
        super(sType, false);
    }

    protected RoleTypeChoiceImpl(SchemaType sType, boolean validate) {
        super(sType, validate);
    }
}
