/*
 * An XML document type.
 * Localname: ProcessControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one ProcessControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class ProcessControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument
{
    /**
     * An explicit serial version, so Java serialization uses this fixed number instead of
     * computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public ProcessControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes straight to the base class. This class keeps no field values of its
        // own: every accessor reads and writes the shared store reached through get_store().
        super(sType);
    }
    
    /**
     * This is the child element name that every accessor below looks up. A child matches only when
     * both the namespace and the local name are equal, so a ProcessControlProperties element in
     * another namespace is not found.
     */
    private static final javax.xml.namespace.QName PROCESSCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ProcessControlProperties");
    
    
    /**
     * Gets the "ProcessControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties getProcessControlProperties()
    {
        // Each accessor holds the monitor shared with the rest of the XML tree for the whole
        // lookup, so another thread cannot remove or replace the child between the find and the
        // return.
        synchronized (monitor())
        {
            // This throws if the object has been detached from its document, rather than working
            // on a store that no longer belongs to it.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties target = null;
            // Index 0 picks the first matching child, and the store gives null when there is none.
            // Reading never creates the element.
            target = (com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties)get_store().find_element_user(PROCESSCONTROLPROPERTIES$0, 0);
            // Absence and presence both return the lookup result as is, so an unset element reads
            // as null.
            if (target == null)
            {
                return null;
            }
            // The object returned is the live child: setting TargetURI, Username or Password on it
            // changes this document directly.
            return target;
        }
    }
    
    /**
     * Sets the "ProcessControlProperties" element
     */
    public void setProcessControlProperties(com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties processControlProperties)
    {
        // The base-class helper works in singleton mode on position 0. It reuses the first element
        // if one exists and creates it if not, so repeated calls leave one
        // ProcessControlProperties child rather than appending more.
        generatedSetterHelperImpl(processControlProperties, PROCESSCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProcessControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties addNewProcessControlProperties()
    {
        // This takes the same lock and detach check as the getter, because it changes the tree.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties target = null;
            // This always appends, even when a ProcessControlProperties child exists. The getter
            // keeps returning index 0, so after two calls getProcessControlProperties gives the
            // first, older element and not the new one.
            target = (com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties)get_store().add_element_user(PROCESSCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML ProcessControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class ProcessControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties
    {
        /**
         * An explicit serial version for the nested class, independent of the outer one.
         */
        private static final long serialVersionUID = 1L;
        
        public ProcessControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Instances carry the nested schema type, and all three field values live in the
            // store, not in Java fields.
            super(sType);
        }
        
        /**
         * These are the names of three optional string children. Each group of accessors below
         * works on one name and never touches the other two.
         */
        private static final javax.xml.namespace.QName TARGETURI$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "TargetURI");
        private static final javax.xml.namespace.QName USERNAME$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "Username");
        private static final javax.xml.namespace.QName PASSWORD$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "Password");
        
        
        /**
         * Gets the "TargetURI" element
         */
        public java.lang.String getTargetURI()
        {
            synchronized (monitor())
            {
                // If this object has been removed from its document, this fails here, before any
                // store access.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first TargetURI child is read; any later ones are ignored by every
                // getter in this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETURI$0, 0);
                // A missing element reads as null, while an element that is present but empty
                // reads as an empty string, so null and "" mean different states.
                if (target == null)
                {
                    return null;
                }
                // This converts the element's text content into a plain Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TargetURI" element
         */
        public org.apache.xmlbeans.XmlString xgetTargetURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This returns the typed XmlString node itself, or null when absent, so callers
                // can work with it as XML without a string conversion. Changes made through it
                // land in this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETURI$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "TargetURI" element
         */
        public boolean isSetTargetURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This counts every TargetURI child instead of checking only the first, so any
                // count above zero reports true.
                return get_store().count_elements(TARGETURI$0) != 0;
            }
        }
        
        /**
         * Sets the "TargetURI" element
         */
        public void setTargetURI(java.lang.String targetURI)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add keeps a single TargetURI under these setters. For example,
                // setTargetURI("a") then setTargetURI("b") leaves one element holding "b", not two
                // elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETURI$0, 0);
                if (target == null)
                {
                    // A new element is created only on this branch, when no TargetURI child exists
                    // yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETURI$0);
                }
                // The text of the first element is overwritten; nothing else in this element
                // changes.
                target.setStringValue(targetURI);
            }
        }
        
        /**
         * Sets (as xml) the "TargetURI" element
         */
        public void xsetTargetURI(org.apache.xmlbeans.XmlString targetURI)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This uses the same single-element rule as setTargetURI, but the value arrives as
                // an XmlString and is applied with set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETURI$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGETURI$0);
                }
                target.set(targetURI);
            }
        }
        
        /**
         * Unsets the "TargetURI" element
         */
        public void unsetTargetURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first TargetURI child is removed; Username and Password stay as they
                // are. With one element present, isSetTargetURI turns false afterwards.
                get_store().remove_element(TARGETURI$0, 0);
            }
        }
        
        /**
         * Gets the "Username" element
         */
        public java.lang.String getUsername()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Username follows the same rule as TargetURI: only the first child counts, and a
                // missing one gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Username" element
         */
        public org.apache.xmlbeans.XmlString xgetUsername()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This is the live node or null, the same as xgetTargetURI.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Username" element
         */
        public boolean isSetUsername()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any Username count above zero reports true.
                return get_store().count_elements(USERNAME$2) != 0;
            }
        }
        
        /**
         * Sets the "Username" element
         */
        public void setUsername(java.lang.String username)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup first, so the second and later calls overwrite the existing Username text
                // instead of adding a sibling.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERNAME$2);
                }
                target.setStringValue(username);
            }
        }
        
        /**
         * Sets (as xml) the "Username" element
         */
        public void xsetUsername(org.apache.xmlbeans.XmlString username)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This writes into the first Username element, creating it only when none exists.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME$2);
                }
                target.set(username);
            }
        }
        
        /**
         * Unsets the "Username" element
         */
        public void unsetUsername()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes just the first Username child and leaves the other two fields
                // untouched.
                get_store().remove_element(USERNAME$2, 0);
            }
        }
        
        /**
         * Gets the "Password" element
         */
        public java.lang.String getPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Password is read back exactly as stored, with no transformation in this class,
                // and null when the element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Password" element
         */
        public org.apache.xmlbeans.XmlString xgetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This returns the typed Password node or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Password" element
         */
        public boolean isSetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is true when at least one Password child exists.
                return get_store().count_elements(PASSWORD$4) != 0;
            }
        }
        
        /**
         * Sets the "Password" element
         */
        public void setPassword(java.lang.String password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The same find-or-add order applies as for the other two fields, so one Password
                // element carries the latest value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD$4);
                }
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "Password" element
         */
        public void xsetPassword(org.apache.xmlbeans.XmlString password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString form reuses the first Password element when present.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD$4);
                }
                target.set(password);
            }
        }
        
        /**
         * Unsets the "Password" element
         */
        public void unsetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes only the first Password child. isSetPassword stays true if further
                // Password children remain.
                get_store().remove_element(PASSWORD$4, 0);
            }
        }
    }
}
