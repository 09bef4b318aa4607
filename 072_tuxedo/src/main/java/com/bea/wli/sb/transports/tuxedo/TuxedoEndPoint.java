/*
 * Represents one Tuxedo transport endpoint built from its XML configuration. It answers the
 * framework's questions about that endpoint: which request metadata to create, whether it is
 * transactional, and which message pattern it uses. The constructor reads the request encoding and
 * keeps the provider. It then registers every configured VIEW class in the shared ViewHelper map,
 * and construction fails if any class cannot be loaded, instantiated or asked for its subtype. The
 * transactional and one-way flags are computed on first query and cached, so an existing instance
 * keeps its first answers.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

import org.apache.xmlbeans.XmlObject;

import weblogic.wtc.jatmi.ViewHelper;

public class TuxedoEndPoint extends AbstractTransportEndPoint {
    private TransportProvider _provider;
    /**
     * Null until getMessagePattern first runs; after that it holds whether the endpoint's
     * direction requires no response.
     */
    private Boolean _isOneWay;
    /**
     * Null until isTransactional first runs; after that it holds the cached answer.
     */
    private Boolean _isTransactional;
    private TuxedoEndPointConfiguration _tuxedoConfig;
    /**
     * Null when the configuration sets no request encoding; handed to each request metadata
     * created without XML.
     */
    private String _reqEncoding = null;
    
    TuxedoEndPoint(TuxedoTransportProvider provider, Ref ref, EndPointConfiguration config) throws Exception {
        
    	super(ref, config);
        debug("+TuxedoEndPoint.TuxedoEndPoint " + ref);
        
        // Must be assigned before updateViewMap runs, because that method reads this field for the
        // classes jar and the class names.
        _tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
        
        if(_tuxedoConfig.isSetRequestEncoding())
        	_reqEncoding = _tuxedoConfig.getRequestEncoding();
        else
        	_reqEncoding = null;
        
        _provider = provider;
        
        // If this TuxedoEndPoint names VIEW classes, load them from the
        // configured classes jar into the ViewHelper.
        updateViewMap(_tuxedoConfig);
        
        debug("-TuxedoEndPoint.TuxedoEndPoint");
    }
    
    // update the list of VIEW classes that might be used during marshalling
    // and demarshalling of Tuxedo buffers
    private void updateViewMap(TuxedoEndPointConfiguration tuxedoConfig) 
    throws Exception {
        String theSubType;

        ViewHelper viewInst = new ViewHelper();        
        viewInst = viewInst.getInstance();
        
    	if(tuxedoConfig.isSetViewClasses()) {
			String msg;
			// View class names cannot be resolved without a classes jar, so construction stops
			// with an error here.
			if(tuxedoConfig.getClassesJar() == null) {
				msg = TuxedoTransportText.ERROR_NO_CLASSES_JAR.toString();
				throw new TransportException(msg);  
			}
			ClassLoader loader = TuxedoUtil.getArchiveClassLoader(_tuxedoConfig.getClassesJar().getRef());
			int i = 0;
			StringTokenizer classNames =
			new StringTokenizer(_tuxedoConfig.getViewClasses()," ");
        	while(classNames.hasMoreTokens()) {				
        		String name = "";
        		Class newClass = null; 
        		Object newObj = null;
        		
        		try {
        			name = classNames.nextToken();
        			debug("TuxedoEndPoint.updateViewMap - Loading class: "+name);
        			newClass = loader.loadClass(name);
        		}
        		catch(Exception e) {
        			msg = "Unable to find class for "+name;
        			throw new TransportException(msg,e);
        		}
        		
        		try {
        			// Each view class needs an accessible no-argument constructor; otherwise the
        			// endpoint is not created.
        			newObj = newClass.newInstance();
        		}
	    		catch(Exception e) {
					msg = "Cannot create instance of class "+name;
					throw new TransportException(msg,e);
       			}

        		try {
            		// make a call to getSubtype() using reflection
            		Method m = newObj.getClass().getMethod("getSubtype");
        			// The subtype returned by the instance becomes the key in the view map; a
        			// later class reporting the same subtype replaces the earlier one.
        			theSubType = (String)m.invoke(newObj);
   				}
   				catch(Exception e) {
   				  	msg = "Cannot call getType() for class "+newObj.getClass().getName();
   					throw new TransportException(msg,e);
				}
        		debug("TuxedoEndPoint.updateViewMap - update view map for subtype: "+theSubType);
   				// now insert/update the class for this subtype in the view map
	       		viewInst.setViewClass(theSubType, newClass);
       			i++;
    		}
		}
    }

    public TuxedoEndPointConfiguration getTuxedoConfig() throws TransportException {
        return null;
    }
    
    public RequestMetaData createRequestMetaData() throws TransportException {
        debug("TuxedoEndpoint.createRequestMetaData()");
        TuxedoRequestMetaDataImpl md = new TuxedoRequestMetaDataImpl(_reqEncoding);
        return md;
    }
    
    public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
        debug("TuxedoEndpoint.createRequestMetaData(" + rmdXML + ")");
        // When the XML carries no Tuxedo request metadata, null is returned instead of an
        // exception.
        TuxedoRequestMetaData requestMetaData = TuxedoRequestMetaDataImpl.getTuxedoRequestMetaData(rmdXML);
        if (requestMetaData != null) {
            return new TuxedoRequestMetaDataImpl(requestMetaData);
        }
        
        return null;
    }
    
    @Override
    public TransportProvider getProvider()
    {
        return _provider;
    }

    public boolean isTransactional() throws TransportException {
        // inbound is always transactional
        //  outbound connection can be transactional if suspend is false
        if (_isTransactional == null) {
            if (isInbound()) {
                _isTransactional = true;
            } else {
                // Outbound endpoints are transactional only when their outbound properties do not
                // ask to suspend the transaction.
                _isTransactional = !_tuxedoConfig.getOutboundProperties().getSuspendTransaction();
            }
        }
        return _isTransactional;
    }

    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        // one-way if no response is required
        // outbound with a response over the queue scheme is asynchronous
        if (_isOneWay == null) {
            if (isInbound()) {
                _isOneWay = !_tuxedoConfig.getInboundProperties().getResponseRequired();
            } else {
                _isOneWay = !_tuxedoConfig.getOutboundProperties().getResponseRequired();
            }
        }
        
        if (_isOneWay) {
            return TransportEndPoint.MessagePatternEnum.ONE_WAY;
        }

        // Only the first URI's scheme is checked. Example: an outbound endpoint that requires a
        // response and has the queue scheme gives ASYNCHRONOUS; with any other scheme it gives
        // SYNCHRONOUS. An inbound endpoint that requires a response is always SYNCHRONOUS.
        if (!isInbound() && (getURI()[0].getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME))) {
            return TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS;
        }
        return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
    }
    
    private static void debug(String message) {
    	TuxedoTransportProvider.debug(message);
    }
}
