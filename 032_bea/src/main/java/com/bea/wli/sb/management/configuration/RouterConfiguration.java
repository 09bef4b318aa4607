/*
 * Reads, edits and validates the router (pipeline) definition of a proxy service inside a session.
 * Whole-definition edits fetch a ServiceDefinition from ProxyServiceRepository, change it in
 * place, and write it back with UpdateResourceTask. Targeted edits (the error handler, and
 * creating, deleting or updating a pipeline) build a task from Tasks and run it at once.
 * Validation methods only collect findings into a new Diagnostics object and change no
 * configuration. Every method brackets its work with enterSession and leaveSession.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.management.BrokerConfigException;
import com.bea.wli.sb.pipeline.RouterManager;
import com.bea.wli.sb.pipeline.RouterValidator;
import com.bea.wli.sb.pipeline.Tasks;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.util.RouterDiagnosticLocation;

public class RouterConfiguration extends ResourceMBean implements RouterConfigurationMBean {
    public RouterConfiguration(String session) {
        super("RouterConfiguration", TYPE, session);
    }

    public RouterType getRouterConfiguration(Ref serviceref) throws NotFoundException {
        try {
            enterSession();
            // The read path passes false as the second argument to getEntry, where the editing
            // methods pass true.
            ServiceDefinition def = ProxyServiceRepository.get().getEntry(serviceref, false);

            // The stored router is parsed by the stage manager against RouterType.type, and the
            // result is cast, so the caller receives a RouterType.
            return (RouterType) BrokerManagerFactory.getStageManager().parseConfig(def.getRouter(), RouterType.type, null);
        }
        finally {
            leaveSession();
        }
    }

    public void setRouterConfiguration(Ref serviceref, RouterType router) throws BrokerConfigException {
        try {
            enterSession();
            ServiceDefinition def = ProxyServiceRepository.get().getEntry(serviceref, true);

            // A null router unsets the router element of the definition instead of storing an
            // empty one.
            if (router == null) {
                def.unsetRouter();
            } else {
                def.setRouter(router);
            }

            // The change to def is written back under the current session's name through the
            // config service.
            UpdateResourceTask.updateResource(getConfigService(), getSession(), serviceref, def);
        }
        catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged, so the generic catch below wraps only
            // checked ones. For example, an IllegalArgumentException reaches the caller as is,
            // while any checked failure becomes "Failed to update router definition".
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to update router definition", e);
        }
        finally {
            leaveSession();
        }
    }

    public void setRouterErrorHandler(Ref serviceref, String errorHandler) throws BrokerConfigException {
        try {
            enterSession();
            TransactionalTask task = new Tasks.UpdateRouterErrorHandlerTask(getConfigService(), serviceref, errorHandler);

            // The task runs immediately against the session's config service; the error handler
            // name goes to it unchanged.
            task.doExecute();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (BrokerConfigException e) {
            // A BrokerConfigException from the task is rethrown as is, so the caller keeps the
            // specific error instead of the generic wrapper.
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to set the error handler", e);
        }
        finally {
            leaveSession();
        }
    }

    public void updatePipelineFlow(Ref serviceref, PipelineFlowType flow) throws BrokerConfigException {
        try {
            enterSession();
            ServiceDefinition def = ProxyServiceRepository.get().getEntry(serviceref, true);

            // A flow can only be set on an existing router. Without one, this raises
            // router-not-found, and the catch below rethrows it unwrapped.
            if (!def.isSetRouter()) {
                throw BrokerConfigException.mkRouterNotFoundException(serviceref);
            }

            if (flow == null) {
                // A null flow removes the flow from the existing router and leaves the router
                // itself in place.
                def.getRouter().unsetFlow();
            } else {
                def.getRouter().setFlow(flow);
            }

            UpdateResourceTask.updateResource(getConfigService(), getSession(), serviceref, def);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (BrokerConfigException e) {
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to update pipeline flow", e);
        }
        finally {
            leaveSession();
        }
    }

    public void createPipeline(Ref serviceref, PipelineType pipeline) throws BrokerConfigException {
        try {
            enterSession();
            // Pipeline creation is handled by its task; this method supplies only the session's
            // config service and rethrows or wraps the task's failures.
            TransactionalTask task = new Tasks.CreatePipelineTask(getConfigService(), serviceref, pipeline);

            task.doExecute();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (BrokerConfigException e) {
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to create pipeline", e);
        }
        finally {
            leaveSession();
        }
    }

    public void deletePipeline(Ref serviceref, String pipelineName) throws BrokerConfigException {
        try {
            enterSession();
            // Deletion is by pipeline name; the task owns the lookup and any failure for an
            // unknown name.
            TransactionalTask task = new Tasks.DeletePipelineTask(getConfigService(), serviceref, pipelineName);

            task.doExecute();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (BrokerConfigException e) {
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to delete pipeline", e);
        }
        finally {
            leaveSession();
        }
    }

    public void updatePipeline(Ref serviceref, PipelineType pipeline) throws BrokerConfigException {
        try {
            enterSession();
            // Like createPipeline, but the task replaces an existing pipeline with the given
            // definition.
            TransactionalTask task = new Tasks.UpdatePipelineTask(getConfigService(), serviceref, pipeline);

            task.doExecute();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (BrokerConfigException e) {
            throw e;
        }
        catch (Exception e) {
            throw BrokerConfigException.mkOtherException("Failed to update pipeline", e);
        }
        finally {
            leaveSession();
        }
    }

    public boolean pipelineExists(Ref serviceref, String pipelineName) throws BrokerConfigException {
        try {
            enterSession();
            // The existence check and getPipeline read through the RouterManager singleton, not
            // through ProxyServiceRepository.
            return helper().pipelineExists(serviceref, pipelineName);
        }
        finally {
            leaveSession();
        }
    }

    public PipelineType getPipeline(Ref serviceref, String pipelineName) throws BrokerConfigException {
        try {
            enterSession();
            return helper().getPipeline(serviceref, pipelineName);
        }
        finally {
            leaveSession();
        }
    }

    public Diagnostics validateRouteNode(
        Ref serviceRef,
        ServiceEntry serviceEntry,
        RouteNodeType routeNode,
        RouterDiagnosticLocation location)
    {
        try {
            enterSession();
            // A fresh Diagnostics is created on each call, keyed to serviceRef. It is returned
            // whether or not the validator recorded anything.
            Diagnostics diags = new Diagnostics(serviceRef);
            // Validation uses the ServiceEntry passed in by the caller, so a definition that is
            // not yet stored can be checked.
            new RouterValidator(serviceEntry).validateRouteNode(routeNode, diags, location);

            return diags;
        }
        finally {
            leaveSession();
        }
    }

    public Diagnostics validateStage(
        Ref serviceRef,
        ServiceEntry serviceEntry,
        BaseStageType stage,
        String pipelineType,
        RouterDiagnosticLocation location)
    {
        try {
            enterSession();
            Diagnostics diags = new Diagnostics(serviceRef);

            // A null pipeline type is passed to the validator as null; otherwise the string is
            // converted to the enum before validation.
            if (pipelineType == null) {
                new RouterValidator(serviceEntry).validateStage(stage, null, diags, location);
            } else {
                new RouterValidator(serviceEntry).validateStage(stage, PipelineTypeType.Enum.forString(pipelineType), diags, location);
            }

            return diags;
        }
        finally {
            leaveSession();
        }
    }

    public Diagnostics validateStageContext(
        Ref serviceRef,
        ServiceEntry serviceEntry, StageContextType context, RouterDiagnosticLocation location)
    {
        try {
            enterSession();
            Diagnostics diags = new Diagnostics(serviceRef);
            // Only the stage context is validated; the validator's first argument is null here.
            new RouterValidator(serviceEntry).validateContext(null, context, diags, location);

            return diags;
        }
        finally {
            leaveSession();
        }
    }

    /**
     * Fetches the RouterManager singleton anew on each use; nothing is held in a field.
     */
    private RouterManager helper() {
        return RouterManager.getInstance();
    }
}
