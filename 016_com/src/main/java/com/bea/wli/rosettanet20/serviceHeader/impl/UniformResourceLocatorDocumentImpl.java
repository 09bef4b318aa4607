/*
 * Gives string and typed access to a single UniformResourceLocator element held in an Apache
 * XMLBeans store. Each accessor locks the store monitor and checks that the object is still
 * attached before touching the store. It then reads or writes only the first element with this
 * name. Setters append an element only when none exists yet, so repeated calls replace the value.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorDocument;
import com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * An XML UniformResourceLocator(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a complex type.
 */
public class UniformResourceLocatorDocumentImpl extends XmlComplexContentImpl implements UniformResourceLocatorDocument
{
    public UniformResourceLocatorDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Matching uses both the namespace URI and the local name, so the element must carry exactly
     * this namespace to be found.
     */
    private static final QName UNIFORMRESOURCELOCATOR$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "UniformResourceLocator");
    
    
    /**
     * Gets the "UniformResourceLocator" element
     */
    public java.lang.String getUniformResourceLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the element is missing. Otherwise it returns its text as a plain
            // String.
            target = (SimpleValue)get_store().find_element_user(UNIFORMRESOURCELOCATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UniformResourceLocator" element
     */
    public UniformResourceLocatorType xgetUniformResourceLocator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UniformResourceLocatorType target = null;
            // The result is the live store element typed as UniformResourceLocatorType, so edits
            // on it change the document. It is null when absent.
            target = (UniformResourceLocatorType)get_store().find_element_user(UNIFORMRESOURCELOCATOR$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "UniformResourceLocator" element
     */
    public void setUniformResourceLocator(java.lang.String uniformResourceLocator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add runs under one lock, so concurrent setters cannot each append a
            // separate element.
            target = (SimpleValue)get_store().find_element_user(UNIFORMRESOURCELOCATOR$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UNIFORMRESOURCELOCATOR$0);
            }
            // Writes through SimpleValue, so the text is handled by the element's schema type.
            target.setStringValue(uniformResourceLocator);
        }
    }
    
    /**
     * Sets (as xml) the "UniformResourceLocator" element
     */
    public void xsetUniformResourceLocator(UniformResourceLocatorType uniformResourceLocator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UniformResourceLocatorType target = null;
            target = (UniformResourceLocatorType)get_store().find_element_user(UNIFORMRESOURCELOCATOR$0, 0);
            if (target == null)
            {
                target = (UniformResourceLocatorType)get_store().add_element_user(UNIFORMRESOURCELOCATOR$0);
            }
            // Copies the argument's contents rather than linking the argument object itself into
            // the store.
            target.set(uniformResourceLocator);
        }
    }
}
