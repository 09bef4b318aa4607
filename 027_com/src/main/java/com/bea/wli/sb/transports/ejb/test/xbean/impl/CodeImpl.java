/*
 * Backs the Code schema type's string value with the XmlBeans restricted-string holder, which
 * keeps the text and applies the type's checks.
 */
package com.bea.wli.sb.transports.ejb.test.xbean.impl;

import com.bea.wli.sb.transports.ejb.test.xbean.Code;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class CodeImpl extends JavaStringHolderEx implements Code {

    public CodeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected CodeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

}
