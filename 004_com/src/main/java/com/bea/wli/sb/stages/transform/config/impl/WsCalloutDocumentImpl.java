/*
 * Maps the wsCallout XML document and its child elements onto typed Java accessors backed by the
 * XmlBeans store. The outer class gives access to one wsCallout child. The nested WsCalloutImpl
 * builds on BaseActionTypeImpl and reads and writes the service, operation, request, response,
 * requestTransform and responseTransform children. Each get, addNew, isSet and unset accessor
 * locks on monitor(), checks that the object is still attached, and then looks up, appends or
 * removes children in get_store() by a static QName key. Getters read only the first occurrence
 * (index 0) and return null when it is absent; set methods write that occurrence, and addNew
 * methods append a fresh empty one.
 */
package com.bea.wli.sb.stages.transform.config.impl;

/**
 * A document containing one wsCallout(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class WsCalloutDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.transform.config.WsCalloutDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that the XmlBeans runtime resolved for this document and passes it
     * unchanged to XmlComplexContentImpl, which binds the instance to that type.
     */
    public WsCalloutDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the wsCallout child. Lookups match both the namespace URI and the local name,
     * so a wsCallout element in any other namespace is not found through this key.
     */
    private static final javax.xml.namespace.QName WSCALLOUT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "wsCallout");
    
    
    /**
     * Gets the "wsCallout" element
     */
    @Override
    public com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout getWsCallout()
    {
        // Holding monitor() orders this read against other accessors that use the same lock.
        // check_orphaned() fails fast if this object has been detached from its document, before
        // the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout target = null;
            // Index 0 selects the first wsCallout child; when there is none the store yields null,
            // which reaches the caller unchanged.
            target = (com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout)get_store().find_element_user(WSCALLOUT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "wsCallout" element
     */
    @Override
    public void setWsCallout(com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout wsCallout)
    {
        // Index 0 with kind 1 has the helper treat wsCallout as a single occurrence. The first
        // existing element takes on the given value's content, or one is added when none exists,
        // so this path never produces a second copy.
        generatedSetterHelperImpl(wsCallout, WSCALLOUT$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "wsCallout" element
     */
    @Override
    public com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout addNewWsCallout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout target = null;
            // add_element_user appends rather than replaces. Calling this when a wsCallout already
            // exists leaves two, and getWsCallout keeps returning the first of them.
            target = (com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout)get_store().add_element_user(WSCALLOUT$0);
            return target;
        }
    }
    /**
     * An XML wsCallout(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class WsCalloutImpl extends com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl implements com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the resolved schema type for the wsCallout content. Passing it to
         * BaseActionTypeImpl gives this element the base action's content in addition to the
         * children accessed below.
         */
        public WsCalloutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * QName keys for the six child elements, all in the same transform config namespace. Each
         * group of accessors below uses exactly one key, so a misspelt local name here would
         * silently make that group miss its element.
         */
        private static final javax.xml.namespace.QName SERVICE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "service");
        private static final javax.xml.namespace.QName OPERATION$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "operation");
        private static final javax.xml.namespace.QName REQUEST$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "request");
        private static final javax.xml.namespace.QName RESPONSE$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "response");
        private static final javax.xml.namespace.QName REQUESTTRANSFORM$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "requestTransform");
        private static final javax.xml.namespace.QName RESPONSETRANSFORM$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/transform/config", "responseTransform");
        
        
        /**
         * Gets the "service" element
         */
        @Override
        public com.bea.wli.sb.reference.ServiceRef getService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.reference.ServiceRef target = null;
                // The first service child is cast to ServiceRef. A missing service yields null
                // rather than an empty reference, so callers must check before use.
                target = (com.bea.wli.sb.reference.ServiceRef)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "service" element
         */
        @Override
        public void setService(com.bea.wli.sb.reference.ServiceRef service)
        {
            // Same single-occurrence write as setWsCallout: an existing service is overwritten in
            // place, and a missing one is created.
            generatedSetterHelperImpl(service, SERVICE$0, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "service" element
         */
        @Override
        public com.bea.wli.sb.reference.ServiceRef addNewService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.reference.ServiceRef target = null;
                // Appends a new empty service even if one exists. Fill it through the returned
                // object, because getService reads only the first occurrence.
                target = (com.bea.wli.sb.reference.ServiceRef)get_store().add_element_user(SERVICE$0);
                return target;
            }
        }
        
        /**
         * Gets the "operation" element
         */
        @Override
        public java.lang.String getOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads through the untyped SimpleValue view so the text can be returned as a
                // plain String. An absent operation yields null, which lets callers tell "no
                // element" apart from an element with empty text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "operation" element
         */
        @Override
        public org.apache.xmlbeans.XmlString xgetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString node itself rather than its text, or null when there
                // is no operation child.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "operation" element
         */
        @Override
        public boolean isSetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts occurrences instead of fetching one, so any count above zero reports
                // true, including duplicates added directly through the store.
                return get_store().count_elements(OPERATION$2) != 0;
            }
        }
        
        /**
         * Sets the "operation" element
         */
        @Override
        public void setOperation(java.lang.String operation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: an existing first occurrence is reused, and a new element is
                // appended only when none exists. This keeps the path from stacking duplicate
                // operation elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATION$2);
                }
                // The string is written after the lookup-or-add, so even a freshly appended
                // element ends up holding the given text.
                target.setStringValue(operation);
            }
        }
        
        /**
         * Sets (as xml) the "operation" element
         */
        @Override
        public void xsetOperation(org.apache.xmlbeans.XmlString operation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setOperation, but the target is typed as XmlString
                // so the value can be set from another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OPERATION$2);
                }
                // set takes the value of the given XmlString into the stored node rather than
                // inserting the argument itself, so the caller's object stays separate from this
                // document.
                target.set(operation);
            }
        }
        
        /**
         * Unsets the "operation" element
         */
        @Override
        public void unsetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first operation child; any further occurrences stay in place,
                // and isSetOperation would still report true.
                get_store().remove_element(OPERATION$2, 0);
            }
        }
        
        /**
         * Gets the "request" element
         */
        @Override
        public com.bea.wli.sb.stages.transform.config.MessageType getRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.transform.config.MessageType target = null;
                // Request and response share the MessageType binding and are told apart only by
                // their QName keys. The first request child is returned, or null when absent.
                target = (com.bea.wli.sb.stages.transform.config.MessageType)get_store().find_element_user(REQUEST$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "request" element
         */
        @Override
        public void setRequest(com.bea.wli.sb.stages.transform.config.MessageType request)
        {
            // Single-occurrence write keyed by REQUEST$4; it never touches the response element,
            // even though both hold MessageType values.
            generatedSetterHelperImpl(request, REQUEST$4, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "request" element
         */
        @Override
        public com.bea.wli.sb.stages.transform.config.MessageType addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.transform.config.MessageType target = null;
                // Appends a new empty request child without checking for an existing one.
                target = (com.bea.wli.sb.stages.transform.config.MessageType)get_store().add_element_user(REQUEST$4);
                return target;
            }
        }
        
        /**
         * Gets the "response" element
         */
        @Override
        public com.bea.wli.sb.stages.transform.config.MessageType getResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.transform.config.MessageType target = null;
                // Mirrors getRequest but is keyed by RESPONSE$6. Passing the wrong key here would
                // read the request instead.
                target = (com.bea.wli.sb.stages.transform.config.MessageType)get_store().find_element_user(RESPONSE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "response" element
         */
        @Override
        public void setResponse(com.bea.wli.sb.stages.transform.config.MessageType response)
        {
            // Writes or creates the first response child with the given value's content.
            generatedSetterHelperImpl(response, RESPONSE$6, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "response" element
         */
        @Override
        public com.bea.wli.sb.stages.transform.config.MessageType addNewResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.transform.config.MessageType target = null;
                // Appends an empty response. No isSet or unset exists for request or response in
                // this class, so removing one needs the store directly.
                target = (com.bea.wli.sb.stages.transform.config.MessageType)get_store().add_element_user(RESPONSE$6);
                return target;
            }
        }
        
        /**
         * Gets the "requestTransform" element
         */
        @Override
        public com.bea.wli.sb.stages.config.ActionSeqType getRequestTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.ActionSeqType target = null;
                // Returns the first requestTransform action sequence, or null when it is absent.
                target = (com.bea.wli.sb.stages.config.ActionSeqType)get_store().find_element_user(REQUESTTRANSFORM$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "requestTransform" element
         */
        @Override
        public boolean isSetRequestTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count: any requestTransform occurrence makes this true.
                return get_store().count_elements(REQUESTTRANSFORM$8) != 0;
            }
        }
        
        /**
         * Sets the "requestTransform" element
         */
        @Override
        public void setRequestTransform(com.bea.wli.sb.stages.config.ActionSeqType requestTransform)
        {
            // Overwrites the first requestTransform with the given sequence's content, or creates
            // it when missing.
            generatedSetterHelperImpl(requestTransform, REQUESTTRANSFORM$8, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "requestTransform" element
         */
        @Override
        public com.bea.wli.sb.stages.config.ActionSeqType addNewRequestTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.ActionSeqType target = null;
                // Appends an empty ActionSeqType for the caller to fill. A second call adds a
                // second sequence that getRequestTransform will not return.
                target = (com.bea.wli.sb.stages.config.ActionSeqType)get_store().add_element_user(REQUESTTRANSFORM$8);
                return target;
            }
        }
        
        /**
         * Unsets the "requestTransform" element
         */
        @Override
        public void unsetRequestTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first requestTransform only; with duplicates present,
                // isSetRequestTransform stays true afterwards.
                get_store().remove_element(REQUESTTRANSFORM$8, 0);
            }
        }
        
        /**
         * Gets the "responseTransform" element
         */
        @Override
        public com.bea.wli.sb.stages.config.ActionSeqType getResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.ActionSeqType target = null;
                // Same lookup as getRequestTransform but keyed by RESPONSETRANSFORM$10; returns
                // null when absent.
                target = (com.bea.wli.sb.stages.config.ActionSeqType)get_store().find_element_user(RESPONSETRANSFORM$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "responseTransform" element
         */
        @Override
        public boolean isSetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one responseTransform child exists.
                return get_store().count_elements(RESPONSETRANSFORM$10) != 0;
            }
        }
        
        /**
         * Sets the "responseTransform" element
         */
        @Override
        public void setResponseTransform(com.bea.wli.sb.stages.config.ActionSeqType responseTransform)
        {
            // Single-occurrence write of the response-side action sequence, created on demand.
            generatedSetterHelperImpl(responseTransform, RESPONSETRANSFORM$10, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "responseTransform" element
         */
        @Override
        public com.bea.wli.sb.stages.config.ActionSeqType addNewResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.stages.config.ActionSeqType target = null;
                // Appends rather than replaces, like the other addNew methods.
                target = (com.bea.wli.sb.stages.config.ActionSeqType)get_store().add_element_user(RESPONSETRANSFORM$10);
                return target;
            }
        }
        
        /**
         * Unsets the "responseTransform" element
         */
        @Override
        public void unsetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first responseTransform child and leaves any later ones in place.
                get_store().remove_element(RESPONSETRANSFORM$10, 0);
            }
        }
    }
}
