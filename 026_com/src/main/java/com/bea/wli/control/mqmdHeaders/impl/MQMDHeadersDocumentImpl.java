/*
 * An XML document type.
 * Localname: MQMDHeaders
 * Namespace: http://www.bea.com/wli/control/MQMDHeaders
 * Java type: com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.mqmdHeaders.impl;
/**
 * A document containing one MQMDHeaders(@http://www.bea.com/wli/control/MQMDHeaders) element.
 *
 * This is a complex type.
 */
public class MQMDHeadersDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument
{
    /**
     * The serialization identity is pinned to 1 instead of being computed from the class's
     * members, so adding or changing methods here does not on its own make earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans runtime builds this object when it needs a Java view of a document of this
     * schema type. The type passed in governs which child elements the store accepts and how their
     * values are checked.
     */
    public MQMDHeadersDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The base class keeps the schema type and consults it on every later store operation, so
        // nothing else in this class needs to hold it.
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local name, so an MQMDHeaders element in any other
     * namespace is invisible to the getter, setter and add method below. All three must share this
     * one constant to work on the same element.
     */
    private static final javax.xml.namespace.QName MQMDHEADERS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MQMDHeaders");
    
    
    /**
     * Gets the "MQMDHeaders" element
     */
    public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders getMQMDHeaders()
    {
        // Every store call locks on the monitor the store shares with the other objects of this
        // tree. The lookup therefore cannot observe a change that another thread is halfway
        // through on the same document.
        synchronized (monitor())
        {
            // Throws if this object has been cut loose from its tree, for example after its
            // element was removed. It runs before get_store so a stale object fails at once
            // instead of touching a store it no longer belongs to.
            check_orphaned();
            com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders target = null;
            // Index 0 asks for the first matching child only. The cast holds because the schema
            // maps this element to the MQMDHeaders type, so the store returns the nested
            // implementation class defined below.
            target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders)get_store().find_element_user(MQMDHEADERS$0, 0);
            // Null means the document has no root element yet. A caller must create one with
            // addNewMQMDHeaders or setMQMDHeaders before any field of the nested type can be read
            // or written.
            if (target == null)
            {
                return null;
            }
            // The object handed back is the one the store holds, not a copy, so setters called on
            // it change this document directly.
            return target;
        }
    }
    
    /**
     * Sets the "MQMDHeaders" element
     */
    public void setMQMDHeaders(com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders mqmdHeaders)
    {
        // Runs the base class helper in singleton mode: it finds the element at index 0, adds one
        // if none exists, and copies the content of the given object into it. The caller's object
        // stays separate, so later changes to it do not show up in this document.
        generatedSetterHelperImpl(mqmdHeaders, MQMDHEADERS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MQMDHeaders" element
     */
    public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders addNewMQMDHeaders()
    {
        // The lock spans the add so the new element is fully in place before another thread
        // working on this tree can look for it.
        synchronized (monitor())
        {
            // A detached document cannot take new children, so the orphan check comes before the
            // add.
            check_orphaned();
            com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders target = null;
            // add_element_user always creates a fresh element and never reuses an existing one. On
            // a document that already has a root this adds a second one, and getMQMDHeaders and
            // setMQMDHeaders keep working on the first.
            target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders)get_store().add_element_user(MQMDHEADERS$0);
            // The element comes back empty, so on the returned object every String getter gives
            // null, every boolean getter false and every int getter 0 until its fields are set.
            return target;
        }
    }
    /**
     * An XML MQMDHeaders(@http://www.bea.com/wli/control/MQMDHeaders).
     *
     * This is a complex type.
     */
    public static class MQMDHeadersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders
    {
        /**
         * Each nested class pins its own serialization identity to 1, independent of the enclosing
         * class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The runtime creates one of these for each MQMDHeaders element it exposes. Callers
         * normally reach it from getMQMDHeaders or addNewMQMDHeaders rather than constructing it.
         */
        public MQMDHeadersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The schema type given here decides which of the child names below the store will
            // accept under this element.
            super(sType);
        }
        
        /**
         * Every field of MQMDHeaders is located by one of these names, all in the same namespace
         * as the root. Each accessor group passes only its own constant to the store, so changing
         * a local name here changes which XML element that field reads and writes.
         */
        private static final javax.xml.namespace.QName MESSAGETYPE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MessageType");
        private static final javax.xml.namespace.QName MESSAGEID$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MessageId");
        private static final javax.xml.namespace.QName CORRELATIONID$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "CorrelationId");
        /**
         * GroupMessage, like GroupOptions and ReportOptions further down, is a complex child
         * handled as a nested object with its own fields. The remaining names each hold one simple
         * value.
         */
        private static final javax.xml.namespace.QName GROUPMESSAGE$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "GroupMessage");
        private static final javax.xml.namespace.QName PRIORITY$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Priority");
        private static final javax.xml.namespace.QName FORMAT$10 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Format");
        private static final javax.xml.namespace.QName CHARACTERSET$12 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "CharacterSet");
        private static final javax.xml.namespace.QName PERSISTENCE$14 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Persistence");
        private static final javax.xml.namespace.QName SEGMENTATION$16 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Segmentation");
        private static final javax.xml.namespace.QName EXPIRY$18 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Expiry");
        private static final javax.xml.namespace.QName USERID$20 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "UserId");
        private static final javax.xml.namespace.QName MESSAGESEQUENCENUMBER$22 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MessageSequenceNumber");
        private static final javax.xml.namespace.QName GROUPOPTIONS$24 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "GroupOptions");
        private static final javax.xml.namespace.QName REPORTOPTIONS$26 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "ReportOptions");
        /**
         * Feedback is read and written as an int, and its getter reports 0 when the element is
         * absent.
         */
        private static final javax.xml.namespace.QName FEEDBACK$28 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Feedback");
        private static final javax.xml.namespace.QName REPLYTOQUEUENAME$30 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "ReplyToQueueName");
        private static final javax.xml.namespace.QName REPLYTOQUEUEMANAGER$32 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "ReplyToQueueManager");
        private static final javax.xml.namespace.QName WAITINTERVAL$34 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "WaitInterval");
        private static final javax.xml.namespace.QName APPLICATIONIDDATA$36 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "ApplicationIdData");
        private static final javax.xml.namespace.QName APPLICATIONORIGINDATA$38 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "ApplicationOriginData");
        /**
         * PutApplType is the other int-valued field, with the same 0-when-absent getter.
         */
        private static final javax.xml.namespace.QName PUTAPPLTYPE$40 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "PutApplType");
        private static final javax.xml.namespace.QName PUTAPPLNAME$42 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "PutApplName");
        private static final javax.xml.namespace.QName PUTDATETIME$44 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "PutDateTime");
        /**
         * AccountingToken holds binary content that is exchanged with callers as byte arrays and
         * kept in the document as base64 text.
         */
        private static final javax.xml.namespace.QName ACCOUNTINGTOKEN$46 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "AccountingToken");
        private static final javax.xml.namespace.QName VERSION$48 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Version");
        private static final javax.xml.namespace.QName MESSAGECONSUMPTION$50 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MessageConsumption");
        /**
         * The local name keeps its underscore, while the Java accessors that use this constant are
         * spelled MQGMOCONVERT.
         */
        private static final javax.xml.namespace.QName MQGMOCONVERT$52 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "MQGMO_CONVERT");
        
        
        /**
         * Gets the "MessageType" element
         */
        public java.lang.String getMessageType()
        {
            // One lock covers both the lookup and the read, so the text returned belongs to the
            // same element that was found even while another thread edits the tree.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // SimpleValue is the view XmlBeans offers over any simple-typed element. Reading
                // through it lets the string, int, boolean and binary fields of this class share
                // one lookup pattern.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
                // Null is returned only when no MessageType element exists. A present element
                // always yields a string, so a null result can be taken as absence.
                if (target == null)
                {
                    return null;
                }
                // The string is read at call time and does not follow later changes, whereas the
                // object from xgetMessageType does.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageType" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGETYPE$0, 0);
                // Returns the typed XmlString itself, or null when absent, so callers can validate
                // it, read it as XML or edit it in place. Edits made through it go straight into
                // this document.
                return target;
            }
        }
        
        /**
         * True if has "MessageType" element
         */
        public boolean isSetMessageType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every MessageType child, not just the first, and reports true for any
                // count above zero. This is the dependable way to tell an absent element from a
                // present one before reading or removing it.
                return get_store().count_elements(MESSAGETYPE$0) != 0;
            }
        }
        
        /**
         * Sets the "MessageType" element
         */
        public void setMessageType(java.lang.String messageType)
        {
            // The lock spans the find and the add so that two threads cannot both see no element
            // and each add one.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
                // A new element is made only when none exists, so repeated calls rewrite the same
                // element. For example, calling setMessageType twice leaves count_elements at 1
                // and the getter returning the second value.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETYPE$0);
                }
                // Replaces the whole text content of the element with the given string.
                target.setStringValue(messageType);
            }
        }
        
        /**
         * Sets (as xml) the "MessageType" element
         */
        public void xsetMessageType(org.apache.xmlbeans.XmlString messageType)
        {
            // Same find-or-add sequence as setMessageType, but the value arrives as an XML object
            // instead of a plain string.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGETYPE$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGETYPE$0);
                }
                // set copies the value of the given XmlString into this document's element. The
                // argument is not attached, so changing it afterwards leaves the document
                // unchanged.
                target.set(messageType);
            }
        }
        
        /**
         * Unsets the "MessageType" element
         */
        public void unsetMessageType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first MessageType element. If none exists the store throws
                // IndexOutOfBoundsException, so a caller unsure of presence checks
                // isSetMessageType first.
                get_store().remove_element(MESSAGETYPE$0, 0);
            }
        }
        
        /**
         * Gets the "MessageId" element
         */
        public java.lang.String getMessageId()
        {
            // Same read path as getMessageType, using the MessageId name instead.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$2, 0);
                // Absence is reported by null here; after unsetMessageId this branch is taken
                // again.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageId" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$2, 0);
                // The returned XmlString is live: setting its value rewrites MessageId in this
                // document without another call to setMessageId.
                return target;
            }
        }
        
        /**
         * True if has "MessageId" element
         */
        public boolean isSetMessageId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one MessageId child exists. For a root fresh from
                // addNewMQMDHeaders it stays false until setMessageId or xsetMessageId runs.
                return get_store().count_elements(MESSAGEID$2) != 0;
            }
        }
        
        /**
         * Sets the "MessageId" element
         */
        public void setMessageId(java.lang.String messageId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$2, 0);
                if (target == null)
                {
                    // Runs only on the first write to MessageId; every later write reuses the
                    // element found above.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEID$2);
                }
                // Example: setMessageId("A") then setMessageId("B") leaves one MessageId element
                // whose text is B, and getMessageId returns B.
                target.setStringValue(messageId);
            }
        }
        
        /**
         * Sets (as xml) the "MessageId" element
         */
        public void xsetMessageId(org.apache.xmlbeans.XmlString messageId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEID$2);
                }
                // Copies the value, not the object, into the MessageId element, so the caller may
                // reuse or change the argument freely afterwards.
                target.set(messageId);
            }
        }
        
        /**
         * Unsets the "MessageId" element
         */
        public void unsetMessageId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getMessageId returns null and isSetMessageId returns false.
                // Calling this when MessageId is absent makes the store throw.
                get_store().remove_element(MESSAGEID$2, 0);
            }
        }
        
        /**
         * Gets the "CorrelationId" element
         */
        public java.lang.String getCorrelationId()
        {
            synchronized (monitor())
            {
                // A detached object fails here before any store access, so no partial read can
                // happen.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CORRELATIONID$4, 0);
                if (target == null)
                {
                    // Null signals no CorrelationId child. Only the element at index 0 is ever
                    // read, so any later duplicates have no effect on the result.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CorrelationId" element
         */
        public org.apache.xmlbeans.XmlString xgetCorrelationId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The cast to XmlString matches the schema type of CorrelationId, so the typed
                // object comes back as the store holds it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CORRELATIONID$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "CorrelationId" element
         */
        public boolean isSetCorrelationId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any number of CorrelationId children above zero counts as set.
                return get_store().count_elements(CORRELATIONID$4) != 0;
            }
        }
        
        /**
         * Sets the "CorrelationId" element
         */
        public void setCorrelationId(java.lang.String correlationId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CORRELATIONID$4, 0);
                if (target == null)
                {
                    // Adds the element on demand; from then on find_element_user at index 0
                    // returns this same element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CORRELATIONID$4);
                }
                target.setStringValue(correlationId);
            }
        }
        
        /**
         * Sets (as xml) the "CorrelationId" element
         */
        public void xsetCorrelationId(org.apache.xmlbeans.XmlString correlationId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CORRELATIONID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CORRELATIONID$4);
                }
                // target cannot be null here, because a null lookup result was already replaced by
                // a newly added element; the XmlString value is then copied into it.
                target.set(correlationId);
            }
        }
        
        /**
         * Unsets the "CorrelationId" element
         */
        public void unsetCorrelationId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 again: with duplicate CorrelationId elements only the first is removed,
                // and the next one becomes what getCorrelationId reads.
                get_store().remove_element(CORRELATIONID$4, 0);
            }
        }
        
        /**
         * Gets the "GroupMessage" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage getGroupMessage()
        {
            // Locks while fetching the nested object so it is never picked up while another thread
            // is replacing it.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage target = null;
                // The store returns the nested GroupMessageImpl for this element, which the cast
                // exposes through its interface.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage)get_store().find_element_user(GROUPMESSAGE$6, 0);
                // Nothing is created on read, so getGroupMessage never changes the document; null
                // simply means no GroupMessage child exists.
                if (target == null)
                {
                    return null;
                }
                // The live nested object is returned, so its setters edit the GroupMessage inside
                // this document. There is no xget form because this object already is the XML
                // view.
                return target;
            }
        }
        
        /**
         * True if has "GroupMessage" element
         */
        public boolean isSetGroupMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether a GroupMessage child exists at all, without looking at what it
                // contains.
                return get_store().count_elements(GROUPMESSAGE$6) != 0;
            }
        }
        
        /**
         * Sets the "GroupMessage" element
         */
        public void setGroupMessage(com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage groupMessage)
        {
            // Copies the whole content of the given GroupMessage into the element at index 0,
            // adding that element if absent. The caller's object is not attached, so later edits
            // to it do not reach this document.
            generatedSetterHelperImpl(groupMessage, GROUPMESSAGE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "GroupMessage" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage addNewGroupMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage target = null;
                // Appends a new empty GroupMessage even if one already exists, and getGroupMessage
                // would still return the first. Callers therefore check isSetGroupMessage or
                // getGroupMessage first and add only when absent.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage)get_store().add_element_user(GROUPMESSAGE$6);
                // On the new object getGroupId returns null and both boolean getters return false
                // until they are set.
                return target;
            }
        }
        
        /**
         * Unsets the "GroupMessage" element
         */
        public void unsetGroupMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the whole GroupMessage subtree. A GroupMessage object a caller still
                // holds for it is detached afterwards, and its methods then fail at
                // check_orphaned.
                get_store().remove_element(GROUPMESSAGE$6, 0);
            }
        }
        
        /**
         * Gets the "Priority" element
         */
        public java.lang.String getPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Priority has a string schema type, so the value comes back as text with no
                // numeric parsing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$8, 0);
                if (target == null)
                {
                    // An application that needs a number converts the returned text itself and
                    // must handle this null first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Priority" element
         */
        public org.apache.xmlbeans.XmlString xgetPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIORITY$8, 0);
                // Returns the XmlString for Priority or null when absent, without creating
                // anything.
                return target;
            }
        }
        
        /**
         * True if has "Priority" element
         */
        public boolean isSetPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements is the only way in this class to learn presence without reading
                // the value.
                return get_store().count_elements(PRIORITY$8) != 0;
            }
        }
        
        /**
         * Sets the "Priority" element
         */
        public void setPriority(java.lang.String priority)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$8, 0);
                if (target == null)
                {
                    // Priority is created lazily on its first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIORITY$8);
                }
                // Any text is stored as given, because the element's schema type is a plain
                // string.
                target.setStringValue(priority);
            }
        }
        
        /**
         * Sets (as xml) the "Priority" element
         */
        public void xsetPriority(org.apache.xmlbeans.XmlString priority)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIORITY$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRIORITY$8);
                }
                // The given XmlString's value is copied into Priority; the argument stays outside
                // the document.
                target.set(priority);
            }
        }
        
        /**
         * Unsets the "Priority" element
         */
        public void unsetPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Calling this when Priority is absent makes the store throw
                // IndexOutOfBoundsException.
                get_store().remove_element(PRIORITY$8, 0);
            }
        }
        
        /**
         * Gets the "Format" element
         */
        public java.lang.String getFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Format follows the same first-match rule at index 0 as every other field.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORMAT$10, 0);
                if (target == null)
                {
                    // Null means Format is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Format" element
         */
        public org.apache.xmlbeans.XmlString xgetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FORMAT$10, 0);
                // Hands back the live XmlString, so writes through it change Format in this
                // document.
                return target;
            }
        }
        
        /**
         * True if has "Format" element
         */
        public boolean isSetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Format children.
                return get_store().count_elements(FORMAT$10) != 0;
            }
        }
        
        /**
         * Sets the "Format" element
         */
        public void setFormat(java.lang.String format)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORMAT$10, 0);
                if (target == null)
                {
                    // Only the first write to Format creates the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORMAT$10);
                }
                // The new text replaces the previous text entirely.
                target.setStringValue(format);
            }
        }
        
        /**
         * Sets (as xml) the "Format" element
         */
        public void xsetFormat(org.apache.xmlbeans.XmlString format)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FORMAT$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FORMAT$10);
                }
                // Copies the value of the XmlString argument rather than attaching it.
                target.set(format);
            }
        }
        
        /**
         * Unsets the "Format" element
         */
        public void unsetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Format element; the store throws if there is none.
                get_store().remove_element(FORMAT$10, 0);
            }
        }
        
        /**
         * Gets the "CharacterSet" element
         */
        public java.lang.String getCharacterSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // CharacterSet is held as a string; no conversion to a character set object
                // happens here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHARACTERSET$12, 0);
                if (target == null)
                {
                    // Null only when CharacterSet is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CharacterSet" element
         */
        public org.apache.xmlbeans.XmlString xgetCharacterSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHARACTERSET$12, 0);
                // The typed XmlString, or null, for callers that need to validate or inspect
                // CharacterSet as XML.
                return target;
            }
        }
        
        /**
         * True if has "CharacterSet" element
         */
        public boolean isSetCharacterSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for CharacterSet, independent of its text.
                return get_store().count_elements(CHARACTERSET$12) != 0;
            }
        }
        
        /**
         * Sets the "CharacterSet" element
         */
        public void setCharacterSet(java.lang.String characterSet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHARACTERSET$12, 0);
                if (target == null)
                {
                    // First write creates CharacterSet; later writes find and reuse it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHARACTERSET$12);
                }
                // Stores the given text unchanged as the element's content.
                target.setStringValue(characterSet);
            }
        }
        
        /**
         * Sets (as xml) the "CharacterSet" element
         */
        public void xsetCharacterSet(org.apache.xmlbeans.XmlString characterSet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CHARACTERSET$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CHARACTERSET$12);
                }
                // The XmlString argument's value is copied in.
                target.set(characterSet);
            }
        }
        
        /**
         * Unsets the "CharacterSet" element
         */
        public void unsetCharacterSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Requires CharacterSet to exist, or the store throws.
                get_store().remove_element(CHARACTERSET$12, 0);
            }
        }
        
        /**
         * Gets the "Persistence" element
         */
        public java.lang.String getPersistence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Persistence is a string-typed element, read without interpretation.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENCE$14, 0);
                if (target == null)
                {
                    // Null means Persistence is absent; a present element always yields text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Persistence" element
         */
        public org.apache.xmlbeans.XmlString xgetPersistence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENCE$14, 0);
                // Live XmlString for Persistence, or null.
                return target;
            }
        }
        
        /**
         * True if has "Persistence" element
         */
        public boolean isSetPersistence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all Persistence children and tests for at least one.
                return get_store().count_elements(PERSISTENCE$14) != 0;
            }
        }
        
        /**
         * Sets the "Persistence" element
         */
        public void setPersistence(java.lang.String persistence)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENCE$14, 0);
                if (target == null)
                {
                    // Adds Persistence only if the lookup found none.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSISTENCE$14);
                }
                // Overwrites the element's text with the given value.
                target.setStringValue(persistence);
            }
        }
        
        /**
         * Sets (as xml) the "Persistence" element
         */
        public void xsetPersistence(org.apache.xmlbeans.XmlString persistence)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENCE$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSISTENCE$14);
                }
                // The value is copied from the argument into the element found or added above.
                target.set(persistence);
            }
        }
        
        /**
         * Unsets the "Persistence" element
         */
        public void unsetPersistence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Calling this when Persistence is absent makes the store throw.
                get_store().remove_element(PERSISTENCE$14, 0);
            }
        }
        
        /**
         * Gets the "Segmentation" element
         */
        public java.lang.String getSegmentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Segmentation is stored as text and returned without parsing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEGMENTATION$16, 0);
                if (target == null)
                {
                    // Null signals no Segmentation child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Segmentation" element
         */
        public org.apache.xmlbeans.XmlString xgetSegmentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEGMENTATION$16, 0);
                // Returns the XmlString held by the store; changes made through it are changes to
                // this document.
                return target;
            }
        }
        
        /**
         * True if has "Segmentation" element
         */
        public boolean isSetSegmentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any Segmentation child exists.
                return get_store().count_elements(SEGMENTATION$16) != 0;
            }
        }
        
        /**
         * Sets the "Segmentation" element
         */
        public void setSegmentation(java.lang.String segmentation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEGMENTATION$16, 0);
                if (target == null)
                {
                    // Creates Segmentation on its first write only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEGMENTATION$16);
                }
                // Replaces the whole text of Segmentation.
                target.setStringValue(segmentation);
            }
        }
        
        /**
         * Sets (as xml) the "Segmentation" element
         */
        public void xsetSegmentation(org.apache.xmlbeans.XmlString segmentation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEGMENTATION$16, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEGMENTATION$16);
                }
                // Copies the XmlString's value; the argument itself stays detached.
                target.set(segmentation);
            }
        }
        
        /**
         * Unsets the "Segmentation" element
         */
        public void unsetSegmentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Segmentation element, and the store throws if there is none.
                get_store().remove_element(SEGMENTATION$16, 0);
            }
        }
        
        /**
         * Gets the "Expiry" element
         */
        public java.lang.String getExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Expiry is typed as a string, not a number, so it is read and returned as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRY$18, 0);
                if (target == null)
                {
                    // Null means Expiry is absent; callers that parse it as a number must check
                    // for this first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Expiry" element
         */
        public org.apache.xmlbeans.XmlString xgetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXPIRY$18, 0);
                // XmlString view of Expiry, or null when absent.
                return target;
            }
        }
        
        /**
         * True if has "Expiry" element
         */
        public boolean isSetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for Expiry, the way to tell absence from a present value before
                // reading.
                return get_store().count_elements(EXPIRY$18) != 0;
            }
        }
        
        /**
         * Sets the "Expiry" element
         */
        public void setExpiry(java.lang.String expiry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRY$18, 0);
                if (target == null)
                {
                    // Added on first write, reused afterwards.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRY$18);
                }
                // Any text is accepted, since the schema type is a plain string.
                target.setStringValue(expiry);
            }
        }
        
        /**
         * Sets (as xml) the "Expiry" element
         */
        public void xsetExpiry(org.apache.xmlbeans.XmlString expiry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXPIRY$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EXPIRY$18);
                }
                // Copies the value of the XmlString argument into Expiry.
                target.set(expiry);
            }
        }
        
        /**
         * Unsets the "Expiry" element
         */
        public void unsetExpiry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Expiry must exist at index 0, or the store throws.
                get_store().remove_element(EXPIRY$18, 0);
            }
        }
        
        /**
         * Gets the "UserId" element
         */
        public java.lang.String getUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // UserId is read as text through the SimpleValue view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$20, 0);
                if (target == null)
                {
                    // Null means no UserId child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UserId" element
         */
        public org.apache.xmlbeans.XmlString xgetUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$20, 0);
                // Live XmlString for UserId, or null.
                return target;
            }
        }
        
        /**
         * True if has "UserId" element
         */
        public boolean isSetUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more UserId children.
                return get_store().count_elements(USERID$20) != 0;
            }
        }
        
        /**
         * Sets the "UserId" element
         */
        public void setUserId(java.lang.String userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$20, 0);
                if (target == null)
                {
                    // UserId is created on the first write only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERID$20);
                }
                // The element's text becomes exactly the given string.
                target.setStringValue(userId);
            }
        }
        
        /**
         * Sets (as xml) the "UserId" element
         */
        public void xsetUserId(org.apache.xmlbeans.XmlString userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERID$20);
                }
                // Value is copied, not the object.
                target.set(userId);
            }
        }
        
        /**
         * Unsets the "UserId" element
         */
        public void unsetUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing an absent UserId makes the store throw.
                get_store().remove_element(USERID$20, 0);
            }
        }
        
        /**
         * Gets the "MessageSequenceNumber" element
         */
        public java.lang.String getMessageSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // MessageSequenceNumber is string-typed here, so no numeric conversion takes place
                // on read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$22, 0);
                if (target == null)
                {
                    // Null means MessageSequenceNumber is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageSequenceNumber" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESEQUENCENUMBER$22, 0);
                // Typed XmlString for callers that validate or edit the value in place.
                return target;
            }
        }
        
        /**
         * True if has "MessageSequenceNumber" element
         */
        public boolean isSetMessageSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test, independent of the element's text.
                return get_store().count_elements(MESSAGESEQUENCENUMBER$22) != 0;
            }
        }
        
        /**
         * Sets the "MessageSequenceNumber" element
         */
        public void setMessageSequenceNumber(java.lang.String messageSequenceNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$22, 0);
                if (target == null)
                {
                    // Created lazily on first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESEQUENCENUMBER$22);
                }
                // Any text is stored, numeric or not, because the schema type is a plain string.
                target.setStringValue(messageSequenceNumber);
            }
        }
        
        /**
         * Sets (as xml) the "MessageSequenceNumber" element
         */
        public void xsetMessageSequenceNumber(org.apache.xmlbeans.XmlString messageSequenceNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESEQUENCENUMBER$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGESEQUENCENUMBER$22);
                }
                // Copies the XmlString's value into MessageSequenceNumber.
                target.set(messageSequenceNumber);
            }
        }
        
        /**
         * Unsets the "MessageSequenceNumber" element
         */
        public void unsetMessageSequenceNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store throws if no MessageSequenceNumber element exists.
                get_store().remove_element(MESSAGESEQUENCENUMBER$22, 0);
            }
        }
        
        /**
         * Gets the "GroupOptions" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions getGroupOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions target = null;
                // The store returns the nested GroupOptionsImpl for this element.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions)get_store().find_element_user(GROUPOPTIONS$24, 0);
                if (target == null)
                {
                    // Nothing is created on read; null means no GroupOptions child.
                    return null;
                }
                // The live nested object is returned, so setIsLastMessage on it changes this
                // document directly.
                return target;
            }
        }
        
        /**
         * True if has "GroupOptions" element
         */
        public boolean isSetGroupOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence of GroupOptions without looking at its IsLastMessage child.
                return get_store().count_elements(GROUPOPTIONS$24) != 0;
            }
        }
        
        /**
         * Sets the "GroupOptions" element
         */
        public void setGroupOptions(com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions groupOptions)
        {
            // Copies the given GroupOptions content into the element at index 0, adding it if
            // absent; the argument stays separate.
            generatedSetterHelperImpl(groupOptions, GROUPOPTIONS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "GroupOptions" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions addNewGroupOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions target = null;
                // Appends a new empty GroupOptions even if one exists, and getGroupOptions would
                // keep returning the first one.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions)get_store().add_element_user(GROUPOPTIONS$24);
                // On the new object getIsLastMessage returns false until a value is set.
                return target;
            }
        }
        
        /**
         * Unsets the "GroupOptions" element
         */
        public void unsetGroupOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the GroupOptions subtree; a GroupOptions object still held by a caller
                // is then detached and fails at check_orphaned.
                get_store().remove_element(GROUPOPTIONS$24, 0);
            }
        }
        
        /**
         * Gets the "ReportOptions" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions getReportOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions target = null;
                // The store returns the nested ReportOptionsImpl for this element.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions)get_store().find_element_user(REPORTOPTIONS$26, 0);
                if (target == null)
                {
                    // Null means no ReportOptions child; reading never creates one.
                    return null;
                }
                // Returns the live nested object, so its setters edit ReportOptions inside this
                // document.
                return target;
            }
        }
        
        /**
         * True if has "ReportOptions" element
         */
        public boolean isSetReportOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of ReportOptions as a whole, regardless of which of its four children
                // exist.
                return get_store().count_elements(REPORTOPTIONS$26) != 0;
            }
        }
        
        /**
         * Sets the "ReportOptions" element
         */
        public void setReportOptions(com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions reportOptions)
        {
            // Copies the given ReportOptions content into the element at index 0, adding that
            // element if absent.
            generatedSetterHelperImpl(reportOptions, REPORTOPTIONS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "ReportOptions" element
         */
        public com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions addNewReportOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions target = null;
                // Appends a new empty ReportOptions even if one exists; callers check
                // getReportOptions first to avoid a second one.
                target = (com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions)get_store().add_element_user(REPORTOPTIONS$26);
                // All four string getters on the new object return null until set.
                return target;
            }
        }
        
        /**
         * Unsets the "ReportOptions" element
         */
        public void unsetReportOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ReportOptions subtree; objects held for it are detached afterwards.
                get_store().remove_element(REPORTOPTIONS$26, 0);
            }
        }
        
        /**
         * Gets the "Feedback" element
         */
        public int getFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Feedback is read through the same SimpleValue view, but as an int.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEEDBACK$28, 0);
                if (target == null)
                {
                    // 0 doubles as the value for an absent Feedback, so a stored 0 and no element
                    // both return 0 here; isSetFeedback tells the two apart.
                    return 0;
                }
                // getIntValue converts the element's text to an int at call time.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "Feedback" element
         */
        public org.apache.xmlbeans.XmlInt xgetFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FEEDBACK$28, 0);
                // XmlInt lets a caller validate the value or see it as XML before reading it as a
                // number.
                return target;
            }
        }
        
        /**
         * True if has "Feedback" element
         */
        public boolean isSetFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to distinguish a stored 0 from an absent Feedback.
                return get_store().count_elements(FEEDBACK$28) != 0;
            }
        }
        
        /**
         * Sets the "Feedback" element
         */
        public void setFeedback(int feedback)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEEDBACK$28, 0);
                if (target == null)
                {
                    // Created on first write only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEEDBACK$28);
                }
                // setIntValue writes the int as its decimal text, so setFeedback(42) makes the
                // element's text 42 and getFeedback return 42.
                target.setIntValue(feedback);
            }
        }
        
        /**
         * Sets (as xml) the "Feedback" element
         */
        public void xsetFeedback(org.apache.xmlbeans.XmlInt feedback)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FEEDBACK$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(FEEDBACK$28);
                }
                // Copies the XmlInt's value into Feedback; the argument stays detached.
                target.set(feedback);
            }
        }
        
        /**
         * Unsets the "Feedback" element
         */
        public void unsetFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this getFeedback returns 0 again; the store throws if Feedback is absent.
                get_store().remove_element(FEEDBACK$28, 0);
            }
        }
        
        /**
         * Gets the "ReplyToQueueName" element
         */
        public java.lang.String getReplyToQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ReplyToQueueName is plain text, returned as stored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$30, 0);
                if (target == null)
                {
                    // Null means no ReplyToQueueName child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReplyToQueueName" element
         */
        public org.apache.xmlbeans.XmlString xgetReplyToQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUENAME$30, 0);
                // Live XmlString, or null when absent.
                return target;
            }
        }
        
        /**
         * True if has "ReplyToQueueName" element
         */
        public boolean isSetReplyToQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any ReplyToQueueName child exists.
                return get_store().count_elements(REPLYTOQUEUENAME$30) != 0;
            }
        }
        
        /**
         * Sets the "ReplyToQueueName" element
         */
        public void setReplyToQueueName(java.lang.String replyToQueueName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$30, 0);
                if (target == null)
                {
                    // First write creates the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTOQUEUENAME$30);
                }
                // Replaces the element's text entirely.
                target.setStringValue(replyToQueueName);
            }
        }
        
        /**
         * Sets (as xml) the "ReplyToQueueName" element
         */
        public void xsetReplyToQueueName(org.apache.xmlbeans.XmlString replyToQueueName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUENAME$30, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTOQUEUENAME$30);
                }
                // Copies the argument's value in.
                target.set(replyToQueueName);
            }
        }
        
        /**
         * Unsets the "ReplyToQueueName" element
         */
        public void unsetReplyToQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if ReplyToQueueName is absent.
                get_store().remove_element(REPLYTOQUEUENAME$30, 0);
            }
        }
        
        /**
         * Gets the "ReplyToQueueManager" element
         */
        public java.lang.String getReplyToQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ReplyToQueueManager is read as text, like ReplyToQueueName but under its own
                // name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGER$32, 0);
                if (target == null)
                {
                    // Null signals absence.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReplyToQueueManager" element
         */
        public org.apache.xmlbeans.XmlString xgetReplyToQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGER$32, 0);
                // Returns the store's XmlString, so edits through it reach this document.
                return target;
            }
        }
        
        /**
         * True if has "ReplyToQueueManager" element
         */
        public boolean isSetReplyToQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for ReplyToQueueManager.
                return get_store().count_elements(REPLYTOQUEUEMANAGER$32) != 0;
            }
        }
        
        /**
         * Sets the "ReplyToQueueManager" element
         */
        public void setReplyToQueueManager(java.lang.String replyToQueueManager)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGER$32, 0);
                if (target == null)
                {
                    // Added on first write and reused afterwards.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTOQUEUEMANAGER$32);
                }
                // The given string becomes the element's whole text.
                target.setStringValue(replyToQueueManager);
            }
        }
        
        /**
         * Sets (as xml) the "ReplyToQueueManager" element
         */
        public void xsetReplyToQueueManager(org.apache.xmlbeans.XmlString replyToQueueManager)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGER$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTOQUEUEMANAGER$32);
                }
                // Copies the value, not the object.
                target.set(replyToQueueManager);
            }
        }
        
        /**
         * Unsets the "ReplyToQueueManager" element
         */
        public void unsetReplyToQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ReplyToQueueManager; throws from the store if none exists.
                get_store().remove_element(REPLYTOQUEUEMANAGER$32, 0);
            }
        }
        
        /**
         * Gets the "WaitInterval" element
         */
        public java.lang.String getWaitInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // WaitInterval is typed as a string, so no numeric parsing happens when it is
                // read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAITINTERVAL$34, 0);
                if (target == null)
                {
                    // Null means WaitInterval is absent; callers parsing it must handle this
                    // first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "WaitInterval" element
         */
        public org.apache.xmlbeans.XmlString xgetWaitInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WAITINTERVAL$34, 0);
                // Typed XmlString view of WaitInterval, or null.
                return target;
            }
        }
        
        /**
         * True if has "WaitInterval" element
         */
        public boolean isSetWaitInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for at least one WaitInterval child.
                return get_store().count_elements(WAITINTERVAL$34) != 0;
            }
        }
        
        /**
         * Sets the "WaitInterval" element
         */
        public void setWaitInterval(java.lang.String waitInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAITINTERVAL$34, 0);
                if (target == null)
                {
                    // Created lazily.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WAITINTERVAL$34);
                }
                // Any text is accepted, numeric or not.
                target.setStringValue(waitInterval);
            }
        }
        
        /**
         * Sets (as xml) the "WaitInterval" element
         */
        public void xsetWaitInterval(org.apache.xmlbeans.XmlString waitInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WAITINTERVAL$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WAITINTERVAL$34);
                }
                // Copies the XmlString's value into WaitInterval.
                target.set(waitInterval);
            }
        }
        
        /**
         * Unsets the "WaitInterval" element
         */
        public void unsetWaitInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // WaitInterval must exist or the store throws.
                get_store().remove_element(WAITINTERVAL$34, 0);
            }
        }
        
        /**
         * Gets the "ApplicationIdData" element
         */
        public java.lang.String getApplicationIdData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ApplicationIdData is read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$36, 0);
                if (target == null)
                {
                    // Null means no ApplicationIdData child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ApplicationIdData" element
         */
        public org.apache.xmlbeans.XmlString xgetApplicationIdData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONIDDATA$36, 0);
                // Live XmlString or null.
                return target;
            }
        }
        
        /**
         * True if has "ApplicationIdData" element
         */
        public boolean isSetApplicationIdData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for ApplicationIdData.
                return get_store().count_elements(APPLICATIONIDDATA$36) != 0;
            }
        }
        
        /**
         * Sets the "ApplicationIdData" element
         */
        public void setApplicationIdData(java.lang.String applicationIdData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$36, 0);
                if (target == null)
                {
                    // First write adds the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATIONIDDATA$36);
                }
                // Text is replaced wholesale.
                target.setStringValue(applicationIdData);
            }
        }
        
        /**
         * Sets (as xml) the "ApplicationIdData" element
         */
        public void xsetApplicationIdData(org.apache.xmlbeans.XmlString applicationIdData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONIDDATA$36, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(APPLICATIONIDDATA$36);
                }
                // The argument's value is copied in; the argument is not attached.
                target.set(applicationIdData);
            }
        }
        
        /**
         * Unsets the "ApplicationIdData" element
         */
        public void unsetApplicationIdData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if ApplicationIdData is absent.
                get_store().remove_element(APPLICATIONIDDATA$36, 0);
            }
        }
        
        /**
         * Gets the "ApplicationOriginData" element
         */
        public java.lang.String getApplicationOriginData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ApplicationOriginData is read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$38, 0);
                if (target == null)
                {
                    // Null means ApplicationOriginData is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ApplicationOriginData" element
         */
        public org.apache.xmlbeans.XmlString xgetApplicationOriginData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$38, 0);
                // XmlString view, or null.
                return target;
            }
        }
        
        /**
         * True if has "ApplicationOriginData" element
         */
        public boolean isSetApplicationOriginData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any ApplicationOriginData child exists.
                return get_store().count_elements(APPLICATIONORIGINDATA$38) != 0;
            }
        }
        
        /**
         * Sets the "ApplicationOriginData" element
         */
        public void setApplicationOriginData(java.lang.String applicationOriginData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$38, 0);
                if (target == null)
                {
                    // Created only when not yet present.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATIONORIGINDATA$38);
                }
                // Element text becomes exactly the given string.
                target.setStringValue(applicationOriginData);
            }
        }
        
        /**
         * Sets (as xml) the "ApplicationOriginData" element
         */
        public void xsetApplicationOriginData(org.apache.xmlbeans.XmlString applicationOriginData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$38, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(APPLICATIONORIGINDATA$38);
                }
                // Copies the XmlString's value.
                target.set(applicationOriginData);
            }
        }
        
        /**
         * Unsets the "ApplicationOriginData" element
         */
        public void unsetApplicationOriginData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if no ApplicationOriginData exists.
                get_store().remove_element(APPLICATIONORIGINDATA$38, 0);
            }
        }
        
        /**
         * Gets the "PutApplType" element
         */
        public int getPutApplType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // PutApplType is read as an int through the SimpleValue view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLTYPE$40, 0);
                if (target == null)
                {
                    // 0 stands for an absent PutApplType, so a stored 0 and no element look the
                    // same here; isSetPutApplType separates them.
                    return 0;
                }
                // getIntValue converts the element's text to an int when called.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "PutApplType" element
         */
        public org.apache.xmlbeans.XmlInt xgetPutApplType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PUTAPPLTYPE$40, 0);
                // XmlInt view, for validation or reading PutApplType as XML.
                return target;
            }
        }
        
        /**
         * True if has "PutApplType" element
         */
        public boolean isSetPutApplType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tells a stored 0 apart from an absent PutApplType.
                return get_store().count_elements(PUTAPPLTYPE$40) != 0;
            }
        }
        
        /**
         * Sets the "PutApplType" element
         */
        public void setPutApplType(int putApplType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLTYPE$40, 0);
                if (target == null)
                {
                    // Added on first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTAPPLTYPE$40);
                }
                // setIntValue writes the int as decimal text; for example 7 is stored as the text
                // 7 and read back as 7.
                target.setIntValue(putApplType);
            }
        }
        
        /**
         * Sets (as xml) the "PutApplType" element
         */
        public void xsetPutApplType(org.apache.xmlbeans.XmlInt putApplType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PUTAPPLTYPE$40, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PUTAPPLTYPE$40);
                }
                // Copies the XmlInt's value into PutApplType.
                target.set(putApplType);
            }
        }
        
        /**
         * Unsets the "PutApplType" element
         */
        public void unsetPutApplType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getPutApplType returns 0; the store throws if the element is
                // absent.
                get_store().remove_element(PUTAPPLTYPE$40, 0);
            }
        }
        
        /**
         * Gets the "PutApplName" element
         */
        public java.lang.String getPutApplName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // PutApplName is read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLNAME$42, 0);
                if (target == null)
                {
                    // Null means no PutApplName child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "PutApplName" element
         */
        public org.apache.xmlbeans.XmlString xgetPutApplName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTAPPLNAME$42, 0);
                // Live XmlString or null.
                return target;
            }
        }
        
        /**
         * True if has "PutApplName" element
         */
        public boolean isSetPutApplName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for PutApplName.
                return get_store().count_elements(PUTAPPLNAME$42) != 0;
            }
        }
        
        /**
         * Sets the "PutApplName" element
         */
        public void setPutApplName(java.lang.String putApplName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLNAME$42, 0);
                if (target == null)
                {
                    // Created on first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTAPPLNAME$42);
                }
                // Text replaced entirely.
                target.setStringValue(putApplName);
            }
        }
        
        /**
         * Sets (as xml) the "PutApplName" element
         */
        public void xsetPutApplName(org.apache.xmlbeans.XmlString putApplName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTAPPLNAME$42, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUTAPPLNAME$42);
                }
                // Value copied from the argument.
                target.set(putApplName);
            }
        }
        
        /**
         * Unsets the "PutApplName" element
         */
        public void unsetPutApplName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if PutApplName is absent.
                get_store().remove_element(PUTAPPLNAME$42, 0);
            }
        }
        
        /**
         * Gets the "PutDateTime" element
         */
        public java.lang.String getPutDateTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // PutDateTime is typed as a string, not a date, so it is returned as text without
                // parsing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTDATETIME$44, 0);
                if (target == null)
                {
                    // Null means PutDateTime is absent; callers that parse it as a date handle
                    // this first.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "PutDateTime" element
         */
        public org.apache.xmlbeans.XmlString xgetPutDateTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTDATETIME$44, 0);
                // XmlString view, or null.
                return target;
            }
        }
        
        /**
         * True if has "PutDateTime" element
         */
        public boolean isSetPutDateTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for at least one PutDateTime child.
                return get_store().count_elements(PUTDATETIME$44) != 0;
            }
        }
        
        /**
         * Sets the "PutDateTime" element
         */
        public void setPutDateTime(java.lang.String putDateTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTDATETIME$44, 0);
                if (target == null)
                {
                    // Added on first write only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTDATETIME$44);
                }
                // Any text is stored as given, date-shaped or not.
                target.setStringValue(putDateTime);
            }
        }
        
        /**
         * Sets (as xml) the "PutDateTime" element
         */
        public void xsetPutDateTime(org.apache.xmlbeans.XmlString putDateTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTDATETIME$44, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUTDATETIME$44);
                }
                // Copies the XmlString's value into PutDateTime.
                target.set(putDateTime);
            }
        }
        
        /**
         * Unsets the "PutDateTime" element
         */
        public void unsetPutDateTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // PutDateTime must exist or the store throws.
                get_store().remove_element(PUTDATETIME$44, 0);
            }
        }
        
        /**
         * Gets the "AccountingToken" element
         */
        public byte[] getAccountingToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // AccountingToken is located like the text fields but read as bytes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$46, 0);
                if (target == null)
                {
                    // Null, not an empty array, is what signals that AccountingToken is absent.
                    return null;
                }
                // getByteArrayValue decodes the element's base64 text into bytes.
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Gets (as xml) the "AccountingToken" element
         */
        public org.apache.xmlbeans.XmlBase64Binary xgetAccountingToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBase64Binary target = null;
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(ACCOUNTINGTOKEN$46, 0);
                // The XmlBase64Binary view keeps the encoded form available as XML, or is null
                // when absent.
                return target;
            }
        }
        
        /**
         * True if has "AccountingToken" element
         */
        public boolean isSetAccountingToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for AccountingToken.
                return get_store().count_elements(ACCOUNTINGTOKEN$46) != 0;
            }
        }
        
        /**
         * Sets the "AccountingToken" element
         */
        public void setAccountingToken(byte[] accountingToken)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$46, 0);
                if (target == null)
                {
                    // Created on first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCOUNTINGTOKEN$46);
                }
                // setByteArrayValue stores the bytes as base64 text; for example a three-byte
                // token becomes four base64 characters in the document.
                target.setByteArrayValue(accountingToken);
            }
        }
        
        /**
         * Sets (as xml) the "AccountingToken" element
         */
        public void xsetAccountingToken(org.apache.xmlbeans.XmlBase64Binary accountingToken)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBase64Binary target = null;
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(ACCOUNTINGTOKEN$46, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(ACCOUNTINGTOKEN$46);
                }
                // Copies the XmlBase64Binary's value into AccountingToken.
                target.set(accountingToken);
            }
        }
        
        /**
         * Unsets the "AccountingToken" element
         */
        public void unsetAccountingToken()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if AccountingToken is absent.
                get_store().remove_element(ACCOUNTINGTOKEN$46, 0);
            }
        }
        
        /**
         * Gets the "Version" element
         */
        public java.lang.String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Version is read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$48, 0);
                if (target == null)
                {
                    // Null means no Version child.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Version" element
         */
        public org.apache.xmlbeans.XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$48, 0);
                // Live XmlString or null.
                return target;
            }
        }
        
        /**
         * True if has "Version" element
         */
        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any Version child exists.
                return get_store().count_elements(VERSION$48) != 0;
            }
        }
        
        /**
         * Sets the "Version" element
         */
        public void setVersion(java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$48, 0);
                if (target == null)
                {
                    // First write adds Version.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSION$48);
                }
                // The given string becomes the element's whole text.
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "Version" element
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$48, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSION$48);
                }
                // Copies the argument's value.
                target.set(version);
            }
        }
        
        /**
         * Unsets the "Version" element
         */
        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if Version is absent.
                get_store().remove_element(VERSION$48, 0);
            }
        }
        
        /**
         * Gets the "MessageConsumption" element
         */
        public java.lang.String getMessageConsumption()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // MessageConsumption is read as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGECONSUMPTION$50, 0);
                if (target == null)
                {
                    // Null means MessageConsumption is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageConsumption" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageConsumption()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGECONSUMPTION$50, 0);
                // XmlString view or null.
                return target;
            }
        }
        
        /**
         * True if has "MessageConsumption" element
         */
        public boolean isSetMessageConsumption()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for MessageConsumption.
                return get_store().count_elements(MESSAGECONSUMPTION$50) != 0;
            }
        }
        
        /**
         * Sets the "MessageConsumption" element
         */
        public void setMessageConsumption(java.lang.String messageConsumption)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGECONSUMPTION$50, 0);
                if (target == null)
                {
                    // Created only when absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGECONSUMPTION$50);
                }
                // Text replaced entirely.
                target.setStringValue(messageConsumption);
            }
        }
        
        /**
         * Sets (as xml) the "MessageConsumption" element
         */
        public void xsetMessageConsumption(org.apache.xmlbeans.XmlString messageConsumption)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGECONSUMPTION$50, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGECONSUMPTION$50);
                }
                // Copies the value of the XmlString argument.
                target.set(messageConsumption);
            }
        }
        
        /**
         * Unsets the "MessageConsumption" element
         */
        public void unsetMessageConsumption()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store throws if MessageConsumption is absent.
                get_store().remove_element(MESSAGECONSUMPTION$50, 0);
            }
        }
        
        /**
         * Gets the "MQGMO_CONVERT" element
         */
        public boolean getMQGMOCONVERT()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // MQGMO_CONVERT is read as a boolean through the SimpleValue view.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQGMOCONVERT$52, 0);
                if (target == null)
                {
                    // false is returned both when the element is absent and when it holds false;
                    // isSetMQGMOCONVERT separates the two cases.
                    return false;
                }
                // getBooleanValue reads the text as an XML Schema boolean, where true and 1 give
                // true and false and 0 give false.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "MQGMO_CONVERT" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetMQGMOCONVERT()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(MQGMOCONVERT$52, 0);
                // XmlBoolean view, or null when absent.
                return target;
            }
        }
        
        /**
         * True if has "MQGMO_CONVERT" element
         */
        public boolean isSetMQGMOCONVERT()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to tell an absent MQGMO_CONVERT from a stored false.
                return get_store().count_elements(MQGMOCONVERT$52) != 0;
            }
        }
        
        /**
         * Sets the "MQGMO_CONVERT" element
         */
        public void setMQGMOCONVERT(boolean mqgmoconvert)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQGMOCONVERT$52, 0);
                if (target == null)
                {
                    // Added on first write.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MQGMOCONVERT$52);
                }
                // setBooleanValue writes the value as boolean text, so a later getMQGMOCONVERT
                // returns the same value.
                target.setBooleanValue(mqgmoconvert);
            }
        }
        
        /**
         * Sets (as xml) the "MQGMO_CONVERT" element
         */
        public void xsetMQGMOCONVERT(org.apache.xmlbeans.XmlBoolean mqgmoconvert)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(MQGMOCONVERT$52, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(MQGMOCONVERT$52);
                }
                // Copies the XmlBoolean's value into MQGMO_CONVERT.
                target.set(mqgmoconvert);
            }
        }
        
        /**
         * Unsets the "MQGMO_CONVERT" element
         */
        public void unsetMQGMOCONVERT()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the getter returns false again; the store throws if the element is
                // absent.
                get_store().remove_element(MQGMOCONVERT$52, 0);
            }
        }
        /**
         * An XML GroupMessage(@http://www.bea.com/wli/control/MQMDHeaders).
         *
         * This is a complex type.
         */
        public static class GroupMessageImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupMessage
        {
            /**
             * Own serialization identity, pinned to 1.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Created by the runtime for each GroupMessage element inside an MQMDHeaders element;
             * callers reach it through getGroupMessage or addNewGroupMessage.
             */
            public GroupMessageImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * These names are looked up only among the children of one GroupMessage element, so
             * the same local names elsewhere in the document do not interfere.
             */
            private static final javax.xml.namespace.QName GROUPID$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "GroupId");
            private static final javax.xml.namespace.QName WAITFORALLMSGS$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "WaitForAllMsgs");
            private static final javax.xml.namespace.QName LOGICALORDER$4 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "LogicalOrder");
            
            
            /**
             * Gets the "GroupId" element
             */
            public java.lang.String getGroupId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // GroupId is read as text from the first matching child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPID$0, 0);
                    if (target == null)
                    {
                      // Null means GroupId is absent.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "GroupId" element
             */
            public org.apache.xmlbeans.XmlString xgetGroupId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPID$0, 0);
                    // Live XmlString for GroupId, or null.
                    return target;
                }
            }
            
            /**
             * Sets the "GroupId" element
             */
            public void setGroupId(java.lang.String groupId)
            {
                // There is no isSetGroupId or unsetGroupId, so GroupId can be read, written or
                // replaced here but not removed; getGroupId returning null is how absence shows.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPID$0, 0);
                    if (target == null)
                    {
                      // GroupId is created on its first write.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPID$0);
                    }
                    // Text replaced entirely.
                    target.setStringValue(groupId);
                }
            }
            
            /**
             * Sets (as xml) the "GroupId" element
             */
            public void xsetGroupId(org.apache.xmlbeans.XmlString groupId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPID$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GROUPID$0);
                    }
                    // Copies the XmlString's value into GroupId.
                    target.set(groupId);
                }
            }
            
            /**
             * Gets the "WaitForAllMsgs" element
             */
            public boolean getWaitForAllMsgs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // WaitForAllMsgs is read as a boolean.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAITFORALLMSGS$2, 0);
                    if (target == null)
                    {
                      // false covers both an absent element and a stored false;
                      // isSetWaitForAllMsgs tells them apart.
                      return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "WaitForAllMsgs" element
             */
            public org.apache.xmlbeans.XmlBoolean xgetWaitForAllMsgs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(WAITFORALLMSGS$2, 0);
                    // XmlBoolean view, or null.
                    return target;
                }
            }
            
            /**
             * True if has "WaitForAllMsgs" element
             */
            public boolean isSetWaitForAllMsgs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for WaitForAllMsgs.
                    return get_store().count_elements(WAITFORALLMSGS$2) != 0;
                }
            }
            
            /**
             * Sets the "WaitForAllMsgs" element
             */
            public void setWaitForAllMsgs(boolean waitForAllMsgs)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WAITFORALLMSGS$2, 0);
                    if (target == null)
                    {
                      // Added on first write.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WAITFORALLMSGS$2);
                    }
                    // Written as boolean text and read back unchanged.
                    target.setBooleanValue(waitForAllMsgs);
                }
            }
            
            /**
             * Sets (as xml) the "WaitForAllMsgs" element
             */
            public void xsetWaitForAllMsgs(org.apache.xmlbeans.XmlBoolean waitForAllMsgs)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(WAITFORALLMSGS$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(WAITFORALLMSGS$2);
                    }
                    // Copies the value, not the object.
                    target.set(waitForAllMsgs);
                }
            }
            
            /**
             * Unsets the "WaitForAllMsgs" element
             */
            public void unsetWaitForAllMsgs()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Store throws if WaitForAllMsgs is absent.
                    get_store().remove_element(WAITFORALLMSGS$2, 0);
                }
            }
            
            /**
             * Gets the "LogicalOrder" element
             */
            public boolean getLogicalOrder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // LogicalOrder is read as a boolean.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGICALORDER$4, 0);
                    if (target == null)
                    {
                      // Same false-when-absent rule as WaitForAllMsgs; isSetLogicalOrder is the
                      // way to tell the cases apart.
                      return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "LogicalOrder" element
             */
            public org.apache.xmlbeans.XmlBoolean xgetLogicalOrder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGICALORDER$4, 0);
                    // XmlBoolean view or null.
                    return target;
                }
            }
            
            /**
             * True if has "LogicalOrder" element
             */
            public boolean isSetLogicalOrder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True once any LogicalOrder child exists.
                    return get_store().count_elements(LOGICALORDER$4) != 0;
                }
            }
            
            /**
             * Sets the "LogicalOrder" element
             */
            public void setLogicalOrder(boolean logicalOrder)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGICALORDER$4, 0);
                    if (target == null)
                    {
                      // Created only when absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGICALORDER$4);
                    }
                    // Boolean written as text.
                    target.setBooleanValue(logicalOrder);
                }
            }
            
            /**
             * Sets (as xml) the "LogicalOrder" element
             */
            public void xsetLogicalOrder(org.apache.xmlbeans.XmlBoolean logicalOrder)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGICALORDER$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOGICALORDER$4);
                    }
                    // Copies the XmlBoolean's value.
                    target.set(logicalOrder);
                }
            }
            
            /**
             * Unsets the "LogicalOrder" element
             */
            public void unsetLogicalOrder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Store throws if LogicalOrder is absent.
                    get_store().remove_element(LOGICALORDER$4, 0);
                }
            }
        }
        /**
         * An XML GroupOptions(@http://www.bea.com/wli/control/MQMDHeaders).
         *
         * This is a complex type.
         */
        public static class GroupOptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.GroupOptions
        {
            /**
             * Own serialization identity, pinned to 1.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Created by the runtime for each GroupOptions element; callers reach it through
             * getGroupOptions or addNewGroupOptions.
             */
            public GroupOptionsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The only child name of GroupOptions, looked up within one GroupOptions element.
             */
            private static final javax.xml.namespace.QName ISLASTMESSAGE$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "IsLastMessage");
            
            
            /**
             * Gets the "IsLastMessage" element
             */
            public boolean getIsLastMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // IsLastMessage is read as a boolean.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISLASTMESSAGE$0, 0);
                    if (target == null)
                    {
                      // Returns false both when IsLastMessage is absent and when it holds false.
                      // With no isSet method in this class, xgetIsLastMessage returning null is
                      // how the two are told apart.
                      return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "IsLastMessage" element
             */
            public org.apache.xmlbeans.XmlBoolean xgetIsLastMessage()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISLASTMESSAGE$0, 0);
                    // null here means IsLastMessage is absent.
                    return target;
                }
            }
            
            /**
             * Sets the "IsLastMessage" element
             */
            public void setIsLastMessage(boolean isLastMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISLASTMESSAGE$0, 0);
                    if (target == null)
                    {
                      // Created on first write.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISLASTMESSAGE$0);
                    }
                    // Boolean written as text and read back unchanged.
                    target.setBooleanValue(isLastMessage);
                }
            }
            
            /**
             * Sets (as xml) the "IsLastMessage" element
             */
            public void xsetIsLastMessage(org.apache.xmlbeans.XmlBoolean isLastMessage)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlBoolean target = null;
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISLASTMESSAGE$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISLASTMESSAGE$0);
                    }
                    // Copies the XmlBoolean's value; there is no unset, so IsLastMessage stays
                    // once written.
                    target.set(isLastMessage);
                }
            }
        }
        /**
         * An XML ReportOptions(@http://www.bea.com/wli/control/MQMDHeaders).
         *
         * This is a complex type.
         */
        public static class ReportOptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.mqmdHeaders.MQMDHeadersDocument.MQMDHeaders.ReportOptions
        {
            /**
             * Own serialization identity, pinned to 1.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Created by the runtime for each ReportOptions element; callers reach it through
             * getReportOptions or addNewReportOptions.
             */
            public ReportOptionsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of the four string-valued children, looked up only within one ReportOptions
             * element.
             */
            private static final javax.xml.namespace.QName COA$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "COA");
            private static final javax.xml.namespace.QName COD$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "COD");
            private static final javax.xml.namespace.QName EXCEPTION$4 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Exception");
            private static final javax.xml.namespace.QName EXPIRATION$6 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQMDHeaders", "Expiration");
            
            
            /**
             * Gets the "COA" element
             */
            public java.lang.String getCOA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // COA is read as text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COA$0, 0);
                    if (target == null)
                    {
                      // Null means COA is absent.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "COA" element
             */
            public org.apache.xmlbeans.XmlString xgetCOA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COA$0, 0);
                    // Live XmlString or null.
                    return target;
                }
            }
            
            /**
             * True if has "COA" element
             */
            public boolean isSetCOA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for COA.
                    return get_store().count_elements(COA$0) != 0;
                }
            }
            
            /**
             * Sets the "COA" element
             */
            public void setCOA(java.lang.String coa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COA$0, 0);
                    if (target == null)
                    {
                      // First write adds COA.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COA$0);
                    }
                    // Text replaced entirely.
                    target.setStringValue(coa);
                }
            }
            
            /**
             * Sets (as xml) the "COA" element
             */
            public void xsetCOA(org.apache.xmlbeans.XmlString coa)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COA$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COA$0);
                    }
                    // Copies the argument's value.
                    target.set(coa);
                }
            }
            
            /**
             * Unsets the "COA" element
             */
            public void unsetCOA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Store throws if COA is absent.
                    get_store().remove_element(COA$0, 0);
                }
            }
            
            /**
             * Gets the "COD" element
             */
            public java.lang.String getCOD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // COD is read as text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COD$2, 0);
                    if (target == null)
                    {
                      // Null means COD is absent.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "COD" element
             */
            public org.apache.xmlbeans.XmlString xgetCOD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COD$2, 0);
                    // XmlString view or null.
                    return target;
                }
            }
            
            /**
             * True if has "COD" element
             */
            public boolean isSetCOD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True once any COD child exists.
                    return get_store().count_elements(COD$2) != 0;
                }
            }
            
            /**
             * Sets the "COD" element
             */
            public void setCOD(java.lang.String cod)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COD$2, 0);
                    if (target == null)
                    {
                      // Created only when absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COD$2);
                    }
                    // The given string becomes the element's text.
                    target.setStringValue(cod);
                }
            }
            
            /**
             * Sets (as xml) the "COD" element
             */
            public void xsetCOD(org.apache.xmlbeans.XmlString cod)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COD$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COD$2);
                    }
                    // Copies the XmlString's value.
                    target.set(cod);
                }
            }
            
            /**
             * Unsets the "COD" element
             */
            public void unsetCOD()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Store throws if COD is absent.
                    get_store().remove_element(COD$2, 0);
                }
            }
            
            /**
             * Gets the "Exception" element
             */
            public java.lang.String getException()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Exception is read as text; the name is only an element name and has nothing
                    // to do with Java exceptions.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEPTION$4, 0);
                    if (target == null)
                    {
                      // Null means the Exception element is absent.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Exception" element
             */
            public org.apache.xmlbeans.XmlString xgetException()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXCEPTION$4, 0);
                    // XmlString view or null.
                    return target;
                }
            }
            
            /**
             * True if has "Exception" element
             */
            public boolean isSetException()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for Exception.
                    return get_store().count_elements(EXCEPTION$4) != 0;
                }
            }
            
            /**
             * Sets the "Exception" element
             */
            public void setException(java.lang.String exception)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEPTION$4, 0);
                    if (target == null)
                    {
                      // Added on first write.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXCEPTION$4);
                    }
                    // Text replaced entirely.
                    target.setStringValue(exception);
                }
            }
            
            /**
             * Sets (as xml) the "Exception" element
             */
            public void xsetException(org.apache.xmlbeans.XmlString exception)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXCEPTION$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EXCEPTION$4);
                    }
                    // Copies the value, not the object.
                    target.set(exception);
                }
            }
            
            /**
             * Unsets the "Exception" element
             */
            public void unsetException()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Store throws if Exception is absent.
                    get_store().remove_element(EXCEPTION$4, 0);
                }
            }
            
            /**
             * Gets the "Expiration" element
             */
            public java.lang.String getExpiration()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Expiration is read as text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATION$6, 0);
                    if (target == null)
                    {
                      // Null means Expiration is absent.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Expiration" element
             */
            public org.apache.xmlbeans.XmlString xgetExpiration()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXPIRATION$6, 0);
                    // Live XmlString or null.
                    return target;
                }
            }
            
            /**
             * True if has "Expiration" element
             */
            public boolean isSetExpiration()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True once any Expiration child exists.
                    return get_store().count_elements(EXPIRATION$6) != 0;
                }
            }
            
            /**
             * Sets the "Expiration" element
             */
            public void setExpiration(java.lang.String expiration)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATION$6, 0);
                    if (target == null)
                    {
                      // Created only when absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRATION$6);
                    }
                    // The given string becomes the element's whole text.
                    target.setStringValue(expiration);
                }
            }
            
            /**
             * Sets (as xml) the "Expiration" element
             */
            public void xsetExpiration(org.apache.xmlbeans.XmlString expiration)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EXPIRATION$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EXPIRATION$6);
                    }
                    // Copies the XmlString's value into Expiration.
                    target.set(expiration);
                }
            }
            
            /**
             * Unsets the "Expiration" element
             */
            public void unsetExpiration()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Expiration element; the store throws if there is none.
                    get_store().remove_element(EXPIRATION$6, 0);
                }
            }
        }
    }
}
