package com.bea.wli.config.xmltypes.impl;

import com.bea.wli.config.xmltypes.RefType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, RefType).
 * This is a complex type.
 */
public class RefTypeImpl extends XmlComplexContentImpl implements RefType {
    /**
     * <code>serialVersionUID</code> field.
     */
    private static final long serialVersionUID = 1L;


    /**
     * RefType declares no elements of its own here; ResourceRefTypeImpl extends it and adds type
     * and path.
     */
    public RefTypeImpl(SchemaType sType) {
        super(sType);
    }
}
