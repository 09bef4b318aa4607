// Stand-in for the XQuery engine's default token factory: one shared instance that resolves no
// prefixes (names are made from namespace URI and local name).
package weblogic.xml.query.tokens;

public class BasicTokenFactory extends TokenFactory {
  public static final BasicTokenFactory INSTANCE = new BasicTokenFactory();

  protected BasicTokenFactory() {
    super(null);
  }
}
