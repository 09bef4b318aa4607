/*
 * Reads and writes six optional child elements of an XML document node: registryName,
 * uddiServiceKey, uddiServiceName and bindingKey as strings, and modifiedTimeInRegistry and
 * timeImportedFromRegistry as longs. Each element has six accessors: get, xget, isSet, set, xset
 * and unset. Every accessor locks the shared monitor(), calls check_orphaned(), and then works on
 * the underlying XMLBeans store through get_store(), looking the element up by its QName. Only the
 * first occurrence (index 0) is ever read, overwritten or removed. Getters fall back to null or 0L
 * when the element is absent, and setters create the element on first write.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.UddiType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * monitor(), check_orphaned() and get_store() come from XmlComplexContentImpl, so this class holds
 * no per-instance state of its own beyond what the superclass keeps.
 */
public class UddiTypeImpl extends XmlComplexContentImpl implements UddiType {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to the superclass, which uses it to decide how child
     * elements in the store are typed when they are found or added.
     */
    public UddiTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All six names share one namespace and must match the schema's local names exactly; a
     * mismatch would make lookups find nothing, so getters would quietly return null or 0L instead
     * of failing.
     */
    private static final QName REGISTRY_NAME = new QName("http://www.bea.com/wli/sb/services", "registryName");
    private static final QName UDDI_SERVICE_KEY = new QName("http://www.bea.com/wli/sb/services", "uddiServiceKey");
    private static final QName UDDI_SERVICE_NAME = new QName("http://www.bea.com/wli/sb/services", "uddiServiceName");
    private static final QName MODIFIED_TIME_IN_REGISTRY = new QName("http://www.bea.com/wli/sb/services", "modifiedTimeInRegistry");
    private static final QName TIME_IMPORTED_FROM_REGISTRY = new QName("http://www.bea.com/wli/sb/services", "timeImportedFromRegistry");
    private static final QName BINDING_KEY = new QName("http://www.bea.com/wli/sb/services", "bindingKey");
    
    /**
     * Gets the "registryName" element
     */
    public String getRegistryName() {
        // Every accessor synchronizes on the same monitor, so a read and a concurrent write on
        // this node cannot interleave inside the store.
        synchronized (monitor())
        {
            // Runs before any store access so that an object detached from its document fails at
            // once rather than acting on stale content.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first registryName child is seen, even if the document holds
            // several.
            target = (SimpleValue)get_store().find_element_user(REGISTRY_NAME, 0);
            // An absent element gives null, while a present but empty element gives an empty
            // string, so callers can tell the two apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "registryName" element
     */
    public XmlString xgetRegistryName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike getRegistryName, this returns the element object itself, or null when absent,
            // so later changes made through it act on the document.
            target = (XmlString)get_store().find_element_user(REGISTRY_NAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "registryName" element
     */
    public boolean isSetRegistryName() {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences rather than reading a value, so an element with empty text still
            // counts as set.
            return get_store().count_elements(REGISTRY_NAME) != 0;
        }
    }
    
    /**
     * Sets the "registryName" element
     */
    public void setRegistryName(String registryName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REGISTRY_NAME, 0);
            // A new element is added only when none exists, so calling set twice leaves one
            // element holding the second value rather than two elements.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(REGISTRY_NAME);
            }
            target.setStringValue(registryName);
        }
    }
    
    /**
     * Sets (as xml) the "registryName" element
     */
    public void xsetRegistryName(XmlString registryName) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REGISTRY_NAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(REGISTRY_NAME);
            }
            // Copies the value of the given XmlString into the element held by this document
            // instead of inserting the argument object itself.
            target.set(registryName);
        }
    }
    
    /**
     * Unsets the "registryName" element
     */
    public void unsetRegistryName() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first registryName child; any later duplicates stay in place.
            get_store().remove_element(REGISTRY_NAME, 0);
        }
    }
    
    /**
     * Gets the "uddiServiceKey" element
     */
    public String getUddiServiceKey() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-occurrence lookup as registryName, keyed on the uddiServiceKey name.
            target = (SimpleValue)get_store().find_element_user(UDDI_SERVICE_KEY, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uddiServiceKey" element
     */
    public XmlString xgetUddiServiceKey() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the element object itself, so edits made through it change the document;
            // null means the element is absent.
            target = (XmlString)get_store().find_element_user(UDDI_SERVICE_KEY, 0);
            return target;
        }
    }
    
    /**
     * True if has "uddiServiceKey" element
     */
    public boolean isSetUddiServiceKey() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UDDI_SERVICE_KEY) != 0;
        }
    }
    
    /**
     * Sets the "uddiServiceKey" element
     */
    public void setUddiServiceKey(String uddiServiceKey) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UDDI_SERVICE_KEY, 0);
            // Find first, add only when missing, so repeated sets keep a single uddiServiceKey
            // element.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(UDDI_SERVICE_KEY);
            }
            target.setStringValue(uddiServiceKey);
        }
    }
    
    /**
     * Sets (as xml) the "uddiServiceKey" element
     */
    public void xsetUddiServiceKey(XmlString uddiServiceKey) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(UDDI_SERVICE_KEY, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(UDDI_SERVICE_KEY);
            }
            // Copies the given value into the existing or newly added element.
            target.set(uddiServiceKey);
        }
    }
    
    /**
     * Unsets the "uddiServiceKey" element
     */
    public void unsetUddiServiceKey() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UDDI_SERVICE_KEY, 0);
        }
    }
    
    /**
     * Gets the "uddiServiceName" element
     */
    public String getUddiServiceName() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup by the uddiServiceName name at index 0; null comes back only when no such
            // child exists.
            target = (SimpleValue)get_store().find_element_user(UDDI_SERVICE_NAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uddiServiceName" element
     */
    public XmlString xgetUddiServiceName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(UDDI_SERVICE_NAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "uddiServiceName" element
     */
    public boolean isSetUddiServiceName() {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one uddiServiceName child exists, whatever its text.
            return get_store().count_elements(UDDI_SERVICE_NAME) != 0;
        }
    }
    
    /**
     * Sets the "uddiServiceName" element
     */
    public void setUddiServiceName(String uddiServiceName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(UDDI_SERVICE_NAME, 0);
            // Creates the element on first write; later writes overwrite its text in place.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(UDDI_SERVICE_NAME);
            }
            target.setStringValue(uddiServiceName);
        }
    }
    
    /**
     * Sets (as xml) the "uddiServiceName" element
     */
    public void xsetUddiServiceName(XmlString uddiServiceName) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(UDDI_SERVICE_NAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(UDDI_SERVICE_NAME);
            }
            // Copies the value into the element rather than inserting the argument object.
            target.set(uddiServiceName);
        }
    }
    
    /**
     * Unsets the "uddiServiceName" element
     */
    public void unsetUddiServiceName() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence only.
            get_store().remove_element(UDDI_SERVICE_NAME, 0);
        }
    }
    
    /**
     * Gets the "modifiedTimeInRegistry" element
     */
    public long getModifiedTimeInRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // modifiedTimeInRegistry is read through the same store lookup as the string fields,
            // but its text is converted to a long.
            target = (SimpleValue)get_store().find_element_user(MODIFIED_TIME_IN_REGISTRY, 0);
            if (target == null)
            {
                // A missing element and an element holding 0 both return 0L; for example, after
                // unsetModifiedTimeInRegistry this method still returns 0, so use
                // isSetModifiedTimeInRegistry to tell the cases apart.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "modifiedTimeInRegistry" element
     */
    public XmlLong xgetModifiedTimeInRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Cast to XmlLong, matching the long type this element has in the store.
            target = (XmlLong)get_store().find_element_user(MODIFIED_TIME_IN_REGISTRY, 0);
            return target;
        }
    }
    
    /**
     * True if has "modifiedTimeInRegistry" element
     */
    public boolean isSetModifiedTimeInRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MODIFIED_TIME_IN_REGISTRY) != 0;
        }
    }
    
    /**
     * Sets the "modifiedTimeInRegistry" element
     */
    public void setModifiedTimeInRegistry(long modifiedTimeInRegistry) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MODIFIED_TIME_IN_REGISTRY, 0);
            // The element is added only when absent, so a later set to 5 after a set to 3 leaves
            // one element holding 5.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MODIFIED_TIME_IN_REGISTRY);
            }
            // The long is written as the element's text in the document.
            target.setLongValue(modifiedTimeInRegistry);
        }
    }
    
    /**
     * Sets (as xml) the "modifiedTimeInRegistry" element
     */
    public void xsetModifiedTimeInRegistry(XmlLong modifiedTimeInRegistry) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MODIFIED_TIME_IN_REGISTRY, 0);
            if (target == null) {
                target = (XmlLong)get_store().add_element_user(MODIFIED_TIME_IN_REGISTRY);
            }
            // Copies the XmlLong value into the held element instead of inserting the argument
            // object.
            target.set(modifiedTimeInRegistry);
        }
    }
    
    /**
     * Unsets the "modifiedTimeInRegistry" element
     */
    public void unsetModifiedTimeInRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; after this, getModifiedTimeInRegistry falls back to
            // 0L.
            get_store().remove_element(MODIFIED_TIME_IN_REGISTRY, 0);
        }
    }
    
    /**
     * Gets the "timeImportedFromRegistry" element
     */
    public long getTimeImportedFromRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup for timeImportedFromRegistry, read as a long just like
            // modifiedTimeInRegistry.
            target = (SimpleValue)get_store().find_element_user(TIME_IMPORTED_FROM_REGISTRY, 0);
            if (target == null)
            {
                // Absent gives 0L, the same result as a stored 0, so check
                // isSetTimeImportedFromRegistry when the difference matters.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeImportedFromRegistry" element
     */
    public XmlLong xgetTimeImportedFromRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns the element object itself, or null when absent.
            target = (XmlLong)get_store().find_element_user(TIME_IMPORTED_FROM_REGISTRY, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeImportedFromRegistry" element
     */
    public boolean isSetTimeImportedFromRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            // Existence test by count, independent of the stored number.
            return get_store().count_elements(TIME_IMPORTED_FROM_REGISTRY) != 0;
        }
    }
    
    /**
     * Sets the "timeImportedFromRegistry" element
     */
    public void setTimeImportedFromRegistry(long timeImportedFromRegistry) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIME_IMPORTED_FROM_REGISTRY, 0);
            // Find-then-add keeps a single timeImportedFromRegistry element across repeated
            // writes.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TIME_IMPORTED_FROM_REGISTRY);
            }
            target.setLongValue(timeImportedFromRegistry);
        }
    }
    
    /**
     * Sets (as xml) the "timeImportedFromRegistry" element
     */
    public void xsetTimeImportedFromRegistry(XmlLong timeImportedFromRegistry) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(TIME_IMPORTED_FROM_REGISTRY, 0);
            if (target == null) {
                target = (XmlLong)get_store().add_element_user(TIME_IMPORTED_FROM_REGISTRY);
            }
            // Copies the value rather than inserting the argument object.
            target.set(timeImportedFromRegistry);
        }
    }
    
    /**
     * Unsets the "timeImportedFromRegistry" element
     */
    public void unsetTimeImportedFromRegistry() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; the getter then falls back to 0L.
            get_store().remove_element(TIME_IMPORTED_FROM_REGISTRY, 0);
        }
    }
    
    /**
     * Gets the "bindingKey" element
     */
    public String getBindingKey() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // bindingKey follows the string pattern: first occurrence by QName, with null when
            // absent.
            target = (SimpleValue)get_store().find_element_user(BINDING_KEY, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "bindingKey" element
     */
    public XmlString xgetBindingKey() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the element object itself, so changes made through it act on the document.
            target = (XmlString)get_store().find_element_user(BINDING_KEY, 0);
            return target;
        }
    }
    
    /**
     * True if has "bindingKey" element
     */
    public boolean isSetBindingKey() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one bindingKey child exists, even if its text is empty.
            return get_store().count_elements(BINDING_KEY) != 0;
        }
    }
    
    /**
     * Sets the "bindingKey" element
     */
    public void setBindingKey(String bindingKey) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINDING_KEY, 0);
            // Adds the element only on first write, so setBindingKey never creates duplicates on
            // its own.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(BINDING_KEY);
            }
            target.setStringValue(bindingKey);
        }
    }
    
    /**
     * Sets (as xml) the "bindingKey" element
     */
    public void xsetBindingKey(XmlString bindingKey) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(BINDING_KEY, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(BINDING_KEY);
            }
            // Copies the given value into the held bindingKey element.
            target.set(bindingKey);
        }
    }
    
    /**
     * Unsets the "bindingKey" element
     */
    public void unsetBindingKey() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first bindingKey child, after which getBindingKey returns null
            // unless a duplicate remains.
            get_store().remove_element(BINDING_KEY, 0);
        }
    }
}
