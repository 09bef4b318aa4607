package com.bea.wlai.common;

import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.Serializable;

/** Handle to a namespace-managed object. */
 
public class NamespaceObjectHandle implements Serializable {

	// ////////////////////////////////////////////////////////////////////
	// Fields
	// ////////////////////////////////////////////////////////////////////

	/** Qualified name. */
	private QualifiedName m_qualifiedName;

	/** Fully-qualified class name. */
	private String m_className;

	/**
	 * May be null; then getLastUpdateTime returns 0.
	 */
	private File m_file;

	// ////////////////////////////////////////////////////////////////////
	// Initialization
	// ////////////////////////////////////////////////////////////////////

	/** Creates an object handle with given properties. */
	public NamespaceObjectHandle(QualifiedName qname, String className,
			File file) {
		// Qualified name and class name are both required; the setters throw
		// IllegalArgumentException on null.
		setQualifiedName(qname);
		setClassName(className);
		setFile(file);
	}

	/** Creates an object handle from the given object. */
	public NamespaceObjectHandle(INamespaceObject obj) {
		// The handle records the object's runtime class name, not the interface it was reached
		// through.
		if (obj == null) {
			throw new IllegalArgumentException(AILogger.msg450269Loggable().getMessageText());
		}
		setQualifiedName(obj.getQualifiedName());
		setClassName(obj.getClass().getName());
		// Only NamespaceObject exposes a file; other implementations give a handle with no file.
		if (obj instanceof NamespaceObject) {
			setFile(((NamespaceObject) obj).getFile());
		}
	}

	// ////////////////////////////////////////////////////////////////////
	// Operations
	// ////////////////////////////////////////////////////////////////////

	public void setQualifiedName(QualifiedName qname) {
		if (qname == null) {
			throw new IllegalArgumentException(AILogger.msg450270Loggable().getMessageText());
		}
		m_qualifiedName = qname;
	}

	/** Gets the qualified name of the object. */
	public QualifiedName getQualifiedName() {
		return m_qualifiedName;
	}

	/** Gets the short name of the object. */
	public String getName() {
		// Delegates to the qualified name, which the setter keeps non-null.
		return m_qualifiedName.getName();
	}

	/** Sets the name of the class implementing the object interface. */
	public void setClassName(String name) {
		if (name == null) {
			throw new IllegalArgumentException(AILogger.msg450271Loggable().getMessageText());
		}
		m_className = name;
	}

	/** Gets the name of the class implementing the object interface. */
	public String getClassName() {
		return m_className;
	}

	public boolean isAssignableTo(Class clazz) {
		boolean ret;
		try {
			// Loads the class through this class's loader; a class name that cannot be found makes
			// the check return false rather than throw.
			Class handleClass = getClass().getClassLoader().loadClass(
					m_className);
			ret = clazz.isAssignableFrom(handleClass);
		} catch (ClassNotFoundException e) {
			ret = false;
		}
		return ret;
	}

	public void setFile(File file) {
		m_file = file;
	}

	public File getFile() {
		return m_file;
	}

	/** Returns the handled object's last modified time. */
	public long getLastUpdateTime() {
		// Read live from the file on every call, unlike NamespaceObject, which returns a stored
		// timestamp.
		return (m_file != null) ? m_file.lastModified() : 0;
	}

}
