/*
 * Gives the console model of the Skip action its element name, the type constant shared with the
 * Html class, and a factory for blank configs.
 */
package stages.transform.component.skip;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.config.SkipDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Skip action: its element, type name and a new empty config.
 */
public class SkipModelAction extends LeafModelAction {

  public QName getQName() {
    return SkipDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_SKIP;
  }

  public XmlObject createElement() {
    // Each call returns a new XmlBeans Skip instance with nothing set, not shared between actions.
    return SkipDocument.Skip.Factory.newInstance();
  }
}
