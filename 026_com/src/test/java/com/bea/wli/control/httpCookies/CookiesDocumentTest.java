package com.bea.wli.control.httpCookies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.List;

import org.junit.Test;

public class CookiesDocumentTest
{
    private static final String NS = "http://www.bea.com/wli/control/HttpCookies";

    @Test
    public void cookiesAreReadAndEditedThroughTheLiveList() throws Exception
    {
        CookiesDocument doc = CookiesDocument.Factory.parse("<Cookies xmlns='" + NS + "'>"
            + "<Cookie><Name>JSESSIONID</Name><Value>abc</Value></Cookie>"
            + "<Cookie><Name>lang</Name></Cookie></Cookies>");
        List<CookiesDocument.Cookies.Cookie> cookies = doc.getCookies().getCookieList();
        assertEquals(2, cookies.size());
        assertEquals("abc", cookies.get(0).getValue());
        assertFalse(cookies.get(1).isSetValue());

        CookiesDocument.Cookies.Cookie added = CookiesDocument.Cookies.Cookie.Factory.newInstance();
        added.setName("theme");
        cookies.add(1, added);
        assertEquals("theme", doc.getCookies().getCookieArray(1).getName());
        assertNotSame(added, cookies.get(1));

        cookies.remove(0);
        assertEquals(2, doc.getCookies().sizeOfCookieArray());
        assertEquals("theme", doc.getCookies().getCookieArray(0).getName());
        assertEquals("lang", doc.getCookies().getCookieArray(1).getName());
    }
}
