/*
 * An XML document type.
 * Localname: EmailEventGenerator
 * Namespace: http://www.bea.com/wli/eventGenerator
 * Java type: com.bea.wli.eventGenerator.EmailEventGeneratorDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.eventGenerator.impl;
/**
 * A document containing one EmailEventGenerator(@http://www.bea.com/wli/eventGenerator) element.
 *
 * This is a complex type.
 */
public class EmailEventGeneratorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.EmailEventGeneratorDocument
{
    /**
     * A fixed serialization id keeps the serialized form of this class stable when its members
     * change, instead of letting the JVM derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes the document; the XMLBeans runtime normally creates
     * instances through that type, so callers rarely call this constructor themselves.
     */
    public EmailEventGeneratorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The base class keeps the schema type, and every later lookup and type check on this
        // object depends on it.
        super(sType);
    }
    
    /**
     * Qualified name of the single root child; every getter, setter and add method below finds the
     * element by this exact namespace and local name, so a mismatch with the schema would make
     * lookups return nothing.
     */
    private static final javax.xml.namespace.QName EMAILEVENTGENERATOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "EmailEventGenerator");
    
    
    /**
     * Gets the "EmailEventGenerator" element
     */
    public com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator getEmailEventGenerator()
    {
        // All reads and writes lock the document's shared monitor, so concurrent callers working
        // on objects from the same XML store are serialized against each other.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its backing store, for example
            // after its element was removed, so a stale handle cannot read or write a node that is
            // no longer in the document.
            check_orphaned();
            com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator target = null;
            // Looks up the first child with this name; index 0 is used because the document holds
            // at most one root element.
            target = (com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator)get_store().find_element_user(EMAILEVENTGENERATOR$0, 0);
            // A missing element yields null rather than an empty object, so callers must
            // null-check before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EmailEventGenerator" element
     */
    public void setEmailEventGenerator(com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator emailEventGenerator)
    {
        // Delegates to the shared singleton setter helper, which replaces the element at index 0
        // if present or creates it if absent, all under the same lock and orphan check as the
        // other accessors.
        generatedSetterHelperImpl(emailEventGenerator, EMAILEVENTGENERATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EmailEventGenerator" element
     */
    public com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator addNewEmailEventGenerator()
    {
        // Runs under the same lock and orphan check as the getter, because it changes the store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator target = null;
            // Always appends a fresh element and never looks for an existing one first, unlike the
            // setter; calling it when a root element already exists adds a second one, while the
            // getter keeps returning only the first.
            target = (com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator)get_store().add_element_user(EMAILEVENTGENERATOR$0);
            return target;
        }
    }
    /**
     * An XML EmailEventGenerator(@http://www.bea.com/wli/eventGenerator).
     *
     * This is a complex type.
     */
    public static class EmailEventGeneratorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator
    {
        /**
         * Same stable serialization id as the outer class, kept separately because a nested static
         * class is serialized on its own.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Built by the runtime for each EmailEventGenerator element; the schema type fixes which
         * child names and value types this object accepts.
         */
        public EmailEventGeneratorImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names of the five child elements; each group of accessors below uses exactly
         * one of these constants, so a typo here would make that field's accessors silently miss
         * the element.
         */
        private static final javax.xml.namespace.QName FROM$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "From");
        private static final javax.xml.namespace.QName SUBJECT$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Subject");
        private static final javax.xml.namespace.QName ATTACHMENTS$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Attachments");
        private static final javax.xml.namespace.QName SENT$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Sent");
        private static final javax.xml.namespace.QName RECEIVED$8 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/eventGenerator", "Received");
        
        
        /**
         * Gets the "From" element
         */
        public java.lang.String getFrom()
        {
            // Each field access takes the document-wide monitor so the find and the read happen as
            // one step even if another thread edits the document.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Casts the stored child to a simple value so its text can be read; only the first
                // From element is considered.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    // Null means the From element is absent, which differs from an element present
                    // with empty text, for which an empty string is returned.
                    return null;
                }
                // Returns the element's text content as a plain Java string, with no further
                // conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "From" element
         */
        public org.apache.xmlbeans.XmlString xgetFrom()
        {
            // Unlike getFrom, this returns the typed XML object itself so callers can inspect or
            // validate it as schema data.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                // Returns null when absent, with no default element created, so reading never
                // changes the document.
                return target;
            }
        }
        
        /**
         * True if has "From" element
         */
        public boolean isSetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one; any count above zero means the
                // optional element is present.
                return get_store().count_elements(FROM$0) != 0;
            }
        }
        
        /**
         * Sets the "From" element
         */
        public void setFrom(java.lang.String from)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Setting is find-or-create: the existing first From element is reused so repeated
                // calls update one element instead of adding duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    // Only reached when no From element exists; the new element is appended to
                    // this generator's children.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROM$0);
                }
                // Writes the text into the found or new element; for example setFrom twice with
                // two values leaves one From element holding the second value.
                target.setStringValue(from);
            }
        }
        
        /**
         * Sets (as xml) the "From" element
         */
        public void xsetFrom(org.apache.xmlbeans.XmlString from)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setFrom, but the target is typed as XmlString so a
                // whole XML value can be assigned.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROM$0);
                }
                // Copies the given XmlString's value into the element in this document rather than
                // inserting the argument object as a child.
                target.set(from);
            }
        }
        
        /**
         * Unsets the "From" element
         */
        public void unsetFrom()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first From element; with the usual single occurrence this makes
                // isSetFrom return false afterwards.
                get_store().remove_element(FROM$0, 0);
            }
        }
        
        /**
         * Gets the "Subject" element
         */
        public java.lang.String getSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Subject follows the same single-element pattern as From, looked up by its own
                // qualified name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    // An absent Subject gives null, so a caller can tell an omitted subject from
                    // an empty one.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Subject" element
         */
        public org.apache.xmlbeans.XmlString xgetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                // The returned object stays bound to this document's store, so the orphan check
                // guards later use of it as well.
                return target;
            }
        }
        
        /**
         * True if has "Subject" element
         */
        public boolean isSetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Subject elements; the other accessors only ever touch the
                // first.
                return get_store().count_elements(SUBJECT$2) != 0;
            }
        }
        
        /**
         * Sets the "Subject" element
         */
        public void setSubject(java.lang.String subject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    // Created only on first set; later calls overwrite the text of the same
                    // element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBJECT$2);
                }
                target.setStringValue(subject);
            }
        }
        
        /**
         * Sets (as xml) the "Subject" element
         */
        public void xsetSubject(org.apache.xmlbeans.XmlString subject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBJECT$2);
                }
                // Assigns the XML value into the existing or newly created Subject element.
                target.set(subject);
            }
        }
        
        /**
         * Unsets the "Subject" element
         */
        public void unsetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Subject element; the getter then returns null.
                get_store().remove_element(SUBJECT$2, 0);
            }
        }
        
        /**
         * Gets the "Attachments" element
         */
        public java.lang.String getAttachments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTACHMENTS$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Attachments is held as one text value, not a list of elements, so any multiple
                // attachments must be encoded within this single string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Attachments" element
         */
        public org.apache.xmlbeans.XmlString xgetAttachments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTACHMENTS$4, 0);
                // Gives the typed XmlString for Attachments, or null when the element is missing.
                return target;
            }
        }
        
        /**
         * True if has "Attachments" element
         */
        public boolean isSetAttachments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ATTACHMENTS$4) != 0;
            }
        }
        
        /**
         * Sets the "Attachments" element
         */
        public void setAttachments(java.lang.String attachments)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ATTACHMENTS$4, 0);
                if (target == null)
                {
                    // Adds the Attachments element on first write; nothing is created by reads or
                    // by isSetAttachments.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ATTACHMENTS$4);
                }
                target.setStringValue(attachments);
            }
        }
        
        /**
         * Sets (as xml) the "Attachments" element
         */
        public void xsetAttachments(org.apache.xmlbeans.XmlString attachments)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ATTACHMENTS$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ATTACHMENTS$4);
                }
                target.set(attachments);
            }
        }
        
        /**
         * Unsets the "Attachments" element
         */
        public void unsetAttachments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Attachments element from the generator.
                get_store().remove_element(ATTACHMENTS$4, 0);
            }
        }
        
        /**
         * Gets the "Sent" element
         */
        public java.lang.String getSent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SENT$6, 0);
                if (target == null)
                {
                    return null;
                }
                // Sent is returned as raw text; no date or number parsing happens here, so callers
                // must interpret the string format themselves.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Sent" element
         */
        public org.apache.xmlbeans.XmlString xgetSent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SENT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Sent" element
         */
        public boolean isSetSent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count; it does not look at whether the text is empty.
                return get_store().count_elements(SENT$6) != 0;
            }
        }
        
        /**
         * Sets the "Sent" element
         */
        public void setSent(java.lang.String sent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SENT$6, 0);
                if (target == null)
                {
                    // First write of Sent appends the element; after that setSent only replaces
                    // its text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SENT$6);
                }
                target.setStringValue(sent);
            }
        }
        
        /**
         * Sets (as xml) the "Sent" element
         */
        public void xsetSent(org.apache.xmlbeans.XmlString sent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SENT$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SENT$6);
                }
                // Sets the Sent element from an XML value under the same lock as the string
                // setter.
                target.set(sent);
            }
        }
        
        /**
         * Unsets the "Sent" element
         */
        public void unsetSent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing Sent makes getSent return null and xgetSent return null.
                get_store().remove_element(SENT$6, 0);
            }
        }
        
        /**
         * Gets the "Received" element
         */
        public java.lang.String getReceived()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECEIVED$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Received is likewise returned as unconverted text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Received" element
         */
        public org.apache.xmlbeans.XmlString xgetReceived()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RECEIVED$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Received" element
         */
        public boolean isSetReceived()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Zero matching children means Received was never set or has been unset.
                return get_store().count_elements(RECEIVED$8) != 0;
            }
        }
        
        /**
         * Sets the "Received" element
         */
        public void setReceived(java.lang.String received)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECEIVED$8, 0);
                if (target == null)
                {
                    // Appended only when absent, keeping at most one Received element through this
                    // setter.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RECEIVED$8);
                }
                target.setStringValue(received);
            }
        }
        
        /**
         * Sets (as xml) the "Received" element
         */
        public void xsetReceived(org.apache.xmlbeans.XmlString received)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RECEIVED$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RECEIVED$8);
                }
                // Copies the XML value's content into the Received element.
                target.set(received);
            }
        }
        
        /**
         * Unsets the "Received" element
         */
        public void unsetReceived()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Received element; the lock keeps this from interleaving with a
                // concurrent set.
                get_store().remove_element(RECEIVED$8, 0);
            }
        }
    }
}
