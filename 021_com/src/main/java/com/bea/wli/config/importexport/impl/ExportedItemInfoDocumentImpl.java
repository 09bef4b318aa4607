/*
 * An XML document type.
 * Localname: exportedItemInfo
 * Namespace: http://www.bea.com/wli/config/importexport
 * Java type: com.bea.wli.config.importexport.ExportedItemInfoDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.importexport.impl;
/**
 * A document containing one exportedItemInfo(@http://www.bea.com/wli/config/importexport) element.
 *
 * This is a complex type.
 */
public class ExportedItemInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.importexport.ExportedItemInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by XmlBeans with the document's schema type; the element content lives in the backing
     * store reached through get_store(), not in fields.
     */
    public ExportedItemInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single root child; only an element with this exact namespace and local name is
     * found.
     */
    private static final javax.xml.namespace.QName EXPORTEDITEMINFO$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "exportedItemInfo");
    
    
    /**
     * Gets the "exportedItemInfo" element
     */
    public com.bea.wli.config.importexport.ExportedItemInfo getExportedItemInfo()
    {
        synchronized (monitor())
        {
            // check_orphaned runs inside the monitor() lock, so a node already detached from its
            // document is rejected before the store is read.
            check_orphaned();
            com.bea.wli.config.importexport.ExportedItemInfo target = null;
            // Index 0 picks the first exportedItemInfo child; null comes back while the document
            // is still empty, for example straight after it was created.
            target = (com.bea.wli.config.importexport.ExportedItemInfo)get_store().find_element_user(EXPORTEDITEMINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "exportedItemInfo" element
     */
    public void setExportedItemInfo(com.bea.wli.config.importexport.ExportedItemInfo exportedItemInfo)
    {
        // The singleton setter helper writes into the existing root child, creating it when there
        // is none.
        generatedSetterHelperImpl(exportedItemInfo, EXPORTEDITEMINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "exportedItemInfo" element
     */
    public com.bea.wli.config.importexport.ExportedItemInfo addNewExportedItemInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.ExportedItemInfo target = null;
            // Appends without checking for an existing element, so call it once on an empty
            // document; getExportedItemInfo only ever sees the first child.
            target = (com.bea.wli.config.importexport.ExportedItemInfo)get_store().add_element_user(EXPORTEDITEMINFO$0);
            return target;
        }
    }
}
