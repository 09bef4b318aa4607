/*
 * Adds a hint that can be read and set to the text area contract.
 */
package com.bea.alsb.presentation;

public interface IHintTextAreaObject extends ITextAreaObject {

    public String getHint();
    
    public void setHint(String hint);
}
