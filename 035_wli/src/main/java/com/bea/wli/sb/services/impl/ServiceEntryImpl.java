/*
 * Binds one service-entry XML element to typed Java accessors, reading and writing its child
 * elements in the services namespace and four unqualified boolean attributes directly in the
 * XmlBeans store behind this object. Apart from the complex-type setters, which hand off to a
 * base-class helper, each accessor takes the store's monitor, checks that the object is still
 * attached to its document, and then finds, adds, counts or removes the node named by one of the
 * static QName constants. Getters return null, or false for booleans, when the node is absent.
 * Setters reuse the first matching node and create one only when none exists, so repeated sets
 * never pile up duplicates. The addNew methods append a node each time they are called, while the
 * getters keep reading index 0.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.LargeMessageSupportType;
import com.bea.wli.sb.services.LogType;
import com.bea.wli.sb.services.MessageTracingType;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.PageAttachmentsType;
import com.bea.wli.sb.services.Properties;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ThrottlingType;
import com.bea.wli.sb.services.TransactionsType;
import com.bea.wli.sb.services.UddiType;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.XopMtomType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class ServiceEntryImpl extends XmlComplexContentImpl implements ServiceEntry
{
    /**
     * Fixed at 1, so serialized instances stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are built by the XmlBeans type system with the resolved schema type for this
     * element rather than by application code.
     */
    public ServiceEntryImpl(SchemaType sType)
    {
        // The base class holds the schema type and gives access to the backing store and monitor
        // that every accessor below relies on.
        super(sType);
    }
    
    /**
     * Child elements match on namespace plus local name, so all of these use the services
     * namespace; a child with the same local name in another namespace is never found.
     */
    private static final QName DESCRIPTION_QNAME = new QName("http://www.bea.com/wli/sb/services", "description");
    private static final QName CATEGORYBAG_QNAME = new QName("http://www.bea.com/wli/sb/services", "categoryBag");
    private static final QName SERVICEPROVIDER_QNAME = new QName("http://www.bea.com/wli/sb/services", "serviceProvider");
    private static final QName SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/services", "security");
    private static final QName BINDING_QNAME = new QName("http://www.bea.com/wli/sb/services", "binding");
    /**
     * Each constant is created once and shared by every instance and call, so lookups do not
     * allocate a QName per access.
     */
    private static final QName MONITORING_QNAME = new QName("http://www.bea.com/wli/sb/services", "monitoring");
    private static final QName REPORTING_QNAME = new QName("http://www.bea.com/wli/sb/services", "reporting");
    private static final QName LOGGING_QNAME = new QName("http://www.bea.com/wli/sb/services", "logging");
    /**
     * Local names keep their hyphens, as in sla-alerting, because the store compares this exact
     * string and not the Java method name.
     */
    private static final QName SLAALERTING_QNAME = new QName("http://www.bea.com/wli/sb/services", "sla-alerting");
    private static final QName PIPELINEALERTING_QNAME = new QName("http://www.bea.com/wli/sb/services", "pipeline-alerting");
    private static final QName UDDICONFIGURATION_QNAME = new QName("http://www.bea.com/wli/sb/services", "uddiConfiguration");
    private static final QName LARGEMESSAGESUPPORT_QNAME = new QName("http://www.bea.com/wli/sb/services", "largeMessageSupport");
    /**
     * The XML name is ws-policy while the Java accessors are spelled WsPolicy; only this string
     * decides which child is touched.
     */
    private static final QName WSPOLICY_QNAME = new QName("http://www.bea.com/wli/sb/services", "ws-policy");
    private static final QName THROTTLING_QNAME = new QName("http://www.bea.com/wli/sb/services", "throttling");
    private static final QName MESSAGETRACING_QNAME = new QName("http://www.bea.com/wli/sb/services", "messageTracing");
    private static final QName XOPMTOM_QNAME = new QName("http://www.bea.com/wli/sb/services", "xopMtom");
    private static final QName PAGEATTACHMENTS_QNAME = new QName("http://www.bea.com/wli/sb/services", "pageAttachments");
    private static final QName TRANSACTIONS_QNAME = new QName("http://www.bea.com/wli/sb/services", "transactions");
    /**
     * The hyphenated result-caching is the element name that getResultCaching and its siblings
     * look up.
     */
    private static final QName RESULTCACHING_QNAME = new QName("http://www.bea.com/wli/sb/services", "result-caching");
    /**
     * Attributes use an empty namespace URI, so they match only unqualified attributes on the
     * element, not ones prefixed with the services namespace.
     */
    private static final QName ISPROXY_QNAME = new QName("", "isProxy");
    private static final QName ISENABLED_QNAME = new QName("", "isEnabled");
    private static final QName ISAUTOPUBLISH_QNAME = new QName("", "isAutoPublish");
    private static final QName ISTRACINGENABLED_QNAME = new QName("", "isTracingEnabled");
    
    
    /**
     * Gets the "description" element
     */
    public String getDescription()
    {
        // Holding the store's monitor keeps the lookup and the read together, so another thread
        // cannot remove the node between them.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been disconnected from its
            // document, instead of reading stale data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first description child; the store returns null when there is
            // none.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty string, so callers can tell
                // unset from empty text.
                return null;
            }
            // Returns the element's text content as a plain Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // No null check here, so an absent description comes back as null; the returned
            // XmlString is the node held in the store, not a detached value.
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting rather than finding means any number of matching children above zero reads
            // as set.
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for an existing first element so that a second call overwrites it instead of
            // adding a duplicate description.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                // Only reached when no description exists yet, so at most one element is created
                // by this path.
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // The value is written only after the element is guaranteed to exist, through its
            // simple-value view.
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create order as setDescription, but the whole typed XmlString is
            // applied instead of converting from a Java String.
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // set copies the given value's content into the stored element; the argument itself
            // does not become the stored node.
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description child at index 0; any later ones stay in place.
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "categoryBag" element
     */
    public Properties getCategoryBag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Properties target = null;
            // Returns the live categoryBag node held in the store, so edits made through the
            // result change this document directly.
            target = (com.bea.wli.sb.services.Properties)get_store().find_element_user(CATEGORYBAG_QNAME, 0);
            if (target == null)
            {
                // Absent categoryBag gives null, so callers must check before reading its
                // contents.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "categoryBag" element
     */
    public boolean isSetCategoryBag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one categoryBag child exists, matching what getCategoryBag would
            // return as non-null.
            return get_store().count_elements(CATEGORYBAG_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "categoryBag" element
     */
    public void setCategoryBag(com.bea.wli.sb.services.Properties categoryBag)
    {
        // Hands off to the base-class helper; index 0 and kind 1, the single-element case, target
        // the first categoryBag child, the same one getCategoryBag reads.
        generatedSetterHelperImpl(categoryBag, CATEGORYBAG_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "categoryBag" element
     */
    public com.bea.wli.sb.services.Properties addNewCategoryBag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Properties target = null;
            // Appends even when a categoryBag already exists; getCategoryBag keeps returning the
            // one at index 0, so a second call here leaves the new node unseen by that getter.
            target = (com.bea.wli.sb.services.Properties)get_store().add_element_user(CATEGORYBAG_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "categoryBag" element
     */
    public void unsetCategoryBag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first categoryBag child only, after which isSetCategoryBag reflects
            // whether any others remain.
            get_store().remove_element(CATEGORYBAG_QNAME, 0);
        }
    }
    
    /**
     * Gets the "serviceProvider" element
     */
    public ServiceProviderRef getServiceProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceProviderRef target = null;
            // The cast passes through Object, which the compiler accepts regardless of how
            // ServiceProviderRef relates to the store's declared return type; a mismatching node
            // still fails at run time.
            target = (ServiceProviderRef)(Object)get_store().find_element_user(SERVICEPROVIDER_QNAME, 0);
            if (target == null)
            {
                // Absent serviceProvider gives null rather than an empty reference object.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "serviceProvider" element
     */
    public boolean isSetServiceProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count above zero, in step with getServiceProvider returning non-null.
            return get_store().count_elements(SERVICEPROVIDER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "serviceProvider" element
     */
    public void setServiceProvider(ServiceProviderRef serviceProvider)
    {
        // Same single-element helper call as setCategoryBag, aimed at the first serviceProvider
        // child.
        generatedSetterHelperImpl(serviceProvider, SERVICEPROVIDER_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "serviceProvider" element
     */
    public ServiceProviderRef addNewServiceProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceProviderRef target = null;
            // Appends a fresh serviceProvider node, cast through Object like the getter, and
            // returns it so the caller can fill it in.
            target = (ServiceProviderRef)(Object)get_store().add_element_user(SERVICEPROVIDER_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "serviceProvider" element
     */
    public void unsetServiceProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first serviceProvider child at index 0.
            get_store().remove_element(SERVICEPROVIDER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public com.bea.wli.sb.services.security.config.ServiceSecurity getSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.ServiceSecurity target = null;
            // Looks up the first security child, returning the live configuration node or null
            // below.
            target = (com.bea.wli.sb.services.security.config.ServiceSecurity)get_store().find_element_user(SECURITY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a security element is present at all, whatever its contents.
            return get_store().count_elements(SECURITY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(com.bea.wli.sb.services.security.config.ServiceSecurity security)
    {
        // Writes through the base-class helper into the first security child, index 0,
        // single-element kind.
        generatedSetterHelperImpl(security, SECURITY_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public com.bea.wli.sb.services.security.config.ServiceSecurity addNewSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.ServiceSecurity target = null;
            // Appends an empty security node; callers typically use the returned object to
            // populate it.
            target = (com.bea.wli.sb.services.security.config.ServiceSecurity)get_store().add_element_user(SECURITY_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first security child, so getSecurity returns null afterwards if it was
            // the only one.
            get_store().remove_element(SECURITY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "binding" element
     */
    public BindingType getBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            // Binding has only get, set and addNew here, with no isSet or unset, so presence is
            // tested by comparing getBinding with null.
            target = (BindingType)get_store().find_element_user(BINDING_QNAME, 0);
            if (target == null)
            {
                // An absent binding reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "binding" element
     */
    public void setBinding(BindingType binding)
    {
        // Targets the first binding child through the shared helper, with index 0 and kind 1.
        generatedSetterHelperImpl(binding, BINDING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "binding" element
     */
    public BindingType addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            // Appends a binding node even if one exists; since binding cannot be unset here,
            // repeated calls cannot be undone through this class.
            target = (BindingType)get_store().add_element_user(BINDING_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "monitoring" element
     */
    public MonitoringType getMonitoring()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MonitoringType target = null;
            // Fetches the first monitoring child from the store.
            target = (MonitoringType)get_store().find_element_user(MONITORING_QNAME, 0);
            if (target == null)
            {
                // Returns null when the entry carries no monitoring element.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "monitoring" element
     */
    public boolean isSetMonitoring()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set.
            return get_store().count_elements(MONITORING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "monitoring" element
     */
    public void setMonitoring(MonitoringType monitoring)
    {
        // Single-element setter for the first monitoring child via the base-class helper.
        generatedSetterHelperImpl(monitoring, MONITORING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "monitoring" element
     */
    public MonitoringType addNewMonitoring()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MonitoringType target = null;
            // Appends a new monitoring node and returns it for the caller to fill.
            target = (MonitoringType)get_store().add_element_user(MONITORING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "monitoring" element
     */
    public void unsetMonitoring()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first monitoring child only.
            get_store().remove_element(MONITORING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "reporting" element
     */
    public boolean getReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reporting is a simple boolean element, read through its SimpleValue view.
            target = (SimpleValue)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                // An absent reporting element reads as false, so this getter alone cannot tell
                // unset from an explicit false; isSetReporting makes that distinction.
                return false;
            }
            // Parses the element text as an xs:boolean, where true and 1 mean true and false and 0
            // mean false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "reporting" element
     */
    public XmlBoolean xgetReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed XmlBoolean node, or null when the element is absent.
            target = (XmlBoolean)get_store().find_element_user(REPORTING_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "reporting" element
     */
    public boolean isSetReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The way to tell a missing reporting element from one holding false.
            return get_store().count_elements(REPORTING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "reporting" element
     */
    public void setReporting(boolean reporting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the existing reporting element first so that repeated calls overwrite one
            // value.
            target = (SimpleValue)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                // Created only when missing, so the entry never gains a second reporting element
                // through this setter.
                target = (SimpleValue)get_store().add_element_user(REPORTING_QNAME);
            }
            // Stored as the canonical xs:boolean text for the given Java value.
            target.setBooleanValue(reporting);
        }
    }
    
    /**
     * Sets (as xml) the "reporting" element
     */
    public void xsetReporting(XmlBoolean reporting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-create order as setReporting, applying a whole typed XmlBoolean instead
            // of a Java boolean.
            target = (XmlBoolean)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(REPORTING_QNAME);
            }
            // Copies the given value's content into the stored node.
            target.set(reporting);
        }
    }
    
    /**
     * Unsets the "reporting" element
     */
    public void unsetReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getReporting falls back to false.
            get_store().remove_element(REPORTING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "logging" element
     */
    public LogType getLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            // Looks up the first logging child, returned live or as null.
            target = (LogType)get_store().find_element_user(LOGGING_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "logging" element
     */
    public boolean isSetLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check that matches getLogging returning non-null.
            return get_store().count_elements(LOGGING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "logging" element
     */
    public void setLogging(LogType logging)
    {
        // Shared single-element helper at index 0 for the logging child.
        generatedSetterHelperImpl(logging, LOGGING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "logging" element
     */
    public LogType addNewLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            // Appends an empty logging node and returns it for the caller to configure.
            target = (LogType)get_store().add_element_user(LOGGING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "logging" element
     */
    public void unsetLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first logging child at index 0.
            get_store().remove_element(LOGGING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "sla-alerting" element
     */
    public AlertType getSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertType target = null;
            // Reads the sla-alerting child, typed as AlertType like pipeline-alerting but stored
            // under its own name.
            target = (AlertType)get_store().find_element_user(SLAALERTING_QNAME, 0);
            if (target == null)
            {
                // Absent sla-alerting yields null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sla-alerting" element
     */
    public boolean isSetSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only sla-alerting children; a pipeline-alerting element does not make this
            // true.
            return get_store().count_elements(SLAALERTING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "sla-alerting" element
     */
    public void setSlaAlerting(AlertType slaAlerting)
    {
        // Writes the first sla-alerting child through the base-class helper.
        generatedSetterHelperImpl(slaAlerting, SLAALERTING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "sla-alerting" element
     */
    public AlertType addNewSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertType target = null;
            // Appends a new sla-alerting node; the getter keeps returning the first one.
            target = (AlertType)get_store().add_element_user(SLAALERTING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "sla-alerting" element
     */
    public void unsetSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sla-alerting child without touching pipeline-alerting.
            get_store().remove_element(SLAALERTING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "pipeline-alerting" element
     */
    public AlertType getPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertType target = null;
            // Shares AlertType with sla-alerting, but the distinct QName keeps the two settings
            // separate in the document.
            target = (AlertType)get_store().find_element_user(PIPELINEALERTING_QNAME, 0);
            if (target == null)
            {
                // Null when no pipeline-alerting element exists.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "pipeline-alerting" element
     */
    public boolean isSetPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count of pipeline-alerting children above zero.
            return get_store().count_elements(PIPELINEALERTING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "pipeline-alerting" element
     */
    public void setPipelineAlerting(AlertType pipelineAlerting)
    {
        // Writes the first pipeline-alerting child, index 0, single-element kind.
        generatedSetterHelperImpl(pipelineAlerting, PIPELINEALERTING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "pipeline-alerting" element
     */
    public AlertType addNewPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertType target = null;
            // Appends an empty pipeline-alerting node for the caller to fill.
            target = (AlertType)get_store().add_element_user(PIPELINEALERTING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "pipeline-alerting" element
     */
    public void unsetPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first pipeline-alerting child only.
            get_store().remove_element(PIPELINEALERTING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "uddiConfiguration" element
     */
    public UddiType getUddiConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UddiType target = null;
            // Fetches the first uddiConfiguration child from the store.
            target = (UddiType)get_store().find_element_user(UDDICONFIGURATION_QNAME, 0);
            if (target == null)
            {
                // Returns null when no uddiConfiguration is present.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "uddiConfiguration" element
     */
    public boolean isSetUddiConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, consistent with the getter.
            return get_store().count_elements(UDDICONFIGURATION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "uddiConfiguration" element
     */
    public void setUddiConfiguration(UddiType uddiConfiguration)
    {
        // Base-class helper call aimed at the first uddiConfiguration child.
        generatedSetterHelperImpl(uddiConfiguration, UDDICONFIGURATION_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "uddiConfiguration" element
     */
    public UddiType addNewUddiConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UddiType target = null;
            // Appends an empty uddiConfiguration node and returns it.
            target = (UddiType)get_store().add_element_user(UDDICONFIGURATION_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "uddiConfiguration" element
     */
    public void unsetUddiConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first uddiConfiguration child at index 0.
            get_store().remove_element(UDDICONFIGURATION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "largeMessageSupport" element
     */
    public LargeMessageSupportType getLargeMessageSupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LargeMessageSupportType target = null;
            // Fetches the first largeMessageSupport child, or null below.
            target = (LargeMessageSupportType)get_store().find_element_user(LARGEMESSAGESUPPORT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "largeMessageSupport" element
     */
    public boolean isSetLargeMessageSupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a largeMessageSupport element exists at all.
            return get_store().count_elements(LARGEMESSAGESUPPORT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "largeMessageSupport" element
     */
    public void setLargeMessageSupport(LargeMessageSupportType largeMessageSupport)
    {
        // Writes into the first largeMessageSupport child via the shared helper.
        generatedSetterHelperImpl(largeMessageSupport, LARGEMESSAGESUPPORT_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "largeMessageSupport" element
     */
    public LargeMessageSupportType addNewLargeMessageSupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LargeMessageSupportType target = null;
            // Appends a new largeMessageSupport node; repeated calls add more nodes rather than
            // replacing one.
            target = (LargeMessageSupportType)get_store().add_element_user(LARGEMESSAGESUPPORT_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "largeMessageSupport" element
     */
    public void unsetLargeMessageSupport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first largeMessageSupport child.
            get_store().remove_element(LARGEMESSAGESUPPORT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ws-policy" element
     */
    public WSPolicyType getWsPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSPolicyType target = null;
            // Looks up the child named ws-policy, the hyphenated XML name behind the WsPolicy
            // accessors.
            target = (WSPolicyType)get_store().find_element_user(WSPOLICY_QNAME, 0);
            if (target == null)
            {
                // Returns null when the entry has no ws-policy element.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ws-policy" element
     */
    public boolean isSetWsPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ws-policy children; any above zero counts as set.
            return get_store().count_elements(WSPOLICY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ws-policy" element
     */
    public void setWsPolicy(WSPolicyType wsPolicy)
    {
        // Single-element helper write at index 0 for ws-policy.
        generatedSetterHelperImpl(wsPolicy, WSPOLICY_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "ws-policy" element
     */
    public WSPolicyType addNewWsPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSPolicyType target = null;
            // Appends an empty ws-policy node for the caller to fill.
            target = (WSPolicyType)get_store().add_element_user(WSPOLICY_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "ws-policy" element
     */
    public void unsetWsPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ws-policy child.
            get_store().remove_element(WSPOLICY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "throttling" element
     */
    public ThrottlingType getThrottling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ThrottlingType target = null;
            // Reads the first throttling child from the store.
            target = (ThrottlingType)get_store().find_element_user(THROTTLING_QNAME, 0);
            if (target == null)
            {
                // An absent throttling element gives null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "throttling" element
     */
    public boolean isSetThrottling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test matching getThrottling.
            return get_store().count_elements(THROTTLING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "throttling" element
     */
    public void setThrottling(ThrottlingType throttling)
    {
        // Writes the first throttling child through the base-class helper.
        generatedSetterHelperImpl(throttling, THROTTLING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "throttling" element
     */
    public ThrottlingType addNewThrottling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ThrottlingType target = null;
            // Appends a new throttling node and returns it.
            target = (ThrottlingType)get_store().add_element_user(THROTTLING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "throttling" element
     */
    public void unsetThrottling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first throttling child only.
            get_store().remove_element(THROTTLING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "messageTracing" element
     */
    public MessageTracingType getMessageTracing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTracingType target = null;
            // Fetches the messageTracing element, separate from the isTracingEnabled attribute
            // handled further down.
            target = (MessageTracingType)get_store().find_element_user(MESSAGETRACING_QNAME, 0);
            if (target == null)
            {
                // Null when no messageTracing child exists.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "messageTracing" element
     */
    public boolean isSetMessageTracing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts messageTracing children only; the isTracingEnabled attribute has no effect on
            // this result.
            return get_store().count_elements(MESSAGETRACING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "messageTracing" element
     */
    public void setMessageTracing(MessageTracingType messageTracing)
    {
        // Single-element helper write for the first messageTracing child.
        generatedSetterHelperImpl(messageTracing, MESSAGETRACING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "messageTracing" element
     */
    public MessageTracingType addNewMessageTracing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageTracingType target = null;
            // Appends an empty messageTracing node.
            target = (MessageTracingType)get_store().add_element_user(MESSAGETRACING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "messageTracing" element
     */
    public void unsetMessageTracing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first messageTracing child, leaving the isTracingEnabled attribute as it
            // was.
            get_store().remove_element(MESSAGETRACING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "xopMtom" element
     */
    public XopMtomType getXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XopMtomType target = null;
            // Reads the first xopMtom child, live or null.
            target = (XopMtomType)get_store().find_element_user(XOPMTOM_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "xopMtom" element
     */
    public boolean isSetXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any xopMtom child present.
            return get_store().count_elements(XOPMTOM_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "xopMtom" element
     */
    public void setXopMtom(XopMtomType xopMtom)
    {
        // Writes the first xopMtom child via the helper at index 0.
        generatedSetterHelperImpl(xopMtom, XOPMTOM_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "xopMtom" element
     */
    public XopMtomType addNewXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XopMtomType target = null;
            // Appends and returns a fresh xopMtom node.
            target = (XopMtomType)get_store().add_element_user(XOPMTOM_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "xopMtom" element
     */
    public void unsetXopMtom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first xopMtom child.
            get_store().remove_element(XOPMTOM_QNAME, 0);
        }
    }
    
    /**
     * Gets the "pageAttachments" element
     */
    public PageAttachmentsType getPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PageAttachmentsType target = null;
            // Reads the first pageAttachments child.
            target = (PageAttachmentsType)get_store().find_element_user(PAGEATTACHMENTS_QNAME, 0);
            if (target == null)
            {
                // Null when pageAttachments is absent.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "pageAttachments" element
     */
    public boolean isSetPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, in step with the getter.
            return get_store().count_elements(PAGEATTACHMENTS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "pageAttachments" element
     */
    public void setPageAttachments(PageAttachmentsType pageAttachments)
    {
        // Helper write into the first pageAttachments child.
        generatedSetterHelperImpl(pageAttachments, PAGEATTACHMENTS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "pageAttachments" element
     */
    public PageAttachmentsType addNewPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PageAttachmentsType target = null;
            // Appends a new pageAttachments node for the caller to configure.
            target = (PageAttachmentsType)get_store().add_element_user(PAGEATTACHMENTS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "pageAttachments" element
     */
    public void unsetPageAttachments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first pageAttachments child.
            get_store().remove_element(PAGEATTACHMENTS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "transactions" element
     */
    public TransactionsType getTransactions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionsType target = null;
            // Reads the first transactions child from the store.
            target = (TransactionsType)get_store().find_element_user(TRANSACTIONS_QNAME, 0);
            if (target == null)
            {
                // Absent transactions element gives null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "transactions" element
     */
    public boolean isSetTransactions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one transactions child exists.
            return get_store().count_elements(TRANSACTIONS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "transactions" element
     */
    public void setTransactions(TransactionsType transactions)
    {
        // Writes the first transactions child through the base-class helper.
        generatedSetterHelperImpl(transactions, TRANSACTIONS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "transactions" element
     */
    public TransactionsType addNewTransactions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionsType target = null;
            // Appends an empty transactions node and returns it.
            target = (TransactionsType)get_store().add_element_user(TRANSACTIONS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "transactions" element
     */
    public void unsetTransactions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first transactions child.
            get_store().remove_element(TRANSACTIONS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "result-caching" element
     */
    public ResultCachingType getResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultCachingType target = null;
            // Looks up the child named result-caching.
            target = (ResultCachingType)get_store().find_element_user(RESULTCACHING_QNAME, 0);
            if (target == null)
            {
                // Null when result-caching is absent.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "result-caching" element
     */
    public boolean isSetResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts result-caching children; any above zero counts as set.
            return get_store().count_elements(RESULTCACHING_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "result-caching" element
     */
    public void setResultCaching(ResultCachingType resultCaching)
    {
        // Single-element helper write for the first result-caching child.
        generatedSetterHelperImpl(resultCaching, RESULTCACHING_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "result-caching" element
     */
    public ResultCachingType addNewResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultCachingType target = null;
            // Appends a new result-caching node and returns it.
            target = (ResultCachingType)get_store().add_element_user(RESULTCACHING_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "result-caching" element
     */
    public void unsetResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first result-caching child.
            get_store().remove_element(RESULTCACHING_QNAME, 0);
        }
    }
    
    /**
     * Gets the "isProxy" attribute
     */
    public boolean getIsProxy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone with no index, since an element carries at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(ISPROXY_QNAME);
            if (target == null)
            {
                // A missing isProxy attribute reads as false; isProxy has no isSet or unset here,
                // so xgetIsProxy returning null is the only sign of absence.
                return false;
            }
            // Parses the attribute value as an xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isProxy" attribute
     */
    public XmlBoolean xgetIsProxy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed attribute node, or null when the attribute is not present.
            target = (XmlBoolean)get_store().find_attribute_user(ISPROXY_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "isProxy" attribute
     */
    public void setIsProxy(boolean isProxy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing attribute if present, so the value is replaced rather than
            // duplicated.
            target = (SimpleValue)get_store().find_attribute_user(ISPROXY_QNAME);
            if (target == null)
            {
                // Adds the isProxy attribute only when it was missing.
                target = (SimpleValue)get_store().add_attribute_user(ISPROXY_QNAME);
            }
            target.setBooleanValue(isProxy);
        }
    }
    
    /**
     * Sets (as xml) the "isProxy" attribute
     */
    public void xsetIsProxy(XmlBoolean isProxy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-add order as setIsProxy, applying a typed XmlBoolean.
            target = (XmlBoolean)get_store().find_attribute_user(ISPROXY_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISPROXY_QNAME);
            }
            target.set(isProxy);
        }
    }
    
    /**
     * Gets the "isEnabled" attribute
     */
    public boolean getIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the unqualified isEnabled attribute.
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                // An absent isEnabled reads as false, so an entry without the attribute reports as
                // not enabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isEnabled" attribute
     */
    public XmlBoolean xgetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when isEnabled is absent, which is how absence shows since no isSet
            // exists for it.
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "isEnabled" attribute
     */
    public void setIsEnabled(boolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the existing isEnabled attribute so repeated calls overwrite one value.
            target = (SimpleValue)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_attribute_user(ISENABLED_QNAME);
            }
            target.setBooleanValue(isEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "isEnabled" attribute
     */
    public void xsetIsEnabled(XmlBoolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant of setIsEnabled with the same find-or-add order.
            target = (XmlBoolean)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISENABLED_QNAME);
            }
            target.set(isEnabled);
        }
    }
    
    /**
     * Gets the "isAutoPublish" attribute
     */
    public boolean getIsAutoPublish()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the unqualified isAutoPublish attribute.
            target = (SimpleValue)get_store().find_attribute_user(ISAUTOPUBLISH_QNAME);
            if (target == null)
            {
                // Missing isAutoPublish reads as false; isSetIsAutoPublish tells that apart from
                // an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isAutoPublish" attribute
     */
    public XmlBoolean xgetIsAutoPublish()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed attribute or null when absent.
            target = (XmlBoolean)get_store().find_attribute_user(ISAUTOPUBLISH_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "isAutoPublish" attribute
     */
    public boolean isSetIsAutoPublish()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For attributes presence is a null test on the lookup rather than a count as with
            // elements.
            return get_store().find_attribute_user(ISAUTOPUBLISH_QNAME) != null;
        }
    }
    
    /**
     * Sets the "isAutoPublish" attribute
     */
    public void setIsAutoPublish(boolean isAutoPublish)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing attribute so only one isAutoPublish value is ever present.
            target = (SimpleValue)get_store().find_attribute_user(ISAUTOPUBLISH_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ISAUTOPUBLISH_QNAME);
            }
            // Writes the canonical boolean text into the attribute.
            target.setBooleanValue(isAutoPublish);
        }
    }
    
    /**
     * Sets (as xml) the "isAutoPublish" attribute
     */
    public void xsetIsAutoPublish(XmlBoolean isAutoPublish)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant applying a whole XmlBoolean with the same find-or-add order.
            target = (XmlBoolean)get_store().find_attribute_user(ISAUTOPUBLISH_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISAUTOPUBLISH_QNAME);
            }
            target.set(isAutoPublish);
        }
    }
    
    /**
     * Unsets the "isAutoPublish" attribute
     */
    public void unsetIsAutoPublish()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute outright, after which getIsAutoPublish falls back to false.
            get_store().remove_attribute(ISAUTOPUBLISH_QNAME);
        }
    }
    
    /**
     * Gets the "isTracingEnabled" attribute
     */
    public boolean getIsTracingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the unqualified isTracingEnabled attribute, independent of the
            // messageTracing child element.
            target = (SimpleValue)get_store().find_attribute_user(ISTRACINGENABLED_QNAME);
            if (target == null)
            {
                // Missing isTracingEnabled reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isTracingEnabled" attribute
     */
    public XmlBoolean xgetIsTracingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed attribute or null when absent.
            target = (XmlBoolean)get_store().find_attribute_user(ISTRACINGENABLED_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "isTracingEnabled" attribute
     */
    public boolean isSetIsTracingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Null test on the attribute lookup, like isSetIsAutoPublish.
            return get_store().find_attribute_user(ISTRACINGENABLED_QNAME) != null;
        }
    }
    
    /**
     * Sets the "isTracingEnabled" attribute
     */
    public void setIsTracingEnabled(boolean isTracingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing isTracingEnabled attribute so the value is replaced in place.
            target = (SimpleValue)get_store().find_attribute_user(ISTRACINGENABLED_QNAME);
            if (target == null)
            {
                // Adds the attribute only when it was missing.
                target = (SimpleValue)get_store().add_attribute_user(ISTRACINGENABLED_QNAME);
            }
            target.setBooleanValue(isTracingEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "isTracingEnabled" attribute
     */
    public void xsetIsTracingEnabled(XmlBoolean isTracingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed variant of setIsTracingEnabled with the same find-or-add order.
            target = (XmlBoolean)get_store().find_attribute_user(ISTRACINGENABLED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISTRACINGENABLED_QNAME);
            }
            target.set(isTracingEnabled);
        }
    }
    
    /**
     * Unsets the "isTracingEnabled" attribute
     */
    public void unsetIsTracingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, so getIsTracingEnabled then returns false and
            // isSetIsTracingEnabled returns false.
            get_store().remove_attribute(ISTRACINGENABLED_QNAME);
        }
    }
}
