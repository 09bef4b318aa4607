/*
 * XML Type:  MQRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/mq
 * Java type: com.bea.wli.sb.transports.mq.MQRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.mq.impl;
/**
 * An XML MQRequestHeaders(@http://www.bea.com/wli/sb/transports/mq).
 *
 * This is a complex type.
 */
public class MQRequestHeadersImpl extends com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl implements com.bea.wli.sb.transports.mq.MQRequestHeaders
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the resolved schema type, which is passed up to RequestHeadersXMLImpl. No header
     * value is held in a Java field; each lives as a child element read and written through
     * get_store().
     */
    public MQRequestHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the header elements, one per header. Every accessor for a header locates
     * its element by that name only, so an element with the right local name in another namespace
     * is invisible to them.
     */
    private static final javax.xml.namespace.QName ACCOUNTINGTOKEN$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "AccountingToken");
    private static final javax.xml.namespace.QName APPLICATIONIDDATA$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "ApplicationIdData");
    private static final javax.xml.namespace.QName APPLICATIONORIGINDATA$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "ApplicationOriginData");
    private static final javax.xml.namespace.QName BACKOUTCOUNT$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "BackoutCount");
    private static final javax.xml.namespace.QName CHARACTERSET$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "CharacterSet");
    private static final javax.xml.namespace.QName CORRELATIONID$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "CorrelationId");
    private static final javax.xml.namespace.QName ENCODING$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Encoding");
    private static final javax.xml.namespace.QName EXPIRY$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Expiry");
    private static final javax.xml.namespace.QName FEEDBACK$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Feedback");
    private static final javax.xml.namespace.QName FORMAT$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Format");
    private static final javax.xml.namespace.QName GROUPID$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "GroupId");
    private static final javax.xml.namespace.QName MESSAGEFLAGS$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "MessageFlags");
    private static final javax.xml.namespace.QName MESSAGEID$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "MessageId");
    private static final javax.xml.namespace.QName MESSAGESEQUENCENUMBER$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "MessageSequenceNumber");
    private static final javax.xml.namespace.QName MESSAGETYPE$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "MessageType");
    private static final javax.xml.namespace.QName OFFSET$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Offset");
    private static final javax.xml.namespace.QName ORIGINALLENGTH$32 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "OriginalLength");
    private static final javax.xml.namespace.QName PERSISTENCE$34 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Persistence");
    private static final javax.xml.namespace.QName PRIORITY$36 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Priority");
    private static final javax.xml.namespace.QName PUTAPPLICATIONNAME$38 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "PutApplicationName");
    private static final javax.xml.namespace.QName PUTAPPLICATIONTYPE$40 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "PutApplicationType");
    private static final javax.xml.namespace.QName PUTDATETIME$42 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "PutDateTime");
    private static final javax.xml.namespace.QName REPLYTOQUEUENAME$44 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "ReplyToQueueName");
    private static final javax.xml.namespace.QName REPLYTOQUEUEMANAGERNAME$46 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "ReplyToQueueManagerName");
    private static final javax.xml.namespace.QName REPORT$48 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Report");
    private static final javax.xml.namespace.QName USERID$50 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "UserId");
    private static final javax.xml.namespace.QName VERSION$52 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "Version");
    /**
     * The last name in the set. Like the others it maps to a child that all of its accessors read
     * or write at index 0.
     */
    private static final javax.xml.namespace.QName RFH2HEADERS$54 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "RFH2Headers");
    
    
    /**
     * Gets the "AccountingToken" element
     */
    public java.lang.String getAccountingToken()
    {
        // Everything runs under the document's lock from monitor(). check_orphaned then rejects
        // use of this object once it has been disconnected from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is read, so any further AccountingToken elements in a parsed document
            // are ignored here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
            if (target == null)
            {
                // Null signals an absent header; a String getter has no other way to report
                // absence.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountingToken" element
     */
    public org.apache.xmlbeans.XmlString xgetAccountingToken()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
            // Returns the element object itself, or null when absent. Setting a value on the
            // returned XmlString changes this header directly.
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
            // True when at least one AccountingToken element exists. This tests presence without
            // reading the value.
            return get_store().count_elements(ACCOUNTINGTOKEN$0) != 0;
        }
    }
    
    /**
     * Sets the "AccountingToken" element
     */
    public void setAccountingToken(java.lang.String accountingToken)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup and the optional add share one lock, so two threads setting at once
            // cannot both find no element and each add one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
            if (target == null)
            {
                // Reached only on first use; afterwards the existing element is overwritten. For
                // example, setAccountingToken("a") then setAccountingToken("b") leaves one element
                // holding b.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCOUNTINGTOKEN$0);
            }
            target.setStringValue(accountingToken);
        }
    }
    
    /**
     * Sets (as xml) the "AccountingToken" element
     */
    public void xsetAccountingToken(org.apache.xmlbeans.XmlString accountingToken)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
            if (target == null)
            {
                // Same create-on-first-use rule as setAccountingToken, so xsetAccountingToken
                // works on a header object that has no AccountingToken yet.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCOUNTINGTOKEN$0);
            }
            // The given XmlString supplies the value for the element that was found or added just
            // above.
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
            // Removes index 0 only. With a single element, getAccountingToken returns null
            // afterwards.
            get_store().remove_element(ACCOUNTINGTOKEN$0, 0);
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
            // Finds the first ApplicationIdData element by APPLICATIONIDDATA$2, or null when none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
            if (target == null)
            {
                // Absence gives null, the same convention as every String header in this class.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
            // Null when absent, so callers need their own null check before using the XmlString.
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
            // True once setApplicationIdData or xsetApplicationIdData has run, until
            // unsetApplicationIdData removes a single element.
            return get_store().count_elements(APPLICATIONIDDATA$2) != 0;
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
            // Looks for the existing element first, so a second set overwrites it instead of
            // adding a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
            if (target == null)
            {
                // Runs on the first call only. It adds the ApplicationIdData element that the
                // following line then fills.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATIONIDDATA$2);
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
            if (target == null)
            {
                // xset follows the same find-or-add order; skipping the find would add a new
                // element on every call.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(APPLICATIONIDDATA$2);
            }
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
            // Removes the first ApplicationIdData. isSetApplicationIdData turns false when that
            // was the only one.
            get_store().remove_element(APPLICATIONIDDATA$2, 0);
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
            // Reads the first ApplicationOriginData element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
            if (target == null)
            {
                // Absence gives null rather than a value, so a missing header and a stored one
                // stay distinguishable.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
            // The XmlString form is for callers that work with the XML value rather than a Java
            // String. It is null when the element is missing.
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
            // Compares against zero, not one, so duplicates from parsed input still count as set.
            return get_store().count_elements(APPLICATIONORIGINDATA$4) != 0;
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
            // Find first and add only if missing, all under the same lock, so a single element is
            // kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATIONORIGINDATA$4);
            }
            // Overwrites the text of the element that was found or just added.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
            if (target == null)
            {
                // Adds the element on first use, so the assignment below always has a target.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(APPLICATIONORIGINDATA$4);
            }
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
            // Removal is by position 0; any later ApplicationOriginData elements stay.
            get_store().remove_element(APPLICATIONORIGINDATA$4, 0);
        }
    }
    
    /**
     * Gets the "BackoutCount" element
     */
    public int getBackoutCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Integer headers use the same single-element lookup as the String ones; only the
            // conversion on return differs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BACKOUTCOUNT$6, 0);
            if (target == null)
            {
                // An absent BackoutCount reads as 0, the same value a stored 0 gives.
                // isSetBackoutCount tells the two apart.
                return 0;
            }
            // Converts the element's text with getIntValue.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "BackoutCount" element
     */
    public org.apache.xmlbeans.XmlInt xgetBackoutCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BACKOUTCOUNT$6, 0);
            // Returns null, not 0, when BackoutCount is missing, so one call is enough to see
            // absence.
            return target;
        }
    }
    
    /**
     * True if has "BackoutCount" element
     */
    public boolean isSetBackoutCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False after unsetBackoutCount, even though getBackoutCount still returns a number
            // (0).
            return get_store().count_elements(BACKOUTCOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "BackoutCount" element
     */
    public void setBackoutCount(int backoutCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Worked example: setBackoutCount(3) on headers without the element adds it holding 3.
            // A later setBackoutCount(4) finds that same element and overwrites it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BACKOUTCOUNT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BACKOUTCOUNT$6);
            }
            // The int is written as given; no range check happens in this class.
            target.setIntValue(backoutCount);
        }
    }
    
    /**
     * Sets (as xml) the "BackoutCount" element
     */
    public void xsetBackoutCount(org.apache.xmlbeans.XmlInt backoutCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BACKOUTCOUNT$6, 0);
            if (target == null)
            {
                // Adds the element on first use, so xsetBackoutCount never needs a prior
                // setBackoutCount.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(BACKOUTCOUNT$6);
            }
            target.set(backoutCount);
        }
    }
    
    /**
     * Unsets the "BackoutCount" element
     */
    public void unsetBackoutCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBackoutCount returns 0 again and isSetBackoutCount returns false.
            get_store().remove_element(BACKOUTCOUNT$6, 0);
        }
    }
    
    /**
     * Gets the "CharacterSet" element
     */
    public int getCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first CharacterSet element, or null; the null case becomes 0 just below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHARACTERSET$8, 0);
            if (target == null)
            {
                // A missing CharacterSet and a stored 0 both read as 0 here.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "CharacterSet" element
     */
    public org.apache.xmlbeans.XmlInt xgetCharacterSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CHARACTERSET$8, 0);
            // Returns null when the element is absent, so callers can separate missing from 0
            // without calling isSetCharacterSet.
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
            // Count-based presence test, which is true for a stored 0 as well.
            return get_store().count_elements(CHARACTERSET$8) != 0;
        }
    }
    
    /**
     * Sets the "CharacterSet" element
     */
    public void setCharacterSet(int characterSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing CharacterSet, so this setter keeps at most one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHARACTERSET$8, 0);
            if (target == null)
            {
                // Added only when the lookup above found nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHARACTERSET$8);
            }
            // For example, setCharacterSet(0) makes isSetCharacterSet true, even though
            // getCharacterSet returns the same 0 as when the element is absent.
            target.setIntValue(characterSet);
        }
    }
    
    /**
     * Sets (as xml) the "CharacterSet" element
     */
    public void xsetCharacterSet(org.apache.xmlbeans.XmlInt characterSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CHARACTERSET$8, 0);
            if (target == null)
            {
                // Same add-if-missing step as in setCharacterSet.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(CHARACTERSET$8);
            }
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
            // Removes index 0 only. With a single element, the header then reads as 0 and counts
            // as unset.
            get_store().remove_element(CHARACTERSET$8, 0);
        }
    }
    
    /**
     * Gets the "CorrelationId" element
     */
    public java.lang.String getCorrelationId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CorrelationId; all the String getters share this find-at-index-0
            // step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CORRELATIONID$10, 0);
            if (target == null)
            {
                // A missing CorrelationId gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CORRELATIONID$10, 0);
            // Returns the element object or null; no default value is substituted.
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
            // Presence check that does not depend on the stored value.
            return get_store().count_elements(CORRELATIONID$10) != 0;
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
            // Looking up before adding keeps one CorrelationId: after two sets the count is still
            // 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CORRELATIONID$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CORRELATIONID$10);
            }
            // Writes the new text into the element that was found or created above.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CORRELATIONID$10, 0);
            if (target == null)
            {
                // Same first-use add as the String setter, keeping xset and set on a single
                // element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CORRELATIONID$10);
            }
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
            // Removes the first CorrelationId. getCorrelationId is then null if it was the only
            // one.
            get_store().remove_element(CORRELATIONID$10, 0);
        }
    }
    
    /**
     * Gets the "Encoding" element
     */
    public int getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Encoding element under the lock held since the method began.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$12, 0);
            if (target == null)
            {
                // A missing Encoding reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Encoding" element
     */
    public org.apache.xmlbeans.XmlInt xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ENCODING$12, 0);
            // Null, rather than 0, signals a missing Encoding.
            return target;
        }
    }
    
    /**
     * True if has "Encoding" element
     */
    public boolean isSetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes a stored 0 from an absent Encoding, which getEncoding cannot do.
            return get_store().count_elements(ENCODING$12) != 0;
        }
    }
    
    /**
     * Sets the "Encoding" element
     */
    public void setEncoding(int encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setEncoding(12) adds Encoding holding 12 the first time. setEncoding(15) then
            // replaces it, so there is still one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$12, 0);
            if (target == null)
            {
                // Added only if no Encoding exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENCODING$12);
            }
            target.setIntValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "Encoding" element
     */
    public void xsetEncoding(org.apache.xmlbeans.XmlInt encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ENCODING$12, 0);
            if (target == null)
            {
                // xsetEncoding also creates the element when missing, so it can be called first.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ENCODING$12);
            }
            target.set(encoding);
        }
    }
    
    /**
     * Unsets the "Encoding" element
     */
    public void unsetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; getEncoding falls back to 0 afterwards.
            get_store().remove_element(ENCODING$12, 0);
        }
    }
    
    /**
     * Gets the "Expiry" element
     */
    public int getExpiry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Expiry element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRY$14, 0);
            if (target == null)
            {
                // An absent Expiry reads as 0, so a value of 0 alone does not tell whether Expiry
                // was ever set.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Expiry" element
     */
    public org.apache.xmlbeans.XmlInt xgetExpiry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(EXPIRY$14, 0);
            // Unlike getExpiry, this returns null for a missing Expiry.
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
            // Use this before getExpiry when 0 and absent must be treated differently.
            return get_store().count_elements(EXPIRY$14) != 0;
        }
    }
    
    /**
     * Sets the "Expiry" element
     */
    public void setExpiry(int expiry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing Expiry: setExpiry(40) followed by setExpiry(10) leaves one
            // element holding 10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRY$14, 0);
            if (target == null)
            {
                // First-use add; later calls skip it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRY$14);
            }
            target.setIntValue(expiry);
        }
    }
    
    /**
     * Sets (as xml) the "Expiry" element
     */
    public void xsetExpiry(org.apache.xmlbeans.XmlInt expiry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(EXPIRY$14, 0);
            if (target == null)
            {
                // Same add-if-missing rule as setExpiry.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(EXPIRY$14);
            }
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
            // Index 0 only. With a single element, isSetExpiry becomes false and getExpiry returns
            // 0.
            get_store().remove_element(EXPIRY$14, 0);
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
            // Finds the first Feedback element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEEDBACK$16, 0);
            if (target == null)
            {
                // A missing Feedback reads as 0.
                return 0;
            }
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FEEDBACK$16, 0);
            // The XmlInt form is null, not 0, when Feedback is missing.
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
            // True for any count above zero, including a Feedback that holds 0.
            return get_store().count_elements(FEEDBACK$16) != 0;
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
            // Find before add, under one lock, so concurrent setters cannot create two Feedback
            // elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEEDBACK$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEEDBACK$16);
            }
            // For example, setFeedback(8) stores 8, and getFeedback returns 8 until it is
            // overwritten or unset.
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FEEDBACK$16, 0);
            if (target == null)
            {
                // Created on first use, so the assignment below always has an element.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(FEEDBACK$16);
            }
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
            // Removes the first Feedback only.
            get_store().remove_element(FEEDBACK$16, 0);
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
            // Reads the first Format element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORMAT$18, 0);
            if (target == null)
            {
                // A missing Format gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FORMAT$18, 0);
            // Returns the element object; setting a value on it edits this header's Format
            // directly.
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
            // True when at least one Format element exists.
            return get_store().count_elements(FORMAT$18) != 0;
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
            // Finding first means a second setFormat replaces the text instead of adding another
            // Format.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORMAT$18, 0);
            if (target == null)
            {
                // Adds Format the first time it is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORMAT$18);
            }
            // The string is stored as given.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FORMAT$18, 0);
            if (target == null)
            {
                // Same find-or-add order as setFormat.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FORMAT$18);
            }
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
            // Removes index 0; getFormat returns null afterwards when there was one element.
            get_store().remove_element(FORMAT$18, 0);
        }
    }
    
    /**
     * Gets the "GroupId" element
     */
    public java.lang.String getGroupId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first GroupId element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPID$20, 0);
            if (target == null)
            {
                // A missing GroupId gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPID$20, 0);
            // Null when GroupId is absent; no empty XmlString is created on read.
            return target;
        }
    }
    
    /**
     * True if has "GroupId" element
     */
    public boolean isSetGroupId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test without reading the value.
            return get_store().count_elements(GROUPID$20) != 0;
        }
    }
    
    /**
     * Sets the "GroupId" element
     */
    public void setGroupId(java.lang.String groupId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, so repeated setGroupId calls keep one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPID$20, 0);
            if (target == null)
            {
                // Reached only when no GroupId exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPID$20);
            }
            // Replaces the text of the single GroupId element.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUPID$20, 0);
            if (target == null)
            {
                // First-use add for the XmlString setter.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GROUPID$20);
            }
            target.set(groupId);
        }
    }
    
    /**
     * Unsets the "GroupId" element
     */
    public void unsetGroupId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GroupId.
            get_store().remove_element(GROUPID$20, 0);
        }
    }
    
    /**
     * Gets the "MessageFlags" element
     */
    public int getMessageFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first MessageFlags element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEFLAGS$22, 0);
            if (target == null)
            {
                // Absent MessageFlags reads as 0, the same as a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessageFlags" element
     */
    public org.apache.xmlbeans.XmlInt xgetMessageFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGEFLAGS$22, 0);
            // Null when MessageFlags is missing, which getMessageFlags cannot report.
            return target;
        }
    }
    
    /**
     * True if has "MessageFlags" element
     */
    public boolean isSetMessageFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells a stored 0 apart from an absent MessageFlags.
            return get_store().count_elements(MESSAGEFLAGS$22) != 0;
        }
    }
    
    /**
     * Sets the "MessageFlags" element
     */
    public void setMessageFlags(int messageFlags)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup keeps a single element: setMessageFlags(1) then setMessageFlags(3) leaves
            // one element holding 3.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEFLAGS$22, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEFLAGS$22);
            }
            // The whole int replaces the previous value; no bits are combined with the old one.
            target.setIntValue(messageFlags);
        }
    }
    
    /**
     * Sets (as xml) the "MessageFlags" element
     */
    public void xsetMessageFlags(org.apache.xmlbeans.XmlInt messageFlags)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGEFLAGS$22, 0);
            if (target == null)
            {
                // Same add-if-missing step as setMessageFlags.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MESSAGEFLAGS$22);
            }
            target.set(messageFlags);
        }
    }
    
    /**
     * Unsets the "MessageFlags" element
     */
    public void unsetMessageFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, after which getMessageFlags returns 0.
            get_store().remove_element(MESSAGEFLAGS$22, 0);
        }
    }
    
    /**
     * Gets the "MessageId" element
     */
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first MessageId element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$24, 0);
            if (target == null)
            {
                // A missing MessageId gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$24, 0);
            // Returns the element object or null, without any default.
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
            // True when at least one MessageId exists.
            return get_store().count_elements(MESSAGEID$24) != 0;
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
            // Finding first means that setting MessageId again overwrites rather than duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$24, 0);
            if (target == null)
            {
                // Adds MessageId the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEID$24);
            }
            // The string is stored as given.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$24, 0);
            if (target == null)
            {
                // xsetMessageId also creates the element when it is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEID$24);
            }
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
            // Removes the first MessageId.
            get_store().remove_element(MESSAGEID$24, 0);
        }
    }
    
    /**
     * Gets the "MessageSequenceNumber" element
     */
    public int getMessageSequenceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first MessageSequenceNumber element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
            if (target == null)
            {
                // A missing MessageSequenceNumber reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessageSequenceNumber" element
     */
    public org.apache.xmlbeans.XmlInt xgetMessageSequenceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
            // Null, not 0, when the element is absent.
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
            // Use this to tell a stored 0 from an absent MessageSequenceNumber.
            return get_store().count_elements(MESSAGESEQUENCENUMBER$26) != 0;
        }
    }
    
    /**
     * Sets the "MessageSequenceNumber" element
     */
    public void setMessageSequenceNumber(int messageSequenceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setMessageSequenceNumber(2) adds the element holding 2; setMessageSequenceNumber(3)
            // then overwrites the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESEQUENCENUMBER$26);
            }
            // No check against other headers happens here; the value is stored as given.
            target.setIntValue(messageSequenceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "MessageSequenceNumber" element
     */
    public void xsetMessageSequenceNumber(org.apache.xmlbeans.XmlInt messageSequenceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
            if (target == null)
            {
                // Same find-or-add order as setMessageSequenceNumber.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MESSAGESEQUENCENUMBER$26);
            }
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
            // Removes index 0; the getter then falls back to 0.
            get_store().remove_element(MESSAGESEQUENCENUMBER$26, 0);
        }
    }
    
    /**
     * Gets the "MessageType" element
     */
    public int getMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first MessageType element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$28, 0);
            if (target == null)
            {
                // A missing MessageType reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessageType" element
     */
    public org.apache.xmlbeans.XmlInt xgetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGETYPE$28, 0);
            // Null when MessageType is missing.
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
            // Presence test that is independent of the stored number.
            return get_store().count_elements(MESSAGETYPE$28) != 0;
        }
    }
    
    /**
     * Sets the "MessageType" element
     */
    public void setMessageType(int messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses any existing MessageType, so the count never exceeds one through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$28, 0);
            if (target == null)
            {
                // Added only when the lookup found nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETYPE$28);
            }
            // For example, setMessageType(4) stores 4, and getMessageType returns 4 from then on.
            target.setIntValue(messageType);
        }
    }
    
    /**
     * Sets (as xml) the "MessageType" element
     */
    public void xsetMessageType(org.apache.xmlbeans.XmlInt messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGETYPE$28, 0);
            if (target == null)
            {
                // First-use add for the XmlInt setter.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MESSAGETYPE$28);
            }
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
            // Removes the first MessageType.
            get_store().remove_element(MESSAGETYPE$28, 0);
        }
    }
    
    /**
     * Gets the "Offset" element
     */
    public int getOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Offset element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OFFSET$30, 0);
            if (target == null)
            {
                // A missing Offset reads as 0, which is also a plausible stored value, so check
                // isSetOffset when it matters.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Offset" element
     */
    public org.apache.xmlbeans.XmlInt xgetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(OFFSET$30, 0);
            // Null when Offset is absent.
            return target;
        }
    }
    
    /**
     * True if has "Offset" element
     */
    public boolean isSetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any stored Offset, including 0.
            return get_store().count_elements(OFFSET$30) != 0;
        }
    }
    
    /**
     * Sets the "Offset" element
     */
    public void setOffset(int offset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setOffset(100) then setOffset(200) leaves one Offset holding 200.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OFFSET$30, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OFFSET$30);
            }
            // The value is written as given; a negative int is not rejected here.
            target.setIntValue(offset);
        }
    }
    
    /**
     * Sets (as xml) the "Offset" element
     */
    public void xsetOffset(org.apache.xmlbeans.XmlInt offset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(OFFSET$30, 0);
            if (target == null)
            {
                // Same add-if-missing rule as setOffset.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(OFFSET$30);
            }
            target.set(offset);
        }
    }
    
    /**
     * Unsets the "Offset" element
     */
    public void unsetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; getOffset then returns 0.
            get_store().remove_element(OFFSET$30, 0);
        }
    }
    
    /**
     * Gets the "OriginalLength" element
     */
    public int getOriginalLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first OriginalLength element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALLENGTH$32, 0);
            if (target == null)
            {
                // A missing OriginalLength reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginalLength" element
     */
    public org.apache.xmlbeans.XmlInt xgetOriginalLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ORIGINALLENGTH$32, 0);
            // Null rather than 0 when OriginalLength is missing.
            return target;
        }
    }
    
    /**
     * True if has "OriginalLength" element
     */
    public boolean isSetOriginalLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Separates a stored 0 from an absent OriginalLength.
            return get_store().count_elements(ORIGINALLENGTH$32) != 0;
        }
    }
    
    /**
     * Sets the "OriginalLength" element
     */
    public void setOriginalLength(int originalLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add keeps one OriginalLength element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALLENGTH$32, 0);
            if (target == null)
            {
                // Reached only on first use.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINALLENGTH$32);
            }
            // Writes the int into the single OriginalLength element.
            target.setIntValue(originalLength);
        }
    }
    
    /**
     * Sets (as xml) the "OriginalLength" element
     */
    public void xsetOriginalLength(org.apache.xmlbeans.XmlInt originalLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ORIGINALLENGTH$32, 0);
            if (target == null)
            {
                // xsetOriginalLength also creates the element when it is missing.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ORIGINALLENGTH$32);
            }
            target.set(originalLength);
        }
    }
    
    /**
     * Unsets the "OriginalLength" element
     */
    public void unsetOriginalLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OriginalLength.
            get_store().remove_element(ORIGINALLENGTH$32, 0);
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
            // Persistence is handled as a String, not an int, so no numeric conversion happens in
            // its getter or setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENCE$34, 0);
            if (target == null)
            {
                // A missing Persistence gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENCE$34, 0);
            // Returns the element object or null.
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
            // True when at least one Persistence element exists.
            return get_store().count_elements(PERSISTENCE$34) != 0;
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
            // Finding first keeps one Persistence element across repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSISTENCE$34, 0);
            if (target == null)
            {
                // Adds Persistence the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSISTENCE$34);
            }
            // The text is stored exactly as passed; no allowed-value check happens here.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSISTENCE$34, 0);
            if (target == null)
            {
                // Same find-or-add order for the XmlString form.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSISTENCE$34);
            }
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
            // Removes the first Persistence; getPersistence returns null afterwards if it was the
            // only one.
            get_store().remove_element(PERSISTENCE$34, 0);
        }
    }
    
    /**
     * Gets the "Priority" element
     */
    public int getPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Priority element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$36, 0);
            if (target == null)
            {
                // A missing Priority reads as 0, indistinguishable from a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Priority" element
     */
    public org.apache.xmlbeans.XmlInt xgetPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$36, 0);
            // Null when Priority is absent.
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
            // Use this to know whether Priority was set at all.
            return get_store().count_elements(PRIORITY$36) != 0;
        }
    }
    
    /**
     * Sets the "Priority" element
     */
    public void setPriority(int priority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setPriority(5) adds Priority holding 5; setPriority(7) then overwrites that same
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$36, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIORITY$36);
            }
            // No range check is applied; any int is stored.
            target.setIntValue(priority);
        }
    }
    
    /**
     * Sets (as xml) the "Priority" element
     */
    public void xsetPriority(org.apache.xmlbeans.XmlInt priority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$36, 0);
            if (target == null)
            {
                // Same add-if-missing step as setPriority.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PRIORITY$36);
            }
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
            // Removes index 0, after which getPriority returns 0.
            get_store().remove_element(PRIORITY$36, 0);
        }
    }
    
    /**
     * Gets the "PutApplicationName" element
     */
    public java.lang.String getPutApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first PutApplicationName element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
            if (target == null)
            {
                // A missing PutApplicationName gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PutApplicationName" element
     */
    public org.apache.xmlbeans.XmlString xgetPutApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
            // Returns the element object or null.
            return target;
        }
    }
    
    /**
     * True if has "PutApplicationName" element
     */
    public boolean isSetPutApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test without reading the name.
            return get_store().count_elements(PUTAPPLICATIONNAME$38) != 0;
        }
    }
    
    /**
     * Sets the "PutApplicationName" element
     */
    public void setPutApplicationName(java.lang.String putApplicationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add, so the name is replaced rather than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
            if (target == null)
            {
                // Added the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTAPPLICATIONNAME$38);
            }
            // The string is stored as given; no length limit is applied here.
            target.setStringValue(putApplicationName);
        }
    }
    
    /**
     * Sets (as xml) the "PutApplicationName" element
     */
    public void xsetPutApplicationName(org.apache.xmlbeans.XmlString putApplicationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
            if (target == null)
            {
                // xset creates the element when it is missing, just like set.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUTAPPLICATIONNAME$38);
            }
            target.set(putApplicationName);
        }
    }
    
    /**
     * Unsets the "PutApplicationName" element
     */
    public void unsetPutApplicationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PutApplicationName.
            get_store().remove_element(PUTAPPLICATIONNAME$38, 0);
        }
    }
    
    /**
     * Gets the "PutApplicationType" element
     */
    public int getPutApplicationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first PutApplicationType element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
            if (target == null)
            {
                // A missing PutApplicationType reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "PutApplicationType" element
     */
    public org.apache.xmlbeans.XmlInt xgetPutApplicationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
            // Null when PutApplicationType is missing.
            return target;
        }
    }
    
    /**
     * True if has "PutApplicationType" element
     */
    public boolean isSetPutApplicationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells a stored 0 apart from absence.
            return get_store().count_elements(PUTAPPLICATIONTYPE$40) != 0;
        }
    }
    
    /**
     * Sets the "PutApplicationType" element
     */
    public void setPutApplicationType(int putApplicationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setPutApplicationType(6) then setPutApplicationType(11) leaves one element holding
            // 11.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTAPPLICATIONTYPE$40);
            }
            // Writes the int into the single element.
            target.setIntValue(putApplicationType);
        }
    }
    
    /**
     * Sets (as xml) the "PutApplicationType" element
     */
    public void xsetPutApplicationType(org.apache.xmlbeans.XmlInt putApplicationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
            if (target == null)
            {
                // Same find-or-add order as the int setter.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PUTAPPLICATIONTYPE$40);
            }
            target.set(putApplicationType);
        }
    }
    
    /**
     * Unsets the "PutApplicationType" element
     */
    public void unsetPutApplicationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; the getter then falls back to 0.
            get_store().remove_element(PUTAPPLICATIONTYPE$40, 0);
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
            // PutDateTime is held as an XmlString, so its text is kept as given and is not parsed
            // as a date here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTDATETIME$42, 0);
            if (target == null)
            {
                // A missing PutDateTime gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTDATETIME$42, 0);
            // Returns the element object or null.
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
            // True when at least one PutDateTime exists.
            return get_store().count_elements(PUTDATETIME$42) != 0;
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
            // Find before add keeps one PutDateTime element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PUTDATETIME$42, 0);
            if (target == null)
            {
                // Added the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PUTDATETIME$42);
            }
            // Stores the text unchanged; no date format is enforced in this class.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PUTDATETIME$42, 0);
            if (target == null)
            {
                // Same first-use add for the XmlString setter.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PUTDATETIME$42);
            }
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
            // Removes the first PutDateTime.
            get_store().remove_element(PUTDATETIME$42, 0);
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
            // Reads the first ReplyToQueueName element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
            if (target == null)
            {
                // A missing ReplyToQueueName gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
            // Returns the element object or null.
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
            // Presence test that does not read the name.
            return get_store().count_elements(REPLYTOQUEUENAME$44) != 0;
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
            // Find first, so setting the name again replaces it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTOQUEUENAME$44);
            }
            // The name is stored as given.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
            if (target == null)
            {
                // xset also creates the element on first use.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTOQUEUENAME$44);
            }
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
            // Removes the first ReplyToQueueName. ReplyToQueueManagerName is a separate element
            // and is left untouched.
            get_store().remove_element(REPLYTOQUEUENAME$44, 0);
        }
    }
    
    /**
     * Gets the "ReplyToQueueManagerName" element
     */
    public java.lang.String getReplyToQueueManagerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ReplyToQueueManagerName element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
            if (target == null)
            {
                // A missing ReplyToQueueManagerName gives null, independent of ReplyToQueueName.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReplyToQueueManagerName" element
     */
    public org.apache.xmlbeans.XmlString xgetReplyToQueueManagerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
            // Returns the element object or null.
            return target;
        }
    }
    
    /**
     * True if has "ReplyToQueueManagerName" element
     */
    public boolean isSetReplyToQueueManagerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ReplyToQueueManagerName exists.
            return get_store().count_elements(REPLYTOQUEUEMANAGERNAME$46) != 0;
        }
    }
    
    /**
     * Sets the "ReplyToQueueManagerName" element
     */
    public void setReplyToQueueManagerName(java.lang.String replyToQueueManagerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add keeps one element through repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPLYTOQUEUEMANAGERNAME$46);
            }
            // The text is stored as given.
            target.setStringValue(replyToQueueManagerName);
        }
    }
    
    /**
     * Sets (as xml) the "ReplyToQueueManagerName" element
     */
    public void xsetReplyToQueueManagerName(org.apache.xmlbeans.XmlString replyToQueueManagerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
            if (target == null)
            {
                // Same find-or-add order for the XmlString form.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REPLYTOQUEUEMANAGERNAME$46);
            }
            target.set(replyToQueueManagerName);
        }
    }
    
    /**
     * Unsets the "ReplyToQueueManagerName" element
     */
    public void unsetReplyToQueueManagerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReplyToQueueManagerName.
            get_store().remove_element(REPLYTOQUEUEMANAGERNAME$46, 0);
        }
    }
    
    /**
     * Gets the "Report" element
     */
    public int getReport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Report element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPORT$48, 0);
            if (target == null)
            {
                // A missing Report reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Report" element
     */
    public org.apache.xmlbeans.XmlInt xgetReport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(REPORT$48, 0);
            // Null when Report is missing.
            return target;
        }
    }
    
    /**
     * True if has "Report" element
     */
    public boolean isSetReport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Separates a stored 0 from an absent Report.
            return get_store().count_elements(REPORT$48) != 0;
        }
    }
    
    /**
     * Sets the "Report" element
     */
    public void setReport(int report)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setReport(2) then setReport(9) leaves one Report holding 9; the old value is
            // replaced, not merged.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REPORT$48, 0);
            if (target == null)
            {
                // Added the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REPORT$48);
            }
            // Writes the whole int as the new value.
            target.setIntValue(report);
        }
    }
    
    /**
     * Sets (as xml) the "Report" element
     */
    public void xsetReport(org.apache.xmlbeans.XmlInt report)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(REPORT$48, 0);
            if (target == null)
            {
                // xsetReport also creates the element when it is missing.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(REPORT$48);
            }
            target.set(report);
        }
    }
    
    /**
     * Unsets the "Report" element
     */
    public void unsetReport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; getReport then returns 0.
            get_store().remove_element(REPORT$48, 0);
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
            // Reads the first UserId element only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$50, 0);
            if (target == null)
            {
                // A missing UserId gives null.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$50, 0);
            // Returns the element object or null.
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
            // Presence test that does not read the value.
            return get_store().count_elements(USERID$50) != 0;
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
            // Find first, so a later setUserId replaces the stored text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERID$50, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERID$50);
            }
            // The text is stored as given.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERID$50, 0);
            if (target == null)
            {
                // Same first-use add for the XmlString setter.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERID$50);
            }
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
            // Removes the first UserId.
            get_store().remove_element(USERID$50, 0);
        }
    }
    
    /**
     * Gets the "Version" element
     */
    public int getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Version element, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$52, 0);
            if (target == null)
            {
                // A missing Version reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Version" element
     */
    public org.apache.xmlbeans.XmlInt xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(VERSION$52, 0);
            // Null when Version is absent.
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
            // Use this to tell whether Version was set, because 0 is also what getVersion returns
            // when it is absent.
            return get_store().count_elements(VERSION$52) != 0;
        }
    }
    
    /**
     * Sets the "Version" element
     */
    public void setVersion(int version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setVersion(1) adds the element; setVersion(2) then overwrites that same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$52, 0);
            if (target == null)
            {
                // First-use add only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSION$52);
            }
            // The int is stored as given.
            target.setIntValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "Version" element
     */
    public void xsetVersion(org.apache.xmlbeans.XmlInt version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(VERSION$52, 0);
            if (target == null)
            {
                // Same add-if-missing step as setVersion.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(VERSION$52);
            }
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
            // Removes index 0; the getter then falls back to 0.
            get_store().remove_element(VERSION$52, 0);
        }
    }
    
    /**
     * Gets the "RFH2Headers" element
     */
    public java.lang.String getRFH2Headers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The whole RFH2Headers content is a single String value taken from the first
            // RFH2Headers element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RFH2HEADERS$54, 0);
            if (target == null)
            {
                // A missing RFH2Headers gives null.
                return null;
            }
            // The text is returned as one string; no splitting into separate headers happens in
            // this class.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RFH2Headers" element
     */
    public org.apache.xmlbeans.XmlString xgetRFH2Headers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RFH2HEADERS$54, 0);
            // Returns the element object or null.
            return target;
        }
    }
    
    /**
     * True if has "RFH2Headers" element
     */
    public boolean isSetRFH2Headers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RFH2Headers element exists.
            return get_store().count_elements(RFH2HEADERS$54) != 0;
        }
    }
    
    /**
     * Sets the "RFH2Headers" element
     */
    public void setRFH2Headers(java.lang.String rfh2Headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add, so a second set replaces the whole string instead of adding another
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RFH2HEADERS$54, 0);
            if (target == null)
            {
                // Added the first time only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RFH2HEADERS$54);
            }
            // Replaces the previous content entirely; nothing is appended to it.
            target.setStringValue(rfh2Headers);
        }
    }
    
    /**
     * Sets (as xml) the "RFH2Headers" element
     */
    public void xsetRFH2Headers(org.apache.xmlbeans.XmlString rfh2Headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RFH2HEADERS$54, 0);
            if (target == null)
            {
                // xset creates the element on first use, like set.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RFH2HEADERS$54);
            }
            // The given XmlString supplies the new value.
            target.set(rfh2Headers);
        }
    }
    
    /**
     * Unsets the "RFH2Headers" element
     */
    public void unsetRFH2Headers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RFH2Headers; getRFH2Headers returns null afterwards if it was the
            // only one.
            get_store().remove_element(RFH2HEADERS$54, 0);
        }
    }
}
