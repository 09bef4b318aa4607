/*
 * Models a message flow as a tree. Each RouterElement has a type, id and source XML, and owns
 * ordered Sequences, each a named list of child elements. Both classes copy the lists handed to
 * their constructors but return their own lists from the getters, so callers such as the factory
 * fill sequences by adding to getNodes.
 */
package com.bea.wli.sb.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

public final class RouterElement implements Serializable {
	
  public enum Type {
    Router,
    PipelineNode,
    BranchNode,
    OperationalBranchNode,
    RouteNode,
    Pipeline,
    Stage,

    Action
  }

  public static class Sequence {
    public static final String MAIN_SEQUENCE_NAME = "<main>";
    public static final String ERROR_HANDLER_SEQUENCE_NAME = "<error-handler>";
    public static final String REQUEST_PIPELINE_SEQUENCE_NAME = "<request-pipeline>";
    public static final String RESPONSE_PIPELINE_SEQUENCE_NAME = "<response-pipeline>";
    public static final String DEFAULT_BRANCH_SEQUENCE_NAME = "<default>";
    public static final String BRANCH_SEQUENCE_NAME = "<branch>";

    private final String name;
    private final XmlObject xml;
    private final List<RouterElement> nodes;
    /**
     * Set only by the four-argument constructor; other sequences keep null.
     */
    public String seqType = null;

    public Sequence(String name, XmlObject xml, List<RouterElement> nodes) {
      this.name = name;
      this.xml = xml;
      // A null list gives an empty one, so getNodes never returns null.
      this.nodes = nodes == null ? new ArrayList() : new ArrayList<RouterElement>(nodes);
    }
    
    public Sequence(String seqType, String name, XmlObject xml, List<RouterElement> nodes) {
    	this(name, xml, nodes);
    	this.seqType = seqType;
    }

    public Sequence(String name, XmlObject xml) {
      this(name, xml, new ArrayList<RouterElement>());
    }

    public String getName() {
      return name;
    }

    public XmlObject getXml() {
      return xml;
    }

    public List<RouterElement> getNodes() {
      return nodes;
    }

    public void addNode(RouterElement re) {
      nodes.add(re);
    }
  }

  private final Type type;
  private final String id;
  private final XmlObject xml;
  private final List<Sequence> sequences;

  public RouterElement(Type type, String id, XmlObject xml, List<Sequence> sequences) {
    // Type and id are required; the XML may be null.
    if (type == null) throw new IllegalArgumentException("null type");
    if (id == null) throw new IllegalArgumentException("null id");
    this.type = type;
    this.id = id;
    this.xml = xml;
    this.sequences = sequences == null ? new ArrayList<Sequence>() : new ArrayList<Sequence>(sequences);
    // remove(Object) drops one null per call and returns false once none is left, so every null
    // sequence is removed; the factory relies on this when an error handler is absent.
    while (this.sequences.remove(null)) {
    }
  }

  public Type getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  public XmlObject getXml() {
    return xml;
  }

  public List<Sequence> getSequences() {
    return sequences;
  }

}
