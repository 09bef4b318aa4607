package com.bea.alsb.presentation;

/**
 * Checkbox state for a form field. Only the checked flag can change after construction; the value
 * and event flag stay fixed.
 */
public class CheckBoxObject implements UIObject, Constants, ICheckBoxObject, java.io.Serializable  {

    private String _value;
    private boolean _checked;
    private boolean _hasEvent;
        
    /**
     *  
     * @param value - displayed value of the field
     * @param checked - whether field is checked(true) or unchecked(false)
     * @param hasEvent - does clicking on this checkbox in the web page trigger
     *        a jsp:submit
     */
    public CheckBoxObject(String value, boolean checked, boolean hasEvent) {
        _value = value;
        _checked = checked;
        _hasEvent = hasEvent;
    }

    /**
     * Renderers branch on this code, so it must stay TYPE_CHECKBOX.
     */
    public int getType() { return TYPE_CHECKBOX; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ICheckBoxObject#getValue()
     */
    public String getValue() { return _value; }
        
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ICheckBoxObject#ischecked()
     */
    public boolean ischecked() { return _checked; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ICheckBoxObject#setChecked(boolean)
     */
    public void setChecked(boolean checked) {  _checked = checked; }
    
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ICheckBoxObject#hasEvent()
     */
    public boolean hasEvent() { return _hasEvent; }

}
