/*
 * Wraps a document whose root element is JMSManagedServerDestinaionTable, holding a
 * JMSManagedServerDestinaionTableType. The getter and the add method confirm that this object is
 * still attached to its store and work under the document monitor. The setter hands its work to
 * the inherited helper in single-element mode.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableDocument;
import com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one JMSManagedServerDestinaionTable(@http://www.bea.com/wli/sb/transports/jms) element.
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinaionTableDocumentImpl extends XmlComplexContentImpl implements JMSManagedServerDestinaionTableDocument
{
    /**
     * Fixed serial version so that serialized forms of this class keep matching.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance is bound to and passes it to the XmlBeans base class.
     */
    public JMSManagedServerDestinaionTableDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local name of the root element.
     */
    private static final QName JMSMANAGEDSERVERDESTINAIONTABLE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "JMSManagedServerDestinaionTable");
    
    /**
     * Gets the "JMSManagedServerDestinaionTable" element
     */
    public JMSManagedServerDestinaionTableType getJMSManagedServerDestinaionTable()
    {
        // The document's shared monitor keeps this lookup consistent with changes made through
        // other objects of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a stale store.
            check_orphaned();
            JMSManagedServerDestinaionTableType target = null;
            // Index 0 asks for the first element with this name; when there is none the store
            // gives null, and that null is returned to the caller.
            target = (JMSManagedServerDestinaionTableType)get_store().find_element_user(JMSMANAGEDSERVERDESTINAIONTABLE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "JMSManagedServerDestinaionTable" element
     */
    public void setJMSManagedServerDestinaionTable(JMSManagedServerDestinaionTableType jmsManagedServerDestinaionTable)
    {
        // Mode 1 treats the root as a single element: the helper writes into the existing element
        // or creates it when absent.
        generatedSetterHelperImpl(jmsManagedServerDestinaionTable, JMSMANAGEDSERVERDESTINAIONTABLE_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "JMSManagedServerDestinaionTable" element
     */
    public JMSManagedServerDestinaionTableType addNewJMSManagedServerDestinaionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSManagedServerDestinaionTableType target = null;
            // Adds a new element after any existing one of the same name instead of replacing it,
            // and returns the live, empty child for the caller to fill.
            target = (JMSManagedServerDestinaionTableType)get_store().add_element_user(JMSMANAGEDSERVERDESTINAIONTABLE_QNAME);
            return target;
        }
    }
}
