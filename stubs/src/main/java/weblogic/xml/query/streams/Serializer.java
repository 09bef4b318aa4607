// Stand-in for the XQuery engine's binary token-stream writer: writes the tokens of an iterator
// to a byte stream as records that Materializer reads back. Records: 'D'/'d' start/end of a
// document, 'A' an atomic value (type name and lexical form), 'N' a whole node (its XML text),
// 'X' a run of streamed node tokens (their XML text), 'E' the end of the stream.
package weblogic.xml.query.streams;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.util.TokenXmlWriter;

public class Serializer {
  private final TokenIterator tokens;
  private final DataOutputStream out;

  public Serializer(Context context, TokenIterator tokens, OutputStream out) {
    this.tokens = tokens;
    this.out = new DataOutputStream(out);
  }

  public void open() throws XQueryException {
    tokens.open();
  }

  /** Writes all tokens of the iterator, then the end record. */
  public void process() throws XQueryException {
    try {
      TokenXmlWriter run = null;
      for (Token t; (t = tokens.next()) != null; ) {
        boolean streamed = !(t instanceof AtomicToken) && !(t instanceof FullNodeToken)
            && t.getKind() != Token.BEGIN_DOCUMENT && t.getKind() != Token.END_DOCUMENT
            && !Token.Kind.isSimple(t);
        if (streamed) {
          if (run == null)
            run = new TokenXmlWriter();
          run.write(t);
          continue;
        }
        if (run != null) {
          record('X', run.toString());
          run = null;
        }
        if (t.getKind() == Token.BEGIN_DOCUMENT)
          out.writeByte('D');
        else if (t.getKind() == Token.END_DOCUMENT)
          out.writeByte('d');
        else if (t instanceof FullNodeToken)
          record('N', TokenXmlWriter.toXml(((FullNodeToken) t).getNode()));
        else if (t instanceof AtomicToken) {
          record('A', ((AtomicToken) t).getValue().getTypeName().getClarkName());
          text(((AtomicToken) t).getStringValue());
        } else
          throw new XQueryException("no binary form for token " + t);
      }
      if (run != null)
        record('X', run.toString());
      out.writeByte('E');
      out.flush();
    } catch (IOException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  public void close() throws XQueryException {
    tokens.close();
  }

  private void record(char kind, String text) throws IOException {
    out.writeByte(kind);
    text(text);
  }

  private void text(String text) throws IOException {
    byte[] b = text.getBytes("UTF-8");
    out.writeInt(b.length);
    out.write(b);
  }
}
