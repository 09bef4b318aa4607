/*
 * Wraps a document whose root child is the "router" element in the pipeline config namespace, and
 * offers get, replace and append for it. Reads and appends run under the document monitor after an
 * orphan check.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.RouterDocument;
import com.bea.wli.sb.pipeline.config.RouterType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RouterDocumentImpl extends XmlComplexContentImpl implements RouterDocument
{
    private static final long serialVersionUID = 1L;
    
    public RouterDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ROUTER$0 = 
        new QName("http://www.bea.com/wli/sb/pipeline/config", "router");
    
    /**
     * Gets the "router" element
     */
    public RouterType getRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouterType target = null;
            target = (RouterType)get_store().find_element_user(ROUTER$0, 0);
            if (target == null)
            {
                // A document without a router reads as null instead of raising an error.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "router" element
     */
    public void setRouter(RouterType router)
    {
        // Singleton setter: overwrites the router at index 0, or creates it when the document has
        // none.
        generatedSetterHelperImpl(router, ROUTER$0, 0, KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "router" element
     */
    public RouterType addNewRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouterType target = null;
            // Appends a new empty router without looking for an existing one; the caller fills it
            // in through the returned object.
            target = (RouterType)get_store().add_element_user(ROUTER$0);
            return target;
        }
    }
}
