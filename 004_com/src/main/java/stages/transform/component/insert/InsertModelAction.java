/*
 * Maps the Insert action's config element to its type key and hands out fresh, empty Insert
 * configs; no state is kept between calls.
 */
package stages.transform.component.insert;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.InsertDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the Insert action: its element, type name and a new empty config.
 */
public class InsertModelAction extends LeafModelAction {

  public QName getQName() {
    return InsertDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_INSERT;
  }

  /**
   * Each call builds a new instance through the XMLBeans factory, so no two callers share one
   * config object.
   */
  public XmlObject createElement() {
    return InsertDocument.Insert.Factory.newInstance();
  }
}
