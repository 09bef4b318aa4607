/*
 * Gives typed read and write access to an XML document whose root is a bulkloader-config element,
 * and to that element's content: one database-info child, a repeatable list of keystore-info
 * children, an optional encoding string, and a transaction-level attribute held as an enumeration.
 * Every accessor takes the object's monitor, checks that the value is still attached to its store,
 * and only then reads or edits the store by qualified name. The QName constants are therefore the
 * only link between the Java methods and the XML names. Single-valued setters reuse the first
 * matching node and add one only when none exists, while the addNew and insertNew methods always
 * create a node. The outer document type hands out the inner config type, and the inner config
 * type hands out its children.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader.impl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class BulkloaderConfigDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument
{
    
    /**
     * Passes the schema type straight to the base class, which uses it to describe this value;
     * this class keeps no fields of its own besides the static names.
     */
    public BulkloaderConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; every accessor in the outer class looks the element up
     * in the store by this name, so changing it changes which XML element they read and write.
     */
    private static final javax.xml.namespace.QName BULKLOADERCONFIG$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "bulkloader-config");
    
    
    /**
     * Gets the "bulkloader-config" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig getBulkloaderConfig()
    {
        // All access runs under the shared monitor, so a find followed by an add cannot interleave
        // with another thread editing the same store.
        synchronized (monitor())
        {
            // Fails before the store is touched if this value has been detached from its document.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig target = null;
            // Index 0 asks for the first bulkloader-config child; the store yields null when there
            // is none, so this getter returns null rather than throwing.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig)get_store().find_element_user(BULKLOADERCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "bulkloader-config" element
     */
    public void setBulkloaderConfig(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig bulkloaderConfig)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig target = null;
            // Find-or-add: on an empty document the first call adds the element and later calls
            // reuse it, so repeated setting never adds a second root element.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig)get_store().find_element_user(BULKLOADERCONFIG$0, 0);
            if (target == null)
            {
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig)get_store().add_element_user(BULKLOADERCONFIG$0);
            }
            // The found or newly added element is updated through set rather than swapped out, so
            // it keeps its place in the document.
            target.set(bulkloaderConfig);
        }
    }
    
    /**
     * Appends and returns a new empty "bulkloader-config" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig addNewBulkloaderConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig target = null;
            // Appends unconditionally: calling this after setBulkloaderConfig leaves two
            // bulkloader-config elements, and getBulkloaderConfig still sees only the first.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig)get_store().add_element_user(BULKLOADERCONFIG$0);
            return target;
        }
    }
    /**
     * An XML bulkloader-config(@http://www.bea.com/2003/03/wli/tpm/bulkloader).
     *
     * This is a complex type.
     */
    public static class BulkloaderConfigImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig
    {
        
        public BulkloaderConfigImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names share the document's namespace, whereas TRANSACTIONLEVEL$6 below has
         * an empty namespace, so that attribute is matched only when written without a prefix.
         */
        private static final javax.xml.namespace.QName DATABASEINFO$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "database-info");
        private static final javax.xml.namespace.QName KEYSTOREINFO$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "keystore-info");
        private static final javax.xml.namespace.QName ENCODING$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "encoding");
        private static final javax.xml.namespace.QName TRANSACTIONLEVEL$6 = 
            new javax.xml.namespace.QName("", "transaction-level");
        
        
        /**
         * Gets the "database-info" element
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo getDatabaseInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo target = null;
                // Reads the first database-info child; a missing element gives null, which the
                // caller must check before reading its fields.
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
                // Same find-or-add pattern as the root setter, so at most one database-info is
                // created here however often it is called.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().find_element_user(DATABASEINFO$0, 0);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().add_element_user(DATABASEINFO$0);
                }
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
                // Always adds a fresh database-info, even if one exists; the getter and setter
                // keep working on whichever sits at index 0.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo)get_store().add_element_user(DATABASEINFO$0);
                return target;
            }
        }
        
        /**
         * Gets array of all "keystore-info" elements
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo[] getKeystoreInfoArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every keystore-info child in document order into a list, then copies
                // the references into an array sized to match; with no such children the result is
                // an empty array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(KEYSTOREINFO$2, targetList);
                com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo[] result = new com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "keystore-info" element
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo getKeystoreInfoArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
                // With two keystore-info children, i = 2 finds nothing, and the null check turns
                // that into IndexOutOfBoundsException instead of returning null as the
                // single-element getters do.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().find_element_user(KEYSTOREINFO$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "keystore-info" element
         */
        public int sizeOfKeystoreInfoArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the keystore-info children directly in the store, giving the upper bound
                // for valid indexes in the indexed getter, setter and remover.
                return get_store().count_elements(KEYSTOREINFO$2);
            }
        }
        
        /**
         * Sets array of all "keystore-info" element
         */
        public void setKeystoreInfoArray(com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo[] keystoreInfoArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Delegates to the base class helper, which makes the stored keystore-info
                // sequence match the given array as a whole instead of editing one index.
                arraySetterHelper(keystoreInfoArray, KEYSTOREINFO$2);
            }
        }
        
        /**
         * Sets ith "keystore-info" element
         */
        public void setKeystoreInfoArray(int i, com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo keystoreInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
                // Only overwrites a child that already exists at index i; it never grows the list,
                // so callers needing a new slot must use insertNewKeystoreInfo or
                // addNewKeystoreInfo first.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().find_element_user(KEYSTOREINFO$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(keystoreInfo);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "keystore-info" element
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo insertNewKeystoreInfo(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
                // Inserts at position i and shifts later children up: with three children,
                // inserting at 1 puts the new one at index 1 and moves the old indexes 1 and 2 to
                // 2 and 3.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().insert_element_user(KEYSTOREINFO$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "keystore-info" element
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo addNewKeystoreInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
                // The new child goes last, so its index equals what sizeOfKeystoreInfoArray
                // returned just before the call.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().add_element_user(KEYSTOREINFO$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "keystore-info" element
         */
        public void removeKeystoreInfo(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal shifts later children down: with three children, removing index 0 makes
                // the old index 1 the new index 0.
                get_store().remove_element(KEYSTOREINFO$2, i);
            }
        }
        
        /**
         * Gets the "encoding" element
         */
        public java.lang.String getEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first encoding child is read; if absent the method returns null instead
                // of an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text as a plain string, losing the typed wrapper that
                // xgetEncoding keeps.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "encoding" element
         */
        public org.apache.xmlbeans.XmlString xgetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node or null; unlike the transaction-level accessors, no
                // schema default is substituted when the element is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODING$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "encoding" element
         */
        public boolean isSetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, so any number of encoding children above zero reports
                // true.
                return get_store().count_elements(ENCODING$4) != 0;
            }
        }
        
        /**
         * Sets the "encoding" element
         */
        public void setEncoding(java.lang.String encoding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first encoding child if present, otherwise appends one, then stores
                // the text, so a later getEncoding returns exactly this string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENCODING$4);
                }
                target.setStringValue(encoding);
            }
        }
        
        /**
         * Sets (as xml) the "encoding" element
         */
        public void xsetEncoding(org.apache.xmlbeans.XmlString encoding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant of setEncoding: the same find-or-add, but the value is copied in
                // through set from an XmlString rather than from a plain string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODING$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENCODING$4);
                }
                target.set(encoding);
            }
        }
        
        /**
         * Unsets the "encoding" element
         */
        public void unsetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first encoding child; afterwards getEncoding returns null and
                // isSetEncoding returns false unless another encoding child remains.
                get_store().remove_element(ENCODING$4, 0);
            }
        }
        
        /**
         * Gets the "transaction-level" attribute
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel.Enum getTransactionLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up without an index because an element carries at most one
                // attribute of a given name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTIONLEVEL$6);
                if (target == null)
                {
                    // Falls back to the schema's default value, so when the document omits the
                    // attribute but the schema declares a default, this getter returns that
                    // default while isSetTransactionLevel reports false.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(TRANSACTIONLEVEL$6);
                }
                if (target == null)
                {
                    // Null is returned only when the attribute is absent and the schema offers no
                    // default either.
                    return null;
                }
                // The stored text is turned into the enumeration constant, so only values listed
                // by the TransactionLevel type come back here.
                return (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "transaction-level" attribute
         */
        public com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel xgetTransactionLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel target = null;
                // Typed variant of the getter, with the same fallback to the schema default when
                // the attribute is absent.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel)get_store().find_attribute_user(TRANSACTIONLEVEL$6);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel)get_default_attribute_value(TRANSACTIONLEVEL$6);
                }
                return target;
            }
        }
        
        /**
         * True if has "transaction-level" attribute
         */
        public boolean isSetTransactionLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports only an attribute actually present in the document, ignoring any schema
                // default the getters would supply.
                return get_store().find_attribute_user(TRANSACTIONLEVEL$6) != null;
            }
        }
        
        /**
         * Sets the "transaction-level" attribute
         */
        public void setTransactionLevel(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel.Enum transactionLevel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add for the attribute, then the enumeration value is written, replacing
                // any earlier text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTIONLEVEL$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRANSACTIONLEVEL$6);
                }
                target.setEnumValue(transactionLevel);
            }
        }
        
        /**
         * Sets (as xml) the "transaction-level" attribute
         */
        public void xsetTransactionLevel(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel transactionLevel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel target = null;
                // Same find-or-add, but the new value comes from a TransactionLevel node through
                // set instead of an Enum constant.
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel)get_store().find_attribute_user(TRANSACTIONLEVEL$6);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel)get_store().add_attribute_user(TRANSACTIONLEVEL$6);
                }
                target.set(transactionLevel);
            }
        }
        
        /**
         * Unsets the "transaction-level" attribute
         */
        public void unsetTransactionLevel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the getters fall back to the schema default again, if the schema
                // declares one.
                get_store().remove_attribute(TRANSACTIONLEVEL$6);
            }
        }
        /**
         * An XML transaction-level(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument$BulkloaderConfig$TransactionLevel.
         */
        public static class TransactionLevelImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel
        {
            
            public TransactionLevelImpl(org.apache.xmlbeans.SchemaType sType)
            {
                // The public constructor always passes false to the enumeration holder, while the
                // protected one below forwards whatever flag its caller supplies.
                super(sType, false);
            }
            
            protected TransactionLevelImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
