/*
 * Holds a single string value of the schema type it is built with, inheriting all value handling
 * from the base string holder.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.Id;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

public class IdImpl extends JavaStringHolderEx implements Id
{
    
    public IdImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected IdImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
