package com.bea.alsb.presentation;

/**
 * Class Select Object 
 */
public class SelectObject implements UIObject, Constants, ISelectObject {

    /**
     * Options are kept by reference. The selected value is not checked against them, so it may
     * match no option or be null.
     */
    private Option[] _options;
    private String _selected;
    private int _displayMode;
    private boolean _hasEvent;
        
    /**
     * Constructor for a select object 
     * 
     * @param options Selectable options
     * @param selected Default selected value
     * @param displayMode Display mode either list or radio
     * @param hasEvent if there is an event associated with the field
     */
    public SelectObject(Option[] options, String selected, int displayMode, boolean hasEvent) {
        _options = options;
        _selected = selected;
        // displayMode is not range checked. Values other than DISPLAY_LIST and DISPLAY_RADIO are
        // stored as given, and DynamicTableObject rejects any mode other than list.
        _displayMode = displayMode;
        _hasEvent = hasEvent;
    }

    public int getType() { return TYPE_SELECT; }
        

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ISelectObject#getOptions()
     */
    public Option[] getOptions() { return _options; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ISelectObject#getSelectedValue()
     */
    public String getSelectedValue() { return _selected; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ISelectObject#setSelectedValue(java.lang.String)
     */
    public void setSelectedValue(String value) { _selected = value; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ISelectObject#getDisplayMode()
     */
    public int getDisplayMode() {
        return _displayMode;
    }
    
    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.ISelectObject#hasEvent()
     */
    public boolean hasEvent() { return _hasEvent; }
}
