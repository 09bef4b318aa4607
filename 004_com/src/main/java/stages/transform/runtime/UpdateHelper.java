/*
 * Static helpers that the update steps share. The usual order is getVariable, select on the
 * returned root, cursor edits at the selected nodes using copyTo, and store with the same root.
 * Because select binds the variable's name to that root, the XPath never reads a different copy of
 * the variable. toValue and stringValue reduce an expression's result array to one XML value or
 * one string.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.BodyAsXmlObjectContext;
import com.bea.wli.sb.context.IsolatedContext;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * What the update actions (insert, replace, delete, rename, validate, for-each) share: the value of
 * the context variable they work on, the nodes their XPath selects in that very value, copying XML
 * to a place, and storing the changed value back.
 */
public class UpdateHelper {

  /** Where insert puts its content, relative to each selected node. */
  public enum Where { BEFORE, AFTER, FIRST_CHILD, LAST_CHILD }

  /** The variable as XML ($body as its XML), or null when it is unset. */
  public static XmlObject getVariable(MessageContext ctx, String varName) throws PipelineException {
    if (ctx instanceof IsolatedContext) {
      // a publish's or callout's message takes its own copy of body and header before they change
      ((IsolatedContext) ctx).getVariableValueForUpdate(varName);
    }
    Object value = new BodyAsXmlObjectContext(ctx).getVariableValue(varName);
    if (value == null) {
      return null;
    }
    if (value instanceof XmlObject) {
      return (XmlObject) value;
    }
    // A value that is not XML, such as a string, fails here instead of being converted.
    throw new PipelineException("Variable " + varName + " does not hold XML");
  }

  /**
   * The nodes of root that the XPath selects; without one, root itself (its element, for a
   * document). The XPath runs on root,
   * so the nodes it gives are in root and changes to them change root.
   */
  public static XmlObject[] select(final MessageContext ctx, final String varName,
      final XmlObject root, ExpressionExecutor xpath) throws PipelineException {
    if (xpath == null) {
      // like the XPath, the value of a document is its element
      XmlCursor c = root.newCursor();
      try {
        if (c.isStartdoc() && c.toFirstChild()) {
          return new XmlObject[] {c.getObject()};
        }
      } finally {
        c.dispose();
      }
      // A document with no element is returned as itself.
      return new XmlObject[] {root};
    }
    // The variable's own name resolves to root, and every other name is read from ctx. The
    // variable is never reported as streamed, so the XPath reads the in-memory root.
    VariableValuesContext fixed = new VariableValuesContext() {
      public Object getVariableValue(String name) throws PipelineException {
        return varName.equals(name) ? root : ctx.getVariableValue(name);
      }
      public boolean isVariableStreamed(String name) {
        return !varName.equals(name) && ctx.isVariableStreamed(name);
      }
    };
    XmlObject[] nodes = xpath.executeXmlObject(fixed);
    // With no result the array is empty, so callers loop zero times.
    return nodes == null ? new XmlObject[0] : nodes;
  }

  /** Copies value to the cursor's place: an element as itself, a document as its contents. */
  public static void copyTo(XmlObject value, XmlCursor dest) {
    XmlCursor src = value.newCursor();
    try {
      // A document is copied without its document node; for example, a document holding <a/>
      // inserts just <a/>, while an element is copied with its tag.
      if (src.isStartdoc()) {
        src.copyXmlContents(dest);
      } else {
        src.copyXml(dest);
      }
    } finally {
      src.dispose();
    }
  }

  /** A copy of value in a document of its own: an element keeps its tag (copy() keeps only its contents). */
  public static XmlObject copyOf(XmlObject value) {
    XmlObject doc = XmlObject.Factory.newInstance();
    XmlCursor dest = doc.newCursor();
    try {
      // In a new empty document the end token is the only insertion point, so the copy becomes the
      // document's content.
      dest.toEndToken();
      copyTo(value, dest);
    } finally {
      dest.dispose();
    }
    return doc;
  }

  /** One value of an expression's results: the only one, or a fragment holding them all. */
  public static XmlObject toValue(XmlObject[] values) {
    if (values == null || values.length == 0) {
      return null;
    }
    if (values.length == 1) {
      return values[0];
    }
    // For example, results <a/> and <b/> become one document holding <a/><b/>, which is a fragment
    // with two top-level elements.
    XmlObject fragment = XmlObject.Factory.newInstance();
    XmlCursor dest = fragment.newCursor();
    try {
      dest.toEndToken();
      for (XmlObject value : values) {
        copyTo(value, dest);
      }
    } finally {
      dest.dispose();
    }
    return fragment;
  }

  /** The string value of an expression's first result, or null when it has none. */
  public static String stringValue(Object[] values) {
    if (values == null || values.length == 0 || values[0] == null) {
      return null;
    }
    Object value = values[0];
    // Simple types give their schema string value, other XML its concatenated text, and anything
    // else its toString().
    if (value instanceof org.apache.xmlbeans.XmlAnySimpleType) {
      return ((org.apache.xmlbeans.XmlAnySimpleType) value).getStringValue();
    }
    if (value instanceof XmlObject) {
      XmlCursor c = ((XmlObject) value).newCursor();
      try {
        return c.getTextValue();
      } finally {
        c.dispose();
      }
    }
    return value.toString();
  }

  /**
   * The value goes in unchecked, so a null clears the variable's value.
   */
  public static void store(MessageContext ctx, String varName, XmlObject value) throws PipelineException {
    ctx.setVariableValue(varName, value);
  }
}
