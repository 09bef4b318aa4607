/*
 * XML Type:  MessagingSvcCfgType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.MessagingSvcCfgType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML MessagingSvcCfgType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class MessagingSvcCfgTypeImpl extends com.bea.wli.sb.test.config.impl.BaseSvcCfgTypeImpl implements com.bea.wli.sb.test.config.MessagingSvcCfgType
{
    /**
     * Serialization version; keep it constant for compatibility with stored instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type through BaseSvcCfgTypeImpl to the XmlBeans base. The accessors below
     * add three child elements and two attributes on top of what that superclass provides.
     */
    public MessagingSvcCfgTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The sample, encoding and hasSecurity elements are qualified with the test config namespace,
     * as are the element names in the sibling classes.
     */
    private static final javax.xml.namespace.QName SAMPLE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "sample");
    private static final javax.xml.namespace.QName ENCODING$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "encoding");
    private static final javax.xml.namespace.QName HASSECURITY$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "hasSecurity");
    /**
     * The type and hasOwsmPolicyBindingMode attributes use the empty namespace, so they are
     * matched as unqualified attributes.
     */
    private static final javax.xml.namespace.QName TYPE$6 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName HASOWSMPOLICYBINDINGMODE$8 = 
        new javax.xml.namespace.QName("", "hasOwsmPolicyBindingMode");
    
    
    /**
     * Gets the "sample" element
     */
    public java.lang.String getSample()
    {
        // All accessors follow the same order: take the document monitor, reject an orphaned
        // object, then work on the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The sample element is typed XmlDataType, but the plain getter reads it through the
            // generic SimpleValue interface as text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text, or null when no sample element exists.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sample" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Typed XmlDataType view of the first sample, or null; this path never creates the
            // element.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(SAMPLE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "sample" element
     */
    public boolean isSetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more sample children.
            return get_store().count_elements(SAMPLE$0) != 0;
        }
    }
    
    /**
     * Sets the "sample" element
     */
    public void setSample(java.lang.String sample)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing sample first, so that setting overwrites it rather than
            // appending a sibling.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAMPLE$0);
            }
            // Writes the text into the found or newly added element while the lock is still held.
            target.setStringValue(sample);
        }
    }
    
    /**
     * Sets (as xml) the "sample" element
     */
    public void xsetSample(com.bea.wli.sb.test.config.XmlDataType sample)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                // When absent, the element is added through the store before the typed value is
                // applied.
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(SAMPLE$0);
            }
            // Applies the given XmlDataType value through XmlObject.set to the single sample
            // element.
            target.set(sample);
        }
    }
    
    /**
     * Unsets the "sample" element
     */
    public void unsetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first sample element; after this, isSetSample is false unless
            // duplicates existed.
            get_store().remove_element(SAMPLE$0, 0);
        }
    }
    
    /**
     * Gets the "encoding" element
     */
    public java.lang.String getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first encoding element, read as simple text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$2, 0);
            if (target == null)
            {
                return null;
            }
            // Missing encoding yields null, not an empty string, so callers can tell "unset" from
            // "set to empty".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XmlString view of the encoding element, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODING$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "encoding" element
     */
    public boolean isSetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by element count.
            return get_store().count_elements(ENCODING$2) != 0;
        }
    }
    
    /**
     * Sets the "encoding" element
     */
    public void setEncoding(java.lang.String encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODING$2, 0);
            if (target == null)
            {
                // Encoding is added only when missing, keeping a single element across repeated
                // sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENCODING$2);
            }
            // Stores the text inside the same locked section that found or created the element.
            target.setStringValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "encoding" element
     */
    public void xsetEncoding(org.apache.xmlbeans.XmlString encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODING$2, 0);
            if (target == null)
            {
                // Creates the element when missing before applying the typed value.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENCODING$2);
            }
            // Applies the XmlString value through XmlObject.set.
            target.set(encoding);
        }
    }
    
    /**
     * Unsets the "encoding" element
     */
    public void unsetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first encoding element only.
            get_store().remove_element(ENCODING$2, 0);
        }
    }
    
    /**
     * Gets the "hasSecurity" element
     */
    public boolean getHasSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first hasSecurity element, if any.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HASSECURITY$4, 0);
            if (target == null)
            {
                // An absent hasSecurity reads as false, indistinguishable from an explicit false.
                // Use xgetHasSecurity, which returns null when absent, to tell the two apart.
                return false;
            }
            // Parses the element text as an XML Schema boolean; for example, text "1" or "true"
            // gives true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "hasSecurity" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetHasSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASSECURITY$4, 0);
            // Returns null when the element is absent, which makes this the only way to detect a
            // missing hasSecurity.
            return target;
        }
    }
    
    /**
     * Sets the "hasSecurity" element
     */
    public void setHasSecurity(boolean hasSecurity)
    {
        // hasSecurity has no unset method in this class, so once either setter adds the element,
        // it stays present.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HASSECURITY$4, 0);
            if (target == null)
            {
                // Adds the element only on the first set; later sets overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HASSECURITY$4);
            }
            // Writes the boolean as the element's XML text.
            target.setBooleanValue(hasSecurity);
        }
    }
    
    /**
     * Sets (as xml) the "hasSecurity" element
     */
    public void xsetHasSecurity(org.apache.xmlbeans.XmlBoolean hasSecurity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASSECURITY$4, 0);
            if (target == null)
            {
                // Creates the element when missing so the typed value always has a target.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(HASSECURITY$4);
            }
            // Applies the XmlBoolean value through XmlObject.set.
            target.set(hasSecurity);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.MixedTypeChoice.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the unqualified type attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                return null;
            }
            // Returns null when the attribute is absent; otherwise the store's enum value is cast
            // to MixedTypeChoice.Enum.
            return (com.bea.wli.sb.services.bindings.config.MixedTypeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.MixedTypeChoice xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedTypeChoice target = null;
            // Typed MixedTypeChoice view of the attribute, or null; nothing is created.
            target = (com.bea.wli.sb.services.bindings.config.MixedTypeChoice)get_store().find_attribute_user(TYPE$6);
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attribute presence is tested by lookup, not by count.
            return get_store().find_attribute_user(TYPE$6) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(com.bea.wli.sb.services.bindings.config.MixedTypeChoice.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                // Adds the type attribute on first use, so later sets overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$6);
            }
            // Stores the enum constant as the attribute value.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(com.bea.wli.sb.services.bindings.config.MixedTypeChoice type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedTypeChoice target = null;
            target = (com.bea.wli.sb.services.bindings.config.MixedTypeChoice)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                // Creates the attribute when absent before the typed set.
                target = (com.bea.wli.sb.services.bindings.config.MixedTypeChoice)get_store().add_attribute_user(TYPE$6);
            }
            // Applies the typed MixedTypeChoice value through XmlObject.set.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getType returns null and isSetType returns false.
            get_store().remove_attribute(TYPE$6);
        }
    }
    
    /**
     * Gets the "hasOwsmPolicyBindingMode" attribute
     */
    public boolean getHasOwsmPolicyBindingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the unqualified hasOwsmPolicyBindingMode attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            if (target == null)
            {
                // As with hasSecurity, a missing attribute reads as false; unlike hasSecurity,
                // isSetHasOwsmPolicyBindingMode can distinguish absence.
                return false;
            }
            // Parses the attribute text as an XML Schema boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "hasOwsmPolicyBindingMode" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetHasOwsmPolicyBindingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            // Typed XmlBoolean view of the attribute, or null when it is missing.
            return target;
        }
    }
    
    /**
     * True if has "hasOwsmPolicyBindingMode" attribute
     */
    public boolean isSetHasOwsmPolicyBindingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is present, whatever its value, even an explicit false.
            return get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$8) != null;
        }
    }
    
    /**
     * Sets the "hasOwsmPolicyBindingMode" attribute
     */
    public void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            if (target == null)
            {
                // Creates the attribute on first set, so repeated sets rewrite one attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            }
            // Writes the boolean while still holding the document lock.
            target.setBooleanValue(hasOwsmPolicyBindingMode);
        }
    }
    
    /**
     * Sets (as xml) the "hasOwsmPolicyBindingMode" attribute
     */
    public void xsetHasOwsmPolicyBindingMode(org.apache.xmlbeans.XmlBoolean hasOwsmPolicyBindingMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            if (target == null)
            {
                // Adds the attribute when missing before applying the typed value.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(HASOWSMPOLICYBINDINGMODE$8);
            }
            // Applies the XmlBoolean value through XmlObject.set.
            target.set(hasOwsmPolicyBindingMode);
        }
    }
    
    /**
     * Unsets the "hasOwsmPolicyBindingMode" attribute
     */
    public void unsetHasOwsmPolicyBindingMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, after which the getter falls back to false and
            // isSetHasOwsmPolicyBindingMode returns false.
            get_store().remove_attribute(HASOWSMPOLICYBINDINGMODE$8);
        }
    }
}
