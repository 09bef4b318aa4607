/*
 * Local EJB view that exposes the user-or-group SelectionAlgorithm assign operation.
 */
package com.bea.wli.worklist.selection;

import javax.ejb.EJBLocalObject;

public interface ToUserOrGroup extends com.bea.wli.worklist.selection.SelectionAlgorithm, EJBLocalObject {

}
