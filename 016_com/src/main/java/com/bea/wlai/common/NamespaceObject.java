package com.bea.wlai.common;

import com.bea.wlai.i18n.AILogger;

import java.io.File;

/**
 * Base class for all namespace-managed objects.
 * 
 */

public class NamespaceObject implements INamespaceObject {

	/** Parent namespace of this object. */
	private INamespace m_parent;

	/** Name of this object. */
	private String m_name;

	/** Description of this object. */
	private String m_description;

	/** Actual file associated with this namespace object */
	private File m_file;
	
	/** Last modified time of object file	 */
	private long m_lastModified;

	/** Cached qualified name based on current parent and name. */
	private transient QualifiedName m_qualifiedName;

	/**
	 * Name must not be null; parent may be null for a top-level object.
	 */
	public NamespaceObject(INamespace parent, String name, String description) {
		if (name == null) {
			throw new IllegalArgumentException(AILogger.msg450267Loggable().getMessageText());
		}
		m_parent = parent;
		m_name = name;
		m_description = description;
	}

	// ////////////////////////////////////////////////////////////////////
	// ObjectMethods
	// ////////////////////////////////////////////////////////////////////

	public String toString() {
		// For object "x" in namespace "ns" whose parent is root "r", this gives "ns.x"; directly
		// under "r" it gives "x".
		QualifiedName qname = getQualifiedName();
		return qname.toString();
	}

	/**
	 * Considers this namespace-managed object and the given object equal if
	 * they have the same parent namespace and name. Any classes extending this
	 * one that add object properties must override this method to include them.
	 * 
	 * @param obj
	 *                   The object to test for equality against this one
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if (obj instanceof NamespaceObject == false) {
			return false;
		}

		NamespaceObject no = (NamespaceObject) obj;
		// Only parent and name count; description, file and update time are ignored. Parents are
		// compared with equals, so the check runs up the whole chain.
		return compare(m_parent, no.m_parent) && compare(m_name, no.m_name);
	}

	/**
	 * Two nulls are equal; null and non-null are not.
	 */
	private final boolean compare(Object first, Object second) {
		if (first != null) {
			return first.equals(second);
		} else {
			return second == null;
		}
	}
	
	/**
	 * Derived from the qualified name, so changing the name or parent changes the hash; do not
	 * mutate an object while it sits in a hashed collection.
	 */
	public int hashCode() {
		return toString().hashCode();
	}

	// ////////////////////////////////////////////////////////////////////
	// INamespaceObject Operations
	// ////////////////////////////////////////////////////////////////////

	
	public QualifiedName getQualifiedName() {
		// The cache is transient, so after deserialization it is rebuilt here on first use.
		if (m_qualifiedName == null) {
			m_qualifiedName = new QualifiedName(m_parent, m_name);
		}
		return m_qualifiedName;
	}

	/** Gets the name of the object. */
	public String getName() {
		return m_name;
	}

	/**
	 * Sets the name of the object.
	 * 
	 * @param name
	 *                   The name of the object
	 * @exception IllegalArgumentException
	 *                       if the given name is null
	 */
	public void setName(String name) throws IllegalArgumentException {
		if (name == null) {
			throw new IllegalArgumentException(AILogger.msg450268Loggable().getMessageText());
		}

		// The cached qualified name is updated in place, so holders of it see the new name.
		if (m_qualifiedName != null) {
			m_qualifiedName.setName(name);
		}
		m_name = name;
	}

	/** Gets the description of the object. */
	public String getDescription() {
		return m_description;
	}

	/** Sets the description of the object. */
	public void setDescription(String description) {
		m_description = description;
	}

	/** Gets the reference to the namespace the object is contained in. */
	public INamespace getParentNamespace() {
		return m_parent;
	}

	/** Sets the reference to the namespace the object is contained in. */
	public void setParentNamespace(INamespace parent) {
		// Parent and cached qualified name must change together, or toString and hashCode would go
		// stale.
		m_parent = parent;
		if (m_qualifiedName != null) {
			m_qualifiedName.setNamespace(parent);
		}
	}

	/**
	 * Gets the underlying resource of the receiver; may be null.
	 */
	
	public File getFile() {
		return m_file;
	}


	/**
	 * Sets the underlying resource of the receiver; may be null.
	 */
	
	public void setFile(File file) {
		// The timestamp is captured only for a non-null file; setting null leaves the previous
		// value in place.
		m_file = file;
		if (m_file != null) {
			m_lastModified = m_file.lastModified();
		}
	}


	/** {@inheritDoc} */
	
	public long getLastUpdateTime() {
		// Cached value from setFile, syncLastUpdateTime or touch; it is not reread from disk here.
		return m_lastModified;
	}

	
	public void syncLastUpdateTime() {
		// Zero when there is no file; File.lastModified also returns 0 for a missing file.
		m_lastModified = (m_file != null) ? m_file.lastModified() : 0;
	}

	
	public void touch() {
		// Wall-clock time, so the in-memory object looks newer than its file.
		m_lastModified = System.currentTimeMillis();
	}

}
