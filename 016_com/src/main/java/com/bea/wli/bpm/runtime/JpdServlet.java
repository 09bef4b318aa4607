/*
 * Handles POSTs for the service view. A redeployment check runs first. A form POST with
 * ".EXECREQUEST" set to "true" runs the method named in the request path through
 * Dispatcher.remoteDispatch. One with ".BROKERREQUEST" set to "true" builds a Message from the
 * form and publishes it on the channel of the named subscription rule. Both paths resolve the
 * DispUnit, write its compile errors if it has any, and otherwise redirect back to the service
 * URL. Exceptions are logged and written as a fault, and any POST neither path handles goes to
 * HttpServer.doPost.
 */
package com.bea.wli.bpm.runtime;

import com.bea.data.RawData;
import com.bea.wli.broker.JWSSubscriber;
import com.bea.wli.broker.Message;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.servlet.ServletUtils;
import com.bea.wlw.runtime.core.dispatcher.AppManager;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.HttpRequest;
import com.bea.wlw.runtime.core.dispatcher.HttpServer;
import com.bea.wlw.runtime.core.dispatcher.HttpServerHelper;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.internal.WebAppServletContext;

/**
 * Servlet handling form POSTs that execute a JPD method or publish a message
 * to the Message Broker; other requests go to HttpServer.
 *
 */
public class JpdServlet extends HttpServer
{
  // add POST form field name(s) here
  public static String SERVICE_VIEW_EXEC_REQUEST  = ".EXECREQUEST";
  /**
   * Form field whose value "true" marks a POST as a Message Broker publish request.
   */
  public static String SERVICE_VIEW_BROKER_REQUEST = ".BROKERREQUEST";
  /**
   * Form field holding the subscription rule name that doPublish looks up in the MessageBroker.
   */
  public static String SERVICE_VIEW_BROKER_RULENAME = ".RULENAME";     
  
  private static final Logger _log = new InternalLogger( JpdServlet.class.getName() );

  /**
   * String.valueOf turns a null value into the text "null" before UTF-8 URL encoding, so a missing
   * form field is encoded rather than passed to URLEncoder as null.
   */
  private static String encodeQueryValue( String value ) throws UnsupportedEncodingException
  {
    return URLEncoder.encode( String.valueOf( value ), "UTF-8" );
  }

  /**
   * The rule named by ".RULENAME" supplies the subscriber URI and the channel. The subscriber's
   * metadata and body parameter names choose which arguments of methodName are read from params.
   * Mismatches throw an Exception whose message is shown to the user, because doPost writes it as
   * a fault.
   */
  private void doPublish( DispFile file, String methodName, QueryMap params ) throws Exception
  {
    if( _log.isDebugEnabled() )
      _log.debug( "+publishMessage");
    // what we need to do:
    //   get correct rule/subscriber association, using ruleName
    //   get target XBean Class using methodName  
    //   create a new XBean instance (or a String) and read it from the form, using the method param name
    //   post the data
    MessageBroker mb = MessageBroker.getMessageBroker();
    String ruleName = params.get( JpdServlet.SERVICE_VIEW_BROKER_RULENAME );
    SubscriptionRule rule = mb.getSubscriptionRule( ruleName );
    // A null rule means the form's rule name matches no subscription in the broker, hence the hint
    // to refresh the page.
    if( rule == null )
      throw new Exception( "Cannot find the specified subscription for this method.  The web page may need refreshing." );
    JWSSubscriber subr = new JWSSubscriber( rule.getSubscriberUri() );
    DispMethod m = file.getPrimaryDispClass().getDispMethod( methodName );
    DispArg[] args = m.getArgs();
    DispArg metaArg = null;
    
    // metadata can only be exposed as an XmlObject
    XmlObject metadata = null;
    Object body = null;
    // Metadata is optional: if the subscriber names no metadata parameter, metadata stays null and
    // the message carries only the body.
    if( subr.getMetadataParam() != null )
    {
      metaArg = (DispArg) m.getNamedArg( subr.getMetadataParam(), args );
      if( metaArg == null )
        throw new Exception( "The subscription does not match the method parameters.  The web page may need refreshing." );
      // The argument's declared type must be an XmlObject subtype, checked before reading so the
      // cast to XmlObject below holds.
      if( !XmlObject.class.isAssignableFrom( metaArg.getType() ) )
        throw new Exception( "Cannot create a message to publish because parameter '" +
                             metaArg.getName() +"' does not implement XmlObject");
      metadata = (XmlObject)ServletUtils.getNamedTypedValue( subr.getMetadataParam(), metaArg.getType(), params );
    }
    DispArg bodyArg = null;
    if( subr.getBodyParam() != null )
    {
      bodyArg = (DispArg) m.getNamedArg( subr.getBodyParam(), args );
      if( bodyArg == null )
        throw new Exception( "The subscription does not match the method parameters.  The web page may need refreshing." );
      body = ServletUtils.getNamedTypedValue( subr.getBodyParam(), bodyArg.getType(), params );
    }
    Message m2Send = null;
    // The body's runtime type picks the Message constructor: XmlObject, RawData, String or null.
    // For example, a String argument "hello" gives Message(metadata, "hello"), and no body
    // parameter gives a null String body. bodyArg is non-null in the final else, because body is
    // non-null only when it was read through bodyArg.
    if( body instanceof XmlObject )
      m2Send = new Message( metadata, (XmlObject)body );
    else if( body instanceof RawData )
      m2Send = new Message( metadata, (RawData)body );
    else if( body instanceof String || body == null )
    {
      // The typed String variable makes a null body select the String constructor.
      String sBody = (String) body;
      m2Send = new Message( metadata, sBody );
    }
    else
      throw new Exception( "Could not create a message to publish because the parameter '"+
                           bodyArg.getName() + "' is not a supported type" );
    // A publish failure is debug-logged and rethrown with its cause kept.
    try
    {
      mb.publishMessage( rule.getChannelName(), m2Send );
    }catch( Exception e )
    {
      if( _log.isDebugEnabled() )
        _log.debug( "Failed to publish message to the Message Broker", e );
      throw new Exception( "Failed to publish message to the Message Broker", e );
    }
    if( _log.isDebugEnabled() )
      _log.debug( "-publishMessage");
  }
  
  /**
   * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest, HttpServletResponse)
   */
  protected void doPost( HttpServletRequest req, HttpServletResponse res )
    throws IOException
  {
    _log.debug("+doPost(), URL = " + req.getRequestURL());

    boolean processed = false;

    ServletContext servletContext = getServletContext();
    req.getSession( false );


    // When ensureAppDeployment returns true, doPost returns at once and writes nothing more. An
    // exception there is only logged, and handling continues.
    try
    {
      // Perform redeployment if it is turned on.
      if( AppManager.ensureAppDeployment( req,
                                          res,
                                          (WebAppServletContext)servletContext ) )
      {
        return;
      }
    }
    catch( Exception ex )
    {
      _log.error( "Error in ensureAppRedeployment", ex );
    }

    // If this is a form request, allow the method to be executed.
    if ( ServletUtils.isFormPostRequest( req ) )
    {

      // An Expires value of 0 marks the response as already expired.
      res.setDateHeader( "Expires", 0 ); // prevent cache of form results

      String convId = null;

      try
      {
        // Supplies both the parsed form parameters and the HttpRequest used by the two paths
        // below.
        ServletUtils.RequestInfo requestInfo = ServletUtils.parseServletRequest( servletContext, req );

        if ( "true".equals(requestInfo.paramMap.get( JpdServlet.SERVICE_VIEW_EXEC_REQUEST ) ) )
        {
          HttpRequest httpReq = requestInfo.httpRequest;
          DispUnit unit = HttpServerHelper.getDispUnit( servletContext, httpReq, res, false );
          QueryMap queryMap = requestInfo.paramMap;

          // Set conversation id if required
          convId = queryMap.get( ".CONVERSATIONID" );
          // The placeholder "_ID_" is replaced by the current time in milliseconds as a decimal
          // string, so each such submit gets a new conversation id.
          if ( "_ID_".equals( convId ) )
          {
            convId = Long.toString( System.currentTimeMillis() );
          }

          // A null unit returns with no redirect or fault, and also skips super.doPost.
          if ( unit == null )
          {
            return;
          }
          else if ( unit.getErrors().hasErrors() )
          {
            HttpServerHelper.httpWriteCompileErrors( res, unit.getErrors() );
            return;
          }
          else
          {
            DispFile dispFile = unit.getDispFile();

            ServiceHandleImpl svcBinding = new ServiceHandleImpl( dispFile, 1,
                                                                  httpReq.getVirtualPath() );

            String methodName = httpReq.getPathEncodedMethodName();
            try
            {
              // The finally block sends the redirect whether or not the dispatch throws. A thrown
              // exception still reaches the outer catch afterwards.
              Dispatcher.remoteDispatch( dispFile, new JpdPostRequest( svcBinding, dispFile, true, queryMap,
                methodName, convId ) );
            }
            finally
            {
              // need the serviceURL here. Do not tack on any PathInfo.
              String redirectString = httpReq.getServiceURL().toString() + "?.EXPLORE=" +
                                      encodeQueryValue( requestInfo.paramMap.get( ".EXPLOREOVERRIDE" ) );
              // must redirect here otherwise we get the invoke dialog refresh

              long itm = -1L;
              // The log entry index is the conversation's item count minus one, clamped at zero.
              // For example, 5 items give .LOGENTRY=4 and 0 items give 0. With no conversation id,
              // the count for the empty id "" is used.
              if ( convId != null )
                itm = dispFile.getConversationItemCount( convId );
              else
                itm = dispFile.getConversationItemCount( "" );

              itm--;
              if ( itm < 0 )
                itm = 0;
              redirectString += "&.LOGENTRY=" + itm;

              // .LOGID is added only when a conversation id exists, and it is URL-encoded like
              // .EXPLORE.
              if ( convId != null )
                redirectString += "&.LOGID=" + encodeQueryValue( convId );

              res.sendRedirect( redirectString );
            }
          }
          // Reached only when the dispatch and redirect complete without an exception; failures
          // are marked processed in the catch below.
          processed = true;
        }

        // Checked independently of the execute flag rather than as an else, so each flag is tested
        // on every form POST.
        if ( "true".equals(requestInfo.paramMap.get( JpdServlet.SERVICE_VIEW_BROKER_REQUEST ) ) )
        {
          processed = true;
          HttpRequest httpReq = requestInfo.httpRequest;
          DispUnit unit = HttpServerHelper.getDispUnit( servletContext, httpReq, res, false );

          if ( unit == null )
          {
            return;
          }
          else if ( unit.getErrors().hasErrors() )
          {
            HttpServerHelper.httpWriteCompileErrors( res, unit.getErrors() );
            return;
          }
          else
          {
            DispFile dispFile = unit.getDispFile();
            String methodName = httpReq.getPathEncodedMethodName();
            QueryMap queryMap = requestInfo.paramMap;

            // Unlike the execute path, "_ID_" is not replaced here and no .LOGENTRY is added to
            // the redirect.
            convId = queryMap.get( ".CONVERSATIONID" );
            
            try
            {
              // As above, the redirect in finally runs even when publishing throws, for example on
              // an unknown rule or an unsupported body type.
              doPublish( dispFile, methodName, queryMap );
            }
            finally
            {
              // rebuild explorer URL
              String redirectString = httpReq.getServiceURL().toString() + "?.EXPLORE=" +
                  encodeQueryValue( requestInfo.paramMap.get( ".EXPLOREOVERRIDE" ) );

              if ( convId != null )
                redirectString += "&.LOGID=" + encodeQueryValue( convId );

              res.sendRedirect( redirectString );
            }            
          }
        }
      }
      catch ( Exception e )
      {
        // Any exception from parsing, dispatch or publishing ends here. It is written as a fault,
        // and processed keeps super.doPost from running.
        _log.error( "Error handling request", e );

        HttpServerHelper.httpWriteFault( res, null, null, e );

        processed = true;
      }
    }

    // Requests not handled here go to the default handling.
    if ( !processed )
    {
      // Non-form POSTs, and form POSTs with neither flag set to "true", get the inherited
      // handling.
      super.doPost( req, res );
    }
    _log.debug("-doPost()");
  }
}
