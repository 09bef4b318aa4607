/*
 * Extends the data-expression binding with one unqualified enumeration attribute, source, keeping
 * the inherited expression content. Its accessors follow the XmlBeans pattern: lock the store
 * monitor, check that the node is attached, look up the attribute by QName, and then read, return
 * or write it. A setter creates the attribute on its first write.
 */
package com.bea.wli.sb.services.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;

/**
 * An XML complexType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class TTLExpressionTypeImpl extends com.bea.wli.sb.stages.config.impl.DataExprTypeImpl implements com.bea.wli.sb.services.TTLExpressionType
{
    private static final long serialVersionUID = 1L;
    
    public TTLExpressionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace makes source an unqualified attribute.
     */
    private static final QName SOURCE_QNAME = new QName("", "source");
    
    
    /**
     * Gets the "source" attribute
     */
    public com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SOURCE_QNAME);
            if (target == null)
            {
                // A missing attribute returns null, not a default constant, so callers must handle
                // null.
                return null;
            }
            // The enumeration constant is cast to the TTLEvaluationSourceEnum type that is bound
            // to this attribute.
            return (com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "source" attribute
     */
    public com.bea.wli.sb.services.TTLEvaluationSourceEnum xgetSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.TTLEvaluationSourceEnum target = null;
            target = (com.bea.wli.sb.services.TTLEvaluationSourceEnum)get_store().find_attribute_user(SOURCE_QNAME);
            // The live attribute node, or null when source is absent; editing it changes the
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "source" attribute
     */
    public void setSource(com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum source)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SOURCE_QNAME);
            if (target == null)
            {
                // The attribute is created only when absent, so repeated calls overwrite the same
                // attribute.
                target = (SimpleValue)get_store().add_attribute_user(SOURCE_QNAME);
            }
            target.setEnumValue(source);
        }
    }
    
    /**
     * Sets (as xml) the "source" attribute
     */
    public void xsetSource(com.bea.wli.sb.services.TTLEvaluationSourceEnum source)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.TTLEvaluationSourceEnum target = null;
            target = (com.bea.wli.sb.services.TTLEvaluationSourceEnum)get_store().find_attribute_user(SOURCE_QNAME);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.TTLEvaluationSourceEnum)get_store().add_attribute_user(SOURCE_QNAME);
            }
            // Copies the value from the given holder into this document's attribute; the argument
            // itself is not attached.
            target.set(source);
        }
    }
}
