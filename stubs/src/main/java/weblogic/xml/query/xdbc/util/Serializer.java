// Stand-in for the XQuery engine's serializer: writes a token stream as XML text. Whole nodes
// are serialized by Saxon (no XML declaration); adjacent atomic values are separated by a space;
// document start and end tokens write nothing.
package weblogic.xml.query.xdbc.util;

import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.query.QueryResult;
import net.sf.saxon.trans.XPathException;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class Serializer {
  private final Writer writer;

  public Serializer(Writer writer) {
    this.writer = writer;
  }

  /** The token stream that writeSome() serializes piece by piece. */
  private TokenIterator source;
  private boolean sourceLastAtomic;

  public Serializer(TokenIterator tokens, Writer writer) {
    this(writer);
    this.source = tokens;
  }

  /**
   * Writes the next tokens of the stream given to the constructor, up to and including the
   * next one that gives output, and flushes the writer. Returns false when the stream has no
   * more tokens.
   */
  public boolean writeSome() throws XQueryException {
    Properties props = new Properties();
    props.setProperty(OutputKeys.METHOD, "xml");
    props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    try {
      for (Token t; (t = source.next()) != null; ) {
        if (t instanceof FullNodeToken) {
          QueryResult.serialize(((FullNodeToken) t).getNode().getUnderlyingNode(),
              new StreamResult(writer), props);
          sourceLastAtomic = false;
        } else if (t instanceof AtomicToken) {
          if (sourceLastAtomic)
            writer.write(' ');
          writer.write(((AtomicToken) t).serialize());
          sourceLastAtomic = true;
        } else {
          continue;
        }
        writer.flush();
        return true;
      }
      writer.flush();
      return false;
    } catch (XPathException e) {
      throw new XQueryException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  public void process(TokenIterator tokens) throws XQueryException {
    Properties props = new Properties();
    props.setProperty(OutputKeys.METHOD, "xml");
    props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    boolean lastAtomic = false;
    try {
      for (Token t; (t = tokens.next()) != null; ) {
        if (t instanceof FullNodeToken) {
          QueryResult.serialize(((FullNodeToken) t).getNode().getUnderlyingNode(),
              new StreamResult(writer), props);
          lastAtomic = false;
        } else if (t instanceof AtomicToken) {
          if (lastAtomic)
            writer.write(' ');
          writer.write(((AtomicToken) t).serialize());
          lastAtomic = true;
        }
      }
      writer.flush();
    } catch (XPathException e) {
      throw new XQueryException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }
}
