/*
 * Gives access to one import entry: two optional child elements, schema and wsdl, each a reference
 * object, and two attributes, location and namespace, held as strings. Every operation locks
 * monitor(), checks the node is still attached, and works directly on the XmlBeans store, so
 * nothing is cached. Element and attribute reads return null when absent; attribute setters create
 * the attribute on first write and overwrite it after.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.XmlSchemaRef;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WsdlImportTypeImpl extends XmlComplexContentImpl implements WsdlImportType {
    private static final long serialVersionUID = 1L;

    public WsdlImportTypeImpl(SchemaType sType) {
        super(sType);
    }
    private static final QName SCHEMA$0 = new QName("http://www.bea.com/wli/sb/resources/config", "schema");
    private static final QName WSDL$2 = new QName("http://www.bea.com/wli/sb/resources/config", "wsdl");
    /**
     * Attribute names use an empty namespace URI, so they match unprefixed location and namespace
     * attributes, unlike the namespaced child elements above.
     */
    private static final QName LOCATION$4 = new QName("", "location");
    private static final QName NAMESPACE$6 = new QName("", "namespace");

    /**
     * Live schema child at position 0, or null when the import has none; isSetSchema gives the
     * same answer without fetching the object.
     */
    @Override
	public XmlSchemaRef getSchema() {
        synchronized(monitor()) {
            check_orphaned();
            XmlSchemaRef target = null;
            target = (XmlSchemaRef)this.get_store().find_element_user(SCHEMA$0, 0);
            if(target == null) {
                return null;
            } else {
                return target;
            }
        }
    }

    @Override
	public boolean isSetSchema() {
        synchronized(monitor()) {
            check_orphaned();
            return this.get_store().count_elements(SCHEMA$0) != 0;
        }
    }

    /**
     * Singleton mode (short 1): the helper writes the given reference's content at position 0.
     */
    @Override
	public void setSchema(XmlSchemaRef schema) {
        generatedSetterHelperImpl(schema, SCHEMA$0, 0, (short) 1);
    }

    /**
     * Adds an empty schema child at the end without checking isSetSchema, so an existing one stays
     * and a second is added.
     */
    @Override
	public XmlSchemaRef addNewSchema() {
        synchronized(monitor()) {
            check_orphaned();
            XmlSchemaRef target = null;
            target = (XmlSchemaRef)get_store().add_element_user(SCHEMA$0);
            return target;
        }
    }

    /**
     * Removes only the schema child at position 0.
     */
    @Override
	public void unsetSchema() {
        synchronized(monitor()) {
            check_orphaned();
            this.get_store().remove_element(SCHEMA$0, 0);
        }
    }

    /**
     * Same lookup as getSchema, for the wsdl reference child.
     */
    @Override
	public WsdlRef getWsdl() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlRef target = null;
            target = (WsdlRef)this.get_store().find_element_user(WSDL$2, 0);
            if(target == null) {
                return null;
            } else {
                return target;
            }
        }
    }

    @Override
	public boolean isSetWsdl() {
        synchronized(monitor()) {
            check_orphaned();
            return this.get_store().count_elements(WSDL$2) != 0;
        }
    }

    @Override
	public void setWsdl(WsdlRef wsdl) {
        generatedSetterHelperImpl(wsdl, WSDL$2, 0, (short) 1);
    }

    @Override
	public WsdlRef addNewWsdl() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlRef target = null;
            target = (WsdlRef)get_store().add_element_user(WSDL$2);
            return target;
        }
    }

    @Override
	public void unsetWsdl() {
        synchronized(monitor()) {
            check_orphaned();
            this.get_store().remove_element(WSDL$2, 0);
        }
    }

    /**
     * Attribute read: null when location is missing, else its string value.
     */
    @Override
	public String getLocation() {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_attribute_user(LOCATION$4);
            if(target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    /**
     * Typed XmlString view of the same attribute, null when missing.
     */
    @Override
	public XmlString xgetLocation() {
        synchronized(monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_attribute_user(LOCATION$4);
            return target;
        }
    }

    /**
     * Find-or-create on the attribute: an existing location is overwritten in place, a missing one
     * is added first.
     */
    @Override
	public void setLocation(String location) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_attribute_user(LOCATION$4);
            if(target == null) {
                target = (SimpleValue)this.get_store().add_attribute_user(LOCATION$4);
            }
            target.setStringValue(location);
        }
    }

    @Override
	public void xsetLocation(XmlString location) {
        synchronized(monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_attribute_user(LOCATION$4);
            if(target == null) {
                target = (XmlString)this.get_store().add_attribute_user(LOCATION$4);
            }
            target.set(location);
        }
    }

    /**
     * Same null-for-absent rule, for the namespace attribute.
     */
    @Override
	public String getNamespace() {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_attribute_user(NAMESPACE$6);
            if(target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    @Override
	public XmlString xgetNamespace() {
        synchronized(monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_attribute_user(NAMESPACE$6);
            return target;
        }
    }

    /**
     * Find-or-create as in setLocation, for namespace.
     */
    @Override
	public void setNamespace(String namespace) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)this.get_store().find_attribute_user(NAMESPACE$6);
            if(target == null) {
                target = (SimpleValue)this.get_store().add_attribute_user(NAMESPACE$6);
            }
            target.setStringValue(namespace);
        }
    }

    /**
     * Copies an XmlString's value onto the namespace attribute, creating the attribute first when
     * missing.
     */
    @Override
	public void xsetNamespace(XmlString namespace) {
        synchronized(monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)this.get_store().find_attribute_user(NAMESPACE$6);
            if(target == null) {
                target = (XmlString)this.get_store().add_attribute_user(NAMESPACE$6);
            }
            target.set(namespace);
        }
    }
}
