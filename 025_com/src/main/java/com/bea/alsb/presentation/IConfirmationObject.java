/*
 * Declares a confirmation message and a confirmed flag that can be set.
 */
package com.bea.alsb.presentation;

public interface IConfirmationObject {

	public String getMessage();

	public boolean isConfirmed();

	public void setConfirmed(boolean confirmed);

}
