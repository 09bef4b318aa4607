/*
 * Serializable container for the state of one service import: repository entries, business service
 * properties, a business services ref and a map of erroneous services. Every field except the ID
 * is filled through a setter and stays null until it is set. The getters return live references
 * rather than copies.
 */
package com.bea.wli.sb.uddi.importservices;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.bulk.Repository;
import com.bea.wli.sb.util.Guid;

import java.io.Serializable;
import java.util.HashMap;

public class ServicesRepository implements Serializable {

    /**
     * Each instance draws its GUID once, when it is constructed, and there is no setter, so the ID
     * stays fixed for the life of the object.
     */
    String ID = Guid.generateGuid();

    Repository[] repository;

    BusinessServiceProperties[] businessServiceProperties;

    Ref businessServicesRef;

    /**
     * String-to-string map with no default value; getErroneousServices returns null until a map
     * has been set.
     */
    HashMap<String, String> erroneousServices;

    public Ref getBusinessServicesRef() {
        return businessServicesRef;
    }

    public void setBusinessServicesRef(Ref businessServicesRef) {
        this.businessServicesRef = businessServicesRef;
    }

    public String getID() {
        return ID;
    }

    public Repository[] getRepository() {
        return repository;
    }

    public void setRepository(Repository[] repository) {
        this.repository = repository;
    }

    public BusinessServiceProperties[] getBusinessServiceProperties() {
        return businessServiceProperties;
    }

    public void setBusinessServiceProperties(BusinessServiceProperties[] serviceProperties) {
        this.businessServiceProperties = serviceProperties;
    }

    public HashMap<String, String> getErroneousServices() {
        return erroneousServices;
    }

    public void setErroneousServices(HashMap<String, String> erroneousServices) {
        this.erroneousServices = erroneousServices;
    }
}
