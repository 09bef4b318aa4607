/*
 * Gives the console model of the Validate action its element name, the type constant shared with
 * the Html class, and a factory for blank configs.
 */
package stages.transform.component.validate;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.ValidateDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Validate action: its element, type name and a new empty config.
 */
public class ValidateModelAction extends LeafModelAction {

  public QName getQName() {
    return ValidateDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_VALIDATE;
  }

  public XmlObject createElement() {
    // Each call returns a new XmlBeans Validate instance with nothing set, so no two actions share
    // a config object.
    return ValidateDocument.Validate.Factory.newInstance();
  }
}
