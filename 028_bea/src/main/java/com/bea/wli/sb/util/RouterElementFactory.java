/*
 * Builds a RouterElement tree from a router's XML configuration, starting from toRouterElement.
 * Flow nodes are walked recursively. Pipeline nodes and error handlers name their pipelines, which
 * are looked up in the router's pipeline array and expanded into Pipeline, Stage and Action
 * elements. Actions nested inside an action are found by walking its XML tokens with a cursor,
 * then grouped into sequences named after the element path between the two actions.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public final class RouterElementFactory {

  public static RouterElement toRouterElement(RouterType router) {

    // The router has a main sequence of top-level flow nodes. It also gets an error handler
    // sequence when its error handler name matches a pipeline; a null handler is dropped by the
    // RouterElement constructor.
    RouterElement.Sequence main = new RouterElement.Sequence(RouterElement.Sequence.MAIN_SEQUENCE_NAME, null);
    main.getNodes().addAll(traversePipelineFlowType(router.getFlow(), router.getPipelineArray()));

    RouterElement.Sequence errorHandler = traverseErrorHandler(router.getErrorHandler(), router.getPipelineArray());

    return new RouterElement(RouterElement.Type.Router, "Router", router, mklist(main, errorHandler));
  }

  private static List<RouterElement> traversePipelineFlowType(PipelineFlowType pipelineFlowType, PipelineType[] pipelines) {
    List<RouterElement> result = new ArrayList<RouterElement>();

    if (pipelineFlowType == null) {
      return result;
    }

    XmlObject[] nodes = XBeanUtils.getChildren(pipelineFlowType);

    // Only pipeline, branch and route nodes become elements; any other child is skipped, and the
    // result keeps document order.
    for (XmlObject node : nodes) {
      RouterElement re = null;
      if (node instanceof PipelineNodeType) {
        re = traversePipelineNode((PipelineNodeType)node, pipelines);
      } else if (node instanceof BranchNodeType) {
        re = traverseBranchNode((BranchNodeType)node, pipelines);
      } else if (node instanceof RouteNodeType) {
        re = traverseRouteNode((RouteNodeType)node, pipelines);
      } else {
        continue;
      }

      if (re != null) {
        result.add(re);
      }
    }
    return result;
  }

  private static List<RouterElement> traverseActionSequence(ActionSeqType sequence) {
    List<RouterElement> result = new ArrayList<RouterElement>();

    if (sequence == null) {
      return result;
    }

    // Each direct action child becomes an Action element in order; other children are ignored.
    for (XmlObject child : XBeanUtils.getChildren(sequence)) {
      if (child instanceof BaseActionType) {
        RouterElement re = traverseAction((BaseActionType) child);
        result.add(re);
      }
    }
    return result;
  }

  private static RouterElement traverseBranchNode(BranchNodeType node, PipelineType[] pipelines) {
    List<RouterElement.Sequence> branches = new ArrayList<RouterElement.Sequence>();

    for (BranchType branch : node.getBranchTable().getBranchArray()) {
      // Each branch gets a sequence of seqType BRANCH_SEQUENCE_NAME, named by the branch's own
      // name and holding the elements of its flow; the default branch, if present, comes last.
      RouterElement.Sequence sequence = new RouterElement.Sequence(RouterElement.Sequence.BRANCH_SEQUENCE_NAME, branch.getName(), branch, null);

      sequence.getNodes().addAll(traversePipelineFlowType(branch.getFlow(), pipelines));

      branches.add(sequence);
    }

    if (node.getBranchTable().getDefaultBranch() != null) {
      RouterElement.Sequence sequence = new RouterElement.Sequence(RouterElement.Sequence.DEFAULT_BRANCH_SEQUENCE_NAME, node.getBranchTable().getDefaultBranch());

      sequence.getNodes().addAll(traversePipelineFlowType(node.getBranchTable().getDefaultBranch().getFlow(), pipelines));

      branches.add(sequence);
    }

    // OPERATION branch tables give OperationalBranchNode; any other type value gives BranchNode.
    RouterElement.Type type = BranchNodeTypeType.OPERATION.equals(node.getType()) ? RouterElement.Type.OperationalBranchNode : RouterElement.Type.BranchNode;

    return new RouterElement(type, node.getName(), node, branches);
  }

  private static RouterElement traverseRouteNode(RouteNodeType node, PipelineType[] pipelines) {
    RouterElement.Sequence main = new RouterElement.Sequence(RouterElement.Sequence.MAIN_SEQUENCE_NAME, null);

    main.getNodes().addAll(traverseActionSequence(node.getActions()));

    RouterElement.Sequence errorHandler = traverseErrorHandler(node.getErrorHandler(), pipelines);

    return new RouterElement(RouterElement.Type.RouteNode, node.getName(), node, mklist(main, errorHandler));
  }

  private static RouterElement traversePipelineNode(PipelineNodeType pipelineNode, PipelineType[] pipelines) {
    PipelineType reqPipeline = getPipeline(pipelines, pipelineNode.getRequest());
    PipelineType respPipeline = getPipeline(pipelines, pipelineNode.getResponse());

    RouterElement req_re = traversePipeline(reqPipeline, pipelines);
    RouterElement resp_re = traversePipeline(respPipeline, pipelines);

    // Each pipeline becomes a Pipeline element placed alone in its own request or response
    // sequence.
    List<RouterElement.Sequence> branches = new ArrayList<RouterElement.Sequence>();

    branches.add(new RouterElement.Sequence(RouterElement.Sequence.REQUEST_PIPELINE_SEQUENCE_NAME, null, mklist(req_re)));
    branches.add(new RouterElement.Sequence(RouterElement.Sequence.RESPONSE_PIPELINE_SEQUENCE_NAME, null, mklist(resp_re)));

    return new RouterElement(RouterElement.Type.PipelineNode, pipelineNode.getName(), pipelineNode, branches);
  }

  private static RouterElement traversePipeline(PipelineType pipeline, PipelineType[] pipelines) {
    RouterElement.Sequence main = new RouterElement.Sequence(RouterElement.Sequence.MAIN_SEQUENCE_NAME, null);

    // Stages are added in array order, each with its own actions and error handler.
    for (BaseStageType stage : pipeline.getStageArray()) {
      main.addNode(traverseStage(stage, pipelines));
    }

    RouterElement.Sequence errorHandler = traverseErrorHandler(pipeline.getErrorHandler(), pipelines);

    return new RouterElement(RouterElement.Type.Pipeline, pipeline.getName(), pipeline, mklist(main, errorHandler));
  }

  private static RouterElement traverseStage(BaseStageType stage, PipelineType[] pipelines) {
    RouterElement.Sequence main = new RouterElement.Sequence(RouterElement.Sequence.MAIN_SEQUENCE_NAME, null);
    main.getNodes().addAll(traverseActionSequence(stage.getActions()));

    RouterElement.Sequence errorHandler = traverseErrorHandler(stage.getErrorHandler(), pipelines);

    return new RouterElement(RouterElement.Type.Stage, stage.getName(), stage, mklist(main, errorHandler));
  }

  private static RouterElement traverseAction(BaseActionType xml) {
    if (xml == null) {
      return null;
    }

    List<RouterElement.Sequence> branches = new ArrayList<RouterElement.Sequence>();

    // Each child element is walked separately, and nested actions found under it are appended to
    // branches as sequences.
    XmlObject[] children = XBeanUtils.getChildren(xml);

    for (XmlObject child : children) {
      traverseFrontierActions(child, branches);
    }

    return new RouterElement(RouterElement.Type.Action, xml.getId(), xml, branches);
  }

  private static RouterElement.Sequence traverseErrorHandler(String errorHandlerName, PipelineType[] pipelines) {
    // Returns null when the name matches no pipeline; otherwise the handler pipeline is wrapped as
    // the only element of an error-handler sequence.
    PipelineType errorHandler = getPipeline(pipelines, errorHandlerName);

    if (errorHandler == null) {
      return null;
    } else {
      RouterElement re = traversePipeline(errorHandler, pipelines);
      return new RouterElement.Sequence(RouterElement.Sequence.ERROR_HANDLER_SEQUENCE_NAME, null, mklist(re));
    }

  }

  private static void traverseFrontierActions(XmlObject xml, List<RouterElement.Sequence> branches) {
    List<XmlObject> parents = new ArrayList<XmlObject>();

    traverseFrontierActions(xml, parents, branches);
  }

  private static void traverseFrontierActions(XmlObject xml, List<XmlObject> parents, List<RouterElement.Sequence> branches) {

    // c starts at the element's start token and end sits on the token after its end token, so the
    // loop sees the element's own start and end tokens, pushing and popping it in parents.
    XmlCursor c = xml.newCursor();
    XmlCursor end = xml.newCursor();
    end.toEndToken();
    end.toNextToken();

    RouterElement.Sequence currentSequence = getSequence(parents);

    try {
      while (!c.isAtSamePositionAs(end)) {
        // A nested action becomes an element, recursively covering its own nested actions, in the
        // sequence for the current path.
        if (c.currentTokenType().isStart() && c.getObject() instanceof BaseActionType) {

          BaseActionType subAction = (BaseActionType)c.getObject();

          RouterElement re = traverseAction(subAction);

          currentSequence.getNodes().add(re);

          // skip children
          c.toEndToken();
        } else if (c.currentTokenType().isStart()) {

          // Entering a non-action element ends the current path: a non-empty sequence is emitted
          // and a new one begins for the longer path. Actions at one path separated by a nested
          // element therefore land in two sequences of the same name.
          parents.add(c.getObject());

          if (!currentSequence.getNodes().isEmpty()) {
            branches.add(currentSequence);
          }
          currentSequence = getSequence(parents);

        } else if (c.currentTokenType().isEnd()) {

          // Leaving an element pops it and emits the sequence for the inner path in the same way.
          parents.remove(parents.size() - 1);

          if (!currentSequence.getNodes().isEmpty()) {
            branches.add(currentSequence);
          }
          currentSequence = getSequence(parents);
        }
        // After the skip above, c sits on the action's end token and this step moves past it. The
        // end branch therefore never pops for the action, and parents stays matched with the
        // pushed starts.
        c.toNextToken();
      }
    } finally {
      c.dispose();
      end.dispose();
    }
  }

  private static RouterElement.Sequence getSequence(List<XmlObject> parents) {
    StringBuilder name = new StringBuilder();

    // Joins the local names of the open elements with "/", leaving out ActionSeqType elements
    // named actions; for example, parents x, actions, y gives "x/y".
    for (XmlObject parent : parents) {
      String localName = XBeanUtils.getQName(parent).getLocalPart();
      if (parent instanceof ActionSeqType && localName.equals("actions")) {
        // an "actions" wrapper adds no segment to the sequence name
      } else {

        if (name.length() > 0) {
          name.append("/");
        }

        name.append(localName);
      }
    }

    String nameValue = name.toString();

    // With no named parent the sequence is named MAIN_SEQUENCE_NAME.
    if (nameValue.length() == 0) {
      nameValue = RouterElement.Sequence.MAIN_SEQUENCE_NAME;
    }

    // The sequence's XML is the innermost open element, or null at the top.
    XmlObject parent = parents.size() == 0 ? null : parents.get(parents.size() - 1);

    return new RouterElement.Sequence(nameValue, parent);
  }

  private static PipelineType getPipeline(PipelineType[] pipelineArray, String name) {
    // Linear search by exact name; returns null when no pipeline matches.
    for (PipelineType pipeline : pipelineArray) {
      if (pipeline.getName().equals(name)) {
        return pipeline;
      }
    }
    return null;
  }

  private static <T> List<T> mklist(T ... t) {
    // Arrays.asList gives a fixed-size list that may hold nulls; RouterElement and Sequence copy
    // it, so it is never added to.
    return t == null ? null : Arrays.asList(t);
  }

}
