/*
 * Serves a service's resources by delegating to ServiceManagerResourceHelper, the service
 * repository and a statistics factory. These resources are the effective WSDL and schema, jarred
 * resources, web service policy and statistics info. init must run once before getInstance returns
 * anything but null. Construction checks the kernel identity and registers config lifecycle
 * listeners. The statistics, global-operations and business-service listeners are added only when
 * the runtime is enabled. The two WSDL writers run access control against the cached service
 * before delegating. Policy reads and writes run inside a ServiceTask, which loads the service
 * definition, runs a callback and saves the definition back when the transaction is writable.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.monitoring.ResourceStatInfoFactory;
import com.bea.wli.sb.pipeline.RouterOptions;
import com.bea.wli.sb.pipeline.RouterSecurity;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.service.resultcache.BusinessServiceLifecycleListener;
import com.bea.wli.sb.service.resultcache.GlobalOperationsLifecycleListener;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceException;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportManagerImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.wsee.wsdl.WsdlDefinitions;

public final class ServiceManager implements com.bea.wli.sb.services.ServiceManager {
   /**
    * Kernel identity fetched once at class load through a privileged action; it is handed to the
    * upgrader and used to look up the current subject for access checks.
    */
   private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
   /**
    * Assigned only by init; getInstance returns null until init has run.
    */
   private static ServiceManager instance;
   private ConfigService configService;
   /**
    * Stays null if the debug lookup in the static block throws, since that error is only printed
    * to standard error.
    */
   static DebugLogger _debugLogger;

   static {
      try {
         _debugLogger = ALSBDebug.getServiceRepositoryDebug();
      } catch (Exception e) {
         e.printStackTrace(System.err);
      }

   }

   /**
    * The upgrader is registered only when config management is enabled; otherwise the call does
    * nothing.
    */
   public static synchronized void registerServiceUpgrader(ConfigService configService) {
      if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
         configService.registerConfigUpgrader(new ServiceUpgrader(configService, _kernelId));
      }

   }

   public static synchronized void init(ConfigService configService, AuthenticatedSubject kernelId) throws Exception {
      // Later calls are ignored, so the config service and kernel id from the first call are kept.
      // Because the method is synchronized, two racing callers cannot both build an instance.
      if (instance == null) {
         instance = new ServiceManager(configService, kernelId);
      }

   }

   public static ServiceManager getInstance() {
      return instance;
   }

   private ServiceManager(ConfigService configService, AuthenticatedSubject kernelId) throws Exception {
      // Checked before any field is set or listener registered, so if this throws, the config
      // service is left without any of these listeners.
      SecurityServiceManager.checkKernelIdentity(kernelId);
      this.configService = configService;
      configService.registerResourceLifecycleListener(new ServiceChangeListener());
      configService.registerResourceLifecycleListener(new ServiceResetListener(configService));
      // ServiceChangeListener and ServiceResetListener are registered in every case; these three
      // only when the runtime is enabled.
      if (ALSBConfigService.get().getParams().isRuntimeEnabled()) {
         configService.registerResourceLifecycleListener(new ServiceStatisticsListener(configService));
         configService.registerResourceLifecycleListener(new GlobalOperationsLifecycleListener());
         configService.registerResourceLifecycleListener(new BusinessServiceLifecycleListener(configService));
      }

   }

   /**
    * Any exception from getting the transport manager is wrapped in IllegalStateException. A
    * ClassCastException from the cast happens inside the try, so it is wrapped too.
    */
   static TransportManagerImpl tm() {
      try {
         return (TransportManagerImpl)ALSBTransportManager.getInstance();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public void writeEffectiveWsdl(UriRewriter uriRewriter, boolean isRootWsdlAsked, Ref resourceRef, Ref endpointRef, OutputStream out, Map props, InboundTransportMessageContext ctx) throws NotFoundException, ServiceException, URISyntaxException, AccessNotAllowedException {
      RouterSecurity rs = RouterSecurity.getInstance();
      // The cached entry is cast to ProxyService on the next line, so endpointRef must name a
      // proxy service or a ClassCastException follows.
      Service service = ServiceCache.getInstance().get(endpointRef);
      SecurityProviderMessageContextHandler contextHandler = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getServiceSecurityContext((ProxyService)service, ctx, new RouterOptions()).getRouterContextHandler();
      // Access control runs before the definition is read and before the helper writes anything.
      // If the check throws, nothing is written to out.
      rs.doAccessControl(endpointRef, SecurityServiceManager.getCurrentSubject(_kernelId), contextHandler);
      ServiceDefinition serviceDefinition = CommonServiceRepository.getRepositoryFor(endpointRef).getEntry(endpointRef, false);
      ServiceManagerResourceHelper.writeEffectiveWsdl(uriRewriter, isRootWsdlAsked, resourceRef, endpointRef, serviceDefinition, out, props);
   }

   public void writeOraWsdl(UriRewriter uriRewriter, boolean isRootWsdlAsked, Ref resourceRef, Ref endpointRef, OutputStream out, Map props, InboundTransportMessageContext ctx) throws NotFoundException, AccessNotAllowedException, ServiceException, URISyntaxException {
      // Same sequence as writeEffectiveWsdl: cache lookup, security context, access check, then
      // delegation, here to writeOraWsdl.
      RouterSecurity rs = RouterSecurity.getInstance();
      Service service = ServiceCache.getInstance().get(endpointRef);
      SecurityProviderMessageContextHandler contextHandler = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getServiceSecurityContext((ProxyService)service, ctx, new RouterOptions()).getRouterContextHandler();
      rs.doAccessControl(endpointRef, SecurityServiceManager.getCurrentSubject(_kernelId), contextHandler);
      ServiceDefinition serviceDefinition = CommonServiceRepository.getRepositoryFor(endpointRef).getEntry(endpointRef, false);
      ServiceManagerResourceHelper.writeOraWsdl(uriRewriter, isRootWsdlAsked, resourceRef, endpointRef, serviceDefinition, out, props);
   }

   /**
    * Unlike the two WSDL writers, this path performs no access control and takes no message
    * context.
    */
   public void writeEffectiveSchema(UriRewriter uriRewriter, Ref resourceRef, OutputStream outputStream) throws NotFoundException, ServiceException, URISyntaxException {
      ServiceManagerResourceHelper.writeEffectiveSchema(uriRewriter, resourceRef, outputStream);
   }

   @Override
   public ResourceStatInfo getStatInfo(Ref serviceRef) throws NotFoundException {
      // A new factory bound to this manager's config service is built on every call.
      // ServiceStatisticsListener calls getStatInfo for each affected service after a commit or
      // load.
      ResourceStatInfoFactory factory = new ServiceResourceStatInfoFactory(this.configService);
      return factory.newInstance(serviceRef);
   }

   public void getJarredServiceResources(Ref serviceRef, OutputStream output) throws NotFoundException, IOException, XmlException, URISyntaxException, ServiceException {
      // Same as the three-argument form with generateManifest set to false.
      this.getJarredServiceResources(serviceRef, output, false);
   }

   public void getJarredServiceResources(Ref serviceRef, OutputStream output, boolean generateManifest) throws NotFoundException, IOException, XmlException, URISyntaxException, ServiceException {
      ServiceDefinition serviceDefinition = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);
      ServiceManagerResourceHelper.getJarredServiceResources(serviceRef, serviceDefinition, output, generateManifest);
   }

   public URI getServiceEffectiveWsdlURI(Ref svcRef) throws URISyntaxException {
      return ServiceManagerResourceHelper.getServiceEffectiveWsdlURI(svcRef);
   }

   public void writeResource(String documentPath, UriRewriter uriRewriter, Ref endpointRef, OutputStream out, Map props) throws NotFoundException, ServiceException, URISyntaxException {
      ServiceManagerResourceHelper.writeResource(documentPath, uriRewriter, endpointRef, out, props);
   }

   public WsdlDefinitions getEffectiveWsdl(Ref endpointRef) throws NotFoundException, URISyntaxException, ServiceException, XmlException {
      return ServiceManagerResourceHelper.getEffectiveWsdl(endpointRef);
   }

   public ServiceEffectivePolicy getServiceEffectivePolicy(Ref ref) throws NotFoundException, IncompleteEffectiveWSDLException {
      return ServiceManagerResourceHelper.getServiceEffectivePolicy(ref);
   }

   public WebServicePolicyConfiguration getWebServicePolicy(Ref service) throws NotFoundException {
      try {
         // Read-only transaction: ServiceTask passes false when fetching the definition and never
         // saves it back. The converter is chosen from the definition itself.
         TransactionalTask task = new ServiceTask(this.configService, service, true, "getWebServicePolicy task") {
            protected WebServicePolicyConfiguration run(ServiceDefinition def) {
               ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(def);
               return converter.convert(def);
            }
         };
         return (WebServicePolicyConfiguration)task.doExecute();
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void setWebServicePolicy(final Ref service, final WebServicePolicyConfiguration policy) throws ValidationException, UpdateException {
      try {
         // Writable transaction: the converter is chosen from the requested policy's mode and
         // updates def in place. ServiceTask.execute then saves def once run returns.
         TransactionalTask task = new ServiceTask(this.configService, service, false, "Update " + service + " (web service policy binding)") {
            protected Object run(ServiceDefinition def) throws Exception {
               com.bea.wli.sb.service.security.ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(policy.getMode());
               converter.update(def, policy);
               return null;
            }
         };
         task.doExecute();
      } catch (ValidationException e) {
         throw e;
      } catch (UpdateException e) {
         throw e;
      } catch (Exception e) {
         throw new UpdateException(e);
      }
   }

   /**
    * Base for work on one service definition inside a TransactionalTask. Subclasses implement run;
    * execute fetches the definition, calls run and, only for writable tasks, stores the changed
    * definition back.
    */
   abstract static class ServiceTask extends TransactionalTask {
      private final Ref _service;
      private final ConfigService _configService;

      ServiceTask(ConfigService configService, Ref service, boolean readOnlyTransaction, String description) {
         super(configService.getTransactionManager(), readOnlyTransaction, new TaskDescription(description));
         // A null service is rejected here, before any transaction runs. The superclass is already
         // built by this point, so a null configService fails earlier with a NullPointerException.
         if (service == null) {
            throw new IllegalArgumentException();
         } else {
            this._configService = configService;
            this._service = service;
         }
      }

      protected abstract Object run(ServiceDefinition def) throws Exception;

      protected final Object execute(Object arg) throws Exception {
         boolean isReadOnly = this.isReadOnlyTransaction();
         // The flag passed is the inverse of read-only mode, so it is true exactly when the
         // definition will be saved below.
         ServiceDefinition def = (ServiceDefinition)this._configService.getConfigContext().getResourceData(this._service, !isReadOnly);
         Object result = this.run(def);
         // The save happens only if run returns normally; an exception from run skips
         // updateResource and propagates to doExecute's caller.
         if (!isReadOnly) {
            UpdateResourceTask.updateResource(this._configService, this._service, def);
         }

         return result;
      }
   }
}
