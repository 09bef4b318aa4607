/*
 * Exposes the settings of an update action: an optional location child element holding an XPath
 * expression object and an unqualified varName attribute. location is handled as a structured
 * child: read it, set it by copy, append a new empty one or unset it. varName is a simple
 * attribute with find-or-create setters; this class offers no isSet or unset for it. Accesses lock
 * monitor() and check that the object is still attached before using get_store().
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.UpdateType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * Implementation of the UpdateType complex type.
 */
public class UpdateTypeImpl extends BaseActionTypeImpl implements UpdateType {
    private static final long serialVersionUID = 1L;

    public UpdateTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * location is a namespaced child element, while varName is an unqualified attribute, hence its
     * empty namespace URI.
     */
    private static final QName LOCATION =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "location");
    private static final QName VARNAME =
            new QName("", "varName");

    /**
     * Gets the "location" element
     */
    public XpathExprType getLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XpathExprType target = null;
            target = (XpathExprType)get_store().find_element_user(LOCATION, 0);
            // Returns the first location element, or null when none has been set.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "location" element
     */
    public boolean isSetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts location children, so any location element makes this true.
            return get_store().count_elements(LOCATION) != 0;
        }
    }

    /**
     * Sets the "location" element
     */
    public void setLocation(XpathExprType location) {
        // Singleton mode writes a copy of the given expression into the location at index 0,
        // adding it first when absent.
        generatedSetterHelperImpl(location, LOCATION, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "location" element
     */
    public XpathExprType addNewLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XpathExprType target = null;
            // Appends a new empty location without looking for an existing one and returns it for
            // filling in.
            target = (XpathExprType)get_store().add_element_user(LOCATION);
            return target;
        }
    }

    /**
     * Unsets the "location" element
     */
    public void unsetLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first location element; afterwards getLocation() returns null if it
            // was the only one.
            get_store().remove_element(LOCATION, 0);
        }
    }

    /**
     * Gets the "varName" attribute
     */
    public String getVarName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VARNAME);
            // Absent varName gives null; otherwise the attribute text is returned as stored.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "varName" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetVarName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // The attribute is typed as an XML NCName, so the x-variant returns it as XmlNCName,
            // or null when absent.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(VARNAME);
            return target;
        }
    }

    /**
     * Sets the "varName" attribute
     */
    public void setVarName(String varName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VARNAME);
            // Adds varName only on first use, so later calls overwrite the one attribute.
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(VARNAME);
            }
            target.setStringValue(varName);
        }
    }

    /**
     * Sets (as xml) the "varName" attribute
     */
    public void xsetVarName(org.apache.xmlbeans.XmlNCName varName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(VARNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(VARNAME);
            }
            // Copies the value of the given XmlNCName into the attribute rather than attaching the
            // argument.
            target.set(varName);
        }
    }
}
