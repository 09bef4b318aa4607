/*
 * Carries HTTP-specific request metadata on top of the shared request metadata: relative URI,
 * query string, client address and host, method, and parsed query parameters. An instance is built
 * empty, from headers and an encoding, or from an HttpRequestMetaData document. toXML writes the
 * same fields back, so the XML constructor and toXML round-trip. A null field means not set: toXML
 * skips it, and the isSet methods test for it.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

import java.util.ArrayList;
import java.util.List;

public class RequestMetaDataImpl extends DefaultRequestMetaData<HttpRequestMetaData> {
   
   /**
    * Each of these fields stays null until it is set; an empty string still counts as set.
    */
   protected String _relativeURI;
   protected String _queryString;
   protected String _clientHost;
   protected String _clientAddress;
   protected String _httpMethod;

   /**
    * Parsed parameters in request order. Null means none, whereas an empty list still produces an
    * empty parameters element in toXML.
    */
   protected List<Parameter> _queryParameters;

   
   /**
    * Constructs an empty instance.
    */
   RequestMetaDataImpl(TransportProvider provider) throws TransportException {
       super(provider);
   }

   RequestMetaDataImpl(TransportProvider provider, RequestHeaders hdr, String encoding) throws TransportException {
       super(provider, hdr, encoding);
       
   }

   /**
    * Constructs an instance from XML meta data.
    * 
    * @param rmdXML The (XML) representation of this instance.
    * @throws TransportException
    */
   RequestMetaDataImpl(TransportProvider provider, HttpRequestMetaData rmdXML) throws TransportException {
       super(provider, rmdXML);
       // Only fields present in the XML are copied; absent ones stay null.
       if (rmdXML != null) {

            if (rmdXML.isSetRelativeURI())
                _relativeURI = rmdXML.getRelativeURI();
            
            if (rmdXML.isSetQueryString())
               _queryString = rmdXML.getQueryString();
            
            if (rmdXML.isSetClientAddress())
               _clientAddress = rmdXML.getClientAddress();
            
            if (rmdXML.isSetClientHost())
                _clientHost = rmdXML.getClientHost();
            
            if (rmdXML.isSetHttpMethod())
                _httpMethod = rmdXML.getHttpMethod();
            
            // Each parameter element becomes a Parameter, in document order.
            if (rmdXML.isSetQueryParameters()) {
                List<Parameter> parameters = new ArrayList<Parameter>();
                QueryParametersType paramsType = rmdXML.getQueryParameters();
                for (ParameterType paramType : paramsType.getParameterArray())
                    parameters.add(new Parameter(paramType.getName(), paramType.getValue()));
                
                setQueryParamaters(parameters);
            }
            
       }
   }
   
   public void setRelativeURI(String relativeURI) {
       _relativeURI = relativeURI;
   }
   
   public String getRelativeURI() {
       return _relativeURI;
   }

   public boolean isSetQueryString() {
       return _queryString != null;
   }

   public String getQueryString() {
       return _queryString;
   }
   
   public void setQueryString(String queryString) {
       _queryString = queryString;
   }
   
   public String getClientHost() {
       return this._clientHost;
   }
   
   public void setClientHost(String clientHost) {
       this._clientHost = clientHost;
   }
   
   public String getClientAddress() {
       return this._clientAddress;
   }
   
   public void setClientAddress(String clientAddress) {
       this._clientAddress = clientAddress;
   }

   
   public String getHttpMethod() { 
       return this._httpMethod;
   }

   
   public void setHttpMethod(String httpMethod) {
       this._httpMethod = httpMethod;
   }

   public boolean isSetHttpMethod() {
       return _httpMethod != null;
   }

   
   
   /**
    * Returns the stored list itself, so changes made through it appear in later toXML calls.
    */
   public List<Parameter> getQueryParamaters() {
       return _queryParameters;
   }

   
   public void setQueryParamaters(List<Parameter> queryParamaters) {
       this._queryParameters = queryParamaters;
   }

   public boolean isSetQueryParamaters() {
       return _queryParameters != null;
   }

   
   @Override
   public HttpRequestMetaData toXML() throws TransportException {
      // The superclass builds the document and fills the shared fields; this method then adds the
      // HTTP-specific ones.
      HttpRequestMetaData xml = (HttpRequestMetaData) super.toXML();

      if (_relativeURI != null)
          xml.setRelativeURI(_relativeURI);
      
      if (_queryString != null)
         xml.setQueryString(_queryString);
      
      if (_clientAddress != null)
         xml.setClientAddress(_clientAddress);
      
      if (_clientHost != null)
          xml.setClientHost(_clientHost);
      
      if (_httpMethod != null)
          xml.setHttpMethod(_httpMethod);
      
      // A parameter with a null name or value still gets an element, just without that part.
      if (_queryParameters != null) {
          QueryParametersType paramsType = xml.addNewQueryParameters();
          for (Parameter param : _queryParameters) {
              ParameterType paramType = paramsType.addNewParameter();
              if (param.getName() != null)
                  paramType.setName(param.getName());
              if (param.getValue() != null)
                  paramType.setValue(param.getValue());
          }
              
      }
      return xml;
   }

        
    /**
     * Builds the headers from header XML as a RequestHeadersImpl, so restored headers get that
     * class's Cookie and standard-header handling.
     */
    protected RequestHeaders createHeaders(TransportProvider provider, RequestHeadersXML hdrXML) throws TransportException {
        return new RequestHeadersImpl(provider, hdrXML);
    }
}
