/*
 * Maps the single "resume" element of the stages config namespace onto the XmlBeans store with the
 * same read, replace and append pattern as the reply document: store access under monitor() after
 * check_orphaned(), and null when the child is absent. The nested ResumeImpl adds nothing of its
 * own to BaseActionTypeImpl.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.ResumeDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one resume element.
 *
 * This is a complex type.
 */
public class ResumeDocumentImpl extends XmlComplexContentImpl implements ResumeDocument
{
    private static final long serialVersionUID = 1L;
    
    public ResumeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every lookup and append of the child; it must match the schema's namespace and local
     * name.
     */
    private static final QName RESUME_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "resume");
    
    /**
     * Gets the "resume" element
     */
    public ResumeDocument.Resume getResume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResumeDocument.Resume target = null;
            target = (ResumeDocument.Resume)get_store().find_element_user(RESUME_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resume" element
     */
    public void setResume(ResumeDocument.Resume resume)
    {
        generatedSetterHelperImpl(resume, RESUME_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "resume" element
     */
    public ResumeDocument.Resume addNewResume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResumeDocument.Resume target = null;
            // Appends a further child on each call; getResume sees only the first, at index 0.
            target = (ResumeDocument.Resume)get_store().add_element_user(RESUME_QNAME);
            return target;
        }
    }
    /**
     * An XML resume element.
     *
     * This is a complex type.
     */
    public static class ResumeImpl extends BaseActionTypeImpl implements ResumeDocument.Resume
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Only forwards the schema type; all content handling comes from BaseActionTypeImpl.
         */
        public ResumeImpl(SchemaType sType)
        {
            super(sType);
        }
    }
}
