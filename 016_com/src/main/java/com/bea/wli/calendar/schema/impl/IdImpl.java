package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.Id;
import com.bea.xbean.values.JavaStringHolderEx;
import com.bea.xml.SchemaType;

public class IdImpl extends JavaStringHolderEx implements Id
{
    
    public IdImpl(SchemaType sType)
    {
        // Public construction always passes false for the base flag.
        super(sType, false);
    }
    
    protected IdImpl(SchemaType sType, boolean b)
    {
        // Subclasses choose the flag themselves.
        super(sType, b);
    }
}
