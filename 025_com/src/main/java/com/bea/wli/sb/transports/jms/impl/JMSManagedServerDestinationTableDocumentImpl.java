/*
 * Wraps a document whose root element is JMSManagedServerDestinationTable, holding a
 * JMSManagedServerDestinationTableType. The getter and the add method confirm that this object is
 * still attached and work under the shared document monitor. The setter hands its work to the
 * inherited helper, which treats the root as a single element.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JMSManagedServerDestinationTableDocument;
import com.bea.wli.sb.transports.jms.JMSManagedServerDestinationTableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one JMSManagedServerDestinationTable(@http://www.bea.com/wli/sb/transports/jms) element.
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinationTableDocumentImpl extends XmlComplexContentImpl implements JMSManagedServerDestinationTableDocument
{
    /**
     * Fixed serial version so that serialized forms of this class keep matching.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this instance and passes it to the XmlBeans base class.
     */
    public JMSManagedServerDestinationTableDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; both the namespace and the local name must match for a lookup to find it.
     */
    private static final QName JMSMANAGEDSERVERDESTINATIONTABLE_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "JMSManagedServerDestinationTable");
    
    /**
     * Gets the "JMSManagedServerDestinationTable" element
     */
    public JMSManagedServerDestinationTableType getJMSManagedServerDestinationTable()
    {
        // Holds the document-wide monitor so that the read does not interleave with changes made
        // through other objects of the same document.
        synchronized (monitor())
        {
            // Fails fast if this object no longer belongs to a document.
            check_orphaned();
            JMSManagedServerDestinationTableType target = null;
            // Index 0 selects the first matching element, and the store gives null when none
            // exists.
            target = (JMSManagedServerDestinationTableType)get_store().find_element_user(JMSMANAGEDSERVERDESTINATIONTABLE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "JMSManagedServerDestinationTable" element
     */
    public void setJMSManagedServerDestinationTable(JMSManagedServerDestinationTableType jmsManagedServerDestinationTable)
    {
        // Mode 1 means single element: the helper updates the existing root element or creates one
        // when none exists.
        generatedSetterHelperImpl(jmsManagedServerDestinationTable, JMSMANAGEDSERVERDESTINATIONTABLE_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "JMSManagedServerDestinationTable" element
     */
    public JMSManagedServerDestinationTableType addNewJMSManagedServerDestinationTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSManagedServerDestinationTableType target = null;
            // Adds a further element even when one already exists, and returns that empty, live
            // child for the caller to fill in.
            target = (JMSManagedServerDestinationTableType)get_store().add_element_user(JMSMANAGEDSERVERDESTINATIONTABLE_QNAME);
            return target;
        }
    }
}
