/*
 * Local EJB home whose create method returns a ToUserOrGroup object.
 */
package com.bea.wli.worklist.selection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ToUserOrGroupHome extends EJBLocalHome {
	public ToUserOrGroup create() throws CreateException;
}
