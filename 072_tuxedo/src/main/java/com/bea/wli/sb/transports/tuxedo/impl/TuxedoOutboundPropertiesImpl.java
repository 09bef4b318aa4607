/*
 * Binds the Tuxedo outbound transport properties to an XmlBeans store and exposes each child
 * element of the complex type through typed accessors. Every accessor first checks that the object
 * is still attached and then reads or changes the store's children by qualified name; nearly all
 * of them also hold the shared monitor while doing so. The remote-access-point, network-address
 * and local-access-point-map children repeat and are addressed by zero-based index. The
 * import-exists, buffer, flag and timeout children are single elements kept at index 0 and created
 * on first set. Plain getters and setters convert through SimpleValue, while the x-prefixed ones
 * work with the XmlBeans value objects.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap;
import com.bea.wli.sb.transports.tuxedo.TuxedoOutboundProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complex type holding the Tuxedo outbound transport properties.
 */
public class TuxedoOutboundPropertiesImpl extends XmlComplexContentImpl implements TuxedoOutboundProperties {
  /**
   * Fixed serialization version for this XmlComplexContentImpl subclass; changing it makes
   * instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Keeps no state of its own: the schema type goes to the superclass, and every property below is
   * read from and written to the store that get_store returns.
   */
  public TuxedoOutboundPropertiesImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * QName equality needs both namespace URI and local name to match, so a child with the right
   * local name in any other namespace is invisible to these accessors; this and the next two
   * constants name repeated elements.
   */
  private static final QName REMOTE_ACCESS_POINT_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "remote-access-point");

  private static final QName NETWORK_ADDRESS_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "network-address");

  private static final QName LOCAL_ACCESS_POINT_MAP_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "local-access-point-map");

  /**
   * From here on the constants name elements handled as single optional values, always looked up
   * at index 0 rather than by a caller-supplied index.
   */
  private static final QName IMPORT_EXISTS_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "import-exists");

  private static final QName REQUEST_BUFFER_TYPE_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "request-buffer-type");

  private static final QName REQUEST_BUFFER_SUBTYPE_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "request-buffer-subtype");

  private static final QName RESPONSE_REQUIRED_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "response-required");

  private static final QName SUSPEND_TRANSACTION_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "suspend-transaction");

  private static final QName SECURITY_REQUIRED_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "security-required");

  private static final QName TIMEOUT_QNAME = new QName(
      "http://www.bea.com/wli/sb/transports/tuxedo", "timeout");


  /**
   * Gets array of all "remote-access-point" elements
   */
  @Override
  public String[] getRemoteAccessPointArray() {
    // Holding the monitor for the whole read stops another accessor on the same object from adding
    // or removing children while the list is gathered and converted.
    synchronized (monitor()) {
      // Runs before the store is touched, so an object that is no longer attached is rejected
      // before any read.
      check_orphaned();
      List targetList = new ArrayList();
      // The list receives every matching child in order; with no matching children it stays empty
      // and the method returns a zero-length array, never null.
      get_store().find_all_element_users(REMOTE_ACCESS_POINT_QNAME, targetList);
      String[] result = new String[targetList.size()];
      // Each child is turned into its text, so the caller gets plain Strings; with two elements
      // the loop runs for i = 0 and i = 1 and fills both slots.
      for (int i = 0, len = targetList.size(); i < len; i++)
        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
      return result;
    }
  }

  /**
   * Gets ith "remote-access-point" element
   */
  @Override
  public String getRemoteAccessPointArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The store returns null when fewer than i + 1 matching children exist; with three
      // remote-access-point elements, i = 2 returns the third while i = 3 reaches the exception
      // below.
      target = (SimpleValue) get_store().find_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        return target.getStringValue();
      }
    }
  }

  /**
   * Gets (as xml) array of all "remote-access-point" elements
   */
  @Override
  public XmlString[] xgetRemoteAccessPointArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(REMOTE_ACCESS_POINT_QNAME, targetList);
      XmlString[] result = new XmlString[targetList.size()];
      // toArray with an array of exactly the list's size fills and returns that same array, so
      // result holds the store's XmlString objects in the order found.
      targetList.toArray(result);

      return result;
    }
  }

  /**
   * Gets (as xml) ith "remote-access-point" element
   */
  @Override
  public XmlString xgetRemoteAccessPointArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Unlike the single-element x-getters further down, which return null for an absent element,
      // a missing index here is an error.
      target = (XmlString) get_store().find_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        return target;
      }
    }
  }

  /**
   * Returns number of "remote-access-point" element
   */
  @Override
  public int sizeOfRemoteAccessPointArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts matching children directly without building a list, which makes it the cheaper way
      // to bound a loop over the indexed getters.
      return get_store().count_elements(REMOTE_ACCESS_POINT_QNAME);
    }
  }

  /**
   * Sets array of all "remote-access-point" element
   */
  @Override
  public void setRemoteAccessPointArray(String[] remoteAccessPointArray) {
    synchronized (monitor()) {
      check_orphaned();
      // The superclass helper replaces the whole run of remote-access-point children with one
      // element per entry of the given array.
      arraySetterHelper(remoteAccessPointArray, REMOTE_ACCESS_POINT_QNAME);
    }
  }

  /**
   * Sets ith "remote-access-point" element
   */
  @Override
  public void setRemoteAccessPointArray(int i, String remoteAccessPoint) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Only an existing element is updated, so this method never grows the list; appending needs
      // addRemoteAccessPoint and inserting needs insertRemoteAccessPoint.
      target = (SimpleValue) get_store().find_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        target.setStringValue(remoteAccessPoint);
      }
    }
  }

  /**
   * Sets (as xml) array of all "remote-access-point" element
   */
  @Override
  public void xsetRemoteAccessPointArray(XmlString[] remoteAccessPointArray) {
    synchronized (monitor()) {
      check_orphaned();
      arraySetterHelper(remoteAccessPointArray, REMOTE_ACCESS_POINT_QNAME);
    }
  }

  /**
   * Sets (as xml) ith "remote-access-point" element
   */
  @Override
  public void xsetRemoteAccessPointArray(int i, XmlString remoteAccessPoint) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        // Writes the given value into the element already held at index i, so that element keeps
        // its position among its siblings.
        target.set(remoteAccessPoint);
      }
    }
  }

  /**
   * Inserts the value as the ith "remote-access-point" element
   */
  @Override
  public void insertRemoteAccessPoint(int i, String remoteAccessPoint) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A new element is created at position i and the string is written into it afterwards; with
      // [A, B], inserting X at 1 gives [A, X, B].
      target = (SimpleValue) get_store().insert_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      target.setStringValue(remoteAccessPoint);
    }
  }

  /**
   * Appends the value as the last "remote-access-point" element
   */
  @Override
  public void addRemoteAccessPoint(String remoteAccessPoint) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The new element goes after the last remote-access-point; with two existing entries the
      // value lands at index 2.
      target = (SimpleValue) get_store().add_element_user(REMOTE_ACCESS_POINT_QNAME);
      target.setStringValue(remoteAccessPoint);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "remote-access-point" element
   */
  @Override
  public XmlString insertNewRemoteAccessPoint(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // The element is already in the store when returned, so sizeOfRemoteAccessPointArray counts
      // it even before the caller sets any text through the XmlString.
      target = (XmlString) get_store().insert_element_user(REMOTE_ACCESS_POINT_QNAME, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "remote-access-point" element
   */
  @Override
  public XmlString addNewRemoteAccessPoint() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returned so the caller can fill the appended element through the XmlString API instead of
      // passing a String.
      target = (XmlString) get_store().add_element_user(REMOTE_ACCESS_POINT_QNAME);
      return target;
    }
  }

  /**
   * Removes the ith "remote-access-point" element
   */
  @Override
  public void removeRemoteAccessPoint(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later elements move down one index: removing index 0 from [A, B, C] leaves B at index 0
      // and C at index 1.
      get_store().remove_element(REMOTE_ACCESS_POINT_QNAME, i);
    }
  }

  /**
   * Gets array of all "network-address" elements
   */
  @Override
  public String[] getNetworkAddressArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // Same collection path as the remote-access-point list, keyed by NETWORK_ADDRESS_QNAME;
      // nothing here ties the two lists together, so their lengths may differ.
      get_store().find_all_element_users(NETWORK_ADDRESS_QNAME, targetList);
      String[] result = new String[targetList.size()];
      for (int i = 0, len = targetList.size(); i < len; i++)
        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
      return result;
    }
  }

  /**
   * Gets ith "network-address" element
   */
  @Override
  public String getNetworkAddressArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // An index past the last network-address child gives null from the store and therefore an
      // exception rather than a default value.
      target = (SimpleValue) get_store().find_element_user(NETWORK_ADDRESS_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        return target.getStringValue();
      }
    }
  }

  /**
   * Gets (as xml) array of all "network-address" elements
   */
  @Override
  public XmlString[] xgetNetworkAddressArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(NETWORK_ADDRESS_QNAME, targetList);
      XmlString[] result = new XmlString[targetList.size()];
      // Fills the new array with the XmlString objects the store returned, in the same order as
      // getNetworkAddressArray.
      targetList.toArray(result);

      return result;
    }
  }

  /**
   * Gets (as xml) ith "network-address" element
   */
  @Override
  public XmlString xgetNetworkAddressArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NETWORK_ADDRESS_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        return target;
      }
    }
  }

  /**
   * Returns number of "network-address" element
   */
  @Override
  public int sizeOfNetworkAddressArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(NETWORK_ADDRESS_QNAME);
    }
  }

  /**
   * Sets array of all "network-address" element
   */
  @Override
  public void setNetworkAddressArray(String[] networkAddressArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces every network-address child in one call; the remote-access-point children are
      // left as they are.
      arraySetterHelper(networkAddressArray, NETWORK_ADDRESS_QNAME);
    }
  }

  /**
   * Sets ith "network-address" element
   */
  @Override
  public void setNetworkAddressArray(int i, String networkAddress) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NETWORK_ADDRESS_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        // Only overwrites an existing element; growing the list goes through insertNetworkAddress
        // or addNetworkAddress.
        target.setStringValue(networkAddress);
      }
    }
  }

  /**
   * Sets (as xml) array of all "network-address" element
   */
  @Override
  public void xsetNetworkAddressArray(XmlString[] networkAddressArray) {
    synchronized (monitor()) {
      check_orphaned();
      arraySetterHelper(networkAddressArray, NETWORK_ADDRESS_QNAME);
    }
  }

  /**
   * Sets (as xml) ith "network-address" element
   */
  @Override
  public void xsetNetworkAddressArray(int i, XmlString networkAddress) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NETWORK_ADDRESS_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        target.set(networkAddress);
      }
    }
  }

  /**
   * Inserts the value as the ith "network-address" element
   */
  @Override
  public void insertNetworkAddress(int i, String networkAddress) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Position i is opened first and then filled; with [A, B], inserting C at 0 gives [C, A, B].
      target = (SimpleValue) get_store().insert_element_user(NETWORK_ADDRESS_QNAME, i);
      target.setStringValue(networkAddress);
    }
  }

  /**
   * Appends the value as the last "network-address" element
   */
  @Override
  public void addNetworkAddress(String networkAddress) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Appended after the current last network-address, so with one existing entry the new value
      // becomes index 1.
      target = (SimpleValue) get_store().add_element_user(NETWORK_ADDRESS_QNAME);
      target.setStringValue(networkAddress);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "network-address" element
   */
  @Override
  public XmlString insertNewNetworkAddress(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().insert_element_user(NETWORK_ADDRESS_QNAME, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "network-address" element
   */
  @Override
  public XmlString addNewNetworkAddress() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().add_element_user(NETWORK_ADDRESS_QNAME);
      return target;
    }
  }

  /**
   * Removes the ith "network-address" element
   */
  @Override
  public void removeNetworkAddress(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Indices of all later network-address children drop by one after this removal.
      get_store().remove_element(NETWORK_ADDRESS_QNAME, i);
    }
  }

  /**
   * Gets array of all "local-access-point-map" elements
   */
  @Override
  public LocalAccessPointMap[] getLocalAccessPointMapArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(LOCAL_ACCESS_POINT_MAP_QNAME, targetList);
      // These children are complex LocalAccessPointMap objects, so no text conversion runs; the
      // array holds the objects the store returned.
      LocalAccessPointMap[] result = new LocalAccessPointMap[targetList.size()];
      targetList.toArray(result);

      return result;
    }
  }

  /**
   * Gets ith "local-access-point-map" element
   */
  @Override
  public LocalAccessPointMap getLocalAccessPointMapArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LocalAccessPointMap target = null;
      // A missing index throws instead of returning null, matching the indexed getters of the
      // string lists.
      target = (LocalAccessPointMap) get_store().find_element_user(LOCAL_ACCESS_POINT_MAP_QNAME, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      } else {
        return target;
      }
    }
  }

  /**
   * Returns number of "local-access-point-map" element
   */
  @Override
  public int sizeOfLocalAccessPointMapArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Use this count to bound loops over getLocalAccessPointMapArray(int) and
      // removeLocalAccessPointMap.
      return get_store().count_elements(LOCAL_ACCESS_POINT_MAP_QNAME);
    }
  }

  /**
   * Sets array of all "local-access-point-map" element WARNING: This method is not atomic.
   */
  @Override
  public void setLocalAccessPointMapArray(LocalAccessPointMap[] localAccessPointMapArray) {
    // The orphan check comes before the array is applied, so a detached object fails before any
    // child is replaced.
    check_orphaned();
    arraySetterHelper(localAccessPointMapArray, LOCAL_ACCESS_POINT_MAP_QNAME);
  }

  /**
   * Sets ith "local-access-point-map" element
   */
  @Override
  public void setLocalAccessPointMapArray(int i, LocalAccessPointMap localAccessPointMap) {
    // Hands the value, QName and index to a superclass helper that does the lookup and write
    // itself, instead of the find-then-set steps the string setters use here.
    generatedSetterHelperImpl(localAccessPointMap, LOCAL_ACCESS_POINT_MAP_QNAME, i,
        (short) 2);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "local-access-point-map" element
   */
  @Override
  public LocalAccessPointMap insertNewLocalAccessPointMap(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LocalAccessPointMap target = null;
      // The new map sits at index i before this returns, so callers fill it through its own
      // accessors afterwards.
      target = (LocalAccessPointMap) get_store().insert_element_user(LOCAL_ACCESS_POINT_MAP_QNAME,
          i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "local-access-point-map" element
   */
  @Override
  public LocalAccessPointMap addNewLocalAccessPointMap() {
    synchronized (monitor()) {
      check_orphaned();
      LocalAccessPointMap target = null;
      // Appends after the last local-access-point-map; with none present it becomes index 0.
      target = (LocalAccessPointMap) get_store().add_element_user(LOCAL_ACCESS_POINT_MAP_QNAME);
      return target;
    }
  }

  /**
   * Removes the ith "local-access-point-map" element
   */
  @Override
  public void removeLocalAccessPointMap(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later maps shift down one index, so a loop removing several maps should run from the
      // highest index down.
      get_store().remove_element(LOCAL_ACCESS_POINT_MAP_QNAME, i);
    }
  }

  /**
   * Gets the "import-exists" element
   */
  @Override
  public boolean getImportExists() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absence reads as false, so this getter alone cannot tell a missing element from an
      // explicit false; isSetImportExists does.
      target = (SimpleValue) get_store().find_element_user(IMPORT_EXISTS_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "import-exists" element
   */
  @Override
  public XmlBoolean xgetImportExists() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(IMPORT_EXISTS_QNAME, 0);
      // Returns null when the element is absent instead of throwing, unlike the indexed x-getters
      // of the repeated elements.
      return target;
    }
  }

  /**
   * True if has "import-exists" element
   */
  @Override
  public boolean isSetImportExists() {
    synchronized (monitor()) {
      check_orphaned();
      // Presence test only: an element holding false still makes this return true.
      return get_store().count_elements(IMPORT_EXISTS_QNAME) != 0;
    }
  }

  /**
   * Sets the "import-exists" element
   */
  @Override
  public void setImportExists(boolean importExists) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Find-or-create keeps one import-exists element through this path: on an empty object
      // setImportExists(true) adds it, and a later setImportExists(false) overwrites the same
      // element, so the count stays 1.
      target = (SimpleValue) get_store().find_element_user(IMPORT_EXISTS_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(IMPORT_EXISTS_QNAME);
      }
      target.setBooleanValue(importExists);
    }
  }

  /**
   * Sets (as xml) the "import-exists" element
   */
  @Override
  public void xsetImportExists(XmlBoolean importExists) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(IMPORT_EXISTS_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(IMPORT_EXISTS_QNAME);
      }
      target.set(importExists);
    }
  }

  /**
   * Unsets the "import-exists" element
   */
  @Override
  public void unsetImportExists() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getImportExists falls back to false and isSetImportExists returns false.
      get_store().remove_element(IMPORT_EXISTS_QNAME, 0);
    }
  }

  /**
   * Gets the "request-buffer-type" element
   */
  @Override
  public String getRequestBufferType() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUEST_BUFFER_TYPE_QNAME, 0);
      if (target == null) {
        // An absent request-buffer-type reads as null, whereas the boolean properties fall back to
        // false and timeout to 0.
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "request-buffer-type" element
   */
  @Override
  public XmlString xgetRequestBufferType() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(REQUEST_BUFFER_TYPE_QNAME, 0);
      return target;
    }
  }

  /**
   * Sets the "request-buffer-type" element
   */
  @Override
  public void setRequestBufferType(String requestBufferType) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUEST_BUFFER_TYPE_QNAME, 0);
      if (target == null) {
        // Creates the element on first set; later calls reuse it, so repeated sets never add a
        // second request-buffer-type.
        target = (SimpleValue) get_store().add_element_user(REQUEST_BUFFER_TYPE_QNAME);
      }
      target.setStringValue(requestBufferType);
    }
  }

  /**
   * Sets (as xml) the "request-buffer-type" element
   */
  @Override
  public void xsetRequestBufferType(XmlString requestBufferType) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(REQUEST_BUFFER_TYPE_QNAME, 0);
      if (target == null) {
        // Same find-or-create rule as the String setter, with the XmlString's value written into
        // the stored element.
        target = (XmlString) get_store().add_element_user(REQUEST_BUFFER_TYPE_QNAME);
      }
      target.set(requestBufferType);
    }
  }

  /**
   * Gets the "request-buffer-subtype" element
   */
  @Override
  public String getRequestBufferSubtype() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUEST_BUFFER_SUBTYPE_QNAME, 0);
      // An absent subtype yields null, the same default as the buffer type.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "request-buffer-subtype" element
   */
  @Override
  public XmlString xgetRequestBufferSubtype() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(REQUEST_BUFFER_SUBTYPE_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "request-buffer-subtype" element
   */
  @Override
  public boolean isSetRequestBufferSubtype() {
    synchronized (monitor()) {
      check_orphaned();
      // True as soon as the element exists, even if it was created empty by an earlier set.
      return get_store().count_elements(REQUEST_BUFFER_SUBTYPE_QNAME) != 0;
    }
  }

  /**
   * Sets the "request-buffer-subtype" element
   */
  @Override
  public void setRequestBufferSubtype(String requestBufferSubtype) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUEST_BUFFER_SUBTYPE_QNAME, 0);
      if (target == null) {
        // Created only when absent, so setRequestBufferSubtype followed by
        // unsetRequestBufferSubtype leaves no subtype element.
        target = (SimpleValue) get_store().add_element_user(REQUEST_BUFFER_SUBTYPE_QNAME);
      }
      target.setStringValue(requestBufferSubtype);
    }
  }

  /**
   * Sets (as xml) the "request-buffer-subtype" element
   */
  @Override
  public void xsetRequestBufferSubtype(XmlString requestBufferSubtype) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(REQUEST_BUFFER_SUBTYPE_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(REQUEST_BUFFER_SUBTYPE_QNAME);
      }
      target.set(requestBufferSubtype);
    }
  }

  /**
   * Unsets the "request-buffer-subtype" element
   */
  @Override
  public void unsetRequestBufferSubtype() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal isSetRequestBufferSubtype returns false and getRequestBufferSubtype returns
      // null.
      get_store().remove_element(REQUEST_BUFFER_SUBTYPE_QNAME, 0);
    }
  }

  /**
   * Gets the "response-required" element
   */
  @Override
  public boolean getResponseRequired() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(RESPONSE_REQUIRED_QNAME, 0);
      if (target == null) {
        // An absent response-required reads as false; isSetResponseRequired tells that apart from
        // an explicit false.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "response-required" element
   */
  @Override
  public XmlBoolean xgetResponseRequired() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(RESPONSE_REQUIRED_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "response-required" element
   */
  @Override
  public boolean isSetResponseRequired() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(RESPONSE_REQUIRED_QNAME) != 0;
    }
  }

  /**
   * Sets the "response-required" element
   */
  @Override
  public void setResponseRequired(boolean responseRequired) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(RESPONSE_REQUIRED_QNAME, 0);
      if (target == null) {
        // The first call adds the element and later calls overwrite it, so the count stays at one.
        target = (SimpleValue) get_store().add_element_user(RESPONSE_REQUIRED_QNAME);
      }
      target.setBooleanValue(responseRequired);
    }
  }

  /**
   * Sets (as xml) the "response-required" element
   */
  @Override
  public void xsetResponseRequired(XmlBoolean responseRequired) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(RESPONSE_REQUIRED_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(RESPONSE_REQUIRED_QNAME);
      }
      target.set(responseRequired);
    }
  }

  /**
   * Unsets the "response-required" element
   */
  @Override
  public void unsetResponseRequired() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getResponseRequired falls back to false and xgetResponseRequired returns null.
      get_store().remove_element(RESPONSE_REQUIRED_QNAME, 0);
    }
  }

  /**
   * Gets the "suspend-transaction" element
   */
  @Override
  public boolean getSuspendTransaction() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SUSPEND_TRANSACTION_QNAME, 0);
      if (target == null) {
        // An absent suspend-transaction reads as false, the same default as the other boolean
        // properties.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "suspend-transaction" element
   */
  @Override
  public XmlBoolean xgetSuspendTransaction() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SUSPEND_TRANSACTION_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "suspend-transaction" element
   */
  @Override
  public boolean isSetSuspendTransaction() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SUSPEND_TRANSACTION_QNAME) != 0;
    }
  }

  /**
   * Sets the "suspend-transaction" element
   */
  @Override
  public void setSuspendTransaction(boolean suspendTransaction) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SUSPEND_TRANSACTION_QNAME, 0);
      if (target == null) {
        // Created on first set; setSuspendTransaction(true) then setSuspendTransaction(false)
        // leaves one element holding false.
        target = (SimpleValue) get_store().add_element_user(SUSPEND_TRANSACTION_QNAME);
      }
      target.setBooleanValue(suspendTransaction);
    }
  }

  /**
   * Sets (as xml) the "suspend-transaction" element
   */
  @Override
  public void xsetSuspendTransaction(XmlBoolean suspendTransaction) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SUSPEND_TRANSACTION_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SUSPEND_TRANSACTION_QNAME);
      }
      target.set(suspendTransaction);
    }
  }

  /**
   * Unsets the "suspend-transaction" element
   */
  @Override
  public void unsetSuspendTransaction() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getSuspendTransaction reads false and isSetSuspendTransaction returns false.
      get_store().remove_element(SUSPEND_TRANSACTION_QNAME, 0);
    }
  }

  /**
   * Gets the "security-required" element
   */
  @Override
  public boolean getSecurityRequired() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SECURITY_REQUIRED_QNAME, 0);
      if (target == null) {
        // An absent security-required reads as false; only isSetSecurityRequired shows whether the
        // element is present.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "security-required" element
   */
  @Override
  public XmlBoolean xgetSecurityRequired() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SECURITY_REQUIRED_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "security-required" element
   */
  @Override
  public boolean isSetSecurityRequired() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SECURITY_REQUIRED_QNAME) != 0;
    }
  }

  /**
   * Sets the "security-required" element
   */
  @Override
  public void setSecurityRequired(boolean securityRequired) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SECURITY_REQUIRED_QNAME, 0);
      if (target == null) {
        // Find-or-create keeps a single security-required element however many times this is
        // called.
        target = (SimpleValue) get_store().add_element_user(SECURITY_REQUIRED_QNAME);
      }
      target.setBooleanValue(securityRequired);
    }
  }

  /**
   * Sets (as xml) the "security-required" element
   */
  @Override
  public void xsetSecurityRequired(XmlBoolean securityRequired) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SECURITY_REQUIRED_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SECURITY_REQUIRED_QNAME);
      }
      target.set(securityRequired);
    }
  }

  /**
   * Unsets the "security-required" element
   */
  @Override
  public void unsetSecurityRequired() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getSecurityRequired falls back to false and xgetSecurityRequired returns null.
      get_store().remove_element(SECURITY_REQUIRED_QNAME, 0);
    }
  }

  /**
   * Gets the "timeout" element
   */
  @Override
  public long getTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
      if (target == null) {
        // An absent timeout reads as 0L, so a return of 0 means either no element or an explicit
        // zero; isSetTimeout separates the two.
        return 0L;
      }
      // The element text is converted to a long; an element holding 30 gives 30L.
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "timeout" element
   */
  @Override
  public XmlLong xgetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TIMEOUT_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "timeout" element
   */
  @Override
  public boolean isSetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(TIMEOUT_QNAME) != 0;
    }
  }

  /**
   * Sets the "timeout" element
   */
  @Override
  public void setTimeout(long timeout) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
      if (target == null) {
        // The first call adds the element: setTimeout(30) then setTimeout(60) leaves one timeout
        // element holding 60.
        target = (SimpleValue) get_store().add_element_user(TIMEOUT_QNAME);
      }
      target.setLongValue(timeout);
    }
  }

  /**
   * Sets (as xml) the "timeout" element
   */
  @Override
  public void xsetTimeout(XmlLong timeout) {
    synchronized (monitor()) {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TIMEOUT_QNAME, 0);
      if (target == null) {
        target = (XmlLong) get_store().add_element_user(TIMEOUT_QNAME);
      }
      // Writes the XmlLong's value into the one stored timeout element, creating it above if
      // needed.
      target.set(timeout);
    }
  }

  /**
   * Unsets the "timeout" element
   */
  @Override
  public void unsetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getTimeout falls back to 0L, isSetTimeout returns false and xgetTimeout returns
      // null.
      get_store().remove_element(TIMEOUT_QNAME, 0);
    }
  }
}
