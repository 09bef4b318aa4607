package com.bea.wli.sb.transports.ui;

import com.bea.alsb.presentation.ViewField;

/**
 * This class represents a generic view field for transports.
 */
public class TransportViewField extends ViewField
{
    public TransportViewField(String label, Object value)
    {
        super(label, value);
    }

    /**
     * Unlike the two-argument form, this one gives the superclass an explicit field name.
     */
    public TransportViewField(String name, String label, Object value)
    {
        super(name, label, value);
    }
}
