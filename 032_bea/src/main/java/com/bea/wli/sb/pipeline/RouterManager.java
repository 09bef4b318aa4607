/*
 * Keeps one process-wide instance that edits the router part of service definitions, finds which
 * pipelines a router can reach, runs inbound messages through a router and compiles router
 * runtimes. Each edit reads a copy of the ServiceDefinition, changes its RouterType and writes the
 * whole definition back with UpdateResourceTask, while reads can use the uncopied data.
 * Reachability starts from the router error handler and the pipeline flow, and it decides which
 * pipelines are scanned when references are collected or rewritten. Compilation compares digest
 * snapshots of the whole configuration before and after, retrying when they differ. init must run
 * before getInstance returns anything other than null.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.BrokerConfigException;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.resources.DefaultResourceListener;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlOptions;

import weblogic.logging.Loggable;

/**
 * A class responsible for initialization of routers.
 */
public final class RouterManager
{
  /**
   * Defines how many times it is OK to retry compilation in case of
   * inter-compilation changes.
   */
  public static final int COMPILATION_ATTEMPTS = 2;

  /**
   * Set once by init and cleared by shutdown; getInstance hands it out without locking.
   */
  private static RouterManager INSTANCE = null;

  private final SecurityContextService _scs;
  private final RouterSecurity _routerSecurity;
  private final ConfigService _configService;
  /**
   * Stays null unless runtime is enabled at construction, and getRouterRuntime then refuses with
   * BrokerManagementException.
   */
  private RouterRuntimeCache _routerRuntimeCache;

  /**
   * A second call while an instance exists is ignored, even with a different ConfigService or
   * SecurityModule; call shutdown first to replace it.
   */
  public synchronized static void init(ConfigService configService, SecurityModule sm) throws Exception
  {
    if(INSTANCE == null) {
      INSTANCE = new RouterManager(configService, sm.getSecurityContextService(), sm.getAuthorizationService());
    }
  }

  public synchronized static void shutdown()
  {
    INSTANCE = null;
  }

  public static RouterManager getInstance()
  {
    return INSTANCE;
  }

  /**
   * Router security and the runtime cache are created only when the runtime is enabled, so a
   * design-time-only instance can edit configuration but not serve or compile routers.
   */
  private RouterManager(ConfigService configService, SecurityContextService scs, AuthorizationService atzService) throws Exception {
    _configService = configService;
    _scs = scs;
    RouterSecurity rs = null;
    if (ALSBConfigService.get().getParams().isRuntimeEnabled()) {
      _routerRuntimeCache = new RouterRuntimeCache();
      rs = RouterSecurity.getInstance(atzService);
    }
    _routerSecurity = rs;
  }

  private RouterType getRouter(Ref serviceref, boolean copy) throws BrokerConfigException {
      return getServiceDefinition(serviceref,copy).getRouter();
  }
  /**
   * The copy flag is passed straight to the config context: callers that go on to mutate the
   * definition pass true and then save it, while read-only callers pass false.
   */
  private ServiceDefinition getServiceDefinition(Ref serviceref, boolean copy) throws BrokerConfigException {
    try {
      ServiceDefinition def= (ServiceDefinition)_configService.getConfigContext().getResourceData(serviceref,copy);
      return def;
    } catch (NotFoundException e) {
      throw BrokerConfigException.mkOtherException("Service '" + serviceref + "' not found", e);
    }
  }
  /**
   * Any failure from the update task, checked or unchecked, is wrapped so callers see only
   * BrokerConfigException.
   */
  private void updateServiceDefinition(Ref serviceref, ServiceDefinition def) throws BrokerConfigException {
    try {
        UpdateResourceTask.updateResource(_configService, serviceref, def);
    } catch (Exception e) {
      throw BrokerConfigException.mkOtherException("Failed to update router for '" + serviceref.toString() + "'", e);
    }
  }

  /**
   * A null errorHandler means remove it; if none was set, nothing is written, so clearing twice
   * stores only once.
   */
  public void updateRouterErrorHandler(Ref serviceref, String errorHandler) throws BrokerConfigException {
      ServiceDefinition def=getServiceDefinition(serviceref,true);
      if (def.isSetRouter()) {
        RouterType router = def.getRouter();
        if (errorHandler != null) {
          router.setErrorHandler(errorHandler);
          updateServiceDefinition(serviceref,def);          
        }
        else if (router.isSetErrorHandler()) {
          router.unsetErrorHandler();
          updateServiceDefinition(serviceref,def);          
        }          
      } else {
        throw BrokerConfigException.mkRouterNotFoundException(serviceref);
      }
  }

  /**
   * Replaces the whole flow of the router in one write; a definition without a router raises
   * router-not-found.
   */
  public void updatePipelineFlow(Ref serviceref, PipelineFlowType flow) throws BrokerConfigException {
    ServiceDefinition def=getServiceDefinition(serviceref,true);
    if (def.getRouter() != null) {
        def.getRouter().setFlow(flow);
        updateServiceDefinition(serviceref,def);          
    } else {
        throw BrokerConfigException.mkRouterNotFoundException(serviceref);
    }
  }
  
  /**
   * Works on a copy, so changes to the returned flow do not reach the stored configuration until
   * passed to updatePipelineFlow.
   */
  public PipelineFlowType getPipelineFlow(Ref serviceref) throws BrokerConfigException {
    RouterType routerConfig = getRouter(serviceref,true);
    if (routerConfig != null) {
        return routerConfig.getFlow();
    } 
    
    throw BrokerConfigException.mkRouterNotFoundException(serviceref);
  }
  
  /**
   * Adds the pipeline at the end of the array after checking that no existing pipeline has the
   * same name.
   */
  protected void createPipeline(Ref serviceref, PipelineType pipeline) throws BrokerConfigException {
    ServiceDefinition def = getServiceDefinition(serviceref,true);

    if (def.getRouter() != null) {
      String pipelineName = pipeline.getName();
      PipelineType [] pipelines = def.getRouter().getPipelineArray();
      // The new array is one slot longer and the copy loop fills slots 0 to length-1, leaving the
      // last slot for the new pipeline.
      PipelineType [] newPipelines = new PipelineType[pipelines.length + 1];
      for (int i=0; i<pipelines.length; ++i) {
        // The duplicate check runs before anything is saved, so a clash leaves the stored
        // definition unchanged.
        if (pipelineName.equals(pipelines[i].getName())) {
          throw BrokerConfigException.mkOtherException("Pipeline already exists", null);
        }
        newPipelines[i] = pipelines[i];
      }
      newPipelines[pipelines.length] = pipeline;
      def.getRouter().setPipelineArray(newPipelines);
      updateServiceDefinition(serviceref,def);
    } else {
        throw BrokerConfigException.mkRouterNotFoundException(serviceref);
    }
  }
  
  /**
   * Removing a pipeline also removes its own error-handler pipeline and each stage's error-handler
   * pipeline; an unknown name changes nothing and writes nothing.
   */
  protected void deletePipeline(Ref serviceref, String pipelineName) throws BrokerConfigException {
    ServiceDefinition def=getServiceDefinition(serviceref,true);
    RouterType router=def.getRouter();
    if (router != null) {
        // Keyed by name, so the later of two pipelines with the same name replaces the earlier one
        // here.
        Map<String, PipelineType> pipelines=new HashMap<String, PipelineType>(router.sizeOfPipelineArray());
        for (PipelineType pipeline : router.getPipelineArray()) {
          pipelines.put(pipeline.getName(), pipeline);
        }
        // Removing the target first means a later removal by error-handler name cannot hit it
        // again.
        PipelineType pipeline=pipelines.remove(pipelineName);
        if (pipeline != null) {
            if (pipeline.isSetErrorHandler())
              pipelines.remove(pipeline.getErrorHandler());
            for(BaseStageType stage : pipeline.getStageArray()) {
              if (stage.isSetErrorHandler())
                pipelines.remove(stage.getErrorHandler());
            }
            // The array is rebuilt from the map values, so the stored order follows HashMap
            // iteration rather than the original order.
            router.setPipelineArray(pipelines.values().toArray(new PipelineType[pipelines.size()]));
            updateServiceDefinition(serviceref,def);          
        }
    } else {
        throw BrokerConfigException.mkRouterNotFoundException(serviceref);
    }
  }

  /**
   * Overwrites the stored pipeline of the same name and drops error-handler pipelines used only by
   * the old stages; an unknown name writes nothing.
   */
  protected void updatePipeline(Ref serviceref, PipelineType pipeline) throws BrokerConfigException {
      ServiceDefinition def=getServiceDefinition(serviceref,true);
      RouterType router=def.getRouter();
      if (router != null) {
          PipelineType oldPipeline = null;
          String pipelineName = pipeline.getName();
          for (PipelineType p : router.getPipelineArray()) {
              if (pipelineName.equals(p.getName())) {
                  oldPipeline = p;
                  break;
              }
          }
          if (oldPipeline != null) {
              // Abandoned means named as a stage error handler in the old pipeline and not in the
              // new one, e.g. old stages use {A, B} and new stages use {B}, leaving {A}.
              Set<String> abandonedPipelines = new HashSet<String>();
              for (BaseStageType stage : oldPipeline.getStageArray()) {
                  if (stage.isSetErrorHandler()) {
                      abandonedPipelines.add(stage.getErrorHandler());
                  }
              }
              for (BaseStageType stage : pipeline.getStageArray()) {
                  if (stage.isSetErrorHandler()) {
                      abandonedPipelines.remove(stage.getErrorHandler());
                  }
              }
              if (abandonedPipelines.size() > 0) {
                  // The index advances only when nothing is removed, because removePipeline shifts
                  // later entries down; n shrinks so the loop stops at the new size.
                  for(int i=0,n=router.sizeOfPipelineArray();i<n;) {
                      PipelineType p = router.getPipelineArray(i);
                      if (abandonedPipelines.contains(p.getName())) {
                          router.removePipeline(i);
                          n--;
                      }
                      else {
                          i++;
                      }
                  }
              }
              // set copies the new content into the existing element, so the pipeline keeps its
              // place in the array.
              oldPipeline.set(pipeline);
              updateServiceDefinition(serviceref,def);
          }
      } else{
          throw BrokerConfigException.mkRouterNotFoundException(serviceref);
      }
  } 

  /**
   * Only the flow and the reachable pipelines are scanned, so references inside pipelines no flow
   * or handler can reach are left out of the result.
   */
  public Set<Ref> computeExternalReferences(RouterType routerConfig) {
      if (routerConfig == null) {
        return Collections.emptySet();//no external references
      }
      HashSet<Ref> refs = new HashSet<Ref>();
      if (routerConfig.isSetFlow()) {
          PipelineFlowType flow = routerConfig.getFlow();
          refs.addAll(XmlRefHelper.collectRefs(flow));
      }
      // Pipelines are matched by name against the reachable set, the same selection
      // modifyReferences uses.
      Set<String> pipelines = getAllReachablePipelines(routerConfig);
      for (PipelineType pipeline : routerConfig.getPipelineArray()) {
        if (pipelines.contains(pipeline.getName())) {
          refs.addAll(XmlRefHelper.collectRefs(pipeline));
        }
      }
      return refs;
  }

  /**
   * Rewrites references in place on the given object using the same flow and reachable-pipeline
   * selection as computeExternalReferences; a null router is a no-op.
   */
  public void modifyReferences(Map<Ref,Ref> mapping, RouterType dataWithOldReferences) throws Exception {
        if (dataWithOldReferences == null) {
          return;//no external references
        }
        
        if (dataWithOldReferences.isSetFlow()) {
          PipelineFlowType flow = dataWithOldReferences.getFlow();
          XmlRefHelper.modifyReferences(mapping, flow);
        }
        Set<String> pipelines = getAllReachablePipelines(dataWithOldReferences);
        for (PipelineType pipeline : dataWithOldReferences.getPipelineArray()) {
          if (pipelines.contains(pipeline.getName())) {
            XmlRefHelper.modifyReferences(mapping, pipeline);
          }
        }
      }

  /**
   * Read without copying; returns false for a missing name but throws when the service has no
   * router.
   */
  public boolean pipelineExists(Ref serviceref, String pipelineName) throws BrokerConfigException {
      RouterType routerConfig = getRouter(serviceref,false);
      if (routerConfig != null) {
        PipelineType[] pipelines = routerConfig.getPipelineArray();
        for (PipelineType pipeline : pipelines) {
          if (pipelineName.equals(pipeline.getName())) {
            return true;
          }
        }
        return false;
      }
      throw BrokerConfigException.mkRouterNotFoundException(serviceref);
  }

  /**
   * Returns a copy so callers can change it and pass it to updatePipeline without touching the
   * stored data; a missing name gives null.
   */
  public PipelineType getPipeline(Ref serviceref, String pipelineName) throws BrokerConfigException {
      RouterType routerConfig = getRouter(serviceref,false);
      if (routerConfig != null) {
        PipelineType[] pipelines = routerConfig.getPipelineArray();
        for(PipelineType pipeline : pipelines) {
          if (pipelineName.equals(pipeline.getName())) {
            return (PipelineType) pipeline.copy();
          }
        }
        return null;
      }
      throw BrokerConfigException.mkRouterNotFoundException(serviceref);
  }

  /**
   * Collects pipeline names that a message can reach: the router error handler, pipelines named by
   * the flow, then error handlers of reachable non-error pipelines and of their stages.
   */
  public static Set<String> getAllReachablePipelines(RouterType routerConfig) {
    if (routerConfig == null) {
      return Collections.emptySet();//no reachable pipelines
    }
    HashSet<String> pipelines = new HashSet<String>();
    if (routerConfig.isSetErrorHandler()) {
      pipelines.add(routerConfig.getErrorHandler());
    }   
    if (routerConfig.isSetFlow()) {
      PipelineFlowType flow = routerConfig.getFlow();
      addReachablePipelinesForFlow(flow, pipelines);
    }
    // One pass in array order: a handler name added here is followed only if its pipeline comes
    // later in the array, e.g. P1 names handler H and H sits after P1, so H's own handlers are
    // added too.
    for (PipelineType pt : routerConfig.getPipelineArray()) {
      if (pt.getType().equals(PipelineTypeType.ERROR)) {
        // Error handlers of error pipelines are not followed
        continue;
      }
      if (pipelines.contains(pt.getName())) {
        if (pt.isSetErrorHandler()) {
          pipelines.add(pt.getErrorHandler());
        }
        for (BaseStageType stage : pt.getStageArray()) {
          if (stage.isSetErrorHandler()) {
            pipelines.add(stage.getErrorHandler());
          }
        }
      }
    }
    return pipelines;
  }

  /**
   * Adds request and response pipelines of each pipeline node, recurses into every branch flow and
   * the default branch, and adds route node error handlers.
   */
  private static void addReachablePipelinesForFlow(PipelineFlowType flow, 
                                                  Set<String> pipelines) 
  {
    if (flow == null) {
      return;
    }
    for (PipelineNodeType pnt : flow.getPipelineNodeArray()) {
      if (pnt.isSetRequest()) {
        pipelines.add(pnt.getRequest());
      }
      if (pnt.isSetResponse()) {
        pipelines.add(pnt.getResponse());
      }
    }
    // Recursion lets nested branch nodes at any depth contribute their pipelines to the same set.
    for (BranchNodeType bnt : flow.getBranchNodeArray()) {
      BranchTableType btt = bnt.getBranchTable();
      if (btt != null) {
        for (BranchType bt : btt.getBranchArray()) {
          if (bt.isSetFlow()) {
            addReachablePipelinesForFlow(bt.getFlow(), pipelines);
          }
        }
        DefaultBranchType dbt = btt.getDefaultBranch();
        if (dbt != null && dbt.isSetFlow()) {
          addReachablePipelinesForFlow(dbt.getFlow(), pipelines);
        }
      }
    }
    for (RouteNodeType rnt : flow.getRouteNodeArray()) {
      if (rnt.isSetErrorHandler()) {
        pipelines.add(rnt.getErrorHandler());
      }
    }
  }

  
  /**
   * The validator is built with the service's core entry, so checks can depend on service settings
   * as well as the router itself.
   */
  public void validateRouter(ServiceDefinition serviceDef, Diagnostics diags) {
    new RouterValidator(serviceDef.getCoreEntry()).validateRouter(serviceDef.getRouter(), diags);
  }
  
  /**
   * Looks up the router context for the service, initialises it, applies access control, then runs
   * the request as the anonymous subject; failures are logged and rethrown as described in the
   * catch.
   */
  public void processMessage(final InboundTransportMessageContext context, RouterOptions options)
		throws PipelineException, AccessNotAllowedException 
  {
    Ref serviceRef = null;
    boolean initializationSucceeded = false;
    try {
      serviceRef  = context.getEndPoint().getServiceRef();
      final RouterContext rc = RouterContext.getInstance(serviceRef);
      // Set right after the context is obtained, so failures in init, access control or processing
      // are logged as request failures and only a failure in getInstance is logged as
      // instantiation failure.
      initializationSucceeded = true;
      rc.init(context, options);
      // Runs before the subject switch, so access control sees the caller's identity rather than
      // the anonymous one.
      _routerSecurity.doAccessControl(rc);
      try {
        // Processing runs under the anonymous subject, so the pipeline does not carry the caller's
        // identity.
        _scs.runAs(_scs.getAnonymousSubject(), new PrivilegedExceptionAction<Void>() {
          @Override
          public Void run() throws Exception {
            MessageProcessor.processRequest(rc);
            return null;
          }
        });
      }
      catch(PrivilegedActionException e) {
        // Unwrapping hands the real cause to the outer catch, which is inside the same try, so the
        // rethrow and logging rules apply to it.
        throw e.getCause();
      }
    }  
    // Catch throwables thrown during routing or instantiation and 
    // convert to structured exception.  Allow AccessNotAllowedException to propagate
    // unmodified.  
    catch(Throwable e) {
      // A null serviceRef means the failure came before the endpoint was read, so nothing is
      // logged here.
      if(serviceRef != null) {
        if(initializationSucceeded) {
           RouterLogger.requestProcessingFailed(serviceRef.toString(), e);
        } else {
           RouterLogger.routerInstantiationFailed(serviceRef.toString(), e);
        }
      }
      
      // Don't wrap exceptions that are already structured.
      if(e instanceof RuntimeException) {
        // RuntimeException, AccessNotAllowedException and PipelineException pass through
        // unchanged; any other Throwable, including an Error, is wrapped in a PipelineException.
        throw (RuntimeException)e;
      }
      else if(e instanceof AccessNotAllowedException) {
        throw (AccessNotAllowedException)e;
      }
      else if(e instanceof PipelineException) {
        throw (PipelineException)e;
      }
      // Falls back to the text "null" when the service reference was never obtained.
      Loggable l = RouterLogger.processingFailedLoggable(serviceRef != null ? serviceRef.toString() : "null");
      throw new PipelineException(l, e);
    }
  }
  /**
   * Fetches the compiled router from the runtime cache, which compiles on demand; any Throwable
   * from the cache becomes a BrokerManagementException.
   */
  public Router getRouterRuntime(Ref serviceRef) throws BrokerManagementException {
    if (_routerRuntimeCache == null) {
      throw new BrokerManagementException(RouterLogger.noRuntimeCacheLoggable());
    }
    try {
      return _routerRuntimeCache.getRuntime(serviceRef);
    } catch(Throwable t) {
      throw new BrokerManagementException(t);
    }
  }

  /**
   * Compiles the router up to COMPILATION_ATTEMPTS times, keeping a result only if the
   * configuration digest did not change during compilation. Example with 2 attempts: compile,
   * digest changed, retry with the new snapshot; compile, digest the same, return. If it changed
   * both times, the final exception is thrown.
   */
  public Router compileRouter(Ref serviceRef) throws BrokerManagementException {
    // Taken before the first read so any change made while the definition is read or compiled
    // shows up as a differing digest.
    Snapshot<Digest> version = GetSnapshotTask.getDigestSnapshot(_configService, null, RefValueDomain.All);
    for(int i = 0; i < COMPILATION_ATTEMPTS; ++i) {
      ServiceDefinition serviceDef = getServiceDefinition(serviceRef, false);
      // A missing router is reported as not found only when the configuration is unchanged;
      // otherwise the loop retries with the newer snapshot.
      if (serviceDef == null || !serviceDef.isSetRouter()) {
        // Check if compilation could have failed because of
        // version changes
        version = checkCurrentVersion(version);
        if (version == null) {
          throw BrokerConfigException.mkRouterNotFoundException(serviceRef);
        }
        // Version changed - try again
      }
      else {
        try {
          RouterCompiler compiler =
            new RouterCompiler(serviceRef, serviceDef, version);
          Router router = compiler.compile();
          // Check if compilation could have failed because of
          // version changes
          version = checkCurrentVersion(version);
          // A null result from checkCurrentVersion means no change, so the router matches the
          // configuration it was built from.
          if (version == null) {
            return router;
          }
          else {
            // Version changed - try again
          }
        }
        // Only BrokerManagementException and RuntimeException are caught
        // here.  If the version has not changed, the original exception
        // is rethrown instead of retrying.
        catch(BrokerManagementException e) {
          // A compile failure is trusted only if the configuration held still; after a change the
          // failure may come from a half-applied update, so it retries.
          version = checkCurrentVersion(version);
          if (version == null) {
            // Output dump of router for diagnostics and escalate
            XmlOptions options = new XmlOptions().setSavePrettyPrint().setSaveOuter();
            RouterLogger.dumpRouterConfig(serviceDef.getRouter().xmlText(options));
            throw e;
          }
          // Version changed - try again
        }
        catch(RuntimeException e) {
          version = checkCurrentVersion(version);
          if (version == null) {
            // Output dump of router for diagnostics and escalate
            XmlOptions options = new XmlOptions().setSavePrettyPrint().setSaveOuter();
            RouterLogger.dumpRouterConfig(serviceDef.getRouter().xmlText(options));
            throw e;
          }
          // Version changed - try again
        }
      }
    }
    // Configuration kept changing during all compilation attempts
    throw BrokerConfigException.mkOtherException("Failed to compile router due to configuration changes", null);
  }

  /**
   * Returns null when the current digest snapshot equals the given one, otherwise the current
   * snapshot, so callers can test for change and carry the new baseline in one step.
   */
  private Snapshot<Digest> checkCurrentVersion(Snapshot<Digest> version) {
    Snapshot<Digest> currentVersion = GetSnapshotTask.getDigestSnapshot(
      _configService, null, RefValueDomain.All);
    if (currentVersion.equals(version)) {
      // No configuration change
      return null;
    }
    return currentVersion;
  }

  /**
   * Uses the ConfigService passed in, not the one the instance holds.
   */
  public void registerRouterCacheResourceListener(ConfigService configService) {
    RouterLogger.logDebug("RouterManager.RouterCacheResourceListener",  "com.bea.wli.sb.pipeline.RouterRuntimeCache.preload=true, registering RouterCacheResourceListener");
    configService.registerResourceLifecycleListener(new RouterCacheResourceListener());
  }
  
  /**
   * Listens to ProxyService resources and, when a load ends or changes are committed, fills the
   * runtime cache for every proxy service so the first message does not pay the compile cost.
   */
  public class RouterCacheResourceListener extends DefaultResourceListener {
    
    public RouterCacheResourceListener() {
      // Restricts notifications to the ProxyService resource type.
      super(true, Collections.singleton("ProxyService"), true);
    }

    public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
      initialize();
    }
    
    public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
      initialize();
    }
    
    /**
     * Goes through getRouterRuntime, so each service is compiled only if the cache does not
     * already hold it.
     */
    private void initialize() {
      Set<Ref> refs = ProxyServiceRepository.get().getRefs(null);
      // A failure for one service is logged at debug level and the loop goes on to the next, so
      // one bad router does not stop the others loading.
      for(Ref ref : refs) {
        try {
          getRouterRuntime(ref);
          RouterLogger.logDebug("RouterManager.RouterCacheResourceListener", "Initialized cache for "+ref.getFullName());
        } catch(BrokerManagementException e) {
          RouterLogger.logDebug("RouterManager.RouterCacheResourceListener", "unable to initialize router runtime cache for " + ref.getFullName() + " due to " + e.getMessage());
        }
      }
    }
  }
}
