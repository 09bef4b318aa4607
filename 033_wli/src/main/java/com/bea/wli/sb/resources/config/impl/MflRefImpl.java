/*
 * Binds the MflRef reference interface to the shared ReferenceImpl behaviour, adding nothing
 * beyond passing the schema type to the base.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.MflRef;

import org.apache.xmlbeans.SchemaType;

public class MflRefImpl extends ReferenceImpl implements MflRef
{
    
    private static final long serialVersionUID = 1L;

    public MflRefImpl(SchemaType sType)
    {
        super(sType);
    }
}
