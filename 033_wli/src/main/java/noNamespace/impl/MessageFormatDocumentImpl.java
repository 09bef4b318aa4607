/*
 * An XML document type.
 * Localname: MessageFormat
 * Namespace: 
 * Java type: noNamespace.MessageFormatDocument
 *
 * Automatically generated - do not modify.
 */
package noNamespace.impl;
/**
 * A document containing one MessageFormat(@) element: an MFL message format.
 *
 * This is a complex type.
 */
public class MessageFormatDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements noNamespace.MessageFormatDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans runtime calls this with the no-namespace MessageFormat document type; content
     * access is inherited from XmlComplexContentImpl.
     */
    public MessageFormatDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
