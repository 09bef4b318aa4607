package com.bea.wli.sb.wspolicy;

import java.io.Serializable;

/**
 * PolicyVersion is an entity/"part del" interface that represents the version of 
 * WS-security policy.
 * 
 *
 */
public interface PolicyVersion extends Serializable {
	/**
	 * getVersion defines a more generic target/identifier looking for a value 
	 * like XxXxXx-01 where XxXxXx is reserved for specific targets to not
	 * generally be known by OSB, but yet will define a pre-existing version.  
	 * 
	 * @return String representation of the target version.
	 */
	public String getVersion();
}
