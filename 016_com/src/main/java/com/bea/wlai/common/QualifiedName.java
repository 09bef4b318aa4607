/*
 * Names a component by its parent namespace plus a simple name. equals compares namespace and
 * name, each null-tolerant, while toString builds a dotted path by recursing through the
 * namespace's own toString. getComponents lists the qualified names of non-root ancestors from
 * outermost down, ending with this name.
 */
package com.bea.wlai.common;

import com.bea.wlai.i18n.AILogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

/** Fully qualified name of a component within the runtime. */
 
public class QualifiedName implements Serializable {

    // parent namespace
	private INamespace m_namespace;
	
	// possibly a simple name
	private String m_name;

	/**
	 * Creates a qualified name.
	 * 
	 * @param namespace
	 * @param name
	 */
	public QualifiedName(INamespace namespace, String name)
		throws IllegalArgumentException {

		// The constructor accepts a null name, unlike setName; toString then prints the word null.
		m_namespace = namespace;
		m_name = name;
	}

	public INamespace getNamespace() {
		return m_namespace;
	}
    
	public void setNamespace(INamespace namespace) {
		m_namespace = namespace;
	}

    /**
     * name getter
     */
	public String getName() {
	    return m_name;    
	}

    /**
     * name setter
     */
    public void setName(String name) 
      throws IllegalArgumentException {
        
        if (name == null) 
          throw new IllegalArgumentException(AILogger.msg450272Loggable().getMessageText());
        
        m_name = name;
    }

    /**
     * Enumerator for all non-empty components of this name.
     */
    public Iterator getComponents() {
            return getComponentsForResolved();
    }

    // Components from the outermost non-root namespace down to this name.
    private Iterator getComponentsForResolved() {
        // Ancestors are pushed innermost first, so popping yields outermost first. For example,
        // name c in non-root b, whose parent is root r, pushes c and then b; r is skipped, and the
        // result is b, c.
        Stack stack = new Stack();
        stack.push(this);
        
        for(INamespace parent = m_namespace; parent != null; parent = parent.getParentNamespace()) {
            if(!parent.isRoot()) {
                QualifiedName qname = parent.getQualifiedName();
                stack.push(qname);
            }
        }
        
        Vector ret = new Vector(stack.size());
        while(stack.size() > 0) {
            ret.add(stack.pop());
        }
        return ret.iterator();        
    }

	/**
	 * Stringification.
	 */
	public String toString() {
		
        StringBuffer ret = new StringBuffer();

        // namespace hierarchy
        if (m_namespace != null && m_namespace.getParentNamespace() != null) {	           
        	ret.append(m_namespace.toString());
        	ret.append(".");
        }

        // name
        if (m_name != null) {
        	ret.append(m_name);
        } else {
            ret.append("null");
        }
        
        return ret.toString();
	}

	/**
	 * Equality.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;

		if (obj == this)
			return true;

		if (obj instanceof QualifiedName == false)
			return false;

		QualifiedName qname = (QualifiedName) obj;
		
        return comp( m_namespace, qname.m_namespace ) && comp( m_name, qname.m_name );
	}

	private final boolean comp(Object first, Object second) {
		if (first != null) {
			return first.equals(second);
		} else {
			return second == null;
		}
	}

	/**
	 * HashCode.
	 */
	public int hashCode() {
		// Hashes the dotted string form, which changes after setName or setNamespace, so an
		// instance must not be renamed while it sits in a hash collection.
		return toString().hashCode();
	}
	
	private void writeObject( ObjectOutputStream out ) throws IOException {
		out.defaultWriteObject();		
	}

	private void readObject( ObjectInputStream in )
	  throws IOException, ClassNotFoundException {
		  in.defaultReadObject();
	  }
}
