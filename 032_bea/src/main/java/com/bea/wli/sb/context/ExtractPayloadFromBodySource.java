/*
 * Presents only the payload of a message body as a token stream. XQueryVariableMapper turns the
 * body source into tokens, and RootElementFilterIterator filters them. The two content-reference
 * checks and writeTo take a shortcut when the body is a BodyAsTextIRSource: they ask the body
 * directly instead of building the token stream.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.RootElementFilterIterator;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.sources.BodyAsTextIRSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.IOException;
import java.io.OutputStream;

import weblogic.xml.query.xdbc.iterators.TokenIterator;

class ExtractPayloadFromBodySource extends TokenIteratorSource {
  private Source _body;
  
  public ExtractPayloadFromBodySource(Source body) {
    _body = body;
  }
  
  /**
   * A new iterator is built on every call, and any failure, checked or unchecked, is rethrown
   * wrapped as an IOException.
   */
  public TokenIterator getTokenIterator() throws IOException {
    try {
      return new RootElementFilterIterator(XQueryVariableMapper.getTokenIterator(_body));
    } catch (Exception e) {
      throw ContextUtils.newIOException(e);
    }
  }
  
  public String checkBinaryContentRef() throws BindingLayerException {
	  // A text body that reports no binary reference yields null without building or scanning any
	  // tokens; any other body is scanned.
	  if (_body instanceof BodyAsTextIRSource && ! ((BodyAsTextIRSource)_body).isBinaryContentRef())
		  return null;
	  try {
		  return ContextUtils.checkBinaryContentRef(getTokenIterator());
	  } catch (IOException e) {
		  throw new BindingLayerException(e);
	  }
  }
  
  public String checkJavaContentRef() throws BindingLayerException {
	  if (_body instanceof BodyAsTextIRSource && ! ((BodyAsTextIRSource)_body).isJavaContentRef())
		  return null;
	  try {
		  return ContextUtils.checkJavaContentRef(getTokenIterator());
	  } catch (IOException e) {
		  throw new BindingLayerException(e);
	  }
  }
  
  @Override
  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {
	  // A text body writes its own payload and skips the token stream; any other body uses the
	  // inherited writer.
	  if (_body instanceof BodyAsTextIRSource)
		  ((BodyAsTextIRSource)_body).writePayload(os, options);
	  else
		  super.writeTo(os, options);
  }
}
