/*
 * Declares a complex type with no elements or attributes of its own. Locking, store access and all
 * other behaviour come from XmlComplexContentImpl, and the constructor only passes the schema type
 * up.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BaseSvcCfgType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML baseSvcCfgType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class BaseSvcCfgTypeImpl extends XmlComplexContentImpl implements BaseSvcCfgType {
    private static final long serialVersionUID = 1L;

    public BaseSvcCfgTypeImpl(SchemaType sType) {
        super(sType);
    }
}
