/*
 * Local EJB view that exposes the load-balancing SelectionAlgorithm assign operation.
 */
package com.bea.wli.worklist.selection;

import javax.ejb.EJBLocalObject;

public interface LoadBalancing extends SelectionAlgorithm, EJBLocalObject {
}
