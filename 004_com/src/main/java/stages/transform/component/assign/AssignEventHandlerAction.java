/*
 * Binds a do-nothing event handler to the Assign element name. handleAction never touches the
 * request, response or config. It only reports false, so events are left to whoever calls it.
 */
package stages.transform.component.assign;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.transform.config.AssignDocument;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console events of the Assign action: it has no events of its own, so each is left to the editor.
 */
public class AssignEventHandlerAction implements EventHandlerAction {

  public QName getQName() {
    return AssignDocument.type.getDocumentElementName();
  }

  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    // False for every event, whatever the action id or config.
    return false;
  }
}
