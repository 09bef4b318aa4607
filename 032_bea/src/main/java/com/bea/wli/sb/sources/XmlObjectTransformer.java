package com.bea.wli.sb.sources;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * Transformer to convert sources to {@link XmlObjectSource}.
 */
public class XmlObjectTransformer
  implements Transformer
{
  private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
  private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;

  /**
   * Inputs come from the first column of each pair. Source is listed last as the generic fallback
   * after the specific types.
   */
  static
  {
    // The input/output pairs handled by this class.
    Class [][] transformMap = {
      { XmlObjectSource.class, XmlObjectSource.class },
      { StringSource.class, XmlObjectSource.class },
      { MFLSource.class, XmlObjectSource.class },
      { DOMSource.class, XmlObjectSource.class },
      { TokenIteratorSource.class, XmlObjectSource.class },
      { Source.class, XmlObjectSource.class }
    };

    // Supported inputs.
    Class<? extends Source> [] inputs =
      new Class [ transformMap.length ];
    for( int idx = 0; idx < inputs.length; idx++ ) {
      inputs[idx] = (Class<? extends Source>)transformMap[idx][0];
    }
    SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.asList(inputs));

    // Supported outputs.
    Class<? extends Source> [] outputs =
      new Class [] { XmlObjectSource.class };
    SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.asList(outputs));
  }

  /**
   * The delegate {@link Transformer}.
   */
  private final Transformer _transformer;

  /**
   * Constructor.
   *
   * @param transformer The delegate {@link Transformer}.
   */
  public XmlObjectTransformer(Transformer transformer)
  {
    _transformer = transformer;
  }

  /**
   * Gets the {@link Source} types supported as inputs into the transform
   * methods.
   *
   * @return The supported <code>Source</code> types for the input.
   */
  @Override
  public Collection<Class<? extends Source>> getSupportedInputs() {
    return SUPPORTED_INPUTS;
  }

  /**
   * Gets the {@link Source} types supported as outputs from the transform
   * methods.
   *
   * @return The supported <code>Source</code> types for the output.
   */
  @Override
  public Collection<Class<? extends Source>> getSupportedOutputs() {
    return SUPPORTED_OUTPUTS;
  }

  /**
   * Transforms the given {@link Source} to another <code>Source</code> of the
   * given type. The {@link TransformOptions} are used to control the behaviour
   * of the transformation.
   *
   * <p>The following are supported input/output {@link Source} type pairs: <ul>
   * <li>{@link XmlObjectSource} to
   * {@link XmlObjectSource}</li> <li>{@link StringSource} to
   * {@link XmlObjectSource}</li> <li>{@link MFLSource} to
   * {@link XmlObjectSource}</li>  <li>{@link DOMSource} to
   * {@link XmlObjectSource}</li>  <li>{@link TokenIteratorSource} to
   * {@link XmlObjectSource}</li>  <li>{@link Source} to
   * {@link XmlObjectSource}</li> </ul></p>
   *
   * @param source The {@link Source} the transform.
   * @param clazz The {@link Class} of the type of {@link Source} to tranform
   *        <code>source</code> into.
   * @param options The {@link TransformOptions} to control the
   *        transformation.
   *
   * @return A {@link Source} of type <code>clazz</code> containing the
   *         transformed contents of <code>source</code>, or <code>null</code>
   *         if <code>source</code> is <code>null</code>.
   *
   * @throws TransformException Thrown if any exceptions are thrown.
   *
   * @throws UnsupportedOperationException Thrown if tranformation of a
   *         <code>Source</code> of type <code>source</code> to type
   *         <code>clazz</code> is not supported by this transformer.
   */
  @Override
  public <T extends Source> T transform( Source source, Class<T> clazz,
    TransformOptions options) throws TransformException
  {
    Source ret = null;

    if (source == null) {
      return null;
    }

    // Only an exact XmlObjectSource request is served. The instanceof chain below checks specific
    // types before the generic Source branch, so a class matching an earlier branch never reaches
    // the stream-based fallback.
    if (clazz.equals(XmlObjectSource.class)) {
      // Handle possible conversion for input type.
      if (source instanceof XmlObjectSource) {
        // No conversion needed.
        return (T)source;
      }
      else if (source instanceof StringSource) {
        // Convert from an instance of StringSource.
        ret = getXmlObjectSource((StringSource)source, options);
      }
      else if (source instanceof MFLSource) {
        // Convert from an instance of MFLSource.
        ret = getXmlObjectSource((MFLSource)source, options);
      }
      else if (source instanceof DOMSource) {
        // Convert from an instance of DOMSource.
        ret = getXmlObjectSource((DOMSource)source, options);
      }
      else if (source instanceof TokenIteratorSource) {
        // Convert from an instance of TokenIteratorSource.
        ret = getXmlObjectSource((TokenIteratorSource)source, options);
      }
      else {
        // Try the default method of converting this stream.
        ret = getXmlObjectSource(source, options);
      }

      // ret may be null for a non-null source: empty or null text, a null XmlObject or Node, a
      // null iterator result, or an empty stream.
      return (T)ret;
    }
    else {
      throw new UnsupportedOperationException(
        "This transformer does not support transforming an instance of " +
        source.getClass().getName() + " into an instance of " +
        clazz.getName());
    }
  }

  /**
   * Null or zero-length text yields null instead of being handed to the parser.
   */
  private XmlObjectSource
    getXmlObjectSource(StringSource source, TransformOptions options)
    throws TransformException
  {
    // Get reference to the string containing the XML document text.
    String text = source.getString();

    // Check if the string is NULL or empty.
    return (text != null && text.length() != 0) ?
      XmlObjectSource.getInstance(text, options) : null;
  }

  /**
   * The options are not used for this conversion.
   */
  private XmlObjectSource
    getXmlObjectSource(MFLSource source, TransformOptions options) throws TransformException
  {
    XmlObject xml = source.getXmlObject();

    return (xml == null) ? null : new XmlObjectSource(xml);
  }

  private XmlObjectSource
    getXmlObjectSource(DOMSource source, TransformOptions options) throws TransformException
  {
    Node node = source.getNode();

    return (node == null) ? null : XmlObjectSource.getInstance(node, options);
  }

  private XmlObjectSource
    getXmlObjectSource(TokenIteratorSource source, TransformOptions options) throws TransformException
  {
    // Any exception, including runtime ones from the iterator or the mapper, is rethrown as a
    // TransformException with the original as cause.
    try {
      TokenIterator it = source.getTokenIterator();
      XmlObject xml = XQueryVariableMapper.getXmlObject(it);

      // Step past a document node to its content.
      if (xml != null) {
        XmlCursor cursor = xml.newCursor();

        try {
          // A document node is replaced by the object at the first token after its start, so
          // callers get the content rather than the document wrapper. Any other result is kept as
          // is.
          if (cursor.isStartdoc()) {
            cursor.toNextToken();
            xml = cursor.getObject();
          }
        } finally {
          // The cursor is released in finally, so navigation failures do not leak it.
          cursor.dispose();
        }
      }

      return (xml == null) ? null : new XmlObjectSource(xml);
    }
    catch(Exception e) {
      throw new TransformException(e);
    }
  }

  private XmlObjectSource
    getXmlObjectSource(Source source, TransformOptions options)
    throws TransformException
  {
    try {
      InputStream in = source.getInputStream(options);

      // The stream is wrapped so one byte can be read ahead and pushed back. An empty stream then
      // gives null instead of a parse attempt, and a non-empty one reaches getInstance with its
      // first byte intact.
      if (in != null) {
        in = new PushbackInputStream(in);

        // Test for EOF.
        int c = in.read();

        try
        {
          if (c != -1) {
            // Not at EOF, push char back and attempt conversion.
            ((PushbackInputStream)in).unread(c);

            // Call the XmlObjectSource getInstance( InputStream )
            // method.
            return XmlObjectSource.getInstance(in, options);
          }
        }
        finally
        {
          // Closing the wrapper also closes the source stream. getInstance must finish reading
          // before it returns, because the stream is closed right after.
          in.close();
        }
      } // OF: if( in != null ).

      // Input supplied was NULL or empty.
      return null;
    }
    catch (IOException e) {
      // Unable to convert this to an XmlObjectSource.
      throw new TransformException(
        "Unable to convert from this source type to XmlObjectSource: " +
        source.getClass().getName(), e);
    }
  }
} // End of class.
