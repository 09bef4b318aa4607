/*
 * Exposes four document-wrapped SOAP operations that take and return the country XmlBeans types,
 * each answering directly from its arguments.
 */
package jws;

import com.bea.wli.sb.transports.ejb.test.xbean.Code;
import com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument;
import com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import weblogic.jws.WLLocalTransport;

@WLLocalTransport(contextPath = "/alsb/internal/transports/ejb/ejb_doc-wrap_xbean-8151", serviceUri = "service.jws")
@WebService(targetNamespace = "http://www.priravio.org/")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public class TypedXmlBeansDOC {

    public TypedXmlBeansDOC() {
    }

    @WebMethod(action = "http://www.priravio.org/addCountry")
    public CountriesDocument addCountry(CountriesDocument countries, CountryInfoType info) throws Exception {
        // Echoes the received document back, so the response depends only on countries.
        return countries;
    }

    @WebMethod(action = "http://www.priravio.org/getCountryInfo")
    @WebResult(name = "info")
    public CountryInfoType getCountryInfo(String code, String name) throws Exception {
        // Responds with null for every code and name pair.
        return null;
    }

    @WebMethod(action = "http://www.priravio.org/getCountryName")
    @WebResult(name = "name")
    public String getCountryName(CountriesDocument countries, String code) throws Exception {
        // Builds the name from the code alone: code "FR" yields "FR-name", and a null code yields
        // "null-name".
        return code + "-name";
    }

    @WebMethod(action = "http://www.priravio.org/getCountryNameXml")
    @WebResult(name = "name")
    public String getCountryNameXml(CountriesDocument countries, Code code) throws Exception {
        // Responds with null whatever the typed code holds.
        return null;
    }
}
