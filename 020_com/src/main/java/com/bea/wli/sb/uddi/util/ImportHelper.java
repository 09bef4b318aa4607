/*
 * Creates and looks up service accounts through the service-account configuration MBean. The
 * private lookup scans the sessioned data of the current configuration context and uses the first
 * entry of that type. Both public methods fetch the MBean again on each call. Creating a
 * pass-through account needs two calls on it: one to build a handle and one to save it.
 */
package com.bea.wli.sb.uddi.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

import java.util.List;

public class ImportHelper {

    public static void createPassThroughServiceAccount(Ref saRef) throws Exception {
        // The handle is named by the ref's parent folder and local name and has the pass-through
        // type; it only takes effect once it is saved on the next line.
        ServiceAccount handle = getServiceAccountConfigurationMBean().makeNewServiceAccountHandle(saRef.getParentRef(), saRef.getLocalName(), ServiceAccountType.PASS_THRU, ""); 
        getServiceAccountConfigurationMBean().saveServiceAccount(handle);
    }

    public static ServiceAccount getServiceAccount(Ref saRef) throws Exception {
        ServiceAccount serviceAccount = null;
        try {
            serviceAccount = getServiceAccountConfigurationMBean().getServiceAccount(saRef);
        }
        catch (NotFoundException e) {
            // A missing account is reported as null instead of an exception, so callers can test
            // for existence without a try block.
            return null;
        }

        return serviceAccount;
    }

    private static ServiceAccountConfigurationMBean getServiceAccountConfigurationMBean() {
        ConfigContextImpl impl = (ConfigContextImpl) ((ALSBConfigService.get().getConfigService()).getConfigContext());
        List<SessionedData> mbeanList = impl.getSessionedData();
        for (SessionedData mbean: mbeanList) {
            if (mbean instanceof ServiceAccountConfigurationMBean) {
                return (ServiceAccountConfigurationMBean)mbean;
            }
        }
        // Null when no sessioned data entry implements the MBean interface.
        return null;
    }
}
