/*
 * Wraps a document whose single root child is the "route-node" element in the pipeline config
 * namespace, with get, replace and add access to it. The getter and the adder lock the document
 * monitor and check that the object is still attached before they use the store.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.RouteNodeDocument;
import com.bea.wli.sb.pipeline.config.RouteNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RouteNodeDocumentImpl extends XmlComplexContentImpl implements RouteNodeDocument
{
    private static final long serialVersionUID = 1L;
    
    public RouteNodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ROUTENODE$0 = 
        new QName("http://www.bea.com/wli/sb/pipeline/config", "route-node");
    
    
    /**
     * Gets the "route-node" element
     */
    public RouteNodeType getRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteNodeType target = null;
            target = (RouteNodeType)get_store().find_element_user(ROUTENODE$0, 0);
            if (target == null)
            {
                // Returns null rather than throwing when the document has no route-node yet;
                // addNewRouteNode or setRouteNode then supplies one.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "route-node" element
     */
    public void setRouteNode(RouteNodeType routeNode)
    {
        // The singleton kind replaces the element at index 0, or creates it when the document has
        // none.
        generatedSetterHelperImpl(routeNode, ROUTENODE$0, 0, KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "route-node" element
     */
    public RouteNodeType addNewRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteNodeType target = null;
            // Adds without looking for an existing route-node, so setRouteNode is the call for
            // replacing one.
            target = (RouteNodeType)get_store().add_element_user(ROUTENODE$0);
            return target;
        }
    }
}
