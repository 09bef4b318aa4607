package com.bea.wli.sb.wspolicy;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * IPolicyAssertion is an entity/"part del" interface.  It represents the most
 * fundamental and lowest-level WS-Policy element.  A Policy Assertion element 
 * can be understood as a "constraint" that is either explicitly enforced by the 
 * system, implicitly expected of the system, or completely ignored.
 * 
 */
public interface IPolicyAssertion extends Serializable {
	
	/**
	 * getCategory returns the assertion category value.  Assertion category 
	 * values are defined by cateogory-specific processors.
	 */
	public String getCategory();
	
	/**
	 * getQName returns the QName of the assertion element.
	 */
	public QName getQName();
	
	
	
	
	/**
	 * Tests if the assertion is enforced by the system.
	 * 
	 * @return true if server will completely enforce the assertion, false if the 
	 *         assertion is either implicitly expected by the system or if server
	 *         will completely ignore the assertion
	 */
	public boolean isEnforced();
	

}
