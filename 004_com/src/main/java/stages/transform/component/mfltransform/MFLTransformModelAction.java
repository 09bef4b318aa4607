/*
 * Ties the MflTransform config element to the ACTION_MFL_TRANSFORM key and builds new, empty
 * MflTransform configs when the console adds one; nothing is cached.
 */
package stages.transform.component.mfltransform;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the MFLTransform action: its element, type name and a new empty config.
 */
public class MFLTransformModelAction extends LeafModelAction {

  public QName getQName() {
    return MflTransformDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_MFL_TRANSFORM;
  }

  /**
   * Every call returns a fresh XMLBeans object from the factory, so each new action gets its own
   * config.
   */
  public XmlObject createElement() {
    return MflTransformDocument.MflTransform.Factory.newInstance();
  }
}
