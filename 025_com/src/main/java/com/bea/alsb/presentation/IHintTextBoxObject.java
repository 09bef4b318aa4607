/*
 * Adds a hint that can be read and set to the text box contract.
 */
package com.bea.alsb.presentation;

public interface IHintTextBoxObject extends ITextBoxObject {

    public void setHint (String hint);
    
    public String getHint ();
}
