package com.bea.wli.sb.reference.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.reference.ArchiveRef;

import org.apache.xmlbeans.SchemaType;

/**
 * DO NOT CHANGE PACKAGE LOCATION!!! Serialization depends on package and class
 * names.
 */
public class ArchiveRefImpl extends ReferenceImpl implements ArchiveRef {
    /**
     * Fixed serial version; changing it stops previously serialized references from being read
     * back.
     */
    private static final long serialVersionUID = 1L;
    
    public ArchiveRefImpl(SchemaType sType) {
        super(sType);
    }
}
