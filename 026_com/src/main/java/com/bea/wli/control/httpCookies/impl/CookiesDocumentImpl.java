/*
 * Implements the document, its Cookies element and each Cookie element as XmlBeans complex-content
 * objects, nesting document, Cookies, Cookie, then Name and Value text. Every accessor takes
 * monitor(), calls check_orphaned(), then finds, adds, inserts, counts or removes children in
 * get_store() by qualified name. Single-valued setters reuse the child at index 0 and create it
 * only if absent, while indexed Cookie accessors throw IndexOutOfBoundsException when there is no
 * child at that index.
 */
package com.bea.wli.control.httpCookies.impl;

import com.bea.wli.control.httpCookies.CookiesDocument;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Cookies
 * Java type: com.bea.wli.control.httpCookies.CookiesDocument
 */
public class CookiesDocumentImpl extends XmlComplexContentImpl implements CookiesDocument
{
  
  public CookiesDocumentImpl(SchemaType sType)
    {
      super(sType);
    }
  
  /**
   * Every child lookup matches this namespace and local name exactly, so a Cookies element in
   * another namespace is not found and getCookies returns null.
   */
  private static final QName COOKIES$0 = 
    new QName("http://www.bea.com/wli/control/HttpCookies", "Cookies");
  
  /**
   * Gets the "Cookies" element
     */
    public CookiesDocument.Cookies getCookies()
    {
      synchronized (monitor())
	{
	  // Runs under monitor() so store access is not interleaved with other threads; check_orphaned
	  // stops use of an object no longer attached to its store.
	  check_orphaned();
	  CookiesDocument.Cookies target = null;
	  target = (CookiesDocument.Cookies)get_store().find_element_user(COOKIES$0, 0);
	  // find_element_user yields null when no Cookies child exists, and that null goes back to the
	  // caller.
	  if (target == null)
	    {
	      return null;
	    }
	  return target;
	}
      }
    
    /**
     * Sets the "Cookies" element
     */
    public void setCookies(CookiesDocument.Cookies cookies)
    {
      synchronized (monitor())
	{
	  check_orphaned();
	  CookiesDocument.Cookies target = null;
	  target = (CookiesDocument.Cookies)get_store().find_element_user(COOKIES$0, 0);
	  // Reuses the first Cookies child if present and adds one only when none exists, so two
	  // setCookies calls overwrite the same element rather than append a second.
	  if (target == null)
	    {
	      target = (CookiesDocument.Cookies)get_store().add_element_user(COOKIES$0);
	    }
	  target.set(cookies);
	}
      }
    
    /**
     * Appends and returns a new empty "Cookies" element
     */
    public CookiesDocument.Cookies addNewCookies()
    {
      synchronized (monitor())
	{
	  check_orphaned();
	  CookiesDocument.Cookies target = null;
	  // Unlike setCookies this appends without looking for an existing child; getCookies keeps
	  // returning the first one at index 0.
	  target = (CookiesDocument.Cookies)get_store().add_element_user(COOKIES$0);
	  return target;
	}
      }
    
    /**
     * An XML Cookies element.
     *
     * This is a complex type.
     */
    public static class CookiesImpl extends XmlComplexContentImpl implements CookiesDocument.Cookies
    {
      
      public CookiesImpl(SchemaType sType)
	{
	  super(sType);
	}
      
      private static final QName COOKIE$0 = 
	new QName("http://www.bea.com/wli/control/HttpCookies", "Cookie");
      
      /**
       * Gets a List of "Cookie" elements
       */
      public List<CookiesDocument.Cookies.Cookie> getCookieList()
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    // Only creating the view is locked; the returned CookieList keeps a reference to this
	    // object, and each later call takes the lock again through the accessor it delegates to.
	    return new CookieList(this);
	  }
	}
      
      /**
       * Gets array of all "Cookie" elements
       */
      public CookiesDocument.Cookies.Cookie[] getCookieArray()
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    java.util.List targetList = new java.util.ArrayList();
	    // The store fills targetList in document order and it is copied into a presized typed
	    // array, e.g. length 3 for three Cookie children; later inserts or removals do not change
	    // that array.
	    get_store().find_all_element_users(COOKIE$0, targetList);
	    CookiesDocument.Cookies.Cookie[] result = new CookiesDocument.Cookies.Cookie[targetList.size()];
	    targetList.toArray(result);
	    return result;
	  }
	}
      
      /**
       * Gets ith "Cookie" element
       */
      public CookiesDocument.Cookies.Cookie getCookieArray(int i)
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    CookiesDocument.Cookies.Cookie target = null;
	    target = (CookiesDocument.Cookies.Cookie)get_store().find_element_user(COOKIE$0, i);
	    // With two Cookie children, i = 2 finds nothing, so the null becomes
	    // IndexOutOfBoundsException instead of a null return.
	    if (target == null)
	      {
		throw new IndexOutOfBoundsException();
	      }
	    return target;
	  }
	}
      
      /**
       * Returns number of "Cookie" element
       */
      public int sizeOfCookieArray()
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    return get_store().count_elements(COOKIE$0);
	  }
	}
      
      /**
       * Sets array of all "Cookie" element
       */
      public void setCookieArray(CookiesDocument.Cookies.Cookie[] cookieArray)
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    // The whole array goes to the inherited helper, which rewrites the Cookie children named
	    // COOKIE$0 to match it.
	    arraySetterHelper(cookieArray, COOKIE$0);
	  }
	}
      
      /**
       * Sets ith "Cookie" element
       */
      public void setCookieArray(int i, CookiesDocument.Cookies.Cookie cookie)
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    CookiesDocument.Cookies.Cookie target = null;
	    target = (CookiesDocument.Cookies.Cookie)get_store().find_element_user(COOKIE$0, i);
	    // Same bounds rule as getCookieArray(int); otherwise set copies the content of cookie into
	    // the existing element.
	    if (target == null)
	      {
		throw new IndexOutOfBoundsException();
	      }
	    target.set(cookie);
	  }
	}
      
      /**
       * Inserts and returns a new empty value (as xml) as the ith "Cookie" element
       */
      public CookiesDocument.Cookies.Cookie insertNewCookie(int i)
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    CookiesDocument.Cookies.Cookie target = null;
	    // The new empty Cookie goes before the current i-th one, e.g. index 1 in [A, B] gives [A,
	    // new, B].
	    target = (CookiesDocument.Cookies.Cookie)get_store().insert_element_user(COOKIE$0, i);
	    return target;
	  }
	}
      
      /**
       * Appends and returns a new empty value (as xml) as the last "Cookie" element
       */
      public CookiesDocument.Cookies.Cookie addNewCookie()
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    CookiesDocument.Cookies.Cookie target = null;
	    target = (CookiesDocument.Cookies.Cookie)get_store().add_element_user(COOKIE$0);
	    return target;
	  }
	}
      
      /**
       * Removes the ith "Cookie" element
       */
      public void removeCookie(int i)
      {
	synchronized (monitor())
	  {
	    check_orphaned();
	    // Later Cookie children shift down one index, e.g. removing 0 from [A, B] leaves [B].
	    get_store().remove_element(COOKIE$0, i);
	  }
	}
      
      /**
       * An XML Cookie element.
       *
       * This is a complex type.
       */
      public static class CookieImpl extends XmlComplexContentImpl implements CookiesDocument.Cookies.Cookie
      {
	
	public CookieImpl(SchemaType sType)
	  {
	    super(sType);
	  }
	
	/**
	 * Name and Value children are looked up separately by these names, so each getter, setter and
	 * unsetter touches only its own child.
	 */
	private static final QName NAME$0 = 
	  new QName("http://www.bea.com/wli/control/HttpCookies", "Name");
	private static final QName VALUE$2 = 
	  new QName("http://www.bea.com/wli/control/HttpCookies", "Value");
	
	/**
	 * Gets the "Name" element
	 */
	public java.lang.String getName()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      SimpleValue target = null;
	      target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
	      if (target == null)
		{
		  // An absent Name yields null; a present one yields its text through getStringValue.
		  return null;
		}
	      return target.getStringValue();
	    }
	  }
	
	/**
	 * Gets (as xml) the "Name" element
	 */
	public XmlString xgetName()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      XmlString target = null;
	      target = (XmlString)get_store().find_element_user(NAME$0, 0);
	      // Unlike getName, this returns the XmlString child object itself, or null when Name is
	      // absent.
	      return target;
	    }
	  }
	
	/**
	 * True if has "Name" element
	 */
	public boolean isSetName()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      // Counts Name children, so this is true when at least one exists.
	      return get_store().count_elements(NAME$0) != 0;
	    }
	  }
	
	/**
	 * Sets the "Name" element
	 */
	public void setName(java.lang.String name)
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      SimpleValue target = null;
	      target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
	      // The first Name child is reused, so repeated setName calls replace its text instead of
	      // adding more children.
	      if (target == null)
		{
		  target = (SimpleValue)get_store().add_element_user(NAME$0);
		}
	      target.setStringValue(name);
	    }
	  }
	
	/**
	 * Sets (as xml) the "Name" element
	 */
	public void xsetName(XmlString name)
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      XmlString target = null;
	      target = (XmlString)get_store().find_element_user(NAME$0, 0);
	      if (target == null)
		{
		  target = (XmlString)get_store().add_element_user(NAME$0);
		}
	      target.set(name);
	    }
	  }
	
	/**
	 * Unsets the "Name" element
	 */
	public void unsetName()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      // Removes only the Name child at index 0; afterwards getName returns null and isSetName
	      // false if that was the only one.
	      get_store().remove_element(NAME$0, 0);
	    }
	  }
	
	/**
	 * Gets the "Value" element
	 */
	public java.lang.String getValue()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      SimpleValue target = null;
	      // Value accessors follow the Name rules keyed by VALUE$2: null when absent, find-or-add
	      // on set.
	      target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
	      if (target == null)
		{
		  return null;
		}
	      return target.getStringValue();
	    }
	  }
	
	/**
	 * Gets (as xml) the "Value" element
	 */
	public XmlString xgetValue()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      XmlString target = null;
	      target = (XmlString)get_store().find_element_user(VALUE$2, 0);
	      return target;
	    }
	  }
	
	/**
	 * True if has "Value" element
	 */
	public boolean isSetValue()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      return get_store().count_elements(VALUE$2) != 0;
	    }
	  }
	
	/**
	 * Sets the "Value" element
	 */
	public void setValue(java.lang.String value)
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      SimpleValue target = null;
	      target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
	      if (target == null)
		{
		  target = (SimpleValue)get_store().add_element_user(VALUE$2);
		}
	      target.setStringValue(value);
	    }
	  }
	
	/**
	 * Sets (as xml) the "Value" element
	 */
	public void xsetValue(XmlString value)
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      XmlString target = null;
	      target = (XmlString)get_store().find_element_user(VALUE$2, 0);
	      if (target == null)
		{
		  target = (XmlString)get_store().add_element_user(VALUE$2);
		}
	      target.set(value);
	    }
	  }
	
	/**
	 * Unsets the "Value" element
	 */
	public void unsetValue()
	{
	  synchronized (monitor())
	    {
	      check_orphaned();
	      get_store().remove_element(VALUE$2, 0);
	    }
	  }
      }
    }
}
