/*
 * Holds a table's headers, list of simple rows and width string as a UI object whose getType
 * returns TYPE_SIMPLE_TABLE.
 */
package com.bea.alsb.presentation;

public class SimpleTableObject implements UIObject, Constants, ISimpleTableObject {

    private String[] _headers;
    private java.util.List<SimpleRowObject> _rows;
    private String _width;

    /**
     * All three arguments are stored as given; a null width is not replaced by
     * ISimpleTableObject.DEFAULT_WIDTH, and nothing checks that the cells match the headers.
     */
    public SimpleTableObject(String[] headers, java.util.List<SimpleRowObject> rows, String width) {
        _headers = headers;
        _rows = rows;
        _width = width;
    }

    /*
     * (non-Javadoc)
     * @see com.bea.alsb.presentation.UIObject#getType()
     */
    public int getType() {
        return TYPE_SIMPLE_TABLE;
    }

    /*
     * (non-Javadoc)
     * @see com.bea.alsb.presentation.ISimpleTableObject#getHeaders()
     */
    public String[] getHeaders() { return _headers; }

    /*
     * (non-Javadoc)
     * @see com.bea.alsb.presentation.ISimpleTableObject#getRows()
     */
    public java.util.List<SimpleRowObject> getRows() { return _rows; }

    /*
     * (non-Javadoc)
     * @see com.bea.alsb.presentation.ISimpleTableObject#getWidth()
     */
    public String getWidth() { return _width; }
}
