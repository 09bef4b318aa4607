/*
 * Maps the JavaCallout config element to its type key and hands out new, empty JavaCallout
 * configs; no state is kept.
 */
package stages.transform.component.javacallout;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.JavaCalloutDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the JavaCallout action: its element, type name and a new empty config.
 */
public class JavaCalloutModelAction extends LeafModelAction {

  public QName getQName() {
    return JavaCalloutDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_JAVA_CALLOUT;
  }

  /**
   * A new XMLBeans instance on every call, so edits made to one never appear in another.
   */
  public XmlObject createElement() {
    return JavaCalloutDocument.JavaCallout.Factory.newInstance();
  }
}
