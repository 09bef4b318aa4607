/*
 * Handles HTTP POSTs to a transform dispatch unit: form posts are parsed into a QueryMap, turned
 * into a DtfPostRequest for the method named in the path, dispatched, and the result written back,
 * while any other POST goes to HttpServer. The body and its content type are chosen by the
 * result's runtime type, with the first element standing in for an array result. A fault from the
 * dispatched method is still sent with status 200, with its message as plain text and an Error
 * header, whereas an exception thrown while dispatching or writing is sent through
 * HttpServerHelper.httpWriteFault.
 */
package com.bea.wli.transform.runtime;

import com.bea.data.RawData;
import com.bea.wli.servlet.ServletUtils;
import com.bea.wli.transform.types.marshall.plans.PrimitiveMPlan;
import com.bea.wli.transform.types.resolver.PrimitiveDefinitions;
import com.bea.wlw.runtime.core.dispatcher.AppManager;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.HttpServer;
import com.bea.wlw.runtime.core.dispatcher.HttpServerHelper;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Response;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.impl.common.EncodingMap;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Date;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.internal.WebAppServletContext;

public class DtfServlet
  extends HttpServer
{
  private static final Logger _log;

  protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    _log.debug(new StringBuffer().append("+doPost(), URL = ").append(request.getRequestURL()).toString());
    ServletContext context = getServletContext();
    try {
       // When ensureAppDeployment returns true it has already answered the request, so nothing
       // more is written; an exception from it is only logged and the POST is still processed.
       if (AppManager.ensureAppDeployment(
                                          request,
                                          response,
                                          (WebAppServletContext)context))
        return; // an error was returned or the client was redirected
      } catch (Exception e) {
        _log.error("Error in ensureAppRedeployment", e);
      }

    if (ServletUtils.isFormPostRequest(request)) 
    {
      response.setDateHeader("Expires", 0L);
      try
      {
        ServletUtils.RequestInfo reqInfo = ServletUtils.parseServletRequest(context, request);          
        DispUnit dispUnit = HttpServerHelper.getDispUnit(context, reqInfo.httpRequest, response, false);
        QueryMap map = reqInfo.paramMap;
       
        // Nothing is written here when no unit is found.
        if (dispUnit == null) {
          return;
        }
        // Compile errors in the unit are written out instead of dispatching.
        if (dispUnit.getErrors().hasErrors()) {
          HttpServerHelper.httpWriteCompileErrors(response, dispUnit.getErrors());
          return;
        }
        DtfDispFile dispFile = (DtfDispFile)dispUnit.getDispFile();
        ServiceHandleImpl service = new ServiceHandleImpl(dispFile, 1, reqInfo.httpRequest.getVirtualPath());          
        String methodName = reqInfo.httpRequest.getPathEncodedMethodName();
        DtfPostRequest dtfRequest = new DtfPostRequest(service, dispFile, map, methodName);
        Response dispResponse = null;
        String strResponse = null;
        String contentType = "text/plain";
        boolean error = false;
	// Shared by both copy loops below.
	int read;
	
        Reader reader = null;
        InputStream dis = null;

        try 
        {
          dispResponse = Dispatcher.remoteDispatch(dispFile, dtfRequest);

          // A fault is still written with status 200; the Error header set later lets the client
          // tell it from a result, and a null message becomes an empty body.
          if (dispResponse.faultOccurred()) 
          {
            Exception te = dispResponse.getFault();
            String errorMsg = te.getMessage();
            if ( null == errorMsg )
              errorMsg = "";

            String charset = response.getCharacterEncoding();
            contentType = new StringBuffer().append("text/plain; charset=").append(charset).toString();
            // Encoded with the response's own character encoding so the bytes match the charset
            // named in the content type.
            dis = new ByteArrayInputStream(errorMsg.getBytes(charset));
            error = true;
          } 
          else 
          {
            Object result = dispResponse.getReturnValue();

            // Only the first element of an array result is sent; for example a result of {a, b}
            // sends just a, and an empty array becomes null, which the last branch turns into an
            // empty text body.
            if ((result != null) && (result.getClass().isArray())) 
            {
              Object[] arrayResult = (Object[])result;
              result = arrayResult.length == 0 ? null : arrayResult[0];
            }

            if ((result instanceof XmlObject)) 
            {
              XmlOptions saveopts = new XmlOptions();

              String clientEncoding = response.getCharacterEncoding();
              saveopts.setCharacterEncoding(clientEncoding);
              saveopts.setSavePrettyPrint();
              // Pretty-printed XML is streamed as characters; the content type uses the IANA name
              // for the Java encoding, falling back to the Java name when no mapping exists.
              reader = ((XmlObject)result).newReader(saveopts);            
              String charset = EncodingMap.getJava2IANAMapping(clientEncoding);
              if (charset == null) { charset = clientEncoding; }
              contentType = new StringBuffer().append("text/xml; charset=").append(charset).toString();
            } 
            else if ((result instanceof RawData)) 
            {
              // RawData is copied as raw bytes.
              dis = ((RawData)result).newInputStream();
              contentType = "application/binary";
            }
            else if ((result instanceof String)) 
            {
              String charset = response.getCharacterEncoding();
              contentType = new StringBuffer().append("text/plain; charset=").append(charset).toString();
              dis = new ByteArrayInputStream(((String)result).getBytes(charset));
            } 
            else if ((result instanceof Date)) 
            {
              // Dates are formatted through the primitive marshalling plan for their type code
              // rather than through Date.toString.
              int code = PrimitiveDefinitions.getTypeCode(result.getClass().getName());
              strResponse = result == null ? "" : PrimitiveMPlan.getPrimitiveText(result, code);
            } 
            else {
              // Covers every other type and a null result, which gives an empty body.
              strResponse = result == null ? "" : result.toString();
            }
          }
        } 
        catch (Exception t) 
        {
          _log.error("Error in executing method", t);
          // Dispatch exceptions go out as an HTTP fault and skip the 200 response written below.
          HttpServerHelper.httpWriteFault(response,null,null,t);
          return;
        }

        response.setStatus(HttpServletResponse.SC_OK);
        response.setHeader("Pragma", "no-cache");
        if (error) {
          response.setHeader("Error", "true");
        }
        response.setContentType(contentType);
        PrintWriter pw;
        // Each path above sets at most one of strResponse, reader and dis, and that choice decides
        // how the body is written.
        if (strResponse != null) 
        {
          pw  = response.getWriter();
          pw.print(strResponse);
          pw.flush();
          pw.close();
        }
        else if (reader != null)
        {
              // Copies in 4096-char chunks until read stops returning a positive count.
              char[] buf = new char[4096];
              pw  = response.getWriter();
              read = reader.read(buf,0,buf.length);
	      while(read > 0)
           	{
             	   pw.write(buf,0,read);
             	   read = reader.read(buf,0, buf.length);
           	}
              pw.flush();
              pw.close();
        }
        else if (dis != null)
        {
            // Byte bodies go through the output stream instead of the writer used for text.
            OutputStream os = response.getOutputStream();
            byte[] buf = new byte[4096];
            read = dis.read(buf,0,buf.length);
            while (read > 0 )
            {
              os.write(buf,0,read);
              read = dis.read(buf,0,buf.length);
            }
           os.flush();
           os.close();
         }
      } catch (Exception e) 
        {
           // Any failure while parsing, building the request or writing the body is reported as an
           // HTTP fault.
           HttpServerHelper.httpWriteFault(response,null,null,e);
        }
      }
    else 
    { 
       // Non-form POSTs are left to the base HttpServer handling.
       super.doPost(request,response);
    }
    _log.debug("-doPost()");
   }  
  static Class dtfServletClass;

  static {
    // The logger is named after this class; the class object is looked up once and cached in
    // dtfServletClass.
    _log = new InternalLogger((dtfServletClass == null ? (dtfServletClass = loadClass("com.bea.wli.transform.runtime.DtfServlet")) : dtfServletClass).getName());
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {      
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }

}
