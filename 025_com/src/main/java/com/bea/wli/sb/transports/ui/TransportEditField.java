/*
 * Wraps a transport UI object in a named, labelled edit field and turns arrays of such fields into
 * maps keyed by field name. getObject narrows the stored object back to TransportUIObject, so
 * getObjectMap can feed the name-based value readers in TransportUIFactory.
 */
package com.bea.wli.sb.transports.ui;

import com.bea.alsb.presentation.EditField;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class represents a generic edit field for transports..
 */
public class TransportEditField extends EditField
{
    public TransportEditField(String name, String label, String description, boolean isrequired, boolean isdisabled, 
   	                          TransportUIFactory.TransportUIObject object)
    {
   	    super(name, label, description, isrequired, isdisabled, object);
    }

    @Override
    public TransportUIFactory.TransportUIObject getObject()
    {
        return (TransportUIFactory.TransportUIObject)_object;
    }

    public static Map<String, TransportEditField> getFieldMap(TransportEditField[] fields)
    {
        // LinkedHashMap keeps the array's order; a repeated name keeps its first position but
        // holds the later field.
        Map<String, TransportEditField> map = new LinkedHashMap<String, TransportEditField>();
        for (TransportEditField field : fields) {
            map.put(field.getName(), field);
        }
        return map;
    }

    public static Map<String, TransportUIFactory.TransportUIObject> getObjectMap(TransportEditField[] fields)
    {
        Map<String, TransportUIFactory.TransportUIObject> map = new LinkedHashMap<String, TransportUIFactory.TransportUIObject>();
        for (TransportEditField field : fields) {
            map.put(field.getName(), field.getObject());
        }
        return map;
    }
}
