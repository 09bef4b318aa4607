// Stand-in for the XQuery engine's binary token-stream reader: reads back, one record at a time,
// the tokens that Serializer wrote (see there for the records). A run of streamed node tokens is
// parsed again from its XML text; a whole node is rebuilt as a Saxon node.
package weblogic.xml.query.streams;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.parsers.Parser;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.TokenFactory;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class Materializer {
  private static final Processor PROCESSOR = new Processor(false);

  private Materializer() {
  }

  /** An iterator over the tokens of the stream, or null when the stream is empty. */
  public static TokenIterator createTokenIterator(Context context, final TokenFactory factory,
      InputStream in) throws XQueryException {
    final DataInputStream data = new DataInputStream(in);
    final int first;
    try {
      first = data.read();
    } catch (IOException e) {
      throw new XQueryException(e.getMessage(), e);
    }
    if (first < 0)
      return null;
    return new DefaultTokenIterator() {
      private int next = first;
      private final Deque<Token> pending = new ArrayDeque<Token>();

      protected Token fetchNext() throws XQueryException {
        try {
          while (pending.isEmpty()) {
            int kind = next >= 0 ? next : data.readUnsignedByte();
            next = -1;
            switch (kind) {
              case 'E':
                return null;
              case 'D':
                return factory.createBeginDocument(null, null, null);
              case 'd':
                return factory.createEndDocument();
              case 'A': {
                String type = text(data);
                String lexical = text(data);
                return new AtomicToken(new XdmAtomicValue(lexical,
                    new ItemTypeFactory(PROCESSOR).getAtomicType(QName.fromClarkName(type))));
              }
              case 'N': {
                XdmNode doc = PROCESSOR.newDocumentBuilder()
                    .build(new StreamSource(new StringReader(text(data))));
                XdmNode node = doc;
                for (XdmNode kid : doc.children())
                  if (kid.getNodeKind() == XdmNodeKind.ELEMENT)
                    node = kid;
                return new FullNodeToken(node);
              }
              case 'X': {
                // parsed inside a wrapper element, whose tokens (and the document's) are dropped
                TokenIterator p = Parser.createParser(
                    new StringReader("<w>" + text(data) + "</w>"), factory);
                p.open();
                int depth = 0;
                for (Token t; (t = p.next()) != null; ) {
                  if (t.getKind() == Token.BEGIN_DOCUMENT || t.getKind() == Token.END_DOCUMENT)
                    continue;
                  if (Token.Kind.isBegin(t) && depth++ == 0)
                    continue;
                  if (Token.Kind.isEnd(t) && --depth == 0)
                    continue;
                  pending.add(t);
                }
                p.close();
                break;
              }
              default:
                throw new XQueryException("not a binary token stream (record " + kind + ")");
            }
          }
          return pending.poll();
        } catch (IOException e) {
          throw new XQueryException(e.getMessage(), e);
        } catch (SaxonApiException e) {
          throw new XQueryException(e.getMessage(), e);
        }
      }
    };
  }

  private static String text(DataInputStream data) throws IOException {
    byte[] b = new byte[data.readInt()];
    data.readFully(b);
    return new String(b, "UTF-8");
  }
}
