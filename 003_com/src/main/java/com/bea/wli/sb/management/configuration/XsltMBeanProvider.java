/*
 * Registers XSLT management with the session framework by supplying a new XsltConfiguration for
 * each session name requested.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;

import java.util.Collections;
import java.util.List;

public class XsltMBeanProvider implements SessionedDataProvider 
{

    public String getProviderId() 
    {
        return "ServiceBus Sessioned XSLT MBean Provider";
    }

    public List<SessionedData> getSessionedData(String sessionName)
        throws Exception 
    {
        // A fresh instance on every call, bound to that session.
        return Collections.<SessionedData>singletonList(
            new XsltConfiguration(sessionName));
    }
}
