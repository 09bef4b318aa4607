package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.LocationType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, LocationType).
 * This is a string enumeration type.
 */
public class LocationTypeImpl extends JavaStringEnumerationHolderEx implements LocationType {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Plain simple-type holder; false means it is not a complex type with simple content.
     */
    public LocationTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Subclasses that carry this value as simple content pass true here.
     */
    protected LocationTypeImpl(SchemaType sType, boolean complex) {
        super(sType, complex);
    }

}
