/*
 * XML Type:  JmsResponseHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsResponseHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms.impl;
/**
 * An XML JmsResponseHeaders(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsResponseHeadersImpl extends com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl implements com.bea.wli.sb.transports.jms.JmsResponseHeaders
{
    /**
     * Pinned to 1 so Java serialization uses this fixed id rather than one computed from the class
     * shape; the class has no instance fields of its own, so all header state lives in the XML
     * store.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wraps a node of the given schema type. Every accessor below reaches its data through
     * get_store(), which this class inherits from its superclass rather than keeping itself.
     */
    public JmsResponseHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Handing sType up is the only setup needed, since each header value is read from and
        // written to the XML store on demand rather than cached in a field.
        super(sType);
    }
    
    /**
     * Qualified name used as the lookup key by every JMSCorrelationID accessor; a key whose
     * namespace or local name differs from the document's would make get return null and isSet
     * return false.
     */
    private static final javax.xml.namespace.QName JMSCORRELATIONID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSCorrelationID");
    /**
     * All keys share one namespace. Whether an element is handled as int, long, boolean or String
     * depends on which SimpleValue getter and setter its methods call, not on this constant.
     */
    private static final javax.xml.namespace.QName JMSDELIVERYMODE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSDeliveryMode");
    /**
     * The two long-valued headers are this one and JMSTimestamp; their accessors use getLongValue
     * and setLongValue so values beyond int range are kept.
     */
    private static final javax.xml.namespace.QName JMSEXPIRATION$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSExpiration");
    private static final javax.xml.namespace.QName JMSMESSAGEID$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSMessageID");
    private static final javax.xml.namespace.QName JMSPRIORITY$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSPriority");
    /**
     * Only boolean-valued key in the class; its getter falls back to false when the element is
     * missing.
     */
    private static final javax.xml.namespace.QName JMSREDELIVERED$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSRedelivered");
    /**
     * The $n suffixes rise by two per constant; they only keep the field names distinct and no
     * method reads them as numbers.
     */
    private static final javax.xml.namespace.QName JMSTIMESTAMP$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSTimestamp");
    private static final javax.xml.namespace.QName JMSTYPE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSType");
    /**
     * Key for an int-valued header; its getter reads the first matching child and returns 0 when
     * none exists.
     */
    private static final javax.xml.namespace.QName JMSXDELIVERYCOUNT$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSXDeliveryCount");
    private static final javax.xml.namespace.QName JMSXUSERID$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSXUserID");
    private static final javax.xml.namespace.QName JMSXAPPID$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSXAppID");
    private static final javax.xml.namespace.QName JMSXGROUPID$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSXGroupID");
    /**
     * Int-valued like JMSXDeliveryCount, while the other JMSX keys around it are handled as
     * strings.
     */
    private static final javax.xml.namespace.QName JMSXGROUPSEQ$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSXGroupSeq");
    /**
     * From this key on, all elements except JMSIBMMsgType and JMSIBMPutApplType are handled as
     * plain strings, with no parsing or validation in this class.
     */
    private static final javax.xml.namespace.QName JMSIBMFORMAT$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMFormat");
    /**
     * The put date and the put time below are both read and written as raw text; no date or time
     * conversion happens in this class.
     */
    private static final javax.xml.namespace.QName JMSIBMPUTDATE$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMPutDate");
    private static final javax.xml.namespace.QName JMSIBMPUTTIME$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMPutTime");
    private static final javax.xml.namespace.QName JMSIBMREPORTEXCEPTION$32 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportException");
    private static final javax.xml.namespace.QName JMSIBMREPORTEXPIRATION$34 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportExpiration");
    private static final javax.xml.namespace.QName JMSIBMREPORTCOA$36 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportCOA");
    private static final javax.xml.namespace.QName JMSIBMREPORTCOD$38 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportCOD");
    private static final javax.xml.namespace.QName JMSIBMREPORTPAN$40 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportPAN");
    private static final javax.xml.namespace.QName JMSIBMREPORTNAN$42 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportNAN");
    private static final javax.xml.namespace.QName JMSIBMREPORTPASSMSGID$44 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportPassMsgID");
    private static final javax.xml.namespace.QName JMSIBMREPORTPASSCORRELID$46 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportPassCorrelID");
    private static final javax.xml.namespace.QName JMSIBMREPORTDISCARDMSG$48 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMReportDiscardMsg");
    /**
     * Key for one of the two int-valued elements in the IBM group; the other is JMSIBMPutApplType.
     */
    private static final javax.xml.namespace.QName JMSIBMMSGTYPE$50 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMMsgType");
    private static final javax.xml.namespace.QName JMSIBMFEEDBACK$52 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMFeedback");
    private static final javax.xml.namespace.QName JMSIBMPUTAPPLTYPE$54 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMPutApplType");
    private static final javax.xml.namespace.QName JMSIBMENCODING$56 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMEncoding");
    private static final javax.xml.namespace.QName JMSIBMCHARACTERSET$58 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMCharacterSet");
    /**
     * Last key in the class; each element from JMSCorrelationID down to this one has the same six
     * accessors: get, xget, isSet, set, xset and unset.
     */
    private static final javax.xml.namespace.QName JMSIBMLASTMSGINGROUP$60 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSIBMLastMsgInGroup");
    
    
    /**
     * Gets the "JMSCorrelationID" element
     */
    public java.lang.String getJMSCorrelationID()
    {
        // Every accessor holds this object's monitor across the whole find-then-read or
        // find-then-add sequence, so another thread cannot add or remove the element between the
        // two steps.
        synchronized (monitor())
        {
            // Runs before the store is used in every method here, checking that this wrapper is
            // still attached to its document before any lookup or write.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects only the first JMSCorrelationID child; if duplicates ever exist,
            // every getter and setter in this class ignores the later ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                // Null means no element was found at index 0; isSetJMSCorrelationID gives the same
                // answer without reading the text.
                return null;
            }
            // Reads the element content through the untyped SimpleValue view, which hands it back
            // as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSCorrelationID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSCorrelationID()
    {
        // Same locking as the plain getter, so the returned node reflects one consistent lookup.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            // No default is substituted here: the XmlString node comes back exactly as found, or
            // null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "JMSCorrelationID" element
     */
    public boolean isSetJMSCorrelationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one JMSCorrelationID child exists. If duplicates are present,
            // one unset call leaves this still true, because unset removes only the first.
            return get_store().count_elements(JMSCORRELATIONID$0) != 0;
        }
    }
    
    /**
     * Sets the "JMSCorrelationID" element
     */
    public void setJMSCorrelationID(java.lang.String jmsCorrelationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create begins with a lookup, so repeated calls overwrite the single existing
            // element instead of appending new ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                // Reached only when no element exists; the new child is returned already cast, so
                // the value is written while the same lock is still held.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSCORRELATIONID$0);
            }
            // After setJMSCorrelationID("abc"), getJMSCorrelationID returns "abc" and
            // isSetJMSCorrelationID returns true.
            target.setStringValue(jmsCorrelationID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSCorrelationID" element
     */
    public void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jmsCorrelationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same order as the plain setter, first the lookup and then creation only on a miss,
            // but the node is viewed as XmlString so a schema-typed value can be assigned.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSCORRELATIONID$0);
            }
            // Assigns from an XmlString object rather than a Java String; the element found or
            // added above stays where it is in the document.
            target.set(jmsCorrelationID);
        }
    }
    
    /**
     * Unsets the "JMSCorrelationID" element
     */
    public void unsetJMSCorrelationID()
    {
        // Holds the lock so removal cannot interleave with a concurrent find-or-create on the same
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; when it was the only one, getJMSCorrelationID
            // returns null from then on.
            get_store().remove_element(JMSCORRELATIONID$0, 0);
        }
    }
    
    /**
     * Gets the "JMSDeliveryMode" element
     */
    public int getJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first JMSDeliveryMode child through the SimpleValue view so its content
            // can be read as an int.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                // A missing element yields 0, so a stored 0 and an absent element look the same
                // here; isSetJMSDeliveryMode tells them apart.
                return 0;
            }
            // getIntValue turns the element's content into a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSDeliveryMode" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            // Returns the XmlInt node or null; callers that must tell absence apart from an
            // explicit 0 can test for null here.
            return target;
        }
    }
    
    /**
     * True if has "JMSDeliveryMode" element
     */
    public boolean isSetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count counts as set, including the case where duplicates exist.
            return get_store().count_elements(JMSDELIVERYMODE$2) != 0;
        }
    }
    
    /**
     * Sets the "JMSDeliveryMode" element
     */
    public void setJMSDeliveryMode(int jmsDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                // Created only when missing, so calling setJMSDeliveryMode(2) twice leaves one
                // element that holds 2.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSDELIVERYMODE$2);
            }
            // Stores the int as element content; a following getJMSDeliveryMode returns the same
            // number.
            target.setIntValue(jmsDeliveryMode);
        }
    }
    
    /**
     * Sets (as xml) the "JMSDeliveryMode" element
     */
    public void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlInt jmsDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                // The XmlInt cast on the new node lets the set call below take a schema-typed
                // argument.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSDELIVERYMODE$2);
            }
            // Assigns the argument's value to the element located or created just above.
            target.set(jmsDeliveryMode);
        }
    }
    
    /**
     * Unsets the "JMSDeliveryMode" element
     */
    public void unsetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first JMSDeliveryMode child; after that, getJMSDeliveryMode falls back
            // to 0 if no other copy remains.
            get_store().remove_element(JMSDELIVERYMODE$2, 0);
        }
    }
    
    /**
     * Gets the "JMSExpiration" element
     */
    public long getJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first JMSExpiration child is the one read; the long conversion happens only
            // after the null check below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                // 0L when the element is missing, which makes an explicit expiration of 0
                // indistinguishable from absence unless isSetJMSExpiration is consulted.
                return 0L;
            }
            // Read as a 64-bit long, so values above Integer.MAX_VALUE round-trip intact.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSExpiration" element
     */
    public org.apache.xmlbeans.XmlLong xgetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSEXPIRATION$4, 0);
            // Gives the XmlLong node itself, or null, with no numeric conversion.
            return target;
        }
    }
    
    /**
     * True if has "JMSExpiration" element
     */
    public boolean isSetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only; it never reads or converts the content.
            return get_store().count_elements(JMSEXPIRATION$4) != 0;
        }
    }
    
    /**
     * Sets the "JMSExpiration" element
     */
    public void setJMSExpiration(long jmsExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                // Adds the element on first use; later calls update the same node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSEXPIRATION$4);
            }
            // setLongValue keeps the full 64-bit value; for example, 5000000000L stored here reads
            // back as 5000000000L.
            target.setLongValue(jmsExpiration);
        }
    }
    
    /**
     * Sets (as xml) the "JMSExpiration" element
     */
    public void xsetJMSExpiration(org.apache.xmlbeans.XmlLong jmsExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                // Created on a miss, with the XmlLong type, so the assignment below can take an
                // XmlLong argument.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(JMSEXPIRATION$4);
            }
            // Assigns the XmlLong argument's value to the single JMSExpiration element.
            target.set(jmsExpiration);
        }
    }
    
    /**
     * Unsets the "JMSExpiration" element
     */
    public void unsetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getJMSExpiration returns 0L and xgetJMSExpiration returns null,
            // provided no second copy exists.
            get_store().remove_element(JMSEXPIRATION$4, 0);
        }
    }
    
    /**
     * Gets the "JMSMessageID" element
     */
    public java.lang.String getJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first JMSMessageID child is considered.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                // Null here means the element is absent, not that the stored text is empty.
                return null;
            }
            // The content is returned as stored; the id text is not checked or reformatted.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSMessageID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$6, 0);
            // Typed lookup that skips the String conversion; null when the element is missing.
            return target;
        }
    }
    
    /**
     * True if has "JMSMessageID" element
     */
    public boolean isSetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts JMSMessageID children; greater than zero means present.
            return get_store().count_elements(JMSMESSAGEID$6) != 0;
        }
    }
    
    /**
     * Sets the "JMSMessageID" element
     */
    public void setJMSMessageID(java.lang.String jmsMessageID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                // A second call finds this node and reuses it, so there is never more than one
                // JMSMessageID added by this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSMESSAGEID$6);
            }
            // Replaces any previous text in the element with the given string.
            target.setStringValue(jmsMessageID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSMessageID" element
     */
    public void xsetJMSMessageID(org.apache.xmlbeans.XmlString jmsMessageID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                // Creates the XmlString child only when the lookup above came back empty.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSMESSAGEID$6);
            }
            // The XmlString argument supplies the value; the element keeps its place in the
            // document.
            target.set(jmsMessageID);
        }
    }
    
    /**
     * Unsets the "JMSMessageID" element
     */
    public void unsetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 again: only the first JMSMessageID child is dropped.
            get_store().remove_element(JMSMESSAGEID$6, 0);
        }
    }
    
    /**
     * Gets the "JMSPriority" element
     */
    public int getJMSPriority()
    {
        // Same monitor as all other accessors, so a priority read cannot observe a half-finished
        // set from another thread.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSPriority child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                // Returns 0 when missing, so after unsetJMSPriority the priority reads as 0 rather
                // than failing.
                return 0;
            }
            // Converts the element content to a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSPriority" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSPRIORITY$8, 0);
            // XmlInt node or null; the null case is the reliable signal that no priority is
            // stored.
            return target;
        }
    }
    
    /**
     * True if has "JMSPriority" element
     */
    public boolean isSetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers treat a priority of 0 differently from no priority at all.
            return get_store().count_elements(JMSPRIORITY$8) != 0;
        }
    }
    
    /**
     * Sets the "JMSPriority" element
     */
    public void setJMSPriority(int jmsPriority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                // Find-or-create: the element is added on the first set and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSPRIORITY$8);
            }
            // For example, after setJMSPriority(4), getJMSPriority returns 4; after
            // unsetJMSPriority it returns 0 again.
            target.setIntValue(jmsPriority);
        }
    }
    
    /**
     * Sets (as xml) the "JMSPriority" element
     */
    public void xsetJMSPriority(org.apache.xmlbeans.XmlInt jmsPriority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                // Cast to XmlInt so the value below can be assigned from a typed node.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSPRIORITY$8);
            }
            // Puts the XmlInt argument's value into the element found or created above.
            target.set(jmsPriority);
        }
    }
    
    /**
     * Unsets the "JMSPriority" element
     */
    public void unsetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSPriority child; isSetJMSPriority becomes false when it was the
            // only one.
            get_store().remove_element(JMSPRIORITY$8, 0);
        }
    }
    
    /**
     * Gets the "JMSRedelivered" element
     */
    public boolean getJMSRedelivered()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first JMSRedelivered child for boolean conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREDELIVERED$10, 0);
            if (target == null)
            {
                // A missing element reads as false, identical to an explicit false;
                // isSetJMSRedelivered separates the two.
                return false;
            }
            // getBooleanValue converts the stored text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSRedelivered" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetJMSRedelivered()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JMSREDELIVERED$10, 0);
            // Returns the XmlBoolean node or null, with no false default.
            return target;
        }
    }
    
    /**
     * True if has "JMSRedelivered" element
     */
    public boolean isSetJMSRedelivered()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check that does not depend on the stored boolean value.
            return get_store().count_elements(JMSREDELIVERED$10) != 0;
        }
    }
    
    /**
     * Sets the "JMSRedelivered" element
     */
    public void setJMSRedelivered(boolean jmsRedelivered)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSREDELIVERED$10, 0);
            if (target == null)
            {
                // Only adds the element when missing, so toggling true and false repeatedly keeps
                // one child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSREDELIVERED$10);
            }
            // Writes the boolean; the getter afterwards returns the same value.
            target.setBooleanValue(jmsRedelivered);
        }
    }
    
    /**
     * Sets (as xml) the "JMSRedelivered" element
     */
    public void xsetJMSRedelivered(org.apache.xmlbeans.XmlBoolean jmsRedelivered)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JMSREDELIVERED$10, 0);
            if (target == null)
            {
                // Creates the child typed as XmlBoolean so a schema-typed value can be assigned.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(JMSREDELIVERED$10);
            }
            // Assigns the XmlBoolean argument's value to the element found or created above.
            target.set(jmsRedelivered);
        }
    }
    
    /**
     * Unsets the "JMSRedelivered" element
     */
    public void unsetJMSRedelivered()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter reports false again.
            get_store().remove_element(JMSREDELIVERED$10, 0);
        }
    }
    
    /**
     * Gets the "JMSTimestamp" element
     */
    public long getJMSTimestamp()
    {
        // Lock held for the full read so the null check and the conversion see the same element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first JMSTimestamp child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTIMESTAMP$12, 0);
            if (target == null)
            {
                // 0L when missing, the same default used for JMSExpiration.
                return 0L;
            }
            // Read as a long, so a full 64-bit timestamp value fits without truncation.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSTimestamp" element
     */
    public org.apache.xmlbeans.XmlLong xgetJMSTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSTIMESTAMP$12, 0);
            // Typed XmlLong access to the same element, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "JMSTimestamp" element
     */
    public boolean isSetJMSTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any JMSTimestamp child exists.
            return get_store().count_elements(JMSTIMESTAMP$12) != 0;
        }
    }
    
    /**
     * Sets the "JMSTimestamp" element
     */
    public void setJMSTimestamp(long jmsTimestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTIMESTAMP$12, 0);
            if (target == null)
            {
                // Adds the element only if the lookup found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSTIMESTAMP$12);
            }
            // Overwrites the stored value; no range check happens in this method.
            target.setLongValue(jmsTimestamp);
        }
    }
    
    /**
     * Sets (as xml) the "JMSTimestamp" element
     */
    public void xsetJMSTimestamp(org.apache.xmlbeans.XmlLong jmsTimestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSTIMESTAMP$12, 0);
            if (target == null)
            {
                // XmlLong-typed creation for the assignment below.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(JMSTIMESTAMP$12);
            }
            // Assigns the XmlLong argument's value to the JMSTimestamp element.
            target.set(jmsTimestamp);
        }
    }
    
    /**
     * Unsets the "JMSTimestamp" element
     */
    public void unsetJMSTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first child goes; getJMSTimestamp falls back to 0L when none is left.
            get_store().remove_element(JMSTIMESTAMP$12, 0);
        }
    }
    
    /**
     * Gets the "JMSType" element
     */
    public java.lang.String getJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first JMSType child is the one read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$14, 0);
            if (target == null)
            {
                // Null when absent, so callers must handle a missing type themselves.
                return null;
            }
            // Free-form text, returned unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSType" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$14, 0);
            // Node access for JMSType, or null if none exists.
            return target;
        }
    }
    
    /**
     * True if has "JMSType" element
     */
    public boolean isSetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check on JMSType children.
            return get_store().count_elements(JMSTYPE$14) != 0;
        }
    }
    
    /**
     * Sets the "JMSType" element
     */
    public void setJMSType(java.lang.String jmsType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$14, 0);
            if (target == null)
            {
                // Ensures exactly one element is written to, adding it on the first call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSTYPE$14);
            }
            // The string replaces whatever text the element held before.
            target.setStringValue(jmsType);
        }
    }
    
    /**
     * Sets (as xml) the "JMSType" element
     */
    public void xsetJMSType(org.apache.xmlbeans.XmlString jmsType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$14, 0);
            if (target == null)
            {
                // Only created if no JMSType child was found.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSTYPE$14);
            }
            // The XmlString argument's value goes into the element located above.
            target.set(jmsType);
        }
    }
    
    /**
     * Unsets the "JMSType" element
     */
    public void unsetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSType child.
            get_store().remove_element(JMSTYPE$14, 0);
        }
    }
    
    /**
     * Gets the "JMSXDeliveryCount" element
     */
    public int getJMSXDeliveryCount()
    {
        // As with the other int headers, the find, the default and the conversion all happen under
        // one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSXDeliveryCount child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXDELIVERYCOUNT$16, 0);
            if (target == null)
            {
                // A missing count reads as 0.
                return 0;
            }
            // Returns the stored count as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSXDeliveryCount" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSXDeliveryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSXDELIVERYCOUNT$16, 0);
            // Returns the XmlInt node or null, so absence stays visible to the caller.
            return target;
        }
    }
    
    /**
     * True if has "JMSXDeliveryCount" element
     */
    public boolean isSetJMSXDeliveryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes a stored count of 0 from no count at all.
            return get_store().count_elements(JMSXDELIVERYCOUNT$16) != 0;
        }
    }
    
    /**
     * Sets the "JMSXDeliveryCount" element
     */
    public void setJMSXDeliveryCount(int jmsxDeliveryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXDELIVERYCOUNT$16, 0);
            if (target == null)
            {
                // Created once on first set and reused by later sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSXDELIVERYCOUNT$16);
            }
            // For example, setJMSXDeliveryCount(3) followed by getJMSXDeliveryCount gives 3.
            target.setIntValue(jmsxDeliveryCount);
        }
    }
    
    /**
     * Sets (as xml) the "JMSXDeliveryCount" element
     */
    public void xsetJMSXDeliveryCount(org.apache.xmlbeans.XmlInt jmsxDeliveryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSXDELIVERYCOUNT$16, 0);
            if (target == null)
            {
                // Typed creation so the XmlInt value can be assigned below.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSXDELIVERYCOUNT$16);
            }
            // Assigns the XmlInt argument's value.
            target.set(jmsxDeliveryCount);
        }
    }
    
    /**
     * Unsets the "JMSXDeliveryCount" element
     */
    public void unsetJMSXDeliveryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getJMSXDeliveryCount returns 0 unless a second child remains.
            get_store().remove_element(JMSXDELIVERYCOUNT$16, 0);
        }
    }
    
    /**
     * Gets the "JMSXUserID" element
     */
    public java.lang.String getJMSXUserID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first JMSXUserID child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXUSERID$18, 0);
            if (target == null)
            {
                // Null signals that no user id element is present.
                return null;
            }
            // Text is returned as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSXUserID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSXUserID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXUSERID$18, 0);
            // XmlString node, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "JMSXUserID" element
     */
    public boolean isSetJMSXUserID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test.
            return get_store().count_elements(JMSXUSERID$18) != 0;
        }
    }
    
    /**
     * Sets the "JMSXUserID" element
     */
    public void setJMSXUserID(java.lang.String jmsxUserID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXUSERID$18, 0);
            if (target == null)
            {
                // Adds the element only on a miss.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSXUSERID$18);
            }
            // Replaces the stored user id text.
            target.setStringValue(jmsxUserID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSXUserID" element
     */
    public void xsetJMSXUserID(org.apache.xmlbeans.XmlString jmsxUserID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXUSERID$18, 0);
            if (target == null)
            {
                // Creates a typed XmlString child when none exists.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSXUSERID$18);
            }
            // The argument's value becomes the element's content.
            target.set(jmsxUserID);
        }
    }
    
    /**
     * Unsets the "JMSXUserID" element
     */
    public void unsetJMSXUserID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first JMSXUserID child only.
            get_store().remove_element(JMSXUSERID$18, 0);
        }
    }
    
    /**
     * Gets the "JMSXAppID" element
     */
    public java.lang.String getJMSXAppID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSXAppID child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXAPPID$20, 0);
            if (target == null)
            {
                // Missing element reads as null.
                return null;
            }
            // Returns the element text unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSXAppID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSXAppID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXAPPID$20, 0);
            // Typed access, with null when absent.
            return target;
        }
    }
    
    /**
     * True if has "JMSXAppID" element
     */
    public boolean isSetJMSXAppID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more JMSXAppID children exist.
            return get_store().count_elements(JMSXAPPID$20) != 0;
        }
    }
    
    /**
     * Sets the "JMSXAppID" element
     */
    public void setJMSXAppID(java.lang.String jmsxAppID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXAPPID$20, 0);
            if (target == null)
            {
                // Reuses an existing element or adds a new one, never both.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSXAPPID$20);
            }
            // Writes the app id text into the single element.
            target.setStringValue(jmsxAppID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSXAppID" element
     */
    public void xsetJMSXAppID(org.apache.xmlbeans.XmlString jmsxAppID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXAPPID$20, 0);
            if (target == null)
            {
                // Created as XmlString on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSXAPPID$20);
            }
            // Assigns from the given XmlString node.
            target.set(jmsxAppID);
        }
    }
    
    /**
     * Unsets the "JMSXAppID" element
     */
    public void unsetJMSXAppID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0.
            get_store().remove_element(JMSXAPPID$20, 0);
        }
    }
    
    /**
     * Gets the "JMSXGroupID" element
     */
    public java.lang.String getJMSXGroupID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first JMSXGroupID child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXGROUPID$22, 0);
            if (target == null)
            {
                // Null means no group id is stored.
                return null;
            }
            // The group id text is returned without change.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSXGroupID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSXGroupID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXGROUPID$22, 0);
            // The typed node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSXGroupID" element
     */
    public boolean isSetJMSXGroupID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for JMSXGroupID.
            return get_store().count_elements(JMSXGROUPID$22) != 0;
        }
    }
    
    /**
     * Sets the "JMSXGroupID" element
     */
    public void setJMSXGroupID(java.lang.String jmsxGroupID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXGROUPID$22, 0);
            if (target == null)
            {
                // Adds the element on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSXGROUPID$22);
            }
            // Overwrites the stored group id.
            target.setStringValue(jmsxGroupID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSXGroupID" element
     */
    public void xsetJMSXGroupID(org.apache.xmlbeans.XmlString jmsxGroupID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSXGROUPID$22, 0);
            if (target == null)
            {
                // Typed creation when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSXGROUPID$22);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsxGroupID);
        }
    }
    
    /**
     * Unsets the "JMSXGroupID" element
     */
    public void unsetJMSXGroupID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSXGroupID child.
            get_store().remove_element(JMSXGROUPID$22, 0);
        }
    }
    
    /**
     * Gets the "JMSXGroupSeq" element
     */
    public int getJMSXGroupSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSXGroupSeq child, read as an int below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXGROUPSEQ$24, 0);
            if (target == null)
            {
                // 0 when absent; use isSetJMSXGroupSeq to tell this apart from an explicit 0.
                return 0;
            }
            // Converts the sequence content to a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSXGroupSeq" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSXGroupSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSXGROUPSEQ$24, 0);
            // XmlInt node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSXGroupSeq" element
     */
    public boolean isSetJMSXGroupSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts JMSXGroupSeq children.
            return get_store().count_elements(JMSXGROUPSEQ$24) != 0;
        }
    }
    
    /**
     * Sets the "JMSXGroupSeq" element
     */
    public void setJMSXGroupSeq(int jmsxGroupSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSXGROUPSEQ$24, 0);
            if (target == null)
            {
                // Created once, then reused on every later set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSXGROUPSEQ$24);
            }
            // For example, setJMSXGroupSeq(7) makes getJMSXGroupSeq return 7.
            target.setIntValue(jmsxGroupSeq);
        }
    }
    
    /**
     * Sets (as xml) the "JMSXGroupSeq" element
     */
    public void xsetJMSXGroupSeq(org.apache.xmlbeans.XmlInt jmsxGroupSeq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSXGROUPSEQ$24, 0);
            if (target == null)
            {
                // Creates an XmlInt-typed child if none exists.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSXGROUPSEQ$24);
            }
            // Assigns the XmlInt argument's value.
            target.set(jmsxGroupSeq);
        }
    }
    
    /**
     * Unsets the "JMSXGroupSeq" element
     */
    public void unsetJMSXGroupSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter falls back to 0.
            get_store().remove_element(JMSXGROUPSEQ$24, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMFormat" element
     */
    public java.lang.String getJMSIBMFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMFormat child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMFORMAT$26, 0);
            if (target == null)
            {
                // Null when the element is not present.
                return null;
            }
            // Returned as raw text with no interpretation.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMFormat" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMFORMAT$26, 0);
            // Typed node access, or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMFormat" element
     */
    public boolean isSetJMSIBMFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists at least once.
            return get_store().count_elements(JMSIBMFORMAT$26) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMFormat" element
     */
    public void setJMSIBMFormat(java.lang.String jmsibmFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMFORMAT$26, 0);
            if (target == null)
            {
                // Added only if the lookup found nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMFORMAT$26);
            }
            // Replaces the stored format text.
            target.setStringValue(jmsibmFormat);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMFormat" element
     */
    public void xsetJMSIBMFormat(org.apache.xmlbeans.XmlString jmsibmFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMFORMAT$26, 0);
            if (target == null)
            {
                // Created typed as XmlString on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMFORMAT$26);
            }
            // Assigns the given XmlString's value.
            target.set(jmsibmFormat);
        }
    }
    
    /**
     * Unsets the "JMSIBMFormat" element
     */
    public void unsetJMSIBMFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMFormat child.
            get_store().remove_element(JMSIBMFORMAT$26, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMPutDate" element
     */
    public java.lang.String getJMSIBMPutDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first JMSIBMPutDate child; the date is never parsed in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTDATE$28, 0);
            if (target == null)
            {
                // Null when no put date element exists.
                return null;
            }
            // Whatever text is stored comes back as-is, so format checks are up to the caller.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMPutDate" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMPutDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMPUTDATE$28, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMPutDate" element
     */
    public boolean isSetJMSIBMPutDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the put date.
            return get_store().count_elements(JMSIBMPUTDATE$28) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMPutDate" element
     */
    public void setJMSIBMPutDate(java.lang.String jmsibmPutDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTDATE$28, 0);
            if (target == null)
            {
                // Creates the element only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMPUTDATE$28);
            }
            // Writes the date string verbatim, without validating it.
            target.setStringValue(jmsibmPutDate);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMPutDate" element
     */
    public void xsetJMSIBMPutDate(org.apache.xmlbeans.XmlString jmsibmPutDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMPUTDATE$28, 0);
            if (target == null)
            {
                // Typed creation for the assignment below.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMPUTDATE$28);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmPutDate);
        }
    }
    
    /**
     * Unsets the "JMSIBMPutDate" element
     */
    public void unsetJMSIBMPutDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first JMSIBMPutDate child.
            get_store().remove_element(JMSIBMPUTDATE$28, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMPutTime" element
     */
    public java.lang.String getJMSIBMPutTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMPutTime child, handled as text like the put date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTTIME$30, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Returns the stored time text unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMPutTime" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMPutTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMPUTTIME$30, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMPutTime" element
     */
    public boolean isSetJMSIBMPutTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one put time element exists.
            return get_store().count_elements(JMSIBMPUTTIME$30) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMPutTime" element
     */
    public void setJMSIBMPutTime(java.lang.String jmsibmPutTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTTIME$30, 0);
            if (target == null)
            {
                // Reuses an existing element before adding a new one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMPUTTIME$30);
            }
            // Stores the time string verbatim.
            target.setStringValue(jmsibmPutTime);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMPutTime" element
     */
    public void xsetJMSIBMPutTime(org.apache.xmlbeans.XmlString jmsibmPutTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMPUTTIME$30, 0);
            if (target == null)
            {
                // Creates a typed child only on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMPUTTIME$30);
            }
            // The argument's value becomes the element's content.
            target.set(jmsibmPutTime);
        }
    }
    
    /**
     * Unsets the "JMSIBMPutTime" element
     */
    public void unsetJMSIBMPutTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMPutTime child.
            get_store().remove_element(JMSIBMPUTTIME$30, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportException" element
     */
    public java.lang.String getJMSIBMReportException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportException child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTEXCEPTION$32, 0);
            if (target == null)
            {
                // Null when the element is missing.
                return null;
            }
            // The stored text is returned unchanged, never converted to a flag or a number.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportException" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTEXCEPTION$32, 0);
            // Typed node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportException" element
     */
    public boolean isSetJMSIBMReportException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check.
            return get_store().count_elements(JMSIBMREPORTEXCEPTION$32) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportException" element
     */
    public void setJMSIBMReportException(java.lang.String jmsibmReportException)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTEXCEPTION$32, 0);
            if (target == null)
            {
                // Adds the element only when needed.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTEXCEPTION$32);
            }
            // Replaces any previous text.
            target.setStringValue(jmsibmReportException);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportException" element
     */
    public void xsetJMSIBMReportException(org.apache.xmlbeans.XmlString jmsibmReportException)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTEXCEPTION$32, 0);
            if (target == null)
            {
                // Typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTEXCEPTION$32);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmReportException);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportException" element
     */
    public void unsetJMSIBMReportException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first child is removed.
            get_store().remove_element(JMSIBMREPORTEXCEPTION$32, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportExpiration" element
     */
    public java.lang.String getJMSIBMReportExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportExpiration child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTEXPIRATION$34, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Plain text result, returned as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportExpiration" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTEXPIRATION$34, 0);
            // XmlString node, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportExpiration" element
     */
    public boolean isSetJMSIBMReportExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(JMSIBMREPORTEXPIRATION$34) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportExpiration" element
     */
    public void setJMSIBMReportExpiration(java.lang.String jmsibmReportExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTEXPIRATION$34, 0);
            if (target == null)
            {
                // Find-or-create keeps a single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTEXPIRATION$34);
            }
            // Writes the given string into that element.
            target.setStringValue(jmsibmReportExpiration);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportExpiration" element
     */
    public void xsetJMSIBMReportExpiration(org.apache.xmlbeans.XmlString jmsibmReportExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTEXPIRATION$34, 0);
            if (target == null)
            {
                // Created as XmlString when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTEXPIRATION$34);
            }
            // Assigns from the typed argument.
            target.set(jmsibmReportExpiration);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportExpiration" element
     */
    public void unsetJMSIBMReportExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportExpiration child.
            get_store().remove_element(JMSIBMREPORTEXPIRATION$34, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportCOA" element
     */
    public java.lang.String getJMSIBMReportCOA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportCOA child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTCOA$36, 0);
            if (target == null)
            {
                // Null when no such element exists.
                return null;
            }
            // Returns the stored text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportCOA" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportCOA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTCOA$36, 0);
            // Typed node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportCOA" element
     */
    public boolean isSetJMSIBMReportCOA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element is present.
            return get_store().count_elements(JMSIBMREPORTCOA$36) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportCOA" element
     */
    public void setJMSIBMReportCOA(java.lang.String jmsibmReportCOA)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTCOA$36, 0);
            if (target == null)
            {
                // Added on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTCOA$36);
            }
            // Replaces the element text.
            target.setStringValue(jmsibmReportCOA);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportCOA" element
     */
    public void xsetJMSIBMReportCOA(org.apache.xmlbeans.XmlString jmsibmReportCOA)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTCOA$36, 0);
            if (target == null)
            {
                // XmlString-typed creation.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTCOA$36);
            }
            // Assigns the argument's value.
            target.set(jmsibmReportCOA);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportCOA" element
     */
    public void unsetJMSIBMReportCOA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportCOA child.
            get_store().remove_element(JMSIBMREPORTCOA$36, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportCOD" element
     */
    public java.lang.String getJMSIBMReportCOD()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportCOD child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTCOD$38, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Text returned unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportCOD" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportCOD()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTCOD$38, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportCOD" element
     */
    public boolean isSetJMSIBMReportCOD()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(JMSIBMREPORTCOD$38) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportCOD" element
     */
    public void setJMSIBMReportCOD(java.lang.String jmsibmReportCOD)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTCOD$38, 0);
            if (target == null)
            {
                // Created only if missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTCOD$38);
            }
            // Writes the string value.
            target.setStringValue(jmsibmReportCOD);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportCOD" element
     */
    public void xsetJMSIBMReportCOD(org.apache.xmlbeans.XmlString jmsibmReportCOD)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTCOD$38, 0);
            if (target == null)
            {
                // Typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTCOD$38);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmReportCOD);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportCOD" element
     */
    public void unsetJMSIBMReportCOD()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0.
            get_store().remove_element(JMSIBMREPORTCOD$38, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportPAN" element
     */
    public java.lang.String getJMSIBMReportPAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportPAN child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPAN$40, 0);
            if (target == null)
            {
                // Null when the element is not present.
                return null;
            }
            // Stored text, returned without change.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportPAN" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportPAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPAN$40, 0);
            // Typed node, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportPAN" element
     */
    public boolean isSetJMSIBMReportPAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test.
            return get_store().count_elements(JMSIBMREPORTPAN$40) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportPAN" element
     */
    public void setJMSIBMReportPAN(java.lang.String jmsibmReportPAN)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPAN$40, 0);
            if (target == null)
            {
                // Adds the element only on a miss.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTPAN$40);
            }
            // Replaces the stored text.
            target.setStringValue(jmsibmReportPAN);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportPAN" element
     */
    public void xsetJMSIBMReportPAN(org.apache.xmlbeans.XmlString jmsibmReportPAN)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPAN$40, 0);
            if (target == null)
            {
                // Created typed as XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTPAN$40);
            }
            // Assigns the given value.
            target.set(jmsibmReportPAN);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportPAN" element
     */
    public void unsetJMSIBMReportPAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportPAN child.
            get_store().remove_element(JMSIBMREPORTPAN$40, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportNAN" element
     */
    public java.lang.String getJMSIBMReportNAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportNAN child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTNAN$42, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Returns the text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportNAN" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportNAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTNAN$42, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportNAN" element
     */
    public boolean isSetJMSIBMReportNAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one exists.
            return get_store().count_elements(JMSIBMREPORTNAN$42) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportNAN" element
     */
    public void setJMSIBMReportNAN(java.lang.String jmsibmReportNAN)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTNAN$42, 0);
            if (target == null)
            {
                // Reuses an existing element when there is one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTNAN$42);
            }
            // Overwrites the element text.
            target.setStringValue(jmsibmReportNAN);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportNAN" element
     */
    public void xsetJMSIBMReportNAN(org.apache.xmlbeans.XmlString jmsibmReportNAN)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTNAN$42, 0);
            if (target == null)
            {
                // Typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTNAN$42);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmReportNAN);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportNAN" element
     */
    public void unsetJMSIBMReportNAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportNAN child.
            get_store().remove_element(JMSIBMREPORTNAN$42, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportPassMsgID" element
     */
    public java.lang.String getJMSIBMReportPassMsgID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportPassMsgID child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPASSMSGID$44, 0);
            if (target == null)
            {
                // Null when the element is missing.
                return null;
            }
            // Text returned unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportPassMsgID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportPassMsgID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPASSMSGID$44, 0);
            // Typed node, or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportPassMsgID" element
     */
    public boolean isSetJMSIBMReportPassMsgID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(JMSIBMREPORTPASSMSGID$44) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportPassMsgID" element
     */
    public void setJMSIBMReportPassMsgID(java.lang.String jmsibmReportPassMsgID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPASSMSGID$44, 0);
            if (target == null)
            {
                // Added only if no element exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTPASSMSGID$44);
            }
            // Stores the given string.
            target.setStringValue(jmsibmReportPassMsgID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportPassMsgID" element
     */
    public void xsetJMSIBMReportPassMsgID(org.apache.xmlbeans.XmlString jmsibmReportPassMsgID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPASSMSGID$44, 0);
            if (target == null)
            {
                // XmlString-typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTPASSMSGID$44);
            }
            // Assigns the argument's value.
            target.set(jmsibmReportPassMsgID);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportPassMsgID" element
     */
    public void unsetJMSIBMReportPassMsgID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(JMSIBMREPORTPASSMSGID$44, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportPassCorrelID" element
     */
    public java.lang.String getJMSIBMReportPassCorrelID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportPassCorrelID child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPASSCORRELID$46, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Returns the stored text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportPassCorrelID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportPassCorrelID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPASSCORRELID$46, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportPassCorrelID" element
     */
    public boolean isSetJMSIBMReportPassCorrelID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists.
            return get_store().count_elements(JMSIBMREPORTPASSCORRELID$46) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportPassCorrelID" element
     */
    public void setJMSIBMReportPassCorrelID(java.lang.String jmsibmReportPassCorrelID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTPASSCORRELID$46, 0);
            if (target == null)
            {
                // Find-or-create, so one element holds the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTPASSCORRELID$46);
            }
            // Replaces the previous text.
            target.setStringValue(jmsibmReportPassCorrelID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportPassCorrelID" element
     */
    public void xsetJMSIBMReportPassCorrelID(org.apache.xmlbeans.XmlString jmsibmReportPassCorrelID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTPASSCORRELID$46, 0);
            if (target == null)
            {
                // Typed creation when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTPASSCORRELID$46);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmReportPassCorrelID);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportPassCorrelID" element
     */
    public void unsetJMSIBMReportPassCorrelID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportPassCorrelID child.
            get_store().remove_element(JMSIBMREPORTPASSCORRELID$46, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMReportDiscardMsg" element
     */
    public java.lang.String getJMSIBMReportDiscardMsg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMReportDiscardMsg child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTDISCARDMSG$48, 0);
            if (target == null)
            {
                // Null when the element is not present.
                return null;
            }
            // The text is returned as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMReportDiscardMsg" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMReportDiscardMsg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTDISCARDMSG$48, 0);
            // Typed node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMReportDiscardMsg" element
     */
    public boolean isSetJMSIBMReportDiscardMsg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check.
            return get_store().count_elements(JMSIBMREPORTDISCARDMSG$48) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMReportDiscardMsg" element
     */
    public void setJMSIBMReportDiscardMsg(java.lang.String jmsibmReportDiscardMsg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMREPORTDISCARDMSG$48, 0);
            if (target == null)
            {
                // Adds the element on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMREPORTDISCARDMSG$48);
            }
            // Writes the string into that element.
            target.setStringValue(jmsibmReportDiscardMsg);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMReportDiscardMsg" element
     */
    public void xsetJMSIBMReportDiscardMsg(org.apache.xmlbeans.XmlString jmsibmReportDiscardMsg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMREPORTDISCARDMSG$48, 0);
            if (target == null)
            {
                // Created typed on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMREPORTDISCARDMSG$48);
            }
            // Assigns the argument's value.
            target.set(jmsibmReportDiscardMsg);
        }
    }
    
    /**
     * Unsets the "JMSIBMReportDiscardMsg" element
     */
    public void unsetJMSIBMReportDiscardMsg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMReportDiscardMsg child.
            get_store().remove_element(JMSIBMREPORTDISCARDMSG$48, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMMsgType" element
     */
    public int getJMSIBMMsgType()
    {
        // Unlike the string headers around it, this getter converts to int under the same lock as
        // the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMMsgType child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMMSGTYPE$50, 0);
            if (target == null)
            {
                // 0 when absent, so an explicit 0 needs isSetJMSIBMMsgType to be told apart.
                return 0;
            }
            // getIntValue converts the content to a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMMsgType" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSIBMMsgType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSIBMMSGTYPE$50, 0);
            // XmlInt node or null; a null here is the plain sign of absence.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMMsgType" element
     */
    public boolean isSetJMSIBMMsgType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test independent of the stored number.
            return get_store().count_elements(JMSIBMMSGTYPE$50) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMMsgType" element
     */
    public void setJMSIBMMsgType(int jmsibmMsgType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMMSGTYPE$50, 0);
            if (target == null)
            {
                // Created once and reused by later sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMMSGTYPE$50);
            }
            // For example, setJMSIBMMsgType(8) makes getJMSIBMMsgType return 8.
            target.setIntValue(jmsibmMsgType);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMMsgType" element
     */
    public void xsetJMSIBMMsgType(org.apache.xmlbeans.XmlInt jmsibmMsgType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSIBMMSGTYPE$50, 0);
            if (target == null)
            {
                // XmlInt-typed creation on a miss.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSIBMMSGTYPE$50);
            }
            // Assigns the XmlInt argument's value.
            target.set(jmsibmMsgType);
        }
    }
    
    /**
     * Unsets the "JMSIBMMsgType" element
     */
    public void unsetJMSIBMMsgType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getJMSIBMMsgType returns 0.
            get_store().remove_element(JMSIBMMSGTYPE$50, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMFeedback" element
     */
    public java.lang.String getJMSIBMFeedback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMFeedback child; it is handled as text, not as an int.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMFEEDBACK$52, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Stored text returned unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMFeedback" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMFeedback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMFEEDBACK$52, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMFeedback" element
     */
    public boolean isSetJMSIBMFeedback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists.
            return get_store().count_elements(JMSIBMFEEDBACK$52) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMFeedback" element
     */
    public void setJMSIBMFeedback(java.lang.String jmsibmFeedback)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMFEEDBACK$52, 0);
            if (target == null)
            {
                // Added only on a miss.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMFEEDBACK$52);
            }
            // Replaces the stored text.
            target.setStringValue(jmsibmFeedback);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMFeedback" element
     */
    public void xsetJMSIBMFeedback(org.apache.xmlbeans.XmlString jmsibmFeedback)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMFEEDBACK$52, 0);
            if (target == null)
            {
                // Typed creation when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMFEEDBACK$52);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmFeedback);
        }
    }
    
    /**
     * Unsets the "JMSIBMFeedback" element
     */
    public void unsetJMSIBMFeedback()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMFeedback child.
            get_store().remove_element(JMSIBMFEEDBACK$52, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMPutApplType" element
     */
    public int getJMSIBMPutApplType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMPutApplType child, read as an int.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTAPPLTYPE$54, 0);
            if (target == null)
            {
                // 0 when the element is missing.
                return 0;
            }
            // Converts the content to a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMPutApplType" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSIBMPutApplType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSIBMPUTAPPLTYPE$54, 0);
            // XmlInt node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMPutApplType" element
     */
    public boolean isSetJMSIBMPutApplType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers distinguish a stored 0 from absence.
            return get_store().count_elements(JMSIBMPUTAPPLTYPE$54) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMPutApplType" element
     */
    public void setJMSIBMPutApplType(int jmsibmPutApplType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMPUTAPPLTYPE$54, 0);
            if (target == null)
            {
                // Created once on the first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMPUTAPPLTYPE$54);
            }
            // For example, setJMSIBMPutApplType(11) makes getJMSIBMPutApplType return 11.
            target.setIntValue(jmsibmPutApplType);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMPutApplType" element
     */
    public void xsetJMSIBMPutApplType(org.apache.xmlbeans.XmlInt jmsibmPutApplType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSIBMPUTAPPLTYPE$54, 0);
            if (target == null)
            {
                // XmlInt-typed creation on a miss.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSIBMPUTAPPLTYPE$54);
            }
            // Assigns the XmlInt argument's value.
            target.set(jmsibmPutApplType);
        }
    }
    
    /**
     * Unsets the "JMSIBMPutApplType" element
     */
    public void unsetJMSIBMPutApplType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter returns 0 again.
            get_store().remove_element(JMSIBMPUTAPPLTYPE$54, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMEncoding" element
     */
    public java.lang.String getJMSIBMEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMEncoding child; kept as text, though numeric content could be stored in
            // it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMENCODING$56, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Returns the stored text with no numeric parsing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMEncoding" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMENCODING$56, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMEncoding" element
     */
    public boolean isSetJMSIBMEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(JMSIBMENCODING$56) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMEncoding" element
     */
    public void setJMSIBMEncoding(java.lang.String jmsibmEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMENCODING$56, 0);
            if (target == null)
            {
                // Added only if no element exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMENCODING$56);
            }
            // Stores the string as given.
            target.setStringValue(jmsibmEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMEncoding" element
     */
    public void xsetJMSIBMEncoding(org.apache.xmlbeans.XmlString jmsibmEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMENCODING$56, 0);
            if (target == null)
            {
                // Typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMENCODING$56);
            }
            // Assigns the argument's value.
            target.set(jmsibmEncoding);
        }
    }
    
    /**
     * Unsets the "JMSIBMEncoding" element
     */
    public void unsetJMSIBMEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMEncoding child.
            get_store().remove_element(JMSIBMENCODING$56, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMCharacterSet" element
     */
    public java.lang.String getJMSIBMCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMCharacterSet child, also handled as text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMCHARACTERSET$58, 0);
            if (target == null)
            {
                // Null when the element is missing.
                return null;
            }
            // Text returned unchanged; no charset lookup happens here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMCharacterSet" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMCHARACTERSET$58, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMCharacterSet" element
     */
    public boolean isSetJMSIBMCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists.
            return get_store().count_elements(JMSIBMCHARACTERSET$58) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMCharacterSet" element
     */
    public void setJMSIBMCharacterSet(java.lang.String jmsibmCharacterSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMCHARACTERSET$58, 0);
            if (target == null)
            {
                // Reuses the existing element or adds one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMCHARACTERSET$58);
            }
            // Replaces the stored text.
            target.setStringValue(jmsibmCharacterSet);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMCharacterSet" element
     */
    public void xsetJMSIBMCharacterSet(org.apache.xmlbeans.XmlString jmsibmCharacterSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMCHARACTERSET$58, 0);
            if (target == null)
            {
                // Typed creation when missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMCHARACTERSET$58);
            }
            // Assigns the XmlString argument's value.
            target.set(jmsibmCharacterSet);
        }
    }
    
    /**
     * Unsets the "JMSIBMCharacterSet" element
     */
    public void unsetJMSIBMCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0.
            get_store().remove_element(JMSIBMCHARACTERSET$58, 0);
        }
    }
    
    /**
     * Gets the "JMSIBMLastMsgInGroup" element
     */
    public java.lang.String getJMSIBMLastMsgInGroup()
    {
        // Last accessor group; the same lock, orphan check and index-0 lookup apply as in every
        // group above.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First JMSIBMLastMsgInGroup child; it is kept as a string rather than a boolean.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMLASTMSGINGROUP$60, 0);
            if (target == null)
            {
                // Null when absent, in contrast to getJMSRedelivered, which falls back to false.
                return null;
            }
            // Returns the stored text, so callers must interpret the value themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSIBMLastMsgInGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSIBMLastMsgInGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMLASTMSGINGROUP$60, 0);
            // XmlString node or null.
            return target;
        }
    }
    
    /**
     * True if has "JMSIBMLastMsgInGroup" element
     */
    public boolean isSetJMSIBMLastMsgInGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test.
            return get_store().count_elements(JMSIBMLASTMSGINGROUP$60) != 0;
        }
    }
    
    /**
     * Sets the "JMSIBMLastMsgInGroup" element
     */
    public void setJMSIBMLastMsgInGroup(java.lang.String jmsibmLastMsgInGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSIBMLASTMSGINGROUP$60, 0);
            if (target == null)
            {
                // Added only when the lookup finds none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSIBMLASTMSGINGROUP$60);
            }
            // Writes the given string into the single element.
            target.setStringValue(jmsibmLastMsgInGroup);
        }
    }
    
    /**
     * Sets (as xml) the "JMSIBMLastMsgInGroup" element
     */
    public void xsetJMSIBMLastMsgInGroup(org.apache.xmlbeans.XmlString jmsibmLastMsgInGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSIBMLASTMSGINGROUP$60, 0);
            if (target == null)
            {
                // XmlString-typed creation on a miss.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSIBMLASTMSGINGROUP$60);
            }
            // Assigns the argument's value to the element found or created above.
            target.set(jmsibmLastMsgInGroup);
        }
    }
    
    /**
     * Unsets the "JMSIBMLastMsgInGroup" element
     */
    public void unsetJMSIBMLastMsgInGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JMSIBMLastMsgInGroup child; the getter then returns null if no
            // other copy remains.
            get_store().remove_element(JMSIBMLASTMSGINGROUP$60, 0);
        }
    }
}
