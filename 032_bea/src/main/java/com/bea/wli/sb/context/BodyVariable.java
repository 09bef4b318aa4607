/*
 * Exposes a message's body as the pipeline variable named body, reading and writing it through the
 * message's SOAP message. On assignment it turns token sources and XmlObjects into a Source: a
 * streaming TokenIteratorSource when the message supports large messages, otherwise an in-memory
 * XmlObjectSource.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.XmlObjectSource;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class BodyVariable extends SystemVariable<Source>
{
	private static final String NAME = "body";
	private Message _message;
	
	public BodyVariable(Message message) {
		_message = message;
	}
	
	public String getName() {
		return NAME;
	}
	
	/**
	 * Other values are cast to Source, so a non-Source value fails with ClassCastException wrapped
	 * as PipelineException; a PipelineException passes through unwrapped.
	 */
	public void setValue(Object value) throws PipelineException {
		try {
			if (value instanceof TokenSource) {
				final TokenIterator ti = XQueryVariableMapper.getTokenIterator( (TokenSource) value);
				if (this._message.isLargeMessageSupported()) {                    
					// The anonymous source returns the one iterator created above on every call
					// rather than a new one.
					TokenIteratorSource ts = new TokenIteratorSource() {
						@Override
						public TokenIterator getTokenIterator() {
							return ti;
						}    
					};
					setTypedValue(ts);
				}
				else {
					// Without large message support the token stream is read into an XmlObject
					// immediately.
					setTypedValue(new XmlObjectSource(XQueryVariableMapper.getXmlObject(ti)));
				}
			}
			else if (value instanceof XmlObject) {
				// with large message support, wrap the value in a token iterator source
				if (this._message.isLargeMessageSupported()) {
					final TokenIterator ti = XQueryVariableMapper.getTokenIterator((XmlObject)value);
					TokenIteratorSource ts = new TokenIteratorSource() {
						@Override
						public TokenIterator getTokenIterator() {
							return ti;
						}    
					};

					setTypedValue(ts);
				}
				else {
					setTypedValue(new XmlObjectSource((XmlObject)value));
				}
			}
			else {
				setTypedValue((Source)value);
			}
			
		} catch (PipelineException e) {
			throw e;
		} catch (Exception e) {
			throw new PipelineException(e);
		}
	}
	
	public Source getTypedValue() throws PipelineException {
		return _message.getSOAPMessage().getBody();
	}
	
	public void setTypedValue(Source value) throws PipelineException {
		_message.getSOAPMessage().setBody(value);
	}
}
