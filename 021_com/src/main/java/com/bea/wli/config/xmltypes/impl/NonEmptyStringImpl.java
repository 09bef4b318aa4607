package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.NonEmptyString;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML schema type
 * (http://www.bea.com/wli/config/xmltypes, NonEmptyString). This is an atomic
 * string type.
 */
public class NonEmptyStringImpl extends JavaStringHolderEx implements NonEmptyString {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Atomic string holder; false means it is not a complex type with simple content.
     */
    public NonEmptyStringImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * For subclasses that hold this string as simple content.
     */
    protected NonEmptyStringImpl(SchemaType sType, boolean complex) {
        super(sType, complex);
    }
}
