/*
 * Links the Rename config element to the ACTION_RENAME key and creates new, empty Rename configs;
 * the class keeps no state.
 */
package stages.transform.component.rename;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.RenameDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Rename action: its element, type name and a new empty config.
 */
public class RenameModelAction extends LeafModelAction {

  public QName getQName() {
    return RenameDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_RENAME;
  }

  /**
   * The factory yields a new XMLBeans object per call, so separate actions never share a config.
   */
  public XmlObject createElement() {
    return RenameDocument.Rename.Factory.newInstance();
  }
}
