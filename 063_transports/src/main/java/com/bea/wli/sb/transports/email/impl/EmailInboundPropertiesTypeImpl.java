/*
 * Exposes the inbound settings of an email transport endpoint as typed properties over an XMLBeans
 * element store, where each property is a child element named by one of the static QName fields.
 * Every accessor takes the store lock from monitor(), confirms the object is still attached via
 * check_orphaned, and then reads or writes the first child with the matching name through
 * get_store(). Plain getters turn that child into a Java value and return null, 0 or false when it
 * is absent; the x-prefixed variants return the XML-typed child itself or copy into it. Setters
 * reuse the existing child or append one, so repeated sets overwrite rather than accumulate.
 * Structured children (the three directories and the service account) are set through a base-class
 * helper or appended with addNew, and four optional elements also offer isSet and unset.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.sb.transports.email.EmailAttachmentActionEnum;
import com.bea.wli.sb.transports.email.EmailInboundPropertiesType;
import com.bea.wli.sb.transports.email.EmailPostReadActionEnum;
import com.bea.wli.sb.transports.email.EmailProtocolType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EmailInboundPropertiesType(@http://www.bea.com/wli/sb/transports/email).
 *
 * This is a complex type.
 */
public class EmailInboundPropertiesTypeImpl extends XmlComplexContentImpl implements EmailInboundPropertiesType
{
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize against this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed straight to the base class, which uses it to describe this
     * object's content. This class keeps no instance fields of its own, so all state lives in the
     * store reached through get_store().
     */
    public EmailInboundPropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    
    /**
     * QName equality compares both namespace and local part, so a "protocol" element with no
     * namespace or a different one is treated as absent. Every name below shares this one
     * namespace string and must match the schema's spelling exactly, including its mix of
     * hyphenated and camel-case forms.
     */
    private static final QName PROTOCOL_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "protocol");
    private static final QName ATTACHMENTACTION_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "attachment-action");
    private static final QName POLLINGINTERVAL_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "polling-interval");
    private static final QName READLIMIT_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "read-limit");
    private static final QName POSTREAD_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "post-read");
    private static final QName PASSBYREFERENCE_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "passByReference");
    private static final QName PASSATTACHMENTSBYREFERENCE_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "passAttachmentsByReference");
    private static final QName POLLERTARGETMANAGEDSERVER_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "pollerTargetManagedServer");
    private static final QName DOWNLOADDIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "download-directory");
    private static final QName IMAPMOVEFOLDER_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "imap-move-folder");
    private static final QName ARCHIVEDIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "archive-directory");
    private static final QName ERRORDIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "error-directory");
    private static final QName SERVICEACCOUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/email", "service-account");
    
    /**
     * Gets the "protocol" element
     */
    public EmailProtocolType.Enum getProtocol()
    {
        // The lock comes from monitor(), which the base class supplies for the underlying store,
        // rather than from this wrapper object alone, so reads and writes through other handles on
        // the same store are serialized with this one.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched, so a wrapper whose element has been
            // removed from its document fails at once instead of reading detached state. Every
            // accessor in this class repeats this first step.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first "protocol" child is consulted; if a document holds
            // several, every accessor of this property ignores the later ones.
            target = (SimpleValue)get_store().find_element_user(PROTOCOL_QNAME, 0);
            if (target == null)
            {
                // An absent element yields null, which lets callers tell "not configured" apart
                // from every enum constant.
                return null;
            }
            // getEnumValue returns the library's generic string-enum value, and the cast narrows
            // it to the protocol enumeration's constant type.
            return (EmailProtocolType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "protocol" element
     */
    public EmailProtocolType xgetProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailProtocolType target = null;
            // Unlike getProtocol, nothing is converted: the stored child itself is returned, so
            // later changes made through it write into this document. Null still means the element
            // is absent.
            target = (EmailProtocolType)get_store().find_element_user(PROTOCOL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "protocol" element
     */
    public void setProtocol(EmailProtocolType.Enum protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking the child up before adding one keeps this path to a single "protocol"
            // element. Calling setProtocol twice with different constants leaves one element
            // holding the second.
            target = (SimpleValue)get_store().find_element_user(PROTOCOL_QNAME, 0);
            if (target == null)
            {
                // A new child is appended only when none exists, so the first set on an empty
                // object is the call that creates the element.
                target = (SimpleValue)get_store().add_element_user(PROTOCOL_QNAME);
            }
            // The constant's text is written into whichever element was found or just created.
            target.setEnumValue(protocol);
        }
    }
    
    /**
     * Sets (as xml) the "protocol" element
     */
    public void xsetProtocol(EmailProtocolType protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailProtocolType target = null;
            // Same find-or-create pattern as setProtocol, but the child is typed as the schema's
            // enumeration wrapper so that an XML value can be copied into it.
            target = (EmailProtocolType)get_store().find_element_user(PROTOCOL_QNAME, 0);
            if (target == null)
            {
                target = (EmailProtocolType)get_store().add_element_user(PROTOCOL_QNAME);
            }
            // set copies the argument's content into the stored child rather than attaching the
            // argument itself, so the caller's object stays separate from this document
            // afterwards.
            target.set(protocol);
        }
    }
    
    /**
     * Gets the "attachment-action" element
     */
    public EmailAttachmentActionEnum.Enum getAttachmentAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ATTACHMENTACTION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // As with protocol, a missing element returns null, which is the only way this getter
            // signals that no attachment action was configured.
            return (EmailAttachmentActionEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "attachment-action" element
     */
    public EmailAttachmentActionEnum xgetAttachmentAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailAttachmentActionEnum target = null;
            target = (EmailAttachmentActionEnum)get_store().find_element_user(ATTACHMENTACTION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "attachment-action" element
     */
    public void setAttachmentAction(EmailAttachmentActionEnum.Enum attachmentAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ATTACHMENTACTION_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ATTACHMENTACTION_QNAME);
            }
            // A second call with a different action replaces the text of the same element rather
            // than appending another one.
            target.setEnumValue(attachmentAction);
        }
    }
    
    /**
     * Sets (as xml) the "attachment-action" element
     */
    public void xsetAttachmentAction(EmailAttachmentActionEnum attachmentAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailAttachmentActionEnum target = null;
            target = (EmailAttachmentActionEnum)get_store().find_element_user(ATTACHMENTACTION_QNAME, 0);
            if (target == null)
            {
                target = (EmailAttachmentActionEnum)get_store().add_element_user(ATTACHMENTACTION_QNAME);
            }
            target.set(attachmentAction);
        }
    }
    
    /**
     * Gets the "polling-interval" element
     */
    public int getPollingInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLLINGINTERVAL_QNAME, 0);
            if (target == null)
            {
                // An absent polling interval reads as 0, the same as an explicit 0. The class has
                // no isSet method for this element, so xgetPollingInterval returning null is the
                // only way to detect absence.
                return 0;
            }
            // getIntValue parses the element's text as an int; for example, text "60" yields 60.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "polling-interval" element
     */
    public org.apache.xmlbeans.XmlInt xgetPollingInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // The XmlInt returned here is the live child, so calling setIntValue on it changes the
            // stored polling interval directly.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(POLLINGINTERVAL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "polling-interval" element
     */
    public void setPollingInterval(int pollingInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLLINGINTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POLLINGINTERVAL_QNAME);
            }
            // Writes the int as element text; for example, setPollingInterval(30) leaves the
            // single polling-interval child holding "30".
            target.setIntValue(pollingInterval);
        }
    }
    
    /**
     * Sets (as xml) the "polling-interval" element
     */
    public void xsetPollingInterval(org.apache.xmlbeans.XmlInt pollingInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(POLLINGINTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(POLLINGINTERVAL_QNAME);
            }
            // Copies the XmlInt's value into the stored element, so a value taken from another
            // document is neither moved nor shared.
            target.set(pollingInterval);
        }
    }
    
    /**
     * Gets the "read-limit" element
     */
    public int getReadLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(READLIMIT_QNAME, 0);
            if (target == null)
            {
                // Follows the polling-interval rule: 0 comes back both for a missing read-limit
                // element and for one holding 0, and no isSet method separates the two cases.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "read-limit" element
     */
    public org.apache.xmlbeans.XmlInt xgetReadLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(READLIMIT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "read-limit" element
     */
    public void setReadLimit(int readLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(READLIMIT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(READLIMIT_QNAME);
            }
            // After setReadLimit(10) and then setReadLimit(25), the document holds one read-limit
            // element with 25, because the second call finds the child that the first call
            // created.
            target.setIntValue(readLimit);
        }
    }
    
    /**
     * Sets (as xml) the "read-limit" element
     */
    public void xsetReadLimit(org.apache.xmlbeans.XmlInt readLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(READLIMIT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(READLIMIT_QNAME);
            }
            // Mirrors xsetPollingInterval for the read-limit child: it finds or creates the
            // element, then copies the value in.
            target.set(readLimit);
        }
    }
    
    /**
     * Gets the "post-read" element
     */
    public EmailPostReadActionEnum.Enum getPostRead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POSTREAD_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns null when the element is absent; otherwise the cast narrows the library's
            // enum value to the post-read constant type.
            return (EmailPostReadActionEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "post-read" element
     */
    public EmailPostReadActionEnum xgetPostRead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailPostReadActionEnum target = null;
            target = (EmailPostReadActionEnum)get_store().find_element_user(POSTREAD_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "post-read" element
     */
    public void setPostRead(EmailPostReadActionEnum.Enum postRead)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POSTREAD_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POSTREAD_QNAME);
            }
            // The post-read text replaces that of the existing child when one is present, and
            // otherwise fills a freshly appended one.
            target.setEnumValue(postRead);
        }
    }
    
    /**
     * Sets (as xml) the "post-read" element
     */
    public void xsetPostRead(EmailPostReadActionEnum postRead)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmailPostReadActionEnum target = null;
            target = (EmailPostReadActionEnum)get_store().find_element_user(POSTREAD_QNAME, 0);
            if (target == null)
            {
                target = (EmailPostReadActionEnum)get_store().add_element_user(POSTREAD_QNAME);
            }
            target.set(postRead);
        }
    }
    
    /**
     * Gets the "passByReference" element
     */
    public boolean getPassByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                // A missing passByReference element reads as false. This element has no isSet or
                // unset method, so once written it can be changed but not removed through this
                // class.
                return false;
            }
            // getBooleanValue reads the element's text by xs:boolean rules, so both "true" and "1"
            // read as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "passByReference" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPassByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSBYREFERENCE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "passByReference" element
     */
    public void setPassByReference(boolean passByReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSBYREFERENCE_QNAME);
            }
            // Writes the boolean into the single passByReference child, creating that child on
            // first use.
            target.setBooleanValue(passByReference);
        }
    }
    
    /**
     * Sets (as xml) the "passByReference" element
     */
    public void xsetPassByReference(org.apache.xmlbeans.XmlBoolean passByReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PASSBYREFERENCE_QNAME);
            }
            // Copies the XmlBoolean's value into the found or newly appended passByReference
            // element.
            target.set(passByReference);
        }
    }
    
    /**
     * Gets the "passAttachmentsByReference" element
     */
    public boolean getPassAttachmentsByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSATTACHMENTSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false;
                // isSetPassAttachmentsByReference is the way to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "passAttachmentsByReference" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPassAttachmentsByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSATTACHMENTSBYREFERENCE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "passAttachmentsByReference" element
     */
    public boolean isSetPassAttachmentsByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every child with this name, so the result is true whenever at
            // least one exists, even though the other accessors only look at the first.
            return get_store().count_elements(PASSATTACHMENTSBYREFERENCE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "passAttachmentsByReference" element
     */
    public void setPassAttachmentsByReference(boolean passAttachmentsByReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSATTACHMENTSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSATTACHMENTSBYREFERENCE_QNAME);
            }
            // After unsetPassAttachmentsByReference, this call recreates the element, because the
            // lookup finds nothing and falls through to add_element_user.
            target.setBooleanValue(passAttachmentsByReference);
        }
    }
    
    /**
     * Sets (as xml) the "passAttachmentsByReference" element
     */
    public void xsetPassAttachmentsByReference(org.apache.xmlbeans.XmlBoolean passAttachmentsByReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSATTACHMENTSBYREFERENCE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PASSATTACHMENTSBYREFERENCE_QNAME);
            }
            target.set(passAttachmentsByReference);
        }
    }
    
    /**
     * Unsets the "passAttachmentsByReference" element
     */
    public void unsetPassAttachmentsByReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child. With a single element present,
            // getPassAttachmentsByReference then returns false and isSetPassAttachmentsByReference
            // returns false.
            get_store().remove_element(PASSATTACHMENTSBYREFERENCE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "pollerTargetManagedServer" element
     */
    public java.lang.String getPollerTargetManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLLERTARGETMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                // An absent server name yields null, while a present but empty element yields an
                // empty string, so the two cases stay distinct.
                return null;
            }
            // Returns the element's text content as stored, without trimming or validation in this
            // class.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "pollerTargetManagedServer" element
     */
    public org.apache.xmlbeans.XmlString xgetPollerTargetManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLLERTARGETMANAGEDSERVER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "pollerTargetManagedServer" element
     */
    public boolean isSetPollerTargetManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POLLERTARGETMANAGEDSERVER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "pollerTargetManagedServer" element
     */
    public void setPollerTargetManagedServer(java.lang.String pollerTargetManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLLERTARGETMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POLLERTARGETMANAGEDSERVER_QNAME);
            }
            // Writes the string as element text; the element is created on the first call and
            // overwritten on later ones.
            target.setStringValue(pollerTargetManagedServer);
        }
    }
    
    /**
     * Sets (as xml) the "pollerTargetManagedServer" element
     */
    public void xsetPollerTargetManagedServer(org.apache.xmlbeans.XmlString pollerTargetManagedServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLLERTARGETMANAGEDSERVER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POLLERTARGETMANAGEDSERVER_QNAME);
            }
            // The XmlString argument's value is copied in, so the caller's object remains detached
            // from this document.
            target.set(pollerTargetManagedServer);
        }
    }
    
    /**
     * Unsets the "pollerTargetManagedServer" element
     */
    public void unsetPollerTargetManagedServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getPollerTargetManagedServer returns null again and
            // isSetPollerTargetManagedServer returns false.
            get_store().remove_element(POLLERTARGETMANAGEDSERVER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "download-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType getDownloadDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            // FilePathType is a structured child, so it is returned as the stored object itself
            // rather than converted to a simple value.
            target = (com.bea.wli.sb.transports.FilePathType)get_store().find_element_user(DOWNLOADDIRECTORY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is live: changes made to it write into this document's
            // download-directory element, and it remains usable only while that element stays
            // attached.
            return target;
        }
    }
    
    /**
     * Sets the "download-directory" element
     */
    public void setDownloadDirectory(com.bea.wli.sb.transports.FilePathType downloadDirectory)
    {
        // Unlike the simple-valued setters, this one delegates to the base class's
        // generatedSetterHelperImpl. It marks the name as a singleton at index 0, so the given
        // object fills the single download-directory slot.
        generatedSetterHelperImpl(downloadDirectory, DOWNLOADDIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "download-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType addNewDownloadDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            // add_element_user runs without a prior lookup, so if a download-directory element
            // already exists this appends a second one. getDownloadDirectory keeps returning the
            // first, while setDownloadDirectory targets index 0.
            target = (com.bea.wli.sb.transports.FilePathType)get_store().add_element_user(DOWNLOADDIRECTORY_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "imap-move-folder" element
     */
    public java.lang.String getImapMoveFolder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(IMAPMOVEFOLDER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns null when no IMAP move folder is configured; isSetImapMoveFolder reports the
            // same condition without reading the text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "imap-move-folder" element
     */
    public org.apache.xmlbeans.XmlString xgetImapMoveFolder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IMAPMOVEFOLDER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "imap-move-folder" element
     */
    public boolean isSetImapMoveFolder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more imap-move-folder children exist, and false after
            // unsetImapMoveFolder has removed the only one.
            return get_store().count_elements(IMAPMOVEFOLDER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "imap-move-folder" element
     */
    public void setImapMoveFolder(java.lang.String imapMoveFolder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(IMAPMOVEFOLDER_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(IMAPMOVEFOLDER_QNAME);
            }
            // Creates the single imap-move-folder child on first use, or overwrites its text.
            target.setStringValue(imapMoveFolder);
        }
    }
    
    /**
     * Sets (as xml) the "imap-move-folder" element
     */
    public void xsetImapMoveFolder(org.apache.xmlbeans.XmlString imapMoveFolder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IMAPMOVEFOLDER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IMAPMOVEFOLDER_QNAME);
            }
            target.set(imapMoveFolder);
        }
    }
    
    /**
     * Unsets the "imap-move-folder" element
     */
    public void unsetImapMoveFolder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so if two children existed, one would remain and
            // isSetImapMoveFolder would still return true.
            get_store().remove_element(IMAPMOVEFOLDER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "archive-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType getArchiveDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            target = (com.bea.wli.sb.transports.FilePathType)get_store().find_element_user(ARCHIVEDIRECTORY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Has the same live-object behaviour as getDownloadDirectory; null means no archive
            // directory is set.
            return target;
        }
    }
    
    /**
     * True if has "archive-directory" element
     */
    public boolean isSetArchiveDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The archive directory can be tested and removed here, unlike the download and error
            // directories, which have no isSet or unset methods in this class.
            return get_store().count_elements(ARCHIVEDIRECTORY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "archive-directory" element
     */
    public void setArchiveDirectory(com.bea.wli.sb.transports.FilePathType archiveDirectory)
    {
        // Uses the same base-class helper as setDownloadDirectory, aimed at the archive-directory
        // slot at index 0.
        generatedSetterHelperImpl(archiveDirectory, ARCHIVEDIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "archive-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType addNewArchiveDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            // Appends without checking for an existing archive-directory element, so two calls
            // leave two elements, and the getter sees only the first.
            target = (com.bea.wli.sb.transports.FilePathType)get_store().add_element_user(ARCHIVEDIRECTORY_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "archive-directory" element
     */
    public void unsetArchiveDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getArchiveDirectory returns null; a later setArchiveDirectory or
            // addNewArchiveDirectory brings the element back.
            get_store().remove_element(ARCHIVEDIRECTORY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "error-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType getErrorDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            target = (com.bea.wli.sb.transports.FilePathType)get_store().find_element_user(ERRORDIRECTORY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the stored error-directory child itself, or null when it is absent; once
            // present, it cannot be removed through this class.
            return target;
        }
    }
    
    /**
     * Sets the "error-directory" element
     */
    public void setErrorDirectory(com.bea.wli.sb.transports.FilePathType errorDirectory)
    {
        // Uses the same singleton helper as the other structured setters, aimed at the
        // error-directory slot.
        generatedSetterHelperImpl(errorDirectory, ERRORDIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-directory" element
     */
    public com.bea.wli.sb.transports.FilePathType addNewErrorDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.FilePathType target = null;
            // The returned child is live, so fields set on it afterwards land directly in the
            // document; no existing error-directory element is checked first.
            target = (com.bea.wli.sb.transports.FilePathType)get_store().add_element_user(ERRORDIRECTORY_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // ServiceAccountRef is structured, so, like the directory elements, it is returned as
            // the live stored child rather than as a value.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "service-account" element
     */
    public void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount)
    {
        // Fills the single service-account slot through the shared base-class helper at index 0.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // Appends a new empty service-account child without looking for an existing one, so on
            // an object that already has one, getServiceAccount keeps returning the original.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT_QNAME);
            return target;
        }
    }
}
