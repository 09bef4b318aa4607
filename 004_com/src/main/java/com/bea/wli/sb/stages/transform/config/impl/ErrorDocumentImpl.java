/*
 * Implements the Error document, holding one Error element. ErrorImpl gives that element its
 * content by extending BaseActionTypeImpl with errCode and message text children. Each accessor
 * locks the monitor and checks attachment before it touches the store. Plain getters return
 * Strings and x-getters return XmlString objects; both read the first matching child. Setters find
 * the first child or create it, then write the value. Only message can be tested with isSetMessage
 * and removed with unsetMessage; errCode has no such pair.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Error(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class ErrorDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.sb.stages.transform.config.ErrorDocument {
    private static final long serialVersionUID = 1L;
    
    public ErrorDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * The local name is the capitalised Error, so lookups with a lower-case error QName would find
     * nothing.
     */
    private static final javax.xml.namespace.QName ERROR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "Error");
    
    
    /**
     * Gets the "Error" element
     */
    public com.bea.wli.sb.stages.transform.config.ErrorDocument.Error getError() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.ErrorDocument.Error target = null;
            // Returns the first Error child, or null when the document has none.
            target = (com.bea.wli.sb.stages.transform.config.ErrorDocument.Error)get_store().find_element_user(ERROR$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Error" element
     */
    public void setError(com.bea.wli.sb.stages.transform.config.ErrorDocument.Error error) {
        // Replaces the first Error child, or creates it when absent.
        generatedSetterHelperImpl(error, ERROR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Error" element
     */
    public com.bea.wli.sb.stages.transform.config.ErrorDocument.Error addNewError() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.ErrorDocument.Error target = null;
            // Always appends a new Error element, even next to an existing one.
            target = (com.bea.wli.sb.stages.transform.config.ErrorDocument.Error)get_store().add_element_user(ERROR$0);
            return target;
        }
    }
    /**
     * An XML Error(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class ErrorImpl extends com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl implements com.bea.wli.sb.stages.transform.config.ErrorDocument.Error {
        /**
         * ErrorImpl's content is the BaseActionTypeImpl content followed by the two elements keyed
         * below.
         */
        private static final long serialVersionUID = 1L;
        
        public ErrorImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Key for the errCode child. The get, x-get, set and x-set methods use it and always
         * address index 0.
         */
        private static final javax.xml.namespace.QName ERRCODE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "errCode");
        /**
         * Key for the optional message child. The four accessors plus isSetMessage and
         * unsetMessage all use it.
         */
        private static final javax.xml.namespace.QName MESSAGE$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "message");
        
        
        /**
         * Gets the "errCode" element
         */
        public java.lang.String getErrCode() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is read as a SimpleValue so its text can be taken as a String; a
                // missing errCode gives null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRCODE$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "errCode" element
         */
        public org.apache.xmlbeans.XmlString xgetErrCode() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString itself, or null when absent, so callers can inspect
                // or edit it in place.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRCODE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "errCode" element
         */
        public void setErrCode(java.lang.String errCode) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: when errCode is missing it is appended first, so
                // setErrCode("E1") on an empty Error yields one errCode element with text E1.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRCODE$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRCODE$0);
                }
                // Writes the text into the element found or created above.
                target.setStringValue(errCode);
            }
        }
        
        /**
         * Sets (as xml) the "errCode" element
         */
        public void xsetErrCode(org.apache.xmlbeans.XmlString errCode) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRCODE$0, 0);
                if (target == null) {
                    // Same find-or-create step as setErrCode, but the value comes from an
                    // XmlString instead of a String.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRCODE$0);
                }
                // Writes the given XmlString's value into the element found or created above.
                target.set(errCode);
            }
        }
        
        /**
         * Gets the "message" element
         */
        public java.lang.String getMessage() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns null when the Error has no message child, which isSetMessage reports as
                // false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "message" element
         */
        public org.apache.xmlbeans.XmlString xgetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored message XmlString, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "message" element
         */
        public boolean isSetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more message children, since the count is only compared with
                // zero.
                return get_store().count_elements(MESSAGE$2) != 0;
            }
        }
        
        /**
         * Sets the "message" element
         */
        public void setMessage(java.lang.String message) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    // Creates the message element only when none exists, so repeated calls
                    // overwrite the same element, not add new ones.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGE$2);
                }
                target.setStringValue(message);
            }
        }
        
        /**
         * Sets (as xml) the "message" element
         */
        public void xsetMessage(org.apache.xmlbeans.XmlString message) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGE$2);
                }
                // Writes the value of the passed XmlString into the first message element.
                target.set(message);
            }
        }
        
        /**
         * Unsets the "message" element
         */
        public void unsetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first message child; when it was the only one, getMessage then
                // returns null and isSetMessage returns false.
                get_store().remove_element(MESSAGE$2, 0);
            }
        }
    }
}
