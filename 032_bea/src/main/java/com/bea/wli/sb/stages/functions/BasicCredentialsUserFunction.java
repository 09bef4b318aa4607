/*
 * Looks up the username and password stored for a named service account and returns them as an XML
 * fragment. lookupBasicCredentials turns the account path into a ServiceAccount Ref and reaches
 * the security module with the kernel identity held in kernelId. It then fetches the credential
 * and hands it to getXmlObject. getXmlObject writes a UsernamePasswordCredential element, in the
 * security-config namespace, with username and password children.
 */
package com.bea.wli.sb.stages.functions;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.security.AccessController;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * XPath extension function that returns the username/password credential
 * of a service account as a svcCfg:UsernamePasswordCredential element.
 */
public final class BasicCredentialsUserFunction {

  /**
   * Kernel identity subject obtained once in a privileged action; it is the subject passed to
   * getSecurityService for every lookup.
   */
  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private static final String XML_NS = "http://www.bea.com/wli/sb/services/security/config";
  private static final String XML_ROOT_NAME = "UsernamePasswordCredential";
  private static final String XML_USER_NAME = "username";
  private static final String XML_PWD_NAME = "password";

  private static final QName QNAME_ROOT = new QName(XML_NS, XML_ROOT_NAME);
  private static final QName QNAME_USER_NAME = new QName(XML_NS, XML_USER_NAME);
  private static final QName QNAME_PWD = new QName(XML_NS, XML_PWD_NAME);


  public static XmlObject lookupBasicCredentials(String serviceAccount)
          throws Exception {
    // Ref.getNames converts the account path string into the name parts of the ServiceAccount
    // reference.
    Ref r = new Ref("ServiceAccount", Ref.getNames(serviceAccount));

    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
    ServiceAccountRuntimeManager mgr = sm.getServiceAccountRuntimeManager();
    UsernamePassword unap = mgr.getUsernamePasswordCredential(r);

    return getXmlObject(unap);
  }

  private static XmlObject getXmlObject(final UsernamePassword unap) {
    final XmlObject xml = XmlObject.Factory.newInstance();
    final XmlCursor cursor = xml.newCursor();
    try {
      cursor.toEndDoc();
      cursor.beginElement(QNAME_ROOT);
      cursor.toFirstChild();

      cursor.insertElementWithText(QNAME_USER_NAME, unap.getUsername());
      // The password char array becomes a String for the text node, and each insert lands before
      // the cursor, so username comes before password.
      cursor.insertElementWithText(QNAME_PWD, new String(unap.getPassword()));

    }
    finally {
      // Released in finally so the cursor is disposed even if an insert throws.
      cursor.dispose();
    }

    return xml;
  }
}
