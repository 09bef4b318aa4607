/*
 * Local view of one stored user row: read its id, and read or overwrite its email.
 */
package com.bea.wli.user.beans.entity;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for User.
 */
public interface UserLocal extends EJBLocalObject {
	public String getId();
	/** 
	 * @return the email
	 */
	public String getEmail();
	/** 
	 * @param email the email to set
	 */
	public void setEmail(String email);
}
