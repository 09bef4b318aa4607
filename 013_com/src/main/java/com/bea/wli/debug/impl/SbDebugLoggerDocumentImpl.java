/*
 * Backs SbDebugLoggerDocument with the XmlBeans store, which keeps its ALSBDebugFlags child under
 * one QName. The read and append methods lock the shared monitor and call check_orphaned before
 * they touch the store.
 */
package com.bea.wli.debug.impl;

import com.bea.wli.debug.ALSBDebugFlags;
import com.bea.wli.debug.SbDebugLoggerDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SbDebugLoggerDocumentImpl extends XmlComplexContentImpl implements SbDebugLoggerDocument
{
    private static final long serialVersionUID = 1L;
    
    public SbDebugLoggerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SB_DEBUG_LOGGER_QNAME = new QName("java:com.bea.wli.debug", "sb-debug-logger");
    
    /**
     * Returns the first matching child, at index 0, or null when the document has none.
     */
    public ALSBDebugFlags getSbDebugLogger()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com .bea.wli.debug.ALSBDebugFlags target = null;
            target = (com .bea.wli.debug.ALSBDebugFlags)get_store().find_element_user(SB_DEBUG_LOGGER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setSbDebugLogger(ALSBDebugFlags sbDebugLogger)
    {
        // Singleton mode works on the child at index 0, adding one first when none exists.
        generatedSetterHelperImpl(sbDebugLogger, SB_DEBUG_LOGGER_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    public ALSBDebugFlags addNewSbDebugLogger()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com .bea.wli.debug.ALSBDebugFlags target = null;
            // Appends a new empty element on every call, so calling it twice leaves two children,
            // and the getter sees only the first.
            target = (com .bea.wli.debug.ALSBDebugFlags)get_store().add_element_user(SB_DEBUG_LOGGER_QNAME);
            return target;
        }
    }
}
