/*
 * Form update for the routing table action. On save it copies only the comment field into the
 * config, so cases and routes are not changed here.
 */
package stages.publish.component.publishtable;

import com.bea.wli.sb.stages.component.BaseFormUpdateAction;
import com.bea.wli.sb.stages.component.FormUpdateBuilder;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console form update of the RoutingTable action: takes the comment the user typed into the config.
 */
public class PublishTableFormUpdateAction extends BaseFormUpdateAction {

  public QName getQName() {
    // Same element name as the other routing table components, from RoutingTableDocument.type.
    return RoutingTableDocument.type.getDocumentElementName();
  }

  public void update(FormUpdateBuilder updateBuilder, HttpServletRequest request, XmlObject action,
      String actionId) {
    // The cast requires a BaseActionType; anything else throws ClassCastException. The
    // updateBuilder is not used.
    updateComment(request, (BaseActionType) action, actionId);
  }
}
