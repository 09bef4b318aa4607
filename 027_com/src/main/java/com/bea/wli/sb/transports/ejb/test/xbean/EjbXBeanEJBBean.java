/*
 * Session bean implementing the XML test calls. It scans a countries document for an entry with a
 * matching code, builds standalone or appended country entries, and creates or reads plain address
 * objects. The two getCountryName overloads share one lookup and differ only in how the code is
 * supplied. The two generic getCountryInfo overloads do the same search through different XML
 * APIs. Each method logs its call and works only on its arguments, keeping no state between calls
 * apart from the container-set context.
 */
package com.bea.wli.sb.transports.ejb.test.xbean;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class EjbXBeanEJBBean implements SessionBean
{
    public  static  final   long    serialVersionUID    = 1L;

    protected   SessionContext   _ejbContext;

    public void ejbActivate()
    {}

    public void ejbCreate() throws CreateException
    {}

    public void ejbRemove()
    {}

    public void ejbPassivate()
    {}

    public void setSessionContext(SessionContext ctx)
    {
        _ejbContext = ctx;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     * @param countries
     * @param code
     * @return String
     */
    public String getCountryName(CountriesDocument countries, String code)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getCountryName(string)");

        // Entries are scanned in document order and the first code match wins, so later entries
        // with a duplicate code are never reached.
        CountryInfoType[] infoArray = countries.getCountries().getCountryArray();

        for (CountryInfoType info : infoArray)
        {
            // Because equals is called on the argument, a null code throws NullPointerException,
            // while an entry with no code simply fails to match.
            if (code.equals(info.getCode()))
            {
                return info.getName();
            }
        }

        // Null means no entry carried the code, which includes an empty country list.
        return null;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     * @param countries
     * @param code
     * @return String
     */
    public String getCountryName(CountriesDocument countries, Code code)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getCountryName(xbean)");

        // The Code element's string value is then compared exactly as in the String overload.
        String codeStr = code.getStringValue();
        
        CountryInfoType[] infoArray = countries.getCountries().getCountryArray();

        for (CountryInfoType info : infoArray)
        {
            if (codeStr.equals(info.getCode()))
            {
                return info.getName();
            }
        }

        return null;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     * @param code
     * @param name
     * @return CountryInfoType
     */
    public CountryInfoType getCountryInfo(String code, String name)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getCountryInfo()");
        
        // Creates a standalone instance that is not attached to any countries document.
        CountryInfoType info = CountryInfoType.Factory.newInstance();
        info.setCode(code);
        info.setName(name);

        return info;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     * @param countries
     * @param info
     * @return CountriesDocument
     */
    public CountriesDocument addCountry(CountriesDocument countries, CountryInfoType info)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.addCountry()");
        
        // The new entry is appended after the existing ones, so the received document is changed
        // in place and that same object is returned.
        CountryInfoType newInfo = countries.getCountries().addNewCountry();
        newInfo.setCode(info.getCode());
        newInfo.setName(info.getName());

        return countries;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     * @param countries
     * @param code
     * @return XmlObject
     */
    public XmlObject getCountryInfo(XmlObject countries, String code)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getCountryInfo(apache xbean)");
        
        // Matches elements named country in any namespace, at any depth below the given node.
        XmlObject[] infos = countries.selectPath(".//*:country");
        for (XmlObject xo : infos)
        {
            XmlCursor cursor = xo.newCursor();

            try
            {
                // Reads the first child element, e.g. "US" from <code>US</code>. If country has no
                // child element the cursor does not move, and the whole text of country is
                // compared instead.
                cursor.toFirstChild();
                String curCode = cursor.getTextValue();
                if (!code.equals(curCode))
                {
                    continue;
                }

                // The finally block disposes the cursor on both continue and return, so no cursor
                // outlives its iteration.
                return xo;
            }
            finally
            {
                cursor.dispose();
            }
        }

        return null;
    }

    /**
     * @ejb.interface-method
     *   view-type="remote"
     *
     * @param countries
     * @param code
     * @return XmlObject
     */
    public com.bea.xml.XmlObject getCountryInfo(com.bea.xml.XmlObject countries, String code)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getCountryInfo(BEA xbean)");
        
        // Same search as the Apache overload, using the com.bea XML API and its cursor.
        com.bea.xml.XmlObject[] infos = countries.selectPath(".//*:country");
        for (com.bea.xml.XmlObject xo : infos)
        {
            com.bea.xml.XmlCursor cursor = xo.newCursor();

            try
            {
                cursor.toFirstChild();
                String curCode = cursor.getTextValue();
                if (!code.equals(curCode))
                {
                    continue;
                }

                return xo;
            }
            finally
            {
                cursor.dispose();
            }
        }

        return null;
    }

    public String getLastName(MyAddress address)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getLastName()");
        // Reads the public field directly, so a null address throws NullPointerException.
        return address.lastname;
    }

    public MyAddress getAddress(String firstname, String lastname)
    {
        System.out.println("+++++++++++++++ Calling: EjbXBean.getAddress()");
        // Only first and last name are set; street and city stay null.
        MyAddress address = new MyAddress();
        address.firstname = firstname;
        address.lastname = lastname;
        
        return address;
    }
}
