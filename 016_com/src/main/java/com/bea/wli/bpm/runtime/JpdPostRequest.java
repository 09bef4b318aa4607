/*
 * Lets a process operation be invoked from HTTP query arguments over the Java protocol. Each
 * method parameter is read from the query map by name, and the reply is a plain ExecResponse.
 */
package com.bea.wli.bpm.runtime;

import com.bea.jws.Protocol;
import com.bea.wli.servlet.ServletUtils;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecResponse;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.request.Response;
import com.bea.wlw.runtime.jws.request.QueryRequest;

/**
 * <p>Enables invoking of operations via HTTP access.</p>
 */
public class JpdPostRequest extends QueryRequest {

    static final long serialVersionUID = 1L;
    
    public JpdPostRequest(ServiceHandleImpl service, DispFile dispFile,
                         boolean fakeOutReply, QueryMap httpArgs,
                         String methodName, String conversationId)
                          throws RequestValidationException {

        super(service, dispFile, fakeOutReply, httpArgs, methodName, Protocol.JAVA);
        // The conversation ID is optional; when given, it is set on the service handle after base
        // construction, and otherwise the handle keeps whatever ID it already had.
        if(conversationId != null) {
            service.setConversationID(conversationId);
        }
    }

    protected Object[] unmarshalArgs(String[] names, Class[] types)
                                     throws Exception {

        Object[] args = new Object[names.length];
        // Names and types are paired by position, and the result has one slot per name, so types
        // must be at least as long as names.
        for (int i = 0; i < names.length; i++) {
            args[i] = ServletUtils.getNamedTypedValue(names[i], types[i], _httpArgs);
        }
        return args;
    }

    public Response _createResponse() {

        return new ExecResponse();
    }
}
