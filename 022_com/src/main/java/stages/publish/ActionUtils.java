/*
 * Builds HTML fragments for the publish action editors and sets up new publish configuration
 * objects. Option lists are built as ObjectPair value/label lists and rendered by the inherited
 * getSelectOptionsHtml; getOperationsHtml wraps the operation options in a select template. The
 * init methods chain routing table to case to route, so one call to initRoutingTable yields a
 * table with an expression and one initialized route. Route ids come from setCaseActionId, which
 * keeps existing ids unless told to overwrite.
 */
package stages.publish;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.alsb.console.common.support.ObjectPair;
import com.bea.alsb.console.common.support.Pair;
import com.bea.alsb.console.stages.StageHelper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.DynamicRouteDocument;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ActionUtils
  extends stages.common.ActionUtils
  implements ActionConstants
{
  /**
   * The first entry has an empty value and the localized operator prompt as its label. The six
   * comparison operators follow in a fixed order, and opName is passed on as the value to select.
   */
  public static String getOperatorOptionsHtml(String opName, HttpServletRequest request)
  {
    List pairs = new ArrayList();
    pairs.add(new ObjectPair("", PublishText.OPERATOR.get(request)));
    pairs.add(new ObjectPair(OperatorType.EQUALS, PublishText.OP_EQUALS.get(request)));
    pairs.add(new ObjectPair(OperatorType.NOT_EQUAL_TO, PublishText.OP_NOT_EQUAL_TO.get(request)));
    pairs.add(new ObjectPair(OperatorType.LESS_THAN, PublishText.OP_LESS_THAN.get(request)));
    pairs.add(new ObjectPair(OperatorType.LESS_THAN_EQUAL_TO, PublishText.OP_LESS_THAN_EQUAL_TO.get(request)));
    pairs.add(new ObjectPair(OperatorType.GREATER_THAN, PublishText.OP_GREATER_THAN.get(request)));
    pairs.add(new ObjectPair(OperatorType.GREATER_THAN_EQUAL_TO, PublishText.OP_GREATER_THAN_EQUAL_TO.get(request)));
    return getSelectOptionsHtml((Pair[])pairs.toArray(new Pair[pairs.size()]), opName, request);
  }
  
  public static String getOperationsHtml(HttpServletRequest request, RouteDocument.Route route, ServiceRef serviceRef, String ipOpName)
  {
    // A pass-through operation gives a disabled select with nothing selected. An explicit
    // operation is preselected by name. With no operation element, nothing is preselected and the
    // select stays enabled.
    String disabled;
    String opName;
    if (route.isSetOperation())
    {
      if (route.getOperation().getPassThrough())
      {
        disabled = "disabled";
        opName = "";
      }
      else
      {
        disabled = "";
        opName = getStrValue(route.getOperation().getStringValue());
      }
    }
    else {
      disabled = "";
      opName = "";
    }
    String options = getOperationOptionsHtml(serviceRef, opName, request);
    // A service with no known operations yields an empty string instead of an empty select
    // element.
    if ((options == null) || (options.trim().length() == 0)) {
      return "";
    }
    String selectHtml = getHtmlProperty("/stages/publish/html.properties", "stages.action.publish.operation.select");
    selectHtml = HtmlProperties.insertValue(selectHtml, "NAME", ipOpName);
    selectHtml = HtmlProperties.insertValue(selectHtml, "OPTIONS", options);
    selectHtml = HtmlProperties.insertValue(selectHtml, "DISABLED", disabled);
    return selectHtml;
  }
  
  public static String getOperationOptionsHtml(ServiceRef serviceRef, String opName, HttpServletRequest request)
  {
    String[] operations = null;
    // A service that resolves to no proxy or business reference, or that reports no operations,
    // produces an empty string.
    Ref ref = getProxyOrBusinessRef(serviceRef);
    if (ref != null) {
      operations = StageHelper.getOperations(ref, request);
    }
    if ((operations == null) || (operations.length == 0)) {
      return "";
    }
    List pairs = new ArrayList();
    // The prompt and the dashed separator both carry -1, so either submits the same non-operation
    // value. Each real operation uses its name as both value and label.
    pairs.add(new ObjectPair("-1", PublishText.OPERATION.get(request)));
    pairs.add(new ObjectPair("-1", "---------"));
    for (int i = 0; i < operations.length; i++)
    {
      String oName = operations[i];
      pairs.add(new ObjectPair(oName, oName));
    }
    return getSelectOptionsHtml((Pair[])pairs.toArray(new Pair[pairs.size()]), opName, request);
  }
  
  public static RoutingTableDocument.RoutingTable initRoutingTable(RoutingTableDocument.RoutingTable rTable)
  {
    // The table gets one expression and one case, and initCase sets up that case's route. The same
    // table object is returned.
    rTable.addNewExpression();
    CaseType cs = rTable.addNewCase();
    cs = initCase(cs);
    return rTable;
  }
  
  public static CaseType initCase(CaseType cs)
  {
    RouteDocument.Route route = cs.addNewRoute();
    route = initRoute(route);
    return cs;
  }
  
  /**
   * Adds an empty service and an empty outbound transform, then assigns an id only if the route
   * lacks one.
   */
  public static RouteDocument.Route initRoute(RouteDocument.Route route)
  {
    route.addNewService();
    route.addNewOutboundTransform();
    setCaseActionId(route);
    return route;
  }
  
  public static DynamicRouteDocument.DynamicRoute initDynamicRoute(DynamicRouteDocument.DynamicRoute droute)
  {
    droute.addNewOutboundTransform();
    return droute;
  }
  
  public static String getSummaryActions(SummaryBuilder builder, HttpServletRequest request, RouteDocument.Route route, String seqId, String htmlRoute, int subSeqId)
  {
    // Without an outbound transform the sequence stays null and generateViewActions receives null.
    // Its result fills the REQUEST_ACTIONS placeholder of htmlRoute.
    ActionSeqType seq = null;
    if (route.isSetOutboundTransform()) {
      seq = route.getOutboundTransform();
    }
    htmlRoute = HtmlProperties.insertValue(htmlRoute, "REQUEST_ACTIONS", generateViewActions(builder, request, seq, seqId, subSeqId));
    return htmlRoute;
  }
  
  public static String getDynamicSummaryActions(SummaryBuilder builder, HttpServletRequest request, DynamicRouteDocument.DynamicRoute droute, String seqId, String htmlRoute, int subSeqId)
  {
    ActionSeqType seq = null;
    if (droute.isSetOutboundTransform()) {
      seq = droute.getOutboundTransform();
    }
    htmlRoute = HtmlProperties.insertValue(htmlRoute, "REQUEST_ACTIONS", generateViewActions(builder, request, seq, seqId, subSeqId));
    return htmlRoute;
  }
  
  public static void setCaseActionId(RouteDocument.Route route)
  {
    setCaseActionId(route, false);
  }
  
  /**
   * Applies the same id rule to each route in order; a null array throws NullPointerException.
   */
  public static void setCasesActionId(RouteDocument.Route[] routes, boolean bOverWrite)
  {
    for (int i = 0; i < routes.length; i++)
    {
      RouteDocument.Route route = routes[i];
      setCaseActionId(route, bOverWrite);
    }
  }
  
  public static void setCaseActionId(RouteDocument.Route route, boolean bOverWrite)
  {
    // A route keeps its id unless bOverWrite is true or the id is unset or null. For example,
    // setCaseActionId(route) on a route that already has an id leaves that id unchanged.
    if ((bOverWrite) || (!route.isSetId()) || (route.getId() == null)) {
      route.setId(StageHelper.generateActionUid());
    }
  }
}
