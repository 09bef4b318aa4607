/*
 * Binds the TransactionControl element of the ServiceHeader namespace to Java through XMLBeans.
 * The outer class wraps a document whose content is that single element, and the nested
 * TransactionControlImpl gives access to its AttemptCount, PartnerRoleRoute, TransactionIdentity,
 * ActionControl and SignalControl children. Every accessor takes the lock from monitor(), runs
 * check_orphaned(), and then reads or changes the underlying store by qualified name. Setters
 * reuse the first matching child or create one, while addNew methods always append a new one.
 * Getters look only at the first matching child.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

/**
 * A document containing one TransactionControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class TransactionControlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument
{
    
    /**
     * Receives the SchemaType that XMLBeans binds to this implementation and hands it to
     * XmlComplexContentImpl, which keeps it as this instance's type.
     */
    public TransactionControlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children in the store are found by this namespace and local name, so both must match the XML
     * exactly, including case.
     */
    private static final javax.xml.namespace.QName TRANSACTIONCONTROL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TransactionControl");
    
    
    /**
     * Gets the "TransactionControl" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl getTransactionControl()
    {
        // Each accessor here locks the same monitor() object, so a find followed by an add cannot
        // interleave with another accessor working on the same store.
        synchronized (monitor())
        {
            // This stops the call before any store access once this object no longer belongs to a
            // document.
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl target = null;
            // Index 0 selects the first TransactionControl child. Any further ones added through
            // addNewTransactionControl are never reached by this getter.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl)get_store().find_element_user(TRANSACTIONCONTROL$0, 0);
            // Absence is reported as null rather than as an exception, so callers must check the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransactionControl" element
     */
    public void setTransactionControl(com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl transactionControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl target = null;
            // Find-or-create: the existing first child is reused, so repeated calls overwrite one
            // element instead of adding more.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl)get_store().find_element_user(TRANSACTIONCONTROL$0, 0);
            if (target == null)
            {
                // A new child is appended only when none exists. After this step, target is never
                // null.
                target = (com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl)get_store().add_element_user(TRANSACTIONCONTROL$0);
            }
            // set writes the argument's content onto the element that is already in the tree, so
            // the object held by the document is the one found or created above.
            target.set(transactionControl);
        }
    }
    
    /**
     * Appends and returns a new empty "TransactionControl" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl addNewTransactionControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl target = null;
            // This appends without checking for an existing child. After setTransactionControl
            // followed by this call, the document holds two TransactionControl elements, and the
            // getter still returns the first.
            target = (com.bea.wli.rosettanet11.serviceHeader.TransactionControlDocument.TransactionControl)get_store().add_element_user(TRANSACTIONCONTROL$0);
            return target;
        }
    }
    /**
     * An XML TransactionControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class TransactionControlImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TransactionControl
    {
        
        /**
         * As with the outer class, the SchemaType given here becomes this element's type through
         * the superclass.
         */
        public TransactionControlImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of the five QName constants below names one child element in the ServiceHeader
         * namespace. Every accessor in this class finds its child by one of them.
         */
        private static final javax.xml.namespace.QName ATTEMPTCOUNT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "AttemptCount");
        private static final javax.xml.namespace.QName PARTNERROLEROUTE$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoleRoute");
        private static final javax.xml.namespace.QName TRANSACTIONIDENTITY$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "TransactionIdentity");
        private static final javax.xml.namespace.QName ACTIONCONTROL$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ActionControl");
        private static final javax.xml.namespace.QName SIGNALCONTROL$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "SignalControl");
        
        
        /**
         * Gets the "AttemptCount" element
         */
        public java.lang.String getAttemptCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // AttemptCount is read as a SimpleValue so that its text can be returned directly
                // as a Java String.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
                if (target == null)
                {
                    // Null means the element is absent, which callers can tell apart from an empty
                    // value.
                    return null;
                }
                // getStringValue returns the element's text. For example, a stored AttemptCount of
                // 2 comes back as the string "2", not as a number.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AttemptCount" element
         */
        public org.apache.xmlbeans.XmlString xgetAttemptCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The cast result is returned without a null check, so this also yields null when
                // the element is absent. Otherwise it returns the live XmlString node, not a copy
                // of its text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "AttemptCount" element
         */
        public void setAttemptCount(java.lang.String attemptCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Example: on an empty TransactionControl, setAttemptCount("2") finds nothing,
                // appends AttemptCount, and stores "2". A later setAttemptCount("3") finds that
                // same element and replaces its text, so there is still one AttemptCount.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTEMPTCOUNT$0);
                }
                // The value is written as text through SimpleValue, in the same way
                // getAttemptCount reads it.
                target.setStringValue(attemptCount);
            }
        }
        
        /**
         * Sets (as xml) the "AttemptCount" element
         */
        public void xsetAttemptCount(org.apache.xmlbeans.XmlString attemptCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // This follows the same find-or-create path as setAttemptCount, but takes an
                // XmlString so the value arrives as an XML node rather than a Java String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ATTEMPTCOUNT$0);
                }
                // set copies the argument node's value onto the child held in this element.
                target.set(attemptCount);
            }
        }
        
        /**
         * Gets the "PartnerRoleRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute getPartnerRoleRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
                // Like the other getters, this looks only at the first PartnerRoleRoute child and
                // returns null when there is none.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().find_element_user(PARTNERROLEROUTE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PartnerRoleRoute" element
         */
        public void setPartnerRoleRoute(com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute partnerRoleRoute)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
                // This reuses the first PartnerRoleRoute if present, so calling it twice leaves
                // one element holding the second value.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().find_element_user(PARTNERROLEROUTE$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().add_element_user(PARTNERROLEROUTE$2);
                }
                target.set(partnerRoleRoute);
            }
        }
        
        /**
         * Appends and returns a new empty "PartnerRoleRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute addNewPartnerRoleRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
                // This always appends. Calling it twice creates two PartnerRoleRoute elements, and
                // getPartnerRoleRoute and setPartnerRoleRoute work only on the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().add_element_user(PARTNERROLEROUTE$2);
                return target;
            }
        }
        
        /**
         * Gets the "TransactionIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity getTransactionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity target = null;
                // This returns the first TransactionIdentity child as its bound type (see
                // TransactionIdentityDocumentImpl), or null when there is none.
                target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().find_element_user(TRANSACTIONIDENTITY$4, 0);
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
                // Find-or-create on the first TransactionIdentity child, so an existing element is
                // overwritten in place.
                target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().find_element_user(TRANSACTIONIDENTITY$4, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().add_element_user(TRANSACTIONIDENTITY$4);
                }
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
                // This appends a new empty TransactionIdentity even if one exists already. Fill
                // the returned object to populate it.
                target = (com.bea.wli.rosettanet11.serviceHeader.TransactionIdentityDocument.TransactionIdentity)get_store().add_element_user(TRANSACTIONIDENTITY$4);
                return target;
            }
        }
        
        /**
         * Gets the "ActionControl" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl getActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl target = null;
                // A null result means no ActionControl child. isSetActionControl answers the same
                // question without returning the element.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ActionControl" element
         */
        public boolean isSetActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The check is on a count, so this is true for one ActionControl child or for
                // several added through addNewActionControl.
                return get_store().count_elements(ACTIONCONTROL$6) != 0;
            }
        }
        
        /**
         * Sets the "ActionControl" element
         */
        public void setActionControl(com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl actionControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl target = null;
                // If an ActionControl already exists it is reused, otherwise one is appended. In
                // both cases the argument's content ends up on that single element.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL$6, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL$6);
                }
                target.set(actionControl);
            }
        }
        
        /**
         * Appends and returns a new empty "ActionControl" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl addNewActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl target = null;
                // This appends unconditionally, so it can raise the ActionControl count above one.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL$6);
                return target;
            }
        }
        
        /**
         * Unsets the "ActionControl" element
         */
        public void unsetActionControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the child at index 0 is removed. With two ActionControl elements, one call
                // leaves one, and isSetActionControl still returns true.
                get_store().remove_element(ACTIONCONTROL$6, 0);
            }
        }
        
        /**
         * Gets the "SignalControl" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl getSignalControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
                // This reads only the first SignalControl child and returns null when none is
                // present.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().find_element_user(SIGNALCONTROL$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignalControl" element
         */
        public boolean isSetSignalControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The result is true whenever at least one SignalControl child exists, whatever
                // the exact number.
                return get_store().count_elements(SIGNALCONTROL$8) != 0;
            }
        }
        
        /**
         * Sets the "SignalControl" element
         */
        public void setSignalControl(com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl signalControl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
                // This uses the same find-or-create path as setActionControl, keyed by
                // SIGNALCONTROL$8.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().find_element_user(SIGNALCONTROL$8, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().add_element_user(SIGNALCONTROL$8);
                }
                target.set(signalControl);
            }
        }
        
        /**
         * Appends and returns a new empty "SignalControl" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl addNewSignalControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl target = null;
                // This appends a new empty SignalControl whether or not one exists.
                target = (com.bea.wli.rosettanet11.serviceHeader.SignalControlDocument.SignalControl)get_store().add_element_user(SIGNALCONTROL$8);
                return target;
            }
        }
        
        /**
         * Unsets the "SignalControl" element
         */
        public void unsetSignalControl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes just the first SignalControl. Any later ones stay, and the next
                // call removes the one that is first by then.
                get_store().remove_element(SIGNALCONTROL$8, 0);
            }
        }
    }
}
