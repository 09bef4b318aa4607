/*
 * Console model of the routing table action. createElement gives the starting config of a new
 * table. getActionSeqTypes collects the outbound transforms of every route the table holds, first
 * from each case in order and then from the default case, through addRoutes.
 */
package stages.publish.component.publishtable;

import com.bea.wli.sb.stages.component.ComplexModelAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;

/**
 * Console model of the RoutingTable action: its element, type name, a new config set up for editing
 * and the outbound transforms that hold nested actions.
 */
public class PublishTableModelAction extends ComplexModelAction {

  public QName getQName() {
    return RoutingTableDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_PUBLISHTABLE;
  }

  public XmlObject createElement() {
    // A bare RoutingTable from the XMLBeans factory goes through ActionUtils.initRoutingTable,
    // whose result is the new element.
    return ActionUtils.initRoutingTable(RoutingTableDocument.RoutingTable.Factory.newInstance());
  }

  public ActionSeqType[] getActionSeqTypes(XmlObject action) {
    List<ActionSeqType> seqs = new ArrayList<ActionSeqType>();
    // The cast requires a RoutingTable config; any other element throws ClassCastException.
    RoutingTableDocument.RoutingTable config = (RoutingTableDocument.RoutingTable) action;
    // Order follows the config, case by case and route by route. For example, case 1 with routes A
    // (with transform) and B (without), case 2 with C (with transform), and a default D (with
    // transform) give the transforms of A, C and D in that order.
    for (CaseType c : config.getCaseArray()) {
      addRoutes(seqs, c.getRouteArray());
    }
    // The default case is read only when present, so a table without one adds nothing here.
    if (config.isSetDefaultCase()) {
      addRoutes(seqs, config.getDefaultCase().getRouteArray());
    }
    return seqs.toArray(new ActionSeqType[seqs.size()]);
  }

  /**
   * Adds a route's transform only when it is set. Routes without one are skipped, so the list can
   * be shorter than the route count.
   */
  private static void addRoutes(List<ActionSeqType> seqs, RouteDocument.Route[] routes) {
    for (RouteDocument.Route route : routes) {
      if (route.isSetOutboundTransform()) {
        seqs.add(route.getOutboundTransform());
      }
    }
  }
}
