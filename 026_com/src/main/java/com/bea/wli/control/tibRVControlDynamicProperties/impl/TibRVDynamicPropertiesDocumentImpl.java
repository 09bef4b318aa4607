/*
 * Binds an XML document whose root is a single TibRVDynamicProperties element, in the namespace
 * given by the QName constants, to typed Java accessors through Apache XMLBeans. The outer class
 * reads, replaces or appends that root element. The nested TibRVDynamicPropertiesImpl gives each
 * of its eight child elements the same six methods: typed get, XML-typed xget, isSet, typed set,
 * XML-typed xset and unset. Every method locks monitor(), confirms with check_orphaned() that the
 * object is still attached, then works on the XMLBeans store from get_store(), always addressing
 * the first child with the wanted QName. An absent string child reads as null, and an absent
 * boolean child reads as false.
 */
package com.bea.wli.control.tibRVControlDynamicProperties.impl;

import com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TibRVDynamicProperties(@http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd) element.
 *
 * This is a complex type.
 */
public class TibRVDynamicPropertiesDocumentImpl extends XmlComplexContentImpl implements TibRVDynamicPropertiesDocument
{
    /**
     * Passes the schema type to XmlComplexContentImpl, which records it as this object's type; the
     * class declares no instance fields, so all content lives in the store reached through
     * get_store().
     */
    public TibRVDynamicPropertiesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; store lookups match both the namespace URI and the local
     * name, so changing either string makes every accessor below miss an existing element.
     */
    private static final QName TIBRVDYNAMICPROPERTIES$0 = 
        new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "TibRVDynamicProperties");
    
    
    /**
     * Gets the "TibRVDynamicProperties" element
     */
    public TibRVDynamicPropertiesDocument.TibRVDynamicProperties getTibRVDynamicProperties()
    {
        // monitor() is the lock of the underlying XMLBeans store, so holding it keeps the lookup
        // and the return atomic against other threads working on the same document.
        synchronized (monitor())
        {
            // Throws if this object has been cut loose from its document, for example after its
            // element was removed, so no store call runs on a detached node.
            check_orphaned();
            TibRVDynamicPropertiesDocument.TibRVDynamicProperties target = null;
            // Index 0 selects the first root element of that name; the store gives back null when
            // there is none.
            target = (TibRVDynamicPropertiesDocument.TibRVDynamicProperties)get_store().find_element_user(TIBRVDYNAMICPROPERTIES$0, 0);
            if (target == null)
            {
                // Returned for a document that has no root element yet, such as a freshly created
                // empty one, so callers must check before dereferencing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TibRVDynamicProperties" element
     */
    public void setTibRVDynamicProperties(TibRVDynamicPropertiesDocument.TibRVDynamicProperties tibRVDynamicProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TibRVDynamicPropertiesDocument.TibRVDynamicProperties target = null;
            // Looks for an existing first root element so that repeated calls overwrite that one
            // element instead of adding more.
            target = (TibRVDynamicPropertiesDocument.TibRVDynamicProperties)get_store().find_element_user(TIBRVDYNAMICPROPERTIES$0, 0);
            if (target == null)
            {
                // Reached only when the document has no root element yet; add_element_user appends
                // a fresh empty element to write into.
                target = (TibRVDynamicPropertiesDocument.TibRVDynamicProperties)get_store().add_element_user(TIBRVDYNAMICPROPERTIES$0);
            }
            // The argument is not itself put into the tree; set() writes its content onto the
            // element found or added above, and that stored element is what later reads return.
            target.set(tibRVDynamicProperties);
        }
    }
    
    /**
     * Appends and returns a new empty "TibRVDynamicProperties" element
     */
    public TibRVDynamicPropertiesDocument.TibRVDynamicProperties addNewTibRVDynamicProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TibRVDynamicPropertiesDocument.TibRVDynamicProperties target = null;
            // Unlike setTibRVDynamicProperties, this appends without looking for an existing
            // element, so calling it on a document that already has one leaves two, and the getter
            // still returns only the first.
            target = (TibRVDynamicPropertiesDocument.TibRVDynamicProperties)get_store().add_element_user(TIBRVDYNAMICPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML TibRVDynamicProperties(@http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd).
     *
     * This is a complex type.
     */
    public static class TibRVDynamicPropertiesImpl extends XmlComplexContentImpl implements TibRVDynamicPropertiesDocument.TibRVDynamicProperties
    {
        /**
         * As in the outer constructor, the schema type goes to the superclass; the eight child
         * values are held only in the store, not in fields.
         */
        public TibRVDynamicPropertiesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the eight child elements, all in the root's namespace; each accessor group
         * below uses exactly one of them, so a wrong string makes that group read null or false
         * and write a differently named element.
         */
        private static final QName SERVICE$0 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "service");
        private static final QName NETWORK$2 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "network");
        private static final QName DAEMON$4 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "daemon");
        private static final QName USECM$6 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "useCM");
        private static final QName CMNAME$8 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "cmName");
        private static final QName LEDGERNAME$10 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "ledgerName");
        private static final QName REQUESTOLD$12 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "requestOld");
        private static final QName SYNCLEDGER$14 = 
            new QName("http://www.bea.com/wli/control/TibRVControlDynamicProperties.xsd", "syncLedger");
        
        
        /**
         * Gets the "service" element
         */
        public String getService()
        {
            // The lookup and the value read both run under the store's lock, so another thread
            // cannot remove the element between them.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The cast to SimpleValue lets the text be read as a Java String; only the first
                // service element is consulted.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    // Returns null only when no service element exists; otherwise the element's
                    // text is returned through getStringValue.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service" element
         */
        public XmlString xgetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString from the tree, or null when the element is absent;
                // changes made through it affect the document because it is the stored element
                // itself.
                target = (XmlString)get_store().find_element_user(SERVICE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "service" element
         */
        public boolean isSetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one, so the result is true whenever
                // at least one service element is present.
                return get_store().count_elements(SERVICE$0) != 0;
            }
        }
        
        /**
         * Sets the "service" element
         */
        public void setService(String service)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first existing service element, so repeated calls keep a single
                // element rather than appending a new one each time.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    // Appended only when no service element exists yet, giving setStringValue a
                    // target to write into.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICE$0);
                }
                target.setStringValue(service);
            }
        }
        
        /**
         * Sets (as xml) the "service" element
         */
        public void xsetService(XmlString service)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-then-add rule as setService, but the value arrives as an XmlString
                // instead of a Java String.
                target = (XmlString)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SERVICE$0);
                }
                // Writes the argument's value onto the stored element; the argument object is not
                // itself inserted into the tree.
                target.set(service);
            }
        }
        
        /**
         * Unsets the "service" element
         */
        public void unsetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first service element at index 0, so check isSetService first
                // when the element may be missing.
                get_store().remove_element(SERVICE$0, 0);
            }
        }
        
        /**
         * Gets the "network" element
         */
        public String getNetwork()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same pattern as getService: the first network element's text, or null when none
                // exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORK$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "network" element
         */
        public XmlString xgetNetwork()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives back the stored XmlString or null, with no conversion to a Java String.
                target = (XmlString)get_store().find_element_user(NETWORK$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "network" element
         */
        public boolean isSetNetwork()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more network elements exist, independent of their text.
                return get_store().count_elements(NETWORK$2) != 0;
            }
        }
        
        /**
         * Sets the "network" element
         */
        public void setNetwork(String network)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An existing first network element is overwritten; a new one is appended only
                // when the lookup returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NETWORK$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NETWORK$2);
                }
                target.setStringValue(network);
            }
        }
        
        /**
         * Sets (as xml) the "network" element
         */
        public void xsetNetwork(XmlString network)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(NETWORK$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(NETWORK$2);
                }
                // Sets the XmlString argument's value onto the network element found or just
                // appended.
                target.set(network);
            }
        }
        
        /**
         * Unsets the "network" element
         */
        public void unsetNetwork()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first network element; any later ones, if present, stay in place.
                get_store().remove_element(NETWORK$2, 0);
            }
        }
        
        /**
         * Gets the "daemon" element
         */
        public String getDaemon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first daemon element; absence yields null rather than an exception.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAEMON$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "daemon" element
         */
        public XmlString xgetDaemon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live stored XmlString for daemon, or null when the element is absent.
                target = (XmlString)get_store().find_element_user(DAEMON$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "daemon" element
         */
        public boolean isSetDaemon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Lets callers distinguish a missing daemon element from one whose text they still
                // have to read.
                return get_store().count_elements(DAEMON$4) != 0;
            }
        }
        
        /**
         * Sets the "daemon" element
         */
        public void setDaemon(String daemon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add keeps the write on the first daemon element, creating it only when
                // absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAEMON$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DAEMON$4);
                }
                target.setStringValue(daemon);
            }
        }
        
        /**
         * Sets (as xml) the "daemon" element
         */
        public void xsetDaemon(XmlString daemon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DAEMON$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(DAEMON$4);
                }
                // The XmlString's value lands on the stored daemon element, not the argument
                // object.
                target.set(daemon);
            }
        }
        
        /**
         * Unsets the "daemon" element
         */
        public void unsetDaemon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first daemon element; afterwards getDaemon returns null if that was
                // the only one.
                get_store().remove_element(DAEMON$4, 0);
            }
        }
        
        /**
         * Gets the "useCM" element
         */
        public boolean getUseCM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as the string getters, but the value is read as a boolean.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USECM$6, 0);
                if (target == null)
                {
                    // An absent useCM reads as false, the same as an explicit false; use
                    // isSetUseCM to tell the two apart. For example, a fresh element gives
                    // getUseCM() false and isSetUseCM() false, while after setUseCM(false) the
                    // getter is still false but isSetUseCM() is true.
                    return false;
                }
                // Converts the element's text to a Java boolean through the XMLBeans simple-value
                // API.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "useCM" element
         */
        public XmlBoolean xgetUseCM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Gives back the XmlBoolean itself, so callers can see whether the element exists
                // (null when absent) instead of getting the false default.
                target = (XmlBoolean)get_store().find_element_user(USECM$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "useCM" element
         */
        public boolean isSetUseCM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to detect an absent useCM element, since getUseCM reports absence
                // as false.
                return get_store().count_elements(USECM$6) != 0;
            }
        }
        
        /**
         * Sets the "useCM" element
         */
        public void setUseCM(boolean useCM)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Because of the find-then-add step, calling setUseCM(false) still creates the
                // element, which turns isSetUseCM to true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USECM$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USECM$6);
                }
                // Stores the primitive through setBooleanValue on the element found or added
                // above.
                target.setBooleanValue(useCM);
            }
        }
        
        /**
         * Sets (as xml) the "useCM" element
         */
        public void xsetUseCM(XmlBoolean useCM)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(USECM$6, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(USECM$6);
                }
                // Applies the XmlBoolean argument's value onto the stored useCM element.
                target.set(useCM);
            }
        }
        
        /**
         * Unsets the "useCM" element
         */
        public void unsetUseCM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getUseCM falls back to false and isSetUseCM reports false, if
                // this was the only useCM element.
                get_store().remove_element(USECM$6, 0);
            }
        }
        
        /**
         * Gets the "cmName" element
         */
        public String getCmName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First cmName element's text, or null when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMNAME$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "cmName" element
         */
        public XmlString xgetCmName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The stored XmlString for cmName, or null when absent.
                target = (XmlString)get_store().find_element_user(CMNAME$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "cmName" element
         */
        public boolean isSetCmName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one cmName element exists.
                return get_store().count_elements(CMNAME$8) != 0;
            }
        }
        
        /**
         * Sets the "cmName" element
         */
        public void setCmName(String cmName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first cmName element or appends one, so this method never leaves two
                // cmName elements behind.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMNAME$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CMNAME$8);
                }
                target.setStringValue(cmName);
            }
        }
        
        /**
         * Sets (as xml) the "cmName" element
         */
        public void xsetCmName(XmlString cmName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CMNAME$8, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CMNAME$8);
                }
                // Sets the XmlString argument's value onto the stored cmName element.
                target.set(cmName);
            }
        }
        
        /**
         * Unsets the "cmName" element
         */
        public void unsetCmName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first cmName element at index 0; check isSetCmName first when it may
                // be absent.
                get_store().remove_element(CMNAME$8, 0);
            }
        }
        
        /**
         * Gets the "ledgerName" element
         */
        public String getLedgerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First ledgerName element's text, or null when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEDGERNAME$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ledgerName" element
         */
        public XmlString xgetLedgerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The stored XmlString for ledgerName, or null when absent.
                target = (XmlString)get_store().find_element_user(LEDGERNAME$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "ledgerName" element
         */
        public boolean isSetLedgerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one ledgerName element is present.
                return get_store().count_elements(LEDGERNAME$10) != 0;
            }
        }
        
        /**
         * Sets the "ledgerName" element
         */
        public void setLedgerName(String ledgerName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the first ledgerName element when present, otherwise appends a new
                // one before writing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEDGERNAME$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEDGERNAME$10);
                }
                target.setStringValue(ledgerName);
            }
        }
        
        /**
         * Sets (as xml) the "ledgerName" element
         */
        public void xsetLedgerName(XmlString ledgerName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(LEDGERNAME$10, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(LEDGERNAME$10);
                }
                // Writes the XmlString argument's value onto the stored ledgerName element.
                target.set(ledgerName);
            }
        }
        
        /**
         * Unsets the "ledgerName" element
         */
        public void unsetLedgerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ledgerName element; check isSetLedgerName first when it may be
                // missing.
                get_store().remove_element(LEDGERNAME$10, 0);
            }
        }
        
        /**
         * Gets the "requestOld" element
         */
        public boolean getRequestOld()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTOLD$12, 0);
                if (target == null)
                {
                    // As with useCM, a missing requestOld reads as false; only isSetRequestOld
                    // shows whether the element exists.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "requestOld" element
         */
        public XmlBoolean xgetRequestOld()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // The XmlBoolean for requestOld, or null when absent, which keeps absence visible.
                target = (XmlBoolean)get_store().find_element_user(REQUESTOLD$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "requestOld" element
         */
        public boolean isSetRequestOld()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more requestOld elements exist, whatever their value.
                return get_store().count_elements(REQUESTOLD$12) != 0;
            }
        }
        
        /**
         * Sets the "requestOld" element
         */
        public void setRequestOld(boolean requestOld)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Even a false argument creates the requestOld element if none exists, so
                // isSetRequestOld becomes true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTOLD$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUESTOLD$12);
                }
                target.setBooleanValue(requestOld);
            }
        }
        
        /**
         * Sets (as xml) the "requestOld" element
         */
        public void xsetRequestOld(XmlBoolean requestOld)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(REQUESTOLD$12, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(REQUESTOLD$12);
                }
                // Writes the XmlBoolean argument's value onto the stored requestOld element.
                target.set(requestOld);
            }
        }
        
        /**
         * Unsets the "requestOld" element
         */
        public void unsetRequestOld()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first requestOld element; the getter then reports false unless
                // another remains.
                get_store().remove_element(REQUESTOLD$12, 0);
            }
        }
        
        /**
         * Gets the "syncLedger" element
         */
        public boolean getSyncLedger()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYNCLEDGER$14, 0);
                if (target == null)
                {
                    // A missing syncLedger reads as false, indistinguishable here from an explicit
                    // false; use isSetSyncLedger to tell them apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "syncLedger" element
         */
        public XmlBoolean xgetSyncLedger()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // The XmlBoolean for syncLedger, or null when the element is absent.
                target = (XmlBoolean)get_store().find_element_user(SYNCLEDGER$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "syncLedger" element
         */
        public boolean isSetSyncLedger()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one syncLedger element exists.
                return get_store().count_elements(SYNCLEDGER$14) != 0;
            }
        }
        
        /**
         * Sets the "syncLedger" element
         */
        public void setSyncLedger(boolean syncLedger)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first syncLedger element or appends one, so a false value is stored
                // as a present element rather than as absence.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYNCLEDGER$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SYNCLEDGER$14);
                }
                target.setBooleanValue(syncLedger);
            }
        }
        
        /**
         * Sets (as xml) the "syncLedger" element
         */
        public void xsetSyncLedger(XmlBoolean syncLedger)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(SYNCLEDGER$14, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(SYNCLEDGER$14);
                }
                // Writes the XmlBoolean argument's value onto the stored syncLedger element.
                target.set(syncLedger);
            }
        }
        
        /**
         * Unsets the "syncLedger" element
         */
        public void unsetSyncLedger()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first syncLedger element at index 0; check isSetSyncLedger first
                // when it may be absent.
                get_store().remove_element(SYNCLEDGER$14, 0);
            }
        }
    }
}
