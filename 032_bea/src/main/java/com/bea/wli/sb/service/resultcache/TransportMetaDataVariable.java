/*
 * Exposes request or response transport metadata as a read-only system pipeline variable called
 * "transportMetaData". Each constructor installs a resolver that captures the given metadata.
 * getValue runs that resolver on every read: it wraps the metadata's XML in a new transport
 * document and returns its request or response element, or null when the metadata is null. A
 * TransportException from the conversion is rethrown as PipelineException.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.TransportType;
import com.bea.wli.sb.context.Variable;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Variable to describe request/response metadata (ie headers)
 */
class TransportMetaDataVariable implements Variable {
	static final String NAME = "transportMetaData";

	TransportMetaDataVariable(final RequestMetaData requestMetaData) {
		// Nothing is cached: the XML is rebuilt on every getValue call from whatever
		// requestMetaData.toXML returns at that moment.
		valueResolver = new ValueResolver() {
      @Override
      public XmlObject toXML() throws TransportException {
        if(requestMetaData == null) {
          return null;
        }
        TransportType transport = TransportMetaDataVariable.createTransportXML();
        transport.setRequest(requestMetaData.toXML());
        // The result is the element as stored in the new transport document, read back through the
        // getter, not the object passed to setRequest.
        return transport.getRequest();
      }
    };
	}

	TransportMetaDataVariable(final ResponseMetaData responseMetaData) {
		valueResolver = new ValueResolver() {
      @Override
      public XmlObject toXML() throws TransportException {
        if(responseMetaData == null) {
          return null;
        }
        TransportType transport = TransportMetaDataVariable.createTransportXML();
        transport.setResponse(responseMetaData.toXML());
        return transport.getResponse();
      }
    };
	}

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Object getValue() throws PipelineException {
    try {
      return valueResolver.toXML();
    } catch (TransportException e) {
      throw new PipelineException(e);
    }
  }

  @Override
  public void setValue(Object value) throws PipelineException {
    // Any assignment is rejected, which keeps the variable read-only.
    throw ContextUtils.newAssignFailedReadOnly(NAME, null);
  }

  @Override
  public boolean isSystemVariable() {
    return true;
  }

  private static TransportType createTransportXML() {
    XmlOptions options = new XmlOptions();
    // Each call creates its own document, built with the XMLBeans unsynchronized option.
    options.setUnsynchronized();
    return TransportType.Factory.newInstance(options);
  }

  private interface ValueResolver {
		XmlObject toXML() throws TransportException;
	}

	private final ValueResolver valueResolver;
}
