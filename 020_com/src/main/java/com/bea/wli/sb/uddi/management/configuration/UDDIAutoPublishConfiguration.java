/*
 * Management facade over AutoPublishWork's static publish-state queries. Each call runs inside
 * this MBean's session, with the leave in finally.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.uddi.AutoPublishStatus;
import com.bea.wli.sb.uddi.AutoPublishWork;

import java.util.List;

public class UDDIAutoPublishConfiguration extends ResourceMBean implements
        UDDIAutoPublishConfigurationMBean {
    public UDDIAutoPublishConfiguration(String session) {
        super("UDDIAutoPublishConfiguration", TYPE, session);
    }

    public List<AutoPublishStatus> getAllServices() {
        try {
            enterSession();
            // The boolean flag is the only difference between this listing and
            // getAllErroneousServices, which passes true.
            return AutoPublishWork.getAllPublishData(false);
        } finally {
            leaveSession();
        }
    }

    public List<AutoPublishStatus> getAllErroneousServices() {
        try {
            enterSession();
            return AutoPublishWork.getAllPublishData(true);
        } finally {
            leaveSession();
        }
    }

    public boolean isProxyOutOfSyncWithRegistry(Ref proxyRef) {

        try {
            enterSession();
            // The answer is computed for the given proxy ref inside the session.
            return AutoPublishWork.isOutOfSync(proxyRef);

        } finally {
            leaveSession();
        }
    }

}
