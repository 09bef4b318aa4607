/*
 * Renames the selected elements in a variable's XML and stores the variable back. One public
 * constructor takes a full QName and the other takes a namespace and/or a local name, so exactly
 * one form is kept. processMessage builds the new name from whichever parts are set and takes the
 * rest from the old name. Selection runs on the variable's own value through UpdateHelper.select,
 * so setName changes that value in place.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Rename: the elements that the XPath selects in the variable get a new name, or a new local name
 * or namespace keeping the other part.
 */
public class RenameRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;
  private final QName _element;
  private final String _namespace;
  private final String _localname;

  public RenameRuntimeStep(String varName, ExpressionExecutor xpath, QName element) {
    this(varName, xpath, element, null, null);
  }

  public RenameRuntimeStep(String varName, ExpressionExecutor xpath, String namespace, String localname) {
    this(varName, xpath, null, namespace, localname);
  }

  private RenameRuntimeStep(String varName, ExpressionExecutor xpath, QName element,
      String namespace, String localname) {
    _varName = varName;
    _xpath = xpath;
    _element = element;
    _namespace = namespace;
    _localname = localname;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    if (root == null) {
      throw new PipelineException("Variable " + _varName + " is not set");
    }
    for (XmlObject node : UpdateHelper.select(ctx, _varName, root, _xpath)) {
      XmlCursor c = node.newCursor();
      try {
        if (c.isStartdoc()) {
          // A selected document is renamed through its root element.
          c.toFirstChild();
        }
        if (!c.isStart()) {
          // A node whose cursor is not on an element start, such as text or an attribute, is
          // passed over without an error.
          continue;
        }
        QName old = c.getName();
        QName name = _element;
        if (name == null) {
          // Example: old name {urn:a}Order with only a local name "Invoice" configured gives
          // {urn:a}Invoice.
          name = new QName(_namespace != null ? _namespace : old.getNamespaceURI(),
                           _localname != null ? _localname : old.getLocalPart());
        }
        c.setName(name);
      } finally {
        c.dispose();
      }
    }
    UpdateHelper.store(ctx, _varName, root);
    return true;
  }
}
