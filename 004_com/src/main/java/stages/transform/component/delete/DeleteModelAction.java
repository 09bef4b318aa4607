/*
 * Ties the Delete element name to its type name and creates new Delete configs for the console
 * model.
 */
package stages.transform.component.delete;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.DeleteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Delete action: its element, type name and a new empty config.
 */
public class DeleteModelAction extends LeafModelAction {

  public QName getQName() {
    return DeleteDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_DELETE;
  }

  public XmlObject createElement() {
    // A fresh factory instance with nothing set in it, so a new Delete action starts empty.
    return DeleteDocument.Delete.Factory.newInstance();
  }
}
