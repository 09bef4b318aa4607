/*
 * Maps the Resume config element from the general stages config package to the ACTION_RESUME key
 * and builds new, empty Resume configs; nothing is cached.
 */
package stages.transform.component.resume;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.config.ResumeDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Resume action: its element, type name and a new empty config.
 */
public class ResumeModelAction extends LeafModelAction {

  public QName getQName() {
    return ResumeDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_RESUME;
  }

  /**
   * The factory returns a fresh XMLBeans object each time, so every new action gets its own
   * config.
   */
  public XmlObject createElement() {
    return ResumeDocument.Resume.Factory.newInstance();
  }
}
