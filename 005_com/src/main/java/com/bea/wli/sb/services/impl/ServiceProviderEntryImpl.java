/*
 * Binds a service provider entry to its XML form through XmlBeans: an optional description
 * element, a type element holding an enumeration value, an optional credentials element and an
 * unqualified name attribute. Each accessor takes the shared document monitor, calls
 * check_orphaned, and then reads or writes the backing store, looking children up by the QName
 * constants. Getters return null when the child is absent, while setters find the first existing
 * child and create it only if it is missing. The x-prefixed variants work with the typed XML
 * objects rather than Java values. The nested CredentialsImpl manages an ordered, indexed sequence
 * of key-pair children.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceProviderEntry;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML service provider entry.
 *
 * This is a complex type.
 */
public class ServiceProviderEntryImpl extends XmlComplexContentImpl implements ServiceProviderEntry
{
    private static final long serialVersionUID = 1L;
    
    public ServiceProviderEntryImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These element names must match the schema exactly; otherwise store lookups find nothing and
     * getters report the child as absent (null) even when the document contains it.
     */
    private static final javax.xml.namespace.QName DESCRIPTION_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "description");
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "type");
    private static final javax.xml.namespace.QName CREDENTIALS_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "credentials");
    /**
     * The empty namespace makes name an unqualified attribute, so its accessors use the attribute
     * calls of the store, not the element calls.
     */
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        // Locking the monitor shared by the whole document keeps this read from interleaving with
        // writes made through any other object bound to the same document.
        synchronized (monitor())
        {
            // XmlBeans throws here if this object has been detached from its document, so a stale
            // reference fails instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first description element is consulted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // An absent element yields null, while a present but empty element yields an empty
            // string, so callers can tell the two apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XML value when the element is present, or null when it is absent;
            // edits made through the returned object change this entry.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting rather than reading the value keeps this true for a present element with
            // empty content.
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // The find-or-create step means repeated calls overwrite the one description element
            // instead of appending duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // Copies the content of the given XML value into the existing element, so the argument
            // itself does not become part of this document.
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description element.
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public com.bea.wli.sb.services.ServiceProviderType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // The stored text is returned as the matching constant of ServiceProviderType.Enum,
            // which is the enumeration type the schema declares for this element.
            return (com.bea.wli.sb.services.ServiceProviderType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public com.bea.wli.sb.services.ServiceProviderType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceProviderType target = null;
            // Null when no type element exists.
            target = (com.bea.wli.sb.services.ServiceProviderType)get_store().find_element_user(TYPE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(com.bea.wli.sb.services.ServiceProviderType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE_QNAME);
            }
            // The enum constant is written as its string form, so reading it back with getType
            // yields the same constant.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(com.bea.wli.sb.services.ServiceProviderType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceProviderType target = null;
            target = (com.bea.wli.sb.services.ServiceProviderType)get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.ServiceProviderType)get_store().add_element_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "credentials" element
     */
    public com.bea.wli.sb.services.ServiceProviderEntry.Credentials getCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceProviderEntry.Credentials target = null;
            target = (com.bea.wli.sb.services.ServiceProviderEntry.Credentials)get_store().find_element_user(CREDENTIALS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is the live child element, so changes made through it modify
            // this entry directly.
            return target;
        }
    }
    
    /**
     * True if has "credentials" element
     */
    public boolean isSetCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREDENTIALS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "credentials" element
     */
    public void setCredentials(com.bea.wli.sb.services.ServiceProviderEntry.Credentials credentials)
    {
        // With the singleton kind, the helper replaces the content of the single credentials
        // element with that of the argument, adding the element if none exists.
        generatedSetterHelperImpl(credentials, CREDENTIALS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "credentials" element
     */
    public com.bea.wli.sb.services.ServiceProviderEntry.Credentials addNewCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.ServiceProviderEntry.Credentials target = null;
            // This always appends a new element; calling it while credentials already exist leaves
            // two credentials elements, so check isSetCredentials or use setCredentials when one
            // may already be there.
            target = (com.bea.wli.sb.services.ServiceProviderEntry.Credentials)get_store().add_element_user(CREDENTIALS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "credentials" element
     */
    public void unsetCredentials()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CREDENTIALS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when the attribute is absent; an attribute that is present but empty yields an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attributes occur at most once, so a non-null lookup is enough to show presence.
            return get_store().find_attribute_user(NAME_QNAME) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // Creates the attribute only when it is missing, so a second set overwrites the
                // first value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            // Copies the content of the XML value rather than attaching the argument object.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, getName returns null and isSetName returns false.
            get_store().remove_attribute(NAME_QNAME);
        }
    }
    /**
     * An XML credentials(@http://www.bea.com/wli/sb/services).
     *
     * This is a complex type.
     */
    public static class CredentialsImpl extends XmlComplexContentImpl implements ServiceProviderEntry.Credentials
    {
        private static final long serialVersionUID = 1L;
        
        public CredentialsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The only child this type manages; each key-pair element is in the services namespace.
         */
        private static final QName KEYPAIR_QNAME = new QName("http://www.bea.com/wli/sb/services", "key-pair");
        /**
         * Gets array of all "key-pair" elements
         */
        public com.bea.wli.sb.services.KeyPair[] getKeyPairArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list in document order; it is then copied into an array
                // sized to the count, so the array is a snapshot whose items remain live elements.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(KEYPAIR_QNAME, targetList);
                com.bea.wli.sb.services.KeyPair[] result = new com.bea.wli.sb.services.KeyPair[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        /**
         * Gets ith "key-pair" element
         */
        public com.bea.wli.sb.services.KeyPair getKeyPairArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.KeyPair target = null;
                // The store returns null for an index outside 0 to size-1; that case is turned
                // into IndexOutOfBoundsException, so for example i=2 with two key-pairs throws.
                target = (com.bea.wli.sb.services.KeyPair)get_store().find_element_user(KEYPAIR_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        /**
         * Returns number of "key-pair" element
         */
        public int sizeOfKeyPairArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Valid indexes for the indexed methods run from 0 to this count minus one.
                return get_store().count_elements(KEYPAIR_QNAME);
            }
        }
        /**
         * Sets array of all "key-pair" element
         */
        public void setKeyPairArray(com.bea.wli.sb.services.KeyPair[] keyPairArray)
        {
            check_orphaned();
            // Replaces the whole set of key-pair children with the contents of the given array, so
            // the resulting count equals the array length.
            arraySetterHelper(keyPairArray, KEYPAIR_QNAME);
        }
        /**
         * Sets ith "key-pair" element
         */
        public void setKeyPairArray(int i, com.bea.wli.sb.services.KeyPair keyPair)
        {
            // With the array-item kind, the helper replaces the content of the existing i-th
            // key-pair; it does not append a new one.
            generatedSetterHelperImpl(keyPair, KEYPAIR_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        /**
         * Inserts and returns a new empty value (as xml) as the ith "key-pair" element
         */
        public com.bea.wli.sb.services.KeyPair insertNewKeyPair(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.KeyPair target = null;
                // The new element takes position i, and the elements from i onward move up one
                // index; for example, inserting at 0 into two items makes the old item 0 become
                // item 1.
                target = (com.bea.wli.sb.services.KeyPair)get_store().insert_element_user(KEYPAIR_QNAME, i);
                return target;
            }
        }
        /**
         * Appends and returns a new empty value (as xml) as the last "key-pair" element
         */
        public com.bea.wli.sb.services.KeyPair addNewKeyPair()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.KeyPair target = null;
                // Appends after the last key-pair, so its index is the previous sizeOfKeyPairArray
                // value.
                target = (com.bea.wli.sb.services.KeyPair)get_store().add_element_user(KEYPAIR_QNAME);
                return target;
            }
        }
        /**
         * Removes the ith "key-pair" element
         */
        public void removeKeyPair(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later key-pairs shift down one index, so indexes held from before this call go
                // stale.
                get_store().remove_element(KEYPAIR_QNAME, i);
            }
        }
    }
}
