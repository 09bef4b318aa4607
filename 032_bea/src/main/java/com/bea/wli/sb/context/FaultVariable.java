/*
 * Holds the pipeline's fault variable as a FaultDocument that wraps a FaultType, or as null when
 * there is no fault. setValue turns any accepted XML into a FaultType and hands it to
 * setTypedValue. setTypedValue validates it and wraps it in a fresh document. The constructor
 * wraps its argument without validating it.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

public class FaultVariable extends SystemVariable<FaultType> {
  private static final String NAME = "fault";
  
  private FaultDocument _fault;

  public FaultVariable(FaultType fault) {
    if (fault != null) {
      _fault = FaultDocument.Factory.newInstance();
      _fault.setFault(fault);
    } else {
      _fault = null;
    }
  }

  public String getName() {
    return NAME;
  }

  @Override
  public void setValue(Object value) throws PipelineException {
    FaultType fault = null;

    // A null value clears the fault, and any value that is not an XmlObject is rejected as the
    // wrong type.
    if (value != null) {
      if (!(value instanceof XmlObject)) {
        throw ContextUtils.newAssignFailedWrongType(NAME,
            FaultDocument.type.getDocumentElementName(), null);
      }

      XmlObject val;

      // A FaultType is taken as it is. Other XML is searched for a root element with the fault
      // document's element name, and finding none means wrong type.
      if (!(value instanceof FaultType)) {
        val = ContextUtils.getRootElement((XmlObject) value,
            FaultDocument.type.getDocumentElementName());
      } else {
        val = (XmlObject) value;
      }

      if (val == null) {
        throw ContextUtils.newAssignFailedWrongType(NAME,
            FaultDocument.type.getDocumentElementName(), null);
      } else if (val instanceof FaultType) {
        fault = (FaultType) val;
      } else {
        try {
          // A match of some other XML type is reparsed as a FaultDocument, and a parse error
          // surfaces as an assign failure carrying its message.
          fault = ((FaultDocument)XBeanUtils.parse(val, FaultDocument.type, null, OUTER_OPTIONS)).getFault();
        } catch (Exception e) {
          throw ContextUtils.newAssignFailed(NAME, e.getLocalizedMessage(), e);
        }
      }
    }

    setTypedValue(fault);
  }

  protected FaultType getTypedValue() throws PipelineException {
    return (_fault == null)? null : _fault.getFault();
  }

  public void setTypedValue(FaultType fault) throws PipelineException {
    if (fault == null) {
      _fault = null;
    } else {
      validateXML(NAME, fault, FaultDocument.type);
      
      _fault = FaultDocument.Factory.newInstance();
      _fault.setFault(fault);
    }
  }
}
