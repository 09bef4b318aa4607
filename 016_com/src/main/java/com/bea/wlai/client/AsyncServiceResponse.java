/*
 * Holds the outcome of one asynchronous service call: the application view name, service name,
 * request ID, either a response document or an error message, and an optional Serializable user
 * object. Every constructor chains to the five-argument one, which stores all fields except the
 * error message. The class has no setters, so an instance does not change after construction.
 */
package com.bea.wlai.client;

import com.bea.document.IDocument;
import com.bea.wlai.common.QualifiedName;

import java.io.Serializable;

public class AsyncServiceResponse implements Serializable
{
  private QualifiedName m_appViewName;
  private String m_serviceName;
  private String m_requestID;
  private IDocument m_response;
  private String m_errorMsg;
  private Serializable m_userObject;

  public AsyncServiceResponse( QualifiedName appViewName,
    String serviceName, String requestID, String errorMsg )
  {
    this( appViewName, serviceName, requestID, errorMsg, null );
  }

  public AsyncServiceResponse( QualifiedName appViewName,
    String serviceName, String requestID, String errorMsg,
    Serializable userObject )
  {
    // Chains with a null document and then sets the error message, so a response built this way
    // has no document, and hasError() is true unless errorMsg was null.
    this( appViewName, serviceName, requestID, (IDocument) null,
      userObject );
    m_errorMsg = errorMsg;
  }

  public AsyncServiceResponse( QualifiedName appViewName,
    String serviceName, String requestID, IDocument response )
  {
    this( appViewName, serviceName, requestID, response, null );
  }

  /**
   * m_errorMsg is never assigned here, so responses built only through this path report hasError()
   * as false.
   */
  public AsyncServiceResponse( QualifiedName appViewName,
    String serviceName, String requestID, IDocument response,
    Serializable userObject )
  {
    m_appViewName = appViewName;
    m_serviceName = serviceName;
    m_requestID = requestID;
    m_response = response;
    m_userObject = userObject;
  }

  public QualifiedName getApplicationViewName()
  {
    return m_appViewName;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  public String getRequestID()
  {
    return m_requestID;
  }

  public IDocument getResponseDocument()
  {
    return m_response;
  }

  public boolean hasError()
  {
    return ( m_errorMsg != null );
  }

  public String getErrorMessage()
  {
    return m_errorMsg;
  }

  public Serializable getUserObject()
  {
    return m_userObject;
  }

  public String toString()
  {
    // Starts from Object's class-name-and-hash text and appends each field in turn. A null
    // document prints as the literal null, and any other document prints as its raw XML.
    StringBuffer sb = new StringBuffer( super.toString() );

    sb.append( ": Application View='" ).append( m_appViewName );
    sb.append( "', Service='" ).append( m_serviceName );
    sb.append( "', Request ID='" ).append( m_requestID );
    sb.append( "', Response Document='" );

    if ( m_response != null )
      sb.append( m_response.getRawXML() );
    else
      sb.append( "null" );

    sb.append( "', Error Message='" ).append( m_errorMsg );
    sb.append( "', Serializable User Object='" ).append( m_userObject );
    sb.append( "'" );

    return sb.toString();
  }
}
