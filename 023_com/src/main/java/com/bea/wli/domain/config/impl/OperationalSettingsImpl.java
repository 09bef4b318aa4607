/*
 * Stores each of the six boolean settings as a child element in the XmlBeans store, keyed by
 * QNames in one namespace. Every accessor takes the monitor() lock, calls check_orphaned, then
 * looks up the first child with its QName through get_store(). Plain getters turn that element
 * into a boolean and report false when it is missing. x-getters return the typed element, or null
 * if it is missing. Setters reuse the element or append a new one, then write the value, so a set
 * followed by a get on the same object sees the new value.
 */
package com.bea.wli.domain.config.impl;

import com.bea.wli.domain.config.OperationalSettings;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the OperationalSettings type.
 *
 * This is a complex type.
 */
public class OperationalSettingsImpl extends XmlComplexContentImpl implements OperationalSettings {

  
  /**
   * Fixed serialisation version for this Serializable XmlObject implementation.
   */
  private static final long serialVersionUID = 1L;

/**
 * The schema type is handed straight to XmlComplexContentImpl, which keeps it as this object's
 * type.
 */
public OperationalSettingsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Element names here are hyphenated XML names, such as sla-alerting for SlaAlerting. Changing
     * a local name or the namespace makes every accessor for that setting miss elements in
     * existing documents.
     */
    private static final QName MONITORING_QNAME = new QName("http://www.bea.com/wli/domain/config", "monitoring");
    private static final QName REPORTING_QNAME = new QName("http://www.bea.com/wli/domain/config", "reporting");
    private static final QName LOGGING_QNAME = new QName("http://www.bea.com/wli/domain/config", "logging");
    private static final QName SLAALERTING_QNAME = new QName("http://www.bea.com/wli/domain/config", "sla-alerting");
    private static final QName PIPELINEALERTING_QNAME = new QName("http://www.bea.com/wli/domain/config", "pipeline-alerting");
    private static final QName RESULTCACHING_QNAME = new QName("http://www.bea.com/wli/domain/config", "result-caching");
    
    /**
     * Gets the "monitoring" element
     */
    @Override
	public boolean getMonitoring()
    {
        // Locking on monitor() makes the check, lookup and read happen as one step with respect to
        // other accessors that take the same lock.
        synchronized (monitor())
        {
            // Runs before any store access, so a disconnected object fails here instead of reading
            // stale or missing data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching child. If a document repeats the element, only the
            // first copy is read or written by these accessors.
            target = (SimpleValue)get_store().find_element_user(MONITORING_QNAME, 0);
            if (target == null)
            {
                // A missing element reads as false, so getMonitoring alone cannot tell absent from
                // false; xgetMonitoring returns null in the absent case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "monitoring" element
     */
    @Override
	public XmlBoolean xgetMonitoring()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MONITORING_QNAME, 0);
            // Null here means the element is absent. Callers must check for it before reading or
            // changing the node.
            return target;
        }
    }
    
    /**
     * Sets the "monitoring" element
     */
    @Override
	public void setMonitoring(boolean monitoring)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MONITORING_QNAME, 0);
            if (target == null)
            {
                // add_element_user appends a new monitoring child only when none exists, so
                // repeated setMonitoring calls never duplicate it.
                target = (SimpleValue)get_store().add_element_user(MONITORING_QNAME);
            }
            // For example, setMonitoring(true) on an empty instance adds the element and writes
            // true, and a later getMonitoring() returns true instead of the default false.
            target.setBooleanValue(monitoring);
        }
    }
    
    /**
     * Sets (as xml) the "monitoring" element
     */
    @Override
	public void xsetMonitoring(XmlBoolean monitoring)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MONITORING_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(MONITORING_QNAME);
            }
            // set copies the value of the given XmlBoolean into the stored element, so the
            // argument itself is not inserted into the document.
            target.set(monitoring);
        }
    }
    
    /**
     * Gets the "reporting" element
     */
    @Override
	public boolean getReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The same lookup as for monitoring, but keyed by REPORTING_QNAME. Mixing up the QName
            // constants in these near-identical blocks would silently cross-wire two settings.
            target = (SimpleValue)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            // getBooleanValue parses the element's stored text as a schema boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "reporting" element
     */
    @Override
	public XmlBoolean xgetReporting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REPORTING_QNAME, 0);
            // Like the other x-getters, this returns null when reporting is absent instead of
            // creating the element.
            return target;
        }
    }
    
    /**
     * Sets the "reporting" element
     */
    @Override
	public void setReporting(boolean reporting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                // The cast to SimpleValue matches what the plain getter reads, so either setter
                // form leaves the element in a form both getters can read.
                target = (SimpleValue)get_store().add_element_user(REPORTING_QNAME);
            }
            target.setBooleanValue(reporting);
        }
    }
    
    /**
     * Sets (as xml) the "reporting" element
     */
    @Override
	public void xsetReporting(XmlBoolean reporting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REPORTING_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(REPORTING_QNAME);
            }
            // After xsetReporting(x), getReporting() returns the boolean value copied from x.
            target.set(reporting);
        }
    }
    
    /**
     * Gets the "logging" element
     */
    @Override
	public boolean getLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGGING_QNAME, 0);
            if (target == null)
            {
                // Absent logging reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "logging" element
     */
    @Override
	public XmlBoolean xgetLogging()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(LOGGING_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "logging" element
     */
    @Override
	public void setLogging(boolean logging)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGGING_QNAME, 0);
            if (target == null)
            {
                // Created on demand, so a fresh instance gains a logging element only after the
                // first set call.
                target = (SimpleValue)get_store().add_element_user(LOGGING_QNAME);
            }
            target.setBooleanValue(logging);
        }
    }
    
    /**
     * Sets (as xml) the "logging" element
     */
    @Override
	public void xsetLogging(XmlBoolean logging)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(LOGGING_QNAME, 0);
            if (target == null)
            {
                // The store creates the new child as an XmlBoolean for this schema type, which the
                // cast relies on.
                target = (XmlBoolean)get_store().add_element_user(LOGGING_QNAME);
            }
            target.set(logging);
        }
    }
    
    /**
     * Gets the "sla-alerting" element
     */
    @Override
	public boolean getSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // SLAALERTING_QNAME has the local name sla-alerting, so elements named slaAlerting are
            // not found.
            target = (SimpleValue)get_store().find_element_user(SLAALERTING_QNAME, 0);
            if (target == null)
            {
                // Absent sla-alerting reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "sla-alerting" element
     */
    @Override
	public XmlBoolean xgetSlaAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(SLAALERTING_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "sla-alerting" element
     */
    @Override
	public void setSlaAlerting(boolean slaAlerting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SLAALERTING_QNAME, 0);
            if (target == null)
            {
                // Appends sla-alerting only if the lookup above found nothing.
                target = (SimpleValue)get_store().add_element_user(SLAALERTING_QNAME);
            }
            target.setBooleanValue(slaAlerting);
        }
    }
    
    /**
     * Sets (as xml) the "sla-alerting" element
     */
    @Override
	public void xsetSlaAlerting(XmlBoolean slaAlerting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(SLAALERTING_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(SLAALERTING_QNAME);
            }
            // Copies the given node's value into the element found or created above.
            target.set(slaAlerting);
        }
    }
    
    /**
     * Gets the "pipeline-alerting" element
     */
    @Override
	public boolean getPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the pipeline-alerting element, the local name in PIPELINEALERTING_QNAME.
            target = (SimpleValue)get_store().find_element_user(PIPELINEALERTING_QNAME, 0);
            if (target == null)
            {
                // Absent pipeline-alerting reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "pipeline-alerting" element
     */
    @Override
	public XmlBoolean xgetPipelineAlerting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PIPELINEALERTING_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "pipeline-alerting" element
     */
    @Override
	public void setPipelineAlerting(boolean pipelineAlerting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PIPELINEALERTING_QNAME, 0);
            if (target == null)
            {
                // A setter is the only way this class creates the element; getters never add it.
                target = (SimpleValue)get_store().add_element_user(PIPELINEALERTING_QNAME);
            }
            target.setBooleanValue(pipelineAlerting);
        }
    }
    
    /**
     * Sets (as xml) the "pipeline-alerting" element
     */
    @Override
	public void xsetPipelineAlerting(XmlBoolean pipelineAlerting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(PIPELINEALERTING_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(PIPELINEALERTING_QNAME);
            }
            target.set(pipelineAlerting);
        }
    }
    
    /**
     * Gets the "result-caching" element
     */
    @Override
	public boolean getResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the result-caching element, the local name in RESULTCACHING_QNAME.
            target = (SimpleValue)get_store().find_element_user(RESULTCACHING_QNAME, 0);
            if (target == null)
            {
                // Absent result-caching reads as false, which matches newInstance() output until a
                // setter runs.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "result-caching" element
     */
    @Override
	public XmlBoolean xgetResultCaching()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(RESULTCACHING_QNAME, 0);
            // Null means result-caching is absent; a non-null node with value false means it was
            // set explicitly.
            return target;
        }
    }
    
    /**
     * Sets the "result-caching" element
     */
    @Override
	public void setResultCaching(boolean resultCaching)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESULTCACHING_QNAME, 0);
            if (target == null)
            {
                // Appends result-caching on first set; later calls update the same element.
                target = (SimpleValue)get_store().add_element_user(RESULTCACHING_QNAME);
            }
            target.setBooleanValue(resultCaching);
        }
    }
    
    /**
     * Sets (as xml) the "result-caching" element
     */
    @Override
	public void xsetResultCaching(XmlBoolean resultCaching)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(RESULTCACHING_QNAME, 0);
            if (target == null)
            {
                // Like the other x-setters, this creates the element if needed before copying the
                // value into it.
                target = (XmlBoolean)get_store().add_element_user(RESULTCACHING_QNAME);
            }
            target.set(resultCaching);
        }
    }
}
