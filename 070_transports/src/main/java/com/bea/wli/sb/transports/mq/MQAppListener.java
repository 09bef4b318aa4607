/*
 * Hooks the MQ transport into the application lifecycle. preStart first confirms that the MQ
 * client classes load. It then records whether MQMessage offers getPropertyNames(String),
 * registers the transport provider and the connection resource provider, initialises the
 * connection context and adds a resource lifecycle listener to the ServiceBus config service.
 * postStart starts a periodic residue purge on a static single-thread scheduler. preStop shuts
 * that scheduler down and clears it, so a later start builds a fresh one. Without the client
 * library, preStart only logs an error and postStart does nothing.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.alsb.resources.custom.ResourceManager;
import com.bea.alsb.resources.custom.ResourceManagerHelper;
import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.MQConnectionResourceProvider;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class MQAppListener extends ApplicationLifecycleListener {
  /**
   * Static, so every instance shares it; postStart replaces it and preStop stops it and sets it to
   * null.
   */
  private static ScheduledExecutorService scheduler = null;
  /**
   * Delay in seconds before the first purge run.
   */
  private int INITAL_DELAY = 300;
  /**
   * Default number of seconds between purge runs, used when the system property
   * sb.transports.mq.PurgePeriod is not set.
   */
  private int PURGE_PERIOD = 600;


  public MQAppListener() {
    super();
  }

  public void preStart(ApplicationLifecycleEvent evt) throws ApplicationException {
    try {
      // A missing client library is logged, not thrown, so preStart returns normally with nothing
      // registered.
      if (!clientLibPresent()) {
        MQTransportLogger.mqMissingLibraryError();
        return;
      }
      Class[] parameters = new Class[1];
      parameters[0] = String.class;
      Method method = null;
      try {
        Class c = Class.forName("com.ibm.mq.MQMessage");
        // The method is looked up only to learn whether this client supports message properties;
        // it is never invoked here.
        method = c.getMethod("getPropertyNames", parameters);
      }
      catch (ClassNotFoundException cnfe) {
         MQTransportLogger.mqClassMissingError("com.ibm.mq.MQMessage");
         return;
      } 
      catch (NoSuchMethodException nsme) {
        // Do nothing - method stays null, so properties are reported as unsupported
      }

      MQTransportUtil.propertiesSupported(method != null);

      TransportProvider provider = MQTransportProvider.getInstance();
      TransportManager man = TransportManagerHelper.getTransportManager();
      man.registerProvider(provider, null);

      ResourceManager rman = ResourceManagerHelper.getResourceManager();
      rman.registerProvider(MQConnectionResourceProvider.getInstance());

      MQConnectionContext.init();

      ConfigService configService = ConfigService.getConfigService("ServiceBus");
      configService.registerResourceLifecycleListener(new MQListener());
    }
    catch (Exception ex) {
      MQTransportLogger.transportDeploymentError(ex.getMessage());
      throw new ApplicationException(ex.getMessage(), ex);
    }
  }

  /**
   * Post-Deployment code for MQ Transport
   * 
   * @see weblogic.application.ApplicationLifecycleListener#postStart(weblogic.application.ApplicationLifecycleEvent)
   */
  public void postStart(ApplicationLifecycleEvent evt) throws ApplicationException {
    if (!clientLibPresent()) {
      return;
    }
    // Example: -Dsb.transports.mq.PurgePeriod=0 disables purging, while leaving it unset gives a
    // first run after 300 s and then one every 600 s.
    int purgePeriod = Integer.getInteger("sb.transports.mq.PurgePeriod", PURGE_PERIOD);
    if (purgePeriod > 0) {
      scheduler = Executors.newScheduledThreadPool(1);
      scheduler.scheduleAtFixedRate(MQResiduePurgeThread.getInstance(), INITAL_DELAY, purgePeriod, TimeUnit.SECONDS);
    }
  }

  public void preStop(ApplicationLifecycleEvent evt) {
    if (scheduler != null) {
      scheduler.shutdownNow();
      scheduler = null;
    }
  }
  
  private boolean clientLibPresent() {
    boolean present = false;
    try {
      Class.forName("com.ibm.mq.MQQueue");
      present = true;
    }
    catch (ClassNotFoundException cnfe) {
    }
    return present;
  }

}
