/*
 * Gives the console model of the RoutingOptions action its element name, the same type constant
 * the Html class returns, and a factory for blank configs.
 */
package stages.transform.component.routingoptions;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the RoutingOptions action: its element, type name and a new empty config.
 */
public class RoutingOptionsModelAction extends LeafModelAction {

  public QName getQName() {
    return RoutingOptionsDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_ROUTINGOPTIONS;
  }

  public XmlObject createElement() {
    // Each call makes a new XmlBeans instance with no content set, so no two actions share one
    // config object.
    return RoutingOptionsDocument.RoutingOptions.Factory.newInstance();
  }
}
