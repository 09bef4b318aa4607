/*
 * Models a document whose root "keystore-info" element, in the bulkloader namespace, carries two
 * text children named "path" and "password". The outer document type reaches the root element
 * through get, set and addNew accessors. The nested KeystoreInfoImpl reads and writes the two
 * children, either as strings or as XmlString nodes. Every accessor at both levels synchronizes on
 * the store's monitor and checks that the object is still attached before touching the XML.
 * Getters return null when an element is absent, and setters create the element on first use and
 * overwrite it afterwards.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader.impl;

import com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a document type.
 */
public class KeystoreInfoDocumentImpl extends XmlComplexContentImpl implements KeystoreInfoDocument
{
    
    public KeystoreInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName KEYSTOREINFO$0 = 
        new QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "keystore-info");
    
    
    /**
     * Gets the "keystore-info" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo getKeystoreInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
            // Looks up only the first "keystore-info" child (index 0). When there is none, the
            // method returns null.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().find_element_user(KEYSTOREINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "keystore-info" element
     */
    public void setKeystoreInfo(com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo keystoreInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
            // The lookup comes before the add, so an existing root element is reused rather than a
            // second one being appended next to it.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().find_element_user(KEYSTOREINFO$0, 0);
            if (target == null)
            {
                target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().add_element_user(KEYSTOREINFO$0);
            }
            target.set(keystoreInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "keystore-info" element
     */
    public com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo addNewKeystoreInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo target = null;
            // Unlike setKeystoreInfo, this always appends. Called twice on a document that already
            // has a root, it leaves three "keystore-info" elements, and getKeystoreInfo keeps
            // returning the first one.
            target = (com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo)get_store().add_element_user(KEYSTOREINFO$0);
            return target;
        }
    }
    /**
     * An XML keystore-info(@http://www.bea.com/2003/03/wli/tpm/bulkloader).
     *
     * This is a complex type.
     */
    public static class KeystoreInfoImpl extends XmlComplexContentImpl implements KeystoreInfoDocument.KeystoreInfo
    {
        
        public KeystoreInfoImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two child names are looked up independently, so a document may hold a path without a
         * password or a password without a path.
         */
        private static final QName PATH$0 = 
            new QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "path");
        private static final QName PASSWORD$2 = 
            new QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "password");
        
        
        /**
         * Gets the "path" element
         */
        public java.lang.String getPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the text of the first "path" child. Returning null when the child is
                // absent lets callers tell a missing path apart from an empty one, which comes
                // back as "".
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "path" element
         */
        public XmlString xgetPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live node itself, or null when the element is absent, so edits to
                // the returned XmlString change the stored path directly.
                target = (XmlString)get_store().find_element_user(PATH$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "path" element
         */
        public void setPath(java.lang.String path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    // A "path" child is added only when none exists, so after setPath("a") and
                    // then setPath("b") there is still exactly one child, and it holds "b".
                    target = (SimpleValue)get_store().add_element_user(PATH$0);
                }
                target.setStringValue(path);
            }
        }
        
        /**
         * Sets (as xml) the "path" element
         */
        public void xsetPath(XmlString path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    // Looking up before adding matters here. Adding unconditionally would leave
                    // the earlier path at index 0, so getPath would never see the new value.
                    target = (XmlString)get_store().add_element_user(PATH$0);
                }
                target.set(path);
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
                SimpleValue target = null;
                // Follows the same pattern as getPath, keyed on PASSWORD$2. The value comes back
                // as the text held in the element.
                target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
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
        public XmlString xgetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live "password" node, or null when the element is absent.
                target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
                return target;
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
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
                if (target == null)
                {
                    // Creating the element on demand keeps at most one "password" child, so
                    // getPassword always reads the value written last.
                    target = (SimpleValue)get_store().add_element_user(PASSWORD$2);
                }
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "password" element
         */
        public void xsetPassword(XmlString password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
                if (target == null)
                {
                    // The "password" child is added only when missing, so xsetPassword and
                    // setPassword overwrite the same element.
                    target = (XmlString)get_store().add_element_user(PASSWORD$2);
                }
                target.set(password);
            }
        }
    }
}
