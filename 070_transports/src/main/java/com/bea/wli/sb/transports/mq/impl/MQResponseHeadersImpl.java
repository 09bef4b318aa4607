/*
 * Exposes a set of response header values as typed properties over an XMLBeans element store
 * inherited from ResponseHeadersXMLImpl. Each of the 28 properties is one child element, named by
 * one of the QName constants below. Every property has six accessors, and all of them take the
 * same path: lock monitor(), call check_orphaned(), then find, count, add or remove the first
 * matching element through get_store(). Plain getters turn the element into a String or int, the
 * x-variants work with the XMLBeans value object itself, and setters reuse the first element or
 * append one before writing. Fourteen properties are strings, whose absent value reads as null,
 * and fourteen are ints, whose absent value reads as 0.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.mq.MQResponseHeaders;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;

/**
 * Keeps no per-instance Java fields. Every header value lives as a child element in the store from
 * get_store(), so that element tree is the only state each accessor reads and writes.
 */
public class MQResponseHeadersImpl extends ResponseHeadersXMLImpl implements MQResponseHeaders
{
  /**
   * Declared explicitly so that Java serialization uses this value rather than one computed from
   * the class structure. Changing it makes instances serialized earlier fail to deserialize with
   * an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Passes the SchemaType straight to the superclass and adds no elements itself, so any header
   * values an instance starts with come from the store the superclass binds.
   */
  public MQResponseHeadersImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * All 28 names share one namespace URI and differ only in their local part. The accessors look
   * elements up by these exact QNames, so a changed local part makes getters quietly return null
   * or 0 instead of the value in the document.
   */
  private static final QName ACCOUNTINGTOKEN$0 = new QName("http://www.bea.com/wli/sb/transports/mq", "AccountingToken");
  private static final QName APPLICATIONIDDATA$2 = new QName("http://www.bea.com/wli/sb/transports/mq", "ApplicationIdData");
  private static final QName APPLICATIONORIGINDATA$4 = new QName("http://www.bea.com/wli/sb/transports/mq", "ApplicationOriginData");
  private static final QName BACKOUTCOUNT$6 = new QName("http://www.bea.com/wli/sb/transports/mq", "BackoutCount");
  private static final QName CHARACTERSET$8 = new QName("http://www.bea.com/wli/sb/transports/mq", "CharacterSet");
  private static final QName CORRELATIONID$10 = new QName("http://www.bea.com/wli/sb/transports/mq", "CorrelationId");
  private static final QName ENCODING$12 = new QName("http://www.bea.com/wli/sb/transports/mq", "Encoding");
  private static final QName EXPIRY$14 = new QName("http://www.bea.com/wli/sb/transports/mq", "Expiry");
  private static final QName FEEDBACK$16 = new QName("http://www.bea.com/wli/sb/transports/mq", "Feedback");
  private static final QName FORMAT$18 = new QName("http://www.bea.com/wli/sb/transports/mq", "Format");
  private static final QName GROUPID$20 = new QName("http://www.bea.com/wli/sb/transports/mq", "GroupId");
  private static final QName MESSAGEFLAGS$22 = new QName("http://www.bea.com/wli/sb/transports/mq", "MessageFlags");
  private static final QName MESSAGEID$24 = new QName("http://www.bea.com/wli/sb/transports/mq", "MessageId");
  private static final QName MESSAGESEQUENCENUMBER$26 = new QName("http://www.bea.com/wli/sb/transports/mq", "MessageSequenceNumber");
  private static final QName MESSAGETYPE$28 = new QName("http://www.bea.com/wli/sb/transports/mq", "MessageType");
  private static final QName OFFSET$30 = new QName("http://www.bea.com/wli/sb/transports/mq", "Offset");
  private static final QName ORIGINALLENGTH$32 = new QName("http://www.bea.com/wli/sb/transports/mq", "OriginalLength");
  private static final QName PERSISTENCE$34 = new QName("http://www.bea.com/wli/sb/transports/mq", "Persistence");
  private static final QName PRIORITY$36 = new QName("http://www.bea.com/wli/sb/transports/mq", "Priority");
  private static final QName PUTAPPLICATIONNAME$38 = new QName("http://www.bea.com/wli/sb/transports/mq", "PutApplicationName");
  private static final QName PUTAPPLICATIONTYPE$40 = new QName("http://www.bea.com/wli/sb/transports/mq", "PutApplicationType");
  private static final QName PUTDATETIME$42 = new QName("http://www.bea.com/wli/sb/transports/mq", "PutDateTime");
  private static final QName REPLYTOQUEUENAME$44 = new QName("http://www.bea.com/wli/sb/transports/mq", "ReplyToQueueName");
  private static final QName REPLYTOQUEUEMANAGERNAME$46 = new QName("http://www.bea.com/wli/sb/transports/mq", "ReplyToQueueManagerName");
  private static final QName REPORT$48 = new QName("http://www.bea.com/wli/sb/transports/mq", "Report");
  private static final QName USERID$50 = new QName("http://www.bea.com/wli/sb/transports/mq", "UserId");
  private static final QName VERSION$52 = new QName("http://www.bea.com/wli/sb/transports/mq", "Version");
  /**
   * RFH2Headers is handled like every other string property here: one text value under one
   * element, with no parsing or structure imposed by this class.
   */
  private static final QName RFH2HEADERS$54 = new QName("http://www.bea.com/wli/sb/transports/mq", "RFH2Headers");

  /**
   * Reads the text of the first AccountingToken element. Index 0 means only the first match
   * counts. A null from the store means the element is absent, and that is reported as null rather
   * than an empty string, so "missing" stays distinct from "present but empty".
   */
  public String getAccountingToken()
  {
    // Every accessor locks the same monitor(), so this read cannot interleave with a set or unset
    // of the same element done by another thread through this object.
    synchronized (monitor())
    {
      // check_orphaned() comes before any store access in every accessor. Keep it first, so that a
      // call on an object detached from its document fails here instead of working on a stale
      // store.
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Returns the store's own XmlString for the element rather than a copy, so changing its value
   * edits the document directly. When the element is absent this returns null and creates nothing.
   */
  public XmlString xgetAccountingToken()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
      return target;
    }
  }

  /**
   * count_elements looks at every AccountingToken element, not just the first. It therefore stays
   * true while any copy remains, even after unsetAccountingToken has removed the first one.
   */
  public boolean isSetAccountingToken()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ACCOUNTINGTOKEN$0) != 0;
    }
  }

  /**
   * Find-or-create: an existing first element is overwritten in place, and a new one is appended
   * only when none exists. Calling this with "A" and then "B" leaves one element holding "B", not
   * two elements.
   */
  public void setAccountingToken(String accountingToken)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
      // The lock is held across both the lookup and the add, so two concurrent setters cannot each
      // see null and each append an element.
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(ACCOUNTINGTOKEN$0);
      }
      target.setStringValue(accountingToken);
    }
  }

  /**
   * Takes the same find-or-create path as setAccountingToken, but set() copies the contents of the
   * given XmlString into the stored element. Later changes to the argument object do not reach the
   * document.
   */
  public void xsetAccountingToken(XmlString accountingToken)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACCOUNTINGTOKEN$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(ACCOUNTINGTOKEN$0);
      }
      target.set(accountingToken);
    }
  }

  /**
   * Removes only the element at index 0. With a single element present, getAccountingToken then
   * returns null and isSetAccountingToken returns false.
   */
  public void unsetAccountingToken()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ACCOUNTINGTOKEN$0, 0);
    }
  }

  /**
   * Same lookup as the other string getters, keyed by APPLICATIONIDDATA$2. For example, after
   * setApplicationIdData("app-1") this returns "app-1", and after unsetApplicationIdData it
   * returns null.
   */
  public String getApplicationIdData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * The returned value is bound into the store, so it stays usable for reading or writing only
   * while the element remains in the document.
   */
  public XmlString xgetApplicationIdData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
      return target;
    }
  }

  public boolean isSetApplicationIdData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(APPLICATIONIDDATA$2) != 0;
    }
  }

  /**
   * A second call reuses the element the first call created, so the property never holds more than
   * the one element this setter writes.
   */
  public void setApplicationIdData(String applicationIdData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(APPLICATIONIDDATA$2);
      }
      target.setStringValue(applicationIdData);
    }
  }

  /**
   * Useful for moving a value between two header documents, for example passing the result of
   * another instance's xgetApplicationIdData, without converting it to a String first.
   */
  public void xsetApplicationIdData(XmlString applicationIdData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONIDDATA$2, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(APPLICATIONIDDATA$2);
      }
      target.set(applicationIdData);
    }
  }

  public void unsetApplicationIdData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(APPLICATIONIDDATA$2, 0);
    }
  }

  /**
   * Returns null both for an absent element and in no other case this code produces itself. Check
   * isSetApplicationOriginData when null could also mean a value was never supplied.
   */
  public String getApplicationOriginData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetApplicationOriginData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
      return target;
    }
  }

  public boolean isSetApplicationOriginData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(APPLICATIONORIGINDATA$4) != 0;
    }
  }

  /**
   * An empty string is stored as a present element with empty text. Afterwards
   * isSetApplicationOriginData is true and this getter returns "" rather than null.
   */
  public void setApplicationOriginData(String applicationOriginData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(APPLICATIONORIGINDATA$4);
      }
      target.setStringValue(applicationOriginData);
    }
  }

  public void xsetApplicationOriginData(XmlString applicationOriginData)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONORIGINDATA$4, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(APPLICATIONORIGINDATA$4);
      }
      target.set(applicationOriginData);
    }
  }

  /**
   * After this call, setApplicationOriginData creates a fresh element again through
   * add_element_user, because the find step then returns null.
   */
  public void unsetApplicationOriginData()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(APPLICATIONORIGINDATA$4, 0);
    }
  }

  /**
   * An absent element reads as 0, the same as a stored 0. After setBackoutCount(0) and after
   * unsetBackoutCount this returns 0 either way, so use isSetBackoutCount to tell the two apart.
   */
  public int getBackoutCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BACKOUTCOUNT$6, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gives the typed XmlInt from the store, or null when absent. Unlike getBackoutCount, this does
   * not turn absence into 0.
   */
  public XmlInt xgetBackoutCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(BACKOUTCOUNT$6, 0);
      return target;
    }
  }

  public boolean isSetBackoutCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(BACKOUTCOUNT$6) != 0;
    }
  }

  /**
   * Stores the int through setIntValue as the element's value. This code does no range check of
   * its own, so any Java int, negative included, is written as given.
   */
  public void setBackoutCount(int backoutCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BACKOUTCOUNT$6, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(BACKOUTCOUNT$6);
      }
      target.setIntValue(backoutCount);
    }
  }

  /**
   * Copies the value of an XmlInt, letting callers pass a value read with xgetBackoutCount from
   * another instance without going through int.
   */
  public void xsetBackoutCount(XmlInt backoutCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(BACKOUTCOUNT$6, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(BACKOUTCOUNT$6);
      }
      target.set(backoutCount);
    }
  }

  public void unsetBackoutCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(BACKOUTCOUNT$6, 0);
    }
  }

  /**
   * Same int read path as getBackoutCount, keyed by CHARACTERSET$8. For example,
   * setCharacterSet(1208) followed by this call returns 1208, and a fresh store with no such
   * element returns 0.
   */
  public int getCharacterSet()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CHARACTERSET$8, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetCharacterSet()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(CHARACTERSET$8, 0);
      return target;
    }
  }

  /**
   * Use this before getCharacterSet whenever 0 might be a real setting, because the getter cannot
   * signal absence.
   */
  public boolean isSetCharacterSet()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CHARACTERSET$8) != 0;
    }
  }

  public void setCharacterSet(int characterSet)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CHARACTERSET$8, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CHARACTERSET$8);
      }
      target.setIntValue(characterSet);
    }
  }

  public void xsetCharacterSet(XmlInt characterSet)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(CHARACTERSET$8, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(CHARACTERSET$8);
      }
      target.set(characterSet);
    }
  }

  /**
   * Removes the first CharacterSet element. A later getCharacterSet falls back to 0, not to any
   * earlier value.
   */
  public void unsetCharacterSet()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CHARACTERSET$8, 0);
    }
  }

  /**
   * String getter keyed by CORRELATIONID$10. The text comes back exactly as stored, and no
   * conversion or trimming happens in this class.
   */
  public String getCorrelationId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CORRELATIONID$10, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Returns the live element value or null. Because it is not copied, setting it to "X" changes
   * what getCorrelationId returns next.
   */
  public XmlString xgetCorrelationId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CORRELATIONID$10, 0);
      return target;
    }
  }

  public boolean isSetCorrelationId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CORRELATIONID$10) != 0;
    }
  }

  /**
   * Overwrites the first CorrelationId element in place when it exists, which keeps the element's
   * position in the store unchanged across repeated sets.
   */
  public void setCorrelationId(String correlationId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CORRELATIONID$10, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CORRELATIONID$10);
      }
      target.setStringValue(correlationId);
    }
  }

  public void xsetCorrelationId(XmlString correlationId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CORRELATIONID$10, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(CORRELATIONID$10);
      }
      target.set(correlationId);
    }
  }

  /**
   * The lock plus check_orphaned() guard wrap the removal just as they wrap reads, so an unset
   * cannot run while another accessor on this object is part-way through a find-or-add.
   */
  public void unsetCorrelationId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CORRELATIONID$10, 0);
    }
  }

  /**
   * Int getter keyed by ENCODING$12 that defaults to 0 when the element is missing.
   * setEncoding(273) followed by this call returns 273.
   */
  public int getEncoding()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ENCODING$12, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetEncoding()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(ENCODING$12, 0);
      return target;
    }
  }

  /**
   * True when at least one Encoding element exists, regardless of its value, so a stored 0 still
   * reports true.
   */
  public boolean isSetEncoding()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ENCODING$12) != 0;
    }
  }

  public void setEncoding(int encoding)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ENCODING$12, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(ENCODING$12);
      }
      target.setIntValue(encoding);
    }
  }

  /**
   * Appends an Encoding element only if none exists, then copies the XmlInt's value into it with
   * set().
   */
  public void xsetEncoding(XmlInt encoding)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(ENCODING$12, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(ENCODING$12);
      }
      target.set(encoding);
    }
  }

  public void unsetEncoding()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ENCODING$12, 0);
    }
  }

  /**
   * Int getter keyed by EXPIRY$14. A missing element yields 0, so a caller that treats 0 as a real
   * expiry value must consult isSetExpiry as well.
   */
  public int getExpiry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(EXPIRY$14, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetExpiry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(EXPIRY$14, 0);
      return target;
    }
  }

  public boolean isSetExpiry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(EXPIRY$14) != 0;
    }
  }

  /**
   * Replaces any earlier value. setExpiry(100) followed by setExpiry(50) leaves 50 in the single
   * Expiry element.
   */
  public void setExpiry(int expiry)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(EXPIRY$14, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(EXPIRY$14);
      }
      target.setIntValue(expiry);
    }
  }

  public void xsetExpiry(XmlInt expiry)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(EXPIRY$14, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(EXPIRY$14);
      }
      target.set(expiry);
    }
  }

  /**
   * After removal, getExpiry reports 0 and xgetExpiry reports null, so the two getters disagree on
   * how they show absence.
   */
  public void unsetExpiry()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(EXPIRY$14, 0);
    }
  }

  /**
   * Int getter keyed by FEEDBACK$16. This code does not check the value against any allowed set;
   * it only converts the element to int.
   */
  public int getFeedback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FEEDBACK$16, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetFeedback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(FEEDBACK$16, 0);
      return target;
    }
  }

  public boolean isSetFeedback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(FEEDBACK$16) != 0;
    }
  }

  /**
   * Find-or-create write of the int. The first call on an empty store appends the element, and
   * later calls only rewrite its value.
   */
  public void setFeedback(int feedback)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FEEDBACK$16, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(FEEDBACK$16);
      }
      target.setIntValue(feedback);
    }
  }

  public void xsetFeedback(XmlInt feedback)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(FEEDBACK$16, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(FEEDBACK$16);
      }
      target.set(feedback);
    }
  }

  /**
   * Drops the first Feedback element. Calling setFeedback afterwards re-creates it through
   * add_element_user.
   */
  public void unsetFeedback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(FEEDBACK$16, 0);
    }
  }

  /**
   * String getter keyed by FORMAT$18. Whatever text was set is returned unchanged, including
   * trailing spaces, since no normalising happens here.
   */
  public String getFormat()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FORMAT$18, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * The bound XmlString lets callers test or copy the value as an XMLBeans object, for example
   * before passing it to xsetFormat on another header instance.
   */
  public XmlString xgetFormat()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(FORMAT$18, 0);
      return target;
    }
  }

  public boolean isSetFormat()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(FORMAT$18) != 0;
    }
  }

  /**
   * Passing the same text twice leaves one element. Passing different text replaces the old value
   * rather than adding a second Format element.
   */
  public void setFormat(String format)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FORMAT$18, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(FORMAT$18);
      }
      target.setStringValue(format);
    }
  }

  public void xsetFormat(XmlString format)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(FORMAT$18, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(FORMAT$18);
      }
      target.set(format);
    }
  }

  public void unsetFormat()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(FORMAT$18, 0);
    }
  }

  /**
   * String getter keyed by GROUPID$20. It returns null when the element is absent and the stored
   * text otherwise.
   */
  public String getGroupId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(GROUPID$20, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetGroupId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(GROUPID$20, 0);
      return target;
    }
  }

  /**
   * Counts GroupId elements. Zero means getGroupId would return null and xgetGroupId would return
   * null.
   */
  public boolean isSetGroupId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(GROUPID$20) != 0;
    }
  }

  public void setGroupId(String groupId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(GROUPID$20, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(GROUPID$20);
      }
      target.setStringValue(groupId);
    }
  }

  /**
   * Copies the value out of the given XmlString, so the caller keeps ownership of the argument and
   * may reuse it afterwards.
   */
  public void xsetGroupId(XmlString groupId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(GROUPID$20, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(GROUPID$20);
      }
      target.set(groupId);
    }
  }

  public void unsetGroupId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(GROUPID$20, 0);
    }
  }

  /**
   * Int getter keyed by MESSAGEFLAGS$22 that returns 0 when the element is missing, which is also
   * the value of a stored empty flag set.
   */
  public int getMessageFlags()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEFLAGS$22, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetMessageFlags()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGEFLAGS$22, 0);
      return target;
    }
  }

  public boolean isSetMessageFlags()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MESSAGEFLAGS$22) != 0;
    }
  }

  /**
   * Each call replaces the whole int. setMessageFlags(1) followed by setMessageFlags(2) leaves 2,
   * not 3, so callers combining values must merge them before setting.
   */
  public void setMessageFlags(int messageFlags)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEFLAGS$22, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MESSAGEFLAGS$22);
      }
      target.setIntValue(messageFlags);
    }
  }

  public void xsetMessageFlags(XmlInt messageFlags)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGEFLAGS$22, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(MESSAGEFLAGS$22);
      }
      target.set(messageFlags);
    }
  }

  /**
   * Removes the first MessageFlags element. isSetMessageFlags then reports false if that was the
   * only one.
   */
  public void unsetMessageFlags()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(MESSAGEFLAGS$22, 0);
    }
  }

  /**
   * String getter keyed by MESSAGEID$24. The value is treated as plain text, and no length or
   * character check happens in this class.
   */
  public String getMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEID$24, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Null when no MessageId element exists. Otherwise it is the stored object itself, so writing
   * through it bypasses setMessageId but still lands in the same element.
   */
  public XmlString xgetMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MESSAGEID$24, 0);
      return target;
    }
  }

  public boolean isSetMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MESSAGEID$24) != 0;
    }
  }

  /**
   * Creates the MessageId element on first use. For example, on an empty store setMessageId("m1")
   * makes isSetMessageId true and getMessageId return "m1".
   */
  public void setMessageId(String messageId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGEID$24, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MESSAGEID$24);
      }
      target.setStringValue(messageId);
    }
  }

  public void xsetMessageId(XmlString messageId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MESSAGEID$24, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(MESSAGEID$24);
      }
      target.set(messageId);
    }
  }

  public void unsetMessageId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(MESSAGEID$24, 0);
    }
  }

  /**
   * Int getter keyed by MESSAGESEQUENCENUMBER$26. An absent element gives 0, so a sequence stored
   * as 0 cannot be told apart from an unset one without isSetMessageSequenceNumber.
   */
  public int getMessageSequenceNumber()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetMessageSequenceNumber()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
      return target;
    }
  }

  public boolean isSetMessageSequenceNumber()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MESSAGESEQUENCENUMBER$26) != 0;
    }
  }

  /**
   * No increment logic lives here. The caller supplies the full number, and
   * setMessageSequenceNumber(2) stores 2 whatever the previous value was.
   */
  public void setMessageSequenceNumber(int messageSequenceNumber)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MESSAGESEQUENCENUMBER$26);
      }
      target.setIntValue(messageSequenceNumber);
    }
  }

  public void xsetMessageSequenceNumber(XmlInt messageSequenceNumber)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGESEQUENCENUMBER$26, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(MESSAGESEQUENCENUMBER$26);
      }
      target.set(messageSequenceNumber);
    }
  }

  /**
   * After this call getMessageSequenceNumber returns 0, not the last value set.
   */
  public void unsetMessageSequenceNumber()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(MESSAGESEQUENCENUMBER$26, 0);
    }
  }

  /**
   * Int getter keyed by MESSAGETYPE$28 with the usual fallback of 0 for an absent element.
   */
  public int getMessageType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGETYPE$28, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetMessageType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGETYPE$28, 0);
      return target;
    }
  }

  /**
   * Reports presence only. A MessageType element holding 0 and a missing element both make
   * getMessageType return 0, but only the first case makes this true.
   */
  public boolean isSetMessageType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MESSAGETYPE$28) != 0;
    }
  }

  public void setMessageType(int messageType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MESSAGETYPE$28, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MESSAGETYPE$28);
      }
      target.setIntValue(messageType);
    }
  }

  /**
   * Appends a MessageType element if needed, then copies the XmlInt's value into it, so the
   * argument itself is not inserted into the document.
   */
  public void xsetMessageType(XmlInt messageType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MESSAGETYPE$28, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(MESSAGETYPE$28);
      }
      target.set(messageType);
    }
  }

  public void unsetMessageType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(MESSAGETYPE$28, 0);
    }
  }

  /**
   * Int getter keyed by OFFSET$30. An absent element reads as 0, which matches an offset
   * explicitly set to 0.
   */
  public int getOffset()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(OFFSET$30, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetOffset()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(OFFSET$30, 0);
      return target;
    }
  }

  public boolean isSetOffset()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(OFFSET$30) != 0;
    }
  }

  /**
   * This code does no range check of its own: setOffset(-1) stores -1 as given.
   */
  public void setOffset(int offset)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(OFFSET$30, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(OFFSET$30);
      }
      target.setIntValue(offset);
    }
  }

  public void xsetOffset(XmlInt offset)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(OFFSET$30, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(OFFSET$30);
      }
      target.set(offset);
    }
  }

  /**
   * Removes the first Offset element. getOffset then falls back to 0.
   */
  public void unsetOffset()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(OFFSET$30, 0);
    }
  }

  /**
   * Int getter keyed by ORIGINALLENGTH$32 with a 0 default. For example, setOriginalLength(4096)
   * followed by this call returns 4096.
   */
  public int getOriginalLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ORIGINALLENGTH$32, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetOriginalLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(ORIGINALLENGTH$32, 0);
      return target;
    }
  }

  public boolean isSetOriginalLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ORIGINALLENGTH$32) != 0;
    }
  }

  /**
   * Rewrites the existing element when present. Only the first call on an empty store creates the
   * OriginalLength element.
   */
  public void setOriginalLength(int originalLength)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ORIGINALLENGTH$32, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(ORIGINALLENGTH$32);
      }
      target.setIntValue(originalLength);
    }
  }

  public void xsetOriginalLength(XmlInt originalLength)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(ORIGINALLENGTH$32, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(ORIGINALLENGTH$32);
      }
      target.set(originalLength);
    }
  }

  /**
   * Unsetting restores the 0 fallback for getOriginalLength and the null result for
   * xgetOriginalLength.
   */
  public void unsetOriginalLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ORIGINALLENGTH$32, 0);
    }
  }

  /**
   * Persistence is kept as text, not as a number or flag, so any string that was set comes back
   * unchanged and this class checks no values.
   */
  public String getPersistence()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PERSISTENCE$34, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPersistence()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PERSISTENCE$34, 0);
      return target;
    }
  }

  public boolean isSetPersistence()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(PERSISTENCE$34) != 0;
    }
  }

  /**
   * Accepts any String. setPersistence("x") is stored as-is, since this method passes the text
   * straight to setStringValue.
   */
  public void setPersistence(String persistence)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PERSISTENCE$34, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PERSISTENCE$34);
      }
      target.setStringValue(persistence);
    }
  }

  public void xsetPersistence(XmlString persistence)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PERSISTENCE$34, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(PERSISTENCE$34);
      }
      target.set(persistence);
    }
  }

  /**
   * Removes the first Persistence element, after which getPersistence returns null.
   */
  public void unsetPersistence()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(PERSISTENCE$34, 0);
    }
  }

  /**
   * Int getter keyed by PRIORITY$36. A missing element yields 0, so isSetPriority is needed to
   * tell a missing element from a priority of 0.
   */
  public int getPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PRIORITY$36, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(PRIORITY$36, 0);
      return target;
    }
  }

  public boolean isSetPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(PRIORITY$36) != 0;
    }
  }

  /**
   * Overwrites in place. setPriority(5) followed by setPriority(9) leaves one element holding 9.
   */
  public void setPriority(int priority)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PRIORITY$36, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PRIORITY$36);
      }
      target.setIntValue(priority);
    }
  }

  /**
   * Copies the XmlInt's value, so it can carry a priority read with xgetPriority from another
   * header set.
   */
  public void xsetPriority(XmlInt priority)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(PRIORITY$36, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(PRIORITY$36);
      }
      target.set(priority);
    }
  }

  public void unsetPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(PRIORITY$36, 0);
    }
  }

  /**
   * String getter keyed by PUTAPPLICATIONNAME$38 that returns the stored text or null when the
   * element is absent.
   */
  public String getPutApplicationName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPutApplicationName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
      return target;
    }
  }

  public boolean isSetPutApplicationName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(PUTAPPLICATIONNAME$38) != 0;
    }
  }

  /**
   * First use appends the element, and later calls rewrite the same element's text.
   */
  public void setPutApplicationName(String putApplicationName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PUTAPPLICATIONNAME$38);
      }
      target.setStringValue(putApplicationName);
    }
  }

  public void xsetPutApplicationName(XmlString putApplicationName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PUTAPPLICATIONNAME$38, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(PUTAPPLICATIONNAME$38);
      }
      target.set(putApplicationName);
    }
  }

  /**
   * Removes the first PutApplicationName element, so getPutApplicationName reverts to null.
   */
  public void unsetPutApplicationName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(PUTAPPLICATIONNAME$38, 0);
    }
  }

  /**
   * Int getter keyed by PUTAPPLICATIONTYPE$40. It returns 0 both when the element is absent and
   * when 0 was stored.
   */
  public int getPutApplicationType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetPutApplicationType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
      return target;
    }
  }

  public boolean isSetPutApplicationType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(PUTAPPLICATIONTYPE$40) != 0;
    }
  }

  /**
   * Writes the int through setIntValue after the find-or-create step. Negative values are not
   * filtered here.
   */
  public void setPutApplicationType(int putApplicationType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PUTAPPLICATIONTYPE$40);
      }
      target.setIntValue(putApplicationType);
    }
  }

  public void xsetPutApplicationType(XmlInt putApplicationType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(PUTAPPLICATIONTYPE$40, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(PUTAPPLICATIONTYPE$40);
      }
      target.set(putApplicationType);
    }
  }

  /**
   * After removal isSetPutApplicationType is false when that was the only element, and the getter
   * returns 0.
   */
  public void unsetPutApplicationType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(PUTAPPLICATIONTYPE$40, 0);
    }
  }

  /**
   * The put time is held as plain text, not as a date type. No parsing or format check happens
   * here, so any text that was set, even one that is not a date, comes back as given.
   */
  public String getPutDateTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTDATETIME$42, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPutDateTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PUTDATETIME$42, 0);
      return target;
    }
  }

  public boolean isSetPutDateTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(PUTDATETIME$42) != 0;
    }
  }

  /**
   * Stores the String unchanged. Callers must format the date and time themselves before calling,
   * because nothing here converts it.
   */
  public void setPutDateTime(String putDateTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PUTDATETIME$42, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(PUTDATETIME$42);
      }
      target.setStringValue(putDateTime);
    }
  }

  /**
   * Copies the XmlString's value into the first PutDateTime element, creating that element when it
   * is missing.
   */
  public void xsetPutDateTime(XmlString putDateTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(PUTDATETIME$42, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(PUTDATETIME$42);
      }
      target.set(putDateTime);
    }
  }

  public void unsetPutDateTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(PUTDATETIME$42, 0);
    }
  }

  /**
   * String getter keyed by REPLYTOQUEUENAME$44 that returns null when the element is absent.
   */
  public String getReplyToQueueName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetReplyToQueueName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
      return target;
    }
  }

  public boolean isSetReplyToQueueName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(REPLYTOQUEUENAME$44) != 0;
    }
  }

  /**
   * Creates or rewrites the single ReplyToQueueName element. Setting "Q1" and then "Q2" leaves
   * "Q2".
   */
  public void setReplyToQueueName(String replyToQueueName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(REPLYTOQUEUENAME$44);
      }
      target.setStringValue(replyToQueueName);
    }
  }

  public void xsetReplyToQueueName(XmlString replyToQueueName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REPLYTOQUEUENAME$44, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(REPLYTOQUEUENAME$44);
      }
      target.set(replyToQueueName);
    }
  }

  /**
   * Removes the first ReplyToQueueName element. The related ReplyToQueueManagerName element is
   * left as it is, because each property is removed on its own.
   */
  public void unsetReplyToQueueName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(REPLYTOQUEUENAME$44, 0);
    }
  }

  /**
   * String getter keyed by REPLYTOQUEUEMANAGERNAME$46. It is independent of getReplyToQueueName,
   * so either one can be set while the other stays null.
   */
  public String getReplyToQueueManagerName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetReplyToQueueManagerName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
      return target;
    }
  }

  public boolean isSetReplyToQueueManagerName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(REPLYTOQUEUEMANAGERNAME$46) != 0;
    }
  }

  /**
   * Setting this does not create or change a ReplyToQueueName element; only the element for this
   * QName is touched.
   */
  public void setReplyToQueueManagerName(String replyToQueueManagerName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(REPLYTOQUEUEMANAGERNAME$46);
      }
      target.setStringValue(replyToQueueManagerName);
    }
  }

  public void xsetReplyToQueueManagerName(XmlString replyToQueueManagerName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REPLYTOQUEUEMANAGERNAME$46, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(REPLYTOQUEUEMANAGERNAME$46);
      }
      target.set(replyToQueueManagerName);
    }
  }

  /**
   * Removes only this property's first element and leaves every other header element in the store
   * untouched.
   */
  public void unsetReplyToQueueManagerName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(REPLYTOQUEUEMANAGERNAME$46, 0);
    }
  }

  /**
   * Int getter keyed by REPORT$48. A missing element reads as 0.
   */
  public int getReport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPORT$48, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetReport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(REPORT$48, 0);
      return target;
    }
  }

  public boolean isSetReport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(REPORT$48) != 0;
    }
  }

  /**
   * Replaces the whole int each time, so setReport(4) followed by setReport(8) leaves 8, not a
   * combination of the two.
   */
  public void setReport(int report)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REPORT$48, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(REPORT$48);
      }
      target.setIntValue(report);
    }
  }

  public void xsetReport(XmlInt report)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(REPORT$48, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(REPORT$48);
      }
      target.set(report);
    }
  }

  /**
   * After this call getReport returns 0 and xgetReport returns null.
   */
  public void unsetReport()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(REPORT$48, 0);
    }
  }

  /**
   * String getter keyed by USERID$50 that returns the stored text unchanged, or null when there is
   * no such element.
   */
  public String getUserId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(USERID$50, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetUserId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(USERID$50, 0);
      return target;
    }
  }

  public boolean isSetUserId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(USERID$50) != 0;
    }
  }

  /**
   * Appends the UserId element on first use and rewrites it afterwards, so repeated calls never
   * add duplicates.
   */
  public void setUserId(String userId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(USERID$50, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(USERID$50);
      }
      target.setStringValue(userId);
    }
  }

  public void xsetUserId(XmlString userId)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(USERID$50, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(USERID$50);
      }
      target.set(userId);
    }
  }

  /**
   * Removes the first UserId element, after which getUserId returns null.
   */
  public void unsetUserId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(USERID$50, 0);
    }
  }

  /**
   * Int getter keyed by VERSION$52. A missing element reads as 0, so getVersion cannot tell an
   * unset version from one stored as 0.
   */
  public int getVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VERSION$52, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  public XmlInt xgetVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(VERSION$52, 0);
      return target;
    }
  }

  public boolean isSetVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(VERSION$52) != 0;
    }
  }

  /**
   * Stores the int as given. setVersion(2) followed by getVersion returns 2, and no check ties it
   * to any other property.
   */
  public void setVersion(int version)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VERSION$52, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(VERSION$52);
      }
      target.setIntValue(version);
    }
  }

  public void xsetVersion(XmlInt version)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(VERSION$52, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(VERSION$52);
      }
      target.set(version);
    }
  }

  /**
   * Removes the first Version element. isSetVersion then reports false when it was the only one.
   */
  public void unsetVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(VERSION$52, 0);
    }
  }

  /**
   * String getter keyed by RFH2HEADERS$54. It returns the whole element text in one String, or
   * null when the element is absent.
   */
  public String getRFH2Headers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RFH2HEADERS$54, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gives the bound XmlString or null. Writing through it changes the RFH2Headers text in the
   * store without calling setRFH2Headers.
   */
  public XmlString xgetRFH2Headers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(RFH2HEADERS$54, 0);
      return target;
    }
  }

  /**
   * True while any RFH2Headers element exists, so it remains true after unsetRFH2Headers if a
   * second such element was present.
   */
  public boolean isSetRFH2Headers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(RFH2HEADERS$54) != 0;
    }
  }

  /**
   * Writes the whole text in one call. Any previous RFH2Headers text is replaced, not appended to.
   */
  public void setRFH2Headers(String rfh2Headers)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RFH2HEADERS$54, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(RFH2HEADERS$54);
      }
      target.setStringValue(rfh2Headers);
    }
  }

  /**
   * Copies the given XmlString's value into the first RFH2Headers element, creating it when none
   * exists.
   */
  public void xsetRFH2Headers(XmlString rfh2Headers)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(RFH2HEADERS$54, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(RFH2HEADERS$54);
      }
      target.set(rfh2Headers);
    }
  }

  /**
   * Removes the first RFH2Headers element, after which getRFH2Headers returns null.
   */
  public void unsetRFH2Headers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(RFH2HEADERS$54, 0);
    }
  }
}
