/*
 * Stores the single wli-debug-logger child of a WliDebugLoggerDocument, a WliDebugFlags value, in
 * the XmlBeans store. Every lookup and append uses one QName, and the read and append methods run
 * under the instance's monitor after check_orphaned.
 */
package com.bea.wli.debug.impl;

import com.bea.wli.debug.WliDebugFlags;
import com.bea.wli.debug.WliDebugLoggerDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WliDebugLoggerDocumentImpl extends XmlComplexContentImpl implements WliDebugLoggerDocument
{
    private static final long serialVersionUID = 1L;
    
    public WliDebugLoggerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName WLI_DEBUG_LOGGER_QNAME = new QName("java:com.bea.wli.debug", "wli-debug-logger");
    
    /**
     * Looks up only index 0 and yields null when no such element is present.
     */
    public WliDebugFlags getWliDebugLogger()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com .bea.wli.debug.WliDebugFlags target = null;
            target = (com .bea.wli.debug.WliDebugFlags)get_store().find_element_user(WLI_DEBUG_LOGGER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setWliDebugLogger(WliDebugFlags wliDebugLogger)
    {
        // Replaces the first matching element if one exists and otherwise creates it, so repeated
        // sets keep a single child.
        generatedSetterHelperImpl(wliDebugLogger, WLI_DEBUG_LOGGER_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    public WliDebugFlags addNewWliDebugLogger()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com .bea.wli.debug.WliDebugFlags target = null;
            // Adds another element on each call instead of reusing an existing one.
            target = (com .bea.wli.debug.WliDebugFlags)get_store().add_element_user(WLI_DEBUG_LOGGER_QNAME);
            return target;
        }
    }
}
