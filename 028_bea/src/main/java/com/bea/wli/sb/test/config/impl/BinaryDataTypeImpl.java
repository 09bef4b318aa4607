/*
 * Holds a base64Binary value for binaryDataType, with encoding, decoding and storage inherited
 * from JavaBase64HolderEx. The public constructor passes false as the base class flag; the
 * protected one lets subclasses choose it.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BinaryDataType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaBase64HolderEx;

/**
 * An XML binaryDataType(@http://www.bea.com/wli/sb/test/config).
 */
public class BinaryDataTypeImpl extends JavaBase64HolderEx implements BinaryDataType {
    private static final long serialVersionUID = 1L;

    public BinaryDataTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected BinaryDataTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
