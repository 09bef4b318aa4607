/*
 * Local EJB home whose create method returns a LoadBalancing object.
 */
package com.bea.wli.worklist.selection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LoadBalancingHome extends EJBLocalHome {
	LoadBalancing create() throws CreateException;
}
