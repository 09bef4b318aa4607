/*
 * Calls each test bean's method directly in plain JUnit, creating the beans with new, and checks
 * the exact values the transport's tests rely on. The XML bean test parses a CountriesDocument
 * from a literal and then queries it. The security test needs WebLogic's Security.runAs so that a
 * subject is present on the calling thread while the bean runs.
 */
package com.bea.wli.sb.transports.ejb.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.PrivilegedAction;
import java.security.Principal;

import javax.security.auth.Subject;

import org.junit.Test;

import com.bea.wli.sb.transports.ejb.test.conversion.Converters;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionWithListField;
import com.bea.wli.sb.transports.ejb.test.jardependency.EjbJarDependencyEJBBean;
import com.bea.wli.sb.transports.ejb.test.security.EjbSecurityEJBBean;
import com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument;
import com.bea.wli.sb.transports.ejb.test.xbean.EjbXBeanEJBBean;

import weblogic.security.Security;

/**
 * The beans that the EJB transport's tests deploy: each answers as the transport expects.
 */
public class EjbTransportTestBeansTest {

  private static final String NS = "http://www.bea.com/wli/sb/transports/ejb/test/xbean";

  @Test
  public void xmlBeanEjbAddsAndFindsCountries() throws Exception {
    EjbXBeanEJBBean bean = new EjbXBeanEJBBean();
    CountriesDocument doc = CountriesDocument.Factory.parse(
        "<Countries xmlns='" + NS + "'><country><code>DE</code><name>Germany</name></country></Countries>");

    // France is added to a document that already holds Germany, so both lookups below succeed.
    // Italy was never added and is expected to give null. The Germany lookup passes the typed Code
    // from the first entry instead of a string.
    bean.addCountry(doc, bean.getCountryInfo("FR", "France"));

    assertEquals("France", bean.getCountryName(doc, "FR"));
    assertEquals("Germany", bean.getCountryName(doc, doc.getCountries().getCountryArray(0).xgetCode()));
    assertNull(bean.getCountryName(doc, "IT"));
  }

  @Test
  public void securityEjbAnswersTheCallersName() {
    final Subject joe = new Subject();
    joe.getPrincipals().add(new Principal() {
      public String getName() {
        return "joe";
      }
    });
    // invoke runs under the subject, so the value it returns is expected to be the name of that
    // subject's single principal.
    Object name = Security.runAs(joe, new PrivilegedAction<Object>() {
      public Object run() {
        return new EjbSecurityEJBBean().invoke();
      }
    });
    assertEquals("joe", name);
  }

  @Test
  public void exceptionConverterCarriesTheListWithItsEndMarker() {
    // The expected array has the list's two entries followed by an extra endOfList marker at the
    // end.
    assertArrayEquals(new String[] {"joe", "harry", "endOfList"},
        Converters.ExceptionListToArrayConverter.convert(new ExceptionWithListField()).getListArray());
  }

  @Test
  public void jarDependencyEjbReachesTheClassesItDependsOn() {
    // The expected result is the input "x" followed directly by the text produced by the class the
    // bean depends on.
    assertEquals("xreturned from class c", new EjbJarDependencyEJBBean().testDependency("x").getStr());
  }
}
