/*
 * Holds a message and a confirmed flag as a UI object whose getType returns TYPE_CONFIRM, so a
 * caller can branch on that code and then read or update the confirmation state.
 */
package com.bea.alsb.presentation;

public class ConfirmationObject implements UIObject, Constants, IConfirmationObject {
        
    private String _message;
    private boolean _confirmed;
   
    /**
     * The ok argument seeds the confirmed flag; setConfirmed may overwrite it later.
     */
    public ConfirmationObject(String message, boolean ok) {
        _message = message;
        _confirmed = ok;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.UIObject#getType()
     */
    public int getType() {
        return TYPE_CONFIRM;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IConfirmationObject#getMessage()
     */
    public String getMessage() { return _message; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IConfirmationObject#isConfirmed()
     */
    public boolean isConfirmed() { return _confirmed; }

    /* (non-Javadoc)
     * @see com.bea.alsb.presentation.IConfirmationObject#setConfirmed(boolean)
     */
    public void setConfirmed(boolean confirmed) { 
        _confirmed = confirmed; 
    }
}
