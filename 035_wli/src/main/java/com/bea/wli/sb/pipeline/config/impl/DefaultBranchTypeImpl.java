/*
 * Gives typed access to a default branch XML node whose only content is a flow element in the
 * pipeline config namespace. Accessors call check_orphaned, which fails once the node is detached,
 * and then read or edit the XmlBeans store under the document's monitor lock; getFlow reads the
 * first flow element and returns null when there is none.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DefaultBranchTypeImpl extends XmlComplexContentImpl implements DefaultBranchType
{
    private static final long serialVersionUID = 1L;
    
    public DefaultBranchTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName FLOW = new QName("http://www.bea.com/wli/sb/pipeline/config", "flow");
    
    
    /**
     * Gets the "flow" element
     */
    public PipelineFlowType getFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineFlowType target = null;
            target = (PipelineFlowType)get_store().find_element_user(FLOW, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "flow" element
     */
    public boolean isSetFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports the flow as present.
            return get_store().count_elements(FLOW) != 0;
        }
    }
    
    /**
     * Sets the "flow" element
     */
    public void setFlow(PipelineFlowType flow)
    {
        // The singleton helper writes into the existing flow element, or adds one when there is
        // none.
        generatedSetterHelperImpl(flow, FLOW, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "flow" element
     */
    public PipelineFlowType addNewFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineFlowType target = null;
            // A new flow is added even if one exists, and getFlow keeps returning the first.
            target = (PipelineFlowType)get_store().add_element_user(FLOW);
            return target;
        }
    }
    
    /**
     * Unsets the "flow" element
     */
    public void unsetFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FLOW, 0);
        }
    }
}
