/*
 * An XML document type.
 * Localname: TimerEventGenerator
 * Namespace: http://www.bea.com/wli/eventGenerator
 * Java type: com.bea.wli.eventGenerator.TimerEventGeneratorDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.eventGenerator.impl;
/**
 * A document containing one TimerEventGenerator(@http://www.bea.com/wli/eventGenerator) element.
 *
 * This is a complex type.
 */
public class TimerEventGeneratorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.TimerEventGeneratorDocument
{
    /**
     * Pins the serial version so Java serialization uses this fixed value rather than one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to XmlComplexContentImpl, which uses it to type the backing store
     * that the accessors below read and write.
     */
    public TimerEventGeneratorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element. Every lookup and add in this class keys on it, so
     * its namespace and local part must match the XML exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName TIMEREVENTGENERATOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "TimerEventGenerator");
    
    
    /**
     * Gets the "TimerEventGenerator" element
     */
    public com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator getTimerEventGenerator()
    {
        // All store access runs under the store's shared monitor, so concurrent readers and
        // writers of one document see a consistent tree.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, for example after its
            // element was removed, instead of working on a stale store.
            check_orphaned();
            com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator target = null;
            // Index 0 asks for the first child with this name; the store returns null when the
            // document is still empty.
            target = (com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator)get_store().find_element_user(TIMEREVENTGENERATOR$0, 0);
            // A freshly created document has no root yet, so callers get null rather than an
            // exception and must call addNewTimerEventGenerator first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TimerEventGenerator" element
     */
    public void setTimerEventGenerator(com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator timerEventGenerator)
    {
        // Delegates to the base-class setter helper. The singleton kind works on index 0, creating
        // the element when it is absent and overwriting it otherwise.
        generatedSetterHelperImpl(timerEventGenerator, TIMEREVENTGENERATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TimerEventGenerator" element
     */
    public com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator addNewTimerEventGenerator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator target = null;
            // The store appends a new empty element and returns it for the caller to fill. Each
            // call appends another element, while the getter above only ever reads index 0.
            target = (com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator)get_store().add_element_user(TIMEREVENTGENERATOR$0);
            return target;
        }
    }
    /**
     * An XML TimerEventGenerator(@http://www.bea.com/wli/eventGenerator).
     *
     * This is a complex type.
     */
    public static class TimerEventGeneratorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.TimerEventGeneratorDocument.TimerEventGenerator
    {
        /**
         * Same fixed serial version as the enclosing document class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * sType is this element's complex type, which types the store that holds its Comment and
         * Timestamp children.
         */
        public TimerEventGeneratorImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements. Both use the root's namespace, so XML that puts them in
         * another namespace is not matched by the lookups below.
         */
        private static final javax.xml.namespace.QName COMMENT$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Comment");
        private static final javax.xml.namespace.QName TIMESTAMP$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Timestamp");
        
        
        /**
         * Gets the "Comment" element
         */
        public java.lang.String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A null return means there is no Comment element; isSetComment tests presence
                // without reading the text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Comment" element
         */
        public org.apache.xmlbeans.XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node itself, or null when absent, so the caller can work with
                // the XML value instead of a detached string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Comment" element
         */
        public boolean isSetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count of matching children, so any count above zero reports true.
                return get_store().count_elements(COMMENT$0) != 0;
            }
        }
        
        /**
         * Sets the "Comment" element
         */
        public void setComment(java.lang.String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing element when there is one, so repeated sets overwrite the
                // first Comment instead of adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    // The first set creates the element before the text is written into it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT$0);
                }
                target.setStringValue(comment);
            }
        }
        
        /**
         * Sets (as xml) the "Comment" element
         */
        public void xsetComment(org.apache.xmlbeans.XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMENT$0);
                }
                // Writes the typed value into the Comment element found or created above.
                target.set(comment);
            }
        }
        
        /**
         * Unsets the "Comment" element
         */
        public void unsetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Comment element, at index 0.
                get_store().remove_element(COMMENT$0, 0);
            }
        }
        
        /**
         * Gets the "Timestamp" element
         */
        public java.lang.String getTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Timestamp is kept as plain string content. No date parsing or format check
                // happens here, so callers interpret the text themselves.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Timestamp" element
         */
        public org.apache.xmlbeans.XmlString xgetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMESTAMP$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Timestamp" element
         */
        public boolean isSetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same count-based presence test as for Comment.
                return get_store().count_elements(TIMESTAMP$2) != 0;
            }
        }
        
        /**
         * Sets the "Timestamp" element
         */
        public void setTimestamp(java.lang.String timestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the existing Timestamp first so a second set replaces its text rather
                // than appending a sibling.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESTAMP$2);
                }
                target.setStringValue(timestamp);
            }
        }
        
        /**
         * Sets (as xml) the "Timestamp" element
         */
        public void xsetTimestamp(org.apache.xmlbeans.XmlString timestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMESTAMP$2, 0);
                if (target == null)
                {
                    // Creates the Timestamp element only when none exists, then assigns the typed
                    // value.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TIMESTAMP$2);
                }
                target.set(timestamp);
            }
        }
        
        /**
         * Unsets the "Timestamp" element
         */
        public void unsetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Timestamp element, after which getTimestamp and xgetTimestamp
                // return null.
                get_store().remove_element(TIMESTAMP$2, 0);
            }
        }
    }
}
