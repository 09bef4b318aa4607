/*
 * Marker type for the keys WebServicePolicyConfiguration maps to bindings.
 */
package com.bea.wli.sb.service;

import java.io.Serializable;

public interface PolicyScope extends Serializable {
	
	long serialVersionUID = 1L;

}
