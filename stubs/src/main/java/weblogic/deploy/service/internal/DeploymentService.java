// Stand-in for the application server's deployment service, for one server in this process.
// Receivers (deployment handlers), callback handlers and deployment providers register under their
// identities. deploy() runs one request: each provider adds its deployments, each deployment goes
// in two phases to the receiver registered under its identity (prepare everywhere, then commit
// everywhere, or cancel everywhere when a prepare failed), and the outcomes that the receivers
// report through the notify methods reach the deployment's callback handler. Targets other than
// this server, or with no receiver registered, are reported to the callback handler as deferred.
package weblogic.deploy.service.internal;

import java.io.Serializable;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import weblogic.deploy.service.ConfigurationContext;
import weblogic.deploy.service.Deployment;
import weblogic.deploy.service.DeploymentContext;
import weblogic.deploy.service.DeploymentException;
import weblogic.deploy.service.DeploymentProvider;
import weblogic.deploy.service.DeploymentReceiver;
import weblogic.deploy.service.DeploymentRequest;
import weblogic.deploy.service.DeploymentRequestSubTask;
import weblogic.deploy.service.DeploymentServiceCallbackHandler;
import weblogic.deploy.service.FailureDescription;
import weblogic.deploy.service.RegistrationException;
import weblogic.deploy.service.RegistrationExistsException;
import weblogic.deploy.service.Version;
import weblogic.management.provider.ManagementService;
import weblogic.management.runtime.DeploymentRequestTaskRuntimeMBean;
import weblogic.management.runtime.TaskRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class DeploymentService {
  private static final DeploymentService SERVICE = new DeploymentService();
  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private final Map<String, DeploymentReceiver> receivers = new LinkedHashMap<String, DeploymentReceiver>();
  private final Map<String, DeploymentServiceCallbackHandler> callbackHandlers =
      new HashMap<String, DeploymentServiceCallbackHandler>();
  private final Map<String, Version> callbackVersions = new HashMap<String, Version>();
  private final Map<String, DeploymentProvider> providers = new LinkedHashMap<String, DeploymentProvider>();
  /** Outcomes reported by receivers, by request id and handler identity. */
  private final Map<Long, Map<String, Outcome>> outcomes = new HashMap<Long, Map<String, Outcome>>();
  /** The callback handler of each deployment of a running request, by request id and handler identity. */
  private final Map<Long, Map<String, String>> callbacks = new HashMap<Long, Map<String, String>>();
  private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

  public static DeploymentService getDeploymentService() {
    return SERVICE;
  }

  // ---- registration

  /**
   * Registers a receiver at the given version. The context returned holds the deployments that
   * bring it up to the version of the callback handler registered under the same identity, if
   * that handler is here and its version differs.
   */
  public DeploymentContext registerHandler(Version version, DeploymentReceiver receiver)
      throws RegistrationException {
    String id = receiver.getHandlerIdentity();
    DeploymentServiceCallbackHandler handler;
    Version current;
    synchronized (this) {
      if (receivers.containsKey(id))
        throw new RegistrationExistsException("A deployment handler is already registered under '" + id + "'");
      receivers.put(id, receiver);
      handler = callbackHandlers.get(id);
      current = callbackVersions.get(id);
    }
    RequestImpl request = new RequestImpl(ids.incrementAndGet());
    if (handler != null && version != null && !version.equals(current)) {
      Deployment[] deployments = handler.getDeployments(version, current, localServerName());
      if (deployments != null)
        for (Deployment d : deployments)
          request.addDeployment(d);
    }
    return new ContextImpl(request);
  }

  public synchronized void unregisterHandler(String identity) {
    receivers.remove(identity);
  }

  /** Registers the callback handler of the deployments started under its identity. */
  public synchronized void register(Version version, DeploymentServiceCallbackHandler handler)
      throws RegistrationException {
    String id = handler.getHandlerIdentity();
    if (callbackHandlers.containsKey(id))
      throw new RegistrationExistsException("A callback handler is already registered under '" + id + "'");
    callbackHandlers.put(id, handler);
    callbackVersions.put(id, version);
  }

  public synchronized void unregister(String identity) {
    callbackHandlers.remove(identity);
    callbackVersions.remove(identity);
  }

  /** A provider registered again under the same identity takes the place of the earlier one. */
  public synchronized void registerDeploymentProvider(DeploymentProvider provider) {
    providers.put(provider.getIdentity(), provider);
  }

  // ---- running a request

  /** A new, empty request tracked by a new task. */
  public DeploymentRequest createDeploymentRequest() {
    return new RequestImpl(ids.incrementAndGet());
  }

  /**
   * Runs the request: the providers add their deployments, then each deployment is prepared on
   * its receiver here and committed, or cancelled everywhere if any prepare failed. Returns the
   * failure, or null when every receiver committed.
   */
  public Exception deploy(DeploymentRequest request, ConfigurationContext configurationContext) {
    List<DeploymentProvider> ps;
    synchronized (this) {
      ps = new ArrayList<DeploymentProvider>(providers.values());
    }
    for (DeploymentProvider p : ps)
      p.addDeploymentsTo(request, configurationContext);
    RequestImpl req = (RequestImpl) request;
    long id = req.getId();
    String server = localServerName();

    // who gets what: one context a receiver; other targets are deferred
    Map<String, ContextImpl> contexts = new LinkedHashMap<String, ContextImpl>();
    Map<String, DeploymentReceiver> sentTo = new LinkedHashMap<String, DeploymentReceiver>();
    Map<String, List<FailureDescription>> deferred = new LinkedHashMap<String, List<FailureDescription>>();
    Map<String, String> callbackOf = new HashMap<String, String>();
    synchronized (this) {
      for (Deployment d : req.deployments) {
        callbackOf.put(d.getIdentity(), d.getCallbackHandlerId());
        List<FailureDescription> later = deferred.get(d.getCallbackHandlerId());
        if (later == null) {
          later = new ArrayList<FailureDescription>();
          deferred.put(d.getCallbackHandlerId(), later);
        }
        DeploymentReceiver r = receivers.get(d.getIdentity());
        for (String target : d.getTargets()) {
          if (target.equals(server) && r != null) {
            sentTo.put(d.getIdentity(), r);
            contexts.put(d.getIdentity(), new ContextImpl(req));
          } else {
            later.add(new FailureDescription(target,
                new Exception("The deployment to server '" + target + "' is deferred: it is not reachable"),
                "deferred"));
          }
        }
      }
      outcomes.put(id, new HashMap<String, Outcome>());
      callbacks.put(id, callbackOf);
    }
    try {
      for (DeploymentRequestSubTask t : req.task.subTasks) {
        try {
          t.prepareToStart();
        } catch (Exception e) {
          return e;
        }
      }

      // phase 1
      DeploymentException failure = null;
      List<FailureDescription> prepareFailures = new ArrayList<FailureDescription>();
      for (Map.Entry<String, DeploymentReceiver> e : sentTo.entrySet()) {
        try {
          e.getValue().prepare(contexts.get(e.getKey()));
        } catch (RuntimeException thrown) {
          notifyPrepareFailure(id, e.getKey(), thrown);
        }
        Outcome o = outcome(id, e.getKey());
        if (!Boolean.TRUE.equals(o.prepare))
          prepareFailures.add(new FailureDescription(server, o.prepareFailure != null ? o.prepareFailure
              : new Exception("Handler '" + e.getKey() + "' did not report on prepare"), "prepare"));
      }
      if (prepareFailures.isEmpty()) {
        for (Map.Entry<String, DeploymentReceiver> e : sentTo.entrySet())
          e.getValue().prepareCompleted(contexts.get(e.getKey()), e.getKey());
        for (Map.Entry<String, List<FailureDescription>> e : deferred.entrySet()) {
          DeploymentServiceCallbackHandler h = callbackHandler(e.getKey());
          if (h != null)
            h.deploySucceeded(id, e.getValue().toArray(new FailureDescription[0]));
        }
        // phase 2
        for (Map.Entry<String, DeploymentReceiver> e : sentTo.entrySet()) {
          try {
            e.getValue().commit(contexts.get(e.getKey()));
            e.getValue().commitCompleted(contexts.get(e.getKey()), e.getKey());
          } catch (RuntimeException thrown) {
            notifyCommitFailure(id, e.getKey(), thrown);
          }
        }
      } else {
        for (Map.Entry<String, DeploymentReceiver> e : sentTo.entrySet()) {
          try {
            e.getValue().cancel(contexts.get(e.getKey()));
          } catch (RuntimeException thrown) {
            notifyCancelFailure(id, e.getKey(), thrown);
          }
        }
        failure = new DeploymentException("Deployment " + id + " failed to prepare",
            prepareFailures.toArray(new FailureDescription[0]));
        for (String callbackId : deferred.keySet()) {
          DeploymentServiceCallbackHandler h = callbackHandler(callbackId);
          if (h != null)
            h.deployFailed(id, failure);
        }
      }
      // the providers' own account of the failure comes first
      Exception error = req.task.getError();
      if (error == null)
        error = failure;
      if (error == null) {
        for (String handlerId : sentTo.keySet()) {
          Outcome o = outcome(id, handlerId);
          if (o.commitFailure != null)
            return o.commitFailure;
        }
      }
      return error;
    } finally {
      synchronized (this) {
        outcomes.remove(id);
        callbacks.remove(id);
      }
      req.task.running = false;
    }
  }

  // ---- what receivers report

  public void notifyContextUpdated(long requestId, String handlerIdentity) {
  }

  public void notifyStatusUpdate(long requestId, String handlerIdentity, Serializable status) {
    DeploymentServiceCallbackHandler h = callbackHandlerOf(requestId, handlerIdentity);
    if (h != null)
      h.receivedStatusFrom(requestId, status, localServerName());
  }

  public void notifyPrepareSuccess(long requestId, String handlerIdentity) {
    outcome(requestId, handlerIdentity).prepare = Boolean.TRUE;
  }

  public void notifyPrepareFailure(long requestId, String handlerIdentity, Exception reason) {
    Outcome o = outcome(requestId, handlerIdentity);
    o.prepare = Boolean.FALSE;
    o.prepareFailure = reason;
  }

  public void notifyCommitSuccess(long requestId, String handlerIdentity) {
    DeploymentServiceCallbackHandler h = callbackHandlerOf(requestId, handlerIdentity);
    if (h != null)
      h.commitSucceeded(requestId);
  }

  public void notifyCommitFailure(long requestId, String handlerIdentity, Exception reason) {
    outcome(requestId, handlerIdentity).commitFailure = reason;
    DeploymentServiceCallbackHandler h = callbackHandlerOf(requestId, handlerIdentity);
    if (h != null)
      h.commitFailed(requestId, new FailureDescription[] {
          new FailureDescription(localServerName(), reason, "commit")});
  }

  public void notifyCancelSuccess(long requestId, String handlerIdentity) {
  }

  public void notifyCancelFailure(long requestId, String handlerIdentity, Exception reason) {
    DeploymentServiceCallbackHandler h = callbackHandlerOf(requestId, handlerIdentity);
    if (h != null)
      h.cancelFailed(requestId, new DeploymentException("Deployment " + requestId + " failed to cancel",
          new FailureDescription[] {new FailureDescription(localServerName(), reason, "cancel")}));
  }

  // ---- helpers

  private synchronized Outcome outcome(long requestId, String handlerIdentity) {
    Map<String, Outcome> byHandler = outcomes.get(requestId);
    if (byHandler == null)
      return new Outcome(); // no request of this id runs here: nothing to record
    Outcome o = byHandler.get(handlerIdentity);
    if (o == null) {
      o = new Outcome();
      byHandler.put(handlerIdentity, o);
    }
    return o;
  }

  private synchronized DeploymentServiceCallbackHandler callbackHandlerOf(long requestId, String handlerIdentity) {
    Map<String, String> byHandler = callbacks.get(requestId);
    String callbackId = byHandler == null ? null : byHandler.get(handlerIdentity);
    return callbackId == null ? null : callbackHandlers.get(callbackId);
  }

  private synchronized DeploymentServiceCallbackHandler callbackHandler(String identity) {
    return callbackHandlers.get(identity);
  }

  private static String localServerName() {
    return ManagementService.getRuntimeAccess(KERNEL_ID).getServerName();
  }

  private static final class Outcome {
    Boolean prepare;
    Exception prepareFailure;
    Exception commitFailure;
  }

  private static final class RequestImpl implements DeploymentRequest {
    private final long id;
    private final List<Deployment> deployments = new ArrayList<Deployment>();
    private final TaskImpl task = new TaskImpl();

    RequestImpl(long id) {
      this.id = id;
    }

    public long getId() {
      return id;
    }

    public synchronized void addDeployment(Deployment deployment) {
      deployments.add(deployment);
    }

    public synchronized Iterator getDeployments(String handlerIdentity) {
      List<Deployment> l = new ArrayList<Deployment>();
      for (Deployment d : deployments)
        if (d.getIdentity().equals(handlerIdentity))
          l.add(d);
      return l.iterator();
    }

    public DeploymentRequestTaskRuntimeMBean getTaskRuntime() {
      return task;
    }
  }

  private static final class TaskImpl implements DeploymentRequestTaskRuntimeMBean {
    private final List<DeploymentRequestSubTask> subTasks = new ArrayList<DeploymentRequestSubTask>();
    private volatile boolean running = true;

    public void addDeploymentRequestSubTask(DeploymentRequestSubTask subTask, String id) {
      subTask.setMyParent(this);
      subTasks.add(subTask);
    }

    public boolean isRunning() {
      return running;
    }

    public Exception getError() {
      for (DeploymentRequestSubTask t : subTasks)
        if (t.getError() != null)
          return t.getError();
      return null;
    }

    public void cancel() throws Exception {
      // Always throws here, while the server's task cancels a running request.
      throw new IllegalStateException("A running deployment request cannot be cancelled here");
    }

    public TaskRuntimeMBean getParentTask() {
      return null;
    }
  }

  private static final class ContextImpl implements DeploymentContext {
    private final DeploymentRequest request;
    private final Map<String, Object> components = new HashMap<String, Object>();

    ContextImpl(DeploymentRequest request) {
      this.request = request;
    }

    public DeploymentRequest getDeploymentRequest() {
      return request;
    }

    public synchronized void addContextComponent(String name, Object value) {
      components.put(name, value);
    }

    public synchronized Object getContextComponent(String name) {
      return components.get(name);
    }
  }
}
