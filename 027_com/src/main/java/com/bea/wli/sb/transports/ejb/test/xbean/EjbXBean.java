/*
 * Remote view of the XMLBeans test bean. It offers country lookups and edits on a generated
 * countries document, with overloads that take the code as a String or as an XML Code type. It
 * also has generic lookups over both the Apache and the com.bea XmlObject APIs and a plain
 * Serializable address round trip. Overloads differ only in parameter types, so the argument types
 * decide which variant runs.
 */
package com.bea.wli.sb.transports.ejb.test.xbean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.apache.xmlbeans.XmlObject;

public interface EjbXBean extends EJBObject
{
    public String getCountryName(CountriesDocument countries, String code) throws RemoteException;
    public String getCountryName(CountriesDocument countries, Code code) throws RemoteException;
    public CountryInfoType getCountryInfo(String code, String name) throws RemoteException;
    public CountriesDocument addCountry(CountriesDocument countries, CountryInfoType countryInfo) throws RemoteException;
    public XmlObject getCountryInfo(XmlObject countries, String code) throws RemoteException;
    public com.bea.xml.XmlObject getCountryInfo(com.bea.xml.XmlObject countries, String code) throws RemoteException;
    public String getLastName(com.bea.wli.sb.transports.ejb.test.xbean.MyAddress myAddress) throws RemoteException;
    public com.bea.wli.sb.transports.ejb.test.xbean.MyAddress getAddress(String firstname, String lastname) throws RemoteException;
}
