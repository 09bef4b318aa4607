/*
 * Offers the same sort operation as the wrapped variant but declares the bare parameter style, so
 * the array itself is the message body part instead of being wrapped in an operation element.
 */
package jws;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import weblogic.jws.Context;
import weblogic.jws.WLLocalTransport;
import weblogic.wsee.jws.JwsContext;

@WLLocalTransport(contextPath = "/alsb/internal/transports/ejb/ejb_ejb_conv-5095", serviceUri = "service.jws")
@WebService(targetNamespace = "http://www.priravio.org/")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public class ArraysBare {
    @Context
    private JwsContext jwsContext;

    public ArraysBare() {
    }

    @WebMethod(action = "http://www.priravio.org/sort1")
    @WebResult(name = "return")
    public String[] sort1(String str[]) throws Exception {
        // Null input returns null; otherwise the input array is left as it is, and a sorted copy
        // of the same length is returned.
        if (str == null) {
            return null;
        }
        List<String> l = new ArrayList<String>();
        for (String s : str) {
            l.add(s);
        }
        Collections.sort(l);
        return l.toArray(new String[str.length]);
    }

}
