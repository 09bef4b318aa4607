/*
 * Models the ForEach action as a container with one nested action sequence. createElement starts
 * every new config with that sequence in place. getActionSeqTypes reports the sequence, so callers
 * see one nested sequence for each ForEach.
 */
package stages.transform.component.foreach;

import com.bea.wli.sb.stages.component.ComplexModelAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.transform.config.ForeachDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the ForEach action: its element, type name and a new empty config.
 */
public class ForEachModelAction extends ComplexModelAction {

  public QName getQName() {
    return ForeachDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_FOREACH;
  }

  public XmlObject createElement() {
    ForeachDocument.Foreach config = ForeachDocument.Foreach.Factory.newInstance();
    // Adding the empty sequence up front means a new ForEach reports one sequence, not none, from
    // getActionSeqTypes.
    config.addNewActions();
    return config;
  }

  public ActionSeqType[] getActionSeqTypes(XmlObject action) {
    ForeachDocument.Foreach config = (ForeachDocument.Foreach) action;
    // Gives a one-element array holding the actions, or an empty array when the config has none
    // set. The cast throws ClassCastException for any config that is not a Foreach.
    return config.isSetActions() ? new ActionSeqType[] {config.getActions()} : new ActionSeqType[0];
  }
}
