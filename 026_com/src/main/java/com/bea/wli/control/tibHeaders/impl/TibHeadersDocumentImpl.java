/*
 * An XML document type.
 * Localname: TibHeaders
 * Namespace: http://www.bea.com/wli/control/TibHeaders
 * Java type: com.bea.wli.control.tibHeaders.TibHeadersDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.tibHeaders.impl;
/**
 * A document containing one TibHeaders(@http://www.bea.com/wli/control/TibHeaders) element.
 *
 * This is a complex type.
 */
public class TibHeadersDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.tibHeaders.TibHeadersDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for the document. The base class uses it to bind this object to its
     * XML store, and every accessor below reaches the XML only through get_store().
     */
    public TibHeadersDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children on both namespace and local name, so a TibHeaders element in any
     * other namespace is never found by these accessors.
     */
    private static final javax.xml.namespace.QName TIBHEADERS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "TibHeaders");
    
    
    /**
     * Gets the "TibHeaders" element
     */
    public com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders getTibHeaders()
    {
        // Every read and write takes the shared monitor, so a concurrent set or unset cannot
        // change the children between the lookup and the return.
        synchronized (monitor())
        {
            // Stops here if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders target = null;
            // Index 0 asks for the first TibHeaders child. The store gives null when there is
            // none, so an empty document returns null and no element is created.
            target = (com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders)get_store().find_element_user(TIBHEADERS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TibHeaders" element
     */
    public void setTibHeaders(com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders tibHeaders)
    {
        // The singleton setter helper reuses the child at index 0 when it exists and creates it
        // only when it is absent. Repeated calls therefore leave a single TibHeaders element.
        generatedSetterHelperImpl(tibHeaders, TIBHEADERS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TibHeaders" element
     */
    public com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders addNewTibHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders target = null;
            // The store appends without checking for an existing child. On a document that already
            // holds TibHeaders this adds a second one, and getTibHeaders and setTibHeaders keep
            // working on the first, at index 0.
            target = (com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders)get_store().add_element_user(TIBHEADERS$0);
            return target;
        }
    }
    /**
     * An XML TibHeaders(@http://www.bea.com/wli/control/TibHeaders).
     *
     * This is a complex type.
     */
    public static class TibHeadersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.tibHeaders.TibHeadersDocument.TibHeaders
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds no fields of its own. ReplySubject, SendSubject and TibrvTransport all live in the
         * XML store, and each accessor pair below works on one of them, always at index 0.
         */
        public TibHeadersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The three child names share the TibHeaders namespace and are the only keys this class
         * passes to the store.
         */
        private static final javax.xml.namespace.QName REPLYSUBJECT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "ReplySubject");
        private static final javax.xml.namespace.QName SENDSUBJECT$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "SendSubject");
        private static final javax.xml.namespace.QName TIBRVTRANSPORT$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/TibHeaders", "TibrvTransport");
        
        
        /**
         * Gets the "ReplySubject" element
         */
        public java.lang.String getReplySubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reading through SimpleValue gives the element's text. A missing child returns
                // null, so null is the only way a caller can tell "absent" apart from a present
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYSUBJECT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReplySubject" element
         */
        public org.apache.xmlbeans.XmlString xgetReplySubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The node itself comes back, not its text, so changes made through the returned
                // XmlString show up in this element. It is null when the child is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYSUBJECT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "ReplySubject" element
         */
        public boolean isSetReplySubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test only: a ReplySubject child with empty content still counts as
                // set.
                return get_store().count_elements(REPLYSUBJECT$0) != 0;
            }
        }
        
        /**
         * Sets the "ReplySubject" element
         */
        public void setReplySubject(java.lang.String replySubject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create. The child is added only when absent, so a second call overwrites
                // the same element instead of appending another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYSUBJECT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYSUBJECT$0);
                }
                target.setStringValue(replySubject);
            }
        }
        
        /**
         * Sets (as xml) the "ReplySubject" element
         */
        public void xsetReplySubject(org.apache.xmlbeans.XmlString replySubject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The same find-or-create as setReplySubject, but the value is copied from a typed
                // XmlString through set() rather than written as plain text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYSUBJECT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYSUBJECT$0);
                }
                target.set(replySubject);
            }
        }
        
        /**
         * Unsets the "ReplySubject" element
         */
        public void unsetReplySubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at index 0, the same position every getter and setter above
                // uses for ReplySubject.
                get_store().remove_element(REPLYSUBJECT$0, 0);
            }
        }
        
        /**
         * Gets the "SendSubject" element
         */
        public java.lang.String getSendSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // SendSubject follows the same rules as ReplySubject, keyed on SENDSUBJECT$2: null
                // when absent, first child only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SENDSUBJECT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SendSubject" element
         */
        public org.apache.xmlbeans.XmlString xgetSendSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SENDSUBJECT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "SendSubject" element
         */
        public boolean isSetSendSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one SendSubject child exists, whatever its content.
                return get_store().count_elements(SENDSUBJECT$2) != 0;
            }
        }
        
        /**
         * Sets the "SendSubject" element
         */
        public void setSendSubject(java.lang.String sendSubject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the SendSubject child on first use and then keeps rewriting that one
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SENDSUBJECT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SENDSUBJECT$2);
                }
                target.setStringValue(sendSubject);
            }
        }
        
        /**
         * Sets (as xml) the "SendSubject" element
         */
        public void xsetSendSubject(org.apache.xmlbeans.XmlString sendSubject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // A typed counterpart of setSendSubject. The child is created only when missing
                // before set() copies the given value in.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SENDSUBJECT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SENDSUBJECT$2);
                }
                target.set(sendSubject);
            }
        }
        
        /**
         * Unsets the "SendSubject" element
         */
        public void unsetSendSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SENDSUBJECT$2, 0);
            }
        }
        
        /**
         * Gets the "TibrvTransport" element
         */
        public com.bea.wli.control.tibHeaders.Transport getTibrvTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.tibHeaders.Transport target = null;
                // The child is a complex Transport element, not text. Its Service, Network and
                // Daemon values are read and written through the returned object, which stays part
                // of this element.
                target = (com.bea.wli.control.tibHeaders.Transport)get_store().find_element_user(TIBRVTRANSPORT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "TibrvTransport" element
         */
        public boolean isSetTibrvTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Lets callers check for a transport without creating one, which
                // addNewTibrvTransport would do.
                return get_store().count_elements(TIBRVTRANSPORT$4) != 0;
            }
        }
        
        /**
         * Sets the "TibrvTransport" element
         */
        public void setTibrvTransport(com.bea.wli.control.tibHeaders.Transport tibrvTransport)
        {
            // Find-or-create at index 0 through the singleton helper. It fills the existing
            // TibrvTransport child when there is one rather than adding another.
            generatedSetterHelperImpl(tibrvTransport, TIBRVTRANSPORT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "TibrvTransport" element
         */
        public com.bea.wli.control.tibHeaders.Transport addNewTibrvTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.tibHeaders.Transport target = null;
                // Always appends a new, empty Transport. To keep a single transport, call this
                // only when isSetTibrvTransport is false, or use setTibrvTransport.
                target = (com.bea.wli.control.tibHeaders.Transport)get_store().add_element_user(TIBRVTRANSPORT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "TibrvTransport" element
         */
        public void unsetTibrvTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first TibrvTransport child together with all its nested Service,
                // Network and Daemon elements.
                get_store().remove_element(TIBRVTRANSPORT$4, 0);
            }
        }
    }
}
