/*
 * Wraps an XML document whose root is a flow element in the pipeline config namespace and gives
 * typed access to that root. getFlow returns null until a flow is set or added; setFlow fills the
 * existing root or creates it, while addNewFlow adds a new, empty one.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.FlowDocument;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowDocumentImpl extends XmlComplexContentImpl implements FlowDocument
{
    private static final long serialVersionUID = 1L;
    
    public FlowDocumentImpl(SchemaType sType)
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
            // Reads the first flow element under the document node; null means the document has no
            // root yet.
            target = (PipelineFlowType)get_store().find_element_user(FLOW, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "flow" element
     */
    public void setFlow(PipelineFlowType flow)
    {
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
            // add_element_user does not check for an existing root, so addNewFlow is meant for an
            // empty document.
            target = (PipelineFlowType)get_store().add_element_user(FLOW);
            return target;
        }
    }
}
