/*
 * Parses a BPM document from a Reader with a Xerces SAX parser and gathers the results into a
 * CompileInfoImpl. The static parse builds a fresh Parser for each call, so each instance parses
 * once. A SAXBPMParser receives the content, lexical, error and entity-resolution events.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import org.apache.xerces.parsers.SAXParser;
import weblogic.jws.util.Logger;

/**
 * A parser for BPM documents.
 */
public final class Parser
{
  private static final Logger _log = new InternalLogger(Parser.class.getName());

  public static final String SCHEMA_FILE_NAME = "wli-bpm.xsd";
  public static final String SCHEMA_BASE_URI = "http://vendor.example/wli";
  public static final String SCHEMA_FULL_URI = SCHEMA_BASE_URI + '/' + SCHEMA_FILE_NAME;

  private Reader _in;
  private CompileInfoImpl _info;

  private Parser(Reader in)
  {
    _info = new CompileInfoImpl();

    _in = in;
  }

  public static CompileInfo parse(Reader in)
  {
    Parser parser = new Parser(in);

    return parser.parse();
  }

  private CompileInfo parse() {
    try
    {
      SAXParser sp = new SAXParser();
      InputSource inputSource = new InputSource(_in);
      SAXBPMParser h = new SAXBPMParser(_info);
      // Registering the handler as lexical handler lets it also receive comment, CDATA and DTD
      // events.
      sp.setProperty("http://xml.org/sax/properties/lexical-handler", h);
      sp.setContentHandler(h);
      sp.setErrorHandler(h);
      sp.setEntityResolver(h);
      sp.parse(inputSource);
    }
    catch (SAXParseException e)
    {
      // parse errors are not reported here
    } 
    catch (Exception e)
    {
      // Any other failure is logged and recorded as error 490008 with the exception as argument
      // and no source tokens.
      _log.error("Unchecked parse exception", e);
      _info.addError(new CompileErrorImpl(490008, new Object[] {e}, null, null));
    }

    // The info is returned in every case, even when parsing stopped partway.
    return _info;
  }
}
