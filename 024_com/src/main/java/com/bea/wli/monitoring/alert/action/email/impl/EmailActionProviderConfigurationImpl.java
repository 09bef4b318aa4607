/*
 * Binds an email alert action's configuration XML to Java objects: one transport end-point
 * configuration child element plus subject and email-body attributes, each read and written
 * through the XmlBeans store behind this object. Every accessor first locks the shared monitor()
 * object and calls check_orphaned(), so concurrent callers work on one consistent tree and an
 * object cut loose from its document fails instead of editing a dead copy. Plain getters return
 * null for a missing item, while setters create the attribute or element on first write and reuse
 * it afterwards.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

public class EmailActionProviderConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration
{
    private static final long serialVersionUID = 1L;

    public EmailActionProviderConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The child element name is namespace-qualified while the two attribute names below carry no
     * namespace, so lookups only match parsed XML when these exact QNames are used.
     */
    private static final javax.xml.namespace.QName TRANSPORTENDPOINTCONFIG$0 = new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/action/email", "transport-end-point-config");
    private static final javax.xml.namespace.QName SUBJECT$2 = new javax.xml.namespace.QName("", "subject");
    private static final javax.xml.namespace.QName EMAILBODY$4 = new javax.xml.namespace.QName("", "email-body");

    public com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration getTransportEndPointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration target = null;
            // Index 0 picks the first matching child; find_element_user yields null when there is
            // none, and that null passes straight through the cast to the caller.
            target = (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration)get_store().find_element_user(TRANSPORTENDPOINTCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setTransportEndPointConfig(com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration transportEndPointConfig)
    {
        // The singleton setter helper writes the argument into the element at index 0, adding that
        // element first when it is missing, so repeated calls overwrite one element rather than
        // pile up new ones.
        generatedSetterHelperImpl(transportEndPointConfig, TRANSPORTENDPOINTCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration addNewTransportEndPointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration target = null;
            // Unlike the setter, this appends a new empty element on every call and hands it back
            // for the caller to fill in, so two calls leave two children.
            target = (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration)get_store().add_element_user(TRANSPORTENDPOINTCONFIG$0);
            return target;
        }
    }

    public String getSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBJECT$2);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the attribute's text as written, e.g. subject="Disk full"
            // gives Disk full.
            return target.getStringValue();
        }
    }

    public org.apache.xmlbeans.XmlString xgetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SUBJECT$2);
            // Returns the typed attribute node itself rather than its text, or null when the
            // attribute is absent.
            return target;
        }
    }

    public void setSubject(String subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBJECT$2);
            // Creating the attribute only when the lookup misses keeps a single subject attribute,
            // so a second call replaces the earlier value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUBJECT$2);
            }
            target.setStringValue(subject);
        }
    }

    public void xsetSubject(org.apache.xmlbeans.XmlString subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SUBJECT$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SUBJECT$2);
            }
            // set assigns the given XmlString's value to the attribute held in this document,
            // which was created just above if needed.
            target.set(subject);
        }
    }

    public String getEmailBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as the subject getter but on the email-body attribute; null means the
            // attribute is not present in the XML.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EMAILBODY$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public org.apache.xmlbeans.XmlString xgetEmailBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EMAILBODY$4);
            return target;
        }
    }

    public void setEmailBody(String emailBody)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EMAILBODY$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EMAILBODY$4);
            }
            // Find-or-create before writing means the body attribute appears on first use and is
            // simply rewritten on later calls.
            target.setStringValue(emailBody);
        }
    }

    public void xsetEmailBody(org.apache.xmlbeans.XmlString emailBody)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(EMAILBODY$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(EMAILBODY$4);
            }
            target.set(emailBody);
        }
    }
}
