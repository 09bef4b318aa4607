/*
 * Implements the delete document, holding one delete element, with the same lock, check and store
 * pattern as the other documents here: read the first child, append a new one, or replace it
 * through the singleton helper. DeleteImpl adds no fields or accessors, so a delete element's
 * whole content comes from UpdateTypeImpl.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one delete(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class DeleteDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.sb.stages.transform.config.DeleteDocument {
    private static final long serialVersionUID = 1L;
    
    public DeleteDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Key for the delete root element in the store; lookups only succeed when namespace and local
     * name match.
     */
    private static final javax.xml.namespace.QName DELETE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "delete");
    
    
    /**
     * Gets the "delete" element
     */
    public com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete getDelete() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete target = null;
            // Returns the first delete child, or null when the document has none.
            target = (com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete)get_store().find_element_user(DELETE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "delete" element
     */
    public void setDelete(com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete delete) {
        // Writes at index 0, overwriting an existing delete element or creating the first one.
        generatedSetterHelperImpl(delete, DELETE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "delete" element
     */
    public com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete addNewDelete() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete target = null;
            // Appends without checking for an existing delete element, so repeated calls add more
            // than one.
            target = (com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete)get_store().add_element_user(DELETE$0);
            return target;
        }
    }
    /**
     * An XML delete(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class DeleteImpl extends UpdateTypeImpl implements com.bea.wli.sb.stages.transform.config.DeleteDocument.Delete {
        /**
         * No QName constants or accessors follow, so every read or write on a delete element goes
         * through the inherited UpdateTypeImpl methods.
         */
        private static final long serialVersionUID = 1L;
        
        public DeleteImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
    }
}
