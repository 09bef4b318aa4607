/*
 * A plain serializable holder with three fields and a getter and setter for each. There is no
 * validation, so any field may stay null.
 */
package com.bea.wli.sb.uddi.importservices;

import java.io.Serializable;
import java.net.URI;

/**
 * One registry service chosen for import: the name the business service gets, the registry's service
 * key and, where one binding template of the service is chosen, its binding key. ServicesRepository
 * carries these across the two steps of an import.
 */
public class BusinessServiceProperties implements Serializable {

    String serviceName;

    /**
     * Identifies the service in the registry. Import reads the service by this key.
     */
    URI serviceKey;

    /**
     * Left null when no single binding template is chosen, as in an import that sets only the name
     * and the service key.
     */
    URI bindingKey;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public URI getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(URI serviceKey) {
        this.serviceKey = serviceKey;
    }

    public URI getBindingKey() {
        return bindingKey;
    }

    public void setBindingKey(URI bindingKey) {
        this.bindingKey = bindingKey;
    }
}
