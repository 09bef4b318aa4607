/*
 * Unmarshals a token stream into a DOM NodeList. Each token range is turned into one node by a
 * DOMUPlan, and the nodes are collected into a private, read-only NodeList. Because isCollection
 * returns true, a caller such as ClassUPlan hands it an iterator over repeated elements and uses
 * getEmptyCollection for a property that never appeared. loadForRuntime must run first to create
 * _unmarshaller.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMListUPlan extends ITypeUnmarshallPlan
{
  private DOMUPlan _unmarshaller;

  public void saveCompiled(ITypeMUPlanOutputStream pos)
    throws IOException, ITypeException
  {
    // nothing to save
  }

  public void loadForRuntime(ITypeMUPlanInputStream pis)
    throws IOException, ITypeException
  {
    // With code 1, DOMUPlan takes its default branch, so each item comes back as a whole Document
    // rather than as an element.
    _unmarshaller = new DOMUPlan(1);
  }

  public boolean isCollection() {
    return true;
  }

  public Object getEmptyCollection()
  {
    // Backed by null, so getLength is 0 and item returns null for any index.
    return new PlanNodeList(null);
  }

  public Object unmarshall(TokenIterator tokenIterator, boolean wrapped)
    throws TransformException, XQueryException
  {
    List nodes = new ArrayList();


    if (!_noOpenClose)
      tokenIterator.open();

    nodes = new ArrayList();
    // Each pass wraps the shared iterator in a fresh RangeIterator that consumes the next range.
    // The wrapped flag is passed on, so each item is read the same way.
    while (tokenIterator.hasNext()) {
      RangeIterator rangeIter = new RangeIterator(tokenIterator);
      Object node = _unmarshaller.unmarshall(rangeIter, wrapped);
      nodes.add(node);
    }

    NodeList list = new PlanNodeList(nodes);

    if (!_noOpenClose)
      tokenIterator.close();

    return list;
  }

  private static class PlanNodeList implements NodeList
  {
    private List _nodes;

    public PlanNodeList(List nodes)
    {
      _nodes = nodes;
    }

    public Node item(int index) {
      // An index out of range, or a null backing list, gives null instead of throwing.
      return (_nodes != null && index >= 0 && index < getLength()) ? (Node)_nodes.get(index) : null;
    }
    public int getLength() {
      return _nodes == null ? 0 : _nodes.size();
    }
  }
}
