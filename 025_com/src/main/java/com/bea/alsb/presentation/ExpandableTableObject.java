/*
 * Wraps a list of expandable rows and a checkbox description as a UI object whose getType returns
 * TYPE_EXPAND_TABLE.
 */
package com.bea.alsb.presentation;

public class ExpandableTableObject implements UIObject, Constants, IExpandableTableObject {

    private java.util.List<ExpandableRowObject> _rows;
    private String _checkboxDescription;
    
    /**
     * Both arguments are stored as given; a null description passes through to
     * getCheckboxDescription unchanged.
     */
    public ExpandableTableObject(java.util.List<ExpandableRowObject> rows, String checkboxDescription) {
        _rows = rows;
        _checkboxDescription = checkboxDescription;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.UIObject#getType()
     */
    public int getType() {
        return TYPE_EXPAND_TABLE;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableTableObject#getRows()
     */
    public java.util.List<ExpandableRowObject> getRows() {
        return _rows;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableTableObject#getCheckboxDescription()
     */
    public String getCheckboxDescription() { return _checkboxDescription; }
}
