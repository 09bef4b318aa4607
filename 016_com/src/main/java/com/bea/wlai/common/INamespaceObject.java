package com.bea.wlai.common;

import java.io.Serializable;

/**
 * Base interface for all namespace-managed objects.
 */

public interface INamespaceObject extends Serializable {

	boolean equals(Object obj);

	QualifiedName getQualifiedName();

	String getName();

	/**
	 * NamespaceObject rejects a null name with IllegalArgumentException.
	 */
	void setName(String name) throws IllegalArgumentException;

	String getDescription();

	void setDescription(String description);

	INamespace getParentNamespace();

	/**
	 * NamespaceObject keeps its cached qualified name in step with a new parent.
	 */
	void setParentNamespace(INamespace ns);

	/**
	 * Returns the last update time of the underlying resource.
	 * 
	 * @return Last update time of the underlying resource as
	 *         <code>Date.getTime()</code>.
	 */
	long getLastUpdateTime();

	/**
	 * Sets the last update time to match the file system time.
	 */
	void syncLastUpdateTime();

	/**
	 * Sets the last update time to System.currentTimeMillis(), marking the
	 * in-memory data as a newer version.
	 */
	void touch();

}
