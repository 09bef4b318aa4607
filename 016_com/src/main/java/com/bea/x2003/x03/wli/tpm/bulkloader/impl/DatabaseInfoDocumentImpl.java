/*
 * Gives typed access to an XML document whose root is a database-info element, and to that
 * element's five string children: url, driver, userid, password and properties. Each accessor
 * locks the object's monitor, checks that the value is still attached to its store, and then reads
 * or writes the first child with the matching qualified name. Plain getters return the text, or
 * null when the child is missing, while the x-prefixed getters return the XmlString node itself.
 * Setters reuse the first existing child or add one when none exists. Only userid, password and
 * properties have isSet and unset methods, so url and driver can be written but never removed
 * through this class.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader.impl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class DatabaseInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument
{
    
    /**
     * Hands the schema type to the base class; the document holds no other state than what the
     * store keeps.
     */
    public DatabaseInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, shared by the getter, the setter and addNewDatabaseInfo
     * below, which all find or add the element by this name.
     */
    private static final javax.xml.namespace.QName DATABASEINFO$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "database-info");
    
    
    /**
     * Gets the "database-info" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo getDatabaseInfo()
    {
        // Taking the monitor keeps the find and the return atomic with respect to other threads
        // using the same store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo target = null;
            // Index 0 selects the first database-info child; an empty document yields null, which
            // is passed straight back to the caller.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().find_element_user(DATABASEINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "database-info" element
     */
    public void setDatabaseInfo(com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo databaseInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo target = null;
            // Looks for an existing root element first, so repeated calls update one element
            // instead of stacking new ones.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().find_element_user(DATABASEINFO$0, 0);
            if (target == null)
            {
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().add_element_user(DATABASEINFO$0);
            }
            // The located element takes the argument's value through set, keeping its position in
            // the document.
            target.set(databaseInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "database-info" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo addNewDatabaseInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo target = null;
            // Appends a new empty element even when one already exists, after which the getter and
            // setter still work only on the first.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().add_element_user(DATABASEINFO$0);
            return target;
        }
    }
    /**
     * An XML database-info(@http://www.bea.com/2003/03/wli/tpm/bulkloader).
     *
     * This is a complex type.
     */
    public static class DatabaseInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo
    {
        
        public DatabaseInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes the schema type to the base class, which uses it to describe this complex
            // value.
            super(sType);
        }
        
        /**
         * All five child names share the document namespace; each constant is the sole key its
         * getter, setter and, where present, isSet and unset methods use in the store.
         */
        private static final javax.xml.namespace.QName URL$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "url");
        private static final javax.xml.namespace.QName DRIVER$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "driver");
        private static final javax.xml.namespace.QName USERID$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "userid");
        private static final javax.xml.namespace.QName PASSWORD$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "password");
        private static final javax.xml.namespace.QName PROPERTIES$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "properties");
        
        
        /**
         * Gets the "url" element
         */
        public java.lang.String getUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads only the first url child; when the element is missing the method returns
                // null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URL$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Unwraps the node to its text, dropping the typed XmlString view that xgetUrl
                // keeps.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "url" element
         */
        public org.apache.xmlbeans.XmlString xgetUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node or null; no default is substituted when url is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URL$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "url" element
         */
        public void setUrl(java.lang.String url)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add: the first call on an element without url appends one, and later
                // calls overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URL$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URL$0);
                }
                target.setStringValue(url);
            }
        }
        
        /**
         * Sets (as xml) the "url" element
         */
        public void xsetUrl(org.apache.xmlbeans.XmlString url)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant of setUrl, copying the value in through set from an XmlString
                // instead of from a plain string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URL$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(URL$0);
                }
                target.set(url);
            }
        }
        
        /**
         * Gets the "driver" element
         */
        public java.lang.String getDriver()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first driver child, returning null when there is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "driver" element
         */
        public org.apache.xmlbeans.XmlString xgetDriver()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the first driver child, or null when it is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DRIVER$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "driver" element
         */
        public void setDriver(java.lang.String driver)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing driver child or appends one before writing the text, so at
                // most one is created by repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DRIVER$2);
                }
                target.setStringValue(driver);
            }
        }
        
        /**
         * Sets (as xml) the "driver" element
         */
        public void xsetDriver(org.apache.xmlbeans.XmlString driver)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant of setDriver with the same find-or-add steps before set copies the
                // value in.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DRIVER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DRIVER$2);
                }
                target.set(driver);
            }
        }
        
        /**
         * Gets the "userid" element
         */
        public java.lang.String getUserid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first userid child; null means the element is missing, which
                // isSetUserid reports as false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "userid" element
         */
        public org.apache.xmlbeans.XmlString xgetUserid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed userid node or null, without any default value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "userid" element
         */
        public boolean isSetUserid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by counting, so one or more userid children report true.
                return get_store().count_elements(USERID$4) != 0;
            }
        }
        
        /**
         * Sets the "userid" element
         */
        public void setUserid(java.lang.String userid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends a userid child only if none exists, then writes the text into it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERID$4);
                }
                target.setStringValue(userid);
            }
        }
        
        /**
         * Sets (as xml) the "userid" element
         */
        public void xsetUserid(org.apache.xmlbeans.XmlString userid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add as setUserid, with the value copied in through set from an
                // XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERID$4);
                }
                target.set(userid);
            }
        }
        
        /**
         * Unsets the "userid" element
         */
        public void unsetUserid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first userid child; afterwards getUserid returns null unless
                // another userid child remains.
                get_store().remove_element(USERID$4, 0);
            }
        }
        
        /**
         * Gets the "password" element
         */
        public java.lang.String getPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first password child as text, or null when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "password" element
         */
        public org.apache.xmlbeans.XmlString xgetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the first password child, or null when there is none.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "password" element
         */
        public boolean isSetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one password child exists in the store.
                return get_store().count_elements(PASSWORD$6) != 0;
            }
        }
        
        /**
         * Sets the "password" element
         */
        public void setPassword(java.lang.String password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps a single password child across repeated calls, each call
                // replacing its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD$6);
                }
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "password" element
         */
        public void xsetPassword(org.apache.xmlbeans.XmlString password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant of setPassword: the XmlString argument's value replaces the first
                // password child, which is added first if missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD$6);
                }
                target.set(password);
            }
        }
        
        /**
         * Unsets the "password" element
         */
        public void unsetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first password child, after which isSetPassword is false unless
                // another one remains.
                get_store().remove_element(PASSWORD$6, 0);
            }
        }
        
        /**
         * Gets the "properties" element
         */
        public java.lang.String getProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The properties value is handled as one string; this method returns it unparsed,
                // or null when the element is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTIES$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "properties" element
         */
        public org.apache.xmlbeans.XmlString xgetProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the first properties child, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTIES$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "properties" element
         */
        public boolean isSetProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts properties children, so any number above zero reports true.
                return get_store().count_elements(PROPERTIES$8) != 0;
            }
        }
        
        /**
         * Sets the "properties" element
         */
        public void setProperties(java.lang.String properties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first properties child or appends one, then stores the text as given.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTIES$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTIES$8);
                }
                target.setStringValue(properties);
            }
        }
        
        /**
         * Sets (as xml) the "properties" element
         */
        public void xsetProperties(org.apache.xmlbeans.XmlString properties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add as setProperties, with set copying the value in from an
                // XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROPERTIES$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROPERTIES$8);
                }
                target.set(properties);
            }
        }
        
        /**
         * Unsets the "properties" element
         */
        public void unsetProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first properties child; getProperties then returns null unless
                // another properties child remains.
                get_store().remove_element(PROPERTIES$8, 0);
            }
        }
    }
}
