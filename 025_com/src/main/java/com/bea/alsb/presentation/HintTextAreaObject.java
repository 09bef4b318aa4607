/*
 * Extends the text area with a hint string and overrides getType to return TYPE_HINT_TEXTAREA
 * instead of TYPE_TEXTAREA, so callers can tell the two apart.
 */
package com.bea.alsb.presentation;

public class HintTextAreaObject extends TextAreaObject implements IHintTextAreaObject {

    private String _hint;
    
    public HintTextAreaObject(String value, String hint, int cols, int numRows, boolean readOnly) {
        super(value, cols, numRows, readOnly);
        _hint = hint;
    }

    public int getType() { return TYPE_HINT_TEXTAREA; } 
    
    public String getHint() {
        return _hint;
    }

    public void setHint(String hint) {
        _hint = hint;
    }
}
