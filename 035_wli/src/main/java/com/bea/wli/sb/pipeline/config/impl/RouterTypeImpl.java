/*
 * Binds one router element of the pipeline configuration to a Java object whose content lives in
 * an XmlBeans store rather than in fields. Each accessor locks monitor() and calls
 * check_orphaned(), then finds, counts, adds, inserts or removes children in get_store() using one
 * of the QName constants, so reads and writes go straight to the underlying XML. The optional
 * comment, properties and flow children are reached at index 0. The repeated pipeline children are
 * reached by a caller-supplied index, and errorHandler is handled as an attribute. Getters for an
 * absent single child return null, while the indexed pipeline getter throws instead.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PropertiesType;
import com.bea.wli.sb.pipeline.config.RouterType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RouterType(@http://www.bea.com/wli/sb/pipeline/config).
 *
 * This is a complex type.
 */
public class RouterTypeImpl extends XmlComplexContentImpl implements RouterType
{
	private static final long	serialVersionUID	= 1L;

	public RouterTypeImpl(SchemaType sType)
	{
		// The schema type goes unchanged to XmlComplexContentImpl; this class adds no instance
		// state of its own.
		super(sType);
	}

	/**
	 * The four child elements share the pipeline config namespace and differ only in local name.
	 */
	private static final QName	COMMENT_QNAME		= new QName("http://www.bea.com/wli/sb/pipeline/config",
															"comment");
	private static final QName	PROPERTIES_QNAME	= new QName("http://www.bea.com/wli/sb/pipeline/config",
															"properties");
	private static final QName	PIPELINE_QNAME		= new QName("http://www.bea.com/wli/sb/pipeline/config",
															"pipeline");
	private static final QName	FLOW_QNAME			= new QName("http://www.bea.com/wli/sb/pipeline/config", "flow");
	/**
	 * The errorHandler name has an empty namespace, so it matches an unqualified attribute on the
	 * router element.
	 */
	private static final QName	ERRORHANDLER_QNAME	= new QName("", "errorHandler");

	/**
	 * Gets the "comment" element
	 */
	public String getComment()
	{
		// Store work happens under monitor(), so a find followed by an add or a read does not
		// interleave with another thread changing the same document.
		synchronized (monitor())
		{
			// check_orphaned comes before any store access in each method, so a detached object is
			// caught before the store is used.
			check_orphaned();
			SimpleValue target = null;
			// Index 0 takes the first comment child; when there is none the store gives null,
			// which becomes a null result rather than an exception.
			target = (SimpleValue) get_store().find_element_user(COMMENT_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "comment" element
	 */
	public XmlString xgetComment()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			// Unlike getComment, the typed XmlString is returned as it is, and it is null when the
			// element is absent.
			target = (XmlString) get_store().find_element_user(COMMENT_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "comment" element
	 */
	public boolean isSetComment()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Presence is a count test, so any count above zero reads as set.
			return get_store().count_elements(COMMENT_QNAME) != 0;
		}
	}

	/**
	 * Sets the "comment" element
	 */
	public void setComment(String comment)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// An existing first comment is overwritten in place, and one is appended only when
			// none exists, so repeated calls keep a single element.
			target = (SimpleValue) get_store().find_element_user(COMMENT_QNAME, 0);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_element_user(COMMENT_QNAME);
			}
			target.setStringValue(comment);
		}
	}

	/**
	 * Sets (as xml) the "comment" element
	 */
	public void xsetComment(XmlString comment)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(COMMENT_QNAME, 0);
			if (target == null)
			{
				target = (XmlString) get_store().add_element_user(COMMENT_QNAME);
			}
			// set assigns the given XmlString's value to the element found or created above.
			target.set(comment);
		}
	}

	/**
	 * Unsets the "comment" element
	 */
	public void unsetComment()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(COMMENT_QNAME, 0);
		}
	}

	/**
	 * Gets the "properties" element
	 */
	public PropertiesType getProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertiesType target = null;
			// The returned PropertiesType is the child object held by the store, so changes made
			// through it alter this router's XML.
			target = (PropertiesType) get_store().find_element_user(PROPERTIES_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "properties" element
	 */
	public boolean isSetProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(PROPERTIES_QNAME) != 0;
		}
	}

	/**
	 * Sets the "properties" element
	 */
	public void setProperties(PropertiesType properties)
	{
		// generatedSetterHelperImpl replaces the single properties child; the singleton kind with
		// index 0 makes it address that one child rather than an array slot.
		generatedSetterHelperImpl(properties, PROPERTIES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "properties" element
	 */
	public PropertiesType addNewProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PropertiesType target = null;
			// add_element_user appends without looking for an existing properties child;
			// isSetProperties shows whether one is already present.
			target = (PropertiesType) get_store().add_element_user(PROPERTIES_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "properties" element
	 */
	public void unsetProperties()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(PROPERTIES_QNAME, 0);
		}
	}

	/**
	 * Gets array of all "pipeline" elements
	 */
	public PipelineType[] getPipelineArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List targetList = new ArrayList();
			// find_all_element_users fills the list with every pipeline child in document order;
			// the typed array built from it is empty when there are none.
			get_store().find_all_element_users(PIPELINE_QNAME, targetList);
			PipelineType[] result = new PipelineType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "pipeline" element
	 */
	public PipelineType getPipelineArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			PipelineType target = null;
			// A missing index makes the store return null, which is turned into
			// IndexOutOfBoundsException; with two pipelines, index 2 throws.
			target = (PipelineType) get_store().find_element_user(PIPELINE_QNAME, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "pipeline" element
	 */
	public int sizeOfPipelineArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(PIPELINE_QNAME);
		}
	}

	/**
	 * Sets array of all "pipeline" element
	 */
	public void setPipelineArray(PipelineType[] pipelineArray)
	{
		check_orphaned();
		// The whole array goes to arraySetterHelper in one call, and PIPELINE_QNAME names the
		// children it covers.
		arraySetterHelper(pipelineArray, PIPELINE_QNAME);
	}

	/**
	 * Sets ith "pipeline" element
	 */
	public void setPipelineArray(int i, PipelineType pipeline)
	{
		// The array-item kind makes the helper address the pipeline at index i instead of the
		// first one.
		generatedSetterHelperImpl(pipeline, PIPELINE_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "pipeline" element
	 */
	public PipelineType insertNewPipeline(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			PipelineType target = null;
			// The new empty pipeline takes position i; inserting at 0 into [a, b] gives [new, a,
			// b].
			target = (PipelineType) get_store().insert_element_user(PIPELINE_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "pipeline"
	 * element
	 */
	public PipelineType addNewPipeline()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PipelineType target = null;
			// Appends after the last pipeline, so with three already present the new one sits at
			// index 3.
			target = (PipelineType) get_store().add_element_user(PIPELINE_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "pipeline" element
	 */
	public void removePipeline(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later pipelines shift down by one; removing index 0 from [a, b, c] leaves [b, c].
			get_store().remove_element(PIPELINE_QNAME, i);
		}
	}

	/**
	 * Gets the "flow" element
	 */
	public PipelineFlowType getFlow()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PipelineFlowType target = null;
			target = (PipelineFlowType) get_store().find_element_user(FLOW_QNAME, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "flow" element
	 */
	public boolean isSetFlow()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(FLOW_QNAME) != 0;
		}
	}

	/**
	 * Sets the "flow" element
	 */
	public void setFlow(PipelineFlowType flow)
	{
		generatedSetterHelperImpl(flow, FLOW_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "flow" element
	 */
	public PipelineFlowType addNewFlow()
	{
		synchronized (monitor())
		{
			check_orphaned();
			PipelineFlowType target = null;
			// Like addNewProperties, this appends without checking whether a flow child already
			// exists.
			target = (PipelineFlowType) get_store().add_element_user(FLOW_QNAME);
			return target;
		}
	}

	/**
	 * Unsets the "flow" element
	 */
	public void unsetFlow()
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(FLOW_QNAME, 0);
		}
	}

	/**
	 * Gets the "errorHandler" attribute
	 */
	public String getErrorHandler()
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			// Attributes are looked up by name with no index, since an element carries at most one
			// attribute of a given name.
			target = (SimpleValue) get_store().find_attribute_user(ERRORHANDLER_QNAME);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "errorHandler" attribute
	 */
	public XmlString xgetErrorHandler()
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(ERRORHANDLER_QNAME);
			return target;
		}
	}

	/**
	 * True if has "errorHandler" attribute
	 */
	public boolean isSetErrorHandler()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// For the attribute, presence is a null test on the lookup rather than a count.
			return get_store().find_attribute_user(ERRORHANDLER_QNAME) != null;
		}
	}

	/**
	 * Sets the "errorHandler" attribute
	 */
	public void setErrorHandler(String errorHandler)
	{
		synchronized (monitor())
		{
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(ERRORHANDLER_QNAME);
			if (target == null)
			{
				target = (SimpleValue) get_store().add_attribute_user(ERRORHANDLER_QNAME);
			}
			target.setStringValue(errorHandler);
		}
	}

	/**
	 * Sets (as xml) the "errorHandler" attribute
	 */
	public void xsetErrorHandler(XmlString errorHandler)
	{
		synchronized (monitor())
		{
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(ERRORHANDLER_QNAME);
			if (target == null)
			{
				target = (XmlString) get_store().add_attribute_user(ERRORHANDLER_QNAME);
			}
			target.set(errorHandler);
		}
	}

	/**
	 * Unsets the "errorHandler" attribute
	 */
	public void unsetErrorHandler()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// After removal, getErrorHandler returns null and isSetErrorHandler returns false.
			get_store().remove_attribute(ERRORHANDLER_QNAME);
		}
	}
}
