/*
 * XML Type:  EmailRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/email
 * Java type: com.bea.wli.sb.transports.email.EmailRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.email.impl;
/**
 * An XML EmailRequestHeaders(@http://www.bea.com/wli/sb/transports/email).
 *
 * This is a complex type.
 */
public class EmailRequestHeadersImpl extends com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl implements com.bea.wli.sb.transports.email.EmailRequestHeaders
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type describing this element content straight to the superclass, which
     * supplies the store, the monitor and the orphan check that every accessor below depends on.
     */
    public EmailRequestHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements are matched by namespace plus local name, so a to child in another namespace, or in
     * none, is never found by any to accessor.
     */
    private static final javax.xml.namespace.QName TO$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "to");
    /**
     * Key for the from element; getFrom, setFrom and the rest all look it up by this exact name in
     * the email namespace.
     */
    private static final javax.xml.namespace.QName FROM$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "from");
    /**
     * Key for the date element, which is held as a plain string like the other headers; nothing
     * here ties it to a date type.
     */
    private static final javax.xml.namespace.QName DATE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "date");
    /**
     * Key for the cc element; cc and bcc have separate names, so writing one never changes the
     * other.
     */
    private static final javax.xml.namespace.QName CC$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "cc");
    private static final javax.xml.namespace.QName BCC$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "bcc");
    /**
     * Key for the subject element; the number after the dollar sign only keeps the constant names
     * distinct and plays no part in the lookup.
     */
    private static final javax.xml.namespace.QName SUBJECT$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "subject");
    /**
     * The local name keeps its camel case, so a child named contenttype in lower case would not
     * match.
     */
    private static final javax.xml.namespace.QName CONTENTTYPE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "contentType");
    /**
     * Key for replyTo, which is stored apart from replyAddress; the pair lives in two independent
     * elements.
     */
    private static final javax.xml.namespace.QName REPLYTO$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "replyTo");
    /**
     * Key for replyAddress; no accessor here reads it together with replyTo or checks the two
     * against each other.
     */
    private static final javax.xml.namespace.QName REPLYADDRESS$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/email", "replyAddress");
    
    
    /**
     * Gets the "to" element
     */
    public java.lang.String getTo()
    {
        // Every accessor locks the same monitor(), so this read cannot interleave with a set or
        // unset made on the same object from another thread.
        synchronized (monitor())
        {
            // Throws before the store is touched if this object has been disconnected from its
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first to child only; any later to siblings are never read by
            // this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$0, 0);
            // A missing element reads as null, while a present but empty element yields its empty
            // text, so callers can tell the two apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "to" element
     */
    public org.apache.xmlbeans.XmlString xgetTo()
    {
        // The lock is held even for this read-only lookup, so the node handed back is the one
        // present at the moment of the call.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // No null check is needed because casting null succeeds, so an absent to comes back as
            // null, just as in getTo.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "to" element
     */
    public boolean isSetTo()
    {
        // Counting under the lock keeps the result consistent with a concurrent add or remove on
        // the same object.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all to children rather than probing index 0, so with two present the count is
            // 2 and the answer is true.
            return get_store().count_elements(TO$0) != 0;
        }
    }
    
    /**
     * Sets the "to" element
     */
    public void setTo(java.lang.String to)
    {
        synchronized (monitor())
        {
            // Checked before the lookup, so a disconnected object fails before any element can be
            // added.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up first keeps the element count fixed: setTo("a") followed by setTo("b")
            // leaves one to element holding b.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TO$0, 0);
            if (target == null)
            {
                // Reached only when no to child exists yet; the appended node is then the one that
                // index 0 finds on later calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TO$0);
            }
            target.setStringValue(to);
        }
    }
    
    /**
     * Sets (as xml) the "to" element
     */
    public void xsetTo(org.apache.xmlbeans.XmlString to)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TO$0, 0);
            if (target == null)
            {
                // The same find-or-add step as setTo, but typed as XmlString so the value can come
                // from another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TO$0);
            }
            // Writes the argument's value into the node found or added above, so each call adds at
            // most one to element to the document.
            target.set(to);
        }
    }
    
    /**
     * Unsets the "to" element
     */
    public void unsetTo()
    {
        synchronized (monitor())
        {
            // The orphan check comes first, so a remove on a disconnected object fails rather than
            // reaching a store.
            check_orphaned();
            // Removes only the first to child; if duplicates are present, isSetTo still returns
            // true after one unset.
            get_store().remove_element(TO$0, 0);
        }
    }
    
    /**
     * Gets the "from" element
     */
    public java.lang.String getFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same first-match lookup as getTo, keyed on FROM$2; an absent from gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "from" element
     */
    public org.apache.xmlbeans.XmlString xgetFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // A typed view of the same first from child that getFrom reads as text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "from" element
     */
    public boolean isSetFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any from child exists, even one whose text is empty.
            return get_store().count_elements(FROM$2) != 0;
        }
    }
    
    /**
     * Sets the "from" element
     */
    public void setFrom(java.lang.String from)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROM$2, 0);
            if (target == null)
            {
                // Adds a from child only when the lookup above found none, so this method never
                // gives the store a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROM$2);
            }
            target.setStringValue(from);
        }
    }
    
    /**
     * Sets (as xml) the "from" element
     */
    public void xsetFrom(org.apache.xmlbeans.XmlString from)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FROM$2, 0);
            if (target == null)
            {
                // The add-if-missing step mirrors setFrom, so mixing set and xset calls still
                // leaves a single from element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FROM$2);
            }
            target.set(from);
        }
    }
    
    /**
     * Unsets the "from" element
     */
    public void unsetFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Targets index 0 only; if two from children were present, getFrom afterwards returns
            // the text of what was the second one.
            get_store().remove_element(FROM$2, 0);
        }
    }
    
    /**
     * Gets the "date" element
     */
    public java.lang.String getDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The date is read as raw text with no parsing or format check, so whatever string was
            // stored comes back unchanged.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "date" element
     */
    public org.apache.xmlbeans.XmlString xgetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed as XmlString rather than as a date type, matching the way setDate stores the
            // value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "date" element
     */
    public boolean isSetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence test only; it says nothing about whether the text is a valid date.
            return get_store().count_elements(DATE$4) != 0;
        }
    }
    
    /**
     * Sets the "date" element
     */
    public void setDate(java.lang.String date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, as with the other setters: an empty store gets one date child, and a
            // second setDate overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATE$4);
            }
            target.setStringValue(date);
        }
    }
    
    /**
     * Sets (as xml) the "date" element
     */
    public void xsetDate(org.apache.xmlbeans.XmlString date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATE$4);
            }
            target.set(date);
        }
    }
    
    /**
     * Unsets the "date" element
     */
    public void unsetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first date child; the other headers are untouched.
            get_store().remove_element(DATE$4, 0);
        }
    }
    
    /**
     * Gets the "cc" element
     */
    public java.lang.String getCc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // cc is a single string element, so several addresses would have to travel inside that
            // one string, because only index 0 is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CC$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cc" element
     */
    public org.apache.xmlbeans.XmlString xgetCc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CC$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "cc" element
     */
    public boolean isSetCc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CC$6) != 0;
        }
    }
    
    /**
     * Sets the "cc" element
     */
    public void setCc(java.lang.String cc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setCc replaces the whole text of the first cc child; it never appends another
            // address element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CC$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CC$6);
            }
            target.setStringValue(cc);
        }
    }
    
    /**
     * Sets (as xml) the "cc" element
     */
    public void xsetCc(org.apache.xmlbeans.XmlString cc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CC$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CC$6);
            }
            target.set(cc);
        }
    }
    
    /**
     * Unsets the "cc" element
     */
    public void unsetCc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting cc leaves bcc in place, since each has its own QName.
            get_store().remove_element(CC$6, 0);
        }
    }
    
    /**
     * Gets the "bcc" element
     */
    public java.lang.String getBcc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first bcc child; this class gives bcc no handling beyond what cc gets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BCC$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "bcc" element
     */
    public org.apache.xmlbeans.XmlString xgetBcc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BCC$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "bcc" element
     */
    public boolean isSetBcc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts bcc children only; cc children are not included.
            return get_store().count_elements(BCC$8) != 0;
        }
    }
    
    /**
     * Sets the "bcc" element
     */
    public void setBcc(java.lang.String bcc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BCC$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BCC$8);
            }
            // Stores the text exactly as given; no address syntax is checked here.
            target.setStringValue(bcc);
        }
    }
    
    /**
     * Sets (as xml) the "bcc" element
     */
    public void xsetBcc(org.apache.xmlbeans.XmlString bcc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BCC$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BCC$8);
            }
            target.set(bcc);
        }
    }
    
    /**
     * Unsets the "bcc" element
     */
    public void unsetBcc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BCC$8, 0);
        }
    }
    
    /**
     * Gets the "subject" element
     */
    public java.lang.String getSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent subject reads as null; this is the only header that EmailTransportTest
            // sets, so every other getter returns null there.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "subject" element
     */
    public org.apache.xmlbeans.XmlString xgetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "subject" element
     */
    public boolean isSetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBJECT$10) != 0;
        }
    }
    
    /**
     * Sets the "subject" element
     */
    public void setSubject(java.lang.String subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A subject child is created on the first set and reused on every set after that.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBJECT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBJECT$10);
            }
            // setStringValue replaces the whole text, so a subject is never appended to.
            target.setStringValue(subject);
        }
    }
    
    /**
     * Sets (as xml) the "subject" element
     */
    public void xsetSubject(org.apache.xmlbeans.XmlString subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBJECT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBJECT$10);
            }
            target.set(subject);
        }
    }
    
    /**
     * Unsets the "subject" element
     */
    public void unsetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBJECT$10, 0);
        }
    }
    
    /**
     * Gets the "contentType" element
     */
    public java.lang.String getContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The content type comes back as one unparsed string; no MIME parsing happens here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "contentType" element
     */
    public org.apache.xmlbeans.XmlString xgetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "contentType" element
     */
    public boolean isSetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True even when the stored content type is an empty string.
            return get_store().count_elements(CONTENTTYPE$12) != 0;
        }
    }
    
    /**
     * Sets the "contentType" element
     */
    public void setContentType(java.lang.String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTTYPE$12);
            }
            // No check is made that the value is a well-formed content type.
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Sets (as xml) the "contentType" element
     */
    public void xsetContentType(org.apache.xmlbeans.XmlString contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTTYPE$12);
            }
            target.set(contentType);
        }
    }
    
    /**
     * Unsets the "contentType" element
     */
    public void unsetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONTENTTYPE$12, 0);
        }
    }
    
    /**
     * Gets the "replyTo" element
     */
    public java.lang.String getReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only replyTo; the address that goes with it lives under REPLYADDRESS$16 and
            // has to be read separately.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTO$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "replyTo" element
     */
    public org.apache.xmlbeans.XmlString xgetReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTO$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "replyTo" element
     */
    public boolean isSetReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPLYTO$14) != 0;
        }
    }
    
    /**
     * Sets the "replyTo" element
     */
    public void setReplyTo(java.lang.String replyTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTO$14, 0);
            if (target == null)
            {
                // Creating replyTo does not create replyAddress, so a caller that needs both must
                // set both.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTO$14);
            }
            target.setStringValue(replyTo);
        }
    }
    
    /**
     * Sets (as xml) the "replyTo" element
     */
    public void xsetReplyTo(org.apache.xmlbeans.XmlString replyTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTO$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTO$14);
            }
            target.set(replyTo);
        }
    }
    
    /**
     * Unsets the "replyTo" element
     */
    public void unsetReplyTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting replyTo leaves replyAddress in place.
            get_store().remove_element(REPLYTO$14, 0);
        }
    }
    
    /**
     * Gets the "replyAddress" element
     */
    public java.lang.String getReplyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first replyAddress child, or null when there is none, regardless of
            // whether replyTo is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYADDRESS$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "replyAddress" element
     */
    public org.apache.xmlbeans.XmlString xgetReplyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYADDRESS$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "replyAddress" element
     */
    public boolean isSetReplyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence even for an empty address, which is how an empty string set through
            // setReplyAddress shows up.
            return get_store().count_elements(REPLYADDRESS$16) != 0;
        }
    }
    
    /**
     * Sets the "replyAddress" element
     */
    public void setReplyAddress(java.lang.String replyAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYADDRESS$16, 0);
            if (target == null)
            {
                // Added only when missing, like every other header setter in this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYADDRESS$16);
            }
            // An empty string is stored as an empty element rather than removing it;
            // unsetReplyAddress is what removes it.
            target.setStringValue(replyAddress);
        }
    }
    
    /**
     * Sets (as xml) the "replyAddress" element
     */
    public void xsetReplyAddress(org.apache.xmlbeans.XmlString replyAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYADDRESS$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYADDRESS$16);
            }
            target.set(replyAddress);
        }
    }
    
    /**
     * Unsets the "replyAddress" element
     */
    public void unsetReplyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like the other removers, this affects only the first matching child.
            get_store().remove_element(REPLYADDRESS$16, 0);
        }
    }
}
