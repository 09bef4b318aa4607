/*
 * An XML document type.
 * Localname: SPKIData
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.x2000.x09.xmldsig.SPKIDataDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2000.x09.xmldsig.impl;
/**
 * A document containing one SPKIData(@http://www.w3.org/2000/09/xmldsig#) element.
 *
 * This is a complex type.
 */
public class SPKIDataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2000.x09.xmldsig.SPKIDataDocument
{
    private static final long serialVersionUID = 1L;
    
    public SPKIDataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single SPKIData root element. Every accessor here finds the child by
     * this name.
     */
    private static final javax.xml.namespace.QName SPKIDATA$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "SPKIData");
    
    
    /**
     * Gets the "SPKIData" element
     */
    public org.w3.x2000.x09.xmldsig.SPKIDataType getSPKIData()
    {
        // The lock on the store's monitor keeps the lookup consistent with concurrent changes to
        // the same document.
        synchronized (monitor())
        {
            // The call throws when this document object has been detached from its tree.
            check_orphaned();
            org.w3.x2000.x09.xmldsig.SPKIDataType target = null;
            // Index 0 selects the one root child.
            target = (org.w3.x2000.x09.xmldsig.SPKIDataType)get_store().find_element_user(SPKIDATA$0, 0);
            if (target == null)
            {
                // An absent child yields null, which callers must handle.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SPKIData" element
     */
    public void setSPKIData(org.w3.x2000.x09.xmldsig.SPKIDataType spkiData)
    {
        // The child at index 0 is replaced, or created when absent, and takes its content from
        // spkiData.
        generatedSetterHelperImpl(spkiData, SPKIDATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SPKIData" element
     */
    public org.w3.x2000.x09.xmldsig.SPKIDataType addNewSPKIData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2000.x09.xmldsig.SPKIDataType target = null;
            // This appends a fresh empty SPKIData child and returns it for the caller to fill, so
            // it is meant for a document that has none yet.
            target = (org.w3.x2000.x09.xmldsig.SPKIDataType)get_store().add_element_user(SPKIDATA$0);
            return target;
        }
    }
}
