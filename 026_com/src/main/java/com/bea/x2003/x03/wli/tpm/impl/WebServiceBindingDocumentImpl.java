/*
 * Binds a web-service-binding element to the XmlBeans store. The outer class gets, replaces or
 * appends the top-level element, and WebServiceBindingImpl exposes that element's optional
 * transport child and its name attribute. The transport child is typed as the Transport declared
 * in TransportDocument. Each method locks the object's monitor, checks that the object is still
 * attached and works through get_store(), keeping no values in fields. Setters reuse the first
 * matching node or create it, and the addNew methods always append.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.TransportDocument;
import com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WebServiceBindingDocumentImpl extends XmlComplexContentImpl implements WebServiceBindingDocument
{
    
    public WebServiceBindingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the top-level binding element, shared by get, set and addNew so they address the
     * same child.
     */
    private static final QName WEBSERVICEBINDING_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "web-service-binding");
    
    public WebServiceBindingDocument.WebServiceBinding getWebServiceBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebServiceBindingDocument.WebServiceBinding target = null;
            target = (WebServiceBindingDocument.WebServiceBinding)get_store().find_element_user(WEBSERVICEBINDING_QNAME, 0);
            // Null when the document has no binding element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setWebServiceBinding(WebServiceBindingDocument.WebServiceBinding webServiceBinding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebServiceBindingDocument.WebServiceBinding target = null;
            // Reuses the first binding element so repeated set calls overwrite it rather than
            // append.
            target = (WebServiceBindingDocument.WebServiceBinding)get_store().find_element_user(WEBSERVICEBINDING_QNAME, 0);
            if (target == null)
            {
                target = (WebServiceBindingDocument.WebServiceBinding)
                    get_store().add_element_user(WEBSERVICEBINDING_QNAME);
            }
            target.set(webServiceBinding);
        }
    }
    
    public WebServiceBindingDocument.WebServiceBinding addNewWebServiceBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebServiceBindingDocument.WebServiceBinding target = null;
            // Appends even when one exists; getWebServiceBinding still reads index 0.
            target = (WebServiceBindingDocument.WebServiceBinding)get_store().add_element_user(WEBSERVICEBINDING_QNAME);
            return target;
        }
    }
    /**
     * An XML web-service-binding(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class WebServiceBindingImpl extends XmlComplexContentImpl implements WebServiceBindingDocument.WebServiceBinding
    {
        
        public WebServiceBindingImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same element name as the document-level transport, so the binding's child has the
         * Transport type described in TransportDocument.
         */
        private static final QName TRANSPORT_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "transport");
        private static final QName NAME_QNAME = new QName("", "name");
        
        public TransportDocument.Transport getTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransportDocument.Transport target = null;
                // Only the first transport child is returned; null when there is none.
                target = (TransportDocument.Transport)get_store().find_element_user(TRANSPORT_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        public boolean isSetTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count check: true when at least one transport child exists.
                return get_store().count_elements(TRANSPORT_QNAME) != 0;
            }
        }
        
        public void setTransport(TransportDocument.Transport transport)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransportDocument.Transport target = null;
                // Reuses the first transport child so setTransport overwrites it instead of adding
                // another.
                target = (TransportDocument.Transport)get_store().find_element_user(TRANSPORT_QNAME, 0);
                if (target == null)
                {
                    target = (TransportDocument.Transport)get_store().add_element_user(TRANSPORT_QNAME);
                }
                target.set(transport);
            }
        }
        
        public TransportDocument.Transport addNewTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransportDocument.Transport target = null;
                // Appends unconditionally; with one already present this yields two, and
                // getTransport still reads the first.
                target = (TransportDocument.Transport)get_store().add_element_user(TRANSPORT_QNAME);
                return target;
            }
        }
        
        public void unsetTransport()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first transport child; if addNewTransport appended more, the
                // rest remain and isSetTransport stays true.
                get_store().remove_element(TRANSPORT_QNAME, 0);
            }
        }
        
        /**
         * The name attribute has get, xget, set and xset but no isSet or unset here; get returns
         * null when it is absent.
         */
        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        public XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
                return target;
            }
        }
        
        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    // Created on first write, so setName works on a binding that has no name yet.
                    target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
                }
                target.setStringValue(name);
            }
        }
        
        public void xsetName(XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
                }
                // Copies the typed string into the attribute, creating it if absent.
                target.set(name);
            }
        }
    }
}
