/*
 * An XML document type.
 * Localname: ebxml-binding
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one ebxml-binding(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class EbxmlBindingDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument
{
    /**
     * Explicit serialization version; each nested impl class declares its own, since each is
     * serialized as a separate class.
     */
    private static final long serialVersionUID = 1L;
    
    public EbxmlBindingDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds this document to its schema type, which the base class uses to know the permitted
        // root content.
        super(sType);
    }
    
    /**
     * Root element name in the tpm namespace; every method of the outer class matches on this
     * QName only.
     */
    private static final javax.xml.namespace.QName EBXMLBINDING$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "ebxml-binding");
    
    
    /**
     * Gets the "ebxml-binding" element
     */
    public com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding getEbxmlBinding()
    {
        // Locks the monitor shared by the whole XML tree, so this read sees the store as no other
        // thread is midway through changing it.
        synchronized (monitor())
        {
            // Throws once this object has been detached from its tree, so stale handles fail at
            // once instead of reading a store they no longer belong to.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding target = null;
            target = (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding)get_store().find_element_user(EBXMLBINDING$0, 0);
            if (target == null)
            {
                // A document without its root gives null; nothing is created by reading.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ebxml-binding" element
     */
    public void setEbxmlBinding(com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding ebxmlBinding)
    {
        // Singleton set copies the argument into the root at index 0, creating the root if it is
        // missing, so at most one exists afterwards.
        generatedSetterHelperImpl(ebxmlBinding, EBXMLBINDING$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ebxml-binding" element
     */
    public com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding addNewEbxmlBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding target = null;
            // Appends a new empty root even if one already exists; setEbxmlBinding is the way to
            // keep a single root when the document may already hold one.
            target = (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding)get_store().add_element_user(EBXMLBINDING$0);
            return target;
        }
    }
    /**
     * An XML ebxml-binding(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class EbxmlBindingImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding
    {
        private static final long serialVersionUID = 1L;
        
        public EbxmlBindingImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The schema type given here defines the child elements and attributes this binding
            // element may carry.
            super(sType);
        }
        
        /**
         * Both child elements live in the tpm namespace; a child written under any other namespace
         * is not matched by the accessors below.
         */
        private static final javax.xml.namespace.QName SIGNATURETRANSFORMS$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "signature-transforms");
        private static final javax.xml.namespace.QName TRANSPORT$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "transport");
        /**
         * This and the attribute names after it are in the empty namespace, i.e. unprefixed
         * attributes on this element.
         */
        private static final javax.xml.namespace.QName NAME$4 = 
            new javax.xml.namespace.QName("", "name");
        private static final javax.xml.namespace.QName BUSINESSPROTOCOLNAME$6 = 
            new javax.xml.namespace.QName("", "business-protocol-name");
        private static final javax.xml.namespace.QName BUSINESSPROTOCOLVERSION$8 = 
            new javax.xml.namespace.QName("", "business-protocol-version");
        /**
         * The three is-* attributes are boolean-valued; their plain getters return false when the
         * attribute is missing rather than signalling absence.
         */
        private static final javax.xml.namespace.QName ISDEFAULT$10 = 
            new javax.xml.namespace.QName("", "is-default");
        private static final javax.xml.namespace.QName ISSIGNATUREREQUIRED$12 = 
            new javax.xml.namespace.QName("", "is-signature-required");
        private static final javax.xml.namespace.QName ISRECEIPTSIGNATUREREQUIRED$14 = 
            new javax.xml.namespace.QName("", "is-receipt-signature-required");
        /**
         * Its typed accessors use Reference rather than XmlString, while the plain getter and
         * setter still work with strings.
         */
        private static final javax.xml.namespace.QName SIGNATURECERTIFICATENAME$16 = 
            new javax.xml.namespace.QName("", "signature-certificate-name");
        /**
         * Enumerated attribute; its typed form is the nested DeliverySemantics type, whose
         * implementation is declared at the end of this class.
         */
        private static final javax.xml.namespace.QName DELIVERYSEMANTICS$18 = 
            new javax.xml.namespace.QName("", "delivery-semantics");
        /**
         * Typed as a non-negative integer in the x-accessors and surfaced as BigInteger by the
         * plain ones.
         */
        private static final javax.xml.namespace.QName RETRIES$20 = 
            new javax.xml.namespace.QName("", "retries");
        /**
         * retry-interval and persist-duration are plain strings here; no parsing or unit
         * conversion of their text happens in this class.
         */
        private static final javax.xml.namespace.QName RETRYINTERVAL$22 = 
            new javax.xml.namespace.QName("", "retry-interval");
        private static final javax.xml.namespace.QName PERSISTDURATION$24 = 
            new javax.xml.namespace.QName("", "persist-duration");
        
        
        /**
         * Gets the "signature-transforms" element
         */
        public com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms getSignatureTransforms()
        {
            // The lock covers the whole lookup, so the child returned is the one present at that
            // moment; it does not stop other threads changing the tree after this method returns.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms target = null;
                // Only the first signature-transforms child, at index 0, is read; any later ones
                // are ignored here.
                target = (com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms)get_store().find_element_user(SIGNATURETRANSFORMS$0, 0);
                if (target == null)
                {
                    // A missing child gives null; test isSetSignatureTransforms first when a
                    // non-null value is needed.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "signature-transforms" element
         */
        public boolean isSetSignatureTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test, so one or many signature-transforms children both
                // report true.
                return get_store().count_elements(SIGNATURETRANSFORMS$0) != 0;
            }
        }
        
        /**
         * Sets the "signature-transforms" element
         */
        public void setSignatureTransforms(com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms signatureTransforms)
        {
            // Replaces the first signature-transforms child with a copy of the argument, or
            // inserts one when absent.
            generatedSetterHelperImpl(signatureTransforms, SIGNATURETRANSFORMS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "signature-transforms" element
         */
        public com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms addNewSignatureTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms target = null;
                // Appends unconditionally, so on an element that already has this child the result
                // is two; unset first when exactly one is wanted.
                target = (com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument.SignatureTransforms)get_store().add_element_user(SIGNATURETRANSFORMS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "signature-transforms" element
         */
        public void unsetSignatureTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; with duplicates present, one remains and
                // isSetSignatureTransforms still reports true.
                get_store().remove_element(SIGNATURETRANSFORMS$0, 0);
            }
        }
        
        /**
         * Gets the "transport" element
         */
        public com.bea.x2003.x03.wli.tpm.TransportDocument.Transport getTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TransportDocument.Transport target = null;
                // Same index-0 lookup as for signature-transforms, against the transport QName.
                target = (com.bea.x2003.x03.wli.tpm.TransportDocument.Transport)get_store().find_element_user(TRANSPORT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "transport" element
         */
        public boolean isSetTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts transport children rather than fetching one; any count above zero gives
                // true.
                return get_store().count_elements(TRANSPORT$2) != 0;
            }
        }
        
        /**
         * Sets the "transport" element
         */
        public void setTransport(com.bea.x2003.x03.wli.tpm.TransportDocument.Transport transport)
        {
            // Singleton set keeps at most one transport child: the existing one at index 0 is
            // overwritten in place with a copy of the argument.
            generatedSetterHelperImpl(transport, TRANSPORT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "transport" element
         */
        public com.bea.x2003.x03.wli.tpm.TransportDocument.Transport addNewTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.TransportDocument.Transport target = null;
                // The new transport element is appended after any existing one and returned empty,
                // ready for the caller to fill in.
                target = (com.bea.x2003.x03.wli.tpm.TransportDocument.Transport)get_store().add_element_user(TRANSPORT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "transport" element
         */
        public void unsetTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first transport child; getTransport then returns null if it was the
                // only one.
                get_store().remove_element(TRANSPORT$2, 0);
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
                // Lookup of the unprefixed name attribute; null means this element does not carry
                // it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    return null;
                }
                // Returns the lexical text unchanged, e.g. name="partner-binding" yields
                // "partner-binding".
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
                // Returns the live typed attribute or null; unlike getName it does no conversion,
                // and writes through it land in the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                // The lock is held across the lookup and the possible insert below, so two
                // concurrent setName calls on the same tree cannot both see no attribute and each
                // add one.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                // Find-or-create keeps one name attribute: a second call updates the value instead
                // of adding another.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
                }
                // No isSet or unset exists for name in this class, so once added it can only be
                // overwritten.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
                }
                // Copies the typed value into the attribute node found or created just above.
                target.set(name);
            }
        }
        
        /**
         * Gets the "business-protocol-name" attribute
         */
        public java.lang.String getBusinessProtocolName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // When the attribute is absent, the null check below returns null instead of
                // reading from a node that does not exist.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOLNAME$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "business-protocol-name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetBusinessProtocolName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node, or null when business-protocol-name is not
                // present on this element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BUSINESSPROTOCOLNAME$6);
                return target;
            }
        }
        
        /**
         * True if has "business-protocol-name" attribute
         */
        public boolean isSetBusinessProtocolName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by lookup, true exactly when getBusinessProtocolName would skip
                // its null branch.
                return get_store().find_attribute_user(BUSINESSPROTOCOLNAME$6) != null;
            }
        }
        
        /**
         * Sets the "business-protocol-name" attribute
         */
        public void setBusinessProtocolName(java.lang.String businessProtocolName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOLNAME$6);
                if (target == null)
                {
                    // Created on first set only; setting "a" then "b" leaves one attribute holding
                    // "b".
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BUSINESSPROTOCOLNAME$6);
                }
                target.setStringValue(businessProtocolName);
            }
        }
        
        /**
         * Sets (as xml) the "business-protocol-name" attribute
         */
        public void xsetBusinessProtocolName(org.apache.xmlbeans.XmlString businessProtocolName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BUSINESSPROTOCOLNAME$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(BUSINESSPROTOCOLNAME$6);
                }
                // Copies the typed value's content into the single business-protocol-name node.
                target.set(businessProtocolName);
            }
        }
        
        /**
         * Unsets the "business-protocol-name" attribute
         */
        public void unsetBusinessProtocolName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute; afterwards both getters return null and
                // isSetBusinessProtocolName returns false.
                get_store().remove_attribute(BUSINESSPROTOCOLNAME$6);
            }
        }
        
        /**
         * Gets the "business-protocol-version" attribute
         */
        public java.lang.String getBusinessProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The version is kept as free text, so a value such as "2.0" is returned exactly
                // as written, with no numeric parsing or comparison.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOLVERSION$8);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "business-protocol-version" attribute
         */
        public org.apache.xmlbeans.XmlString xgetBusinessProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BUSINESSPROTOCOLVERSION$8);
                // Typed view returns the live XmlString node, or null when the attribute is
                // absent.
                return target;
            }
        }
        
        /**
         * True if has "business-protocol-version" attribute
         */
        public boolean isSetBusinessProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(BUSINESSPROTOCOLVERSION$8) != null;
            }
        }
        
        /**
         * Sets the "business-protocol-version" attribute
         */
        public void setBusinessProtocolVersion(java.lang.String businessProtocolVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSPROTOCOLVERSION$8);
                if (target == null)
                {
                    // Same find-or-create order as the name setters; the attribute is appended
                    // only when the lookup above found none.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BUSINESSPROTOCOLVERSION$8);
                }
                target.setStringValue(businessProtocolVersion);
            }
        }
        
        /**
         * Sets (as xml) the "business-protocol-version" attribute
         */
        public void xsetBusinessProtocolVersion(org.apache.xmlbeans.XmlString businessProtocolVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BUSINESSPROTOCOLVERSION$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(BUSINESSPROTOCOLVERSION$8);
                }
                // Copies the typed value's content into the attribute node; the order of steps
                // mirrors setBusinessProtocolVersion.
                target.set(businessProtocolVersion);
            }
        }
        
        /**
         * Unsets the "business-protocol-version" attribute
         */
        public void unsetBusinessProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, getBusinessProtocolVersion returns null until one of the setters
                // adds the attribute again.
                get_store().remove_attribute(BUSINESSPROTOCOLVERSION$8);
            }
        }
        
        /**
         * Gets the "is-default" attribute
         */
        public boolean getIsDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISDEFAULT$10);
                if (target == null)
                {
                    // A missing is-default reads as false, so false comes back both for
                    // is-default="false" and for no attribute at all; isSetIsDefault tells the two
                    // apart.
                    return false;
                }
                // Converts the attribute's lexical value to a boolean following XML Schema rules,
                // so "true" and "1" both give true.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "is-default" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISDEFAULT$10);
                // Typed view gives the XmlBoolean node itself, or null, so unlike getIsDefault it
                // does show absence.
                return target;
            }
        }
        
        /**
         * True if has "is-default" attribute
         */
        public boolean isSetIsDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Together with xgetIsDefault, this is the way to separate an explicit false from
                // a missing attribute.
                return get_store().find_attribute_user(ISDEFAULT$10) != null;
            }
        }
        
        /**
         * Sets the "is-default" attribute
         */
        public void setIsDefault(boolean isDefault)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // As in the other setters, the check and the insert happen under one lock, making
                // find-or-create a single step for other threads using the same monitor.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISDEFAULT$10);
                if (target == null)
                {
                    // The first set creates the attribute: setIsDefault(true) on a bare element
                    // adds is-default with the value true, and getIsDefault then returns true.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISDEFAULT$10);
                }
                target.setBooleanValue(isDefault);
            }
        }
        
        /**
         * Sets (as xml) the "is-default" attribute
         */
        public void xsetIsDefault(org.apache.xmlbeans.XmlBoolean isDefault)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISDEFAULT$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISDEFAULT$10);
                }
                // Copies the typed boolean into the attribute, which was created just above when
                // absent.
                target.set(isDefault);
            }
        }
        
        /**
         * Unsets the "is-default" attribute
         */
        public void unsetIsDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getIsDefault falls back to false and isSetIsDefault returns false.
                get_store().remove_attribute(ISDEFAULT$10);
            }
        }
        
        /**
         * Gets the "is-signature-required" attribute
         */
        public boolean getIsSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISSIGNATUREREQUIRED$12);
                if (target == null)
                {
                    // Same false-when-missing default as is-default; an absent attribute and
                    // is-signature-required="false" read alike through this getter.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "is-signature-required" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSIGNATUREREQUIRED$12);
                // Returns the live XmlBoolean node, or null when absent, so absence is visible
                // here unlike in the plain getter.
                return target;
            }
        }
        
        /**
         * True if has "is-signature-required" attribute
         */
        public boolean isSetIsSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while the attribute is present, whatever its boolean value.
                return get_store().find_attribute_user(ISSIGNATUREREQUIRED$12) != null;
            }
        }
        
        /**
         * Sets the "is-signature-required" attribute
         */
        public void setIsSignatureRequired(boolean isSignatureRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISSIGNATUREREQUIRED$12);
                if (target == null)
                {
                    // Added only when missing; calling with true and then false leaves one
                    // attribute holding false.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISSIGNATUREREQUIRED$12);
                }
                target.setBooleanValue(isSignatureRequired);
            }
        }
        
        /**
         * Sets (as xml) the "is-signature-required" attribute
         */
        public void xsetIsSignatureRequired(org.apache.xmlbeans.XmlBoolean isSignatureRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSIGNATUREREQUIRED$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISSIGNATUREREQUIRED$12);
                }
                // Typed setter with the same find-or-create order; the content of the argument is
                // copied into the node.
                target.set(isSignatureRequired);
            }
        }
        
        /**
         * Unsets the "is-signature-required" attribute
         */
        public void unsetIsSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute; getIsSignatureRequired then returns its false default.
                get_store().remove_attribute(ISSIGNATUREREQUIRED$12);
            }
        }
        
        /**
         * Gets the "is-receipt-signature-required" attribute
         */
        public boolean getIsReceiptSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                if (target == null)
                {
                    // Also defaults to false when the attribute is missing, so absence and an
                    // explicit false look the same here.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "is-receipt-signature-required" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsReceiptSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                // Typed read that returns null when absent, unlike getIsReceiptSignatureRequired
                // which returns false in that case.
                return target;
            }
        }
        
        /**
         * True if has "is-receipt-signature-required" attribute
         */
        public boolean isSetIsReceiptSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while the attribute is present, regardless of whether its value is
                // true or false.
                return get_store().find_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14) != null;
            }
        }
        
        /**
         * Sets the "is-receipt-signature-required" attribute
         */
        public void setIsReceiptSignatureRequired(boolean isReceiptSignatureRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                if (target == null)
                {
                    // Created on first use; later calls rewrite the same attribute rather than
                    // adding another.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                }
                target.setBooleanValue(isReceiptSignatureRequired);
            }
        }
        
        /**
         * Sets (as xml) the "is-receipt-signature-required" attribute
         */
        public void xsetIsReceiptSignatureRequired(org.apache.xmlbeans.XmlBoolean isReceiptSignatureRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISRECEIPTSIGNATUREREQUIRED$14);
                }
                // Copies the typed value into the single attribute node found or created above.
                target.set(isReceiptSignatureRequired);
            }
        }
        
        /**
         * Unsets the "is-receipt-signature-required" attribute
         */
        public void unsetIsReceiptSignatureRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Clears the attribute, so getIsReceiptSignatureRequired returns its false default
                // again.
                get_store().remove_attribute(ISRECEIPTSIGNATUREREQUIRED$14);
            }
        }
        
        /**
         * Gets the "signature-certificate-name" attribute
         */
        public java.lang.String getSignatureCertificateName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read through SimpleValue, so the text comes back as a plain String even though
                // the typed accessors expose the node as a Reference.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIGNATURECERTIFICATENAME$16);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "signature-certificate-name" attribute
         */
        public com.bea.x2003.x03.wli.tpm.Reference xgetSignatureCertificateName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                // The cast exposes the attribute node with its Reference schema type rather than
                // as a plain XmlString; null means the attribute is absent.
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(SIGNATURECERTIFICATENAME$16);
                return target;
            }
        }
        
        /**
         * True if has "signature-certificate-name" attribute
         */
        public boolean isSetSignatureCertificateName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by lookup: true exactly when getSignatureCertificateName skips its null
                // branch.
                return get_store().find_attribute_user(SIGNATURECERTIFICATENAME$16) != null;
            }
        }
        
        /**
         * Sets the "signature-certificate-name" attribute
         */
        public void setSignatureCertificateName(java.lang.String signatureCertificateName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIGNATURECERTIFICATENAME$16);
                if (target == null)
                {
                    // Find-or-create, then the string is stored as the attribute text, so "cert-a"
                    // becomes signature-certificate-name="cert-a".
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIGNATURECERTIFICATENAME$16);
                }
                target.setStringValue(signatureCertificateName);
            }
        }
        
        /**
         * Sets (as xml) the "signature-certificate-name" attribute
         */
        public void xsetSignatureCertificateName(com.bea.x2003.x03.wli.tpm.Reference signatureCertificateName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(SIGNATURECERTIFICATENAME$16);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().add_attribute_user(SIGNATURECERTIFICATENAME$16);
                }
                // Copies the typed Reference value into the attribute found or created above.
                target.set(signatureCertificateName);
            }
        }
        
        /**
         * Unsets the "signature-certificate-name" attribute
         */
        public void unsetSignatureCertificateName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute; both getters then return null.
                get_store().remove_attribute(SIGNATURECERTIFICATENAME$16);
            }
        }
        
        /**
         * Gets the "delivery-semantics" attribute
         */
        public com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics.Enum getDeliverySemantics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The value is read through SimpleValue and converted to the generated enum type
                // below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DELIVERYSEMANTICS$18);
                if (target == null)
                {
                    // An absent attribute gives null, not a default enum constant.
                    return null;
                }
                // getEnumValue maps the attribute text to the matching constant of the schema
                // enumeration, and the cast narrows it to DeliverySemantics.Enum.
                return (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "delivery-semantics" attribute
         */
        public com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics xgetDeliverySemantics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics target = null;
                // Returns the live attribute node as DeliverySemantics, or null when the attribute
                // is absent.
                target = (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics)get_store().find_attribute_user(DELIVERYSEMANTICS$18);
                return target;
            }
        }
        
        /**
         * True if has "delivery-semantics" attribute
         */
        public boolean isSetDeliverySemantics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(DELIVERYSEMANTICS$18) != null;
            }
        }
        
        /**
         * Sets the "delivery-semantics" attribute
         */
        public void setDeliverySemantics(com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics.Enum deliverySemantics)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lock spans lookup, creation and the enum write, so readers using the same
                // monitor never see a freshly added attribute before its value is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DELIVERYSEMANTICS$18);
                if (target == null)
                {
                    // Added only when missing, so switching from one enum constant to another
                    // rewrites the same attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DELIVERYSEMANTICS$18);
                }
                // Stores the text form of the given constant as the attribute value.
                target.setEnumValue(deliverySemantics);
            }
        }
        
        /**
         * Sets (as xml) the "delivery-semantics" attribute
         */
        public void xsetDeliverySemantics(com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics deliverySemantics)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics target = null;
                target = (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics)get_store().find_attribute_user(DELIVERYSEMANTICS$18);
                if (target == null)
                {
                    target = (com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics)get_store().add_attribute_user(DELIVERYSEMANTICS$18);
                }
                // Copies the typed enumeration value into the node found or created above.
                target.set(deliverySemantics);
            }
        }
        
        /**
         * Unsets the "delivery-semantics" attribute
         */
        public void unsetDeliverySemantics()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getDeliverySemantics returns null again and isSetDeliverySemantics
                // returns false.
                get_store().remove_attribute(DELIVERYSEMANTICS$18);
            }
        }
        
        /**
         * Gets the "retries" attribute
         */
        public java.math.BigInteger getRetries()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETRIES$20);
                if (target == null)
                {
                    // A missing retries gives null rather than zero, so absence and retries="0"
                    // stay distinguishable.
                    return null;
                }
                // Converts the attribute text to an arbitrary-size integer, e.g. retries="3"
                // yields BigInteger 3.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "retries" attribute
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetRetries()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The cast gives the typed view with its non-negative schema restriction, while
                // the plain getter and setter work with BigInteger.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(RETRIES$20);
                return target;
            }
        }
        
        /**
         * True if has "retries" attribute
         */
        public boolean isSetRetries()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by lookup; true for any value, including 0.
                return get_store().find_attribute_user(RETRIES$20) != null;
            }
        }
        
        /**
         * Sets the "retries" attribute
         */
        public void setRetries(java.math.BigInteger retries)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETRIES$20);
                if (target == null)
                {
                    // The first call adds the attribute; later calls, for example with 3 and then
                    // 5, leave a single retries="5".
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RETRIES$20);
                }
                // The BigInteger is written as the attribute's text; the parameter type itself
                // does not restrict the sign.
                target.setBigIntegerValue(retries);
            }
        }
        
        /**
         * Sets (as xml) the "retries" attribute
         */
        public void xsetRetries(org.apache.xmlbeans.XmlNonNegativeInteger retries)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(RETRIES$20);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(RETRIES$20);
                }
                // Copies the typed non-negative integer into the attribute node found or created
                // above.
                target.set(retries);
            }
        }
        
        /**
         * Unsets the "retries" attribute
         */
        public void unsetRetries()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes retries, so getRetries returns null instead of a count.
                get_store().remove_attribute(RETRIES$20);
            }
        }
        
        /**
         * Gets the "retry-interval" attribute
         */
        public java.lang.String getRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETRYINTERVAL$22);
                if (target == null)
                {
                    return null;
                }
                // The interval text is returned as written; no duration parsing happens here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "retry-interval" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETRYINTERVAL$22);
                return target;
            }
        }
        
        /**
         * True if has "retry-interval" attribute
         */
        public boolean isSetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute is present, whatever its text.
                return get_store().find_attribute_user(RETRYINTERVAL$22) != null;
            }
        }
        
        /**
         * Sets the "retry-interval" attribute
         */
        public void setRetryInterval(java.lang.String retryInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETRYINTERVAL$22);
                if (target == null)
                {
                    // Added only when missing, so repeated calls overwrite one retry-interval
                    // attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RETRYINTERVAL$22);
                }
                target.setStringValue(retryInterval);
            }
        }
        
        /**
         * Sets (as xml) the "retry-interval" attribute
         */
        public void xsetRetryInterval(org.apache.xmlbeans.XmlString retryInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETRYINTERVAL$22);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RETRYINTERVAL$22);
                }
                // Copies the typed string into the node found or created above.
                target.set(retryInterval);
            }
        }
        
        /**
         * Unsets the "retry-interval" attribute
         */
        public void unsetRetryInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Clears retry-interval; getRetryInterval then returns null.
                get_store().remove_attribute(RETRYINTERVAL$22);
            }
        }
        
        /**
         * Gets the "persist-duration" attribute
         */
        public java.lang.String getPersistDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PERSISTDURATION$24);
                if (target == null)
                {
                    return null;
                }
                // The duration text is passed through unchanged; interpreting it is left to the
                // caller.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "persist-duration" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPersistDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PERSISTDURATION$24);
                // Returns the live XmlString node or null; edits made through it change
                // persist-duration in the document.
                return target;
            }
        }
        
        /**
         * True if has "persist-duration" attribute
         */
        public boolean isSetPersistDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PERSISTDURATION$24) != null;
            }
        }
        
        /**
         * Sets the "persist-duration" attribute
         */
        public void setPersistDuration(java.lang.String persistDuration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PERSISTDURATION$24);
                if (target == null)
                {
                    // Find-or-create, as for the other attributes, keeps a single persist-duration
                    // attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PERSISTDURATION$24);
                }
                target.setStringValue(persistDuration);
            }
        }
        
        /**
         * Sets (as xml) the "persist-duration" attribute
         */
        public void xsetPersistDuration(org.apache.xmlbeans.XmlString persistDuration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PERSISTDURATION$24);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PERSISTDURATION$24);
                }
                // Copies the typed value's content into persist-duration.
                target.set(persistDuration);
            }
        }
        
        /**
         * Unsets the "persist-duration" attribute
         */
        public void unsetPersistDuration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes persist-duration; getPersistDuration then returns null and
                // isSetPersistDuration returns false.
                get_store().remove_attribute(PERSISTDURATION$24);
            }
        }
        /**
         * An XML delivery-semantics(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument$EbxmlBinding$DeliverySemantics.
         */
        public static class DeliverySemanticsImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument.EbxmlBinding.DeliverySemantics
        {
            /**
             * Its own serialization version, separate from those of the enclosing classes.
             */
            private static final long serialVersionUID = 1L;
            
            public DeliverySemanticsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                // The public constructor always passes false for the base class's boolean flag.
                super(sType, false);
            }
            
            /**
             * This protected overload lets a subclass choose that flag instead of the fixed false
             * above.
             */
            protected DeliverySemanticsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
