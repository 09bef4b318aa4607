/*
 * Remote component interface joining the EJB object contract with the UserInfo operations.
 */
package com.bea.wli.user.beans;

import com.bea.wli.user.api.UserInfo;

import javax.ejb.EJBObject;

public interface RemoteUser extends EJBObject, UserInfo {

}
