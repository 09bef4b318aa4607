/*
 * Gives the console model of the WsCallout action its element name, the type constant the Html
 * class also returns, and a factory for blank configs.
 */
package stages.transform.component.wscallout;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.WsCalloutDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the WsCallout action: its element, type name and a new empty config.
 */
public class WsCalloutModelAction extends LeafModelAction {

  public QName getQName() {
    return WsCalloutDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_WSCALLOUT;
  }

  public XmlObject createElement() {
    // Each call makes a new XmlBeans WsCallout instance with no content set, never shared between
    // actions.
    return WsCalloutDocument.WsCallout.Factory.newInstance();
  }
}
