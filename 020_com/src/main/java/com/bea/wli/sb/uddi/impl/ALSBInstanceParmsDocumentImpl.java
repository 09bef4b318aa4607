package com.bea.wli.sb.uddi.impl;

import com.bea.wli.sb.uddi.ALSBInstanceParmsDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ALSBInstanceParmsDocumentImpl extends XmlComplexContentImpl implements ALSBInstanceParmsDocument {

    private static final long serialVersionUID = 1L;

    public ALSBInstanceParmsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName ALSB_INSTANCE_PARMS_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/uddi", "ALSBInstanceParms");

    /**
     * Gets the "ALSBInstanceParms" element
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry getALSBInstanceParms() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.uddi.InstanceParmsEntry target = null;
            // Index 0 asks the store for the first matching child, so this returns null when the
            // element is absent.
            target = (com.bea.wli.sb.uddi.InstanceParmsEntry) get_store().find_element_user(ALSB_INSTANCE_PARMS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ALSBInstanceParms" element
     */
    public void setALSBInstanceParms(com.bea.wli.sb.uddi.InstanceParmsEntry alsbInstanceParms) {
        // The singleton setter kind works on position 0, so it replaces the first element or
        // creates it if none exists.
        generatedSetterHelperImpl(alsbInstanceParms, ALSB_INSTANCE_PARMS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ALSBInstanceParms" element
     */
    public com.bea.wli.sb.uddi.InstanceParmsEntry addNewALSBInstanceParms() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.uddi.InstanceParmsEntry target = null;
            // Each call appends another element, and the getter only ever reads the first one.
            target = (com.bea.wli.sb.uddi.InstanceParmsEntry) get_store().add_element_user(ALSB_INSTANCE_PARMS_QNAME);
            return target;
        }
    }
}
