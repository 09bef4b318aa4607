package com.bea.xsltwrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.apache.xalan.templates.StylesheetRoot;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The XSLTWrapper is a class whose purpose is to provide standardized access
 * to XSLT transformations using stylesheet reuse across multiple
 * transformations.  It wraps Xalan's built-in stylesheet reusing interface.
 */
public class XSLTWrapper 
{
   /**
    * One parser and one set of compiled stylesheets are shared by every call on this instance.
    */
   DocumentBuilder parser = null; // used to parse XML intput
   TransformerFactory tFactory = null; // XSLT processor.
   /**
    * URL keys compare through URL.equals and hashCode, which may resolve host names.
    */
   Hashtable stylesheets; // compiled stylesheets keyed by URL

   private static final String STYLESHEET_PROPERTY_KEY =
      "XSLTWrapper.stylesheets";
   private static final String STYLESHEET_DELIM = ",";
  
   /**
   * Constructor for XSLTWrapper.
   */
   public XSLTWrapper ()
   {
      try 
      {
         // Initialize DOM parser factory and parser.
         DocumentBuilderFactory pf = DocumentBuilderFactory.newInstance();;
         parser = pf.newDocumentBuilder();
         // External entities and DTDs resolve to empty content unless a
         // resolver is supplied through setEntityResolver.
         parser.setEntityResolver(new EntityResolver()
         {
            public InputSource resolveEntity(String publicId, String systemId)
            {
               // Returns an empty reader rather than null, because a null return makes the parser
               // fetch the entity itself.
               return new InputSource(new StringReader(""));
            }
         });
      } catch (ParserConfigurationException e) 
      {
         e.printStackTrace(); // TODO: log this exception instead.
      }
      // Initialize XSL transformer processor factory.
      tFactory = new org.apache.xalan.processor.TransformerFactoryImpl();
      stylesheets = new Hashtable(10); // initial capacity of 10 stylesheets
   }
   
   /**
    * init accepts a Properties object containing a list of stylesheets,
    * represented as their canonical URLs.  This method will add all
    * stylesheets by calling the addStylesheet method.
    * @param properties Properties containing stylesheet list
    */
   public void init(Properties properties) throws IOException, 
                                                  SAXException, 
                                                  TransformerException,
                                                  MalformedURLException,
                                                  FileNotFoundException
   {
      // The property must be present; a null value makes the StringTokenizer constructor throw
      // NullPointerException.
      String stylesheets = 
         properties.getProperty(STYLESHEET_PROPERTY_KEY);
      URL stylesheetURI;
      // Consecutive commas produce no empty tokens.
      StringTokenizer st = new StringTokenizer(stylesheets, STYLESHEET_DELIM);
      while (st.hasMoreTokens()) 
      {
         stylesheetURI = new URL(st.nextToken());
         // URLs already in the table are not recompiled. If one fails, the ones added before it
         // stay.
         addStylesheet(stylesheetURI);
      }
   }

   /**
    * init accepts a string object containing the filename of a properties file
    * that has a list of stylesheets, represented as their canonical URLs.  
    * This method will add all stylesheets using the addStylesheet method.
    * @param filename String containing filename of a properties file.
    */
   public void init(String filename) throws IOException, 
                                                  SAXException, 
                                                  TransformerException,
                                                  MalformedURLException,
                                                  FileNotFoundException
   {
      Properties xsltProperties = new Properties();
      // Check for the existence of the configuration file.
      File xsltConfig = new File(filename);
      // Thrown without a message when the file is absent.
      if (!xsltConfig.exists()) 
      {
         throw new FileNotFoundException();
      }
      // Load the configuration file.
      xsltProperties.load(new FileInputStream(xsltConfig));
      init(xsltProperties);
   }
   
  /**
   * reinit will reinitialize a particular stylesheet.
   * @param stylesheetURI
   * @throws SAXException If thrown during parsing of stylesheet
   * @throws TransformerException If thrown during compilation of stylesheet
   */
   public void reinit(URL stylesheetURI) throws IOException, 
                                                     SAXException, 
                                                     TransformerException, 
                                                     MalformedURLException,
                                                     FileNotFoundException
   {
      // Removing first forces recompilation. If compiling fails, the URL has no entry and the next
      // transform tries again through getStylesheet.
      stylesheets.remove(stylesheetURI);
      addStylesheet(stylesheetURI);
   }

   /**
    * reinit will reinitialize all stylesheets in a Properties object,
    * by blowing out the Stylesheet Hashtable, then reinitializing it.
    * @param properties Properties object to reinitialize stylesheets from.
    * @throws SAXException If thrown during parsing of stylesheet
    * @throws TransformerException If thrown during compilation of stylesheet
    */
   public void reinit(Properties properties) throws IOException, 
                                                           SAXException, 
                                                           TransformerException,
                                                           MalformedURLException,
                                                           FileNotFoundException
   {
      stylesheets = null;
      // A fresh table drops every cached stylesheet. If init fails partway, only the stylesheets
      // compiled before the failure remain.
      stylesheets = new Hashtable();
      init(properties);
   }

   /**
    * transform accepts an instance of InputSource and writes into
    * <code>result</code> the transformation specified by the XSL stylesheet 
    * represented by stylesheetURI.
    * @param xmlInput the XML input document.
    * @param result receives the transformed XML document.
    * @param stylesheetURI The canonical URI to the stylesheet.
    */

   public void transform(InputSource xmlInput, Result result, URL stylesheetURI)
                                                              throws IOException,
                                                              TransformerException, 
                                                              SAXException,
                                                              MalformedURLException,
                                                              FileNotFoundException
   {
      // Parsing uses the shared parser and whichever entity resolver is currently set on it.
      Document document = null;
      // First, parse the XML input.
      document = parser.parse(xmlInput);
      // Parse errors surface as SAXException before any stylesheet is looked up.
      transform(document, result, stylesheetURI);
   }

   /**
    * transform accepts an instance of Document and writes into
    * <code>result</code> the transformation specified by the XSL stylesheet 
    * represented by stylesheetURI.
    * @param document the DOM document to be transformed.
    * @param result receives the transformed XML document.
    * @param stylesheetURI The canonical URI to the stylesheet.
    */

   public void transform(Document document, Result result, URL stylesheetURI)
                                                              throws IOException,
                                                              TransformerException, 
                                                              SAXException,
                                                              MalformedURLException,
                                                              FileNotFoundException
   {
      // First, get the appropriate stylesheet.  This will throw
      // appropriate exceptions if necessary
      StylesheetRoot template = getStylesheet(stylesheetURI);
      // Next, create a transformer for this stylesheet.
      Transformer transformer = template.newTransformer();
      
      // Then, transform the XML stream, resulting output will
      // be placed in <code>result</code>
      transformer.transform(new DOMSource(document), result);
      
   } 

   /**
    * addStylesheet accepts a canonical URI to stylesheet, and stores
    * the compiled stylesheet in a Hashtable.
    * @param stylesheetURI The URI to the stylesheet.
    */
   public void addStylesheet(URL stylesheetURI) throws IOException,
                                                            SAXException,
                                                            MalformedURLException,
                                                            FileNotFoundException, 
                                                            TransformerException 
   {

      // Compiles only on a miss, so a URL that is already present keeps its existing template.
      StylesheetRoot template;
      
      if (!stylesheets.containsKey(stylesheetURI)) 
      {
         // Parse/compile the template - it doesn't exist in Hashtable.
         template = getStylesheetRootFromURL(stylesheetURI);
         stylesheets.put(stylesheetURI, template);
      }
   }
   
  /**
   * getStylesheetRootFromURL accepts a canonical URI to a stylesheet, and
   * returns a StylesheetRoot object as a template.
   * @param stylesheetURI The URI to the stylesheet.
   * @return 'template' object
   */
   private StylesheetRoot getStylesheetRootFromURL(URL stylesheetURI) 
                        throws IOException, TransformerException
   {
      // The cast requires the factory to produce Xalan StylesheetRoot templates; any other
      // Templates type throws ClassCastException.
      return (StylesheetRoot) tFactory
         .newTemplates(new StreamSource(stylesheetURI.openStream()));
   }

   /**
    * addStylesheet accepts an InputSource directly for the stylesheet, and
    * the canonical URI to the stylsheet and stores
    * the compiled stylesheet in a Hashtable.
    * This method is basically the same as the other addStylesheet method,
    * except the InputSource is not read implicitly within the method, but
    * from the parameter.
    * @param stylesheetURI The URI to the stylesheet.
    * @param stylesheetInput The stylesheet contents.
    */
   public void addStylesheet(URL stylesheetURI, InputSource stylesheetInput) 
                              throws IOException, 
                                     SAXException, 
                                     TransformerException, 
                                     MalformedURLException,
                                     FileNotFoundException
   {
      // The URL serves only as the table key; the stylesheet text comes from stylesheetInput.
      StylesheetRoot template;
      StreamSource xsltInput = null;
      // The InputSource must supply a reader or a byte stream
      if(stylesheetInput == null)
      {
         throw new FileNotFoundException("ERROR: InputSource stylesheetInput is null!");
      }
      // The character stream takes precedence when both it and the byte stream are set.
      if(stylesheetInput.getCharacterStream() != null)
      {
         // This is the preferred method
         xsltInput = new StreamSource(stylesheetInput.getCharacterStream());
      }
      else if(stylesheetInput.getByteStream() != null)
      {
         xsltInput = new StreamSource(stylesheetInput.getByteStream());         
      }
      else
      {
         throw new FileNotFoundException("ERROR: InputSource stylesheetInput does not contain a stream or a reader!");         
      }


      // The input stream is validated before this check, so an InputSource without a stream fails
      // even when the URL is already cached.
      if (!stylesheets.containsKey(stylesheetURI)) 
      {
         // Parse/compile the template - it doesn't exist in Hashtable.
         template = 
            (StylesheetRoot) tFactory.newTemplates(xsltInput);
         stylesheets.put(stylesheetURI, template);
      }
   }

   /**
    * Compiles and caches the stylesheet on first use, so transform works without a prior init.
    */
   private StylesheetRoot getStylesheet(URL stylesheetURI) throws IOException,
                                                 SAXException,
                                                 TransformerException, 
                                                 MalformedURLException,
                                                 FileNotFoundException,
                                                 SAXException
   {
      // Retrieve the stylesheet based upon the parameter.
      StylesheetRoot stylesheet = 
         (StylesheetRoot) stylesheets.get(stylesheetURI);
      // addStylesheet the stylesheet if the requested stylesheet is not found
      if (stylesheet == null) 
      {
         // Any compilation error propagates to the caller, and nothing is stored for the URL.
         addStylesheet(stylesheetURI);
         stylesheet = 
            (StylesheetRoot) stylesheets.get(stylesheetURI);
      }
      return stylesheet;
   }

  
  /**
   * allows you to set the entity resolver on this class (which
   * internally use's JAXP's builder factories
   * @param resolver a SAX entity resolver, you're responsible for writing
   */
  public void setEntityResolver(EntityResolver resolver)
  {
      // Replaces the empty-content resolver. This affects only XML input parsing, not stylesheet
      // compilation.
      parser.setEntityResolver(resolver);
  }

}
