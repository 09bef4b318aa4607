package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.SkipDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one skip element.
 *
 * This is a complex type.
 */
public class SkipDocumentImpl extends XmlComplexContentImpl implements SkipDocument
{
    private static final long serialVersionUID = 1L;
    
    public SkipDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SKIP_QNAME = new QName("http://www.bea.com/wli/sb/stages/config", "skip");
    
    /**
     * Gets the "skip" element
     */
    public SkipDocument.Skip getSkip()
    {
        // Runs under the monitor, and check_orphaned rejects a detached object before the store is
        // read.
        synchronized (monitor())
        {
            check_orphaned();
            SkipDocument.Skip target = null;
            // Reads only the first skip element; null when absent.
            target = (SkipDocument.Skip)get_store().find_element_user(SKIP_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "skip" element
     */
    public void setSkip(SkipDocument.Skip skip)
    {
        // Writes position 0, the element getSkip reads.
        generatedSetterHelperImpl(skip, SKIP_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "skip" element
     */
    public SkipDocument.Skip addNewSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SkipDocument.Skip target = null;
            // Appends; a second call leaves two skip elements and getSkip returns only the first.
            target = (SkipDocument.Skip)get_store().add_element_user(SKIP_QNAME);
            return target;
        }
    }
    /**
     * An XML skip element.
     *
     * This is a complex type.
     */
    public static class SkipImpl extends BaseActionTypeImpl implements SkipDocument.Skip
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Built by the type system; skip adds nothing to the base action type.
         */
        public SkipImpl(SchemaType sType)
        {
            super(sType);
        }
    }
}
