/*
 * Holds one table cell that is either a string or a UI object, with its kind recorded as a
 * SimpleCellType chosen by the constructor used. Wrap defaults to false, rowspan to 1 and render
 * to true; rowspan and render can change later, wrap only through the string constructor.
 */
package com.bea.alsb.presentation;

public class SimpleCell implements ISimpleCell {

    public enum SimpleCellType { STRING, UIOBJECT }; 

    private SimpleCellType _cellType;
    private String _sValue;
    private UIObject _uiObject;
    private boolean _isWrap = false;
    private int _rowspan = 1;
    private boolean _isRender = true;

    public SimpleCell(String value) {
        _cellType = SimpleCellType.STRING;
        _sValue = value;
    }

    public SimpleCell(String value, boolean isWrap) {
        this(value);
        _isWrap = isWrap;
    }

    /**
     * UI object cells keep a null string.
     */
    public SimpleCell(UIObject uiObject) {
        _cellType = SimpleCellType.UIOBJECT;
        _uiObject = uiObject;
    }

    public SimpleCellType getType() { return _cellType; }
        
    public String getString() { return _sValue; }
        
    public UIObject getUIObject() { return _uiObject; }

    public boolean isWrap() { return _isWrap; }

    public void setRowspan(int rowSpan) { _rowspan = rowSpan; }
    public int getRowspan() { return _rowspan; }

    public void setIsRender(boolean isRender) { _isRender = isRender; }
    public boolean isRender() { return _isRender; }
}
