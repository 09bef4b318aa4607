/*
 * Provides static helpers for the SOA transport and keeps no state of its own. They read an
 * endpoint's provider-specific XML as a typed SOAEndPointConfiguration, turn UI validation errors
 * into cannot-commit diagnostics, find the service account configuration MBean among the config
 * context's sessioned data, and convert XML references into Refs.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBean;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.List;
import java.util.Locale;

import org.apache.xmlbeans.XmlObject;

public class SOATransportUtils {

  public static SOAEndPointConfiguration getConfig(EndPointConfiguration epc) throws TransportException {
    XmlObject xb = epc.getProviderSpecific();
    // No provider-specific part gives null instead of an error. A part that is already typed is
    // returned as is, and any other part is parsed into the SOA type.
    if (xb == null) { return null; }
    if (xb instanceof SOAEndPointConfiguration) { return (SOAEndPointConfiguration) xb; }
    try {
      return (SOAEndPointConfiguration) XBeanUtils.parse(xb, SOAEndPointConfiguration.type);
    } catch (Exception e) {
      // A parse failure of any kind is rethrown as a TransportException that keeps the original
      // message and cause.
      throw new TransportException(e.getMessage(), e);
    }
  }

  public static void validateBusinessUriValid(String uriPattern, Locale local)
      throws TransportException {
    TransportUtilsDelegate.validateBusinessUriValid(uriPattern, local);
  }

  public static void createDiagnostics(List<TransportUIError> errors, Diagnostics diagnostics) {
    for (TransportUIError error : errors) {
      // Each UI error becomes one cannot-commit diagnostic with code 0 and no exception, added in
      // list order; an empty list adds nothing.
      Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, error.getName(), error.getMessage(),
          null);
      diagnostics.add(diagnostic);
    }
  }

  public static ServiceAccountConfigurationMBean getServiceAccountConfigurationMBean() {
    ConfigService csvc = ALSBConfigService.get().getConfigService();
    // Without a config service there is nothing to search, so callers must handle a null MBean.
    if (null == csvc) { return null; }
    ConfigContextImpl impl = (ConfigContextImpl) csvc.getConfigContext();
    List<SessionedData> mbeanList = impl.getSessionedData();

    for (SessionedData mbean : mbeanList) {
      // The first sessioned entry of the MBean type wins; if none is found, null is returned.
      if (mbean instanceof ServiceAccountConfigurationMBean) { return ((ServiceAccountConfigurationMBean) mbean); }
    }
    return null;
  }

  public static Ref toRef(Reference xmlReference) throws IllegalArgumentException {
      return XmlRefHelper.toRef(xmlReference, false);
  }

}
