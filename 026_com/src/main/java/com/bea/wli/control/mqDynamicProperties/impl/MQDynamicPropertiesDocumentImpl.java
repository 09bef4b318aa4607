package com.bea.wli.control.mqDynamicProperties.impl;

import com.bea.wli.control.mqDynamicProperties.AuthType;
import com.bea.wli.control.mqDynamicProperties.ConnType;
import com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument;
import com.bea.wli.control.mqDynamicProperties.TransType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper around the single root element; it keeps no instance fields, and all data
 * lives in the store reached through XmlComplexContentImpl.
 */
public class MQDynamicPropertiesDocumentImpl extends XmlComplexContentImpl implements MQDynamicPropertiesDocument
{
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which records it as this object's type; no
     * store is set up here, and the accessors reach it later through get_store().
     */
    public MQDynamicPropertiesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; both namespace and local part must match the XML
     * exactly, otherwise find_element_user sees no root and the getter returns null.
     */
    private static final javax.xml.namespace.QName MQDYNAMICPROPERTIES$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "MQDynamicProperties");
    
    
    /**
     * Gets the "MQDynamicProperties" element
     */
    public MQDynamicProperties getMQDynamicProperties()
    {
        // Synchronizing on monitor() rather than on this object makes the lookup and return one
        // step with respect to other accessors using the same lock.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, so the lookup below
            // never runs against a stale store.
            check_orphaned();
            MQDynamicProperties target = null;
            // Looks only at index 0; any further MQDynamicProperties roots are ignored by this
            // getter.
            target = (MQDynamicProperties)get_store().find_element_user(MQDYNAMICPROPERTIES$0, 0);
            // An absent root yields null rather than an exception, so callers must null-check
            // before reading fields.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MQDynamicProperties" element
     */
    public void setMQDynamicProperties(MQDynamicProperties mqDynamicProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MQDynamicProperties target = null;
            // Find-or-create: reusing an existing root makes repeated calls overwrite it instead
            // of appending a second root element.
            target = (MQDynamicProperties)get_store().find_element_user(MQDYNAMICPROPERTIES$0, 0);
            if (target == null)
            {
                target = (MQDynamicProperties)get_store().add_element_user(MQDYNAMICPROPERTIES$0);
            }
            // XmlObject.set copies the argument's content into the store's element; the caller's
            // object does not become part of this document.
            target.set(mqDynamicProperties);
        }
    }
    
    /**
     * Appends and returns a new empty "MQDynamicProperties" element
     */
    public MQDynamicProperties addNewMQDynamicProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MQDynamicProperties target = null;
            // Unlike the setter this never looks for an existing root: calling it twice leaves two
            // MQDynamicProperties elements, and getMQDynamicProperties still returns the first.
            // The returned element is empty and belongs to this document, so fields set on it are
            // written directly into the document.
            target = (MQDynamicProperties)get_store().add_element_user(MQDYNAMICPROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML MQDynamicProperties.
     *
     * This is a complex type.
     */
    public static class MQDynamicPropertiesImpl extends XmlComplexContentImpl implements MQDynamicProperties
    {
        
        /**
         * Passes the schema type up to XmlComplexContentImpl; the child elements are not created
         * here but on demand by the setters.
         */
        public MQDynamicPropertiesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names the store is searched by; all share the root's namespace, so a child
         * written under any other namespace is invisible to these accessors and reads as unset.
         */
        private static final javax.xml.namespace.QName CONNECTIONTYPE$0 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "connectionType");
        private static final javax.xml.namespace.QName QUEUEMANAGER$2 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "queueManager");
        private static final javax.xml.namespace.QName REQUIREAUTHORIZATION$4 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "requireAuthorization");
        private static final javax.xml.namespace.QName HOST$6 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "host");
        private static final javax.xml.namespace.QName PORT$8 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "port");
        private static final javax.xml.namespace.QName CHANNEL$10 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "channel");
        private static final javax.xml.namespace.QName CCSID$12 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "ccsid");
        private static final javax.xml.namespace.QName USER$14 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "user");
        private static final javax.xml.namespace.QName PASSWORD$16 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "password");
        private static final javax.xml.namespace.QName SENDEXIT$18 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "sendExit");
        private static final javax.xml.namespace.QName RECEIVEEXIT$20 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "receiveExit");
        private static final javax.xml.namespace.QName SECURITYEXIT$22 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "securityExit");
        private static final javax.xml.namespace.QName DEFAULTQUEUENAME$24 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "defaultQueueName");
        /**
         * Last of the fourteen child names; each constant is used only by its own group of six
         * accessors.
         */
        private static final javax.xml.namespace.QName IMPLICITTRANSACTIONREQUIRED$26 = 
                new javax.xml.namespace.QName("http://www.bea.com/wli/control/MQDynamicProperties", "implicitTransactionRequired");
        
        
        /**
         * Gets the "connectionType" element
         */
        public ConnType.Enum getConnectionType()
        {
            // The monitor lock keeps the find-and-convert sequence below from interleaving with a
            // setter or unset on the same child.
            synchronized (monitor())
            {
                // Throws if this properties object was detached from its document, instead of
                // reading from a store that no longer owns it.
                check_orphaned();
                SimpleValue target = null;
                // Reads only the first connectionType child; if two are present, the second is
                // never seen here.
                target = (SimpleValue)get_store().find_element_user(CONNECTIONTYPE$0, 0);
                if (target == null)
                {
                    // A missing element gives null, which callers must tell apart from a real
                    // enumeration constant.
                    return null;
                }
                // getEnumValue maps the element text to the matching enumeration constant; the
                // cast narrows it to ConnType.Enum for the caller.
                return (ConnType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "connectionType" element
         */
        public ConnType xgetConnectionType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ConnType target = null;
                // Returns the store's own element object, not a copy, or null if absent; calling
                // set on the result edits this document directly.
                target = (ConnType)get_store().find_element_user(CONNECTIONTYPE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "connectionType" element
         */
        public boolean isSetConnectionType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every connectionType child, so the result is true for one or more; for
                // example two children give a count of 2 and true, while getConnectionType still
                // reads only the first.
                return get_store().count_elements(CONNECTIONTYPE$0) != 0;
            }
        }
        
        /**
         * Sets the "connectionType" element
         */
        public void setConnectionType(ConnType.Enum connectionType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First call on an empty properties element finds nothing and appends a new
                // connectionType child; a second call finds that child and replaces its value, so
                // one child remains.
                target = (SimpleValue)get_store().find_element_user(CONNECTIONTYPE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CONNECTIONTYPE$0);
                }
                // setEnumValue writes the constant's text form into the element found or created
                // above.
                target.setEnumValue(connectionType);
            }
        }
        
        /**
         * Sets (as xml) the "connectionType" element
         */
        public void xsetConnectionType(ConnType connectionType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ConnType target = null;
                // Same find-or-create as setConnectionType, but the value comes from another
                // ConnType object and is copied with set instead of being converted from an enum
                // constant.
                target = (ConnType)get_store().find_element_user(CONNECTIONTYPE$0, 0);
                if (target == null)
                {
                    target = (ConnType)get_store().add_element_user(CONNECTIONTYPE$0);
                }
                target.set(connectionType);
            }
        }
        
        /**
         * Unsets the "connectionType" element
         */
        public void unsetConnectionType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first connectionType child, leaving any later duplicates in
                // place; callers unsure whether the element exists can test isSetConnectionType
                // first.
                get_store().remove_element(CONNECTIONTYPE$0, 0);
            }
        }
        
        /**
         * Gets the "queueManager" element
         */
        public String getQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // String children are read through SimpleValue, which gives their text without
                // needing the XmlString type; a missing child still returns null.
                target = (SimpleValue)get_store().find_element_user(QUEUEMANAGER$2, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content as a plain Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "queueManager" element
         */
        public XmlString xgetQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the first queueManager child as a live XmlString, or null when missing,
                // for callers that need the XML value rather than plain text.
                target = (XmlString)get_store().find_element_user(QUEUEMANAGER$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "queueManager" element
         */
        public boolean isSetQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one queueManager child exists, whatever its text.
                return get_store().count_elements(QUEUEMANAGER$2) != 0;
            }
        }
        
        /**
         * Sets the "queueManager" element
         */
        public void setQueueManager(String queueManager)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // setQueueManager("QM1") on a document without queueManager appends one child
                // holding QM1; setQueueManager("QM2") afterwards rewrites that same child, so
                // count_elements stays 1.
                target = (SimpleValue)get_store().find_element_user(QUEUEMANAGER$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(QUEUEMANAGER$2);
                }
                // setStringValue replaces the whole text of the element with the given string.
                target.setStringValue(queueManager);
            }
        }
        
        /**
         * Sets (as xml) the "queueManager" element
         */
        public void xsetQueueManager(XmlString queueManager)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(QUEUEMANAGER$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(QUEUEMANAGER$2);
                }
                // set copies the content of the given XmlString into the stored element rather
                // than linking the caller's object into the document.
                target.set(queueManager);
            }
        }
        
        /**
         * Unsets the "queueManager" element
         */
        public void unsetQueueManager()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first queueManager child only; afterwards getQueueManager returns
                // null unless a duplicate followed it.
                get_store().remove_element(QUEUEMANAGER$2, 0);
            }
        }
        
        /**
         * Gets the "requireAuthorization" element
         */
        public AuthType.Enum getRequireAuthorization()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first requireAuthorization child; absence is reported as null
                // below, not as a default constant.
                target = (SimpleValue)get_store().find_element_user(REQUIREAUTHORIZATION$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Same enumeration mapping as getConnectionType, narrowed here to AuthType.Enum.
                return (AuthType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "requireAuthorization" element
         */
        public AuthType xgetRequireAuthorization()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthType target = null;
                // Live AuthType element or null; no conversion to a Java enum happens on this
                // path.
                target = (AuthType)get_store().find_element_user(REQUIREAUTHORIZATION$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "requireAuthorization" element
         */
        public boolean isSetRequireAuthorization()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, independent of whether the stored text maps to a
                // constant.
                return get_store().count_elements(REQUIREAUTHORIZATION$4) != 0;
            }
        }
        
        /**
         * Sets the "requireAuthorization" element
         */
        public void setRequireAuthorization(AuthType.Enum requireAuthorization)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single requireAuthorization child when only this setter
                // is used.
                target = (SimpleValue)get_store().find_element_user(REQUIREAUTHORIZATION$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(REQUIREAUTHORIZATION$4);
                }
                // Stores the text form of the given AuthType constant in the element.
                target.setEnumValue(requireAuthorization);
            }
        }
        
        /**
         * Sets (as xml) the "requireAuthorization" element
         */
        public void xsetRequireAuthorization(AuthType requireAuthorization)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthType target = null;
                target = (AuthType)get_store().find_element_user(REQUIREAUTHORIZATION$4, 0);
                if (target == null)
                {
                    // Appends a requireAuthorization child only when none exists, then copies the
                    // given AuthType's content into it.
                    target = (AuthType)get_store().add_element_user(REQUIREAUTHORIZATION$4);
                }
                target.set(requireAuthorization);
            }
        }
        
        /**
         * Unsets the "requireAuthorization" element
         */
        public void unsetRequireAuthorization()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first requireAuthorization child only.
                get_store().remove_element(REQUIREAUTHORIZATION$4, 0);
            }
        }
        
        /**
         * Gets the "host" element
         */
        public String getHost()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first host child; null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(HOST$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "host" element
         */
        public XmlString xgetHost()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the host element itself, so later edits through it change this document.
                target = (XmlString)get_store().find_element_user(HOST$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "host" element
         */
        public boolean isSetHost()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts host children; any count above zero reads as set.
                return get_store().count_elements(HOST$6) != 0;
            }
        }
        
        /**
         * Sets the "host" element
         */
        public void setHost(String host)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the host child on first use and reuses it afterwards, so setHost("a")
                // then setHost("b") leaves one host element holding b.
                target = (SimpleValue)get_store().find_element_user(HOST$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(HOST$6);
                }
                target.setStringValue(host);
            }
        }
        
        /**
         * Sets (as xml) the "host" element
         */
        public void xsetHost(XmlString host)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create as setHost, with the value copied from an XmlString.
                target = (XmlString)get_store().find_element_user(HOST$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(HOST$6);
                }
                target.set(host);
            }
        }
        
        /**
         * Unsets the "host" element
         */
        public void unsetHost()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first host child; getHost then returns null when no other host child
                // remains.
                get_store().remove_element(HOST$6, 0);
            }
        }
        
        /**
         * Gets the "port" element
         */
        public String getPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The port is kept and returned as text; nothing here parses or range-checks it.
                target = (SimpleValue)get_store().find_element_user(PORT$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text exactly as stored, so a value written as text comes back
                // unchanged, with no numeric conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "port" element
         */
        public XmlString xgetPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XmlString for the first port child, or null when it is missing.
                target = (XmlString)get_store().find_element_user(PORT$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "port" element
         */
        public boolean isSetPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one port child exists.
                return get_store().count_elements(PORT$8) != 0;
            }
        }
        
        /**
         * Sets the "port" element
         */
        public void setPort(String port)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create for port, so repeated calls overwrite the one child rather than
                // add more.
                target = (SimpleValue)get_store().find_element_user(PORT$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PORT$8);
                }
                // Writes the given text without checking that it is a number.
                target.setStringValue(port);
            }
        }
        
        /**
         * Sets (as xml) the "port" element
         */
        public void xsetPort(XmlString port)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PORT$8, 0);
                // Appends a port child only when none exists before copying in the XmlString's
                // content.
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PORT$8);
                }
                target.set(port);
            }
        }
        
        /**
         * Unsets the "port" element
         */
        public void unsetPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first port child.
                get_store().remove_element(PORT$8, 0);
            }
        }
        
        /**
         * Gets the "channel" element
         */
        public String getChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first channel child; returns null when no channel child exists.
                target = (SimpleValue)get_store().find_element_user(CHANNEL$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "channel" element
         */
        public XmlString xgetChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the channel element as stored, or null; edits through it land in this
                // document.
                target = (XmlString)get_store().find_element_user(CHANNEL$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "channel" element
         */
        public boolean isSetChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for channel by counting matching children.
                return get_store().count_elements(CHANNEL$10) != 0;
            }
        }
        
        /**
         * Sets the "channel" element
         */
        public void setChannel(String channel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the channel child on first use and reuses it on later calls.
                target = (SimpleValue)get_store().find_element_user(CHANNEL$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CHANNEL$10);
                }
                target.setStringValue(channel);
            }
        }
        
        /**
         * Sets (as xml) the "channel" element
         */
        public void xsetChannel(XmlString channel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CHANNEL$10, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CHANNEL$10);
                }
                // Copies the given XmlString's content into the found or new channel element.
                target.set(channel);
            }
        }
        
        /**
         * Unsets the "channel" element
         */
        public void unsetChannel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first channel child only.
                get_store().remove_element(CHANNEL$10, 0);
            }
        }
        
        /**
         * Gets the "ccsid" element
         */
        public String getCcsid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first ccsid child; null means absent.
                target = (SimpleValue)get_store().find_element_user(CCSID$12, 0);
                if (target == null)
                {
                    return null;
                }
                // The ccsid is handed back as text; any numeric interpretation is left to the
                // caller.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ccsid" element
         */
        public XmlString xgetCcsid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Live XmlString for ccsid, or null when the element is missing.
                target = (XmlString)get_store().find_element_user(CCSID$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "ccsid" element
         */
        public boolean isSetCcsid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more ccsid children exist.
                return get_store().count_elements(CCSID$12) != 0;
            }
        }
        
        /**
         * Sets the "ccsid" element
         */
        public void setCcsid(String ccsid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single ccsid child under repeated calls to this setter.
                target = (SimpleValue)get_store().find_element_user(CCSID$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CCSID$12);
                }
                // Stores the given string as the element's text without validation.
                target.setStringValue(ccsid);
            }
        }
        
        /**
         * Sets (as xml) the "ccsid" element
         */
        public void xsetCcsid(XmlString ccsid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CCSID$12, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CCSID$12);
                }
                // Copies the given XmlString's content into the ccsid element found or created
                // above.
                target.set(ccsid);
            }
        }
        
        /**
         * Unsets the "ccsid" element
         */
        public void unsetCcsid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ccsid child only.
                get_store().remove_element(CCSID$12, 0);
            }
        }
        
        /**
         * Gets the "user" element
         */
        public String getUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first user child; null when absent.
                target = (SimpleValue)get_store().find_element_user(USER$14, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the user text exactly as held in the element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "user" element
         */
        public XmlString xgetUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the user element object itself, or null.
                target = (XmlString)get_store().find_element_user(USER$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "user" element
         */
        public boolean isSetUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for user by counting matching children.
                return get_store().count_elements(USER$14) != 0;
            }
        }
        
        /**
         * Sets the "user" element
         */
        public void setUser(String user)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the user child on first use and overwrites it on later calls.
                target = (SimpleValue)get_store().find_element_user(USER$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(USER$14);
                }
                target.setStringValue(user);
            }
        }
        
        /**
         * Sets (as xml) the "user" element
         */
        public void xsetUser(XmlString user)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(USER$14, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(USER$14);
                }
                // Copies the given XmlString's content into the user element.
                target.set(user);
            }
        }
        
        /**
         * Unsets the "user" element
         */
        public void unsetUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first user child only.
                get_store().remove_element(USER$14, 0);
            }
        }
        
        /**
         * Gets the "password" element
         */
        public String getPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first password child; null when absent.
                target = (SimpleValue)get_store().find_element_user(PASSWORD$16, 0);
                if (target == null)
                {
                    return null;
                }
                // The password is returned as plain text, exactly as held in the element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "password" element
         */
        public XmlString xgetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the password element itself, or null; no conversion happens.
                target = (XmlString)get_store().find_element_user(PASSWORD$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "password" element
         */
        public boolean isSetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one password child exists.
                return get_store().count_elements(PASSWORD$16) != 0;
            }
        }
        
        /**
         * Sets the "password" element
         */
        public void setPassword(String password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the password child on first use and reuses it afterwards, so a second
                // call replaces the first value.
                target = (SimpleValue)get_store().find_element_user(PASSWORD$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PASSWORD$16);
                }
                // Writes the given text into the element as is.
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "password" element
         */
        public void xsetPassword(XmlString password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PASSWORD$16, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PASSWORD$16);
                }
                // Copies the given XmlString's content into the password element found or created
                // above.
                target.set(password);
            }
        }
        
        /**
         * Unsets the "password" element
         */
        public void unsetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first password child only.
                get_store().remove_element(PASSWORD$16, 0);
            }
        }
        
        /**
         * Gets the "sendExit" element
         */
        public String getSendExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first sendExit child; null when absent.
                target = (SimpleValue)get_store().find_element_user(SENDEXIT$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "sendExit" element
         */
        public XmlString xgetSendExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the sendExit element object, or null when it is missing.
                target = (XmlString)get_store().find_element_user(SENDEXIT$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "sendExit" element
         */
        public boolean isSetSendExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for sendExit by counting matching children.
                return get_store().count_elements(SENDEXIT$18) != 0;
            }
        }
        
        /**
         * Sets the "sendExit" element
         */
        public void setSendExit(String sendExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps one sendExit child under repeated calls to this setter.
                target = (SimpleValue)get_store().find_element_user(SENDEXIT$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SENDEXIT$18);
                }
                target.setStringValue(sendExit);
            }
        }
        
        /**
         * Sets (as xml) the "sendExit" element
         */
        public void xsetSendExit(XmlString sendExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SENDEXIT$18, 0);
                if (target == null)
                {
                    // Appends a sendExit child only when none exists before copying in the value.
                    target = (XmlString)get_store().add_element_user(SENDEXIT$18);
                }
                target.set(sendExit);
            }
        }
        
        /**
         * Unsets the "sendExit" element
         */
        public void unsetSendExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first sendExit child only.
                get_store().remove_element(SENDEXIT$18, 0);
            }
        }
        
        /**
         * Gets the "receiveExit" element
         */
        public String getReceiveExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first receiveExit child; null when absent.
                target = (SimpleValue)get_store().find_element_user(RECEIVEEXIT$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "receiveExit" element
         */
        public XmlString xgetReceiveExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the receiveExit element object, or null when it is missing.
                target = (XmlString)get_store().find_element_user(RECEIVEEXIT$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "receiveExit" element
         */
        public boolean isSetReceiveExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more receiveExit children exist.
                return get_store().count_elements(RECEIVEEXIT$20) != 0;
            }
        }
        
        /**
         * Sets the "receiveExit" element
         */
        public void setReceiveExit(String receiveExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the receiveExit child on first use and overwrites it on later calls.
                target = (SimpleValue)get_store().find_element_user(RECEIVEEXIT$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RECEIVEEXIT$20);
                }
                target.setStringValue(receiveExit);
            }
        }
        
        /**
         * Sets (as xml) the "receiveExit" element
         */
        public void xsetReceiveExit(XmlString receiveExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(RECEIVEEXIT$20, 0);
                if (target == null)
                {
                    // Appends a receiveExit child only when none exists, then copies the given
                    // XmlString into it.
                    target = (XmlString)get_store().add_element_user(RECEIVEEXIT$20);
                }
                target.set(receiveExit);
            }
        }
        
        /**
         * Unsets the "receiveExit" element
         */
        public void unsetReceiveExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first receiveExit child only.
                get_store().remove_element(RECEIVEEXIT$20, 0);
            }
        }
        
        /**
         * Gets the "securityExit" element
         */
        public String getSecurityExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first securityExit child; null when absent.
                target = (SimpleValue)get_store().find_element_user(SECURITYEXIT$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "securityExit" element
         */
        public XmlString xgetSecurityExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the securityExit element object, or null when it is missing.
                target = (XmlString)get_store().find_element_user(SECURITYEXIT$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "securityExit" element
         */
        public boolean isSetSecurityExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for securityExit by counting matching children.
                return get_store().count_elements(SECURITYEXIT$22) != 0;
            }
        }
        
        /**
         * Sets the "securityExit" element
         */
        public void setSecurityExit(String securityExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single securityExit child under this setter.
                target = (SimpleValue)get_store().find_element_user(SECURITYEXIT$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SECURITYEXIT$22);
                }
                target.setStringValue(securityExit);
            }
        }
        
        /**
         * Sets (as xml) the "securityExit" element
         */
        public void xsetSecurityExit(XmlString securityExit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SECURITYEXIT$22, 0);
                if (target == null)
                {
                    // Appends a securityExit child only when none exists before copying the value
                    // in.
                    target = (XmlString)get_store().add_element_user(SECURITYEXIT$22);
                }
                target.set(securityExit);
            }
        }
        
        /**
         * Unsets the "securityExit" element
         */
        public void unsetSecurityExit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first securityExit child only.
                get_store().remove_element(SECURITYEXIT$22, 0);
            }
        }
        
        /**
         * Gets the "defaultQueueName" element
         */
        public String getDefaultQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first defaultQueueName child; null when absent.
                target = (SimpleValue)get_store().find_element_user(DEFAULTQUEUENAME$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "defaultQueueName" element
         */
        public XmlString xgetDefaultQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the defaultQueueName element object, or null when it is missing.
                target = (XmlString)get_store().find_element_user(DEFAULTQUEUENAME$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "defaultQueueName" element
         */
        public boolean isSetDefaultQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more defaultQueueName children exist.
                return get_store().count_elements(DEFAULTQUEUENAME$24) != 0;
            }
        }
        
        /**
         * Sets the "defaultQueueName" element
         */
        public void setDefaultQueueName(String defaultQueueName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the defaultQueueName child on first use and overwrites it on later
                // calls.
                target = (SimpleValue)get_store().find_element_user(DEFAULTQUEUENAME$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DEFAULTQUEUENAME$24);
                }
                target.setStringValue(defaultQueueName);
            }
        }
        
        /**
         * Sets (as xml) the "defaultQueueName" element
         */
        public void xsetDefaultQueueName(XmlString defaultQueueName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEFAULTQUEUENAME$24, 0);
                if (target == null)
                {
                    // Appends a defaultQueueName child only when none exists, then copies the
                    // given XmlString into it.
                    target = (XmlString)get_store().add_element_user(DEFAULTQUEUENAME$24);
                }
                target.set(defaultQueueName);
            }
        }
        
        /**
         * Unsets the "defaultQueueName" element
         */
        public void unsetDefaultQueueName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first defaultQueueName child only.
                get_store().remove_element(DEFAULTQUEUENAME$24, 0);
            }
        }
        
        /**
         * Gets the "implicitTransactionRequired" element
         */
        public TransType.Enum getImplicitTransactionRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first implicitTransactionRequired child; a missing child gives null
                // instead of a default constant.
                target = (SimpleValue)get_store().find_element_user(IMPLICITTRANSACTIONREQUIRED$26, 0);
                if (target == null)
                {
                    return null;
                }
                // Same enumeration mapping as the other enumerated getters, narrowed to
                // TransType.Enum.
                return (TransType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "implicitTransactionRequired" element
         */
        public TransType xgetImplicitTransactionRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransType target = null;
                // Live TransType element or null; nothing is converted to a Java enum on this
                // path.
                target = (TransType)get_store().find_element_user(IMPLICITTRANSACTIONREQUIRED$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "implicitTransactionRequired" element
         */
        public boolean isSetImplicitTransactionRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, true for one or more implicitTransactionRequired
                // children.
                return get_store().count_elements(IMPLICITTRANSACTIONREQUIRED$26) != 0;
            }
        }
        
        /**
         * Sets the "implicitTransactionRequired" element
         */
        public void setImplicitTransactionRequired(TransType.Enum implicitTransactionRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single implicitTransactionRequired child when only this
                // setter is used.
                target = (SimpleValue)get_store().find_element_user(IMPLICITTRANSACTIONREQUIRED$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(IMPLICITTRANSACTIONREQUIRED$26);
                }
                // Stores the text form of the given TransType constant in the element.
                target.setEnumValue(implicitTransactionRequired);
            }
        }
        
        /**
         * Sets (as xml) the "implicitTransactionRequired" element
         */
        public void xsetImplicitTransactionRequired(TransType implicitTransactionRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransType target = null;
                target = (TransType)get_store().find_element_user(IMPLICITTRANSACTIONREQUIRED$26, 0);
                if (target == null)
                {
                    // Appends an implicitTransactionRequired child only when none exists, then
                    // copies the given TransType's content into it.
                    target = (TransType)get_store().add_element_user(IMPLICITTRANSACTIONREQUIRED$26);
                }
                target.set(implicitTransactionRequired);
            }
        }
        
        /**
         * Unsets the "implicitTransactionRequired" element
         */
        public void unsetImplicitTransactionRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first implicitTransactionRequired child only; later duplicates
                // remain.
                get_store().remove_element(IMPLICITTRANSACTIONREQUIRED$26, 0);
            }
        }
    }
}
