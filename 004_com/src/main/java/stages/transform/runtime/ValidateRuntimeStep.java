/*
 * Validates the selected nodes of a variable against a schema element or type. getSchemaType
 * compiles the referenced WSDL or schema on first use and caches either the named type or the
 * document type of the named element. processMessage collects one message per problem across all
 * nodes. It then either stores a boolean in the result variable or throws with a
 * ValidationFailureDetail that lists every message. An unset variable selects no nodes and so
 * counts as valid.
 */
package stages.transform.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.schema.SchemaTypeHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.ValidationFailureDetail;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Validate: each node that the XPath selects in the variable is checked against an element or type
 * of a schema or WSDL resource. With a result variable, the outcome goes there as a boolean;
 * without one, an invalid node raises an error that lists what is wrong.
 */
public class ValidateRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;
  private final Ref _schemaRef;
  private final boolean _isType;
  private final QName _name;
  private final String _resultVarName;
  /**
   * Compiled once and then shared by every message; it is set only under getSchemaType's lock.
   */
  private SchemaType _schemaType;

  public ValidateRuntimeStep(String varName, ExpressionExecutor xpath, Ref schemaRef, boolean isType,
      QName name, String resultVarName) {
    _varName = varName;
    _xpath = xpath;
    _schemaRef = schemaRef;
    _isType = isType;
    _name = name;
    _resultVarName = resultVarName;
  }

  /**
   * Synchronized so the schema is compiled once. A compile failure or a name missing from the type
   * system throws and caches nothing.
   */
  private synchronized SchemaType getSchemaType() throws PipelineException {
    if (_schemaType == null) {
      SchemaTypeSystem sts;
      try {
        sts = "WSDL".equals(_schemaRef.getTypeId()) ? WsdlTypeHelper.compile(_schemaRef)
                                                     : SchemaTypeHelper.compile(_schemaRef);
      } catch (Exception e) {
        throw new PipelineException("Cannot load the schema of " + _schemaRef, e);
      }
      if (_isType) {
        _schemaType = sts.findType(_name);
      } else if (sts.findElement(_name) != null) {
        _schemaType = sts.findDocumentType(_name);
      }
      if (_schemaType == null) {
        throw new PipelineException((_isType ? "Type " : "Element ") + _name + " is not in " + _schemaRef);
      }
    }
    return _schemaType;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    SchemaType type = getSchemaType();
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    List<String> messages = new ArrayList<String>();
    List<XmlObject> locations = new ArrayList<XmlObject>();
    XmlObject[] nodes = root == null ? new XmlObject[0] : UpdateHelper.select(ctx, _varName, root, _xpath);
    for (XmlObject node : nodes) {
      // In element mode the node's own name must match first. A node with no local name compares
      // as null and fails, and a null namespace becomes "" to match QName's no-namespace form; for
      // example, {urn:a}Order matches <b:Order xmlns:b="urn:a">.
      if (!_isType && !_name.equals(node.getDomNode().getLocalName() == null ? null
          : new QName(nullToEmpty(node.getDomNode().getNamespaceURI()), node.getDomNode().getLocalName()))) {
        messages.add("Expected element " + _name);
        locations.add(node);
        continue;
      }
      List<XmlError> errors = new ArrayList<XmlError>();
      // The same options carry the error listener into both parse and validate, so errors from
      // either step end up in one list.
      XmlOptions options = new XmlOptions().setErrorListener(errors);
      XmlObject typed;
      try {
        // an element is checked as the document of its declaration (its type alone is no valid root)
        typed = _isType ? node.changeType(type) : type.getTypeSystem().parse(
            node.xmlText(new XmlOptions().setSaveOuter()), type, options);
      } catch (XmlException e) {
        // Text that does not parse leaves typed null, and the node is reported through the errors
        // the parse recorded.
        typed = null;
      }
      if (typed == null || !typed.validate(options)) {
        for (XmlError error : errors) {
          messages.add(error.getMessage());
          locations.add(node);
        }
        // A node that fails with nothing recorded still gets one generic message, which keeps
        // valid false.
        if (errors.isEmpty()) {
          messages.add("Not valid against " + _name);
          locations.add(node);
        }
      }
    }
    boolean valid = messages.isEmpty();
    // With a result variable, invalid content never throws and the step returns true either way;
    // schema and name problems still throw from getSchemaType.
    if (_resultVarName != null) {
      XmlBoolean result = XmlBoolean.Factory.newInstance();
      result.setBooleanValue(valid);
      ctx.setVariableValue(_resultVarName, result);
      return true;
    }
    if (!valid) {
      ValidationFailureDetail detail = ValidationFailureDetail.Factory.newInstance();
      for (String message : messages) {
        detail.addMessage(message);
      }
      // The first message becomes the error's message, and the detail carries all of them.
      throw new PipelineException(null, messages.get(0), detail);
    }
    return true;
  }

  private static String nullToEmpty(String s) {
    return s == null ? "" : s;
  }
}
