/*
 * Stores the settings for a service whose transport is EJB, in an XML complex type backed by the
 * XMLBeans store. The settings are eight child elements in one namespace: two archive references,
 * three EJB class descriptors, a target-namespace string, and two enumerated choices for style and
 * encoding. Every store-touching accessor locks the shared monitor, checks the object is still
 * attached, then reads or writes the child by its QName at index 0. Getters return null for an
 * absent element, simple-value setters find or create the element, and addNew methods add another
 * element on each call.
 */
package com.bea.wli.sb.transports.ejb.impl;

import com.bea.wli.sb.transports.ejb.EjbClassType;
import com.bea.wli.sb.transports.ejb.EjbServiceType;
import com.bea.wli.sb.transports.ejb.ServiceEncodingChoice;
import com.bea.wli.sb.transports.ejb.ServiceStyleChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complex type.
 */
public class EjbServiceTypeImpl extends XmlComplexContentImpl implements EjbServiceType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans calls this with the resolved schema type, and the base class binds the instance to
     * it, so the type decides which child elements and values the store accepts.
     */
    public EjbServiceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child is matched by both namespace URI and local name, so a change to either string
     * stops reading and writing that element in existing documents.
     */
    private static final javax.xml.namespace.QName CLIENTJAR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "clientJar");
    private static final javax.xml.namespace.QName CONVERTERJAR$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "converterJar");
    private static final javax.xml.namespace.QName EJBHOME$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "ejbHome");
    private static final javax.xml.namespace.QName EJBOBJECT$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "ejbObject");
    private static final javax.xml.namespace.QName EJBBIZSERVICE$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "ejbBizService");
    private static final javax.xml.namespace.QName TARGETNAMESPACE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "targetNamespace");
    private static final javax.xml.namespace.QName STYLE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "style");
    private static final javax.xml.namespace.QName ENCODING$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "encoding");
    
    /**
     * Gets the "clientJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef getClientJar()
    {
        // Locking the store's monitor keeps the lookup and cast atomic against other threads
        // editing the same document.
        synchronized (monitor())
        {
            // Fails rather than reading stale data when this object has been detached from its
            // document.
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // Index 0 selects the first matching child; if addNewClientJar was called more than
            // once, later copies are never returned here.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().find_element_user(CLIENTJAR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "clientJar" element
     */
    public void setClientJar(com.bea.wli.sb.reference.ArchiveRef clientJar)
    {
        // The singleton setter-helper kind writes into the element at index 0, creating it when
        // absent, so repeated calls keep a single clientJar element.
        generatedSetterHelperImpl(clientJar, CLIENTJAR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "clientJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef addNewClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // Adds a fresh element on every call without checking for an existing one, so two
            // calls leave two clientJar children.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().add_element_user(CLIENTJAR$0);
            return target;
        }
    }
    
    /**
     * Gets the "converterJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef getConverterJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().find_element_user(CONVERTERJAR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "converterJar" element
     */
    public boolean isSetConverterJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements rather than checking content, so an empty converterJar created by
            // addNewConverterJar still reports true.
            return get_store().count_elements(CONVERTERJAR$2) != 0;
        }
    }
    
    /**
     * Sets the "converterJar" element
     */
    public void setConverterJar(com.bea.wli.sb.reference.ArchiveRef converterJar)
    {
        generatedSetterHelperImpl(converterJar, CONVERTERJAR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "converterJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef addNewConverterJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().add_element_user(CONVERTERJAR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "converterJar" element
     */
    public void unsetConverterJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; after two addNew calls one copy remains and
            // isSetConverterJar stays true.
            get_store().remove_element(CONVERTERJAR$2, 0);
        }
    }
    
    /**
     * Gets the "ejbHome" element
     */
    public EjbClassType getEjbHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // Absence of ejbHome yields null here, so callers should test isSetEjbHome or the
            // result before dereferencing.
            target = (EjbClassType)get_store().find_element_user(EJBHOME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ejbHome" element
     */
    public boolean isSetEjbHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as any ejbHome child exists, even one with no content yet.
            return get_store().count_elements(EJBHOME$4) != 0;
        }
    }
    
    /**
     * Sets the "ejbHome" element
     */
    public void setEjbHome(EjbClassType ejbHome)
    {
        // Same singleton semantics as setClientJar: the first ejbHome is overwritten or created,
        // never duplicated.
        generatedSetterHelperImpl(ejbHome, EJBHOME$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ejbHome" element
     */
    public EjbClassType addNewEjbHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // The returned object is a view onto the new element, so filling it in edits the
            // document directly.
            target = (EjbClassType)get_store().add_element_user(EJBHOME$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ejbHome" element
     */
    public void unsetEjbHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first ejbHome; the other EJB class elements are independent and
            // unaffected.
            get_store().remove_element(EJBHOME$4, 0);
        }
    }
    
    /**
     * Gets the "ejbObject" element
     */
    public EjbClassType getEjbObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // The ejbObject child has the same type as ejbHome and ejbBizService, and only the
            // QName keeps them apart.
            target = (EjbClassType)get_store().find_element_user(EJBOBJECT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ejbObject" element
     */
    public boolean isSetEjbObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EJBOBJECT$6) != 0;
        }
    }
    
    /**
     * Sets the "ejbObject" element
     */
    public void setEjbObject(EjbClassType ejbObject)
    {
        generatedSetterHelperImpl(ejbObject, EJBOBJECT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ejbObject" element
     */
    public EjbClassType addNewEjbObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // Each call adds another ejbObject, while getEjbObject and setEjbObject only ever
            // address the first.
            target = (EjbClassType)get_store().add_element_user(EJBOBJECT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "ejbObject" element
     */
    public void unsetEjbObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EJBOBJECT$6, 0);
        }
    }
    
    /**
     * Gets the "ejbBizService" element
     */
    public EjbClassType getEjbBizService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // Returns the first ejbBizService or null, with the same lookup as the other EJB class
            // getters.
            target = (EjbClassType)get_store().find_element_user(EJBBIZSERVICE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ejbBizService" element
     */
    public boolean isSetEjbBizService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so isSetEjbBizService and getEjbBizService agree: non-zero
            // count means a non-null getter result.
            return get_store().count_elements(EJBBIZSERVICE$8) != 0;
        }
    }
    
    /**
     * Sets the "ejbBizService" element
     */
    public void setEjbBizService(EjbClassType ejbBizService)
    {
        generatedSetterHelperImpl(ejbBizService, EJBBIZSERVICE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ejbBizService" element
     */
    public EjbClassType addNewEjbBizService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EjbClassType target = null;
            // As with the other addNew methods, repeated calls accumulate elements rather than
            // replacing one.
            target = (EjbClassType)get_store().add_element_user(EJBBIZSERVICE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "ejbBizService" element
     */
    public void unsetEjbBizService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so duplicates created through addNewEjbBizService outlive a
            // single unset.
            get_store().remove_element(EJBBIZSERVICE$8, 0);
        }
    }
    
    /**
     * Gets the "targetNamespace" element
     */
    public java.lang.String getTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read through the generic SimpleValue view so its text can be returned
            // as a plain String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETNAMESPACE$10, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; an element present but empty gives an empty string,
            // unlike the null returned when it is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetNamespace" element
     */
    public org.apache.xmlbeans.XmlString xgetTargetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETNAMESPACE$10, 0);
            // Returns the typed XmlString view of the element, or null when absent, rather than a
            // copied string.
            return target;
        }
    }
    
    /**
     * Sets the "targetNamespace" element
     */
    public void setTargetNamespace(java.lang.String targetNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETNAMESPACE$10, 0);
            // Find-or-create keeps one targetNamespace element: the first set adds it, later sets
            // rewrite its text instead of adding duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETNAMESPACE$10);
            }
            target.setStringValue(targetNamespace);
        }
    }
    
    /**
     * Sets (as xml) the "targetNamespace" element
     */
    public void xsetTargetNamespace(org.apache.xmlbeans.XmlString targetNamespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETNAMESPACE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGETNAMESPACE$10);
            }
            // Copies the given XmlString's value into the existing or newly added element.
            target.set(targetNamespace);
        }
    }
    
    /**
     * Gets the "style" element
     */
    public ServiceStyleChoice.Enum getStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Style is stored as text and mapped back to an enum constant only on read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STYLE$12, 0);
            if (target == null)
            {
                return null;
            }
            // The base converts the stored text to the schema's enum constant, and the cast
            // narrows it to ServiceStyleChoice.Enum.
            return (ServiceStyleChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "style" element
     */
    public ServiceStyleChoice xgetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStyleChoice target = null;
            target = (ServiceStyleChoice)get_store().find_element_user(STYLE$12, 0);
            // Returns the typed enumeration holder itself, so callers can inspect or change the
            // stored style through it.
            return target;
        }
    }
    
    /**
     * Sets the "style" element
     */
    public void setStyle(ServiceStyleChoice.Enum style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STYLE$12, 0);
            if (target == null)
            {
                // When no style exists yet, one is added so the enum value below always has a
                // target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STYLE$12);
            }
            // The enum constant is written as its schema text into the single style element.
            target.setEnumValue(style);
        }
    }
    
    /**
     * Sets (as xml) the "style" element
     */
    public void xsetStyle(ServiceStyleChoice style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceStyleChoice target = null;
            target = (ServiceStyleChoice)get_store().find_element_user(STYLE$12, 0);
            if (target == null)
            {
                target = (ServiceStyleChoice)get_store().add_element_user(STYLE$12);
            }
            // Copies the value held by the given ServiceStyleChoice into the first style element,
            // creating it if needed.
            target.set(style);
        }
    }
    
    /**
     * Gets the "encoding" element
     */
    public ServiceEncodingChoice.Enum getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$14, 0);
            if (target == null)
            {
                return null;
            }
            // Same text-to-enum mapping as getStyle, narrowed here to ServiceEncodingChoice.Enum.
            return (ServiceEncodingChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "encoding" element
     */
    public ServiceEncodingChoice xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEncodingChoice target = null;
            // Null when no encoding element exists; otherwise the live enumeration holder for it.
            target = (ServiceEncodingChoice)get_store().find_element_user(ENCODING$14, 0);
            return target;
        }
    }
    
    /**
     * Sets the "encoding" element
     */
    public void setEncoding(ServiceEncodingChoice.Enum encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$14, 0);
            if (target == null)
            {
                // Creating the element only when the lookup fails keeps at most one encoding child
                // from these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENCODING$14);
            }
            target.setEnumValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "encoding" element
     */
    public void xsetEncoding(ServiceEncodingChoice encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEncodingChoice target = null;
            target = (ServiceEncodingChoice)get_store().find_element_user(ENCODING$14, 0);
            if (target == null)
            {
                target = (ServiceEncodingChoice)get_store().add_element_user(ENCODING$14);
            }
            // Copies the given holder's value in, mirroring xsetStyle for the encoding element.
            target.set(encoding);
        }
    }
}
