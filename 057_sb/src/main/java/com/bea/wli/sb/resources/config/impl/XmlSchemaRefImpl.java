/*
 * XMLBeans type for a reference to an XML Schema resource; it only binds ReferenceImpl behaviour
 * to the XmlSchemaRef interface.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.XmlSchemaRef;

import org.apache.xmlbeans.SchemaType;

public class XmlSchemaRefImpl extends ReferenceImpl implements XmlSchemaRef {

    private static final long serialVersionUID = 1L;

    public XmlSchemaRefImpl(SchemaType sType) {
        super(sType);
    }

}
