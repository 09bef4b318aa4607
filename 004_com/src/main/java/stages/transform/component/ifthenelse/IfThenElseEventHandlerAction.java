/*
 * Binds a do-nothing event handler to the IfThenElse element name. handleAction never touches the
 * request, response or config. It only reports false, so events are left to whoever calls it.
 */
package stages.transform.component.ifthenelse;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * Console events of the IfThenElse action: it has no events of its own, so each is left to the editor.
 */
public class IfThenElseEventHandlerAction implements EventHandlerAction {

  public QName getQName() {
    return IfThenElseDocument.type.getDocumentElementName();
  }

  public boolean handleAction(HttpServletRequest request, HttpServletResponse response,
      XmlObject action, String actionId) {
    // False for every event, whatever the action id or config.
    return false;
  }
}
