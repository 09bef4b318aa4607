/*
 * Binds an XML document whose root element, BPMConfiguration in the bpmconfig namespace, holds
 * eight optional child elements with tracking, archiving and purge settings, and maps each one to
 * typed Java accessors on top of Apache XMLBeans. The outer class only locates, overwrites or
 * appends the root element, and the nested class handles the children. Every accessor follows one
 * pattern: take monitor(), call check_orphaned(), then find, add, count or remove a child by its
 * QName in the store from get_store(). Getters read the first matching child, and setters reuse
 * that child or append one. The isSet and unset methods count and remove by the same QName, so all
 * accessors of a field must share one constant.
 */
package com.bea.wli.management.bpmconfig.impl;

import com.bea.wli.management.bpmconfig.BPMConfigurationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * Holds no Java fields for element data; the root element and its children live in the XML store
 * reached through get_store(), and each method reads or writes that store directly.
 */
public class BPMConfigurationDocumentImpl extends XmlComplexContentImpl implements BPMConfigurationDocument {
    public BPMConfigurationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must match the root element exactly, because every lookup and
     * append in the outer class keys on this one QName.
     */
    private static final QName BPMCONFIGURATION_QNAME = new QName("http://www.bea.com/wli/management/bpmconfig", "BPMConfiguration");

    
    /**
     * Returns the first BPMConfiguration child in the store, or null when the document has none
     * yet. The object returned is the element held in the store, so its setters change this
     * document.
     */
    public BPMConfiguration getBPMConfiguration() {
        synchronized(monitor()) {
            check_orphaned();
            BPMConfiguration target = null;
           
            // Index 0 picks the first match. The cast holds only while the store builds
            // BPMConfiguration objects for this element name; otherwise it throws
            // ClassCastException.
            target = (BPMConfiguration)get_store().find_element_user(BPMCONFIGURATION_QNAME, 0);
           
            if(target == null) {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Writes a configuration into the root slot. If no BPMConfiguration element exists, one is
     * appended first. On an empty document the first call leaves one element, and a second call
     * overwrites it instead of adding another.
     */
    public void setBPMConfiguration(BPMConfiguration bpmConfiguration) {
        synchronized(monitor()) {
            check_orphaned();
            BPMConfiguration target = null;
            target = (BPMConfiguration)get_store().find_element_user(BPMCONFIGURATION_QNAME, 0);
            // Appends only when the lookup missed. Lookup and append run under the same monitor,
            // so another thread that locks it cannot add a second element between the two steps.
            if (target == null) {
                target = (BPMConfiguration)get_store().add_element_user(BPMCONFIGURATION_QNAME);
            }
            // Writes the argument's value into the element that was found or just appended.
            target.set(bpmConfiguration);
        }
    }

    /**
     * Always appends a new, empty BPMConfiguration element for the caller to fill and never checks
     * for an existing one. After two calls the document holds two, and getBPMConfiguration still
     * returns the first.
     */
    public BPMConfiguration addNewBPMConfiguration() {
        synchronized(monitor()) {
            check_orphaned();
            BPMConfiguration target = null;
           
            target = (BPMConfiguration)get_store().add_element_user(BPMCONFIGURATION_QNAME);
            return target;
        }
    }

    
    /**
     * Bound type for the BPMConfiguration element. Each of its eight fields has six methods: a
     * plain getter, an x-getter, isSet, a plain setter, an x-setter and unset. Plain getters
     * convert the child's text to a Java value, while x-getters return the child's XMLBeans
     * object.
     */
    public static class BPMConfigurationImpl
        extends XmlComplexContentImpl implements BPMConfiguration
    {
        /**
         * Passes the schema type to the XMLBeans base class, which keeps it as this object's type.
         */
        public BPMConfigurationImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element names, all in the root's namespace. Each constant is shared by its field's
         * six accessors, so renaming one element means changing only that constant.
         */
        private static final QName DEFAULTTRACKINGLEVEL_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "defaultTrackingLevel");
        private static final QName ARCHIVINGENABLED_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "archivingEnabled");
        private static final QName DEFAULTARCHIVINGPOLICY_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "defaultArchivingPolicy");
        private static final QName PURGEDELAY_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "purgeDelay");
        private static final QName ARCHIVERDATASOURCENAME_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "archiverDataSourceName");
        private static final QName ARCHIVEPROCESSSTART_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "archiveProcessStart");
        private static final QName ARCHIVEPROCESSINTERVAL_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "archiveProcessInterval");
        private static final QName DEFAULTVARIABLETRACKINGLEVEL_QNAME =
            new QName("http://www.bea.com/wli/management/bpmconfig", "defaultVariableTrackingLevel");

        
        /**
         * Returns the text of the first defaultTrackingLevel child, or null when there is none.
         * Null therefore means the element is absent, not that its text is empty.
         */
        public String getDefaultTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(DEFAULTTRACKINGLEVEL_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        
        /**
         * Returns the XmlString child itself, or null. Unlike the plain getter, it lets a caller
         * work with the XMLBeans object, for example to change the value in place.
         */
        public XmlString xgetDefaultTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
               
                target = (XmlString)get_store().find_element_user(DEFAULTTRACKINGLEVEL_QNAME, 0);
                return target;
            }
        }

        
        /**
         * True as soon as one defaultTrackingLevel child exists, whatever its text. A count of 2
         * also gives true.
         */
        public boolean isSetDefaultTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(DEFAULTTRACKINGLEVEL_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

        
        /**
         * The first call appends the element, and later calls overwrite that same first element,
         * so repeated sets never add more children.
         */
        public void setDefaultTrackingLevel(String defaultTrackingLevel) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DEFAULTTRACKINGLEVEL_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(DEFAULTTRACKINGLEVEL_QNAME);
                }
                target.setStringValue(defaultTrackingLevel);
            }
        }

        
        /**
         * Uses the same find-or-append step as the String setter but takes the value from an
         * XmlString instead of converting a Java String.
         */
        public void xsetDefaultTrackingLevel(XmlString defaultTrackingLevel) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEFAULTTRACKINGLEVEL_QNAME, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(DEFAULTTRACKINGLEVEL_QNAME);
                }
                target.set(defaultTrackingLevel);
            }
        }

        
        /**
         * Removes only the element at index 0. With two defaultTrackingLevel children, one is
         * left, and isSetDefaultTrackingLevel still returns true.
         */
        public void unsetDefaultTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(DEFAULTTRACKINGLEVEL_QNAME, 0);
            }
        }

        
        /**
         * A missing archivingEnabled element reads as false, the same as an explicit false.
         * Callers that must tell the two apart check isSetArchivingEnabled first.
         */
        public boolean getArchivingEnabled() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(ARCHIVINGENABLED_QNAME, 0);
               
                if(target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        
        /**
         * Returns null when the element is missing. Along with isSetArchivingEnabled, it is the
         * only read for this field that tells absent from false.
         */
        public XmlBoolean xgetArchivingEnabled() {
            synchronized(monitor()) {
                check_orphaned();
                XmlBoolean target = null;
               
                target = (XmlBoolean)get_store().find_element_user(ARCHIVINGENABLED_QNAME, 0);
               
                return target;
            }
        }

        
        /**
         * Counts archivingEnabled children without reading their text, so an element holding false
         * still counts as set.
         */
        public boolean isSetArchivingEnabled() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(ARCHIVINGENABLED_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

        
        /**
         * Example: on a configuration without the element, setArchivingEnabled(true) appends it
         * and stores true. A later call with false rewrites that same element, so the getter
         * returns false and isSet stays true.
         */
        public void setArchivingEnabled(boolean archivingEnabled) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ARCHIVINGENABLED_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(ARCHIVINGENABLED_QNAME);
                }
                target.setBooleanValue(archivingEnabled);
            }
        }

        
        /**
         * Takes the value from an XmlBoolean. The cast of the found child relies on the store
         * creating XmlBoolean objects for this element name.
         */
        public void xsetArchivingEnabled(XmlBoolean archivingEnabled) {
            synchronized(monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(ARCHIVINGENABLED_QNAME, 0);
                if(target == null) {
                    target = (XmlBoolean)get_store().add_element_user(ARCHIVINGENABLED_QNAME);
                }
                target.set(archivingEnabled);
            }
        }

        
        /**
         * After removal, getArchivingEnabled falls back to false unless another archivingEnabled
         * child remains.
         */
        public void unsetArchivingEnabled() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(ARCHIVINGENABLED_QNAME, 0);
            }
        }

        
        /**
         * Returns the text of the first defaultArchivingPolicy child, or null when it is absent.
         */
        public String getDefaultArchivingPolicy() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(DEFAULTARCHIVINGPOLICY_QNAME, 0);
               
                if(target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        
        /**
         * Returns the defaultArchivingPolicy child as an XmlString, or null; changes made through
         * it alter this configuration.
         */
        public XmlString xgetDefaultArchivingPolicy() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
               
                target = (XmlString)get_store().find_element_user(DEFAULTARCHIVINGPOLICY_QNAME, 0);
                return target;
            }
        }

        
        /**
         * Counts policy children, so a present but empty element still counts as set.
         */
        public boolean isSetDefaultArchivingPolicy() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(DEFAULTARCHIVINGPOLICY_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }
        
        /**
         * Find-or-append, then set text: the policy element is created on first use and reused
         * afterwards.
         */
        public void setDefaultArchivingPolicy(String defaultArchivingPolicy) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DEFAULTARCHIVINGPOLICY_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(DEFAULTARCHIVINGPOLICY_QNAME);
                }
                target.setStringValue(defaultArchivingPolicy);
            }
        }

        
        /**
         * Same find-or-append step, with the value taken from an XmlString.
         */
        public void xsetDefaultArchivingPolicy(XmlString defaultArchivingPolicy) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEFAULTARCHIVINGPOLICY_QNAME, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(DEFAULTARCHIVINGPOLICY_QNAME);
                }
                target.set(defaultArchivingPolicy);
            }
        }

        
        /**
         * Drops the first policy element; getDefaultArchivingPolicy then returns null if no other
         * copy remains.
         */
        public void unsetDefaultArchivingPolicy() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(DEFAULTARCHIVINGPOLICY_QNAME, 0);
            }
        }

        
        /**
         * A missing purgeDelay reads as 0. A 0 from this getter can therefore mean an explicit
         * zero or no element at all, and isSetPurgeDelay decides which.
         */
        public int getPurgeDelay() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(PURGEDELAY_QNAME, 0);
               
                if(target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        
        /**
         * Returns the XmlInt child or null, which keeps absent distinct from 0.
         */
        public XmlInt xgetPurgeDelay() {
            synchronized(monitor()) {
                check_orphaned();
                XmlInt target = null;
               
                target = (XmlInt)get_store().find_element_user(PURGEDELAY_QNAME, 0);
               
                return target;
            }
        }

       
        /**
         * True whenever at least one purgeDelay child exists, including one that holds 0.
         */
        public boolean isSetPurgeDelay() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(PURGEDELAY_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

        
        /**
         * Example: setPurgeDelay(30) on an empty configuration appends purgeDelay and stores 30.
         * setPurgeDelay(45) then finds that element at index 0 and overwrites it, so
         * count_elements stays at 1.
         */
        public void setPurgeDelay(int purgeDelay) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PURGEDELAY_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(PURGEDELAY_QNAME);
                }
                target.setIntValue(purgeDelay);
            }
        }

        
        /**
         * Takes the int from an XmlInt argument, using the same find-or-append step as
         * setPurgeDelay.
         */
        public void xsetPurgeDelay(XmlInt purgeDelay) {
            synchronized(monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_element_user(PURGEDELAY_QNAME, 0);
                if(target == null) {
                    target = (XmlInt)get_store().add_element_user(PURGEDELAY_QNAME);
                }
                target.set(purgeDelay);
            }
        }

        
        /**
         * Afterwards getPurgeDelay returns 0 again unless a second purgeDelay element remains.
         */
        public void unsetPurgeDelay() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(PURGEDELAY_QNAME, 0);
            }
        }

        
        /**
         * Returns the string read from the first archiverDataSourceName child, or null when none
         * exists.
         */
        public String getArchiverDataSourceName() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(ARCHIVERDATASOURCENAME_QNAME, 0);
               
                if(target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        
        /**
         * Returns the archiverDataSourceName child as an XmlString, or null when it is missing.
         */
        public XmlString xgetArchiverDataSourceName() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
               
                target = (XmlString)get_store().find_element_user(ARCHIVERDATASOURCENAME_QNAME, 0);
               
                return target;
            }
        }

        
        /**
         * Counts archiverDataSourceName children; only presence matters, not content.
         */
        public boolean isSetArchiverDataSourceName() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(ARCHIVERDATASOURCENAME_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

        
        /**
         * Same find-or-append step as the other setters; only the first archiverDataSourceName
         * element is ever written.
         */
        public void setArchiverDataSourceName(String archiverDataSourceName) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ARCHIVERDATASOURCENAME_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(ARCHIVERDATASOURCENAME_QNAME);
                }
                target.setStringValue(archiverDataSourceName);
            }
        }

        
        /**
         * Takes the name from an XmlString and writes it into the first existing or newly appended
         * element.
         */
        public void xsetArchiverDataSourceName(XmlString archiverDataSourceName) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ARCHIVERDATASOURCENAME_QNAME, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(ARCHIVERDATASOURCENAME_QNAME);
                }
                target.set(archiverDataSourceName);
            }
        }

        
        /**
         * Removes the first archiverDataSourceName element, after which the plain getter returns
         * null if no other copy remains.
         */
        public void unsetArchiverDataSourceName() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(ARCHIVERDATASOURCENAME_QNAME, 0);
            }
        }

        
        /**
         * Reads the first archiveProcessStart child as a long and falls back to 0L when it is
         * absent, so a stored 0 and a missing element look the same here.
         */
        public long getArchiveProcessStart() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(ARCHIVEPROCESSSTART_QNAME, 0);
               
                if(target == null) {
                    return 0L;
                }
                return target.getLongValue();
            }
        }

       
        /**
         * Returns the XmlLong child or null, the way to see whether a 0L came from the document.
         */
        public XmlLong xgetArchiveProcessStart() {
            synchronized(monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(ARCHIVEPROCESSSTART_QNAME, 0);
               
                return target;
            }
        }

       
        /**
         * Counts archiveProcessStart children and returns true for one or more.
         */
        public boolean isSetArchiveProcessStart() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(ARCHIVEPROCESSSTART_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

       
        /**
         * Stores the full 64-bit value through setLongValue, so values beyond the int range are
         * kept.
         */
        public void setArchiveProcessStart(long archiveProcessStart) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ARCHIVEPROCESSSTART_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(ARCHIVEPROCESSSTART_QNAME);
                }
                target.setLongValue(archiveProcessStart);
            }
        }

        
        /**
         * Takes the value from an XmlLong, appending the element first if it is missing.
         */
        public void xsetArchiveProcessStart(XmlLong archiveProcessStart) {
            synchronized(monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(ARCHIVEPROCESSSTART_QNAME, 0);
                if(target == null) {
                    target = (XmlLong)get_store().add_element_user(ARCHIVEPROCESSSTART_QNAME);
                }
                target.set(archiveProcessStart);
            }
        }

        
        /**
         * Removes the first archiveProcessStart element; the plain getter then yields 0L if none
         * remains.
         */
        public void unsetArchiveProcessStart() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(ARCHIVEPROCESSSTART_QNAME, 0);
            }
        }

        
        /**
         * Same long read as archiveProcessStart: the first archiveProcessInterval child, or 0L
         * when it is missing.
         */
        public long getArchiveProcessInterval() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(ARCHIVEPROCESSINTERVAL_QNAME, 0);
               
                if(target == null) {
                    return 0L;
                }
                return target.getLongValue();
            }
        }

        
        /**
         * Returns the archiveProcessInterval child as an XmlLong, or null.
         */
        public XmlLong xgetArchiveProcessInterval() {
            synchronized(monitor()) {
                check_orphaned();
                XmlLong target = null;
               
                target = (XmlLong)get_store().find_element_user(ARCHIVEPROCESSINTERVAL_QNAME, 0);
               
                return target;
            }
        }

        
        /**
         * True for one or more archiveProcessInterval children, including one holding 0.
         */
        public boolean isSetArchiveProcessInterval() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(ARCHIVEPROCESSINTERVAL_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

        
        /**
         * The first call appends archiveProcessInterval, and later calls overwrite the same
         * element.
         */
        public void setArchiveProcessInterval(long archiveProcessInterval) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ARCHIVEPROCESSINTERVAL_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(ARCHIVEPROCESSINTERVAL_QNAME);
                }
                target.setLongValue(archiveProcessInterval);
            }
        }

        
        /**
         * XmlLong variant of the interval setter, using the same find-or-append step.
         */
        public void xsetArchiveProcessInterval(XmlLong archiveProcessInterval) {
            synchronized(monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(ARCHIVEPROCESSINTERVAL_QNAME, 0);
                if(target == null) {
                    target = (XmlLong)get_store().add_element_user(ARCHIVEPROCESSINTERVAL_QNAME);
                }
                target.set(archiveProcessInterval);
            }
        }

        
        /**
         * Removes only index 0, leaving any further archiveProcessInterval elements in place.
         */
        public void unsetArchiveProcessInterval() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(ARCHIVEPROCESSINTERVAL_QNAME, 0);
            }
        }

        
        /**
         * Returns the text of the first defaultVariableTrackingLevel child, or null when it is
         * missing. It has its own QName, so it never reads or changes defaultTrackingLevel.
         */
        public String getDefaultVariableTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
               
                target = (SimpleValue)get_store().find_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME, 0);
               
                if(target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        
        /**
         * Returns the defaultVariableTrackingLevel child as an XmlString, or null when it is
         * absent.
         */
        public XmlString xgetDefaultVariableTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
               
                target = (XmlString)get_store().find_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME, 0);
               
                return target;
            }
        }

        
        /**
         * Counts defaultVariableTrackingLevel children; true for any count above zero.
         */
        public boolean isSetDefaultVariableTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                if(get_store().count_elements(DEFAULTVARIABLETRACKINGLEVEL_QNAME) == 0) {
                    return false;
                }
                return true;
            }
        }

       
        /**
         * Find-or-append, then set text, as for the other String fields.
         */
        public void setDefaultVariableTrackingLevel(String defaultVariableTrackingLevel) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME);
                }
                target.setStringValue(defaultVariableTrackingLevel);
            }
        }

       
        /**
         * Takes the value from an XmlString and writes it into the first existing or newly
         * appended element.
         */
        public void xsetDefaultVariableTrackingLevel(XmlString defaultVariableTrackingLevel) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(DEFAULTVARIABLETRACKINGLEVEL_QNAME);
                }
                target.set(defaultVariableTrackingLevel);
            }
        }

       
        /**
         * Removes index 0 only, like every other unset method in this class.
         */
        public void unsetDefaultVariableTrackingLevel() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(DEFAULTVARIABLETRACKINGLEVEL_QNAME, 0);
            }
        }
    }
}
