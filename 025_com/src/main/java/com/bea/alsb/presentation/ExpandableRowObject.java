/*
 * Represents one row of an expandable table: a label shown as the row's summary, a list of edit
 * fields, expanded and selected flags, and an optional array of errors. The two flags and the
 * errors can change after construction, while the label and field list are set once.
 */
package com.bea.alsb.presentation;

public class ExpandableRowObject implements IExpandableRowObject {

    private boolean _expanded;
    private boolean _selected;
    private String _label;
    private java.util.List<EditField> _fields;
    /**
     * No constructor sets the errors, so they stay null until setErrors is called; callers must
     * handle a null array.
     */
    private UIError[] _errors;

    public ExpandableRowObject(boolean expanded, boolean selected, String label, java.util.List<EditField> fields) {
        _expanded = expanded;
        _selected = selected;
        _label = label;
        // The list is stored by reference, so later changes the caller makes to it show up in
        // getFields.
        _fields = fields;
    }
    
    /**
     * Rows built with this constructor start collapsed, since it passes false as the expanded
     * flag.
     */
    public ExpandableRowObject(boolean selected, String label, java.util.List<EditField> fields) {
        this(false, selected, label, fields);
    }
   
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#isExpanded()
     */
    public boolean isExpanded() {
        return _expanded;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#setExpanded(boolean)
     */
    public void setExpanded(boolean expanded) {
        _expanded = expanded;
    }
    
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#isSelected()
     */
    public boolean isSelected() {
    	return _selected;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#setSelected(boolean)
     */
    public void setSelected(boolean selected) {
    	_selected = selected;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#getLabel()
     */
    public String getLabel() { return _label; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#getFields()
     */
    public java.util.List<EditField> getFields() { return _fields; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#getErrors()
     */
    public UIError[] getErrors() { return _errors; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IExpandableRowObject#setErrors(com.bea.alsb.presentation.UIError[])
     */
    public void setErrors(UIError[] errors) {
        _errors = errors;
    }

}
