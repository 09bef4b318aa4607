package com.bea.wli.mbconnector.file.config.impl;

import com.bea.wli.mbconnector.file.config.FileEventGenConfiguration;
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
 * An XML complex type.
 * Namespace: http://www.bea.com/wli/mbconnector/file/config
 * Java type: com.bea.wli.mbconnector.file.config.FileEventGenConfiguration
 */
public class FileEventGenConfigurationImpl extends XmlComplexContentImpl implements FileEventGenConfiguration {
  public FileEventGenConfigurationImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * The channel element name is namespace-qualified, but every attribute name in this file uses
   * the empty namespace. QName equality compares both parts, so a lookup with a mismatched
   * namespace finds nothing.
   */
  private static final QName CHANNEL$0 = new QName("http://www.bea.com/wli/mbconnector/file/config", "channel");
  /**
   * The name attribute is unqualified, unlike the channel elements it sits beside.
   */
  private static final QName NAME$2 = new QName("", "name");

  /**
   * Gets array of all "channel" elements.
   */
  public FileEventGenConfiguration.Channel[] getChannelArray() {
    // Every accessor in this file takes the store's monitor and then calls check_orphaned before
    // it touches the store. Accessors on the same document are therefore serialized, and an object
    // no longer attached to its document fails here instead of acting on stale state.
    synchronized (monitor()) {
      check_orphaned();
      // The store fills this list with the current channel elements in document order. A document
      // with no channel elements yields an empty array, never null.
      List targetList = new ArrayList();
      get_store().find_all_element_users(CHANNEL$0, targetList);
      // The array is built fresh on every call, so replacing or nulling its slots does not change
      // the document. Use setChannelArray or removeChannel to change the sequence.
      FileEventGenConfiguration.Channel[] result = new FileEventGenConfiguration.Channel[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "channel" element.
   */
  public FileEventGenConfiguration.Channel getChannelArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileEventGenConfiguration.Channel target = null;
      target = (FileEventGenConfiguration.Channel)get_store().find_element_user(CHANNEL$0, i);
      // The store returns null for an index with no element. That is turned into
      // IndexOutOfBoundsException so this getter never returns null.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (FileEventGenConfiguration.Channel)target;
    }
  }

  /**
   * Returns number of "channel" element.
   */
  public int sizeOfChannelArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The count is taken under the same lock as the indexed accessors. Still, a later call may
      // see a different count if another thread changes the document between calls.
      return get_store().count_elements(CHANNEL$0);
    }
  }

  /**
   * Sets array of all "channel" element
   */
  public void setChannelArray(FileEventGenConfiguration.Channel[] channelArray) {
    synchronized (monitor()) {
      check_orphaned();
      // This replaces the whole channel sequence with the contents of the array. Elements beyond
      // the array's length are no longer present afterwards, so an empty array leaves no channel
      // elements.
      arraySetterHelper(channelArray, CHANNEL$0);
    }
  }

  /**
   * Sets ith "channel" element
   */
  public void setChannelArray(int i, FileEventGenConfiguration.Channel channel) {
    synchronized (monitor()) {
      check_orphaned();
      FileEventGenConfiguration.Channel target = null;
      target = (FileEventGenConfiguration.Channel)get_store().find_element_user(CHANNEL$0, i);
      // Only an existing position can be written; this never appends. An index equal to the
      // current size is rejected, so use addNewChannel or insertNewChannel to grow the sequence.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // Copies the content of the given channel into the element already at position i. The
      // argument itself is not attached to this document, and the element keeps its place in the
      // sequence.
      target.set(channel);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "channel" element.
   */
  public FileEventGenConfiguration.Channel insertNewChannel(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileEventGenConfiguration.Channel target = null;
      // The new element takes position i, and any elements at i or later move one place later.
      // Indexes held by callers from before the call shift with them.
      target = (FileEventGenConfiguration.Channel)get_store().insert_element_user(CHANNEL$0, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "channel" element.
   */
  public FileEventGenConfiguration.Channel addNewChannel() {
    synchronized (monitor()) {
      check_orphaned();
      FileEventGenConfiguration.Channel target = null;
      // The new element is empty, with none of its attributes set. Until the caller fills it,
      // getters on it return null, 0, false or, for channel-type, the schema default.
      target = (FileEventGenConfiguration.Channel)get_store().add_element_user(CHANNEL$0);
      return target;
    }
  }

  /**
   * Removes the ith "channel" element.
   */
  public void removeChannel(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later elements move one place earlier. Indexes held by callers from before the call then
      // point one element further along.
      get_store().remove_element(CHANNEL$0, i);
    }
  }

  /**
   * Gets the "name" attribute.
   * @return Value of the "name" attribute or null.
   * gets the simple type value.
   */
  public String getName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME$2);
      // An absent name attribute yields null rather than an empty string.
      return (target == null) ? null : target.getStringValue();
    }
  }

  /**
   * Gets the "name" attribute.
   * gets the schema type of simple type value
   */
  public XmlString xgetName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME$2);
      // Returns the attribute's own holder, or null when absent. Unlike setName, this never
      // creates the attribute.
      return target;
    }
  }

  /**
   * Sets the "name" attribute.
   * @param name the new value of the attribute
   */
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The lookup comes before the add so repeated calls reuse the one existing attribute instead
      // of creating a second attribute of the same name.
      target = (SimpleValue)get_store().find_attribute_user(NAME$2);
      if (target == null) {
        target = (SimpleValue)get_store().add_attribute_user(NAME$2);
      }
      target.setStringValue(name);
    }
  }

  /**
   * Sets the "name" attribute.
   * @param name the new value of the attribute
   */
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(NAME$2);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(NAME$2);
      }
      // set copies the value out of the given holder into this document's attribute. The holder
      // passed in stays separate, and later changes to it are not reflected here.
      target.set(name);
    }
  }
  /**
   * An XML channel(@http://www.bea.com/wli/mbconnector/file/config).
   *
   * This is a complex type.
   */
  public static class ChannelImpl extends XmlComplexContentImpl implements FileEventGenConfiguration.Channel {
    public ChannelImpl(SchemaType sType) {
      super(sType);
    }

    private static final QName FILEDIRECTORY$0 = new QName("", "file-directory");
    private static final QName FILEPATTERN$2 = new QName("", "file-pattern");
    private static final QName POLLINGINTERVAL$4 = new QName("", "polling-interval");
    private static final QName READLIMIT$6 = new QName("", "read-limit");
    private static final QName CHANNELTYPE$8 = new QName("", "channel-type");
    private static final QName SCANSUBDIRS$10 = new QName("", "scan-subdirs");
    private static final QName SORTBYARRIVAL$12 = new QName("", "sort-by-arrival");
    private static final QName POSTREAD$14 = new QName("", "post-read");
    private static final QName ARCHIVEDIRECTORY$16 = new QName("", "archive-directory");
    private static final QName ERRORDIRECTORY$18 = new QName("", "error-directory");
    /**
     * This "channel" is an attribute of each Channel and is unrelated to the outer CHANNEL$0
     * element. The local name is the same, but the namespace differs and so does the node kind.
     */
    private static final QName CHANNEL$20 = new QName("", "channel");
    private static final QName COMMENT$22 = new QName("", "comment");
    private static final QName FTPHOSTNAME$24 = new QName("", "ftp-host-name");
    private static final QName FTPUSERNAME$26 = new QName("", "ftp-user-name");
    private static final QName FTPPASSWORD$28 = new QName("", "ftp-password");
    private static final QName FTPPASSWORDALIAS$30 = new QName("", "ftp-password-alias");
    private static final QName FTPLOCALDIRECTORY$32 = new QName("", "ftp-local-directory");
    private static final QName PASSBYFILENAME$34 = new QName("", "pass-by-file-name");
    private static final QName ENCODING$36 = new QName("", "encoding");
    private static final QName PUBLISHASUSER$38 = new QName("", "publish-as-user");

    /**
     * Gets the "file-directory" attribute.
     * @return Value of the "file-directory" attribute or null.
     * gets the simple type value.
     */
    public String getFileDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // file-directory has no isSet or unset accessor in this class. Absence shows only as null
        // from this getter, and once set, the attribute cannot be removed through this API.
        target = (SimpleValue)get_store().find_attribute_user(FILEDIRECTORY$0);
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "file-directory" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFileDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FILEDIRECTORY$0);
        return target;
      }
    }

    /**
     * Sets the "file-directory" attribute.
     * @param fileDirectory the new value of the attribute
     */
    public void setFileDirectory(String fileDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The same find-then-add order as every setter here, so the attribute exists at most once.
        target = (SimpleValue)get_store().find_attribute_user(FILEDIRECTORY$0);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FILEDIRECTORY$0);
        }
        target.setStringValue(fileDirectory);
      }
    }

    /**
     * Sets the "file-directory" attribute.
     * @param fileDirectory the new value of the attribute
     */
    public void xsetFileDirectory(XmlString fileDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FILEDIRECTORY$0);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FILEDIRECTORY$0);
        }
        target.set(fileDirectory);
      }
    }

    /**
     * Gets the "file-pattern" attribute.
     * @return Value of the "file-pattern" attribute or null.
     * gets the simple type value.
     */
    public String getFilePattern() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FILEPATTERN$2);
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "file-pattern" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFilePattern() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FILEPATTERN$2);
        return target;
      }
    }

    /**
     * True if has "file-pattern" attribute.
     */
    public boolean isSetFilePattern() {
      synchronized (monitor()) {
        check_orphaned();
        // This checks presence only. An attribute present with an empty value still counts as set.
        return get_store().find_attribute_user(FILEPATTERN$2) != null;
      }
    }

    /**
     * Sets the "file-pattern" attribute.
     * @param filePattern the new value of the attribute
     */
    public void setFilePattern(String filePattern) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FILEPATTERN$2);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FILEPATTERN$2);
        }
        target.setStringValue(filePattern);
      }
    }

    /**
     * Sets the "file-pattern" attribute.
     * @param filePattern the new value of the attribute
     */
    public void xsetFilePattern(XmlString filePattern) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FILEPATTERN$2);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FILEPATTERN$2);
        }
        target.set(filePattern);
      }
    }

    /**
     * Removes the "file-pattern" attribute.
     */
    public void unsetFilePattern() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getFilePattern returns null and xgetFilePattern returns null.
        get_store().remove_attribute(FILEPATTERN$2);
      }
    }

    /**
     * Gets the "polling-interval" attribute.
     * @return Value of the "polling-interval" attribute or 0.
     * gets the simple type value.
     */
    public int getPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(POLLINGINTERVAL$4);
        // An absent attribute reads as 0, which cannot be told apart from an explicit
        // polling-interval of 0. Callers that must tell the two apart check isSetPollingInterval
        // first.
        return (target == null) ? 0 : target.getIntValue();
      }
    }

    /**
     * Gets the "polling-interval" attribute.
     * gets the schema type of simple type value
     */
    public XmlInt xgetPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt)get_store().find_attribute_user(POLLINGINTERVAL$4);
        return target;
      }
    }

    /**
     * True if has "polling-interval" attribute.
     */
    public boolean isSetPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(POLLINGINTERVAL$4) != null;
      }
    }

    /**
     * Sets the "polling-interval" attribute.
     * @param pollingInterval the new value of the attribute
     */
    public void setPollingInterval(int pollingInterval) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(POLLINGINTERVAL$4);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(POLLINGINTERVAL$4);
        }
        // The int is stored as the attribute's text with no range check made here. Zero and
        // negative values are accepted at this level.
        target.setIntValue(pollingInterval);
      }
    }

    /**
     * Sets the "polling-interval" attribute.
     * @param pollingInterval the new value of the attribute
     */
    public void xsetPollingInterval(XmlInt pollingInterval) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt)get_store().find_attribute_user(POLLINGINTERVAL$4);
        if (target == null) {
          target = (XmlInt)get_store().add_attribute_user(POLLINGINTERVAL$4);
        }
        // Copies the value of the given XmlInt into this element's attribute, creating the
        // attribute first if it is absent.
        target.set(pollingInterval);
      }
    }

    /**
     * Removes the "polling-interval" attribute.
     */
    public void unsetPollingInterval() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getPollingInterval reads 0 again, the same as an explicit 0.
        get_store().remove_attribute(POLLINGINTERVAL$4);
      }
    }

    /**
     * Gets the "read-limit" attribute.
     * @return Value of the "read-limit" attribute or 0.
     * gets the simple type value.
     */
    public int getReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(READLIMIT$6);
        // An absent attribute reads as 0, the same as an explicit read-limit of 0. Use
        // isSetReadLimit when the difference matters.
        return (target == null) ? 0 : target.getIntValue();
      }
    }

    /**
     * Gets the "read-limit" attribute.
     * gets the schema type of simple type value
     */
    public XmlInt xgetReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt)get_store().find_attribute_user(READLIMIT$6);
        return target;
      }
    }

    /**
     * True if has "read-limit" attribute.
     */
    public boolean isSetReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(READLIMIT$6) != null;
      }
    }

    /**
     * Sets the "read-limit" attribute.
     * @param readLimit the new value of the attribute
     */
    public void setReadLimit(int readLimit) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(READLIMIT$6);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(READLIMIT$6);
        }
        // The int is stored with no range check made here. Zero and negative values are accepted
        // at this level.
        target.setIntValue(readLimit);
      }
    }

    /**
     * Sets the "read-limit" attribute.
     * @param readLimit the new value of the attribute
     */
    public void xsetReadLimit(XmlInt readLimit) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt)get_store().find_attribute_user(READLIMIT$6);
        if (target == null) {
          target = (XmlInt)get_store().add_attribute_user(READLIMIT$6);
        }
        target.set(readLimit);
      }
    }

    /**
     * Removes the "read-limit" attribute.
     */
    public void unsetReadLimit() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getReadLimit reads 0 again.
        get_store().remove_attribute(READLIMIT$6);
      }
    }

    /**
     * Gets the "channel-type" attribute.
     * @return Value of the "channel-type" attribute, its default value, or null.
     * gets the simple type value.
     */
    public FileEventGenConfiguration.Channel.ChannelType.Enum getChannelType() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(CHANNELTYPE$8);
        if (target == null) {
          // When the attribute is absent, this getter falls back to the default value declared in
          // the schema. A non-null result therefore does not mean the attribute is present in the
          // document; use isSetChannelType for that. No other getter in this class consults a
          // default.
          target = (SimpleValue)get_default_attribute_value(CHANNELTYPE$8);
        }
        return (target == null) ? null : (FileEventGenConfiguration.Channel.ChannelType.Enum)target.getEnumValue();
      }
    }

    /**
     * Gets the "channel-type" attribute.
     * gets the schema type of simple type value
     */
    public FileEventGenConfiguration.Channel.ChannelType xgetChannelType() {
      synchronized (monitor()) {
        check_orphaned();
        FileEventGenConfiguration.Channel.ChannelType target = null;
        target = (FileEventGenConfiguration.Channel.ChannelType)get_store().find_attribute_user(CHANNELTYPE$8);
        if (target == null) {
          // This has the same default fallback as getChannelType. When the attribute is absent,
          // the holder returned comes from the schema default, not from an attribute on this
          // element. It can still be null if the schema declares no default.
          target = (FileEventGenConfiguration.Channel.ChannelType)get_default_attribute_value(CHANNELTYPE$8);
        }
        return target;
      }
    }

    /**
     * True if has "channel-type" attribute.
     */
    public boolean isSetChannelType() {
      synchronized (monitor()) {
        check_orphaned();
        // This tests presence only and ignores the schema default. It can be false while
        // getChannelType returns a value.
        return get_store().find_attribute_user(CHANNELTYPE$8) != null;
      }
    }

    /**
     * Sets the "channel-type" attribute.
     * @param channelType the new value of the attribute
     */
    public void setChannelType(FileEventGenConfiguration.Channel.ChannelType.Enum channelType) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(CHANNELTYPE$8);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(CHANNELTYPE$8);
        }
        // Only ChannelType.Enum constants are accepted by type. A PostRead constant cannot be
        // passed here.
        target.setEnumValue(channelType);
      }
    }

    /**
     * Sets the "channel-type" attribute.
     * @param channelType the new value of the attribute
     */
    public void xsetChannelType(FileEventGenConfiguration.Channel.ChannelType channelType) {
      synchronized (monitor()) {
        check_orphaned();
        FileEventGenConfiguration.Channel.ChannelType target = null;
        target = (FileEventGenConfiguration.Channel.ChannelType)get_store().find_attribute_user(CHANNELTYPE$8);
        if (target == null) {
          target = (FileEventGenConfiguration.Channel.ChannelType)get_store().add_attribute_user(CHANNELTYPE$8);
        }
        // Copies the enumeration value out of the given holder. The holder itself stays
        // unattached.
        target.set(channelType);
      }
    }

    /**
     * Removes the "channel-type" attribute.
     */
    public void unsetChannelType() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getChannelType reports the schema default again, where one is declared,
        // rather than null.
        get_store().remove_attribute(CHANNELTYPE$8);
      }
    }

    /**
     * Gets the "scan-subdirs" attribute.
     * @return Value of the "scan-subdirs" attribute or false.
     * gets the simple type value.
     */
    public boolean getScanSubdirs() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(SCANSUBDIRS$10);
        // An absent attribute reads as false, the same as an explicit false. Use isSetScanSubdirs
        // when the difference matters.
        return (target == null) ? false : target.getBooleanValue();
      }
    }

    /**
     * Gets the "scan-subdirs" attribute.
     * gets the schema type of simple type value
     */
    public XmlBoolean xgetScanSubdirs() {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(SCANSUBDIRS$10);
        return target;
      }
    }

    /**
     * True if has "scan-subdirs" attribute.
     */
    public boolean isSetScanSubdirs() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SCANSUBDIRS$10) != null;
      }
    }

    /**
     * Sets the "scan-subdirs" attribute.
     * @param scanSubdirs the new value of the attribute
     */
    public void setScanSubdirs(boolean scanSubdirs) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(SCANSUBDIRS$10);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(SCANSUBDIRS$10);
        }
        // The boolean is stored as the attribute's text. After this call, isSetScanSubdirs is true
        // even when the value written is false.
        target.setBooleanValue(scanSubdirs);
      }
    }

    /**
     * Sets the "scan-subdirs" attribute.
     * @param scanSubdirs the new value of the attribute
     */
    public void xsetScanSubdirs(XmlBoolean scanSubdirs) {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(SCANSUBDIRS$10);
        if (target == null) {
          target = (XmlBoolean)get_store().add_attribute_user(SCANSUBDIRS$10);
        }
        target.set(scanSubdirs);
      }
    }

    /**
     * Removes the "scan-subdirs" attribute.
     */
    public void unsetScanSubdirs() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getScanSubdirs reads false again.
        get_store().remove_attribute(SCANSUBDIRS$10);
      }
    }

    /**
     * Gets the "sort-by-arrival" attribute.
     * @return Value of the "sort-by-arrival" attribute or false.
     * gets the simple type value.
     */
    public boolean getSortByArrival() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(SORTBYARRIVAL$12);
        // An absent attribute reads as false, the same as an explicit false. Use
        // isSetSortByArrival when the difference matters.
        return (target == null) ? false : target.getBooleanValue();
      }
    }

    /**
     * Gets the "sort-by-arrival" attribute.
     * gets the schema type of simple type value
     */
    public XmlBoolean xgetSortByArrival() {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(SORTBYARRIVAL$12);
        return target;
      }
    }

    /**
     * True if has "sort-by-arrival" attribute.
     */
    public boolean isSetSortByArrival() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SORTBYARRIVAL$12) != null;
      }
    }

    /**
     * Sets the "sort-by-arrival" attribute.
     * @param sortByArrival the new value of the attribute
     */
    public void setSortByArrival(boolean sortByArrival) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(SORTBYARRIVAL$12);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(SORTBYARRIVAL$12);
        }
        // After this call, isSetSortByArrival is true even when false was written.
        target.setBooleanValue(sortByArrival);
      }
    }

    /**
     * Sets the "sort-by-arrival" attribute.
     * @param sortByArrival the new value of the attribute
     */
    public void xsetSortByArrival(XmlBoolean sortByArrival) {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(SORTBYARRIVAL$12);
        if (target == null) {
          target = (XmlBoolean)get_store().add_attribute_user(SORTBYARRIVAL$12);
        }
        target.set(sortByArrival);
      }
    }

    /**
     * Removes the "sort-by-arrival" attribute.
     */
    public void unsetSortByArrival() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(SORTBYARRIVAL$12);
      }
    }

    /**
     * Gets the "post-read" attribute.
     * @return Value of the "post-read" attribute or null.
     * gets the simple type value.
     */
    public FileEventGenConfiguration.Channel.PostRead.Enum getPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(POSTREAD$14);
        // Unlike channel-type, no default is consulted here, so an absent post-read attribute
        // reads as null.
        return (target == null) ? null : (FileEventGenConfiguration.Channel.PostRead.Enum)target.getEnumValue();
      }
    }

    /**
     * Gets the "post-read" attribute.
     * gets the schema type of simple type value
     */
    public FileEventGenConfiguration.Channel.PostRead xgetPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        FileEventGenConfiguration.Channel.PostRead target = null;
        target = (FileEventGenConfiguration.Channel.PostRead)get_store().find_attribute_user(POSTREAD$14);
        return target;
      }
    }

    /**
     * True if has "post-read" attribute.
     */
    public boolean isSetPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(POSTREAD$14) != null;
      }
    }

    /**
     * Sets the "post-read" attribute.
     * @param postRead the new value of the attribute
     */
    public void setPostRead(FileEventGenConfiguration.Channel.PostRead.Enum postRead) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(POSTREAD$14);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(POSTREAD$14);
        }
        // Only PostRead.Enum constants are accepted by type. A ChannelType constant cannot be
        // passed here.
        target.setEnumValue(postRead);
      }
    }

    /**
     * Sets the "post-read" attribute.
     * @param postRead the new value of the attribute
     */
    public void xsetPostRead(FileEventGenConfiguration.Channel.PostRead postRead) {
      synchronized (monitor()) {
        check_orphaned();
        FileEventGenConfiguration.Channel.PostRead target = null;
        target = (FileEventGenConfiguration.Channel.PostRead)get_store().find_attribute_user(POSTREAD$14);
        if (target == null) {
          target = (FileEventGenConfiguration.Channel.PostRead)get_store().add_attribute_user(POSTREAD$14);
        }
        target.set(postRead);
      }
    }

    /**
     * Removes the "post-read" attribute.
     */
    public void unsetPostRead() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getPostRead returns null. No default takes its place.
        get_store().remove_attribute(POSTREAD$14);
      }
    }

    /**
     * Gets the "archive-directory" attribute.
     * @return Value of the "archive-directory" attribute or null.
     * gets the simple type value.
     */
    public String getArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ARCHIVEDIRECTORY$16);
        // An absent attribute yields null.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "archive-directory" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ARCHIVEDIRECTORY$16);
        return target;
      }
    }

    /**
     * True if has "archive-directory" attribute.
     */
    public boolean isSetArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ARCHIVEDIRECTORY$16) != null;
      }
    }

    /**
     * Sets the "archive-directory" attribute.
     * @param archiveDirectory the new value of the attribute
     */
    public void setArchiveDirectory(String archiveDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ARCHIVEDIRECTORY$16);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(ARCHIVEDIRECTORY$16);
        }
        target.setStringValue(archiveDirectory);
      }
    }

    /**
     * Sets the "archive-directory" attribute.
     * @param archiveDirectory the new value of the attribute
     */
    public void xsetArchiveDirectory(XmlString archiveDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ARCHIVEDIRECTORY$16);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(ARCHIVEDIRECTORY$16);
        }
        target.set(archiveDirectory);
      }
    }

    /**
     * Removes the "archive-directory" attribute.
     */
    public void unsetArchiveDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ARCHIVEDIRECTORY$16);
      }
    }

    /**
     * Gets the "error-directory" attribute.
     * @return Value of the "error-directory" attribute or null.
     * gets the simple type value.
     */
    public String getErrorDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ERRORDIRECTORY$18);
        // error-directory has no isSet or unset accessor in this class. Absence shows only as null
        // here, and the attribute cannot be removed through this API once set.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "error-directory" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetErrorDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ERRORDIRECTORY$18);
        return target;
      }
    }

    /**
     * Sets the "error-directory" attribute.
     * @param errorDirectory the new value of the attribute
     */
    public void setErrorDirectory(String errorDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ERRORDIRECTORY$18);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(ERRORDIRECTORY$18);
        }
        // The same find-then-add order as the other setters, so only one error-directory attribute
        // ever exists on a channel.
        target.setStringValue(errorDirectory);
      }
    }

    /**
     * Sets the "error-directory" attribute.
     * @param errorDirectory the new value of the attribute
     */
    public void xsetErrorDirectory(XmlString errorDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ERRORDIRECTORY$18);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(ERRORDIRECTORY$18);
        }
        target.set(errorDirectory);
      }
    }

    /**
     * Gets the "channel" attribute.
     * @return Value of the "channel" attribute or null.
     * gets the simple type value.
     */
    public String getChannel() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(CHANNEL$20);
        // The channel attribute has no isSet or unset accessor in this class. Absence shows only
        // as null here.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "channel" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetChannel() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(CHANNEL$20);
        return target;
      }
    }

    /**
     * Sets the "channel" attribute.
     * @param channel the new value of the attribute
     */
    public void setChannel(String channel) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(CHANNEL$20);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(CHANNEL$20);
        }
        // The same find-then-add order, so only one channel attribute exists on a channel.
        target.setStringValue(channel);
      }
    }

    /**
     * Sets the "channel" attribute.
     * @param channel the new value of the attribute
     */
    public void xsetChannel(XmlString channel) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(CHANNEL$20);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(CHANNEL$20);
        }
        target.set(channel);
      }
    }

    /**
     * Gets the "comment" attribute.
     * @return Value of the "comment" attribute or null.
     * gets the simple type value.
     */
    public String getComment() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(COMMENT$22);
        // An absent comment yields null. Use isSetComment to tell this apart from a present
        // attribute.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "comment" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetComment() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(COMMENT$22);
        return target;
      }
    }

    /**
     * True if has "comment" attribute.
     */
    public boolean isSetComment() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(COMMENT$22) != null;
      }
    }

    /**
     * Sets the "comment" attribute.
     * @param comment the new value of the attribute
     */
    public void setComment(String comment) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(COMMENT$22);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(COMMENT$22);
        }
        target.setStringValue(comment);
      }
    }

    /**
     * Sets the "comment" attribute.
     * @param comment the new value of the attribute
     */
    public void xsetComment(XmlString comment) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(COMMENT$22);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(COMMENT$22);
        }
        target.set(comment);
      }
    }

    /**
     * Removes the "comment" attribute.
     */
    public void unsetComment() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(COMMENT$22);
      }
    }

    /**
     * Gets the "ftp-host-name" attribute.
     * @return Value of the "ftp-host-name" attribute or null.
     * gets the simple type value.
     */
    public String getFtpHostName() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPHOSTNAME$24);
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "ftp-host-name" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFtpHostName() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPHOSTNAME$24);
        return target;
      }
    }

    /**
     * True if has "ftp-host-name" attribute.
     */
    public boolean isSetFtpHostName() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(FTPHOSTNAME$24) != null;
      }
    }

    /**
     * Sets the "ftp-host-name" attribute.
     * @param ftpHostName the new value of the attribute
     */
    public void setFtpHostName(String ftpHostName) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPHOSTNAME$24);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FTPHOSTNAME$24);
        }
        target.setStringValue(ftpHostName);
      }
    }

    /**
     * Sets the "ftp-host-name" attribute.
     * @param ftpHostName the new value of the attribute
     */
    public void xsetFtpHostName(XmlString ftpHostName) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPHOSTNAME$24);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FTPHOSTNAME$24);
        }
        target.set(ftpHostName);
      }
    }

    /**
     * Removes the "ftp-host-name" attribute.
     */
    public void unsetFtpHostName() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(FTPHOSTNAME$24);
      }
    }

    /**
     * Gets the "ftp-user-name" attribute.
     * @return Value of the "ftp-user-name" attribute or null.
     * gets the simple type value.
     */
    public String getFtpUserName() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPUSERNAME$26);
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "ftp-user-name" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFtpUserName() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPUSERNAME$26);
        return target;
      }
    }

    /**
     * True if has "ftp-user-name" attribute.
     */
    public boolean isSetFtpUserName() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(FTPUSERNAME$26) != null;
      }
    }

    /**
     * Sets the "ftp-user-name" attribute.
     * @param ftpUserName the new value of the attribute
     */
    public void setFtpUserName(String ftpUserName) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPUSERNAME$26);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FTPUSERNAME$26);
        }
        target.setStringValue(ftpUserName);
      }
    }

    /**
     * Sets the "ftp-user-name" attribute.
     * @param ftpUserName the new value of the attribute
     */
    public void xsetFtpUserName(XmlString ftpUserName) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPUSERNAME$26);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FTPUSERNAME$26);
        }
        target.set(ftpUserName);
      }
    }

    /**
     * Removes the "ftp-user-name" attribute.
     */
    public void unsetFtpUserName() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(FTPUSERNAME$26);
      }
    }

    /**
     * Gets the "ftp-password" attribute.
     * @return Value of the "ftp-password" attribute or null.
     * gets the simple type value.
     */
    public String getFtpPassword() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPPASSWORD$28);
        // The value is read back exactly as stored in the attribute text. This class applies no
        // transformation on read or write.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "ftp-password" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFtpPassword() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPPASSWORD$28);
        return target;
      }
    }

    /**
     * True if has "ftp-password" attribute.
     */
    public boolean isSetFtpPassword() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(FTPPASSWORD$28) != null;
      }
    }

    /**
     * Sets the "ftp-password" attribute.
     * @param ftpPassword the new value of the attribute
     */
    public void setFtpPassword(String ftpPassword) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPPASSWORD$28);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FTPPASSWORD$28);
        }
        // The value is written to the attribute as given. This class applies no transformation.
        target.setStringValue(ftpPassword);
      }
    }

    /**
     * Sets the "ftp-password" attribute.
     * @param ftpPassword the new value of the attribute
     */
    public void xsetFtpPassword(XmlString ftpPassword) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPPASSWORD$28);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FTPPASSWORD$28);
        }
        target.set(ftpPassword);
      }
    }

    /**
     * Removes the "ftp-password" attribute.
     */
    public void unsetFtpPassword() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(FTPPASSWORD$28);
      }
    }

    /**
     * Gets the "ftp-password-alias" attribute.
     * @return Value of the "ftp-password-alias" attribute or null.
     * gets the simple type value.
     */
    public String getFtpPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPPASSWORDALIAS$30);
        // The alias is read and written as plain attribute text, independently of ftp-password.
        // Setting one does not clear the other.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "ftp-password-alias" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFtpPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPPASSWORDALIAS$30);
        return target;
      }
    }

    /**
     * True if has "ftp-password-alias" attribute.
     */
    public boolean isSetFtpPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(FTPPASSWORDALIAS$30) != null;
      }
    }

    /**
     * Sets the "ftp-password-alias" attribute.
     * @param ftpPasswordAlias the new value of the attribute
     */
    public void setFtpPasswordAlias(String ftpPasswordAlias) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPPASSWORDALIAS$30);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FTPPASSWORDALIAS$30);
        }
        target.setStringValue(ftpPasswordAlias);
      }
    }

    /**
     * Sets the "ftp-password-alias" attribute.
     * @param ftpPasswordAlias the new value of the attribute
     */
    public void xsetFtpPasswordAlias(XmlString ftpPasswordAlias) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPPASSWORDALIAS$30);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FTPPASSWORDALIAS$30);
        }
        target.set(ftpPasswordAlias);
      }
    }

    /**
     * Removes the "ftp-password-alias" attribute.
     */
    public void unsetFtpPasswordAlias() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(FTPPASSWORDALIAS$30);
      }
    }

    /**
     * Gets the "ftp-local-directory" attribute.
     * @return Value of the "ftp-local-directory" attribute or null.
     * gets the simple type value.
     */
    public String getFtpLocalDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPLOCALDIRECTORY$32);
        // An absent attribute yields null.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "ftp-local-directory" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetFtpLocalDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPLOCALDIRECTORY$32);
        return target;
      }
    }

    /**
     * True if has "ftp-local-directory" attribute.
     */
    public boolean isSetFtpLocalDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(FTPLOCALDIRECTORY$32) != null;
      }
    }

    /**
     * Sets the "ftp-local-directory" attribute.
     * @param ftpLocalDirectory the new value of the attribute
     */
    public void setFtpLocalDirectory(String ftpLocalDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(FTPLOCALDIRECTORY$32);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(FTPLOCALDIRECTORY$32);
        }
        target.setStringValue(ftpLocalDirectory);
      }
    }

    /**
     * Sets the "ftp-local-directory" attribute.
     * @param ftpLocalDirectory the new value of the attribute
     */
    public void xsetFtpLocalDirectory(XmlString ftpLocalDirectory) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(FTPLOCALDIRECTORY$32);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(FTPLOCALDIRECTORY$32);
        }
        target.set(ftpLocalDirectory);
      }
    }

    /**
     * Removes the "ftp-local-directory" attribute.
     */
    public void unsetFtpLocalDirectory() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(FTPLOCALDIRECTORY$32);
      }
    }

    /**
     * Gets the "pass-by-file-name" attribute.
     * @return Value of the "pass-by-file-name" attribute or false.
     * gets the simple type value.
     */
    public boolean getPassByFileName() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PASSBYFILENAME$34);
        // An absent attribute reads as false, the same as an explicit false. Use
        // isSetPassByFileName when the difference matters.
        return (target == null) ? false : target.getBooleanValue();
      }
    }

    /**
     * Gets the "pass-by-file-name" attribute.
     * gets the schema type of simple type value
     */
    public XmlBoolean xgetPassByFileName() {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(PASSBYFILENAME$34);
        return target;
      }
    }

    /**
     * True if has "pass-by-file-name" attribute.
     */
    public boolean isSetPassByFileName() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PASSBYFILENAME$34) != null;
      }
    }

    /**
     * Sets the "pass-by-file-name" attribute.
     * @param passByFileName the new value of the attribute
     */
    public void setPassByFileName(boolean passByFileName) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PASSBYFILENAME$34);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(PASSBYFILENAME$34);
        }
        // After this call, isSetPassByFileName is true even when false was written.
        target.setBooleanValue(passByFileName);
      }
    }

    /**
     * Sets the "pass-by-file-name" attribute.
     * @param passByFileName the new value of the attribute
     */
    public void xsetPassByFileName(XmlBoolean passByFileName) {
      synchronized (monitor()) {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(PASSBYFILENAME$34);
        if (target == null) {
          target = (XmlBoolean)get_store().add_attribute_user(PASSBYFILENAME$34);
        }
        target.set(passByFileName);
      }
    }

    /**
     * Removes the "pass-by-file-name" attribute.
     */
    public void unsetPassByFileName() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PASSBYFILENAME$34);
      }
    }

    /**
     * Gets the "encoding" attribute.
     * @return Value of the "encoding" attribute or null.
     * gets the simple type value.
     */
    public String getEncoding() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ENCODING$36);
        // The encoding string is returned as stored. No check here that it names a known character
        // set.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "encoding" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetEncoding() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ENCODING$36);
        return target;
      }
    }

    /**
     * True if has "encoding" attribute.
     */
    public boolean isSetEncoding() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ENCODING$36) != null;
      }
    }

    /**
     * Sets the "encoding" attribute.
     * @param encoding the new value of the attribute
     */
    public void setEncoding(String encoding) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(ENCODING$36);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(ENCODING$36);
        }
        // The value is stored as given with no check that it names a known character set.
        target.setStringValue(encoding);
      }
    }

    /**
     * Sets the "encoding" attribute.
     * @param encoding the new value of the attribute
     */
    public void xsetEncoding(XmlString encoding) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(ENCODING$36);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(ENCODING$36);
        }
        target.set(encoding);
      }
    }

    /**
     * Removes the "encoding" attribute.
     */
    public void unsetEncoding() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ENCODING$36);
      }
    }

    /**
     * Gets the "publish-as-user" attribute.
     * @return Value of the "publish-as-user" attribute or null.
     * gets the simple type value.
     */
    public String getPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PUBLISHASUSER$38);
        // An absent attribute yields null.
        return (target == null) ? null : target.getStringValue();
      }
    }

    /**
     * Gets the "publish-as-user" attribute.
     * gets the schema type of simple type value
     */
    public XmlString xgetPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(PUBLISHASUSER$38);
        return target;
      }
    }

    /**
     * True if has "publish-as-user" attribute.
     */
    public boolean isSetPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(PUBLISHASUSER$38) != null;
      }
    }

    /**
     * Sets the "publish-as-user" attribute.
     * @param publishAsUser the new value of the attribute
     */
    public void setPublishAsUser(String publishAsUser) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PUBLISHASUSER$38);
        if (target == null) {
          target = (SimpleValue)get_store().add_attribute_user(PUBLISHASUSER$38);
        }
        target.setStringValue(publishAsUser);
      }
    }

    /**
     * Sets the "publish-as-user" attribute.
     * @param publishAsUser the new value of the attribute
     */
    public void xsetPublishAsUser(XmlString publishAsUser) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(PUBLISHASUSER$38);
        if (target == null) {
          target = (XmlString)get_store().add_attribute_user(PUBLISHASUSER$38);
        }
        target.set(publishAsUser);
      }
    }

    /**
     * Removes the "publish-as-user" attribute.
     */
    public void unsetPublishAsUser() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(PUBLISHASUSER$38);
      }
    }
    /**
     * String enumeration holder for the "channel-type" attribute.
     */
    public static class ChannelTypeImpl extends JavaStringEnumerationHolderEx implements FileEventGenConfiguration.Channel.ChannelType {
      public ChannelTypeImpl(SchemaType sType) {
        // The public constructor always passes false for the base class flag. The protected one
        // below lets subclasses choose it.
        super(sType, false);
      }

      protected ChannelTypeImpl(SchemaType sType, boolean b) {
        // Passes the caller's flag straight through to the base enumeration holder.
        super(sType, b);
      }
    }
    /**
     * String enumeration holder for the "post-read" attribute.
     */
    public static class PostReadImpl extends JavaStringEnumerationHolderEx implements FileEventGenConfiguration.Channel.PostRead {
      public PostReadImpl(SchemaType sType) {
        // The public constructor always passes false for the base class flag. The protected one
        // below lets subclasses choose it.
        super(sType, false);
      }

      protected PostReadImpl(SchemaType sType, boolean b) {
        // Passes the caller's flag straight through to the base enumeration holder.
        super(sType, b);
      }
    }

  }
}
