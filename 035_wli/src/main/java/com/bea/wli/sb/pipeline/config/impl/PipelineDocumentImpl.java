/*
 * Wraps an XML document whose root is a pipeline element in the pipeline config namespace and
 * gives typed access to that root. getPipeline returns null until a pipeline is set or added;
 * setPipeline fills the existing root or creates it, while addNewPipeline adds a new, empty one.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.PipelineDocument;
import com.bea.wli.sb.pipeline.config.PipelineType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PipelineDocumentImpl extends XmlComplexContentImpl implements PipelineDocument
{
    private static final long serialVersionUID = 1L;
    
    public PipelineDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName PIPELINE = new QName("http://www.bea.com/wli/sb/pipeline/config", "pipeline");
    
    
    /**
     * Gets the "pipeline" element
     */
    public PipelineType getPipeline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineType target = null;
            // Reads the first pipeline element under the document node; null means the document
            // has no root yet.
            target = (PipelineType)get_store().find_element_user(PIPELINE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "pipeline" element
     */
    public void setPipeline(PipelineType pipeline)
    {
        generatedSetterHelperImpl(pipeline, PIPELINE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "pipeline" element
     */
    public PipelineType addNewPipeline()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineType target = null;
            // add_element_user does not check for an existing root, so addNewPipeline is meant for
            // an empty document.
            target = (PipelineType)get_store().add_element_user(PIPELINE);
            return target;
        }
    }
}
