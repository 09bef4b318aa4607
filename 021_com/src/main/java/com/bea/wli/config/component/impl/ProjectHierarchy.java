package com.bea.wli.config.component.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.transaction.TransactionalMap;
import com.bea.wli.config.transaction.TransactionalSet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A Tree-like structure that can be used for ResourceQuerys that specify a Location (by-Location).
 */

public class ProjectHierarchy {

  /**
   * A Node represents a Ref in the ProjectHierarchy
   */
  public static class Node {

    private final Ref thisref;
    private final Set<Ref> children;

    /**
     * Create a Node
     * @param transactional Should this Node be represented in a transactional way
     * @param thisref The Ref that this node will represent
     * @param children The Child Ref's that this node will connect to.
     */
    public Node(boolean transactional, final Ref thisref, final Set<Ref> children) {
      assert (thisref != null);
      assert (children != null);
      this.thisref = thisref;
      if (transactional) {
        this.children = new TransactionalSet<Ref>("HierarchyNode", children);
      }
      else {
        // The given set is copied into a new HashSet, so later changes to it do not reach this
        // node.
        this.children = new HashSet<Ref>(children);
      }
    }

    /**
     * Create a Node
     * @param transactional Should this Node be represented in a transactional way
     * @param thisref The Ref that this node will represent
     */
    public Node(boolean transactional, final Ref thisref) {
      this(transactional, thisref, Collections.<Ref>emptySet());
    }

    /**
     * Create a Node from an existing Node. Will be a shallow copy
     * @param transactional Should this Node be represented in a transactional way
     * @param node The Node to duplicate
     */
    public Node(boolean transactional, Node node) {
      // The new node shares the same Ref and child Refs; only the set holding them is new.
      this(transactional, node.thisref, node.children);
    }

    /**
     * Add a child that is connected to this node
     * @param child The Ref the the Child Node will represent.
     */
    public void addChild(Ref child) {
      if (child == null) {
        throw new NullPointerException();
      }

      // A child must be a direct child of this node's Ref; otherwise IllegalArgumentException.
      if (!child.getParentRef().equals(thisref)) {
        throw new IllegalArgumentException("Parent of '" + child +
                "' does not match this node '" + thisref + "'");
      }

      children.add(child);
    }

    /**
     * Remove a child that is connected to this node
     * @param child The Ref the the Child Node represents.
     */
    public void removeChild(Ref child) {
      if (child == null) {
        throw new NullPointerException();
      }

      if (!child.getParentRef().equals(thisref)) {
        throw new IllegalArgumentException("Parent of '" + child +
                "' does not match this node '" + thisref + "'");
      }

      children.remove(child);
    }

    /**
     * Get the Ref that this node represents
     * @return The Ref of this node
     */
    public Ref getThisref() {
      return thisref;
    }

    /**
     * Get the set of children that are connected to this Node
     */
    public Set<Ref> getChildren() {
      return children;
    }

    /**
     * Check if the given child is the only child of this Node
     * @param child The Ref the the Selected node represents
     * @return true if the given node is the ONLY child of this node, false otherwise.
     */
    public boolean isOnlyChild(Ref child) {
      return (children.size() == 1) && (children.contains(child));
    }

  }

  private final boolean isTransactional; //Should we use transactional collections for the nodes?
  private final Map<Ref, Node> nodes;

  /**
   * Create a ProjectHierarchy
   * This ProjectHierarchy will be transactional
   */
  public ProjectHierarchy() {
    this(true);
  }

  /**
   * Create a ProjectHierarchy
   * @param transactional should this ProjectHierarchy be represented in a transactional way
   */
  public ProjectHierarchy(final boolean transactional) {
    this.isTransactional = transactional;
    // The hierarchy always starts with the domain node. Ancestor creation in addNode stops there,
    // and deleteNode never removes it.
    final Map<Ref, Node> nodes = Collections.<Ref, Node>singletonMap(Ref.DOMAIN, new Node(isTransactional, Ref.DOMAIN));
    if (isTransactional) {
      this.nodes = new TransactionalMap<Ref, Node>("ProjectHierarchyNodeMap", nodes);
    }
    else {
      this.nodes = new HashMap<Ref, Node>(nodes);
    }
  }

  /**
   * Add a new Ref as a node (this could be a location or a resource Ref.
   * @param child The Ref that should be added onto the ProjectHierarchy
   * @throws AlreadyExistsException if a Node with the given Ref already exists
   */

  public void addNode(Ref child) throws AlreadyExistsException {
    // A duplicate Ref is rejected before any ancestor is created.
    if (nodes.containsKey(child)) {
      throw new AlreadyExistsException(child + " already exists in the hierarchy");
    }
    // Missing ancestors are created recursively first, so the parent lookup on the next lines
    // always finds a node.
    if (!exists(child.getParentRef())) {
      addNode(child.getParentRef());
    }
    Node node = new Node(isTransactional, child);
    nodes.get(child.getParentRef()).addChild(child);
    nodes.put(child, node);
  }

  /**
   * Delete a given Ref from the ProjectHierarchy
   * @param child The Ref to be removed
   * @throws NotFoundException if the given Ref is not in the project hiearchy
   */
  public void deleteNode(Ref child) throws NotFoundException {
    if (!nodes.containsKey(child)) {
      throw new NotFoundException(child + " does not exist in the hierarchy");
    }

    // Deleting the domain is accepted silently and changes nothing.
    if (child.isDomainRef()) {
      //Do nothing, We CANT delete the domain
      return;
    }

    //If this child is the only one under this Node, we actually just delete the parent
    //This will cascade and traverse up until the Ref isnt the only child of that parent, or reaches the domain
    //This should ensure that we never have empty projects
    while (!child.getParentRef().isDomainRef() && nodes.get(child.getParentRef()).isOnlyChild(child)) {
      child = child.getParentRef();
    }

    //If this Node is a Location Node, it has some children so delete them recursively to ensure we dont
    //have any nodes with non-existant parents
    if (child.isProjectRef() || child.isFolderRef()) {
      // Descendants must be collected before the node itself is removed, because getChildren needs
      // the node to be present.
      Set<Ref> children = getChildren(child, true);
      // Descendant nodes are dropped from the map only; the node being removed keeps no link to
      // them afterwards.
      nodes.keySet().removeAll(children);
    }

    //Finally, remove this node and its link to its parent
    nodes.remove(child);
    // The parent node still exists here: the loop stopped below the domain, or at a parent with
    // other children.
    nodes.get(child.getParentRef()).removeChild(child);
  }

  /**
   * Return the number of Nodes in this ProjectHierachy
   * @return number of Nodes in the ProjectHierachy
   */
  public int getNumNodes() {
    return nodes.size();
  }

  /**
   * Check that a given Ref exists in this ProjectHierarchy
   * @param ref The Ref to check
   * @return True if this ProjectHierachy contains the given Ref as a node.
   */
  public boolean exists(Ref ref) {
    return nodes.containsKey(ref);
  }

  /**
   * Get a Set of the Childrens Refs for a given location
   * @param ref The Parent Ref (This Ref MUST be a location Ref)
   * @param recursive If we should traverse the tree downwards just one layer or ALL layers
   * @return Set<Ref> containing children for the given Parent Ref, will be size zeroif the Location is empty, but not null
   * @throws NotFoundException If the given parent Ref is not found
   * @throws IllegalArgumentException If the ref is not a location Ref
   */
  public Set<Ref> getChildren(Ref ref, boolean recursive) throws NotFoundException, IllegalArgumentException {
    if (ref.isResourceRef()) {
      throw new IllegalArgumentException("Resource reference was passed '" + ref + "'");
    }
    if (!nodes.containsKey(ref)) {
      throw new NotFoundException(ref);
    }
    // The result is a new set, so callers may change it freely.
    Set<Ref> children = new HashSet<Ref>();
    getChildren(ref, recursive, children, true, true);
    return children;
  }

  //Private function called by getChildren to recurse over the ProjectHierachy
  private void getChildren(Ref parent, boolean recursive, Set<Ref> children, boolean includeResources, boolean includeLocations) throws NotFoundException {
    Node parentNode = nodes.get(parent);
    if (parentNode == null) {
      throw new NotFoundException("Node '" + parent + "' does not exist");
    }
    // Resource nodes have no children, so recursion ends at them.
    if (parent.isResourceRef()) {
      //You CANNOT get children of a resource, so just return
      return;
    }

    //Recursively add all children.
    for (Ref child : parentNode.children) {
      // Locations left out of the result are still traversed, so getResources with recursion finds
      // resources in nested folders.
      if ((includeResources && includeLocations) || (includeResources && child.isResourceRef()) ||
              (includeLocations && !child.isResourceRef())) {
        children.add(child);
      }
      if (recursive) { //If recursive, we traverse
        getChildren(child, recursive, children, includeResources, includeLocations);
      }
    }
  }

  public Set<Ref> getAllRefs() {
    // A copy of the keys is returned, so changing it does not alter the hierarchy.
    return new HashSet<Ref>(nodes.keySet());
  }

  /**
   * Return a set of locations that are the children of the given location
   * @see getChildren<Ref, Boolean>
   * @param ref The Ref of the Location to search for (must be a Location Ref)
   * @param recursive should we traverse all layers
   * @return Set containing Locations, will be size zero if the given location is empty, but not null
   * @throws NotFoundException If the Ref is not found in the ProjectHierarchy
   * @throws IllegalArgumentException If the given Ref is not a location Ref
   */
  public Set<Ref> getLocations(Ref ref, boolean recursive) throws NotFoundException, IllegalArgumentException {
    Set<Ref> children = new HashSet<Ref>();
    // Skips the location-Ref check of the public getChildren. A resource Ref yields an empty set,
    // and a missing Ref raises NotFoundException.
    getChildren(ref, recursive, children, false, true);
    return children;
  }


  /**
   * Return a set of Resources that are the children of a given Location
   * @see getChildren<Ref, Boolean>
   * @param ref The Ref of the Location to search for (must be a Location Ref)
   * @param recursive should we traverse all layers
   * @return Set containing Resources, will be size zero if the given location is empty (or has no resources), but not null
   * @throws NotFoundException If the Ref is not found in the ProjectHierarchy
   * @throws IllegalArgumentException If the given Ref is not a location Ref
   */
  public Set<Ref> getResources(Ref ref, boolean recursive) throws NotFoundException, IllegalArgumentException {
    Set<Ref> children = new HashSet<Ref>();
    getChildren(ref, recursive, children, true, false);
    return children;
  }

  /**
   * Rename a Ref in the ProjectHierarchy.
   * @param oldRef The Ref to change
   * @param newRef The Ref to change too
   * @throws NotFoundException If the old Ref is not found in the ProjectHierarchy
   * @throws AlreadyExistsException If the new Ref already exists
   */
  public void rename(Ref oldRef, Ref newRef) throws NotFoundException, AlreadyExistsException {
    if (oldRef.isDomainRef()) {
      throw new IllegalArgumentException(oldRef + " cannot be renamed");
    }

    if (oldRef.isResourceRef()) {
      // deleteNode may remove now-empty ancestor locations; addNode re-creates whatever ancestors
      // newRef needs.
      deleteNode(oldRef);
      addNode(newRef);
    }
    else {
    /*
     * The simplest way to resolve the name change is to remove ALL the resources
     * underneath this location, delete the location (and its children), and then
     * re-add the ProjectHierarchy nodes. While this process isnt very efficient as
     * it could generate significant memory garbage, we should probably look into
     * optimising this later
     */
      Set<Ref> refs = getChildren(oldRef, true);
      refs.add(oldRef);
      // Only resources are re-added. Their locations are re-created through addNode's ancestor
      // creation, so sub-locations that had no resources do not reappear.
      removeLocations(refs);
      deleteNode(oldRef);
      for (Ref ref : refs) {
        // Each resource is mapped from under oldRef to under newRef.
        addNode(ref.map(oldRef, newRef));
      }
    }
  }

  /**
   * Take a given Ref set and 'expand' it to create a set of resources (set of resources, and set of expanded locations)
   * @param refs Set of Refs to expand
   * @return a Set containing all the expanded refs. Will be size zero if the ProjectHierarchy (or refs being expanded is empty)
   * @throws NotFoundException If any of the given refs are not found in the ProjectHierarchy
   */
  public Set<Ref> expand(Collection<Ref> refs) throws NotFoundException {
    if (refs == null) {
      // A null collection means the whole hierarchy, starting from the domain.
      refs = Collections.singletonList(Ref.DOMAIN);
    }
    Set<Ref> result = new HashSet<Ref>();
    for (Ref curRef : refs) {
      if (curRef.isResourceRef()) {
        // A resource Ref is passed through without checking that it exists in the hierarchy.
        result.add(curRef);
      }
      else {
        result.addAll(getResources(curRef, true));
      }
    }

    return result;
  }

  /**
   * Take a given Ref Domain and 'expand' the Refs within that domain to create a set of resources (set of resources, and set of expanded
   * locations)
   * @param domain refs Set of Refs to expand
   * @return a filtered Ref Domain containing all the expanded refs
   */
  public Set<Ref> expand(RefValueDomain domain) {
    Set<Ref> newRefs = new HashSet<Ref>();
    for (Ref curRef : domain.getReferenceSpace()) {
      if (curRef.isResourceRef()) {
        newRefs.add(curRef);
      }
      else {
        try {
          newRefs.addAll(getResources(curRef, true));
        }
        catch (NotFoundException nfe) {
          //We dont really care, just carry on
        }
      }
    }

    return domain.filter(newRefs);
  }

  /**
   * Remove all non-resource refs from the given set
   * @param refs the Set of Refs to remove locations from.
   */
  private static void removeLocations(Set<Ref> refs) {
    // The iterator's remove is used because removing from the set directly while iterating it
    // would fail.
    for (Iterator<Ref> iter = refs.iterator(); iter.hasNext();) {
      Ref ref = iter.next();
      if (!ref.isResourceRef()) {
        iter.remove();
      }
    }
  }
}
