/*
 * Builds DOMSource values from DOM, XmlObject, MFL, string and generic byte-stream sources, and
 * turns a DOMSource back into a StringSource. transform dispatches on the requested class and the
 * source's runtime type to one of the getDOMSource overloads or to getStringSource. XmlObject and
 * MFL sources are converted with XMLBeans' newDomNode. Strings and generic sources are parsed with
 * a DOM Load and Save parser, and serialization uses an LS serializer. The LS implementation comes
 * from the DOM_IMPL_LS transform option when it is set, otherwise from the one fetched at
 * construction.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSParser;
import org.w3c.dom.ls.LSResourceResolver;
import org.w3c.dom.ls.LSSerializer;

/**
 * Transformer that converts to a DOMSource, and from a DOMSource to a StringSource.
 *
 */
public class DOMTransformer implements Transformer
{
   /**
    * Each row pairs an input class with the output class it can be turned into.
    */
   @SuppressWarnings("unchecked")
   private static final Class[][] TRANSFORM_MAP = {
      { DOMSource.class, DOMSource.class},
      { DOMSource.class, StringSource.class },
      { XmlObjectSource.class, DOMSource.class },
      { StringSource.class, DOMSource.class },
      { MFLSource.class, DOMSource.class },
      { Source.class, DOMSource.class}
   };

   @SuppressWarnings("unchecked")
   private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS =
      Collections.<Class<? extends Source>>unmodifiableList(Arrays.<Class<? extends Source>>asList(DOMSource.class,
                                                                                                   XmlObjectSource.class,
                                                                                                   StringSource.class,
                                                                                                   MFLSource.class,
                                                                                                   Source.class));

   @SuppressWarnings("unchecked")
   private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS =
      Collections.<Class<? extends Source>>unmodifiableList(Arrays.<Class<? extends Source>>asList(DOMSource.class,
                                                                                                   StringSource.class));

   private final Transformer _transformer;
   /**
    * Default Load and Save implementation, fetched once in the constructor; getLSImpl falls back
    * to it when no DOM_IMPL_LS option is given.
    */
   private final DOMImplementationLS  _lsImpl;

   public DOMTransformer(Transformer transformer)
      throws TransformException
   {
      _transformer = transformer;
      _lsImpl = SourceUtils.getLSImpl();
   }

   public Collection<Class<? extends Source>> getSupportedInputs()
   {
      return DOMTransformer.SUPPORTED_INPUTS;
   }

   public Collection<Class<? extends Source>> getSupportedOutputs()
   {
      return DOMTransformer.SUPPORTED_OUTPUTS;
   }

   public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options)
      throws TransformException
   {
      Source ret = null;
      if (source == null)
      {
         return null;
      }
      if (clazz.equals(DOMSource.class))
      {
         // An existing DOMSource is returned as it is, unless DOM_IMPL_LS is set; then it is
         // parsed again from its input stream with that implementation.
         if (source instanceof DOMSource)
         {
            if (options != null && options.hasOption("DOM_IMPL_LS"))
            {
               ret = getDOMSource(source, options);
            }
            else
            {
               ret = source;
            }
         }
         else if (source instanceof MFLSource)
         {
            // An MFL source ignores DOM_IMPL_LS and is always converted through its XmlObject.
            ret = getDOMSource((MFLSource)source, options);
         }
         else if (source instanceof XmlObjectSource)
         {
            // With DOM_IMPL_LS set, the XmlObject is parsed from bytes by that implementation
            // instead of being converted by XMLBeans.
            if (options != null && options.hasOption("DOM_IMPL_LS"))
            {
               ret = getDOMSource(source, options);
            }
            else
            {
               ret = getDOMSource((XmlObjectSource)source, options);
            }
         }
         else if (source instanceof StringSource)
         {
            ret = getDOMSource((StringSource)source, options);
         }
         else
         {
            // Any other source type is parsed from the bytes its getInputStream returns.
            ret = getDOMSource(source, options);
         }
      }
      else if (clazz.equals(StringSource.class) && source instanceof DOMSource)
      {
         ret = getStringSource((DOMSource)source, options);
      }
      else
      {
         throw new UnsupportedOperationException("This transformer does not support transforming an instance of "
                                                 + source.getClass().getName() + " into an instance of " + clazz.getName());

      }
      // ret can be null when the source has no XmlObject, string or node.
      return (T)ret;
   }

   public DOMSource getDOMSource(MFLSource source, TransformOptions options)
      throws TransformException
   {
      // Returns null when the MFL source has no XmlObject; otherwise XMLBeans builds a new DOM
      // node with options from createXmlOptions.
      XmlObject xml = source.getXmlObject();
      if (xml != null)
      {
         Node node = xml.newDomNode(XmlObjectSource.createXmlOptions(options));
         return new DOMSource(node);
      }
      return null;
   }

   public DOMSource getDOMSource(XmlObjectSource source, TransformOptions options)
      throws TransformException
   {
      XmlObject xml = source.getXmlObject();
      if (xml != null)
      {
         Node node = xml.newDomNode(XmlObjectSource.createXmlOptions(options));
         return new DOMSource(node);
      }
      return null;
   }
  
   public DOMSource getDOMSource(StringSource source, TransformOptions options)
      throws TransformException
   {
      String text = source.getString();
      if (text != null)
      {
         try
         {
            DOMImplementationLS lsImpl = getLSImpl(options);
            LSParser parser = createParser(lsImpl);
            LSInput input = lsImpl.createLSInput();
            // The text goes in as character data, so the parser does no byte decoding.
            input.setStringData(text);
            return new DOMSource(parser.parse(input));
         }
         catch (Exception e)
         {
            throw new TransformException("Failed transforming to a DOMResult", e);
         }
      }
      return null;
   }

   public StringSource getStringSource(DOMSource source, TransformOptions options)
      throws TransformException
   {
      Node node = source.getNode();
      if (node != null)
      {
         try
         {
            StringWriter stringWriter = new StringWriter();
            DOMImplementationLS lsImpl = getLSImpl(options);
            LSSerializer writer = lsImpl.createLSSerializer();
            LSOutput output = lsImpl.createLSOutput();
            // An encoding is set on the output only when the options supply one; otherwise the
            // serializer's default applies.
            String charset = options == null ? null : options.getCharacterEncoding();
            if (charset != null)
            {
               output.setEncoding(charset);
            }
            output.setCharacterStream(stringWriter);
            output.setSystemId(source.getSystemId());
            writer.write(node, output);
            return new StringSource(stringWriter.toString());
         }
         catch (Exception e)
         {
            throw new TransformException("Failed transforming to a DOMResult", e);
         }
      }
      return null;
   }

   public DOMSource getDOMSource(Source source, TransformOptions options)
      throws TransformException
   {
      try
      {
         DOMImplementationLS lsImpl = getLSImpl(options);
         LSParser parser = createParser(lsImpl);
         LSInput input = lsImpl.createLSInput();
         // The parser reads raw bytes from the source's stream; the catch order keeps stream
         // failures (IOException) apart from parse failures.
         input.setByteStream(source.getInputStream(options));
         return new DOMSource(parser.parse(input));
      }
      catch (IOException e)
      {
         throw new TransformException("Failed to get stream data from underlying source", e);
      }
      catch (Exception e)
      {
         throw new TransformException("Failed transforming to a DOMResult", e);
      }
   }
  
   private LSParser createParser(final DOMImplementationLS lsImpl)
   {
      LSParser parser = lsImpl.createLSParser(DOMImplementationLS.MODE_SYNCHRONOUS, null);
      DOMConfiguration config = parser.getDomConfig();
      // These features turn off loading of external general entities, external parameter entities
      // and external DTDs; each one is set only where the parser reports it can be, and the others
      // are skipped silently.
      String[] features = { "http://xml.org/sax/features/external-general-entities",
                            "http://xml.org/sax/features/external-parameter-entities",
                            "http://apache.org/xml/features/nonvalidating/load-external-dtd" };
      for (String feature : features)
      {
         if (config.canSetParameter(feature, Boolean.FALSE))
         {
            config.setParameter(feature, Boolean.FALSE);
         }
      }
      // Every external resource request that reaches this resolver gets an empty string input, so
      // no outside content is loaded through it.
      LSResourceResolver resolver = new LSResourceResolver()
      {
         public LSInput resolveResource(String type, String namespaceURI, String publicId,
                                        String systemId, String baseURI)
         {
            LSInput empty = lsImpl.createLSInput();
            empty.setStringData("");
            return empty;
         }
      };
      // The resolver is installed only if the parser's configuration accepts it.
      if (config.canSetParameter("resource-resolver", resolver))
      {
         config.setParameter("resource-resolver", resolver);
      }
      return parser;
   }

   private DOMImplementationLS getLSImpl(TransformOptions options)
   {
      // The option value is cast with no type check, so a value of another type throws
      // ClassCastException.
      if (options!=null&&options.hasOption("DOM_IMPL_LS"))
         return (DOMImplementationLS)options.get("DOM_IMPL_LS");
      else
         return _lsImpl;
   }


}
