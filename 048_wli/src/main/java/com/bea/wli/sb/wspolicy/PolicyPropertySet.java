package com.bea.wli.sb.wspolicy;

import java.io.Serializable;
import java.util.Collection;

/**
 * This interface describes sets of named properties and their values.
 * 
 * 
 */
public interface PolicyPropertySet extends Serializable {
	/**
	 * Gets this properties at this level.
	 * @return Collection containing PolicyProperty objects that represent
	 *         known properties as defined by the system and the subsequent
	 *         <code>getValue()</code> option values defined by the user
	 */
	public Collection<PolicyProperty> getProperties();

	/**
	 * Gets the option value represented by <code>key</code> for CURRENT (but
	 * not children propety sets) of this level.
	 * 
	 * @param key
	 *            the property key, equivalent to xs:QName,
	 * @return null if the property does not exist more specifically, null is
	 *         either returned if the property does not exist, or if the
	 *         property exists and the owner of this property does not support
	 *         runtime overriding.
	 */
	public PolicyProperty getProperty(String key);

	/**
	 * Gets the name that represents this property.
	 * 
	 * @return the name that defines this option context example: none,
	 *         ReliableMessaging, Security, BEA
	 */
	public String getName();

}
