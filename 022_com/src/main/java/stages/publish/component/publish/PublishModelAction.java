/*
 * Console model of the publish action. createElement gives the starting config for a new Route,
 * and getActionSeqTypes lists its nested action sequences, which is at most the single outbound
 * transform.
 */
package stages.publish.component.publish;

import com.bea.wli.sb.stages.component.ComplexModelAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;

/**
 * Console model of the Route action: its element, type name, a new config set up for editing
 * and the outbound transforms that hold nested actions.
 */
public class PublishModelAction extends ComplexModelAction {

  public QName getQName() {
    return RouteDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_PUBLISH;
  }

  public XmlObject createElement() {
    // A bare Route from the XMLBeans factory is prepared by ActionUtils.initRoute, and the result
    // becomes the new element.
    return ActionUtils.initRoute(RouteDocument.Route.Factory.newInstance());
  }

  public ActionSeqType[] getActionSeqTypes(XmlObject action) {
    List<ActionSeqType> seqs = new ArrayList<ActionSeqType>();
    // The cast requires a Route config; anything else throws ClassCastException.
    RouteDocument.Route config = (RouteDocument.Route) action;
    // An unset transform contributes nothing, giving an empty array rather than null.
    if (config.isSetOutboundTransform()) {
      seqs.add(config.getOutboundTransform());
    }
    return seqs.toArray(new ActionSeqType[seqs.size()]);
  }
}
