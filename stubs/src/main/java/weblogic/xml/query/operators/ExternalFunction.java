// Stand-in for the XQuery engine's external function: a function the compile context declares
// by name and signature, implemented outside the query.
package weblogic.xml.query.operators;

import weblogic.xml.query.tokens.QNameToken;

public class ExternalFunction extends Operator {
  private Signature signature;

  public ExternalFunction(QNameToken name) {
    super(name);
  }

  public void setSignature(Signature signature) {
    this.signature = signature;
  }

  public Signature getSignature() {
    return signature;
  }

  /** The number of parameters of the signature (0 before a signature is set). */
  public int getArity() {
    return signature == null ? 0 : signature.getParameterTypes().size();
  }
}
