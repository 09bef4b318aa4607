/*
 * Validates a router configuration and appends any problems it finds to a Diagnostics supplied by
 * the caller. validateRouter is the entry point. It runs the schema check, indexes the named
 * pipelines, validates the main flow and then validates the router's error handler. validateFlow
 * dispatches each child node to the pipeline-, route- or branch-node validator, and branch nodes
 * call validateFlow again for each branch. Pipelines are referenced by name and looked up in the
 * index, and their stages are checked by a RuntimeValidatorImpl. Three pieces of per-instance
 * mutable state are shared across all these calls: the name stack, the set of node names and the
 * pipeline index. validateRouter clears all three when it finishes.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.NsDeclType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.expressions.ExpressionValidator;
import com.bea.wli.sb.stages.expressions.ExpressionValidatorImpl;
import com.bea.wli.sb.stages.impl.RuntimeValidatorImpl;
import com.bea.wli.sb.util.Assert;
import com.bea.wli.sb.util.RouterDiagnosticLocation;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * The validation of the Router does not overwrite previous diagnostics.
 * Only newly generated diagnostics are appended to the current {@link Diagnostics}.
 */
public class RouterValidator {

    /**
     * Supplies the binding type for the operation-branch check and is handed to every
     * RuntimeValidatorImpl.
     */
    private final ServiceEntry _serviceEntry;
    /**
     * Stack of node names, pipeline display names and stage names used to prefix messages. Every
     * push is paired with a pop in a finally block, so sibling nodes never inherit each other's
     * prefixes. validateStage passes this live list to RuntimeValidatorImpl.
     */
    private final List<String> _path;
    /**
     * Shared by pipeline, branch and route nodes across the whole router, nested branch flows
     * included. Node names must therefore be unique router-wide, not just within one flow.
     */
    private final Set<String> _nodeNames;
    /**
     * Pipeline name to pipeline, filled once by validateRouter. When two pipelines share a name,
     * the first one is kept and every reference resolves to it.
     */
    private final Map<String, PipelineType> _pipelines;
    /**
     * Read once when the validator is built and used for every localized message.
     */
    private final Locale _locale;

    public RouterValidator(ServiceEntry serviceEntry) {
        _serviceEntry = serviceEntry;
        _path = new ArrayList<>();
        _pipelines = new HashMap<>();
        _nodeNames = new HashSet<>();
        _locale = RouterText.getLocale();
    }

    /**
     * Validate the entire router. The schema diagnostics of the XML are added to the {@link Diagnostics},
     * then the pipelines, the flow and the error handler are validated.
     */
    public void validateRouter(RouterType router, Diagnostics diags) {
        // A null router adds no diagnostics at all.
        if (router == null) {
            return;
        }

        // The finally block resets the shared state even when validation throws, so the same
        // instance can validate another router afterwards.
        try {
            // Every other location in the walk is cloned from this root. When a public method is
            // called with a null location instead, no diagnostic it produces carries a location.
            RouterDiagnosticLocation location = new RouterDiagnosticLocation(router,
                RouterDiagnosticLocation.ConsoleEditor.MAIN_FLOW);

            // if there are any diagnostics from the document checks - schema etc then take them as-is
            Diagnostics schemaDiags = new Diagnostics(diags.getRef());
            Assert.validateXML(router, schemaDiags, Diagnostic.Severity.CannotCommit);
            RouterValidator.addValidatorDiagnostics(diags, schemaDiags, null, location);

            // index the pipelines by name and report duplicate names
            if (router.sizeOfPipelineArray() > 0) {
                for (PipelineType pipeline : router.getPipelineArray()) {
                    // _path is empty at this point, so mkCannotCommit adds no bracketed prefix to
                    // the duplicate-name message. The duplicate pipeline is never indexed.
                    if (_pipelines.containsKey(pipeline.getName())) {
                        String msg = RouterText.VALIDATE_DUPLICATE_PIPELINE_NAME.get(_locale, pipeline.getName());
                        mkCannotCommit(diags, pipeline.getName(), location, msg);
                    } else {
                        _pipelines.put(pipeline.getName(), pipeline);
                    }
                }
            }

            // validate the flows - the pipelines are validated along the way.
            if (router.isSetFlow()) {
                // Pipelines are validated only when a node, stage or error handler references
                // them. A named pipeline that nothing references is never checked, and one
                // referenced twice is checked twice.
                validateFlow(router.getFlow(), diags, location);
            }

            // now let us validate the error handler pipeline.
            if (router.isSetErrorHandler()) {
                // Uses the ERROR type, so validatePipeline takes the console type from the config
                // held by this root location.
                validatePipeline(router.getErrorHandler(), PipelineTypeType.ERROR, diags, location);
            }
        } finally {
            _path.clear();
            _nodeNames.clear();
            _pipelines.clear();
        }
    }

    public void validateFlow(PipelineFlowType flow, Diagnostics diags, RouterDiagnosticLocation parentLoc) {
        if (flow == null) {
            return;
        }
        // When parentLoc is null, location stays null and every nested location derived from it is
        // null too. validateBranchNode sets a branch name only on flows nested inside a branch,
        // which is what selects BRANCH_FLOW over MAIN_FLOW here.
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            if (location.getFlowBranchName() != null) {
                location.setConsoleType(RouterDiagnosticLocation.ConsoleEditor.BRANCH_FLOW);
            } else {
                location.setConsoleType(RouterDiagnosticLocation.ConsoleEditor.MAIN_FLOW);
            }
            location.setConfig(flow);
        }
        XmlObject[] nodes = XBeanUtils.getChildren(flow);
        // A flow with no children is accepted without any diagnostic.
        if(nodes == null || nodes.length <= 0) {
            return ;
        }
        // Used for the rule that a route or branch node must be the last node in a flow. For
        // example, with children [pipeline, route, pipeline], lastIndex is 2 and the route node at
        // i=1 is reported as misplaced.
        int lastIndex = nodes.length - 1;
        for (int i = 0; i < nodes.length; i++) {
            XmlObject node = nodes[i];
            RouterDiagnosticLocation nodeLoc = null;
            if (location != null) {
                nodeLoc = location.clone();
                // The node's position within this flow, counted from zero.
                nodeLoc.setFlowNodeIndex(i);
            }
            if (node instanceof PipelineNodeType) {
                validatePipelineNode((PipelineNodeType) node, diags, nodeLoc);
            } else if (node instanceof RouteNodeType) {
                // must be last node
                if (i < lastIndex) {
                    String msg = RouterText.VALIDATE_MISPLACED_ROUTE_NODE.get(_locale);
                    // mkCannotCreate takes no location, so this diagnostic has none. The misplaced
                    // node is still validated in full on the next line.
                    mkCannotCreate(diags, ((RouteNodeType) node).getName(), msg);
                }
                validateRouteNode((RouteNodeType) node, diags, nodeLoc);
            } else if (node instanceof BranchNodeType) {
                // must be last node
                if (i < lastIndex) {
                    String msg = RouterText.VALIDATE_MISPLACED_BRANCH_NODE.get(_locale);
                    mkCannotCreate(diags, ((BranchNodeType) node).getName(), msg);
                }
                validateBranchNode((BranchNodeType) node, diags, nodeLoc);
            } else {
                String msg = RouterText.VALIDATE_UNKNOWN_NODE.get(_locale);
                // A null name means the message gets no bracketed path prefix.
                mkCannotCreate(diags, null, msg);
            }
        }
    }

    public void validatePipelineNode(PipelineNodeType node, Diagnostics diags, RouterDiagnosticLocation parentLoc) {
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConfig(node);
            location.setFlowNodeName(node.getName());
        }

        // 1. validate the name
        String name = node.getName();
        // An empty or duplicate name is reported, but validation of the node still continues.
        validatePipelineNodeName(name, diags, location, _nodeNames);
        // Pushing the node name means messages from its request and response pipelines start with
        // it. The finally block pops it again even if validation throws.
        _path.add(name);
        try {
            // 2. validate request pipeline if set
            if (node.isSetRequest()) {
                validatePipeline(node.getRequest(), PipelineTypeType.REQUEST, diags, location);
            }

            // 3. validate response pipeline if set
            if (node.isSetResponse()) {
                validatePipeline(node.getResponse(), PipelineTypeType.RESPONSE, diags, location);
            }
        } finally {
            _path.remove(_path.size() - 1);
        }
    }

    public void validateBranchNode(BranchNodeType node, Diagnostics diags, RouterDiagnosticLocation parentLoc) {
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConsoleType(RouterDiagnosticLocation.ConsoleEditor.BRANCH_NODE);
            location.setConfig(node);
            location.setFlowNodeName(node.getName());
        }

        // 1. validate the name
        String name = node.getName();
        // Unlike a pipeline node, a branch node does not push its name onto _path. Messages from
        // its nested flows therefore carry no prefix for the branch node.
        validateBranchNodeName(name, diags, location, _nodeNames);

        // 2. validate the context of the node
        validateContext(name, node.getContext(), diags, location);

        // 3. validate the branch table
        BranchTableType branchTable = node.getBranchTable();
        // When the table is missing, only this diagnostic is added. The default-branch check lives
        // inside the else block and so is skipped.
        if (branchTable == null) {
            String msg = RouterText.VALIDATE_MISSING_BRANCH_TABLE.get(_locale);
            mkCannotCommit(diags, name, location, msg);
        } else {
            // Operation branches are not given labels or values to check. Instead the service must
            // be SOAP or XML, and the table must not set a variable or an XPath.
            if(node.getType() == BranchNodeTypeType.OPERATION) {
                // 3a - check for appropriate service (WSDL)
                validateOperBranchNoWSDL(name, diags, location);
                // 3b - check for variable and xpath - should not be set
                validateOperBranchTable(branchTable, diags, location, name);
                // 3c - validate the locations
                for (BranchType branch : branchTable.getBranchArray()) {
                    if (branch.isSetFlow()) {
                        RouterDiagnosticLocation flowLoc = null;
                        if (location != null) {
                            flowLoc = location.clone();
                            // The formatted branch name marks the nested flow's location so that
                            // validateFlow selects the branch-flow console type.
                            String flowBranchName =
                                    RouterDiagnosticLocation.getFormattedBranchName(name, branch.getName());
                            flowLoc.setFlowBranchName(flowBranchName);
                        }
                        // This recursion can reach other branch nodes inside the branch flow, so
                        // its depth follows the nesting of the configuration.
                        validateFlow(branch.getFlow(), diags, flowLoc);
                    }
                }
            } else {
                // 3bi - validate the variable name and path and value if the table is a condition
                validateCondBranchTable(branchTable, diags, location, name, node);

                // 3bii - validate the branch names, value and location
                if (branchTable.sizeOfBranchArray() > 0) {
                    // The label set is local to this node, so the same label may appear in
                    // different branch nodes.
                    Set<String> branchNames = new HashSet<>(branchTable.sizeOfBranchArray());
                    for (BranchType branch : branchTable.getBranchArray()) {
                        // 3bia - each of the branch names must be distinct
                        String branchName = branch.getName();
                        // A branch with a missing or duplicate label still has its value and flow
                        // validated.
                        validateBranchName(branchName, diags, location, branchNames, name);
                        // 3bii - validate the branch value
                        validateBranchValue(branch, node, diags, location, name);
                        // 3c - validate the locations
                        if (branch.isSetFlow()) {
                            RouterDiagnosticLocation flowLoc = null;
                            if (location != null) {
                                flowLoc = location.clone();
                                String flowBranchName =
                                        RouterDiagnosticLocation.getFormattedBranchName(name, branchName);
                                flowLoc.setFlowBranchName(flowBranchName);
                            }
                            validateFlow(branch.getFlow(), diags, flowLoc);
                        }
                    }
                }
            }

            // 3biv - validate the default branch
            DefaultBranchType defaultBranch = branchTable.getDefaultBranch();
            if (defaultBranch == null) {
                String msg = RouterText.VALIDATE_MISSING_DEFAULT_BRANCH.get(_locale);
                mkCannotCommit(diags, name, location, msg);
            } else {
                if (defaultBranch.isSetFlow()) {
                    RouterDiagnosticLocation flowLoc = null;
                    if (location != null) {
                        flowLoc = location.clone();
                        // The default branch has no label, so its flow location is formatted with
                        // a null branch name.
                        String flowBranchName = RouterDiagnosticLocation.getFormattedBranchName(name, null);
                        flowLoc.setFlowBranchName(flowBranchName);
                    }
                    validateFlow(defaultBranch.getFlow(), diags, flowLoc);
                }
            }            
        }
    }

    public void validateRouteNode(RouteNodeType node, Diagnostics diags, RouterDiagnosticLocation parentLoc) {
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConsoleType(RouterDiagnosticLocation.ConsoleEditor.ROUTE_NODE_ACTIONS);
            location.setConfig(node);
            location.setFlowNodeName(node.getName());
        }

        // 1. validate the name
        String name = node.getName();
        // Route node names go into the same set as pipeline and branch node names.
        validateRouteNodeName(name, diags, location, _nodeNames);

        // 2. validate the context of the node
        validateContext(name, node.getContext(), diags, location);

        // 3. Use the runtime validator for the actions - these are for routing node exclusive.
        Diagnostics actionDiags = new Diagnostics(diags.getRef());
        Map<String, List<Diagnostic>> actionMap = new HashMap<>();
        RuntimeValidator validator = new RuntimeValidatorImpl(_serviceEntry, node.getContext(), actionDiags, actionMap, name);
        validator.validateRouting(true, node.getActions());
        // Diagnostics in actionMap are tagged with the action id taken from the map key.
        addValidatorDiagnostics(diags, actionDiags, actionMap, location);

        if(node.isSetErrorHandler()) {
            // The route node name is pushed only around its error handler, so messages from that
            // pipeline start with it.
            _path.add(name);
            try {
                validatePipeline(node.getErrorHandler(), PipelineTypeType.ERROR, diags, location);
            } finally {
                _path.remove(_path.size() - 1);
            }
        }
    }

    public void validatePipeline(String pipelineName, PipelineTypeType.Enum pipelineType, Diagnostics diags,
                                 RouterDiagnosticLocation parentLoc) {
        // An unresolved name returns without adding any diagnostic. When called outside
        // validateRouter, _pipelines is empty, so every name is unresolved.
        PipelineType pipeline = _pipelines.get(pipelineName);
        if (pipeline == null) {
            return;
        }
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConfig(pipeline);
            // when the type is ERROR then the console type is derived from the parent config
            if(pipelineType.equals(PipelineTypeType.ERROR)) {
                XmlObject parentConfig = parentLoc.getConfig();
                location.setConsoleType(parentConfig);
            } else {
                location.setPipelineName(pipelineName);
            }
        }

        // check the type and derive a display name
        if (pipeline.getType() != pipelineType) {
            // A type mismatch is reported, but validation goes on. The stages are then checked
            // against the requested pipelineType, not the pipeline's declared type.
            String msg = RouterText.VALIDATE_INVALID_PIPELINE_TYPE.get(_locale, pipelineType.toString());
            mkCannotCreate(diags, pipelineName, msg);
        }
        String displayName;
        if(pipeline.getType() != null) {
            // Cases 1, 2 and 3 select the request, response and error-handler display names. Any
            // other value also reports an unrecognized type, and that message names the requested
            // type.
            switch(pipeline.getType().intValue()) {
                case 1:
                    displayName = RouterText.REQUEST_PIPELINE.get(_locale);
                    break;
                case 2:
                    displayName = RouterText.RESPONSE_PIPELINE.get(_locale);
                    break;
                case 3:
                    displayName = RouterText.ERROR_HANDLER.get(_locale);
                    break;
                default:
                    displayName = RouterText.UNKNOWN_PIPELINE.get(_locale);
                    String msg = RouterText.VALIDATE_UNRECOGNIZED_PIPELINE_TYPE.get(_locale, pipelineType.toString());
                    mkCannotCreate(diags, pipelineName, msg);
            }
        } else {
             // A null type gets the unknown display name without the unrecognized-type message.
             // The mismatch check above has already reported it whenever pipelineType is non-null.
             displayName = RouterText.UNKNOWN_PIPELINE.get(_locale);
        }
        // Messages inside this pipeline read like "[node1, <display name>, stage1] message". The
        // display name is localized.
        _path.add(displayName);
        try {
            // add every stage in turn
            if (pipeline.sizeOfStageArray() > 0) {
                RouterDiagnosticLocation pipelineLoc = null;
                if (location != null) {
                    pipelineLoc = location.clone();
                    // For an error handler the pipeline name was not set above, so it is set here
                    // on the stage locations.
                    pipelineLoc.setPipelineName(pipelineName);
                }
                int stageIndex = 0;
                // Stage names must be unique only within one pipeline.
                HashSet<String> stageNames = new HashSet<>();
                for (BaseStageType stage : pipeline.getStageArray()) {
                    RouterDiagnosticLocation stageLoc = null;
                    if (pipelineLoc != null) {
                        stageLoc = pipelineLoc.clone();
                        stageLoc.setStageIndex(stageIndex);
                    }

                    String stageName = stage.getName();
                    // An unnamed stage is reported but still goes through the duplicate check and
                    // validation. A null name is stored in the set, so a second null-named stage
                    // is also reported as a duplicate.
                    if (stageName == null || stageName.length() == 0) {
                        String msg = RouterText.VALIDATE_MISSING_STAGE_NAME.get(_locale);
                        mkCannotCommit(diags, pipelineName, stageLoc, msg);
                    }
                    checkForStageDuplicates(stageName, diags, stageLoc, stageNames);
                    // validateStage receives the pipeline location rather than stageLoc. Its
                    // diagnostics therefore carry the stage name but not the stage index.
                    validateStage(stage, pipelineType, diags, pipelineLoc);
                    stageIndex++;
                }
            }

            // if the error handler is set then handle it differently - the error handler is a named pipeline
            if(pipeline.isSetErrorHandler()) {
                String errorHandler = pipeline.getErrorHandler();
                // The error handler is a named pipeline and is resolved through _pipelines like
                // any other.
                validatePipeline(errorHandler, PipelineTypeType.ERROR, diags, location);
            }
        } finally {
            // Pops the display name pushed above.
            _path.remove(_path.size() - 1);
        }
    }

    public void validateContext(String name, StageContextType context, Diagnostics diags,
                                RouterDiagnosticLocation parentLoc) {
        // A node or stage without a context adds no diagnostics.
        if(context == null) {
            return ;
        }
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConfig(context);
        }

        // validate all of the unique or conflicting declarations of the context
        Map<String, String> decls = new HashMap<>();
        for (NsDeclType decl : context.getVarNsDeclArray()) {
            String prefix = decl.getPrefix();
            String oldNamespace = decls.put(prefix, decl.getNamespace());
            if (oldNamespace != null) {
                // The null name means these messages carry no bracketed path prefix.
                mkCannotCommit(diags, null, location,
                    StageText.VALIDATE_NAMESPACE_DECLARATION_CONFLICT.get(_locale, prefix, oldNamespace,
                        decl.getNamespace()));
            }
        }
        for (NsDeclType decl : context.getUserNsDeclArray()) {
            String prefix = decl.getPrefix();
            String oldNamespace = decls.put(prefix, decl.getNamespace());
            if (oldNamespace != null) {
                mkCannotCommit(diags, null, location,
                    StageText.VALIDATE_NAMESPACE_DECLARATION_CONFLICT.get(_locale, prefix, oldNamespace,
                        decl.getNamespace()));
            }
        }
    }

    public void validateStage(BaseStageType stage, PipelineTypeType.Enum pipelineType, Diagnostics diags,
                              RouterDiagnosticLocation parentLoc) {
        RouterDiagnosticLocation location = null;
        if (parentLoc != null) {
            location = parentLoc.clone();
            location.setConsoleType(RouterDiagnosticLocation.ConsoleEditor.STAGE_ACTIONS);
            location.setConfig(stage);
            location.setStageName(stage.getName());
        }
        // Rejects a null stage or null diagnostics with an unchecked exception rather than a
        // diagnostic.
        if (diags == null || stage == null) {
            throw new IllegalArgumentException("The stage and diagnostics cannot be null");
        }

        String name = stage.getName();
        StageContextType context = stage.getContext();
        validateContext(name, context, diags, location);

        // Pushed before RuntimeValidatorImpl is built, so the path that validator receives ends
        // with this stage's name.
        _path.add(name);
        try {
            // Constructs a new stage from the XML.
            stage = (BaseStageType) BrokerManagerFactory.getStageManager().parseConfig(stage, BaseStageType.type, null);

            Diagnostics actionDiags = new Diagnostics(diags.getRef());
            Map<String, List<Diagnostic>> actionMap = new HashMap<>();
            RuntimeValidator validator = new RuntimeValidatorImpl(_serviceEntry, context, actionDiags, actionMap, _path);
            // Response pipelines allow outbound access. Error pipelines allow both outbound and
            // fault access. Request pipelines allow neither. A null type allows both and uses the
            // untyped validate call.
            if(pipelineType == null || pipelineType.equals(PipelineTypeType.RESPONSE)) {
                validator.setOutboundValid(true);
            }
            if(pipelineType == null || pipelineType.equals(PipelineTypeType.ERROR)) {
                validator.setOutboundValid(true);
                validator.setFaultValid(true);
            }
            if(pipelineType == null) {
                validator.validate(stage.getActions());
            } else {
                validator.validate(pipelineType.toString(), stage.getActions());
            }
            // Relocates the stage's action diagnostics onto the stage location, tagged with action
            // ids.
            addValidatorDiagnostics(diags, actionDiags, actionMap, location);

            // if the error handler is set then handle it differently - the error handler is a named pipeline
            if (stage.isSetErrorHandler()) {
                String errorHandler = stage.getErrorHandler();
                // Passing the stage location means the error pipeline's console type is derived
                // from this stage's config.
                validatePipeline(errorHandler, PipelineTypeType.ERROR, diags, location);
            }
        } finally {
            _path.remove(_path.size() - 1);
        }
    }

    private void mkCannotCreate(Diagnostics diags, String name, String message) {
        // The prefix is added only when there is a name and a non-empty path. For example, with
        // _path [node1, P] and name s, the message becomes "[node1, P, s] message".
        if (name != null && _path.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (String elt : _path) {
                builder.append(elt).append(", ");
            }
            builder.append(name).append("] ");
            builder.append(message);
            message = builder.toString();
        }
        // Created with code 0 and no location, whatever the current location is.
        diags.add(Diagnostic.mkCannotCreate(0, null, message, null));
    }

    /**
     * This method formats the message to identify more exactly the location of the diagnostic.
     */
    private Diagnostic mkCannotCommit(Diagnostics diags, String name, RouterDiagnosticLocation location, String message) {
        // Uses the same prefix format as mkCannotCreate, but the diagnostic also keeps the
        // location. It is returned so the name checks can pass it back to their callers.
        if (name != null && _path.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (String elt : _path) {
                builder.append(elt).append(", ");
            }
            builder.append(name).append("] ");
            builder.append(message);
            message = builder.toString();
        }
        Diagnostic diag = Diagnostic.mkCannotCommit(0, location, message, null);
        diags.add(diag);
        return diag;
    }

    /**
     * Converts by adding the diagnostic and modifying the location if necessary
     */
    private static void addValidatorDiagnostics(Diagnostics diags, Diagnostics addDiags, Map<String, List<Diagnostic>> actionMap,
                                          RouterDiagnosticLocation location) {
        // Plain diagnostics are added first with no action id. Those from the action map follow,
        // each tagged with its map key.
        Set<Diagnostic> addSet = addDiags.getDiagnostics();
        for (Diagnostic addDiag : addSet) {
            addValidatorDiagnostic(diags, addDiag, location, null);
        }
        if (actionMap != null) {
            for (String actionId : actionMap.keySet()) {
                for (Diagnostic addDiag : actionMap.get(actionId)) {
                    addValidatorDiagnostic(diags, addDiag, location, actionId);
                }
            }
        }
    }

    /**
     * Add the diagnostic and modify the location to include the action id.
     */
    private static void addValidatorDiagnostic(Diagnostics diags, Diagnostic addDiag, RouterDiagnosticLocation location,
                                               String actionId) {
        Object addLocation = addDiag.getLocation();
        // A diagnostic that already has a router location, or any diagnostic when no location is
        // given, is added unchanged.
        if (location == null || addLocation instanceof RouterDiagnosticLocation) {
            diags.add(addDiag);
        } else {
            // add the properties for console handling
            RouterDiagnosticLocation loc = location.clone();
            loc.setActionId(actionId);
            loc.setDetail(addLocation);
            Diagnostic consoleDiagnostic = new Diagnostic(addDiag.getSeverity(), addDiag.getUserSeverity(),
                    addDiag.getCode(), loc, addDiag.getMessage(), (Exception) addDiag.getException());
            diags.add(consoleDiagnostic);
        }
    }

    public Diagnostic validateBranchNodeName(String name, Diagnostics diags, RouterDiagnosticLocation location,
                                             Set<String> nodeNames) {
        // validate the name
        if (name == null || name.length() == 0) {
            String msg = RouterText.VALIDATE_UNNAMED_BRANCH_NODE.get(_locale);
            return mkCannotCommit(diags, null, location, msg);
        }

        // validate that we have not seen a node with this name - nodes are addressable by name
        if (nodeNames != null) {
            // Set.add returns false for a name already recorded, so the first occurrence stays
            // valid and each later one is reported. A null set skips the uniqueness check.
            if (!nodeNames.add(name)) {
                String msg = RouterText.VALIDATE_DUPLICATE_NODE_NAME.get(_locale,  name);
                return mkCannotCommit(diags, name, location, msg);
            }
        }
        return null;
    }

    public Diagnostic validateBranchName(String branchName, Diagnostics diags, RouterDiagnosticLocation location,
                                         Set<String> branchNames, String name) {
        // Messages are prefixed with the branch node's name, not the label. The set records labels
        // of the current node only.
        if (branchName == null || branchName.length() == 0) {
            String msg = RouterText.VALIDATE_MISSING_BRANCH_LABEL.get(_locale);
            return mkCannotCommit(diags, name, location, msg);
        }
        if (branchNames != null) {
            // record the branch name and compare to previous names.
            if (!branchNames.add(branchName)) {
                String msg = RouterText.VALIDATE_DUPLICATE_BRANCH_LABEL.get(_locale, branchName);
                return mkCannotCommit(diags, name, location, msg);
            }
        }
        return null;
    }

    public void validateBranchValue(BranchType branch, BranchNodeType node, Diagnostics diags, RouterDiagnosticLocation location, String name) {
        String value = branch.getValue();
        if (value == null || value.length() == 0) {
            String msg = RouterText.VALIDATE_MISSING_BRANCH_VALUE.get(_locale);
            mkCannotCommit(diags, name, location, msg);
        } else {
            ExpressionValidator validator = new ExpressionValidatorImpl(node.getContext());
            try {
                // this expression should not have any side-effects
                String expr = "if ($__xpathValue = " + value + ") then (0) else (-1)";
                validator.validate(expr);
            } catch (Exception e) {
                String msg = RouterText.VALIDATE_INVALID_BRANCH_VALUE.get(_locale, branch.getName(), e.getMessage());
                mkCannotCommit(diags, name, location, msg);
            }
        }
    }

    public Diagnostic validatePipelineNodeName(String name, Diagnostics diags,
                                               RouterDiagnosticLocation location, Set<String> nodeNames) {
        // validate the name
        if (name == null || name.length() == 0) {
            String msg = RouterText.VALIDATE_UNNAMED_PIPELINE_NODE.get(_locale);
            return mkCannotCommit(diags, null, location, msg);
        }

        // validate that we have not seen a node with this name - nodes are addressable by name
        if (nodeNames != null) {
            // Same rules as validateBranchNodeName, using the pipeline-node wording for an empty
            // name.
            if (!nodeNames.add(name)) {
                String msg = RouterText.VALIDATE_DUPLICATE_NODE_NAME.get(_locale, name);
                return mkCannotCommit(diags, name, location, msg);
            }
        }
        return null;
    }

    public Diagnostic validateRouteNodeName(String name, Diagnostics diags,
                                               RouterDiagnosticLocation location, Set<String> nodeNames) {
        // validate the name
        if (name == null || name.length() == 0) {
            String msg = RouterText.VALIDATE_UNNAMED_ROUTE_NODE.get(_locale);
            return mkCannotCommit(diags, null, location, msg);
        }

        // validate that we have not seen a node with this name - nodes are addressable by name
        if (nodeNames != null) {
            // Same rules as validateBranchNodeName, using the route-node wording for an empty
            // name.
            if (!nodeNames.add(name)) {
                String msg = RouterText.VALIDATE_DUPLICATE_NODE_NAME.get(_locale, name);
                return mkCannotCommit(diags, name, location, msg);
            }
        }
        return null;
    }

    public void validateOperBranchNoWSDL(String name, Diagnostics diags, RouterDiagnosticLocation location) {
        ServiceTypeChoice.Enum stype = _serviceEntry.getBinding().getType();
        // there is no WSDL entered for this service
        if (!ServiceTypeChoice.SOAP.equals(stype) && !ServiceTypeChoice.XML.equals(stype)) {
            String msg = RouterText.VALIDATE_OPERATION_BRANCH_NO_WSDL.get(_locale);
            mkCannotCommit(diags, name, location, msg);
        }
    }

    public void validateOperBranchTable(BranchTableType branchTable, Diagnostics diags, RouterDiagnosticLocation location,
                                        String name) {
        // An operation branch must set neither a variable nor an XPath. Each one that is set gets
        // its own diagnostic.
        if (branchTable.isSetVariable()) {
            String msg = RouterText.VALIDATE_OPERATION_BRANCH_VARIABLE.get(_locale);
            mkCannotCommit(diags, name, location, msg);
        }
        if (branchTable.isSetXpath()) {
            String msg = RouterText.VALIDATE_OPERATION_BRANCH_PATH.get(_locale);
            mkCannotCommit(diags, name, location, msg);
        }
    }

    public void validateCondBranchTable(BranchTableType branchTable, Diagnostics diags, RouterDiagnosticLocation location,
                   String name, BranchNodeType node) {
        ExpressionValidator validator = new ExpressionValidatorImpl(node.getContext());
        // Both flags are turned off, so the variable and XPath are validated without the outbound
        // and fault access that response and error stages can get.
        validator.setFaultValid(false);
        validator.setOutboundValid(false);
        // the variable
        try {
            // The variable name is checked whether or not it is set. A failure is reported with
            // the StageException's own message.
            validator.validateVariableName(branchTable.getVariable());
        } catch (StageException e) {
            mkCannotCommit(diags, name, location, e.getMessage());
        }
        // check for the xpath
        if (branchTable.isSetXpath()) {
            // The XPath is optional. When it is set, any exception from validating it is reported.
            try {
                validator.validate(branchTable.getXpath());
            } catch (Exception e) {
                String msg = RouterText.VALIDATE_CONDITION_BRANCH_PATH.get(_locale, e.getMessage());
                mkCannotCommit(diags, name, location, msg);
            }
        }
    }

    public Diagnostic checkForStageDuplicates(String stageName, Diagnostics diags,
                                              RouterDiagnosticLocation stageLoc, Set<String> stageTypeNames) {
        // Checks before adding, so the first stage with a name is accepted and each later one is
        // reported. With the display name pushed, a message reads like "[node1, <display name>,
        // s1] message".
        if (stageTypeNames.contains(stageName)) {
            String msg = RouterText.VALIDATE_DUPLICATE_STAGE_NAME.get(_locale, stageName);
            return mkCannotCommit(diags, stageName, stageLoc, msg);
        }
        stageTypeNames.add(stageName);
        return null;
    }
}
