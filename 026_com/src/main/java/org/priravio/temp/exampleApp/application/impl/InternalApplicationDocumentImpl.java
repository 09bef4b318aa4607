/*
 * Wraps the InternalApplication root element of the Application.xsd namespace in a typed view over
 * an XmlBeans store. Each accessor locks on monitor(), checks that the object is still attached,
 * and then finds or adds the element named by INTERNALAPPLICATION$0. Only the first such element,
 * at index 0, is ever read or replaced.
 */
package org.priravio.temp.exampleApp.application.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.priravio.temp.exampleApp.application.InternalApplicationDocument;
import org.priravio.temp.exampleApp.application.InternalApplicationType;

public class InternalApplicationDocumentImpl extends XmlComplexContentImpl implements InternalApplicationDocument {
	public InternalApplicationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor keys its store lookups on this qualified name, and matching is exact, so a
     * different namespace or local name would make the getter return null.
     */
    private static final QName INTERNALAPPLICATION$0 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "InternalApplication");

    public InternalApplicationType getInternalApplication() {
        synchronized (monitor()) {
            check_orphaned();
            InternalApplicationType target = null;
            target = (InternalApplicationType)get_store().find_element_user(INTERNALAPPLICATION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first existing element and adds one only when none is found, so repeated calls
     * overwrite in place instead of appending. The argument's content is then written into that
     * element through set.
     */
    public void setInternalApplication(InternalApplicationType internalApplication) {
        synchronized (monitor()) {
            check_orphaned();
            InternalApplicationType target = null;
            target = (InternalApplicationType)get_store().find_element_user(INTERNALAPPLICATION$0, 0);
            if (target == null) {
                target = (InternalApplicationType)get_store().add_element_user(INTERNALAPPLICATION$0);
            }
            target.set(internalApplication);
        }
    }

    /**
     * Appends without checking for an existing element. Calling it when one is already present
     * leaves two, and the getter keeps returning the first.
     */
    public InternalApplicationType addNewInternalApplication() {
        synchronized (monitor()) {
            check_orphaned();
            InternalApplicationType target = null;
            target = (InternalApplicationType)get_store().add_element_user(INTERNALAPPLICATION$0);
            return target;
        }
    }
}
