package com.bea.wlai.common;

import java.io.File;

/** Represents a namespace. */
 
public class Namespace extends NamespaceObject implements INamespace {

	/** Flag indicating whether the namespace is the global namespace. */
	private boolean m_isRoot;

	/**
	 * Creates a non-root namespace with an optional parent namespace.
	 * 
	 * @param parent
	 *            Parent namespace; <code>null</code> to indicate no parent.
	 * @param name
	 *            Namespace name; must not be <code>null</code>.
	 * @param description
	 *            Namespace description.
	 * @exception IllegalArgumentException
	 *                if the given name is <code>null</code>.
	 */
    public Namespace(INamespace parent, String name, String description) {
    	// Non-root, with no backing file, so the last update time stays 0 until a file is set.
    	this( parent, name, description, false, null);
    }

 
    /**
     * A null file is allowed; otherwise its modification time is captured immediately.
     */
    public Namespace(INamespace parent, String name, String description, boolean isRoot, File file) {
        super( parent, name, description );
        // Runs after the superclass constructor has checked that name is not null.
        setFile(file);
    	m_isRoot = isRoot;
    }

	// //////////////////////////////////////////////////////////////////////////////
	// INamespace
	// //////////////////////////////////////////////////////////////////////////////

	/** Tells whether this is a root namespace or not. */
	public boolean isRoot() {
		// Root namespaces are skipped when QualifiedName lists components and are never printed as
		// a prefix.
		return m_isRoot;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Object
	// //////////////////////////////////////////////////////////////////////////////

	
	public boolean equals(Object obj) {
		if (obj == null)
			return false;

		if (obj == this)
			return true;

		if (obj instanceof Namespace == false)
			return false;

		Namespace ns = (Namespace) obj;
		// Same parent and name are required as well as the same root flag. The inherited hashCode
		// stays consistent because it depends only on parent and name.
		if (super.equals(obj)) {
			return m_isRoot == ns.m_isRoot;
		} else {
			return false;
		}
	}

}
