/*
 * Ties the Assign element name to its type name and creates new Assign configs for the console
 * model.
 */
package stages.transform.component.assign;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.AssignDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Assign action: its element, type name and a new empty config.
 */
public class AssignModelAction extends LeafModelAction {

  public QName getQName() {
    return AssignDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_ASSIGN;
  }

  public XmlObject createElement() {
    // A fresh factory instance with nothing set in it, so a new Assign action starts empty.
    return AssignDocument.Assign.Factory.newInstance();
  }
}
