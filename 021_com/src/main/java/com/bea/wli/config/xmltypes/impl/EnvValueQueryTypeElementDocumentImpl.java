/*
 * Typed view over a document whose root is a single "EnvValueQueryTypeElement" element of type
 * EnvValueQueryType. The getter looks up the first occurrence in the XmlBeans store under the
 * object's monitor, the setter copies a given value into that one slot through the base class
 * helper, and addNewEnvValueQueryTypeElement appends an empty element and returns it for the
 * caller to fill.
 */
package com.bea.wli.config.xmltypes.impl;

/**
 * A document containing one EnvValueQueryTypeElement(@http://www.bea.com/wli/config/xmltypes) element.
 *
 * This is a complex type.
 */
public class EnvValueQueryTypeElementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.EnvValueQueryTypeElementDocument
{
    private static final long serialVersionUID = 1L;
    
    public EnvValueQueryTypeElementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ENVVALUEQUERYTYPEELEMENT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "EnvValueQueryTypeElement");
    
    
    /**
     * Gets the "EnvValueQueryTypeElement" element
     */
    @Override
    public com.bea.wli.config.xmltypes.EnvValueQueryType getEnvValueQueryTypeElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.EnvValueQueryType target = null;
            target = (com.bea.wli.config.xmltypes.EnvValueQueryType)get_store().find_element_user(ENVVALUEQUERYTYPEELEMENT$0, 0);
            // A document that has no root element yet yields null here instead of throwing an
            // exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EnvValueQueryTypeElement" element
     */
    @Override
    public void setEnvValueQueryTypeElement(com.bea.wli.config.xmltypes.EnvValueQueryType envValueQueryTypeElement)
    {
        // SINGLETON writes into position 0, replacing the existing content or creating the element
        // if it is missing, so repeated calls never add a second root.
        generatedSetterHelperImpl(envValueQueryTypeElement, ENVVALUEQUERYTYPEELEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the element "EnvValueQueryTypeElement"
     */
    @Override
    public com.bea.wli.config.xmltypes.EnvValueQueryType addNewEnvValueQueryTypeElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.EnvValueQueryType target = null;
            // No check is made for an existing root, so calling this twice leaves two elements,
            // and the getter keeps returning the first.
            target = (com.bea.wli.config.xmltypes.EnvValueQueryType)get_store().add_element_user(ENVVALUEQUERYTYPEELEMENT$0);
            return target;
        }
    }
}
