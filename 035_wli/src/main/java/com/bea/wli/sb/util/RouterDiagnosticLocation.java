/*
 * Records where in a message flow a validation diagnostic belongs, so the console can open the
 * right editor at the right node, branch, pipeline, stage and action. The constructor fixes the
 * router element and hands it to the superclass as the configuration. Every other field starts
 * unset (null, or -1 for the indexes) and is filled in by setters. clone returns a copy that can
 * be narrowed further without changing the original. toString lists the editor and only the names
 * that have been set, so a log line shows how deep the location goes.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import org.apache.xmlbeans.XmlObject;

/**
 * Where in a message flow a validation diagnostic was found: the console editor that shows the
 * place, the flow node, branch, pipeline, stage and action, and the configuration element itself.
 * The validator clones a parent location and narrows it as it walks down the flow.
 */
public class RouterDiagnosticLocation extends DiagnosticLocation {
  static final long serialVersionUID = 1L;

  /** The console editor that opens the place a diagnostic points at. */
  public enum ConsoleEditor {
    MAIN_FLOW,
    BRANCH_FLOW,
    BRANCH_NODE,
    PIPELINE_NODE,
    ROUTE_NODE_ACTIONS,
    STAGE_ACTIONS,
    SERVICE_ERROR_HANDLER,
    PIPELINE_ERROR_HANDLER,
    ROUTE_NODE_ERROR_HANDLER,
    STAGE_ERROR_HANDLER
  }

  /**
   * Fixed at construction and never replaced. Being transient, it is left out of any serialized
   * form of the object.
   */
  private final transient XmlObject router;
  private ConsoleEditor consoleType;
  private String flowBranchName;
  private String flowNodeName;
  /**
   * -1 means no flow node has been set. The same holds for stageIndex.
   */
  private int flowNodeIndex = -1;
  private String pipelineName;
  private String stageName;
  private int stageIndex = -1;
  private String actionId;

  public RouterDiagnosticLocation(XmlObject router, ConsoleEditor consoleType) {
    this.router = router;
    this.consoleType = consoleType;
    // The router is also the configuration element until the superclass's config is replaced
    // through its own API.
    setConfig(router);
  }

  /**
   * Name of a branch flow as the console shows it: the branch node name, then the branch name,
   * or "default" for the default branch (null branch name).
   */
  public static String getFormattedBranchName(String branchNodeName, String branchName) {
    // For example, ("Branch1", null) gives "Branch1/default" and ("Branch1", "gold") gives
    // "Branch1/gold". A null branchNodeName is concatenated as the text "null".
    return branchNodeName + "/" + (branchName == null ? "default" : branchName);
  }

  public RouterDiagnosticLocation clone() {
    // The cast assumes the superclass clone returns an instance of the runtime class.
    return (RouterDiagnosticLocation) super.clone();
  }

  public XmlObject getRouter() {
    return router;
  }

  public ConsoleEditor getConsoleType() {
    return consoleType;
  }

  public void setConsoleType(ConsoleEditor consoleType) {
    this.consoleType = consoleType;
  }

  /**
   * Sets the editor of an error handler from the element that owns it: the router (service error
   * handler), a pipeline, a route node or a stage.
   */
  public void setConsoleType(XmlObject parentConfig) {
    // A null or unmatched parentConfig fails every instanceof test, so consoleType keeps its
    // previous value.
    if (parentConfig instanceof RouterType) {
      consoleType = ConsoleEditor.SERVICE_ERROR_HANDLER;
    } else if (parentConfig instanceof PipelineType || parentConfig instanceof PipelineNodeType) {
      consoleType = ConsoleEditor.PIPELINE_ERROR_HANDLER;
    } else if (parentConfig instanceof RouteNodeType) {
      consoleType = ConsoleEditor.ROUTE_NODE_ERROR_HANDLER;
    } else if (parentConfig instanceof BaseStageType) {
      consoleType = ConsoleEditor.STAGE_ERROR_HANDLER;
    } else if (parentConfig instanceof BranchNodeType) {
      // A branch node maps to the branch node editor itself, not to an error handler editor.
      consoleType = ConsoleEditor.BRANCH_NODE;
    }
  }

  public String getFlowBranchName() {
    return flowBranchName;
  }

  public void setFlowBranchName(String flowBranchName) {
    this.flowBranchName = flowBranchName;
  }

  public String getFlowNodeName() {
    return flowNodeName;
  }

  public void setFlowNodeName(String flowNodeName) {
    this.flowNodeName = flowNodeName;
  }

  public int getFlowNodeIndex() {
    return flowNodeIndex;
  }

  public void setFlowNodeIndex(int flowNodeIndex) {
    this.flowNodeIndex = flowNodeIndex;
  }

  public String getPipelineName() {
    return pipelineName;
  }

  public void setPipelineName(String pipelineName) {
    this.pipelineName = pipelineName;
  }

  public String getStageName() {
    return stageName;
  }

  public void setStageName(String stageName) {
    this.stageName = stageName;
  }

  public int getStageIndex() {
    return stageIndex;
  }

  public void setStageIndex(int stageIndex) {
    this.stageIndex = stageIndex;
  }

  public String getActionId() {
    return actionId;
  }

  public void setActionId(String actionId) {
    this.actionId = actionId;
  }

  public String toString() {
    // String.valueOf writes "null" when no editor is set, so the result always starts with one
    // word. For example, STAGE_ACTIONS with stage "s1" and action "a7" gives "STAGE_ACTIONS,
    // stage=s1, action=a7". Index fields never appear in the result.
    StringBuilder sb = new StringBuilder(String.valueOf(consoleType));
    append(sb, "branch", flowBranchName);
    append(sb, "node", flowNodeName);
    append(sb, "pipeline", pipelineName);
    append(sb, "stage", stageName);
    append(sb, "action", actionId);
    return sb.toString();
  }

  /**
   * Skips null values, so unset parts leave no ", name=" pair behind.
   */
  private static void append(StringBuilder sb, String what, String value) {
    if (value != null) {
      sb.append(", ").append(what).append('=').append(value);
    }
  }
}
