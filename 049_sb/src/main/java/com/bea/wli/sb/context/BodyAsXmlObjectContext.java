/*
 * Decorates another variable context so that reading the variable body converts a Source value
 * through SourceUtils.toXML. Other names, and a body that is not a Source, pass through unchanged.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.SourceUtils;

/**
 * Wraps a {@link com.bea.wli.sb.context.VariableValuesContext} to return a {@link org.apache.xmlbeans.XmlObject}
 * for the variable <code>body</code>.
 */
public class BodyAsXmlObjectContext implements VariableValuesContext {

  private VariableValuesContext _context;

  public BodyAsXmlObjectContext(VariableValuesContext context) {
    assert context != null;
    _context = context;
  }

  public Object getVariableValue(String name) throws PipelineException {
    Object o = _context.getVariableValue(name);
    // The literal is compared first, so a null name skips conversion without a
    // NullPointerException.
    if ("body".equals(name) && o instanceof Source) {
      return SourceUtils.toXML((Source)o);
    }
    return o;
  }

  public boolean isVariableStreamed(String name) {
    return _context.isVariableStreamed(name);
  }
}
