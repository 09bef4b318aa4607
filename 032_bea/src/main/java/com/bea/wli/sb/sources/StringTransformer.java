package com.bea.wli.sb.sources;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * Transformer to convert sources to {@link StringSource}.
 */
public class StringTransformer
  implements Transformer
{
  private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
  private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;

  /**
   * Only the first column of each pair feeds SUPPORTED_INPUTS, because every pair ends in
   * StringSource. The Source entry comes last as the catch-all for any other input.
   */
  static
  {
    // The input/output pairs handled by this class.
    Class [][] transformMap = {
      { StringSource.class, StringSource.class },
      { XmlObjectSource.class, StringSource.class },
      { Source.class, StringSource.class }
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
      new Class [] { StringSource.class };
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
  public StringTransformer(Transformer transformer)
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
   * Tranforms the given {@link Source} to another <code>Source</code> of the
   * given type. The {@link TransformOptions} are used to control the behaviour
   * of the transformation.
   *
   * <p>The following are supported input/output {@link Source} type pairs: <ul>
   * <li>{@link StringSource}</li> <li>{@link XmlObjectSource} to
   * {@link StringSource}</li> <li>{@link Source} to {@link StringSource}</li>
   * </ul></p>
   *
   * @param source The {@link Source} the transform.
   * @param clazz The {@link Class} of the type of {@link Source} to tranform
   *        <code>source</code> into.
   * @param options The {@link TransformOptions} to control the
   *        transformation. The <code>characterEncoding</code> property in
   *        <code>options</code>, if not <code>null</code>, specifies the
   *        character encoding to use to convert text-based sources to
   *        {@link StringSource}.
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
    // A null source returns null before clazz is checked, so even an unsupported clazz gives null
    // here rather than an exception.
    if (source == null) {
      return null;
    }

    // Handle possible conversion for the output type.
    if (clazz.equals(StringSource.class)) {
      // Handle possible conversion for input type.
      if (source instanceof StringSource) {
        // No conversion needed.
        return (T)source;
      }
      else if (source instanceof XmlObjectSource) {
        // Convert from an instance of XmlObjectSource.
        Source ret = getStringSource((XmlObjectSource)source, options);
        // This can be null when the XmlObjectSource holds no XmlObject, so a non-null source does
        // not guarantee a non-null result.
        return (T)ret;
      }
      else {
        // Try the default method of converting this stream.
        String charset;

        // Falls back to utf-8 when there are no options or no encoding is set. The same options go
        // to writeTo below, and this charset is what decodes its bytes.
        if (options == null) {
          charset = "utf-8";
        }
        else {
          charset = options.getCharacterEncoding();

          if (charset == null) {
            // Default to UTF-8.
            charset = "utf-8";
          }
        }

        try {
          UnsyncByteArrayOutputStream baos =
            new UnsyncByteArrayOutputStream();

          // The whole source is buffered in memory before decoding, so large sources cost their
          // full byte size plus the resulting String.
          source.writeTo(baos, options);

          String text = baos.toString(charset);
          Source ret = new StringSource(text);

          return (T)ret;
        }
        catch (IOException e) {
          // Unable to convert this to a StringSource.
          throw new TransformException(
            "Unable to convert from this source type to StringSource: " +
            source.getClass().getName(), e);
        }
      } // OF: if( source instanceof StringSource ) else.
    }
    else {
      // The check uses equals, not isAssignableFrom, so asking for a subclass of StringSource
      // lands here too.
      throw new UnsupportedOperationException(
        "This transformer does not support transforming an instance of " +
        source.getClass().getName() + " into an instance of " +
        clazz.getName());
    }
  }

  /**
   * Returns null for a null XmlObject. The options only shape the XmlOptions used for
   * serialization.
   */
  public StringSource getStringSource(XmlObjectSource source,
    TransformOptions options) throws TransformException
  {
    // Get reference to the XmlObject.
    XmlObject xml = source.getXmlObject();

    if (xml != null) {
      // OK we have a valid XmlObject.
      XmlOptions xmlOptions =
        XmlObjectSource.createXmlOptions(options);

      String text = xml.xmlText(xmlOptions);

      return new StringSource(text);
    }

    return null;
  }
} // End of class.
