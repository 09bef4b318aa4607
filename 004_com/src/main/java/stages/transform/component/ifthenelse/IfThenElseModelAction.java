/*
 * Models the IfThenElse action as a container whose nested action sequences are those of its cases
 * plus its default. getActionSeqTypes collects them in document order, so the console can walk
 * every branch from one array.
 */
package stages.transform.component.ifthenelse;

import com.bea.wli.sb.stages.component.ComplexModelAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the IfThenElse action: its element, type name and a new empty config.
 */
public class IfThenElseModelAction extends ComplexModelAction {

  public QName getQName() {
    return IfThenElseDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_IFTHEN;
  }

  public XmlObject createElement() {
    // Unlike ForEach, nothing is added here, so a new IfThenElse has no cases and reports an empty
    // array.
    return IfThenElseDocument.IfThenElse.Factory.newInstance();
  }

  public ActionSeqType[] getActionSeqTypes(XmlObject action) {
    IfThenElseDocument.IfThenElse config = (IfThenElseDocument.IfThenElse) action;
    List<ActionSeqType> seqs = new ArrayList<ActionSeqType>();
    // Cases are visited in document order and those without actions are skipped, so positions in
    // the result need not match case indexes. Example: three cases where only the second lacks
    // actions, plus a default, give case one, case three, default.
    for (IfThenElseDocument.IfThenElse.Case c : config.getCaseArray()) {
      if (c.isSetActions()) {
        seqs.add(c.getActions());
      }
    }
    if (config.isSetDefault()) {
      // The default, when set, always comes last.
      seqs.add(config.getDefault());
    }
    return seqs.toArray(new ActionSeqType[seqs.size()]);
  }
}
