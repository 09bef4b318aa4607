/*
 * Binds the container element that holds an ordered list of service children, each exposed as a
 * ServiceDefinitionType. Every call reads or changes the XmlBeans store directly, and most do so
 * under the monitor() lock after check_orphaned(), so results track the current XML rather than a
 * cached copy.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.ServiceDefinitionType;
import com.bea.wli.sb.transportdiags.ServicesDefinitionType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServicesDefinitionTypeImpl extends XmlComplexContentImpl implements ServicesDefinitionType {
    private static final long serialVersionUID = 1L;

    public ServicesDefinitionTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Only elements with this local name in this namespace count as services.
     */
    private static final QName SERVICE$0 = new QName("http://www.bea.com/wli/sb/transportdiags", "service");

    public ServiceDefinitionType[] getServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SERVICE$0, targetList);
            // A fresh array per call: reassigning its slots leaves the XML alone, and an empty
            // container yields a zero-length array, not null.
            ServiceDefinitionType[] result = new ServiceDefinitionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ServiceDefinitionType getServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ServiceDefinitionType target = null;
            target = (ServiceDefinitionType) get_store().find_element_user(SERVICE$0, i);
            // A missing index is reported by exception here, whereas the single-element getters in
            // this package return null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVICE$0);
        }
    }

    public void setServiceArray(ServiceDefinitionType[] serviceArray) {
        check_orphaned();
        // Makes the service children match the array in count and order.
        arraySetterHelper(serviceArray, SERVICE$0);
    }

    public void setServiceArray(int i, ServiceDefinitionType service) {
        generatedSetterHelperImpl(service, SERVICE$0, i, (short) 2);
    }

    public ServiceDefinitionType insertNewService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ServiceDefinitionType target = null;
            // Example: on services [a, b], i = 1 yields [a, new, b] and returns the new empty
            // element.
            target = (ServiceDefinitionType) get_store().insert_element_user(SERVICE$0, i);
            return target;
        }
    }

    public ServiceDefinitionType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceDefinitionType target = null;
            target = (ServiceDefinitionType) get_store().add_element_user(SERVICE$0);
            return target;
        }
    }

    public void removeService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The indexes of later services drop by one after removal.
            get_store().remove_element(SERVICE$0, i);
        }
    }
}
