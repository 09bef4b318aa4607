/*
 * Ties the Error element name to its type name and creates new Error configs for the console
 * model.
 */
package stages.transform.component.error;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.ErrorDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Error action: its element, type name and a new empty config.
 */
public class ErrorModelAction extends LeafModelAction {

  public QName getQName() {
    return ErrorDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_ERROR;
  }

  public XmlObject createElement() {
    // A fresh factory instance with nothing set in it, so a new Error action starts empty.
    return ErrorDocument.Error.Factory.newInstance();
  }
}
