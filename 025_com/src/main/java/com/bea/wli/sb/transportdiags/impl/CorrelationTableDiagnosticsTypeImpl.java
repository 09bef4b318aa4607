/*
 * Implements a complex type whose content handled here is a single services child in the
 * transportdiags namespace, read and written through the XMLBeans store under the object's
 * monitor.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.CorrelationTableDiagnosticsType;
import com.bea.wli.sb.transportdiags.ServicesDefinitionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CorrelationTableDiagnosticsTypeImpl extends XmlComplexContentImpl implements CorrelationTableDiagnosticsType
{
	private static final long serialVersionUID = 1L;
    
	public CorrelationTableDiagnosticsTypeImpl(SchemaType sType)
	{
		super(sType);
	}

    private static final javax.xml.namespace.QName SERVICES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transportdiags", "services");

    public ServicesDefinitionType getServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServicesDefinitionType target = null;
            // Index 0 selects the first services child; null means none is present, the same
            // condition for which isSetServices reports false.
            target = (ServicesDefinitionType)get_store().find_element_user(SERVICES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "services" element
     */
    public boolean isSetServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICES$0) != 0;
        }
    }

    /**
     * Sets the "services" element
     */
    public void setServices(ServicesDefinitionType services)
    {
    	// The singleton helper replaces the first services child with a copy of the argument, or
    	// adds one when none exists, so unlike addNewServices this does not grow the list.
    	generatedSetterHelperImpl(services, SERVICES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "services" element
     */
    public ServicesDefinitionType addNewServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServicesDefinitionType target = null;
            // Appends a new empty element and returns the store's live object, so the caller fills
            // it in place.
            target = (ServicesDefinitionType)get_store().add_element_user(SERVICES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "services" element
     */
    public void unsetServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first services child, the one getServices reads.
            get_store().remove_element(SERVICES$0, 0);
        }
    }
}
