/*
 * Maps short ids to ALSBDebugLogger wrappers around ALSBDebug's loggers, and lets init install an
 * instance as the DebugLoggerService implementation. The private constructor fills the map, which
 * no method shown changes afterwards. init is the only place that creates an instance, and calling
 * it again after it has succeeded does nothing.
 */
package com.bea.wli.sb.debug;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;

import java.util.HashMap;
import java.util.Map;

public final class ALSBDebugLoggerService implements DebugLoggerService.IDebugLoggerService
{
  private Map<String, ALSBDebugLogger> _loggers = new HashMap<String, ALSBDebugLogger>();

  private ALSBDebugLoggerService() {
    // Each key is an id that getDebugLogger accepts; putting a key a second time would replace the
    // earlier logger.
    _loggers.put("debugger", new ALSBDebugLogger(ALSBDebug.getALSBDebuggerDebugLogger()));

    _loggers.put("codec", new ALSBDebugLogger(ALSBDebug.getALSBCodecDebugLogger()));
    _loggers.put("soa-codec", new ALSBDebugLogger(ALSBDebug.getALSBSoaCodecDebugLogger()));
    _loggers.put("transport", new ALSBDebugLogger(ALSBDebug.getTransportDebugLogger()));
    _loggers.put("custom", new ALSBDebugLogger(ALSBDebug.getCustomResourceDebug()));
    _loggers.put("xslt", new ALSBDebugLogger(ALSBDebug.getStagesTransformDebug()));
    _loggers.put("wsdl", new ALSBDebugLogger(ALSBDebug.getWsdlDebug()));
    _loggers.put("svcacct", new ALSBDebugLogger(ALSBDebug.getServiceAccountManagerDebug()));
    _loggers.put("proxyserver", new ALSBDebugLogger(ALSBDebug.getProxyServerManagerDebug()));

    _loggers.put("mqconnection", new ALSBDebugLogger(ALSBDebug.getMQConnectionDebug()));
    _loggers.put("wspolicy", new ALSBDebugLogger(ALSBDebug.getWsPolicyDebug()));
    _loggers.put("jmsreporting", new ALSBDebugLogger(ALSBDebug.getJMSReportingProviderDebug()));
  }

  public IDebugLogger getDebugLogger(String id)
  {
    // Any id the constructor did not put returns null.
    return (IDebugLogger)_loggers.get(id);
  }

  public static void init()
  {
    try
    {
      DebugLoggerService.IDebugLoggerService service = DebugLoggerService.get();
      // An existing service of this class means init has already run; a service of any other class
      // is rejected.
      if (!(service instanceof ALSBDebugLoggerService))
        throw new RuntimeException("DebugLogService has already been initialized with a different implementation.");
    }
    catch (IllegalStateException uninitialized)
    {
      // Reached when get throws IllegalStateException, which is taken to mean no service is set
      // yet. The instance of the anonymous subclass is not kept, so this call is made only for
      // what its constructor does.
      new DebugLoggerService(new ALSBDebugLoggerService()) {};
    }
  }
}
