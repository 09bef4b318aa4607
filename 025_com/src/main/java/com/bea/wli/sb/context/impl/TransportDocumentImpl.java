/*
 * Wraps the single top-level transport element of the context namespace, giving typed get, replace
 * and append access through the XmlBeans store. The getter and the append method lock the shared
 * monitor and check that the object is still attached before touching the store.
 */
package com.bea.wli.sb.context.impl;

/**
* An XML document type.
* Localname: transport
* Namespace: http://www.bea.com/wli/sb/context
* Java type: com.bea.wli.sb.context.TransportDocument
*/
public class TransportDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.TransportDocument
{
  
  private static final long serialVersionUID = 1L;
  
  public TransportDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  private static final javax.xml.namespace.QName TRANSPORT$0 = 
    new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "transport");
  
  /**
  * Gets the "transport" element
  */
  public com.bea.wli.sb.context.TransportType getTransport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.sb.context.TransportType target = null;
      // Looks up the first transport child. Null means the document has none yet.
      target = (com.bea.wli.sb.context.TransportType)get_store().find_element_user(TRANSPORT$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
  * Sets the "transport" element
  */
  public void setTransport(com.bea.wli.sb.context.TransportType transport)
  {
    // Singleton mode copies the value into the existing first element, or creates that element if
    // it is missing.
    generatedSetterHelperImpl(transport, TRANSPORT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
  * Appends and returns a new empty "transport" element
  */
  public com.bea.wli.sb.context.TransportType addNewTransport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.sb.context.TransportType target = null;
      // Appends without checking for an existing element. A second call leaves two transport
      // elements, while getTransport returns the first.
      target = (com.bea.wli.sb.context.TransportType)get_store().add_element_user(TRANSPORT$0);
      return target;
    }
  }
}
