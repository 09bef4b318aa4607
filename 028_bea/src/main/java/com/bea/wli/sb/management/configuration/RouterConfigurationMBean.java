/*
 * Declares reads and writes of a service's router configuration, addressed by Ref: the whole
 * RouterType, its error handler, its pipeline flow and single pipelines by name, plus three
 * validators that report problems as returned Diagnostics rather than exceptions.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.BrokerConfigException;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.util.RouterDiagnosticLocation;

public interface RouterConfigurationMBean {
    public final static String  NAME  = "RouterConfiguration";
    public final static String  TYPE  = RouterConfigurationMBean.class.getName();

    /**
     * The whole-router read declares NotFoundException, while writes and pipeline calls declare
     * BrokerConfigException, whose getErrCode() is ROUTER_NOT_FOUND or OTHER_EXCEPTION since only
     * its two factory methods build it.
     */
    public RouterType getRouterConfiguration(Ref ref) throws NotFoundException;
    public void setRouterConfiguration(Ref ref, RouterType router) throws BrokerConfigException;

    public void setRouterErrorHandler(Ref ref, String routerErrorHandler) throws BrokerConfigException;

    public void updatePipelineFlow(Ref ref, PipelineFlowType pft) throws BrokerConfigException;
    public void createPipeline(Ref ref, PipelineType pipelineType) throws BrokerConfigException;
    public void deletePipeline(Ref ref, String pipelineName) throws BrokerConfigException;
    public void updatePipeline(Ref ref, PipelineType pipelineType) throws BrokerConfigException;
    public boolean pipelineExists(Ref ref, String pipelineName) throws BrokerConfigException;
    public PipelineType getPipeline(Ref ref, String pipelineName) throws BrokerConfigException;

    /**
     * Each validator takes the ServiceEntry and a RouterDiagnosticLocation along with the Ref.
     */
    public Diagnostics validateRouteNode(Ref ref, ServiceEntry serviceEntry, RouteNodeType routeNode, RouterDiagnosticLocation location);
    public Diagnostics validateStage(Ref ref, ServiceEntry serviceEntry, BaseStageType stageType, String stageName, RouterDiagnosticLocation location);
    public Diagnostics validateStageContext(Ref ref, ServiceEntry serviceEntry, StageContextType stageContext, RouterDiagnosticLocation location);
}
