/*
 * Console model of the dynamic publish action. createElement produces the starting config for a
 * new action, and getActionSeqTypes reports which nested action sequences the config holds, here
 * at most the one outbound transform.
 */
package stages.publish.component.dynamicpublish;

import com.bea.wli.sb.stages.component.ComplexModelAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.publish.config.DynamicRouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.publish.ActionConstants;
import stages.publish.ActionUtils;

/**
 * Console model of the DynamicRoute action: its element, type name, a new config set up for editing
 * and the outbound transforms that hold nested actions.
 */
public class DynamicPublishModelAction extends ComplexModelAction {

  public QName getQName() {
    return ActionConstants.QNAME_DYNAMICPUBLISH;
  }

  public String getType() {
    return ActionConstants.ACTION_DYNAMICPUBLISH;
  }

  public XmlObject createElement() {
    // A bare DynamicRoute from the XMLBeans factory is passed to ActionUtils.initDynamicRoute, and
    // its return value becomes the new element.
    return ActionUtils.initDynamicRoute(DynamicRouteDocument.DynamicRoute.Factory.newInstance());
  }

  public ActionSeqType[] getActionSeqTypes(XmlObject action) {
    List<ActionSeqType> seqs = new ArrayList<ActionSeqType>();
    // The cast requires a DynamicRoute config; any other element throws ClassCastException.
    DynamicRouteDocument.DynamicRoute config = (DynamicRouteDocument.DynamicRoute) action;
    // Only a transform that is set is reported. A config without one gives an empty array, never
    // null.
    if (config.isSetOutboundTransform()) {
      seqs.add(config.getOutboundTransform());
    }
    return seqs.toArray(new ActionSeqType[seqs.size()]);
  }
}
