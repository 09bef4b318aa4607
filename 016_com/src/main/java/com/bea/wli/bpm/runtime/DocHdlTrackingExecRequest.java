package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.request.ExecRequest;

import java.io.Serializable;

/**
 * DocHdlTrackingExecRequest aids in DocumentHandle reference tracking.
 * On serialization it is replaced by a DocHdlTrackingWrapper, which handles the process control
 * message that contains a request and needs to support DocumentHandle reference tracking.
 */
public class DocHdlTrackingExecRequest extends ExecRequest implements Serializable
{
   public DocHdlTrackingExecRequest(ExecRequest request)
   {
      // Copies the fields of the wrapped request and keeps the request itself for serialization.
      super (request.getDispFile(), request.getService(), request.getMethodName(), request.getArgs(), request.isCallbackRequest());
      _request = request;
      _request.cloneRequest(this);
      setLogID(_request.getLogID());
   }

   /**
    * Serialization writes a DocHdlTrackingWrapper instead; its readResolve returns the wrapped
    * request, not this class.
    */
   private Object writeReplace() {
      return new DocHdlTrackingWrapper(_request);
   }

   ExecRequest _request;
}
