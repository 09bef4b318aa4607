package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.ElementWrapperIterator;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;

import java.io.IOException;

import javax.xml.namespace.QName;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Source implementation that wraps XML payload into a SOAP body
 */
class XMLPayloadBodySource extends TokenIteratorSource {

  private Source _payload;
  private QName _wrapperQN;

  /**
   * @param payload      source to be wrapped.
   * @param isSoap12     whether to use SOAP 1.1 or SOAP 1.2's body element
   */
  public XMLPayloadBodySource(final Source payload, final boolean isSoap12) {
    _payload = payload;

    // The Body element name is fixed at construction by the SOAP version.
    _wrapperQN = (isSoap12) ? SOAPMessage.SOAP12_BODY_QNAME : SOAPMessage.SOAP_BODY_QNAME;
  }

  /**
   * Each call parses the payload again and wraps its tokens in the Body element. Any failure,
   * including a runtime one, reaches the caller as an IOException.
   */
  public TokenIterator getTokenIterator() throws IOException {
    try {
      // Create parsed version of the payload
      final TokenSource ts = XQueryVariableMapper.getTokenIterator(_payload);
      return new ElementWrapperIterator(_wrapperQN, ts);      
    }
    catch(final Exception ioe) {
      throw ContextUtils.newIOException(ioe);
    }
  }  
}
