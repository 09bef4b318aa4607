/*
 * Implements the assign document as a store-backed XMLBeans object holding one assign element.
 * AssignImpl gives the element its content: it inherits from UpdateTypeImpl and adds one expr
 * child. Every getter and addNew method locks the object's monitor and checks that the object is
 * still attached before using the store. Getters read the first matching child, addNew appends a
 * fresh one, and setters go through the singleton setter helper.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one assign(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class AssignDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.sb.stages.transform.config.AssignDocument {
    private static final long serialVersionUID = 1L;
    
    public AssignDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Key used for every store lookup of the root element; namespace and local name must match the
     * schema exactly, or find_element_user returns nothing.
     */
    private static final javax.xml.namespace.QName ASSIGN$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "assign");
    
    
    /**
     * Gets the "assign" element
     */
    public com.bea.wli.sb.stages.transform.config.AssignDocument.Assign getAssign() {
        // Holding the monitor keeps this read from interleaving with edits made through other
        // objects of the same document; check_orphaned fails if this object was detached from its
        // document.
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.AssignDocument.Assign target = null;
            // Index 0 picks the first assign child; the result is null when the document has none
            // yet.
            target = (com.bea.wli.sb.stages.transform.config.AssignDocument.Assign)get_store().find_element_user(ASSIGN$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "assign" element
     */
    public void setAssign(com.bea.wli.sb.stages.transform.config.AssignDocument.Assign assign) {
        // The singleton helper writes to position 0, replacing an existing assign element or
        // creating one when it is missing.
        generatedSetterHelperImpl(assign, ASSIGN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "assign" element
     */
    public com.bea.wli.sb.stages.transform.config.AssignDocument.Assign addNewAssign() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.AssignDocument.Assign target = null;
            // add_element_user always appends, so calling this after a parse or setAssign leaves
            // two assign elements; use setAssign to replace the element instead.
            target = (com.bea.wli.sb.stages.transform.config.AssignDocument.Assign)get_store().add_element_user(ASSIGN$0);
            return target;
        }
    }
    /**
     * An XML assign(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class AssignImpl extends UpdateTypeImpl implements com.bea.wli.sb.stages.transform.config.AssignDocument.Assign {
        private static final long serialVersionUID = 1L;
        
        /**
         * The SchemaType comes from whoever creates the instance, normally the type loader, and is
         * passed straight up the UpdateTypeImpl chain.
         */
        public AssignImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Key for the expr child, in the same namespace as the assign element.
         */
        private static final javax.xml.namespace.QName EXPR$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "expr");
        
        
        /**
         * Gets the "expr" element
         */
        public com.bea.wli.sb.stages.config.DataExprType getExpr() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.sb.stages.config.DataExprType target = null;
                // Returns the first expr child, or null when the assign element has none.
                target = (com.bea.wli.sb.stages.config.DataExprType)get_store().find_element_user(EXPR$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "expr" element
         */
        public void setExpr(com.bea.wli.sb.stages.config.DataExprType expr) {
            // Replaces the first expr child, or creates it when absent, through the singleton
            // helper.
            generatedSetterHelperImpl(expr, EXPR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "expr" element
         */
        public com.bea.wli.sb.stages.config.DataExprType addNewExpr() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.sb.stages.config.DataExprType target = null;
                // Appends a new, empty expr element even if one already exists.
                target = (com.bea.wli.sb.stages.config.DataExprType)get_store().add_element_user(EXPR$0);
                return target;
            }
        }
    }
}
