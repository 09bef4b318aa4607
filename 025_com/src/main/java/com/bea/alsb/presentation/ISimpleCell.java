/*
 * Declares a table cell's type, text, UI object, wrap flag, rowspan and render flag.
 */
package com.bea.alsb.presentation;

public interface ISimpleCell {

    public Object getType();

    public String getString();

    public UIObject getUIObject();

    public boolean isWrap();

    public int getRowspan();

    public boolean isRender();

}
