/*
 * Ties the Reply config element from the general stages config package to the ACTION_REPLY key and
 * makes new, empty Reply configs; no state is held.
 */
package stages.transform.component.reply;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.config.ReplyDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Reply action: its element, type name and a new empty config.
 */
public class ReplyModelAction extends LeafModelAction {

  public QName getQName() {
    return ReplyDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_REPLY;
  }

  /**
   * Each call returns a new XMLBeans object, so separate actions never share one config.
   */
  public XmlObject createElement() {
    return ReplyDocument.Reply.Factory.newInstance();
  }
}
