package com.bea.wli.variables;

import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import com.bea.wli.variables.util.XMLInternalWrapper;
import org.apache.xmlbeans.XmlObject;
import com.bea.xml.XmlObjectList;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Simple implementation of XMLObjectList which simply allows you to get
 * access to the list elements
 *
 *
**/
public class XmlObjectListImpl
  implements Serializable, XmlObjectList, XMLInternal
{
  static final long serialVersionUID = 1L;
  /**
   * Vector containing list
   */
  Vector _list;
  /**
   * Hashtable of the internalized unserializable object lookup table
   */
  transient Hashtable _internalizedTable;

  /**
   * Creates an instance of XmlObjectListImpl.
   *
   */
  public XmlObjectListImpl()
  {
    _list = new Vector();
  }

  public void add(XmlObject xml)
  {
    _list.add(xml);
  }

  public void addAll(XmlObjectList xmlObjectList)
  {
    addAll(xmlObjectList.toArray());
  }

  public void addAll(XmlObject[] xmlObjectArray)
  {
    _list.addAll(Arrays.asList(xmlObjectArray));
  }

  public void clear()
  {
    _list.clear();
  }

  public XmlObject get(int i)
  {
    return (XmlObject)_list.get(i);
  }

  public boolean isEmpty()
  {
    return _list.isEmpty();
  }

  public Iterator iterator()
  {
    // Each call gets its own cursor over the live list. Reading past the end fails in
    // Vector.elementAt, and remove is unsupported.
    return new SerializableIterator();
  }

  private class SerializableIterator implements Serializable, Iterator {

    private int _position;

    public boolean hasNext()
    {
      return _position < _list.size();
    }

    public Object next()
    {
      return _list.elementAt(_position++);
    }

    public void remove()
    {
      throw new UnsupportedOperationException("Cannot remove from XML Sequence");
    }

  }

  public int size()
  {
    return _list.size();
  }

  public XmlObject[] toArray()
  {
    XmlObject[] arr = new XmlObject[_list.size()];
    // The array is sized exactly, so toArray fills it in place and returns it as XmlObject[].
    arr = (XmlObject[])_list.toArray(arr);

    return arr;
  }

  /**
   * Implements XMLInternal which allows builders to use expressions built over
   * an XML[] directly.
   *
   * @return  TokenSource
   * @exception com.bea.xquery.exceptions.XQRLException
   * @exception java.io.IOException
   */
  public TokenSource getTokenIterator()
    throws XQueryException, IOException
  {
    // Returns a new, unopened source over whatever the list holds while it is read.
    return new ListTokenSource();
  }

  /**
   * TokenSource implementation that iterates through XML[] and returns a
   * token stream
   */
  private class ListTokenSource implements TokenSource {

    private int _pos;
    private TokenSource _currSource;
    private boolean _currFinished;
    private boolean _finished;
    private boolean _open;

    public void open()
      throws XQueryException
    {
      // A second open without an intervening close is rejected.
      if (_open) {
        throw new XQuerySystemException(1012);
      }
      _open = true;
      _finished = false;
      _pos = 0;
    }

    public Token next()
      throws XQueryException
    {
      Token t = null;
      // Loops because a member may yield no tokens. It advances until a token appears or every
      // member is used up, and null marks the end.
      while ((t == null) && !_finished) {
        if ((_currSource == null) || _currFinished) {
          setNextTokenSource();
        }
        // setNextTokenSource may have set _finished, in which case _currSource must not be read.
        if (!_finished) {
          t = _currSource.next();
          if (t == null) {
            _currFinished = true;
          }
        }
      }
      return t;
    }

    public void close()
      throws XQueryException
    {
      _open = false;
      _pos = 0;
      if (_currSource != null) {
        _currSource.close();
      }
    }

    private void setNextTokenSource()
      throws XQueryException
    {
      try {
        // The size is checked on every advance, so an empty list ends at the first next() with
        // null.
        if (_pos == _list.size()) {
          // reached the end
          _finished = true;
          return;
        }
        if (_currSource != null) {
          try {
            _currSource.close();
          }
          catch (XQueryException e) {
            // maybe OK - if closed internally
          }
        }
        XMLInternal xmlint = getInternalElementAt(_pos++);
        // Each member's tokens pass through a DocumentFilterTokenIterator before being joined into
        // one stream.
        _currSource = new DocumentFilterTokenIterator(xmlint.getTokenIterator());
        _currSource.open();
        _currFinished = false;
      }
      catch (IOException e) {
        // _pos was already incremented, so _pos-1 is the failing index.
        throw new XQuerySystemException("Error setting token source for position: " + (_pos-1));
      }
    }

  }

  /**
   * Get the internalized version of the XmlObject. The underlying bit of
   * XML at this position may either be an XmlObject that implements the XMLInternal
   * interface or it isn't, in which case it is wrapped and the wrapper is
   * cached in a lookup table.
   *
   * @param pos int
   * @return XMLInternal
   */
  private XMLInternal getInternalElementAt(int pos)
        throws IOException
  {
    // Elements that already implement XMLInternal are used directly and never cached.
    XmlObject xmlObj = (XmlObject)_list.elementAt(pos);
    if (xmlObj instanceof XMLInternal)
      return (XMLInternal)xmlObj;

    XMLInternal xmlint = null;
    // The table is transient, so it is null after deserialization as well as before first use.
    if (_internalizedTable == null) {
      initInternalizedTable();
    }
    // Hashtable rejects null keys, so a null list element throws NullPointerException here.
    xmlint = (XMLInternal)_internalizedTable.get(xmlObj);
    if (xmlint == null) {
      try {
        xmlint = new XMLInternalWrapper(xmlObj);
      }
      catch (Exception e) {
        throw new IOException("Error creating new XML variable");
      }
      _internalizedTable.put(xmlObj, xmlint);
    }

    return xmlint;
  }

  /**
   * Initialize the internalized table which is used to turn each XmlObject that doesn't
   * implement XMLInternal into a XMLInternal
   */
  private synchronized void initInternalizedTable()
  {
    // Rechecked under the lock so concurrent first calls create only one table.
    if (_internalizedTable == null) {
      _internalizedTable = new Hashtable();
    }
  }

  public static void main (String args[])
  {
    try {
      XmlObjectListImpl list = new XmlObjectListImpl();
      String xml = "<a><b>c</b></a>";
      ProcessXML x1 = new ProcessXML(xml);
      System.out.println("X1 = " + x1.xmlText());
      xml = "<d><b>c</b></d>";
      ProcessXML x2 = new ProcessXML(xml);
      System.out.println("X2 = " + x2.xmlText());
      list.add(x1);
      list.add(x2);
      // Only builds the source; it is never opened, so no tokens are read.
      list.getTokenIterator();
      System.out.println("");
    }
    catch (Exception e) {
      System.out.println("Got exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

}
