/*
 * Event handler that the console uses for the routing table action, matched by the RoutingTable
 * element name. It takes no event itself.
 */
package stages.publish.component.publishtable;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console events of the RoutingTable action: it has no events of its own, so each is left to the editor.
 */
public class PublishTableEventHandlerAction implements EventHandlerAction {

  public QName getQName() {
    // The name comes from the generated RoutingTableDocument type, as in the other routing table
    // components.
    return RoutingTableDocument.type.getDocumentElementName();
  }

  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    // The answer is false for every request, action and id.
    return false;
  }
}
