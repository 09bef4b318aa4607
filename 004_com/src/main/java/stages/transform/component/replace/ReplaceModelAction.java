/*
 * Connects the Replace config element to the ACTION_REPLACE key and creates fresh, empty Replace
 * configs on request; nothing is cached.
 */
package stages.transform.component.replace;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.ReplaceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Replace action: its element, type name and a new empty config.
 */
public class ReplaceModelAction extends LeafModelAction {

  public QName getQName() {
    return ReplaceDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_REPLACE;
  }

  /**
   * A new XMLBeans object is made per call, so each added action owns its config.
   */
  public XmlObject createElement() {
    return ReplaceDocument.Replace.Factory.newInstance();
  }
}
