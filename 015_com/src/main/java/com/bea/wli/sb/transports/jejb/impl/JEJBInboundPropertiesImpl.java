/*
 * Backs the JEJB inbound-properties XML type, which holds an optional txAttribute child in the
 * jejb namespace. Each accessor takes the store monitor and checks the object is still attached,
 * then works on the first txAttribute element: get and set convert through TxAttributeChoice.Enum,
 * while the x variants work with the typed TxAttributeChoice value that TxAttributeChoiceImpl
 * provides.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.jejb.JEJBInboundProperties;
import com.bea.wli.sb.transports.jejb.TxAttributeChoice;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the JEJB inbound properties.
 */
public class JEJBInboundPropertiesImpl extends XmlComplexContentImpl implements JEJBInboundProperties {
    private static final long serialVersionUID = 1l;
    
    public JEJBInboundPropertiesImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name matched by every lookup in this class; the jejb namespace must match as well as the
     * local name.
     */
    private static final QName TXATTRIBUTE$0 =
        new QName("http://www.bea.com/wli/sb/transports/jejb", "txAttribute");
    
    
    /**
     * Gets the "txAttribute" element
     */
    public TxAttributeChoice.Enum getTxAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TXATTRIBUTE$0, 0);
            // No txAttribute element gives null rather than a default transaction attribute, so
            // callers must handle null.
            if (target == null) {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant, cast to the
            // TxAttributeChoice enum.
            return (TxAttributeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "txAttribute" element
     */
    public TxAttributeChoice xgetTxAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            TxAttributeChoice target = null;
            target = (TxAttributeChoice)get_store().find_element_user(TXATTRIBUTE$0, 0);
            // Null means no txAttribute element; otherwise the live typed value, so changes to it
            // change the document.
            return target;
        }
    }
    
    /**
     * True if has "txAttribute" element
     */
    public boolean isSetTxAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TXATTRIBUTE$0) != 0;
        }
    }
    
    /**
     * Sets the "txAttribute" element
     */
    public void setTxAttribute(TxAttributeChoice.Enum txAttribute) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding keeps a single txAttribute element, so a second call
            // overwrites the first value instead of appending.
            target = (SimpleValue)get_store().find_element_user(TXATTRIBUTE$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TXATTRIBUTE$0);
            }
            target.setEnumValue(txAttribute);
        }
    }
    
    /**
     * Sets (as xml) the "txAttribute" element
     */
    public void xsetTxAttribute(TxAttributeChoice txAttribute) {
        synchronized (monitor()) {
            check_orphaned();
            TxAttributeChoice target = null;
            target = (TxAttributeChoice)get_store().find_element_user(TXATTRIBUTE$0, 0);
            if (target == null) {
                target = (TxAttributeChoice)get_store().add_element_user(TXATTRIBUTE$0);
            }
            // The stored element takes the argument's enumeration value; the argument object is
            // not inserted as the child.
            target.set(txAttribute);
        }
    }
    
    /**
     * Unsets the "txAttribute" element
     */
    public void unsetTxAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards isSetTxAttribute is false and getTxAttribute returns null.
            get_store().remove_element(TXATTRIBUTE$0, 0);
        }
    }
}
