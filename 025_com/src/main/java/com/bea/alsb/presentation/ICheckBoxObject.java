/*
 * Declares a checkbox's value, a settable checked state and an event flag.
 */
package com.bea.alsb.presentation;

public interface ICheckBoxObject {

	public String getValue();

	public boolean ischecked();

	public void setChecked(boolean checked);

	public boolean hasEvent();

}
