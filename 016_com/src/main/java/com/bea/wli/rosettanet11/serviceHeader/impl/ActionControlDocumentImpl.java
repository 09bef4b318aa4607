/*
 * Implements the ActionControl document and its complex element on top of the XMLBeans content
 * store: each typed accessor maps to a child lookup, append, count or removal keyed by a fixed
 * qualified name. Every method first takes the lock returned by monitor(), then calls
 * check_orphaned() before touching get_store(). As a result, operations on one document are
 * serialised, and an object that has been cut loose from its tree fails early instead of working
 * on a store it no longer belongs to. Setters reuse the first matching child and create one only
 * when none exists, while the addNew methods always append another.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

/**
 * A document containing one ActionControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 */
public class ActionControlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument
{

    /**
     * The type loader supplies the schema type when it instantiates this class, for example
     * through the document interface's Factory. It is passed to the base class so the object knows
     * which type it represents.
     */
    public ActionControlDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * A namespace-qualified name used as the key for every store operation on the ActionControl
     * child. QName equality compares both namespace and local name, so an element with the same
     * local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName ACTIONCONTROL$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ActionControl");

    /**
     * Gets the "ActionControl" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl getActionControl()
    {
        // All store access happens inside this lock, so a concurrent setter on the same document
        // cannot slip in between the lookup and the return.
        synchronized (monitor())
        {
            // Must run before get_store(). It throws when this object has been disconnected from
            // its document, for instance after its element was removed or replaced elsewhere.
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl target = null;
            // Index 0 selects the first ActionControl child. The store returns null when there is
            // none.
            target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL$0, 0);
            // An absent child yields null rather than a newly created element, so reading never
            // changes the document.
            if (target == null)
            {
                return null;
            }
            return target;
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
            target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().find_element_user(ACTIONCONTROL$0, 0);
            // Find-or-create: reusing the existing first child means repeated calls overwrite one
            // element instead of adding copies.
            if (target == null)
            {
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL$0);
            }
            // set copies the content of the argument into the stored element, so the caller's
            // object is not attached to this document and later edits to it do not show up here.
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
            // Always appends, even when an ActionControl child already exists. Calling it twice
            // leaves two children, and getActionControl and setActionControl keep working on the
            // first one.
            target = (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl)get_store().add_element_user(ACTIONCONTROL$0);
            return target;
        }
    }
    /**
     * An XML ActionControl(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class ActionControlImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl
    {

        /**
         * Instantiated by the type loader for the nested element type, with the same constructor
         * contract as the enclosing document class.
         */
        public ActionControlImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        /**
         * The qualified names of the child elements of ActionControl, all in the same namespace as
         * the document element. Each accessor pair below uses exactly one of these names.
         */
        private static final javax.xml.namespace.QName ACTIONIDENTITY$0 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "ActionIdentity");
        private static final javax.xml.namespace.QName GLOBALDOCUMENTFUNCTIONCODE$2 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalDocumentFunctionCode");
        /**
         * This local name starts with a lowercase letter, unlike its siblings. QName matching is
         * case-sensitive, so it must stay as written or lookups will miss the element.
         */
        private static final javax.xml.namespace.QName INRESPONSETO$4 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "inResponseTo");
        private static final javax.xml.namespace.QName PARTNERROUTE$6 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoute");
        private static final javax.xml.namespace.QName PERFORMANCECONTROLREQUEST$8 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PerformanceControlRequest");

        /**
         * Gets the "ActionIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity getActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                // Returns the live child object, so changes made through it alter this document
                // directly.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "ActionIdentity" element
         */
        public void setActionIdentity(com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity actionIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().find_element_user(ACTIONIDENTITY$0, 0);
                if (target == null)
                {
                    // Creates an empty ActionIdentity child only when none exists; the set call
                    // that follows then fills it.
                    target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                }
                // Copies the argument's content into the child rather than attaching the argument
                // itself.
                target.set(actionIdentity);
            }
        }

        /**
         * Appends and returns a new empty "ActionIdentity" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity addNewActionIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity target = null;
                // Appends unconditionally, like addNewActionControl, so an existing ActionIdentity
                // is kept and a second one is added after it.
                target = (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity)get_store().add_element_user(ACTIONIDENTITY$0);
                return target;
            }
        }

        /**
         * Gets the "GlobalDocumentFunctionCode" element
         */
        public java.lang.String getGlobalDocumentFunctionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is handled as a SimpleValue so that its text content can be read as a
                // String.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text. Null is returned only when the element is absent,
                // because of the check above.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "GlobalDocumentFunctionCode" element
         */
        public org.apache.xmlbeans.XmlString xgetGlobalDocumentFunctionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getGlobalDocumentFunctionCode, this returns the XmlString node itself, or
                // null when absent, so callers can inspect or change the typed value in place.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$2, 0);
                return target;
            }
        }

        /**
         * Sets the "GlobalDocumentFunctionCode" element
         */
        public void setGlobalDocumentFunctionCode(java.lang.String globalDocumentFunctionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALDOCUMENTFUNCTIONCODE$2);
                }
                // Writes the text into the child that was found or just added. This class offers
                // no isSet or unset for this element, so its presence cannot be tested or cleared
                // here.
                target.setStringValue(globalDocumentFunctionCode);
            }
        }

        /**
         * Sets (as xml) the "GlobalDocumentFunctionCode" element
         */
        public void xsetGlobalDocumentFunctionCode(org.apache.xmlbeans.XmlString globalDocumentFunctionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLOBALDOCUMENTFUNCTIONCODE$2);
                }
                // Copies the value of the given XmlString into the child instead of attaching the
                // caller's object.
                target.set(globalDocumentFunctionCode);
            }
        }

        /**
         * Gets the "inResponseTo" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().find_element_user(INRESPONSETO$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "inResponseTo" element
         */
        public boolean isSetInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting matching children, so any count above zero
                // reports true, including extra children left by repeated addNewInResponseTo
                // calls.
                return get_store().count_elements(INRESPONSETO$4) != 0;
            }
        }

        /**
         * Sets the "inResponseTo" element
         */
        public void setInResponseTo(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo inResponseTo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().find_element_user(INRESPONSETO$4, 0);
                if (target == null)
                {
                    target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$4);
                }
                // Overwrites the first inResponseTo child, or a fresh one when none exists, with a
                // copy of the argument.
                target.set(inResponseTo);
            }
        }

        /**
         * Appends and returns a new empty "inResponseTo" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo addNewInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)get_store().add_element_user(INRESPONSETO$4);
                return target;
            }
        }

        /**
         * Unsets the "inResponseTo" element
         */
        public void unsetInResponseTo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first inResponseTo child. If addNewInResponseTo created
                // several, the others remain and isSetInResponseTo still returns true.
                get_store().remove_element(INRESPONSETO$4, 0);
            }
        }

        /**
         * Gets the "PartnerRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute getPartnerRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "PartnerRoute" element
         */
        public void setPartnerRoute(com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute partnerRoute)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().find_element_user(PARTNERROUTE$6, 0);
                if (target == null)
                {
                    // PartnerRoute is created here on first set. Like ActionIdentity, it has no
                    // isSet or unset method in this class.
                    target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$6);
                }
                target.set(partnerRoute);
            }
        }

        /**
         * Appends and returns a new empty "PartnerRoute" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute addNewPartnerRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute target = null;
                // Appends another PartnerRoute even if one exists; the getter keeps returning the
                // first.
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute)get_store().add_element_user(PARTNERROUTE$6);
                return target;
            }
        }

        /**
         * Gets the "PerformanceControlRequest" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest getPerformanceControlRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest)get_store().find_element_user(PERFORMANCECONTROLREQUEST$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "PerformanceControlRequest" element
         */
        public boolean isSetPerformanceControlRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Uses the same counting rule as isSetInResponseTo: one or more
                // PerformanceControlRequest children give true.
                return get_store().count_elements(PERFORMANCECONTROLREQUEST$8) != 0;
            }
        }

        /**
         * Sets the "PerformanceControlRequest" element
         */
        public void setPerformanceControlRequest(com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest performanceControlRequest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest)get_store().find_element_user(PERFORMANCECONTROLREQUEST$8, 0);
                if (target == null)
                {
                    // Find-or-create, so a set after addNewPerformanceControlRequest overwrites
                    // that first element instead of adding a new one.
                    target = (com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest)get_store().add_element_user(PERFORMANCECONTROLREQUEST$8);
                }
                target.set(performanceControlRequest);
            }
        }

        /**
         * Appends and returns a new empty "PerformanceControlRequest" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest addNewPerformanceControlRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest)get_store().add_element_user(PERFORMANCECONTROLREQUEST$8);
                return target;
            }
        }

        /**
         * Unsets the "PerformanceControlRequest" element
         */
        public void unsetPerformanceControlRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first PerformanceControlRequest child, in the same way as
                // unsetInResponseTo, so duplicates added earlier survive a single call.
                get_store().remove_element(PERFORMANCECONTROLREQUEST$8, 0);
            }
        }
    }
}
