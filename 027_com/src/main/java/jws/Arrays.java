/*
 * Publishes a single document-wrapped SOAP operation that returns a sorted copy of a string array.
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
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public class Arrays {
    @Context
    private JwsContext jwsContext;

    public Arrays() {
    }

    @WebMethod(action = "http://www.priravio.org/sort1")
    @WebResult(name = "return")
    public String[] sort1(String str[]) throws Exception {
        // A null request array yields a null response instead of an exception.
        if (str == null) {
            return null;
        }
        List<String> l = new ArrayList<String>();
        for (String s : str) {
            l.add(s);
        }
        // Natural String order is case-sensitive, so {"b", "Zeta", "a"} becomes {"Zeta", "a",
        // "b"}; a null element among two or more entries makes the sort throw
        // NullPointerException.
        Collections.sort(l);
        return l.toArray(new String[str.length]);
    }

}
