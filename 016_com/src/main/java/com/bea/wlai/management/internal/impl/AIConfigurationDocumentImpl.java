/*
 * Binds an XML document whose root is one namespace-qualified AIConfiguration element, and that
 * element's four unqualified attributes, to typed Java getters and setters over the XMLBeans
 * store. Every accessor takes the store's monitor lock and checks that the object is still
 * attached to its document. It then reads or edits the underlying tree through get_store(), so
 * neither class keeps its own copy of the data. Getters find the node and convert it, setters find
 * the node or create it and then write, and the x-prefixed variants pass the XmlObject form
 * instead of a Java primitive or String. Only AsyncServiceTracingEnabled falls back to a schema
 * default and can be tested for presence and removed.
 */
package com.bea.wlai.management.internal.impl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */

public class AIConfigurationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wlai.management.internal.AIConfigurationDocument {

    /**
     * The schema type is handed to the base class, which uses it to interpret the content held in
     * the store for this document.
     */
    public AIConfigurationDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified name of the root element; every element lookup and insertion in the
     * outer class uses it, so changing it changes which child the document reads and writes.
     */
    private static final javax.xml.namespace.QName AICONFIGURATION$0 =
                new javax.xml.namespace.QName("http://www.bea.com/wlai/management/internal",
                                              "AIConfiguration");

    /**
     * Gets the "AIConfiguration" element
     */
    public com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration getAIConfiguration() {
        // All store access runs under the shared monitor, so another thread using the same store
        // cannot change the tree between this lookup and the return.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, before a stale store is
            // touched.
            check_orphaned();
            com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration target = null;
            // Index 0 selects the first AIConfiguration child; if addNewAIConfiguration has
            // appended a second one, that second one is never returned here.
            target = (com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration)get_store().find_element_user(AICONFIGURATION$0,
                                                                                                                            0);
            // An absent element yields null rather than an empty object, so callers must check
            // before dereferencing.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "AIConfiguration" element
     */
    public void setAIConfiguration(com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration aiConfiguration) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration target = null;
            // Looks up the existing element first so that repeated calls overwrite one element
            // instead of appending more.
            target = (com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration)get_store().find_element_user(AICONFIGURATION$0,
                                                                                                                            0);
            if (target == null) {
                // Only when the document has no AIConfiguration yet is an empty one appended to
                // receive the value; the lock keeps two threads from both reaching this add.
                target = (com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration)get_store().add_element_user(AICONFIGURATION$0);
            }
            // Overwrites the stored element's content with the argument's, so the element object
            // already in the tree keeps its place and identity.
            target.set(aiConfiguration);
        }
    }

    /**
     * Appends and returns a new empty "AIConfiguration" element
     */
    public com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration addNewAIConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration target = null;
            // Appends unconditionally, even when an AIConfiguration already exists; after two
            // calls getAIConfiguration still returns the first, and the returned object is the
            // empty element now in the tree, ready to be filled in.
            target = (com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration)get_store().add_element_user(AICONFIGURATION$0);
            return target;
        }
    }
    /**
     * An XML AIConfiguration(@http://www.bea.com/wlai/management/internal).
     *
     * This is a complex type.
     */
    public static class AIConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wlai.management.internal.AIConfigurationDocument.AIConfiguration {

        /**
         * Wraps the AIConfiguration element itself, whose settings are held as XML attributes on
         * that element rather than as child elements.
         */
        public AIConfigurationImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        /**
         * Attribute names use the empty namespace, so lookups match only attributes without a
         * namespace; a namespaced attribute with the same local name is not found.
         */
        private static final javax.xml.namespace.QName JMSCONNECTIONFACTORYJNDINAME$0 =
                    new javax.xml.namespace.QName("", "JMSConnectionFactoryJNDIName");
        private static final javax.xml.namespace.QName DEBUGENABLED$2 =
                    new javax.xml.namespace.QName("", "DebugEnabled");
        private static final javax.xml.namespace.QName ASYNCSERVICETRACINGENABLED$4 =
                    new javax.xml.namespace.QName("", "AsyncServiceTracingEnabled");
        private static final javax.xml.namespace.QName REPOSITORYROOTDIRECTORY$6 =
                    new javax.xml.namespace.QName("", "RepositoryRootDirectory");

        /**
         * Gets the "JMSConnectionFactoryJNDIName" attribute
         */
        public java.lang.String getJMSConnectionFactoryJNDIName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Absence returns null, which lets callers tell a missing attribute apart from an
                // empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "JMSConnectionFactoryJNDIName" attribute
         */
        public org.apache.xmlbeans.XmlString xgetJMSConnectionFactoryJNDIName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node or null when the attribute is absent; no schema
                // default is consulted for this attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                return target;
            }
        }

        /**
         * Sets the "JMSConnectionFactoryJNDIName" attribute
         */
        public void setJMSConnectionFactoryJNDIName(java.lang.String jmsConnectionFactoryJNDIName) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                if (target == null) {
                    // The find-then-add pair, run under the lock, keeps at most one such attribute
                    // on the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                }
                target.setStringValue(jmsConnectionFactoryJNDIName);
            }
        }

        /**
         * Sets (as xml) the "JMSConnectionFactoryJNDIName" attribute
         */
        public void xsetJMSConnectionFactoryJNDIName(org.apache.xmlbeans.XmlString jmsConnectionFactoryJNDIName) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(JMSCONNECTIONFACTORYJNDINAME$0);
                }
                target.set(jmsConnectionFactoryJNDIName);
            }
        }

        /**
         * Gets the "DebugEnabled" attribute
         */
        public boolean getDebugEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEBUGENABLED$2);
                if (target == null) {
                    // A missing DebugEnabled reads as false, so an explicit false and absence look
                    // the same here; only xgetDebugEnabled, which returns null when absent, tells
                    // them apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "DebugEnabled" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetDebugEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DEBUGENABLED$2);
                // Unlike xgetAsyncServiceTracingEnabled, there is no default fallback, so the
                // result is null whenever the attribute is not in the document.
                return target;
            }
        }

        /**
         * Sets the "DebugEnabled" attribute
         */
        public void setDebugEnabled(boolean debugEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEBUGENABLED$2);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEBUGENABLED$2);
                }
                // Writes the boolean into the attribute node found or created above, so setting
                // false still leaves the attribute present in the XML.
                target.setBooleanValue(debugEnabled);
            }
        }

        /**
         * Sets (as xml) the "DebugEnabled" attribute
         */
        public void xsetDebugEnabled(org.apache.xmlbeans.XmlBoolean debugEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DEBUGENABLED$2);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(DEBUGENABLED$2);
                }
                target.set(debugEnabled);
            }
        }

        /**
         * Gets the "AsyncServiceTracingEnabled" attribute
         */
        public boolean getAsyncServiceTracingEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                if (target == null) {
                    // When the attribute is absent, falls back to the default value the schema
                    // declares for it, if any.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ASYNCSERVICETRACINGENABLED$4);
                }
                // Reached with null only when there is neither an attribute nor a schema default;
                // the result is then false.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "AsyncServiceTracingEnabled" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetAsyncServiceTracingEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                if (target == null) {
                    // Applies the same default fallback as the plain getter, so the result is null
                    // only when the schema declares no default either.
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ASYNCSERVICETRACINGENABLED$4);
                }
                return target;
            }
        }

        /**
         * True if has "AsyncServiceTracingEnabled" attribute
         */
        public boolean isSetAsyncServiceTracingEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute is actually present in the document; a value
                // supplied by the schema default does not count, so this can return false while
                // the getter reports a defaulted value.
                return get_store().find_attribute_user(ASYNCSERVICETRACINGENABLED$4) != null;
            }
        }

        /**
         * Sets the "AsyncServiceTracingEnabled" attribute
         */
        public void setAsyncServiceTracingEnabled(boolean asyncServiceTracingEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                }
                // After this call isSetAsyncServiceTracingEnabled returns true even if the value
                // written equals the schema default.
                target.setBooleanValue(asyncServiceTracingEnabled);
            }
        }

        /**
         * Sets (as xml) the "AsyncServiceTracingEnabled" attribute
         */
        public void xsetAsyncServiceTracingEnabled(org.apache.xmlbeans.XmlBoolean asyncServiceTracingEnabled) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ASYNCSERVICETRACINGENABLED$4);
                }
                target.set(asyncServiceTracingEnabled);
            }
        }

        /**
         * Unsets the "AsyncServiceTracingEnabled" attribute
         */
        public void unsetAsyncServiceTracingEnabled() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the getters fall back to the schema default again, and
                // isSetAsyncServiceTracingEnabled returns false.
                get_store().remove_attribute(ASYNCSERVICETRACINGENABLED$4);
            }
        }

        /**
         * Gets the "RepositoryRootDirectory" attribute
         */
        public java.lang.String getRepositoryRootDirectory() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPOSITORYROOTDIRECTORY$6);
                if (target == null) {
                    // A missing RepositoryRootDirectory returns null; no default is consulted.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "RepositoryRootDirectory" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRepositoryRootDirectory() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REPOSITORYROOTDIRECTORY$6);
                // Returns the XmlString node, or null when the attribute is absent.
                return target;
            }
        }

        /**
         * Sets the "RepositoryRootDirectory" attribute
         */
        public void setRepositoryRootDirectory(java.lang.String repositoryRootDirectory) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPOSITORYROOTDIRECTORY$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REPOSITORYROOTDIRECTORY$6);
                }
                // Creates the attribute on first use, then overwrites its text on each later call.
                target.setStringValue(repositoryRootDirectory);
            }
        }

        /**
         * Sets (as xml) the "RepositoryRootDirectory" attribute
         */
        public void xsetRepositoryRootDirectory(org.apache.xmlbeans.XmlString repositoryRootDirectory) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REPOSITORYROOTDIRECTORY$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REPOSITORYROOTDIRECTORY$6);
                }
                // Copies the content of the given XmlString into the attribute node held by this
                // element.
                target.set(repositoryRootDirectory);
            }
        }
    }
}
