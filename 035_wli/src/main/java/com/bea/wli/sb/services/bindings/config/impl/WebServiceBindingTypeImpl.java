/*
 * Holds a WSDL reference and two qualified names, binding and port, as single child elements in
 * the bindings config namespace, on top of the shared binding base. Each child gets the same set
 * of accessors: read index 0, test presence by count, set by find-or-add then copy, append a new
 * empty element, and remove index 0. Every accessor locks monitor() and calls check_orphaned
 * first, so an object detached from its document fails instead of acting on stale data.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * An XML WebServiceBindingType(@http://www.bea.com/wli/sb/services/bindings/config): a binding described by a WSDL, naming its binding and port.
 *
 * This is a complex type.
 */
public class WebServiceBindingTypeImpl extends com.bea.wli.sb.services.bindings.config.impl.BindingTypeImpl implements com.bea.wli.sb.services.bindings.config.WebServiceBindingType
{
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type from the XmlBeans loader and passes it to the shared binding base
     * class, which keeps it.
     */
    public WebServiceBindingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * All three child QNames use the bindings config namespace, so elements with the same local
     * names in other namespaces are never matched.
     */
    private static final javax.xml.namespace.QName WSDL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "wsdl");
    private static final javax.xml.namespace.QName BINDING$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "binding");
    private static final javax.xml.namespace.QName PORT$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "port");

    /**
     * Gets the "wsdl" element
     */
    public com.bea.wli.sb.resources.config.WsdlRef getWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.WsdlRef target = null;
            // Reads only the first wsdl element; null means it is absent.
            target = (com.bea.wli.sb.resources.config.WsdlRef)get_store().find_element_user(WSDL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "wsdl" element
     */
    public boolean isSetWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means at least one wsdl child; the count is compared with zero rather than
            // with exactly one.
            return get_store().count_elements(WSDL$0) != 0;
        }
    }

    /**
     * Sets the "wsdl" element
     */
    public void setWsdl(com.bea.wli.sb.resources.config.WsdlRef wsdl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.WsdlRef target = null;
            // Reuses the wsdl at index 0 when present and otherwise appends one, so a repeated
            // call overwrites rather than duplicates.
            target = (com.bea.wli.sb.resources.config.WsdlRef)get_store().find_element_user(WSDL$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.resources.config.WsdlRef)get_store().add_element_user(WSDL$0);
            }
            // set copies the given WsdlRef's contents into the stored element, so the caller's
            // object is not attached to this document.
            target.set(wsdl);
        }
    }

    /**
     * Appends and returns a new empty "wsdl" element
     */
    public com.bea.wli.sb.resources.config.WsdlRef addNewWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.WsdlRef target = null;
            // Appends without checking for an existing wsdl, so calling this when one exists
            // leaves two, and getWsdl keeps returning the earlier one.
            target = (com.bea.wli.sb.resources.config.WsdlRef)get_store().add_element_user(WSDL$0);
            return target;
        }
    }

    /**
     * Unsets the "wsdl" element
     */
    public void unsetWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first wsdl, at index 0.
            get_store().remove_element(WSDL$0, 0);
        }
    }

    /**
     * Gets the "binding" element
     */
    public com.bea.wli.sb.services.bindings.config.QualifiedNameType getBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Reads only the first binding element; null means it is absent.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().find_element_user(BINDING$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "binding" element
     */
    public boolean isSetBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BINDING$2) != 0;
        }
    }

    /**
     * Sets the "binding" element
     */
    public void setBinding(com.bea.wli.sb.services.bindings.config.QualifiedNameType binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Same find-or-add step as setWsdl: index 0 is reused when present, so the binding
            // stays single across repeated calls.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().find_element_user(BINDING$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().add_element_user(BINDING$2);
            }
            target.set(binding);
        }
    }

    /**
     * Appends and returns a new empty "binding" element
     */
    public com.bea.wli.sb.services.bindings.config.QualifiedNameType addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Appends a new empty binding even when one exists, so setBinding is the way to
            // replace the value.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().add_element_user(BINDING$2);
            return target;
        }
    }

    /**
     * Unsets the "binding" element
     */
    public void unsetBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first binding, at index 0.
            get_store().remove_element(BINDING$2, 0);
        }
    }

    /**
     * Gets the "port" element
     */
    public com.bea.wli.sb.services.bindings.config.QualifiedNameType getPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Reads only the first port element; null means it is absent.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().find_element_user(PORT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "port" element
     */
    public boolean isSetPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PORT$4) != 0;
        }
    }

    /**
     * Sets the "port" element
     */
    public void setPort(com.bea.wli.sb.services.bindings.config.QualifiedNameType port)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Reuses the port at index 0 or appends one, then copies the given qualified name into
            // it with set.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().find_element_user(PORT$4, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().add_element_user(PORT$4);
            }
            target.set(port);
        }
    }

    /**
     * Appends and returns a new empty "port" element
     */
    public com.bea.wli.sb.services.bindings.config.QualifiedNameType addNewPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.QualifiedNameType target = null;
            // Appends a new empty port even when one exists, so setPort is the way to replace the
            // value.
            target = (com.bea.wli.sb.services.bindings.config.QualifiedNameType)get_store().add_element_user(PORT$4);
            return target;
        }
    }

    /**
     * Unsets the "port" element
     */
    public void unsetPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first port, at index 0.
            get_store().remove_element(PORT$4, 0);
        }
    }
}
