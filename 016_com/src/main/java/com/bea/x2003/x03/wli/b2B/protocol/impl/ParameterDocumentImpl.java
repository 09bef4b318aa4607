/*
 * Implements ParameterDocument and its nested Parameter on top of the XMLBeans store. Each
 * accessor locks the object's monitor, checks that the object is still attached, then finds or
 * adds the child element or the name attribute by QName through get_store(). The setters create
 * the node only on first use, so later sets overwrite it rather than add a second one.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import javax.xml.namespace.QName;

/**
 * A document containing one parameter(@http://www.bea.com/2003/03/wli/b2b/protocol) element:
 * a name attribute and the value as the element's text (the form ParameterImpl.toXmlElement writes).
 */
public class ParameterDocumentImpl extends XmlComplexContentImpl implements ParameterDocument
{
    public ParameterDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespaced name under which the root element is looked up and created; these accessors
     * do not find a parameter element in any other namespace.
     */
    private static final QName PARAMETER$0 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "parameter");

    public ParameterDocument.Parameter getParameter()
    {
        // Each find-or-add step runs under the monitor, so concurrent callers on the same store
        // see it as one step.
        synchronized (monitor())
        {
            // Fails if this object is no longer attached to a store, before the store is touched.
            check_orphaned();
            ParameterDocument.Parameter target = null;
            // Index 0 selects the first parameter element; null means the document has none yet.
            target = (ParameterDocument.Parameter) get_store().find_element_user(PARAMETER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setParameter(ParameterDocument.Parameter parameter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ParameterDocument.Parameter target = null;
            target = (ParameterDocument.Parameter) get_store().find_element_user(PARAMETER$0, 0);
            if (target == null)
            {
                // Added only when missing, so a second setParameter replaces the content of the
                // first element instead of adding another.
                target = (ParameterDocument.Parameter) get_store().add_element_user(PARAMETER$0);
            }
            target.set(parameter);
        }
    }

    public ParameterDocument.Parameter addNewParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ParameterDocument.Parameter target = null;
            // Always appends, unlike setParameter; calling it twice gives two parameter elements.
            target = (ParameterDocument.Parameter) get_store().add_element_user(PARAMETER$0);
            return target;
        }
    }

    /**
     * An XML parameter(@http://www.bea.com/2003/03/wli/b2b/protocol): string content with a name attribute.
     */
    public static class ParameterImpl extends JavaStringHolderEx implements ParameterDocument.Parameter
    {
        public ParameterImpl(SchemaType sType)
        {
            // The true flag goes straight to the JavaStringHolderEx constructor; the protected
            // constructor lets subclasses choose it.
            super(sType, true);
        }

        protected ParameterImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }

        /**
         * The attribute name has no namespace, so it matches a name attribute written without a
         * prefix.
         */
        private static final QName NAME$0 = new QName("", "name");

        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    // An absent name attribute reads as null, not as an empty string.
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
                target = (XmlString) get_store().find_attribute_user(NAME$0);
                return target;
            }
        }

        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    // The first setName creates the attribute; later calls overwrite its text.
                    target = (SimpleValue) get_store().add_attribute_user(NAME$0);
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
                target = (XmlString) get_store().find_attribute_user(NAME$0);
                if (target == null)
                {
                    // Follows the same find-or-add rule as setName, but copies in the typed
                    // XmlString value.
                    target = (XmlString) get_store().add_attribute_user(NAME$0);
                }
                target.set(name);
            }
        }
    }
}
