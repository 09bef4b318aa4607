/*
 * Wraps the document form whose single root is a pipeline-node element, giving get, set and
 * add-new access to that root through the shared XmlBeans store.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.PipelineNodeDocument;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PipelineNodeDocumentImpl extends XmlComplexContentImpl implements
		PipelineNodeDocument {

	private static final long serialVersionUID = 1L;

	public PipelineNodeDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName PIPELINENODE$0 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "pipeline-node");

	/**
	 * Returns null while the document holds no pipeline-node root.
	 */
	public PipelineNodeType getPipelineNode() {
		synchronized (monitor()) {
			check_orphaned();
			PipelineNodeType target = null;
			target = (PipelineNodeType) get_store().find_element_user(
					PIPELINENODE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setPipelineNode(PipelineNodeType pipelineNode) {
		// Uses the singleton setter kind with index 0, so the value goes into the one root
		// position.
		generatedSetterHelperImpl(pipelineNode, PIPELINENODE$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends a new empty pipeline-node and returns it for the caller to fill in.
	 */
	public PipelineNodeType addNewPipelineNode() {
		synchronized (monitor()) {
			check_orphaned();
			PipelineNodeType target = null;
			target = (PipelineNodeType) get_store().add_element_user(
					PIPELINENODE$0);
			return target;
		}
	}
}
