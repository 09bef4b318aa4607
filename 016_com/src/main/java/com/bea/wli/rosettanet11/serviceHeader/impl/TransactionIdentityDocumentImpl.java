/*
 * Binds the TransactionIdentity element of the ServiceHeader namespace to Java through XMLBeans.
 * The outer class wraps a document whose content is that element, and the nested
 * TransactionIdentityImpl exposes its description, GlobalTransactionCode and InstanceIdentifier
 * children. Every method locks monitor(), calls check_orphaned(), and then finds, adds, counts or
 * removes children in the store by qualified name. Setters reuse the first matching child or
 * append one, and getters see only the first.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

/**
 * A document containing one TransactionIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class TransactionIdentityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument
{
    
    /**
     * XMLBeans passes in the SchemaType bound to this class, and the superclass stores it as the
     * instance's type.
     */
    public TransactionIdentityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the qualified name used to find the document's single TransactionIdentity element in
     * the store.
     */
    private static final javax.xml.namespace.QName TRANSACTIONIDENTITY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TransactionIdentity");
    
    
    /**
     * Gets the "TransactionIdentity" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity getTransactionIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity target = null;
            // Index 0 picks the first TransactionIdentity. When none is present the method returns
            // null rather than creating one.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().find_element_user(TRANSACTIONIDENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransactionIdentity" element
     */
    public void setTransactionIdentity(com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity transactionIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity target = null;
            // Find-or-create: an existing element is reused, so repeated sets do not add more
            // TransactionIdentity elements.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().find_element_user(TRANSACTIONIDENTITY$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().add_element_user(TRANSACTIONIDENTITY$0);
            }
            // This writes the argument's content onto the element found or created just above.
            target.set(transactionIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "TransactionIdentity" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity addNewTransactionIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity target = null;
            // This appends unconditionally, so after a set it produces a second
            // TransactionIdentity that the getter never returns.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().add_element_user(TRANSACTIONIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML TransactionIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class TransactionIdentityImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TransactionIdentity
    {
        
        /**
         * This receives the SchemaType for a TransactionIdentity element and hands it to the
         * superclass.
         */
        public TransactionIdentityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The local name here is lowercase "description", unlike the other two children, and
         * matching is exact, so an element written as Description would not be found.
         */
        private static final javax.xml.namespace.QName DESCRIPTION$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "description");
        private static final javax.xml.namespace.QName GLOBALTRANSACTIONCODE$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalTransactionCode");
        private static final javax.xml.namespace.QName INSTANCEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "InstanceIdentifier");
        
        
        /**
         * Gets the "description" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description target = null;
                // This returns the first description child as its bound Description type, or null
                // when absent.
                target = (com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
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
                // The method counts description children, so it is true for one or more and false
                // only when there are none.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description target = null;
                // This reuses the first description child when present and appends one otherwise,
                // so a call on an element that already has a description overwrites it.
                target = (com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }
        
        /**
         * Appends and returns a new empty "description" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description addNewDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description target = null;
                // This always appends a new empty description, even if one exists. Getters and
                // setters keep using the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description)get_store().add_element_user(DESCRIPTION$0);
                return target;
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
                // Only the first description child, at index 0, is removed.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "GlobalTransactionCode" element
         */
        public java.lang.String getGlobalTransactionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // GlobalTransactionCode is read as a SimpleValue so that its text comes back as a
                // String.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONCODE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // This returns the element's text, or null (handled just above) when the element
                // is absent, so an empty code and a missing one can be told apart.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlobalTransactionCode" element
         */
        public org.apache.xmlbeans.XmlString xgetGlobalTransactionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This returns the first GlobalTransactionCode as a live XmlString node, or null
                // when absent, with no separate check.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALTRANSACTIONCODE$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "GlobalTransactionCode" element
         */
        public void setGlobalTransactionCode(java.lang.String globalTransactionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Example: with no code present, setGlobalTransactionCode("X") appends the element
                // with text X. A second call finds it and replaces the text, still leaving one
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONCODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALTRANSACTIONCODE$2);
                }
                // The string becomes the element's text, matching how getGlobalTransactionCode
                // reads it back.
                target.setStringValue(globalTransactionCode);
            }
        }
        
        /**
         * Sets (as xml) the "GlobalTransactionCode" element
         */
        public void xsetGlobalTransactionCode(org.apache.xmlbeans.XmlString globalTransactionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This is the XmlString form of the setter, using the same find-or-create step on
                // the first GlobalTransactionCode.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALTRANSACTIONCODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALTRANSACTIONCODE$2);
                }
                // The value of the given XmlString node is copied onto the stored element.
                target.set(globalTransactionCode);
            }
        }
        
        /**
         * Gets the "InstanceIdentifier" element
         */
        public java.lang.String getInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // This reads only the first InstanceIdentifier child and returns null when it is
                // missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        public org.apache.xmlbeans.XmlString xgetInstanceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This returns the stored XmlString node itself, or null when there is no
                // InstanceIdentifier.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "InstanceIdentifier" element
         */
        public void setInstanceIdentifier(java.lang.String instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps at most the one InstanceIdentifier that this setter
                // touches, replacing its text on each call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCEIDENTIFIER$4);
                }
                target.setStringValue(instanceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        public void xsetInstanceIdentifier(org.apache.xmlbeans.XmlString instanceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This takes the same path as setInstanceIdentifier but assigns from an XmlString
                // node instead of a Java String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INSTANCEIDENTIFIER$4);
                }
                target.set(instanceIdentifier);
            }
        }
    }
}
