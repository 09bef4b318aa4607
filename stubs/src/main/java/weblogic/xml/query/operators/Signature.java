// Stand-in for the XQuery engine's function signature: parameter types and return type.
package weblogic.xml.query.operators;

import java.util.ArrayList;
import java.util.List;

import weblogic.xml.query.types.XQueryType;

public class Signature {
  private final List<XQueryType> parameterTypes;
  private final XQueryType returnType;

  public Signature(List<XQueryType> parameterTypes, XQueryType returnType) {
    this.parameterTypes = new ArrayList<XQueryType>(parameterTypes);
    this.returnType = returnType;
  }

  public List<XQueryType> getParameterTypes() {
    return parameterTypes;
  }

  public XQueryType getReturnType() {
    return returnType;
  }
}
