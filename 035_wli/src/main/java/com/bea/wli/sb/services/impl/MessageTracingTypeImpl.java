/*
 * Maps a service's message tracing settings onto an XMLBeans store. There are three optional child
 * elements in the services namespace (details level, maximum size and default encoding) and an
 * unqualified enabled attribute. Each property has a plain getter and setter that convert between
 * Java values and stored text, x-variants that work on the typed XMLBeans node, an isSet test and
 * an unset. Every accessor takes the store's shared monitor and calls check_orphaned first, and
 * setters find the existing node or add one, so repeated sets keep a single node.
 */
package com.bea.wli.sb.services.impl;

/**
 * An XML MessageTracingType(@http://www.bea.com/wli/sb/services): whether a service traces its messages, how much of each and up to which size, and the encoding used when a message names none.
 *
 * This is a complex type.
 */
public class MessageTracingTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.MessageTracingType
{
    private static final long serialVersionUID = 1L;

    public MessageTracingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names are in the services namespace, while ENABLED$6 uses an empty namespace because
     * enabled is an unqualified attribute.
     */
    private static final javax.xml.namespace.QName DETAILSLEVEL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "detailsLevel");
    private static final javax.xml.namespace.QName MAXSIZE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "maxSize");
    private static final javax.xml.namespace.QName DEFAULTENCODING$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "defaultEncoding");
    private static final javax.xml.namespace.QName ENABLED$6 = 
        new javax.xml.namespace.QName("", "enabled");

    /**
     * Gets the "detailsLevel" element
     */
    public com.bea.wli.sb.services.MessageTracingLevelEnum.Enum getDetailsLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first detailsLevel element, at index 0, is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DETAILSLEVEL$0, 0);
            if (target == null)
            {
                // An absent level reads as null rather than some default level.
                return null;
            }
            // getEnumValue turns the stored text into its constant, and the cast narrows it to
            // MessageTracingLevelEnum.
            return (com.bea.wli.sb.services.MessageTracingLevelEnum.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "detailsLevel" element
     */
    public com.bea.wli.sb.services.MessageTracingLevelEnum xgetDetailsLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.MessageTracingLevelEnum target = null;
            // Returns the live element or null, so callers can check schema validity on the typed
            // node.
            target = (com.bea.wli.sb.services.MessageTracingLevelEnum)get_store().find_element_user(DETAILSLEVEL$0, 0);
            return target;
        }
    }

    /**
     * True if has "detailsLevel" element
     */
    public boolean isSetDetailsLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is found by counting, without converting the element's text.
            return get_store().count_elements(DETAILSLEVEL$0) != 0;
        }
    }

    /**
     * Sets the "detailsLevel" element
     */
    public void setDetailsLevel(com.bea.wli.sb.services.MessageTracingLevelEnum.Enum detailsLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DETAILSLEVEL$0, 0);
            if (target == null)
            {
                // Adds the element only when it is missing, so repeated sets rewrite one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DETAILSLEVEL$0);
            }
            target.setEnumValue(detailsLevel);
        }
    }

    /**
     * Sets (as xml) the "detailsLevel" element
     */
    public void xsetDetailsLevel(com.bea.wli.sb.services.MessageTracingLevelEnum detailsLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.MessageTracingLevelEnum target = null;
            target = (com.bea.wli.sb.services.MessageTracingLevelEnum)get_store().find_element_user(DETAILSLEVEL$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.MessageTracingLevelEnum)get_store().add_element_user(DETAILSLEVEL$0);
            }
            // Copies the given typed value into the stored element.
            target.set(detailsLevel);
        }
    }

    /**
     * Unsets the "detailsLevel" element
     */
    public void unsetDetailsLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DETAILSLEVEL$0, 0);
        }
    }

    /**
     * Gets the "maxSize" element
     */
    public int getMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXSIZE$2, 0);
            if (target == null)
            {
                // An absent maxSize reads as 0, the same as a stored 0; isSetMaxSize, or a null
                // from xgetMaxSize, tells the two apart.
                return 0;
            }
            // getIntValue converts the element's stored text to an int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "maxSize" element
     */
    public org.apache.xmlbeans.XmlInt xgetMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXSIZE$2, 0);
            return target;
        }
    }

    /**
     * True if has "maxSize" element
     */
    public boolean isSetMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXSIZE$2) != 0;
        }
    }

    /**
     * Sets the "maxSize" element
     */
    public void setMaxSize(int maxSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXSIZE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXSIZE$2);
            }
            // setIntValue writes the number as the element's text; for example, 1024 is stored as
            // "1024".
            target.setIntValue(maxSize);
        }
    }

    /**
     * Sets (as xml) the "maxSize" element
     */
    public void xsetMaxSize(org.apache.xmlbeans.XmlInt maxSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXSIZE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAXSIZE$2);
            }
            // Copies the given XmlInt's value into the stored element.
            target.set(maxSize);
        }
    }

    /**
     * Unsets the "maxSize" element
     */
    public void unsetMaxSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getMaxSize reads 0 again.
            get_store().remove_element(MAXSIZE$2, 0);
        }
    }

    /**
     * Gets the "defaultEncoding" element
     */
    public java.lang.String getDefaultEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTENCODING$4, 0);
            if (target == null)
            {
                // A missing default encoding reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "defaultEncoding" element
     */
    public org.apache.xmlbeans.XmlString xgetDefaultEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEFAULTENCODING$4, 0);
            return target;
        }
    }

    /**
     * True if has "defaultEncoding" element
     */
    public boolean isSetDefaultEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEFAULTENCODING$4) != 0;
        }
    }

    /**
     * Sets the "defaultEncoding" element
     */
    public void setDefaultEncoding(java.lang.String defaultEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTENCODING$4, 0);
            if (target == null)
            {
                // Find-or-add keeps one defaultEncoding element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTENCODING$4);
            }
            target.setStringValue(defaultEncoding);
        }
    }

    /**
     * Sets (as xml) the "defaultEncoding" element
     */
    public void xsetDefaultEncoding(org.apache.xmlbeans.XmlString defaultEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DEFAULTENCODING$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DEFAULTENCODING$4);
            }
            target.set(defaultEncoding);
        }
    }

    /**
     * Unsets the "defaultEncoding" element
     */
    public void unsetDefaultEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getDefaultEncoding returns null.
            get_store().remove_element(DEFAULTENCODING$4, 0);
        }
    }

    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                // When the attribute is absent, the schema's default for enabled is used, so
                // getEnabled can be true while isSetEnabled is false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ENABLED$6);
            }
            if (target == null)
            {
                // False is returned only when the attribute is missing and the schema gives no
                // default.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                // Falls back to the schema default, so this can return null when neither exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENABLED$6);
            }
            return target;
        }
    }

    /**
     * True if has "enabled" attribute
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only the document and ignores the default, so it reports whether enabled is
            // written out explicitly.
            return get_store().find_attribute_user(ENABLED$6) != null;
        }
    }

    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$6);
            }
            // Stores the boolean as the attribute's text.
            target.setBooleanValue(enabled);
        }
    }

    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$6);
            }
            // Copies the given XmlBoolean's value into the stored attribute.
            target.set(enabled);
        }
    }

    /**
     * Unsets the "enabled" attribute
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getEnabled reverts to the schema default, or to false when there is
            // none.
            get_store().remove_attribute(ENABLED$6);
        }
    }
}
