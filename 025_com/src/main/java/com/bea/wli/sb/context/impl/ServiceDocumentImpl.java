/*
 * Binds the single top-level service element of the context namespace, giving typed read, replace
 * and append access to it through the XmlBeans store. The getter and the append method take the
 * shared monitor lock and check that the object is still attached before they touch the store.
 */
package com.bea.wli.sb.context.impl;

/**
* An XML document type.
* Localname: service
* Namespace: http://www.bea.com/wli/sb/context
* Java type: com.bea.wli.sb.context.ServiceDocument
*/
public class ServiceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.ServiceDocument
{
  
  private static final long serialVersionUID = 1L;
  
  public ServiceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Key for every store lookup of the child element. If it does not match the schema's namespace
   * and local name, every lookup finds nothing.
   */
  private static final javax.xml.namespace.QName SERVICE$0 = 
    new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "service");
  
  /**
  * Gets the "service" element
  */
  public com.bea.wli.sb.context.ServiceType getService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.sb.context.ServiceType target = null;
      // Index 0 selects the first matching child. The store yields null when none exists, so
      // callers get null rather than an exception.
      target = (com.bea.wli.sb.context.ServiceType)get_store().find_element_user(SERVICE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
  * Sets the "service" element
  */
  public void setService(com.bea.wli.sb.context.ServiceType service)
  {
    // Singleton mode copies the value into the existing first element, or creates that element
    // when it is absent, so repeated calls replace rather than add.
    generatedSetterHelperImpl(service, SERVICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
  * Appends and returns a new empty "service" element
  */
  public com.bea.wli.sb.context.ServiceType addNewService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.sb.context.ServiceType target = null;
      // Appends unconditionally. Calling this while an element already exists leaves two of them,
      // and getService still returns only the first.
      target = (com.bea.wli.sb.context.ServiceType)get_store().add_element_user(SERVICE$0);
      return target;
    }
  }
}
