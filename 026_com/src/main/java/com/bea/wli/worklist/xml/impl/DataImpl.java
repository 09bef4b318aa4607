/*
 * Wraps a complex-content XML node with no typed accessors, so its contents are reached only
 * through the general XMLBeans API.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.Data;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataImpl extends XmlComplexContentImpl implements Data
{
    
    public DataImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
