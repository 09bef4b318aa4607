package com.bea.wli.sb.transports.bpel10g;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

/**
 * Shared helpers for the BPEL transport.
 */
public class BPELTransportUtils {

    /**
     * Debug logger for the "transport" category.
     */
    public static IDebugLogger LOGGER =
      DebugLoggerService.getDebugLogger("transport");

    /**
     * Extract a <code>BPEL10GEndpointConfiguration</code> object from this service's
     * endpoint configuration.
     *
     * @param config   <code>EndPointConfiguration</code> bean that contains all
     *                 endpoint details.
     * @return         A <code>BPEL10GEndpointConfiguration</code> containing provider
     *                 specific endpoint details.
     * @throws TransportException  An error occurred converting the config.
     */
    public static BPEL10GEndpointConfiguration getConfig(EndPointConfiguration config)
      throws TransportException {
        // No provider-specific section yields null, not an exception. Callers must handle a
        // missing config.
        XmlObject xbean = config.getProviderSpecific();
        if(xbean == null) {
            return null;
        }
        // An already typed bean is returned as is, without parsing, so changes to it act on the
        // endpoint's own bean.
        if(xbean instanceof BPEL10GEndpointConfiguration) {
            return (BPEL10GEndpointConfiguration) xbean;
        }
        try {
            return (BPEL10GEndpointConfiguration)
              XBeanUtils.parse(xbean, BPEL10GEndpointConfiguration.type);
        }
        catch(Exception e) {
            // Any parse failure becomes a TransportException that keeps the original message and
            // cause.
            throw new TransportException(e.getMessage(), e);
        }
    }

}
