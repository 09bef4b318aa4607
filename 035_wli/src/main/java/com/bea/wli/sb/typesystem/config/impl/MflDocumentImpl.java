/*
 * Wraps a document whose single namespaced mfl child is an MflRef, backed by an XmlBeans store.
 * Reads and appends hold the object's monitor and call check_orphaned() before touching the store,
 * while assignment goes through the library setter helper at index 0.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.typesystem.config.MflDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MflDocumentImpl extends XmlComplexContentImpl implements MflDocument {

    private static final long serialVersionUID = 1L;

    public MflDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All three accessors use this qualified name, so lookup, assignment and append address the
     * same child.
     */
    private static final javax.xml.namespace.QName MFL_QNAME =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "mfl");
    
    public MflRef getMfl() {
        synchronized (monitor())
        {
            check_orphaned();
            MflRef target = null;
            target = (MflRef)get_store().find_element_user(MFL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setMfl(MflRef mfl) {
    	generatedSetterHelperImpl(mfl, MFL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public MflRef addNewMfl() {
        synchronized (monitor())
        {
            check_orphaned();
            MflRef target = null;
            // Appends even when an mfl child already exists, so after two calls getMfl still
            // returns the first one.
            target = (MflRef)get_store().add_element_user(MFL_QNAME);
            return target;
        }
    }
}
