// Stand-in for the XQuery engine's connection factory. Queries run on Saxon-HE: each connection
// gets a Saxon processor that knows the engine's own function fn-bea:inlinedXML (parses a string
// as an XML document).
package weblogic.xml.query.xdbc;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.ExtensionFunction;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.OccurrenceIndicator;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.SequenceType;
import net.sf.saxon.s9api.XdmValue;

public class DriverManager {
  private DriverManager() {
  }

  public static Connection getConnection() {
    return new Connection(newProcessor());
  }

  /** A Saxon processor (no schema, no licence features) with the fn-bea functions. */
  public static Processor newProcessor() {
    final Processor processor = new Processor(false);
    processor.registerExtensionFunction(new ExtensionFunction() {
      public QName getName() {
        return new QName(Context.FN_BEA_URI, "inlinedXML");
      }

      public SequenceType getResultType() {
        return SequenceType.makeSequenceType(ItemType.DOCUMENT_NODE, OccurrenceIndicator.ONE);
      }

      public SequenceType[] getArgumentTypes() {
        return new SequenceType[] {
            SequenceType.makeSequenceType(ItemType.STRING, OccurrenceIndicator.ONE)};
      }

      public XdmValue call(XdmValue[] arguments) throws SaxonApiException {
        String xml = arguments[0].itemAt(0).getStringValue();
        return processor.newDocumentBuilder().build(new StreamSource(new StringReader(xml)));
      }
    });
    return processor;
  }

  /**
   * A connection with the prologue and function factory of the given one and a static context
   * made from its context (what is set on the new one does not reach the given one). The flag is
   * kept for the callers' form; both ways the compiled prologue is shared.
   */
  public static Connection getConnection(Connection connection, boolean copyPrologue) {
    return new Connection(connection);
  }
}
