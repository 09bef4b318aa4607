/*
 * An XML document type.
 * Localname: MessageFormat
 * Namespace: http://www.bea.com/mfl
 * Java type: com.bea.mfl.MessageFormatDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.mfl.impl;
/**
 * A document containing one MessageFormat(@http://www.bea.com/mfl) element: an MFL message format.
 *
 * This is a complex type.
 */
public class MessageFormatDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.mfl.MessageFormatDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans runtime calls this with the MessageFormat document type; all content handling
     * comes from XmlComplexContentImpl.
     */
    public MessageFormatDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
