/*
 * Wraps a pipeline-flow XML element as a typed XmlBeans object holding three repeating child
 * lists: pipeline-node, branch-node and route-node elements in the config namespace. Every
 * accessor works on the shared underlying store and looks children up by qualified name and index.
 * An index counts only children of that one name, so the three lists stay independent of how their
 * elements interleave in the XML. Reads and single-element edits lock the store's monitor and
 * check that the object is still attached before touching it.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PipelineFlowTypeImpl extends XmlComplexContentImpl implements
		PipelineFlowType {

	private static final long serialVersionUID = 1L;

	public PipelineFlowTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Each accessor uses one of these qualified names to pick its child list; all three share one
	 * namespace, so only the local name tells them apart.
	 */
	private static final QName PIPELINENODE$0 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "pipeline-node");
	private static final QName BRANCHNODE$2 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "branch-node");
	private static final QName ROUTENODE$4 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "route-node");

	/**
	 * Copies the current matches into a new array, so later additions or removals in the store do
	 * not change an array already returned. With no matching children it returns an empty array,
	 * not null.
	 */
	public PipelineNodeType[] getPipelineNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(PIPELINENODE$0, targetList);
			PipelineNodeType[] result = new PipelineNodeType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The store yields null when no element of this name sits at index i, and that null becomes
	 * IndexOutOfBoundsException. Example: with children pipeline-node, branch-node, pipeline-node,
	 * index 1 finds the third child and index 2 throws.
	 */
	public PipelineNodeType getPipelineNodeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineNodeType target = null;
			target = (PipelineNodeType) get_store().find_element_user(
					PIPELINENODE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfPipelineNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PIPELINENODE$0);
		}
	}

	/**
	 * Replaces the whole pipeline-node list with the given array through the inherited helper;
	 * unlike the readers, this method takes no lock itself.
	 */
	public void setPipelineNodeArray(PipelineNodeType[] pipelineNodeArray) {
		check_orphaned();
		arraySetterHelper(pipelineNodeArray, PIPELINENODE$0);
	}

	/**
	 * Hands replacement of the single element at index i to the inherited helper; this method does
	 * no orphan check or locking of its own.
	 */
	public void setPipelineNodeArray(int i, PipelineNodeType pipelineNode) {
		generatedSetterHelperImpl(pipelineNode, PIPELINENODE$0, i,
				(short) 2);
	}

	/**
	 * Creates an empty pipeline-node at position i within this name's list and returns it for the
	 * caller to fill in; addNewPipelineNode appends at the end instead.
	 */
	public PipelineNodeType insertNewPipelineNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineNodeType target = null;
			target = (PipelineNodeType) get_store().insert_element_user(
					PIPELINENODE$0, i);
			return target;
		}
	}

	public PipelineNodeType addNewPipelineNode() {
		synchronized (monitor()) {
			check_orphaned();
			PipelineNodeType target = null;
			target = (PipelineNodeType) get_store().add_element_user(
					PIPELINENODE$0);
			return target;
		}
	}

	/**
	 * Drops the i-th pipeline-node, and later ones shift down one index, so a loop that removes
	 * several should run from the highest index down.
	 */
	public void removePipelineNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PIPELINENODE$0, i);
		}
	}

	/**
	 * The branch-node accessors repeat the pipeline-node pattern against the branch-node name,
	 * with the same snapshot, bounds and per-name indexing rules.
	 */
	public BranchNodeType[] getBranchNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(BRANCHNODE$2, targetList);
			BranchNodeType[] result = new BranchNodeType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public BranchNodeType getBranchNodeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BranchNodeType target = null;
			target = (BranchNodeType) get_store().find_element_user(
					BRANCHNODE$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfBranchNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BRANCHNODE$2);
		}
	}

	public void setBranchNodeArray(BranchNodeType[] branchNodeArray) {
		check_orphaned();
		arraySetterHelper(branchNodeArray, BRANCHNODE$2);
	}

	public void setBranchNodeArray(int i, BranchNodeType branchNode) {
		generatedSetterHelperImpl(branchNode, BRANCHNODE$2, i,
				(short) 2);
	}

	public BranchNodeType insertNewBranchNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BranchNodeType target = null;
			target = (BranchNodeType) get_store().insert_element_user(
					BRANCHNODE$2, i);
			return target;
		}
	}

	public BranchNodeType addNewBranchNode() {
		synchronized (monitor()) {
			check_orphaned();
			BranchNodeType target = null;
			target = (BranchNodeType) get_store().add_element_user(
					BRANCHNODE$2);
			return target;
		}
	}

	public void removeBranchNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(BRANCHNODE$2, i);
		}
	}

	/**
	 * The route-node accessors follow the same pattern once more, and route-node indices are
	 * counted apart from the other two lists.
	 */
	public RouteNodeType[] getRouteNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ROUTENODE$4, targetList);
			RouteNodeType[] result = new RouteNodeType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public RouteNodeType getRouteNodeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RouteNodeType target = null;
			target = (RouteNodeType) get_store().find_element_user(ROUTENODE$4,
					i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfRouteNodeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ROUTENODE$4);
		}
	}

	public void setRouteNodeArray(RouteNodeType[] routeNodeArray) {
		check_orphaned();
		arraySetterHelper(routeNodeArray, ROUTENODE$4);
	}

	public void setRouteNodeArray(int i, RouteNodeType routeNode) {
		generatedSetterHelperImpl(routeNode, ROUTENODE$4, i,
				(short) 2);
	}

	public RouteNodeType insertNewRouteNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RouteNodeType target = null;
			target = (RouteNodeType) get_store().insert_element_user(
					ROUTENODE$4, i);
			return target;
		}
	}

	public RouteNodeType addNewRouteNode() {
		synchronized (monitor()) {
			check_orphaned();
			RouteNodeType target = null;
			target = (RouteNodeType) get_store().add_element_user(ROUTENODE$4);
			return target;
		}
	}

	public void removeRouteNode(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ROUTENODE$4, i);
		}
	}
}
