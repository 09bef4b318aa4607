/*
 * XML Type:  mqSSLType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.MqSSLType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML mqSSLType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class MqSSLTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.config.MqSSLType
{
    private static final long serialVersionUID = 1L;
    
    public MqSSLTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three element names use the resources config namespace, and the store matches on both
     * the namespace and the local name.
     */
    private static final javax.xml.namespace.QName MQCIPHERSUITE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "mq-cipher-suite");
    private static final javax.xml.namespace.QName ISTWOWAY$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "is-two-way");
    /**
     * proxy-provider-ref is the only element here whose value is a complex ServiceProviderRef; the
     * other two are simple values.
     */
    private static final javax.xml.namespace.QName PROXYPROVIDERREF$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "proxy-provider-ref");
    
    
    /**
     * Gets the "mq-cipher-suite" element
     */
    public java.lang.String getMqCipherSuite()
    {
        // Every accessor locks monitor() and calls check_orphaned before it touches get_store(),
        // so accesses to this element tree from several threads do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first mq-cipher-suite element, and any later ones are never read
            // by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQCIPHERSUITE$0, 0);
            if (target == null)
            {
                // A missing element reads as null, so an unset cipher suite is distinct from one
                // that has been set.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mq-cipher-suite" element
     */
    public org.apache.xmlbeans.XmlString xgetMqCipherSuite()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MQCIPHERSUITE$0, 0);
            // The result is the store's element object, or null when the element is missing;
            // reading never creates the element.
            return target;
        }
    }
    
    /**
     * Sets the "mq-cipher-suite" element
     */
    public void setMqCipherSuite(java.lang.String mqCipherSuite)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MQCIPHERSUITE$0, 0);
            // Find-or-add keeps a single mq-cipher-suite element: the first set creates it, and
            // later sets rewrite its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MQCIPHERSUITE$0);
            }
            target.setStringValue(mqCipherSuite);
        }
    }
    
    /**
     * Sets (as xml) the "mq-cipher-suite" element
     */
    public void xsetMqCipherSuite(org.apache.xmlbeans.XmlString mqCipherSuite)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MQCIPHERSUITE$0, 0);
            // The XML setter uses the same find-or-add step, so either setter writes the same
            // single element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MQCIPHERSUITE$0);
            }
            target.set(mqCipherSuite);
        }
    }
    
    /**
     * Gets the "is-two-way" element
     */
    public boolean getIsTwoWay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISTWOWAY$2, 0);
            // A missing is-two-way element reads as false, the same as an explicit false. There is
            // no isSet method for it, so only a null from xgetIsTwoWay shows that the element is
            // absent.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-two-way" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsTwoWay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISTWOWAY$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-two-way" element
     */
    public void setIsTwoWay(boolean isTwoWay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Like the cipher suite, is-two-way is added only when it is missing, so each setter
            // call rewrites the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISTWOWAY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISTWOWAY$2);
            }
            target.setBooleanValue(isTwoWay);
        }
    }
    
    /**
     * Sets (as xml) the "is-two-way" element
     */
    public void xsetIsTwoWay(org.apache.xmlbeans.XmlBoolean isTwoWay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The XmlBoolean setter shares the find-or-add step with setIsTwoWay.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISTWOWAY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISTWOWAY$2);
            }
            target.set(isTwoWay);
        }
    }
    
    /**
     * Gets the "proxy-provider-ref" element
     */
    public com.bea.wli.sb.reference.ServiceProviderRef getProxyProviderRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceProviderRef target = null;
            // The stored ServiceProviderRef is returned itself, so changes made through it change
            // this document; null means the element is absent.
            target = (com.bea.wli.sb.reference.ServiceProviderRef)get_store().find_element_user(PROXYPROVIDERREF$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "proxy-provider-ref" element
     */
    public boolean isSetProxyProviderRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements is used instead of a find, so any count above zero counts as set.
            return get_store().count_elements(PROXYPROVIDERREF$4) != 0;
        }
    }
    
    /**
     * Sets the "proxy-provider-ref" element
     */
    public void setProxyProviderRef(com.bea.wli.sb.reference.ServiceProviderRef proxyProviderRef)
    {
        // Unlike the other setters, this one hands the find-or-add of the single element at index
        // 0 to the inherited helper, using the singleton kind.
        generatedSetterHelperImpl(proxyProviderRef, PROXYPROVIDERREF$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "proxy-provider-ref" element
     */
    public com.bea.wli.sb.reference.ServiceProviderRef addNewProxyProviderRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceProviderRef target = null;
            // This adds a new element even when one already exists; getProxyProviderRef still
            // reads only the element at index 0.
            target = (com.bea.wli.sb.reference.ServiceProviderRef)get_store().add_element_user(PROXYPROVIDERREF$4);
            return target;
        }
    }
    
    /**
     * Unsets the "proxy-provider-ref" element
     */
    public void unsetProxyProviderRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed, so isSetProxyProviderRef stays true if
            // addNewProxyProviderRef had added more than one.
            get_store().remove_element(PROXYPROVIDERREF$4, 0);
        }
    }
}
