/*
 * Presents the Cookie children of a CookiesImpl as a java.util.List whose operations all delegate
 * to the owner's indexed accessors, so the list holds no copy and reads the current XML on every
 * call. AbstractList builds iteration and the other list operations on these overrides.
 */
package com.bea.wli.control.httpCookies.impl;

import com.bea.wli.control.httpCookies.CookiesDocument;

import java.util.AbstractList;

/**
 * Live list view over the "Cookie" elements of a Cookies element.
 */
final class CookieList extends AbstractList<CookiesDocument.Cookies.Cookie>
{
  
  CookieList(CookiesDocumentImpl.CookiesImpl ptp)
    {
      this.owner = ptp;
    }
  
  @Override
  public CookiesDocument.Cookies.Cookie get(int i)
  {
    return this.owner.getCookieArray(i);
  }
  
  @Override
  public CookiesDocument.Cookies.Cookie set(int i, CookiesDocument.Cookies.Cookie o)
  {
    CookiesDocument.Cookies.Cookie old = this.owner.getCookieArray(i);
    this.owner.setCookieArray(i, o);
    return old;
  }
  
  @Override
  public void add(int i, CookiesDocument.Cookies.Cookie o)
  {
    // The inserted Cookie starts empty and is then filled by copying the content of o.
    this.owner.insertNewCookie(i).set(o);
  }
  
  @Override
  public CookiesDocument.Cookies.Cookie remove(int i)
  {
    CookiesDocument.Cookies.Cookie old = this.owner.getCookieArray(i);
    this.owner.removeCookie(i);
    return old;
  }
  
  @Override
  public int size()
  {
    return this.owner.sizeOfCookieArray();
  }
  
  private final CookiesDocumentImpl.CookiesImpl owner;
}
