/*
 * Binds a document with one namespaced service child, whose nested ServiceImpl holds an optional
 * proxy element of type ProxyRef, an optional business element of type BusinessServiceRef and an
 * optional unqualified string attribute named operation. Reads, appends, presence checks and
 * removals each hold monitor() and call check_orphaned() first, so each find-then-add step runs
 * under one lock. The element setters go through the XmlBeans singleton helper at index 0. Nothing
 * here keeps proxy and business mutually exclusive, so both may be present at once.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.reference.BusinessServiceRef;
import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.typesystem.config.ServiceDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceDocumentImpl extends XmlComplexContentImpl implements ServiceDocument {

    private static final long serialVersionUID = 1L;

    public ServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * getService, setService and addNewService all use this name, so they address the same child.
     */
    private static final javax.xml.namespace.QName SERVICE_QNAME =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "service");
    
    public Service getService() {
        synchronized (monitor())
        {
            check_orphaned();
            Service target = null;
            // Returns the first service child, or null when the document has none.
            target = (Service)get_store().find_element_user(SERVICE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setService(Service service) {
    	// This method takes no monitor itself. The singleton helper acts on the child at index 0
    	// and creates one if none exists.
    	generatedSetterHelperImpl(service, SERVICE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public Service addNewService() {
        synchronized (monitor())
        {
            check_orphaned();
            Service target = null;
            // Appends without checking for an existing service, so repeated calls add more
            // children while getService keeps returning the first.
            target = (Service)get_store().add_element_user(SERVICE_QNAME);
            return target;
        }
    }
    /**
     * An XML service(@http://www.bea.com/wli/sb/typesystem/config).
     *
     * This is a complex type.
     */
    public static class ServiceImpl extends XmlComplexContentImpl implements Service {

        private static final long serialVersionUID = 1L;

        public ServiceImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * proxy and business live in the config namespace, while operation below has an empty
         * namespace URI and is therefore an unqualified attribute.
         */
        private static final javax.xml.namespace.QName PROXY_QNAME =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "proxy");
        private static final javax.xml.namespace.QName BUSINESS_QNAME =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "business");
        private static final javax.xml.namespace.QName OPERATION_QNAME =
            new javax.xml.namespace.QName("", "operation");
        
        public ProxyRef getProxy() {
            synchronized (monitor())
            {
                check_orphaned();
                ProxyRef target = null;
                // Only the first proxy child is returned, or null when there is none.
                target = (ProxyRef)get_store().find_element_user(PROXY_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetProxy() {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts proxy children instead of fetching one, so any count above zero reports
                // true, for example two after repeated addNewProxy calls.
                return get_store().count_elements(PROXY_QNAME) != 0;
            }
        }

        public void setProxy(ProxyRef proxy) {
        	// Replaces or creates only the child at index 0, leaving any further proxy children
        	// added by addNewProxy untouched.
        	generatedSetterHelperImpl(proxy, PROXY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        public ProxyRef addNewProxy() {
            synchronized (monitor())
            {
                check_orphaned();
                ProxyRef target = null;
                // Always appends a new empty proxy element, even when one is already present.
                target = (ProxyRef)get_store().add_element_user(PROXY_QNAME);
                return target;
            }
        }

        public void unsetProxy() {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first proxy child, so if two were added, one remains and
                // isSetProxy stays true.
                get_store().remove_element(PROXY_QNAME, 0);
            }
        }

        public BusinessServiceRef getBusiness() {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessServiceRef target = null;
                // Reads the first business child, or null when none exists.
                target = (BusinessServiceRef)get_store().find_element_user(BUSINESS_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetBusiness() {
            synchronized (monitor())
            {
                check_orphaned();
                // Like isSetProxy, this is a count test, so several business children still report
                // true.
                return get_store().count_elements(BUSINESS_QNAME) != 0;
            }
        }

        public void setBusiness(BusinessServiceRef business) {
        		// Only the business child at index 0 is written, and it is created when absent.
        		generatedSetterHelperImpl(business, BUSINESS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        public BusinessServiceRef addNewBusiness() {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessServiceRef target = null;
                // Appends a new business element, so after two calls getBusiness still returns the
                // first one.
                target = (BusinessServiceRef)get_store().add_element_user(BUSINESS_QNAME);
                return target;
            }
        }

        public void unsetBusiness() {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first business child, so any later ones stay in place.
                get_store().remove_element(BUSINESS_QNAME, 0);
            }
        }

        public String getOperation() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An absent operation attribute yields null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public org.apache.xmlbeans.XmlString xgetOperation() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored typed XmlString node, or null when the attribute is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATION_QNAME);
                return target;
            }
        }

        public boolean isSetOperation() {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only, so an empty operation value still counts as set.
                return get_store().find_attribute_user(OPERATION_QNAME) != null;
            }
        }

        public void setOperation(String operation) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing attribute first, so repeated calls overwrite one node
                // instead of adding duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION_QNAME);
                }
                target.setStringValue(operation);
            }
        }

        public void xsetOperation(org.apache.xmlbeans.XmlString operation) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(OPERATION_QNAME);
                }
                // Assigns the typed string value into the node that was found or just created.
                target.set(operation);
            }
        }

        public void unsetOperation() {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getOperation and xgetOperation return null and isSetOperation is
                // false.
                get_store().remove_attribute(OPERATION_QNAME);
            }
        }
    }
}
