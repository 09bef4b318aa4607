/*
 * Gives the console model of the TransportHeaders action its element name, the type constant also
 * used by the Html class, and a factory for blank configs.
 */
package stages.transform.component.transportheaders;

import com.bea.wli.sb.stages.component.LeafModelAction;
import com.bea.wli.sb.stages.transform.config.TransportHeadersDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import stages.transform.ActionConstants;

/**
 * Console model of the TransportHeaders action: its element, type name and a new empty config.
 */
public class TransportHeadersModelAction extends LeafModelAction {

  public QName getQName() {
    return TransportHeadersDocument.type.getDocumentElementName();
  }

  public String getType() {
    return ActionConstants.ACTION_TRANSPORT_HEADERS;
  }

  public XmlObject createElement() {
    // Every call builds a fresh XmlBeans TransportHeaders instance with no content, so new actions
    // never share a config object.
    return TransportHeadersDocument.TransportHeaders.Factory.newInstance();
  }
}
