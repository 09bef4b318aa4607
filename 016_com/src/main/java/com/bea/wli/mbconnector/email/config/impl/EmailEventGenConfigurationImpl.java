/*
 * Binds an XML configuration document to Java objects through the XMLBeans store. The outer type
 * holds a repeating list of channel child elements plus a name attribute, and each channel carries
 * unqualified attributes for server access, polling, message handling, directories and filtering.
 * Every accessor takes the shared monitor() lock, calls check_orphaned(), and then reads or writes
 * the store under a fixed QName, so no field state is kept beyond those constant names. Getters
 * return a default when an attribute is absent, and setters create the attribute on first write
 * and reuse it afterwards. The two enumeration holder classes at the end supply the typed values
 * that the post-read and attachment-action accessors cast to.
 */
package com.bea.wli.mbconnector.email.config.impl;

import com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Binding for the top-level configuration element. All data lives in the store returned by
 * get_store(), and this object only holds the path into it.
 */
public class EmailEventGenConfigurationImpl extends XmlComplexContentImpl implements com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration
{

  /**
   * Passes the schema type to the XMLBeans base class, which ties this object to that type and its
   * store.
   */
  public EmailEventGenConfigurationImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * The repeating child element is namespace-qualified, unlike every attribute QName in this
   * document, which has an empty namespace URI. A lookup with any other QName finds nothing.
   */
  private static final QName CHANNEL$0 =
      new QName(
          "http://www.bea.com/wli/mbconnector/email/config", "channel");
  /**
   * The name attribute has no namespace, so it matches only an unprefixed name attribute on the
   * element.
   */
  private static final QName NAME$2 =
      new QName("", "name");
  /**
   * Copies every channel child, in document order, into a fresh array. With three channel elements
   * the array has length 3; with none it is empty rather than null.
   */
  public EmailEventGenConfiguration.Channel[] getChannelArray() {
    EmailEventGenConfiguration.Channel[] result;
    // monitor() is the lock shared across the document, so the count and the copy below cannot
    // interleave with a write from another thread on the same document.
    synchronized (monitor()) {
      // check_orphaned() fails before any store access when this object has been detached from its
      // document, so a stale reference raises an error instead of reading garbage.
      check_orphaned();
      // find_all_element_users appends the matching element objects to this list; the raw List
      // matches the untyped store API.
      List targetList = new ArrayList();
      get_store().find_all_element_users(CHANNEL$0, targetList);
      // The array is sized from the list just filled, so toArray copies into it in place and
      // result is the array returned.
      result = new EmailEventGenConfiguration.Channel[targetList.size()];
      targetList.toArray(result);
    }
    return result;
  }

  /**
   * Returns the channel at a zero-based position among channel children only. With two channels, i
   * = 1 gives the second and i = 2 fails.
   */
  public EmailEventGenConfiguration.Channel getChannelArray(int i) {
    EmailEventGenConfiguration.Channel target;
    synchronized (monitor()) {
      check_orphaned();
      target = null;
      target = (EmailEventGenConfiguration.Channel)
      get_store().find_element_user(CHANNEL$0, i);
      // The store signals a missing position with null, and this turns it into
      // IndexOutOfBoundsException instead of handing null to the caller.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
    }
    return target;
  }

  /**
   * Counts channel children directly in the store without building an array. The lock is released
   * on return, so an index loop built on this count can go stale if another thread changes the
   * list in between.
   */
  public int sizeOfChannelArray() {
    int result;
    synchronized (monitor()) {
      check_orphaned();
      result = get_store().count_elements(CHANNEL$0);
    }
    return result;
  }

  /**
   * Replaces the whole channel list in one locked step through the base class helper, so
   * afterwards the element holds one channel per array entry in array order.
   */
  public void setChannelArray(EmailEventGenConfiguration.Channel[] array) {
    synchronized (monitor()) {
      check_orphaned();
      arraySetterHelper(array, CHANNEL$0);
    }
  }

  /**
   * Overwrites an existing channel in place rather than inserting one. Position i must already
   * hold a channel, otherwise IndexOutOfBoundsException is thrown and nothing changes.
   */
  public void setChannelArray(int i,
      EmailEventGenConfiguration.Channel channel) {
    synchronized (monitor()) {
      check_orphaned();
      EmailEventGenConfiguration.Channel target = null;
      target = (EmailEventGenConfiguration.Channel)
      get_store().find_element_user(CHANNEL$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // set copies the given channel's content into the stored element at position i; the count of
      // channels stays the same.
      target.set(channel);
    }
  }

  /**
   * Creates an empty channel at position i and shifts later ones up by one. With channels A and B,
   * insertNewChannel(1) yields A, new, B, and the returned object is the one to fill with its
   * setters.
   */
  public EmailEventGenConfiguration.Channel insertNewChannel(int i) {
    EmailEventGenConfiguration.Channel target;
    synchronized (monitor()) {
      check_orphaned();
      target = null;
      target = (EmailEventGenConfiguration.Channel)
      get_store().insert_element_user(CHANNEL$0, i);
    }
    return target;
  }

  /**
   * Appends an empty channel after the last one. With two existing channels the new one lands at
   * index 2 and sizeOfChannelArray() becomes 3.
   */
  public EmailEventGenConfiguration.Channel addNewChannel() {
    EmailEventGenConfiguration.Channel target;
    synchronized (monitor()) {
      check_orphaned();
      target = null;
      target = (EmailEventGenConfiguration.Channel)
      get_store().add_element_user(CHANNEL$0);
    }
    return target;
  }

  /**
   * Deletes the channel at position i, and later channels move down one index. Removing several by
   * ascending index therefore shifts the targets; going from the highest index down keeps the
   * remaining positions stable.
   */
  public void removeChannel(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CHANNEL$0, i);
    }
  }

  /**
   * Reads the name attribute as text, giving null when the attribute is absent. The outer type
   * offers no isSet or unset for name, so a null result is the only sign that it is missing.
   */
  public String getName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // find_attribute_user returns null when the element has no such attribute, which the
      // following check relies on.
      target = (SimpleValue) get_store().find_attribute_user(NAME$2);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Returns the stored attribute object without converting it to String, or null when absent.
   * Because it is the store's own object, a caller can validate it or change it in place.
   */
  public XmlString xgetName() {
    XmlString target;
    synchronized (monitor()) {
      check_orphaned();
      target = null;
      target = (XmlString) get_store().find_attribute_user(NAME$2);
      return target;
    }
  }

  /**
   * Looks up the attribute first and adds it only when missing, so repeated calls update one
   * attribute instead of adding a second one with the same name.
   */
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(NAME$2);
      if (target == null) {
        // add_attribute_user creates the attribute on the element; this runs only on the first
        // write.
        target = (SimpleValue) get_store().add_attribute_user(NAME$2);
      }
      target.setStringValue(name);
    }
  }

  /**
   * Uses the same find-or-add step as setName, but copies the value from an XmlString so it stays
   * an XML value rather than passing through a Java String.
   */
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(NAME$2);
      if (target == null) {
        target = (XmlString) get_store().add_attribute_user(NAME$2);
      }
      target.set(name);
    }
  }
  /**
   * An XML channel(@http://www.bea.com/wli/mbconnector/email/config).
   *
   * This is a complex type.
   */
  public static class ChannelImpl extends XmlComplexContentImpl implements
      EmailEventGenConfiguration.Channel {

    /**
     * Channel binding. Every accessor below works on one attribute of a channel element, keyed by
     * the QNames that follow, with the same lock, orphan check, and find or find-or-add steps as
     * the outer name accessors. Objects come from getChannelArray, insertNewChannel or
     * addNewChannel.
     */
    public ChannelImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Each channel attribute QName has an empty namespace URI, so it matches only unprefixed
     * attributes on the channel element.
     */
    private static final QName HOSTNAME$0 =
        new QName("", "hostname");
    private static final QName PORTNUMBER$2 =
        new QName("", "port-number");
    private static final QName USERNAME$4 =
        new QName("", "username");
    private static final QName PASSWORD$6 =
        new QName("", "password");
    private static final QName PASSWORDALIAS$8 =
        new QName("", "password-alias");
    private static final QName POLLINGINTERVAL$10 =
        new QName("", "polling-interval");
    private static final QName PROTOCOL$12 =
        new QName("", "protocol");
    private static final QName ISXML$14 =
        new QName("", "is-XML");
    private static final QName READLIMIT$16 =
        new QName("", "read-limit");
    private static final QName POSTREAD$18 =
        new QName("", "post-read");
    private static final QName IMAPMOVEFOLDER$20 =
        new QName("", "imap-move-folder");
    private static final QName ATTACHMENTACTION$22 =
        new QName("", "attachment-action");
    private static final QName ARCHIVEDIRECTORY$24 =
        new QName("", "archive-directory");
    private static final QName ERRORDIRECTORY$26 =
        new QName("", "error-directory");
    private static final QName SUBJECTFILTER$28 =
        new QName("", "subject-filter");
    /**
     * Shares the local name channel with the outer CHANNEL$0, but the namespace differs (empty
     * here, qualified there). One names an attribute of a channel and the other a child element,
     * so the two never match the same node.
     */
    private static final QName CHANNEL$30 =
        new QName("", "channel");
    private static final QName COMMENT$32 =
        new QName("", "comment");
    private static final QName PUBLISHASUSER$34 =
        new QName("", "publish-as-user");
    /**
     * Hostname has get, xget, set and xset but no isSet or unset in this class. getHostname
     * returns null until the first write, and after that the attribute stays on the element.
     */
    public String getHostname() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The cast to SimpleValue lets one text read serve however the store typed the attribute
        // value.
        target = (SimpleValue) get_store().find_attribute_user(HOSTNAME$0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Returns the stored hostname attribute object, or null when absent, without converting its
     * text.
     */
    public XmlString xgetHostname() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(HOSTNAME$0);
        return target;
      }
    }

    /**
     * Adds the attribute on first call and rewrites its text on later ones, so the element never
     * holds two hostname attributes.
     */
    public void setHostname(String hostname) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(HOSTNAME$0);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(HOSTNAME$0);
        }
        target.setStringValue(hostname);
      }
    }

    public void xsetHostname(XmlString hostname) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(HOSTNAME$0);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(HOSTNAME$0);
        }
        target.set(hostname);
      }
    }

    /**
     * An absent port-number reads as 0, the same as an explicit 0, so callers that must tell them
     * apart check isSetPortNumber first. getIntValue converts the stored text: an attribute of 993
     * yields the int 993.
     */
    public int getPortNumber() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PORTNUMBER$2);
        if (target == null) {
          return 0;
        }
        return target.getIntValue();
      }
    }

    /**
     * The XmlInt cast relies on the store creating an int-typed value for this attribute; null is
     * returned when it is absent.
     */
    public XmlInt xgetPortNumber() {
      XmlInt target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlInt) get_store().find_attribute_user(PORTNUMBER$2);
        return target;
      }
    }

    /**
     * Tests only whether the attribute is present, not its value. It is false again after
     * unsetPortNumber, at which point getPortNumber falls back to 0.
     */
    public boolean isSetPortNumber() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PORTNUMBER$2) != null;
      }
    }

    /**
     * Writes the int as attribute text and creates the attribute if needed. setPortNumber(110) on
     * a channel without the attribute adds port-number with 110, and isSetPortNumber then returns
     * true.
     */
    public void setPortNumber(int portNumber) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PORTNUMBER$2);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(PORTNUMBER$2);
        }
        target.setIntValue(portNumber);
      }
    }

    /**
     * Copies the value from an XmlInt into the found-or-added attribute. The passed object itself
     * is not attached to this element.
     */
    public void xsetPortNumber(XmlInt portNumber) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt) get_store().find_attribute_user(PORTNUMBER$2);
        if (target == null) {
          target = (XmlInt) get_store().add_attribute_user(PORTNUMBER$2);
        }
        target.set(portNumber);
      }
    }

    /**
     * Removes the attribute so later reads return the 0 default and isSetPortNumber returns false.
     */
    public void unsetPortNumber() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PORTNUMBER$2);
      }
    }

    /**
     * Optional string attribute, read as null when absent; isSetUsername and unsetUsername test
     * and clear it.
     */
    public String getUsername() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(USERNAME$4);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetUsername() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(USERNAME$4);
        return target;
      }
    }

    public boolean isSetUsername() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(USERNAME$4) != null;
      }
    }

    /**
     * Find-or-add then write, so calling it twice with different names leaves only the second
     * value.
     */
    public void setUsername(String username) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(USERNAME$4);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(USERNAME$4);
        }
        target.setStringValue(username);
      }
    }

    public void xsetUsername(XmlString username) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(USERNAME$4);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(USERNAME$4);
        }
        target.set(username);
      }
    }

    public void unsetUsername() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(USERNAME$4);
      }
    }

    /**
     * An ordinary string attribute with the same get and set pattern. password-alias is a separate
     * attribute, and neither accessor reads or clears the other.
     */
    public String getPassword() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PASSWORD$6);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetPassword() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(PASSWORD$6);
        return target;
      }
    }

    public boolean isSetPassword() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PASSWORD$6) != null;
      }
    }

    /**
     * Creates the password attribute on first write. Setting it does not touch password-alias, so
     * both can be present at once.
     */
    public void setPassword(String password) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PASSWORD$6);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(PASSWORD$6);
        }
        target.setStringValue(password);
      }
    }

    public void xsetPassword(XmlString password) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(PASSWORD$6);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(PASSWORD$6);
        }
        target.set(password);
      }
    }

    public void unsetPassword() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PASSWORD$6);
      }
    }

    /**
     * Reads password-alias independently of password and returns null when absent.
     */
    public String getPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            PASSWORDALIAS$8);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetPasswordAlias() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(PASSWORDALIAS$8);
        return target;
      }
    }

    public boolean isSetPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PASSWORDALIAS$8) != null;
      }
    }

    public void setPasswordAlias(String passwordAlias) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            PASSWORDALIAS$8);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              PASSWORDALIAS$8);
        }
        target.setStringValue(passwordAlias);
      }
    }

    public void xsetPasswordAlias(XmlString passwordAlias) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(PASSWORDALIAS$8);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(PASSWORDALIAS$8);
        }
        target.set(passwordAlias);
      }
    }

    /**
     * Clears only password-alias; any password attribute on the same channel stays as it was.
     */
    public void unsetPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PASSWORDALIAS$8);
      }
    }

    /**
     * Returns 0 when absent, like the other int attributes, so isSetPollingInterval distinguishes
     * a missing value from an explicit 0.
     */
    public int getPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            POLLINGINTERVAL$10);
        if (target == null) {
          return 0;
        }
        return target.getIntValue();
      }
    }

    public XmlInt xgetPollingInterval() {
      XmlInt target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlInt) get_store().find_attribute_user(POLLINGINTERVAL$10);
        return target;
      }
    }

    public boolean isSetPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(POLLINGINTERVAL$10) != null;
      }
    }

    /**
     * Stores the given int as is; this method applies no range check, so zero or negative values
     * are written the same way as positive ones.
     */
    public void setPollingInterval(int pollingInterval) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            POLLINGINTERVAL$10);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              POLLINGINTERVAL$10);
        }
        target.setIntValue(pollingInterval);
      }
    }

    public void xsetPollingInterval(XmlInt pollingInterval) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt) get_store().find_attribute_user(POLLINGINTERVAL$10);
        if (target == null) {
          target = (XmlInt) get_store().add_attribute_user(POLLINGINTERVAL$10);
        }
        target.set(pollingInterval);
      }
    }

    public void unsetPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(POLLINGINTERVAL$10);
      }
    }

    /**
     * Protocol is bound as a plain string here, not an enumeration, so this class accepts any text
     * and leaves its interpretation to callers.
     */
    public String getProtocol() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PROTOCOL$12);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetProtocol() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(PROTOCOL$12);
        return target;
      }
    }

    public boolean isSetProtocol() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PROTOCOL$12) != null;
      }
    }

    public void setProtocol(String protocol) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(PROTOCOL$12);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(PROTOCOL$12);
        }
        target.setStringValue(protocol);
      }
    }

    public void xsetProtocol(XmlString protocol) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(PROTOCOL$12);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(PROTOCOL$12);
        }
        target.set(protocol);
      }
    }

    public void unsetProtocol() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PROTOCOL$12);
      }
    }

    /**
     * Returns false when the attribute is absent, which looks the same as an explicit false unless
     * isSetIsXML is checked. getBooleanValue follows XML Schema boolean lexical rules, so a stored
     * 1 reads as true and 0 as false.
     */
    public boolean getIsXML() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(ISXML$14);
        if (target == null) {
          return false;
        }
        return target.getBooleanValue();
      }
    }

    public XmlBoolean xgetIsXML() {
      XmlBoolean target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlBoolean) get_store().find_attribute_user(ISXML$14);
        return target;
      }
    }

    public boolean isSetIsXML() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ISXML$14) != null;
      }
    }

    /**
     * Writes the boolean through setBooleanValue and creates the is-XML attribute on first call.
     */
    public void setIsXML(boolean isXML) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(ISXML$14);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(ISXML$14);
        }
        target.setBooleanValue(isXML);
      }
    }

    /**
     * Copies from an XmlBoolean into the found-or-added attribute; the store's object stays the
     * one attached to the element.
     */
    public void xsetIsXML(XmlBoolean isXML) {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean) get_store().find_attribute_user(ISXML$14);
        if (target == null) {
          target = (XmlBoolean) get_store().add_attribute_user(ISXML$14);
        }
        target.set(isXML);
      }
    }

    public void unsetIsXML() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ISXML$14);
      }
    }

    /**
     * Absent read-limit reads as 0; use isSetReadLimit to tell that apart from an explicit 0
     * limit.
     */
    public int getReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(READLIMIT$16);
        if (target == null) {
          return 0;
        }
        return target.getIntValue();
      }
    }

    public XmlInt xgetReadLimit() {
      XmlInt target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlInt) get_store().find_attribute_user(READLIMIT$16);
        return target;
      }
    }

    public boolean isSetReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(READLIMIT$16) != null;
      }
    }

    /**
     * Stores the int with no range check of its own, creating the attribute on first use.
     */
    public void setReadLimit(int readLimit) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(READLIMIT$16);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(READLIMIT$16);
        }
        target.setIntValue(readLimit);
      }
    }

    public void xsetReadLimit(XmlInt readLimit) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt) get_store().find_attribute_user(READLIMIT$16);
        if (target == null) {
          target = (XmlInt) get_store().add_attribute_user(READLIMIT$16);
        }
        target.set(readLimit);
      }
    }

    public void unsetReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(READLIMIT$16);
      }
    }

    /**
     * Returns the enumeration constant held in the attribute, or null when absent. The cast works
     * because getEnumValue on an enumerated string type yields the generated Enum constant for the
     * stored text.
     */
    public EmailEventGenConfiguration.Channel.PostRead.Enum getPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(POSTREAD$18);
        if (target == null) {
          return null;
        }
        return (EmailEventGenConfiguration.Channel.PostRead.Enum)
            target.getEnumValue();
      }
    }

    /**
     * Returns the attribute as the PostRead holder type that PostReadImpl implements, or null when
     * absent.
     */
    public EmailEventGenConfiguration.Channel.PostRead xgetPostRead() {
      EmailEventGenConfiguration.Channel.PostRead target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (EmailEventGenConfiguration.Channel.PostRead)
            get_store().find_attribute_user(POSTREAD$18);
        return target;
      }
    }

    public boolean isSetPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(POSTREAD$18) != null;
      }
    }

    /**
     * setEnumValue stores the constant's string form as the attribute text, after the attribute
     * has been found or added.
     */
    public void setPostRead(
        EmailEventGenConfiguration.Channel.PostRead.Enum postRead) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(POSTREAD$18);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(POSTREAD$18);
        }
        target.setEnumValue(postRead);
      }
    }

    /**
     * Copies the value from another PostRead holder into the found-or-added attribute instead of
     * attaching the argument.
     */
    public void xsetPostRead(
        EmailEventGenConfiguration.Channel.PostRead postRead) {
      synchronized (monitor()) {
        check_orphaned();
        EmailEventGenConfiguration.Channel.PostRead target = null;
        target = (EmailEventGenConfiguration.Channel.PostRead)
        get_store().find_attribute_user(POSTREAD$18);
        if (target == null) {
          target = (EmailEventGenConfiguration.Channel.PostRead)
              get_store().add_attribute_user(POSTREAD$18);
        }
        target.set(postRead);
      }
    }

    public void unsetPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(POSTREAD$18);
      }
    }

    /**
     * String attribute for a folder name. This binding stores and returns it regardless of what
     * the protocol attribute holds, so any dependency between the two is handled outside this
     * class.
     */
    public String getImapMoveFolder() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            IMAPMOVEFOLDER$20);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetImapMoveFolder() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(IMAPMOVEFOLDER$20);
        return target;
      }
    }

    public boolean isSetImapMoveFolder() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(IMAPMOVEFOLDER$20) != null;
      }
    }

    public void setImapMoveFolder(String imapMoveFolder) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            IMAPMOVEFOLDER$20);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              IMAPMOVEFOLDER$20);
        }
        target.setStringValue(imapMoveFolder);
      }
    }

    public void xsetImapMoveFolder(XmlString imapMoveFolder) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(IMAPMOVEFOLDER$20);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(IMAPMOVEFOLDER$20);
        }
        target.set(imapMoveFolder);
      }
    }

    public void unsetImapMoveFolder() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(IMAPMOVEFOLDER$20);
      }
    }

    /**
     * Same enumeration pattern as getPostRead: null when absent, otherwise the generated constant
     * matching the stored text.
     */
    public EmailEventGenConfiguration.Channel.AttachmentAction.Enum
    getAttachmentAction() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)
            get_store().find_attribute_user(ATTACHMENTACTION$22);
        if (target == null) {
          return null;
        }
        return (EmailEventGenConfiguration.Channel.AttachmentAction.Enum)
            target.getEnumValue();
      }
    }

    /**
     * Returns the attribute as the AttachmentAction holder type implemented by
     * AttachmentActionImpl, or null when absent.
     */
    public EmailEventGenConfiguration.Channel.AttachmentAction
    xgetAttachmentAction() {
      EmailEventGenConfiguration.Channel.AttachmentAction target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (EmailEventGenConfiguration.Channel.AttachmentAction)
            get_store().find_attribute_user(ATTACHMENTACTION$22);
        return target;
      }
    }

    public boolean isSetAttachmentAction() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ATTACHMENTACTION$22) != null;
      }
    }

    /**
     * Writes the constant's string form into the attribute, creating it on first call.
     */
    public void setAttachmentAction(
        EmailEventGenConfiguration.Channel.AttachmentAction.Enum
            attachmentAction) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)
            get_store().find_attribute_user(ATTACHMENTACTION$22);
        if (target == null) {
          target = (SimpleValue)
              get_store().add_attribute_user(ATTACHMENTACTION$22);
        }
        target.setEnumValue(attachmentAction);
      }
    }

    /**
     * Copies from another AttachmentAction holder; the argument itself is not attached to the
     * element.
     */
    public void xsetAttachmentAction(
        EmailEventGenConfiguration.Channel.AttachmentAction attachmentAction) {
      synchronized (monitor()) {
        check_orphaned();
        EmailEventGenConfiguration.Channel.AttachmentAction target = null;
        target = (EmailEventGenConfiguration.Channel.AttachmentAction)
        get_store().find_attribute_user(ATTACHMENTACTION$22);
        if (target == null) {
          target = (EmailEventGenConfiguration.Channel.AttachmentAction)
              get_store().add_attribute_user(ATTACHMENTACTION$22);
        }
        target.set(attachmentAction);
      }
    }

    public void unsetAttachmentAction() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ATTACHMENTACTION$22);
      }
    }

    /**
     * Directory paths are held only as strings. Nothing here checks that a path exists or that it
     * differs from error-directory.
     */
    public String getArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            ARCHIVEDIRECTORY$24);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetArchiveDirectory() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(
            ARCHIVEDIRECTORY$24);
        return target;
      }
    }

    public boolean isSetArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ARCHIVEDIRECTORY$24) != null;
      }
    }

    /**
     * Find-or-add then write, so one archive-directory attribute is kept per channel.
     */
    public void setArchiveDirectory(String archiveDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            ARCHIVEDIRECTORY$24);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              ARCHIVEDIRECTORY$24);
        }
        target.setStringValue(archiveDirectory);
      }
    }

    public void xsetArchiveDirectory(XmlString archiveDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(
            ARCHIVEDIRECTORY$24);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(
              ARCHIVEDIRECTORY$24);
        }
        target.set(archiveDirectory);
      }
    }

    public void unsetArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ARCHIVEDIRECTORY$24);
      }
    }

    /**
     * Read independently of archive-directory; null when absent.
     */
    public String getErrorDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            ERRORDIRECTORY$26);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetErrorDirectory() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(ERRORDIRECTORY$26);
        return target;
      }
    }

    public boolean isSetErrorDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ERRORDIRECTORY$26) != null;
      }
    }

    /**
     * Creates error-directory on first write and overwrites it afterwards, without checking the
     * path.
     */
    public void setErrorDirectory(String errorDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            ERRORDIRECTORY$26);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              ERRORDIRECTORY$26);
        }
        target.setStringValue(errorDirectory);
      }
    }

    public void xsetErrorDirectory(XmlString errorDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(ERRORDIRECTORY$26);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(ERRORDIRECTORY$26);
        }
        target.set(errorDirectory);
      }
    }

    public void unsetErrorDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ERRORDIRECTORY$26);
      }
    }

    /**
     * Returns the filter text exactly as stored; this class neither parses nor checks it, and
     * returns null when absent.
     */
    public String getSubjectFilter() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            SUBJECTFILTER$28);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetSubjectFilter() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(SUBJECTFILTER$28);
        return target;
      }
    }

    public boolean isSetSubjectFilter() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SUBJECTFILTER$28) != null;
      }
    }

    /**
     * Stores the filter text unchanged, creating the attribute if needed.
     */
    public void setSubjectFilter(String subjectFilter) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            SUBJECTFILTER$28);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              SUBJECTFILTER$28);
        }
        target.setStringValue(subjectFilter);
      }
    }

    public void xsetSubjectFilter(XmlString subjectFilter) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SUBJECTFILTER$28);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(SUBJECTFILTER$28);
        }
        target.set(subjectFilter);
      }
    }

    public void unsetSubjectFilter() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(SUBJECTFILTER$28);
      }
    }

    /**
     * Reads the unqualified channel attribute of this channel element, not a child element. Like
     * hostname it has no isSet or unset here, and it reads null until first set.
     */
    public String getChannel() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(CHANNEL$30);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetChannel() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(CHANNEL$30);
        return target;
      }
    }

    /**
     * Creates the channel attribute on first write; later calls overwrite it, because no method in
     * this class removes it.
     */
    public void setChannel(String channel) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(CHANNEL$30);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(CHANNEL$30);
        }
        target.setStringValue(channel);
      }
    }

    public void xsetChannel(XmlString channel) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(CHANNEL$30);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(CHANNEL$30);
        }
        target.set(channel);
      }
    }

    /**
     * Optional free-text attribute, null when absent, with isSetComment and unsetComment to test
     * and clear it.
     */
    public String getComment() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(COMMENT$32);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetComment() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(COMMENT$32);
        return target;
      }
    }

    public boolean isSetComment() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(COMMENT$32) != null;
      }
    }

    public void setComment(String comment) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(COMMENT$32);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(COMMENT$32);
        }
        target.setStringValue(comment);
      }
    }

    public void xsetComment(XmlString comment) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(COMMENT$32);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(COMMENT$32);
        }
        target.set(comment);
      }
    }

    public void unsetComment() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(COMMENT$32);
      }
    }

    /**
     * Optional string attribute, null when absent. Like the other string attributes, the value is
     * returned exactly as stored.
     */
    public String getPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            PUBLISHASUSER$34);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetPublishAsUser() {
      XmlString target;
      synchronized (monitor()) {
        check_orphaned();
        target = null;
        target = (XmlString) get_store().find_attribute_user(PUBLISHASUSER$34);
        return target;
      }
    }

    public boolean isSetPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PUBLISHASUSER$34) != null;
      }
    }

    /**
     * Find-or-add then write, so repeated calls keep a single publish-as-user attribute.
     */
    public void setPublishAsUser(String publishAsUser) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(
            PUBLISHASUSER$34);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(
              PUBLISHASUSER$34);
        }
        target.setStringValue(publishAsUser);
      }
    }

    public void xsetPublishAsUser(XmlString publishAsUser) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(PUBLISHASUSER$34);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(PUBLISHASUSER$34);
        }
        target.set(publishAsUser);
      }
    }

    /**
     * Removes publish-as-user so getPublishAsUser returns null and isSetPublishAsUser returns
     * false.
     */
    public void unsetPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PUBLISHASUSER$34);
      }
    }
    /**
     * An XML post-read attribute.
     *
     * This is an atomic type that is a restriction of
     * com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration$Channel$PostRead.
     */
    public static class PostReadImpl extends JavaStringEnumerationHolderEx
        implements EmailEventGenConfiguration.Channel.PostRead {

      /**
       * Holder for a post-read enumeration value, used as the type behind xgetPostRead and
       * xsetPostRead. The public constructor passes false as the superclass flag.
       */
      public PostReadImpl(SchemaType sType) {
        super(sType, false);
      }

      /**
       * Forwards the caller's flag unchanged to JavaStringEnumerationHolderEx, so a subclass can
       * pick the value the public constructor fixes at false.
       */
      protected PostReadImpl(SchemaType sType, boolean b) {
        super(sType, b);
      }
    }
    /**
     * An XML attachment-action attribute.
     *
     * This is an atomic type that is a restriction of
     * com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration$Channel$AttachmentAction.
     */
    public static class AttachmentActionImpl extends JavaStringEnumerationHolderEx
        implements EmailEventGenConfiguration.Channel.AttachmentAction {

      /**
       * Holder for an attachment-action enumeration value, used as the type behind
       * xgetAttachmentAction and xsetAttachmentAction. Like PostReadImpl, it passes false as the
       * superclass flag.
       */
      public AttachmentActionImpl(SchemaType sType) {
        super(sType, false);
      }

      /**
       * Forwards the caller's flag unchanged to the superclass, mirroring the protected
       * constructor of PostReadImpl.
       */
      protected AttachmentActionImpl(SchemaType sType, boolean b) {
        super(sType, b);
      }
    }
  }
}
