/*
 * An XML document type.
 * Localname: EmailControlProperties
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * A document containing one EmailControlProperties(@http://www.bea.com/wli/control/dynamicProperties) element.
 *
 * This is a complex type.
 */
public class EmailControlPropertiesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument
{
    /**
     * Serialization version for this value class; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this document and only forwards it to the XmlBeans
     * base class. All element access below then goes through that base class's store.
     */
    public EmailControlPropertiesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key used for every store lookup of the root element. Matching is by exact namespace plus
     * local name, so changing either string makes existing documents look empty: the getter
     * returns null and the counts are zero.
     */
    private static final javax.xml.namespace.QName EMAILCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "EmailControlProperties");
    
    
    /**
     * Gets the "EmailControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties getEmailControlProperties()
    {
        // Reads the root element by taking the base-class monitor, checking that this object is
        // still attached, and then asking the store for the first child with the root QName. The
        // cast relies on the store producing a child object of the schema type bound to that
        // QName.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been disconnected from its document, for
            // instance after its element was removed or replaced, so a stale reference fails here
            // instead of reading detached data.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties target = null;
            // Index 0 selects the first matching child; every method in this class reads or
            // replaces only that first occurrence.
            target = (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties)get_store().find_element_user(EMAILCONTROLPROPERTIES$0, 0);
            // find_element_user already yields null when nothing matches, so this branch returns
            // the same value that the final return would.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EmailControlProperties" element
     */
    public void setEmailControlProperties(com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties emailControlProperties)
    {
        // Delegates to the base-class helper in singleton mode, which targets the element at index
        // 0 and creates it when absent. Unlike the other accessors, this method takes no monitor
        // and makes no orphan check of its own.
        generatedSetterHelperImpl(emailControlProperties, EMAILCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EmailControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties addNewEmailControlProperties()
    {
        // Appends a fresh element without looking for an existing one. For example, calling this
        // when a root element is already present leaves two of them, and getEmailControlProperties
        // still returns the first, so the new one is reachable only through the reference returned
        // here.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties target = null;
            // The returned object is live in the store: filling in its children through its
            // setters changes this document directly, and there is no separate commit step.
            target = (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties)get_store().add_element_user(EMAILCONTROLPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML EmailControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
     *
     * This is a complex type.
     */
    public static class EmailControlPropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Like the outer constructor, this passes the schema type to the base class so that the
         * child accessors below have a store to work against.
         */
        public EmailControlPropertiesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One QName per child element, all in the same namespace. Each property's six accessors
         * use only their own key, so properties are independent and can be set, read or unset in
         * any order without affecting one another.
         */
        private static final javax.xml.namespace.QName SMTPADDRESS$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "SmtpAddress");
        private static final javax.xml.namespace.QName FROMADDRESS$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FromAddress");
        private static final javax.xml.namespace.QName FROMNAME$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "FromName");
        private static final javax.xml.namespace.QName REPLYTOADDRESS$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ReplyToAddress");
        private static final javax.xml.namespace.QName REPLYTONAME$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ReplyToName");
        private static final javax.xml.namespace.QName HEADERENCODING$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "HeaderEncoding");
        private static final javax.xml.namespace.QName USERNAME$12 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "Username");
        private static final javax.xml.namespace.QName PASSWORD$14 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "Password");
        private static final javax.xml.namespace.QName PASSWORDALIAS$16 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "PasswordAlias");
        
        
        /**
         * Gets the "SmtpAddress" element
         */
        public java.lang.String getSmtpAddress()
        {
            // Returns the element's text. It locks, checks attachment, finds the first SmtpAddress
            // child and reads it as a string. A null result means the element is absent, which
            // isSetSmtpAddress reports as false.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The cast to SimpleValue succeeds because the store's object for this name is an
                // XmlString, which is a SimpleValue; xgetSmtpAddress casts the same object to
                // XmlString instead.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SMTPADDRESS$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content as a Java string, without any
                // XML markup.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SmtpAddress" element
         */
        public org.apache.xmlbeans.XmlString xgetSmtpAddress()
        {
            // Returns the store's own XmlString node rather than a string, so the caller can
            // inspect it as XML or change it in place; changes made through it alter this
            // document.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SMTPADDRESS$0, 0);
                // Null when the element is absent, so callers must check before using the result.
                return target;
            }
        }
        
        /**
         * True if has "SmtpAddress" element
         */
        public boolean isSetSmtpAddress()
        {
            // Presence test based on the element count, not on the text. An element that is
            // present but holds no text still counts, so this is the way to tell "absent" from
            // "present" without reading the value.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SMTPADDRESS$0) != 0;
            }
        }
        
        /**
         * Sets the "SmtpAddress" element
         */
        public void setSmtpAddress(java.lang.String smtpAddress)
        {
            // Find-or-create: it reuses the first SmtpAddress element when one exists and adds one
            // only when none does. For example, on an empty element the first call with "a" adds a
            // child, and a second call with "b" overwrites that same child, so the count stays 1
            // and the getter returns "b".
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SMTPADDRESS$0, 0);
                if (target == null)
                {
                    // Runs only when no element exists yet, so repeated setter calls never add
                    // duplicates.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SMTPADDRESS$0);
                }
                // Because the element is added before the value is written, this method leaves a
                // SmtpAddress element in place afterward even when the argument is null.
                target.setStringValue(smtpAddress);
            }
        }
        
        /**
         * Sets (as xml) the "SmtpAddress" element
         */
        public void xsetSmtpAddress(org.apache.xmlbeans.XmlString smtpAddress)
        {
            // Same find-or-create steps as setSmtpAddress, but the value comes from an XmlString,
            // so a typed value taken from another document can be passed directly.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SMTPADDRESS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SMTPADDRESS$0);
                }
                // Writes the argument's value into the element found or created above, which is
                // always the one at index 0 of this store.
                target.set(smtpAddress);
            }
        }
        
        /**
         * Unsets the "SmtpAddress" element
         */
        public void unsetSmtpAddress()
        {
            // Removes the first SmtpAddress child. After this, getSmtpAddress and xgetSmtpAddress
            // return null and isSetSmtpAddress is false, assuming only one was present.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SMTPADDRESS$0, 0);
            }
        }
        
        /**
         * Gets the "FromAddress" element
         */
        public java.lang.String getFromAddress()
        {
            // FromAddress is read exactly like SmtpAddress but under its own QName, so an unset
            // FromAddress yields null even when SmtpAddress holds a value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMADDRESS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FromAddress" element
         */
        public org.apache.xmlbeans.XmlString xgetFromAddress()
        {
            // Returns the live FromAddress node or null; the same element backs getFromAddress, so
            // a change made through this object shows up in the next string read.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMADDRESS$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "FromAddress" element
         */
        public boolean isSetFromAddress()
        {
            // Nonzero count of FromAddress children; true also for an element added by
            // addNew-style store calls that was never given text.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FROMADDRESS$2) != 0;
            }
        }
        
        /**
         * Sets the "FromAddress" element
         */
        public void setFromAddress(java.lang.String fromAddress)
        {
            // Replaces the text of an existing FromAddress element or creates the element first;
            // the lock is held across the find and the add, so two threads sharing this monitor
            // cannot both see null and each add an element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMADDRESS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMADDRESS$2);
                }
                target.setStringValue(fromAddress);
            }
        }
        
        /**
         * Sets (as xml) the "FromAddress" element
         */
        public void xsetFromAddress(org.apache.xmlbeans.XmlString fromAddress)
        {
            // XML-typed counterpart of setFromAddress; it writes into the same first element, so
            // mixing the two setters still leaves a single FromAddress child.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMADDRESS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMADDRESS$2);
                }
                target.set(fromAddress);
            }
        }
        
        /**
         * Unsets the "FromAddress" element
         */
        public void unsetFromAddress()
        {
            // Removes only the first FromAddress child; the other address and name elements stay
            // untouched.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(FROMADDRESS$2, 0);
            }
        }
        
        /**
         * Gets the "FromName" element
         */
        public java.lang.String getFromName()
        {
            // Returns the FromName text, or null when the element is absent; the value is kept
            // separate from FromAddress, and nothing here combines the two.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMNAME$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FromName" element
         */
        public org.apache.xmlbeans.XmlString xgetFromName()
        {
            // Gives the live FromName node; a null result means the element is missing, not that
            // it is empty.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMNAME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "FromName" element
         */
        public boolean isSetFromName()
        {
            // Reports whether a FromName element exists, regardless of its content.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FROMNAME$4) != 0;
            }
        }
        
        /**
         * Sets the "FromName" element
         */
        public void setFromName(java.lang.String fromName)
        {
            // Find-or-create for FromName. Example: setFromName("x") followed by unsetFromName()
            // and then setFromName("y") adds a new element on the third call, because the unset
            // removed the one the first call created.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMNAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMNAME$4);
                }
                target.setStringValue(fromName);
            }
        }
        
        /**
         * Sets (as xml) the "FromName" element
         */
        public void xsetFromName(org.apache.xmlbeans.XmlString fromName)
        {
            // Typed-value setter for FromName, with the same find-or-create behaviour and the same
            // index 0 target as setFromName.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROMNAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROMNAME$4);
                }
                target.set(fromName);
            }
        }
        
        /**
         * Unsets the "FromName" element
         */
        public void unsetFromName()
        {
            // Removes the first FromName element; a later getFromName returns null until one of
            // the setters creates it again.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(FROMNAME$4, 0);
            }
        }
        
        /**
         * Gets the "ReplyToAddress" element
         */
        public java.lang.String getReplyToAddress()
        {
            // ReplyToAddress is stored under its own QName, independent of FromAddress; reading it
            // never falls back to the sender fields, so null here means only that ReplyToAddress
            // itself is unset.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOADDRESS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReplyToAddress" element
         */
        public org.apache.xmlbeans.XmlString xgetReplyToAddress()
        {
            // Returns the ReplyToAddress node or null; the caller holds no lock once this returns,
            // so later use of the node is not covered by this method's synchronization.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOADDRESS$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "ReplyToAddress" element
         */
        public boolean isSetReplyToAddress()
        {
            // Counts ReplyToAddress children and compares the count with zero, so it answers
            // presence only.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(REPLYTOADDRESS$6) != 0;
            }
        }
        
        /**
         * Sets the "ReplyToAddress" element
         */
        public void setReplyToAddress(java.lang.String replyToAddress)
        {
            // Overwrites the first ReplyToAddress element, adding it first if there is none; all
            // of this runs under one monitor so the check and the add happen together.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOADDRESS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTOADDRESS$6);
                }
                target.setStringValue(replyToAddress);
            }
        }
        
        /**
         * Sets (as xml) the "ReplyToAddress" element
         */
        public void xsetReplyToAddress(org.apache.xmlbeans.XmlString replyToAddress)
        {
            // Same as setReplyToAddress but takes the value as an XmlString.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOADDRESS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTOADDRESS$6);
                }
                target.set(replyToAddress);
            }
        }
        
        /**
         * Unsets the "ReplyToAddress" element
         */
        public void unsetReplyToAddress()
        {
            // Removes the first ReplyToAddress child; isSetReplyToAddress turns false when that
            // was the only one.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(REPLYTOADDRESS$6, 0);
            }
        }
        
        /**
         * Gets the "ReplyToName" element
         */
        public java.lang.String getReplyToName()
        {
            // Text of the first ReplyToName element, or null when absent; it follows the same
            // lock, orphan-check and find sequence as the other string getters.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTONAME$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReplyToName" element
         */
        public org.apache.xmlbeans.XmlString xgetReplyToName()
        {
            // Live node for ReplyToName, or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTONAME$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "ReplyToName" element
         */
        public boolean isSetReplyToName()
        {
            // Whether ReplyToName is present; use this before getReplyToName when null must be
            // told apart from a missing element.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(REPLYTONAME$8) != 0;
            }
        }
        
        /**
         * Sets the "ReplyToName" element
         */
        public void setReplyToName(java.lang.String replyToName)
        {
            // Find-or-create setter for ReplyToName; a call with the same value twice still leaves
            // exactly one element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTONAME$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTONAME$8);
                }
                target.setStringValue(replyToName);
            }
        }
        
        /**
         * Sets (as xml) the "ReplyToName" element
         */
        public void xsetReplyToName(org.apache.xmlbeans.XmlString replyToName)
        {
            // XML-typed setter for ReplyToName, writing into the same first element that
            // setReplyToName uses.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTONAME$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTONAME$8);
                }
                target.set(replyToName);
            }
        }
        
        /**
         * Unsets the "ReplyToName" element
         */
        public void unsetReplyToName()
        {
            // Removes the first ReplyToName element, leaving ReplyToAddress untouched.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(REPLYTONAME$8, 0);
            }
        }
        
        /**
         * Gets the "HeaderEncoding" element
         */
        public java.lang.String getHeaderEncoding()
        {
            // Returns the HeaderEncoding text as stored; no step here checks that it names a valid
            // character set, so callers receive whatever string was set.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERENCODING$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "HeaderEncoding" element
         */
        public org.apache.xmlbeans.XmlString xgetHeaderEncoding()
        {
            // Live HeaderEncoding node or null, backed by the same element that getHeaderEncoding
            // reads.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HEADERENCODING$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "HeaderEncoding" element
         */
        public boolean isSetHeaderEncoding()
        {
            // True when at least one HeaderEncoding element exists.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(HEADERENCODING$10) != 0;
            }
        }
        
        /**
         * Sets the "HeaderEncoding" element
         */
        public void setHeaderEncoding(java.lang.String headerEncoding)
        {
            // Stores any string as the HeaderEncoding text after finding or creating the element;
            // nothing here normalises or validates the value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERENCODING$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEADERENCODING$10);
                }
                target.setStringValue(headerEncoding);
            }
        }
        
        /**
         * Sets (as xml) the "HeaderEncoding" element
         */
        public void xsetHeaderEncoding(org.apache.xmlbeans.XmlString headerEncoding)
        {
            // Typed-value variant of setHeaderEncoding with the same find-or-create behaviour.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HEADERENCODING$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HEADERENCODING$10);
                }
                target.set(headerEncoding);
            }
        }
        
        /**
         * Unsets the "HeaderEncoding" element
         */
        public void unsetHeaderEncoding()
        {
            // Removes the first HeaderEncoding element.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(HEADERENCODING$10, 0);
            }
        }
        
        /**
         * Gets the "Username" element
         */
        public java.lang.String getUsername()
        {
            // Username text, or null when absent; it is read independently of Password and
            // PasswordAlias.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$12, 0);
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
            // Live Username node or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "Username" element
         */
        public boolean isSetUsername()
        {
            // Presence test for Username by element count.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USERNAME$12) != 0;
            }
        }
        
        /**
         * Sets the "Username" element
         */
        public void setUsername(java.lang.String username)
        {
            // Find-or-create setter for Username; setting it leaves the Password and PasswordAlias
            // elements as they are.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERNAME$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERNAME$12);
                }
                target.setStringValue(username);
            }
        }
        
        /**
         * Sets (as xml) the "Username" element
         */
        public void xsetUsername(org.apache.xmlbeans.XmlString username)
        {
            // Typed-value setter for Username, writing into the first element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME$12);
                }
                target.set(username);
            }
        }
        
        /**
         * Unsets the "Username" element
         */
        public void unsetUsername()
        {
            // Removes the first Username element only.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(USERNAME$12, 0);
            }
        }
        
        /**
         * Gets the "Password" element
         */
        public java.lang.String getPassword()
        {
            // Password text, or null when absent. Password and PasswordAlias are separate
            // elements, and nothing in this class clears one when the other is set, so both may be
            // present at once.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$14, 0);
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
            // Live Password node or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "Password" element
         */
        public boolean isSetPassword()
        {
            // Whether a Password element is present, independent of PasswordAlias.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PASSWORD$14) != 0;
            }
        }
        
        /**
         * Sets the "Password" element
         */
        public void setPassword(java.lang.String password)
        {
            // Find-or-create setter for Password. Setting it does not remove an existing
            // PasswordAlias.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD$14);
                }
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "Password" element
         */
        public void xsetPassword(org.apache.xmlbeans.XmlString password)
        {
            // Typed-value setter for Password, using the same first-element target as setPassword.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD$14);
                }
                target.set(password);
            }
        }
        
        /**
         * Unsets the "Password" element
         */
        public void unsetPassword()
        {
            // Removes the first Password element; the PasswordAlias element, if any, remains.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PASSWORD$14, 0);
            }
        }
        
        /**
         * Gets the "PasswordAlias" element
         */
        public java.lang.String getPasswordAlias()
        {
            // PasswordAlias text, or null when absent; it follows the same read path as every
            // other string getter in this class.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORDALIAS$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "PasswordAlias" element
         */
        public org.apache.xmlbeans.XmlString xgetPasswordAlias()
        {
            // Live PasswordAlias node or null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORDALIAS$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "PasswordAlias" element
         */
        public boolean isSetPasswordAlias()
        {
            // Presence test for PasswordAlias; together with isSetPassword it shows which of the
            // two credential elements a document carries.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PASSWORDALIAS$16) != 0;
            }
        }
        
        /**
         * Sets the "PasswordAlias" element
         */
        public void setPasswordAlias(java.lang.String passwordAlias)
        {
            // Find-or-create setter for PasswordAlias; an existing Password element is left
            // unchanged.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORDALIAS$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORDALIAS$16);
                }
                target.setStringValue(passwordAlias);
            }
        }
        
        /**
         * Sets (as xml) the "PasswordAlias" element
         */
        public void xsetPasswordAlias(org.apache.xmlbeans.XmlString passwordAlias)
        {
            // Typed-value setter for PasswordAlias, writing into the element found or created at
            // index 0.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORDALIAS$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORDALIAS$16);
                }
                target.set(passwordAlias);
            }
        }
        
        /**
         * Unsets the "PasswordAlias" element
         */
        public void unsetPasswordAlias()
        {
            // Removes the first PasswordAlias element, after which getPasswordAlias returns null
            // if no other PasswordAlias child remains.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PASSWORDALIAS$16, 0);
            }
        }
    }
}
