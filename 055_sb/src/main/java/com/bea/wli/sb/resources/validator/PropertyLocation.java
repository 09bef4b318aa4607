package com.bea.wli.sb.resources.validator;

import java.io.Serializable;

/**
 * Information used to indicate the location of a property
 */
public class PropertyLocation implements Serializable {

    /**
     * indicate the name of the underlying property that caused the error
     */
    protected String _property;

    /**
     * indicate that an index to a collection is involved. Negative values will be
     * ignored.
     */
    protected int _index;

    public PropertyLocation(String property)
    {
        // -1 marks that no collection index is involved.
        this(property, -1);
    }


    public PropertyLocation(String property, int index)
    {
        _property =property;
        _index =index;
    }


    public String getProperty()
    {
        return _property;
    }


    public void setProperty(String property)
    {
        _property =property;
    }


    public int getIndex()
    {
        return _index;
    }


    public void setIndex(int index)
    {
        _index =index;
    }
}
