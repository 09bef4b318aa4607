/*
 * Puts endpoint URIs back online and reports throttling state. For each service reference,
 * markURIsOnline removes the listed URIs from the service's inactive set and sets each one's
 * statistics status to online. It then recomputes the service's combined URI status bitmask and
 * its offline count from the URIs still inactive. getURIAllStatusValue builds the bitmask by
 * starting from the all-online mask from getURIAllOnlineStatusValue and flipping one bit per
 * inactive URI.
 */
package com.bea.wli.sb.management.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.ServiceStats;
import com.bea.wli.sb.service.URIStats;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.InactiveURIs;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportManagerImpl;
import com.bea.wli.sb.transports.URIIterator;
import com.bea.wli.sb.transports.URIType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ServiceRuntime  implements ServiceRuntimeMBean
{
  public void markURIsOnline(Map<Ref, List<String>> serviceRefVsURIs)
    throws Exception
  {
    Iterator<Ref> iter = serviceRefVsURIs.keySet().iterator();
    
    while (iter.hasNext())
    {
      Ref ref = iter.next();
      
      List<String> uriList = serviceRefVsURIs.get(ref);
      InactiveURIs inactiveURIs = URIIterator.getInactiveURIs(ref);
      // A service without an inactive-URI tracker is skipped, so its listed URIs and statistics
      // stay untouched.
      if (inactiveURIs == null) {
        continue;
      }
      Service service = ServiceCache.getInstance().get(ref);
      
      ServiceStats serviceStats = service.getServiceStats();
      for (String uri : uriList)
      {
        inactiveURIs.removeInactiveURI(uri);
        
        URIStats uriStats = serviceStats.getURIStats(uri);
        uriStats.getStatus().setStatus(StatConstants.URI_ONLINE_STATUS_VALUE);
      }
      int currentState = getURIAllStatusValue(service.getServiceDefinition().getEndpointConfig(), inactiveURIs);
      
      serviceStats.getURIAllStatus().setStatus(currentState);
      serviceStats.getUrisOfflineCount().setStatus(inactiveURIs.size());
    }
  }
  
  public Map<Ref, Properties> getThrottlingSnapshot()
    throws Exception
  {
    return ((TransportManagerImpl)TransportManagerHelper.getTransportManager())
      .getThrottlingManager().getServicesSnapshot();
  }

  private int getURIAllStatusValue(EndPointConfiguration epConfig, InactiveURIs inactiveURIs)
  {
    URIType[] uris = epConfig.getURIArray();
    int urisAllStatus = getURIAllOnlineStatusValue(uris.length);
    int counter = uris.length;
    for (URIType uri : uris)
    {
      if ((inactiveURIs != null) && (Boolean.FALSE != inactiveURIs.isURIInactive(uri.getValue())))
      {
        // The first configured URI maps to the highest bit. With three URIs, counter runs 3, 2, 1,
        // giving bits 4, 2, 1; if only the second is inactive, 7 ^ 2 = 5. Any answer other than
        // Boolean.FALSE, including null, counts as inactive.
        int uriIndex = 1 << counter - 1;
        urisAllStatus ^= uriIndex;
      }
      counter--;
    }
    return urisAllStatus;
  }
  
  private int getURIAllOnlineStatusValue(int uriSize)
  {
    int allURIStatus = 0;
    for (; uriSize > 0; uriSize--) {
      // Sets the low uriSize bits: 3 gives 4 + 2 + 1 = 7, and zero URIs give 0.
      allURIStatus += (1 << uriSize - 1);
    }
    return allURIStatus;
  }
}
