/*
 * Exposes the inbound settings of a file transport as typed accessors over an XmlBeans element
 * store, where each property is a child element named by a QName constant in one shared namespace.
 * Every accessor takes the store's monitor lock and checks that the object is still attached. It
 * then finds, adds or removes the first child with that name. Plain getters turn the element into
 * a Java value and fall back to null, 0 or false when it is absent, while x-getters hand back the
 * live XML object. Setters look the element up first and add it only when it is missing, so
 * repeated sets rewrite one element.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.file.FileInBoundProperties;
import com.bea.wli.sb.transports.file.FilePostActionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no instance fields of its own, only static names, so every read and write goes through the
 * store returned by the inherited get_store().
 */
public class FileInBoundPropertiesImpl extends XmlComplexContentImpl implements FileInBoundProperties {
	private static final long serialVersionUID = 1L;

	public FileInBoundPropertiesImpl(SchemaType sType) {
		super(sType);
	}

	  /**
	   * Lookups match on both the namespace URI and the local part, so a fileMask child in any
	   * other namespace is not found by these accessors.
	   */
	  private static final javax.xml.namespace.QName FILE_MASK = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "fileMask");

	  private static final javax.xml.namespace.QName POLLING_INTERVAL = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "pollingInterval");

	  private static final javax.xml.namespace.QName SORT_BY_ARRIVAL = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "sortByArrival");

	  private static final javax.xml.namespace.QName POST_ACTION = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "postAction");

	  private static final javax.xml.namespace.QName READ_LIMIT = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "readLimit");

	  private static final javax.xml.namespace.QName PASS_BY_REFERENCE = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "passByReference");

	  private static final javax.xml.namespace.QName POLLER_TARGET_MANAGED_SERVER = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "pollerTargetManagedServer");

	  private static final javax.xml.namespace.QName SCAN_SUB_DIRECTORIES = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "scanSubDirectories");

	  private static final javax.xml.namespace.QName ARCHIVE_DIR = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "archiveDir");

	  private static final javax.xml.namespace.QName STAGE_DIR = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "stageDir");

	  private static final javax.xml.namespace.QName ERROR_DIR = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "errorDir");

	  /**
	   * Gets the "fileMask" element
	   */
	  public java.lang.String getFileMask() {
		  // Holding the monitor makes the find-then-read one step against concurrent writers on
		  // the same document, and check_orphaned rejects calls on an object already disconnected
		  // from its document before the store is touched.
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  // Index 0 selects the first fileMask child, and any later duplicates are ignored by
			  // the getters and setters here.
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE_MASK, 0);
			  if (target == null) {
				  // An absent element yields null, so callers can tell a missing mask apart from
				  // an empty one.
				  return null;
		  }
		  return target.getStringValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "fileMask" element
	   */
	  public XmlString  xgetFileMask() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  // Returns the live child object, or null when absent, and changing the returned
			  // object changes the document directly.
			  target = (XmlString )get_store().find_element_user(FILE_MASK, 0);
			  return target;
		  }
	  }

	  /**
	   * True if has "fileMask" element
	   */
	  public boolean isSetFileMask() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Counts every fileMask child, so the result is true for one or several and false
			  // only when none exist.
			  return get_store().count_elements(FILE_MASK) != 0;
		  }
	  }

	  /**
	   * Sets the "fileMask" element
	   */
	  public void setFileMask(java.lang.String fileMask) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  // Looking the element up before adding it makes repeated setFileMask calls overwrite
			  // one element rather than append another.
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE_MASK, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILE_MASK);
			  }
			  target.setStringValue(fileMask);
		  }
	  }

	  /**
	   * Sets (as xml) the "fileMask" element
	   */
	  public void xsetFileMask(XmlString  fileMask) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  // Uses the same find-or-add step as setFileMask, but the new content comes from an
			  // XmlString instead of a Java string.
			  target = (XmlString )get_store().find_element_user(FILE_MASK, 0);
			  if (target == null) {
				  target = (XmlString )get_store().add_element_user(FILE_MASK);
			  }
			  target.set(fileMask);
		  }
	  }

	  /**
	   * Unsets the "fileMask" element
	   */
	  public void unsetFileMask() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Removes only the first fileMask child; if a duplicate exists, it becomes index 0
			  // and getFileMask then reads it.
			  get_store().remove_element(FILE_MASK, 0);
		  }
	  }

	  /**
	   * Gets the "pollingInterval" element
	   */
	  public int getPollingInterval() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLLING_INTERVAL, 0);
			  if (target == null) {
				  // pollingInterval has no isSet or unset method here, so a missing element and an
				  // explicit 0 both read back as 0.
				  return 0;
		  }
		  return target.getIntValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "pollingInterval" element
	   */
	  public XmlInt xgetPollingInterval() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlInt target = null;
			  // Returns null rather than 0 when the element is absent, which makes this the way to
			  // detect a missing pollingInterval.
			  target = (XmlInt)get_store().find_element_user(POLLING_INTERVAL, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "pollingInterval" element
	   */
	  public void setPollingInterval(int pollingInterval) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLLING_INTERVAL, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLLING_INTERVAL);
			  }
			  // The int becomes the element's text, for example 30 is stored as "30" and
			  // getPollingInterval then returns 30.
			  target.setIntValue(pollingInterval);
		  }
	  }

	  /**
	   * Sets (as xml) the "pollingInterval" element
	   */
	  public void xsetPollingInterval(XmlInt pollingInterval) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlInt target = null;
			  target = (XmlInt)get_store().find_element_user(POLLING_INTERVAL, 0);
			  if (target == null) {
				  target = (XmlInt)get_store().add_element_user(POLLING_INTERVAL);
			  }
			  // Puts the value of the given XmlInt into the existing element, or into a newly
			  // added one when none is found.
			  target.set(pollingInterval);
		  }
	  }

	  /**
	   * Gets the "sortByArrival" element
	   */
	  public boolean getSortByArrival() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORT_BY_ARRIVAL, 0);
			  if (target == null) {
				  // A missing sortByArrival reads as false, the same as an explicit false;
				  // xgetSortByArrival returns null in that case.
				  return false;
		  }
		  return target.getBooleanValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "sortByArrival" element
	   */
	  public XmlBoolean xgetSortByArrival() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(SORT_BY_ARRIVAL, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "sortByArrival" element
	   */
	  public void setSortByArrival(boolean sortByArrival) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORT_BY_ARRIVAL, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SORT_BY_ARRIVAL);
			  }
			  target.setBooleanValue(sortByArrival);
		  }
	  }

	  /**
	   * Sets (as xml) the "sortByArrival" element
	   */
	  public void xsetSortByArrival(XmlBoolean sortByArrival) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(SORT_BY_ARRIVAL, 0);
			  if (target == null) {
				  target = (XmlBoolean)get_store().add_element_user(SORT_BY_ARRIVAL);
			  }
			  target.set(sortByArrival);
		  }
	  }

	  /**
	   * Gets the "postAction" element
	   */
	  public FilePostActionType.Enum getPostAction() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POST_ACTION, 0);
			  if (target == null) {
				  // Returns null, not a default constant, when no postAction element exists.
				  return null;
		  }
		  // getEnumValue yields the enumeration constant matching the element's text, and the cast
		  // narrows it to FilePostActionType.Enum.
		  return (FilePostActionType.Enum)target.getEnumValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "postAction" element
	   */
	  public FilePostActionType xgetPostAction() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePostActionType target = null;
			  target = (FilePostActionType)get_store().find_element_user(POST_ACTION, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "postAction" element
	   */
	  public void setPostAction(FilePostActionType.Enum postAction) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POST_ACTION, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POST_ACTION);
			  }
			  // Stores the constant's string form as the element text, so setting the same
			  // constant twice still leaves one element.
			  target.setEnumValue(postAction);
		  }
	  }

	  /**
	   * Sets (as xml) the "postAction" element
	   */
	  public void xsetPostAction(FilePostActionType postAction) {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePostActionType target = null;
			  target = (FilePostActionType)get_store().find_element_user(POST_ACTION, 0);
			  if (target == null) {
				  target = (FilePostActionType)get_store().add_element_user(POST_ACTION);
			  }
			  target.set(postAction);
		  }
	  }

	  /**
	   * Gets the "readLimit" element
	   */
	  public int getReadLimit() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(READ_LIMIT, 0);
			  if (target == null) {
				  // As with pollingInterval, 0 comes back both for a missing readLimit and for an
				  // explicit 0.
				  return 0;
		  }
		  return target.getIntValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "readLimit" element
	   */
	  public XmlInt xgetReadLimit() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlInt target = null;
			  target = (XmlInt)get_store().find_element_user(READ_LIMIT, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "readLimit" element
	   */
	  public void setReadLimit(int readLimit) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(READ_LIMIT, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(READ_LIMIT);
			  }
			  target.setIntValue(readLimit);
		  }
	  }

	  /**
	   * Sets (as xml) the "readLimit" element
	   */
	  public void xsetReadLimit(XmlInt readLimit) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlInt target = null;
			  target = (XmlInt)get_store().find_element_user(READ_LIMIT, 0);
			  if (target == null) {
				  target = (XmlInt)get_store().add_element_user(READ_LIMIT);
			  }
			  target.set(readLimit);
		  }
	  }

	  /**
	   * Gets the "passByReference" element
	   */
	  public boolean getPassByReference() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASS_BY_REFERENCE, 0);
			  if (target == null) {
				  // A missing passByReference reads as false.
				  return false;
		  }
		  return target.getBooleanValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "passByReference" element
	   */
	  public XmlBoolean xgetPassByReference() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(PASS_BY_REFERENCE, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "passByReference" element
	   */
	  public void setPassByReference(boolean passByReference) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASS_BY_REFERENCE, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASS_BY_REFERENCE);
			  }
			  target.setBooleanValue(passByReference);
		  }
	  }

	  /**
	   * Sets (as xml) the "passByReference" element
	   */
	  public void xsetPassByReference(XmlBoolean passByReference) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(PASS_BY_REFERENCE, 0);
			  if (target == null) {
				  target = (XmlBoolean)get_store().add_element_user(PASS_BY_REFERENCE);
			  }
			  target.set(passByReference);
		  }
	  }

	  /**
	   * Gets the "pollerTargetManagedServer" element
	   */
	  public java.lang.String getPollerTargetManagedServer() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER, 0);
			  if (target == null) {
				  // Returns null when no pollerTargetManagedServer child exists;
				  // isSetPollerTargetManagedServer answers the same question without reading the
				  // text.
				  return null;
		  }
		  return target.getStringValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "pollerTargetManagedServer" element
	   */
	  public XmlString  xgetPollerTargetManagedServer() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER, 0);
			  return target;
		  }
	  }

	  /**
	   * True if has "pollerTargetManagedServer" element
	   */
	  public boolean isSetPollerTargetManagedServer() {
		  synchronized (monitor()) {
			  check_orphaned();
			  return get_store().count_elements(POLLER_TARGET_MANAGED_SERVER) != 0;
		  }
	  }

	  /**
	   * Sets the "pollerTargetManagedServer" element
	   */
	  public void setPollerTargetManagedServer(java.lang.String pollerTargetManagedServer) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLLER_TARGET_MANAGED_SERVER);
			  }
			  target.setStringValue(pollerTargetManagedServer);
		  }
	  }

	  /**
	   * Sets (as xml) the "pollerTargetManagedServer" element
	   */
	  public void xsetPollerTargetManagedServer(XmlString  pollerTargetManagedServer) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER, 0);
			  if (target == null) {
				  target = (XmlString )get_store().add_element_user(POLLER_TARGET_MANAGED_SERVER);
			  }
			  target.set(pollerTargetManagedServer);
		  }
	  }

	  /**
	   * Unsets the "pollerTargetManagedServer" element
	   */
	  public void unsetPollerTargetManagedServer() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Removes the first child only; afterwards the string getter returns null unless a
			  // second pollerTargetManagedServer element was present.
			  get_store().remove_element(POLLER_TARGET_MANAGED_SERVER, 0);
		  }
	  }

	  /**
	   * Gets the "scanSubDirectories" element
	   */
	  public boolean getScanSubDirectories() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCAN_SUB_DIRECTORIES, 0);
			  if (target == null) {
				  // A missing scanSubDirectories reads as false.
				  return false;
		  }
		  return target.getBooleanValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "scanSubDirectories" element
	   */
	  public XmlBoolean xgetScanSubDirectories() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(SCAN_SUB_DIRECTORIES, 0);
			  return target;
		  }
	  }

	  /**
	   * Sets the "scanSubDirectories" element
	   */
	  public void setScanSubDirectories(boolean scanSubDirectories) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCAN_SUB_DIRECTORIES, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCAN_SUB_DIRECTORIES);
			  }
			  target.setBooleanValue(scanSubDirectories);
		  }
	  }

	  /**
	   * Sets (as xml) the "scanSubDirectories" element
	   */
	  public void xsetScanSubDirectories(XmlBoolean scanSubDirectories) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlBoolean target = null;
			  target = (XmlBoolean)get_store().find_element_user(SCAN_SUB_DIRECTORIES, 0);
			  if (target == null) {
				  target = (XmlBoolean)get_store().add_element_user(SCAN_SUB_DIRECTORIES);
			  }
			  target.set(scanSubDirectories);
		  }
	  }

	  /**
	   * Gets the "archiveDir" element
	   */
	  public FilePathType getArchiveDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // archiveDir is a structured FilePathType, so the child itself is returned instead
			  // of a converted Java value, and edits to it go straight into this document.
			  target = (FilePathType)get_store().find_element_user(ARCHIVE_DIR, 0);
			  if (target == null) {
				  return null;
		  }
		  return target;
		  }
	  }

	  /**
	   * True if has "archiveDir" element
	   */
	  public boolean isSetArchiveDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  return get_store().count_elements(ARCHIVE_DIR) != 0;
		  }
	  }

	  /**
	   * Sets the "archiveDir" element
	   */
	  public void setArchiveDir(FilePathType archiveDir) {
		  // Hands the find-or-create work to the inherited helper; the singleton kind with index 0
		  // treats archiveDir as one element to replace or create, matching the index-0 read in
		  // getArchiveDir.
		  generatedSetterHelperImpl(archiveDir, ARCHIVE_DIR, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	  }

	  /**
	   * Appends and returns a new empty "archiveDir" element
	   */
	  public FilePathType addNewArchiveDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // Appends without looking for an existing archiveDir, so calling this when one
			  // exists leaves two, and getArchiveDir still returns the first.
			  target = (FilePathType)get_store().add_element_user(ARCHIVE_DIR);
			  return target;
		  }
	  }

	  /**
	   * Unsets the "archiveDir" element
	   */
	  public void unsetArchiveDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Removes the first archiveDir; isSetArchiveDir then reports false unless a second
			  // one had been appended through addNewArchiveDir.
			  get_store().remove_element(ARCHIVE_DIR, 0);
		  }
	  }

	  /**
	   * Gets the "stageDir" element
	   */
	  public FilePathType getStageDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // stageDir has no isSet or unset accessor here, so a null from this getter is the
			  // only sign that it is absent.
			  target = (FilePathType)get_store().find_element_user(STAGE_DIR, 0);
			  if (target == null) {
				  return null;
		  }
		  return target;
		  }
	  }

	  /**
	   * Sets the "stageDir" element
	   */
	  public void setStageDir(FilePathType stageDir) {
		  // Makes the same singleton helper call as setArchiveDir, keyed on STAGE_DIR.
		  generatedSetterHelperImpl(stageDir, STAGE_DIR, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	  }

	  /**
	   * Appends and returns a new empty "stageDir" element
	   */
	  public FilePathType addNewStageDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // Appends unconditionally, like addNewArchiveDir, so an existing stageDir is not
			  // reused.
			  target = (FilePathType)get_store().add_element_user(STAGE_DIR);
			  return target;
		  }
	  }

	  /**
	   * Gets the "errorDir" element
	   */
	  public FilePathType getErrorDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // Like stageDir, errorDir has only get, set and addNew here, and null marks it
			  // absent.
			  target = (FilePathType)get_store().find_element_user(ERROR_DIR, 0);
			  if (target == null) {
				  return null;
		  }
		  return target;
		  }
	  }

	  /**
	   * Sets the "errorDir" element
	   */
	  public void setErrorDir(FilePathType errorDir) {
		  // Replaces or creates the single errorDir at index 0 through the inherited helper.
		  generatedSetterHelperImpl(errorDir, ERROR_DIR, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	  }

	  /**
	   * Appends and returns a new empty "errorDir" element
	   */
	  public FilePathType addNewErrorDir() {
		  synchronized (monitor()) {
			  check_orphaned();
			  FilePathType target = null;
			  // Appends without checking for an existing errorDir, so a second call leaves two and
			  // getErrorDir reads the first.
			  target = (FilePathType)get_store().add_element_user(ERROR_DIR);
			  return target;
		  }
	  }
}
