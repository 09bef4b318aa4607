/*
 * Builds a process model tree from a SAX parse of a flow XML document and records compile errors
 * and warnings in a CompileInfoImpl. Each startElement pushes a ParseData frame, creates the Node
 * that matches the tag, links it under the nearest enclosing node (or as a handler, or as the
 * root), and passes the node back to this object as a Visitor so the per-type visit methods read
 * and check its attributes from the top frame. endElement stores text for metaDataEntry and
 * description tags and pops the frame. endDocument then runs ParseFixupVisitor to mark start
 * receives and settle the stateless flag, warns about persistence on stateless processes, and
 * assigns node IDs.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.common.FlowConstants;
import com.bea.wli.bpm.common.NodeTypes;
import com.bea.wli.bpm.model.BranchNode;
import com.bea.wli.bpm.model.CaseNode;
import com.bea.wli.bpm.model.ClientCallbackNode;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.CommentNode;
import com.bea.wli.bpm.model.ControlReceiveNode;
import com.bea.wli.bpm.model.ControlSendNode;
import com.bea.wli.bpm.model.DecisionDefaultNode;
import com.bea.wli.bpm.model.DecisionNode;
import com.bea.wli.bpm.model.DoWhileNode;
import com.bea.wli.bpm.model.EventChoiceNode;
import com.bea.wli.bpm.model.ExplicitBlockNode;
import com.bea.wli.bpm.model.FinishNode;
import com.bea.wli.bpm.model.ForEachNode;
import com.bea.wli.bpm.model.IfNode;
import com.bea.wli.bpm.model.InterruptNode;
import com.bea.wli.bpm.model.Location;
import com.bea.wli.bpm.model.MessageEventNode;
import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.OnExceptionNode;
import com.bea.wli.bpm.model.OnMessageNode;
import com.bea.wli.bpm.model.OnTimeoutNode;
import com.bea.wli.bpm.model.ParallelNode;
import com.bea.wli.bpm.model.PerformNode;
import com.bea.wli.bpm.model.ProcessNode;
import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.bpm.model.SwitchDefaultNode;
import com.bea.wli.bpm.model.SwitchNode;
import com.bea.wli.bpm.model.TimeoutEventNode;
import com.bea.wli.bpm.model.TransactionNode;
import com.bea.wli.bpm.model.Visitor;
import com.bea.wli.bpm.model.WhileDoNode;
import com.bea.wlw.runtime.core.util.Duration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

class SAXBPMParser extends DefaultHandler implements
                                          FlowConstants, NodeTypes,
                                          LexicalHandler, Visitor
{
  /**
   * One frame per open XML element, including elements such as metaData that create no node; the
   * frame keeps the element's attributes and text until its endElement.
   */
  private static class ParseData
  {
    /**
     * Null for tags that create no node, which is why getCurrentNode searches down the stack
     * instead of reading only the top frame.
     */
    Node       _currentNode;
    String     _raw;
    Attributes _attrs;
    StringBuffer _chars;
    /**
     * Holds every attribute name of the element; getAttr removes each name it reads, so what is
     * left at afterVisit is reported as unknown.
     */
    HashSet     _attrNames = new HashSet();

    private ParseData(String uri, String local, String raw, Attributes attrs)
    {
      _raw   = raw;
      _attrs = attrs;
      _chars = new StringBuffer();
      for (int i = 0; i < attrs.getLength(); i++) {
        _attrNames.add(attrs.getQName(i));
      }
    }
  }

  /**
   * Second pass run from endDocument over the finished tree: it sets start flags from the
   * process's first activity downward and registers receive nodes with the CompileInfoImpl,
   * clearing its stateless flag where stateful constructs appear.
   */
  private static class ParseFixupVisitor extends NoOpVisitor
  {
    private CompileInfoImpl _info;

    public ParseFixupVisitor(CompileInfoImpl info)
    {
      _info = info;
    }

    /**
     * Children are visited from here, after the node's own visit, so a parent's start flag is
     * already set when its children are examined; EventChoiceNode and MessageEventNode rely on
     * this to pass the flag down.
     */
    public Object afterVisit(Node n, Object o)
    {
      return super.visitChildren(n, o);  // We must call visitChildren explicitly
    }

    /**
     * The first activity under the process, looking through comments, transactions and explicit
     * blocks, decides the start: a clientRequest or eventChoice there is marked as the process
     * start, and any other type leaves nothing marked.
     */
    public Object visit(ProcessNode n, Object o)
    {
      //check for explicit start
      Node child = Util.getDepthFirstChild(n, new int[]{TYPE_COMMENT_NODE, TYPE_TRANSACTION_NODE, TYPE_EXPLICIT_BLOCK_NODE}, true);
      if (child != null) {
        switch (child.getType()) {
          case TYPE_CLIENT_REQUEST_NODE:
            ((ClientRequestNode)child).setStart(true);
            break;
          case TYPE_EVENT_SWITCH_NODE:
            ((EventChoiceNode)child).setStart(true);
            break;
        }
      }

      return null;
    }

    /**
     * A starting event choice makes each of its direct message events a start, so any of them can
     * begin the process.
     */
    public Object visit(EventChoiceNode n, Object o)
    {
      if (n.isStart()) {
        List l = Util.getChildren(n, TYPE_MESSAGE_EVENT_NODE, -1, false);
        for (Iterator i = l.iterator(); i.hasNext();)  {
          MessageEventNode child = (MessageEventNode)i.next();
          child.setStart(true);
        }
      }
      return null;
    }

    /**
     * Returns the first activity under n, looking through comments, transactions and explicit
     * blocks, when it is a clientRequest or controlReceive; otherwise null.
     */
    private ReceiveNode checkStartsWithReceive(Node n)
    {
      Node child = Util.getDepthFirstChild(n, new int[]{TYPE_COMMENT_NODE, TYPE_TRANSACTION_NODE, TYPE_EXPLICIT_BLOCK_NODE}, true);
      if (child != null &&
          (child.getType() == TYPE_CLIENT_REQUEST_NODE ||
          child.getType() == TYPE_CONTROL_RECEIVE_NODE)) {
        return (ReceiveNode)child;
      }
      return null;
    }

    public Object visit(MessageEventNode n, Object o)
    {
      ReceiveNode rec = checkStartsWithReceive(n);
      // Only a client request is promoted; a controlReceive found first under a starting message
      // event stays unmarked.
      if (rec != null && n.isStart() && rec.getType() == TYPE_CLIENT_REQUEST_NODE) {
        ((ClientRequestNode)rec).setStart(true);
      }
      return null;
    }

    public Object visit(ClientRequestNode n, Object o)
    {
      // A client request with a return method keeps the process stateless only when nothing but
      // comments or explicit blocks follows it; any later activity makes it stateful.
      if (n.getReturnMethod() != null && _info.isStateless()) {
        if (Util.getBreadthFirstSuccessor(n, new int []{TYPE_COMMENT_NODE, TYPE_EXPLICIT_BLOCK_NODE}, true) != null) {
          _info.setStateless(false);
        }
      }

      // Nodes without a method value are left unregistered; the missing required attribute was
      // already reported by visit(ReceiveNode) during the parse.
      if (n.isStart()) {
        if (n.getMethod() != null) { //explicit with attr
          _info.addStartReceiveNode(n);
        }
      } else { // stateful
        _info.setStateless(false);
        if (n.getMethod() != null) { //explicit with attr
          _info.addOtherReceiveNode(n);
        }
      }
      return null;
    }

    public Object visit(ControlReceiveNode n, Object o)
    {
      // A control receive means the process waits for an outside message, so it can never be
      // stateless.
      _info.setStateless(false);  // even if there's no @method
      if (n.getMethod() != null) { //explicit with attr
        _info.addOtherReceiveNode(n);
      }
      return null;
    }
  }

  /**
   * Parse stack of ParseData frames; index 0 is the root element's frame and the last entry is the
   * element being parsed.
   */
  private ArrayList _stack = new ArrayList(20);
  private Locator _locator;
  /**
   * Locator position captured at the end of the previous callback, so node start and finish
   * positions point to where the previous event ended rather than inside the tag.
   */
  private int _lineNo;
  private int _colNo;
  private CompileInfoImpl _info;

  public SAXBPMParser(CompileInfoImpl info)
    throws IOException
  {
    _info = info;
  }

  private ParseData pushParseStack(String uri, String local, String raw,
                                   Attributes attrs)
  {
    ParseData newData = new ParseData(uri, local, raw, attrs);
    _stack.add(newData);
    return newData;
  }

  private ParseData getParseData(int index)
  {
    return (ParseData)_stack.get(index);
  }

  private ParseData peekParseStack()
  {
    return (ParseData)_stack.get(_stack.size()-1);
  }

  private ParseData popParseStack()
  {
    return (ParseData)_stack.remove(_stack.size()-1);
  }

  private StringBuffer getCharacterBuffer()
  {
    return peekParseStack()._chars;
  }

  private String getCharacters()
  {
    return peekParseStack()._chars.toString();
  }

  private String getRaw()
  {
    return peekParseStack()._raw;
  }

  private Attributes getAttrs()
  {
    return peekParseStack()._attrs;
  }

  private HashSet getAttrNames()
  {
    return peekParseStack()._attrNames;
  }

  /**
   * Walks from the top frame toward index 0 and returns the first non-null node, so inside
   * metaData, metaDataEntry or description the enclosing activity is returned; null when the stack
   * is empty.
   */
  private Node getCurrentNode()
  {
    Node curNode = null;
    for (int i=1; _stack.size() - i >= 0 && curNode == null; i++) {
      curNode = getParseData(_stack.size() - i)._currentNode;
    }

    return curNode;
  }

  private Node getBottomNode()
  {
    return _stack.size() == 0 ? null : getParseData(0)._currentNode;
  }

  public void setDocumentLocator(Locator locator)
  {
    super.setDocumentLocator(locator);
    _locator = locator;
  }

  /**
   * Creates and links the node for one element; the node is attached to its parent before accept
   * runs, which lets checkIllegalParents find its ancestors.
   */
  public void startElement (String uri, String local, String raw,
                            Attributes attrs)
    throws SAXException
  {
    Node e = null;
    // Read before the push so it names the enclosing node, not a frame for this element.
    Node parent = getCurrentNode();

    // SAX only guarantees the Attributes object during this callback, and endElement still reads
    // the metaDataEntry key from the frame, so a copy is stored.
    attrs = new AttributesImpl(attrs);
    ParseData data = pushParseStack(uri, local, raw, attrs);

    if (raw.equals("process")) {
      e = new ProcessNode();
    } else if (raw.equals("finish")) {
      e = new FinishNode();
    } else if (raw.equals("clientRequest")) {
      e = new ClientRequestNode();
    } else if (raw.equals("controlReceive")) {
      e = new ControlReceiveNode();
    } else if (raw.equals("perform")) {
      e = new PerformNode();
    } else if (raw.equals("clientCallback")) {
      e = new ClientCallbackNode();
    } else if (raw.equals("controlSend")) {
      e = new ControlSendNode();
    } else if (raw.equals("forEach")) {
      e = new ForEachNode();
    } else if (raw.equals("decision")) {
      e = new DecisionNode();
    } else if (raw.equals("if")) {
      e = new IfNode();
    } else if (raw.equals("switch")) {
      e = new SwitchNode();
    } else if (raw.equals("case")) {
      e = new CaseNode();
    } else if (raw.equals("default")) {
      // The same default tag means different nodes by context: under a decision it becomes a
      // DecisionDefaultNode, and under anything else, for example a switch, a SwitchDefaultNode.
      if (parent instanceof DecisionNode) {
        e = new DecisionDefaultNode();
      } else {
        e = new SwitchDefaultNode();
      }
    } else if (raw.equals("parallel")) {
      e = new ParallelNode();
    } else if (raw.equals("branch")) {
      e = new BranchNode();
    } else if (raw.equals("whileDo")) {
      e = new WhileDoNode();
    } else if (raw.equals("doWhile")) {
      e = new DoWhileNode();
    } else if (raw.equals("eventChoice")) {
      e = new EventChoiceNode();
    } else if (raw.equals("onMessage")) {
      e = new OnMessageNode();
    } else if (raw.equals("onTimeout")) {
      e = new OnTimeoutNode();
    } else if (raw.equals("messageEvent")) {
      e = new MessageEventNode();
    } else if (raw.equals("timeoutEvent")) {
      e = new TimeoutEventNode();
    } else if (raw.equals("block")) {
      e = new ExplicitBlockNode();
    } else if (raw.equals("onException")) {
      e = new OnExceptionNode();
    } else if (raw.equals("transaction")) {
      e = new TransactionNode();
    } else if (raw.equals("metaData") || raw.equals("metaDataEntry") || raw.equals("description")) {
    }
    else {
      // Reached for any tag not matched above except metaData, metaDataEntry and description,
      // which are accepted without a node; the frame is still pushed so endElement can pop it.
      Location loc = new Location(_lineNo, -1, _colNo, -1);
      addError(490007,
               new Object [] { raw }, loc);
    }

    if (e != null) {
      data._currentNode = e;

      int handlerType = e.getType();
      // Handlers are not added as children: onException and onTimeout allow one per parent, and a
      // second one reports 490026 and then replaces the first, while onMessage handlers
      // accumulate.
      if (handlerType == TYPE_ON_EXCEPTION_NODE) {
        if (parent.getOnExceptionNode() != null) {
          addError(490026, Util.baseTagName(parent.getOnExceptionNode()));
        }
        parent.setOnExceptionNode((OnExceptionNode)e);
      } else if (handlerType == TYPE_ON_MESSAGE_NODE) {
        parent.addOnMessageNode((OnMessageNode)e);
      } else if (handlerType == TYPE_ON_TIMEOUT_NODE) {
        if (parent.getOnTimeoutNode() != null) {
          addError(490026, Util.baseTagName(parent.getOnTimeoutNode()));
        }
        parent.setOnTimeoutNode((OnTimeoutNode)e);
      } else {
        if (parent != null) {
          parent.addChild(e);
        } else {
          // The first node created with no enclosing node becomes the root that endDocument later
          // walks.
          _info.setRootNode(e);
        }
      }

      // Start position comes from the end of the previous event; the locator is then advanced so
      // the next node starts after this tag.
      Location loc = e.getLocation();
      loc.setStartLine(_lineNo);
      loc.setStartCol(_colNo);
      updateLocation();

      try {
        // Any exception from a visit method is recorded as 490008 so that parsing continues with
        // the next element.
        e.accept(this);
      } catch (Exception ex) {
        addError(490008, ex);
      }
    }
  }

  /**
   * Post-processing runs only when a root node was created; the fixup pass must come first because
   * it can clear the stateless flag that the persistence warning checks.
   */
  public void endDocument()
    throws SAXException
  {
    Node root = _info.getRootNode();
    if (root != null) {

      root.accept(new ParseFixupVisitor(_info));

      if ( root instanceof ProcessNode )
      {
        ProcessNode pn = (ProcessNode)root;

        if ( null != pn.getPersistent() && _info.isStateless() )
        {
          // The parse stack is empty by now, so the node and location are passed in explicitly
          // instead of coming from getCurrentNode.
          addWarning( 490060,
                      new Object [] {},
                      pn,
                      pn.getLocation()
                    );
        }
      }

      // ID assignment runs last, over the tree as it stands after the fixup pass.
      int count = ((Integer)root.accept(new IdAssignmentVisitor())).intValue();
    }
  }

  private void updateLocation()
  {
    if (_locator != null) {
      _lineNo = _locator.getLineNumber();
      _colNo  = _locator.getColumnNumber();
    }
  }

  /**
   * For metaDataEntry and description, getCurrentNode returns the enclosing activity while the
   * attributes and text come from the tag's own frame, so the text is stored on that activity.
   */
  public void endElement(String uri, String local, String raw)
  {
    Node e = getCurrentNode();
    if (e != null) {
      e.getLocation().setFinishLine(_lineNo);
      // The finish column is one less than the position where the previous event ended.
      e.getLocation().setFinishCol(_colNo-1);

      if (raw.equals("metaDataEntry")) {
        String key = getRequiredAttr("key");
        if (key != null)
        {
          e.getMetaData().setProperty(key, getCharacters());
        }
      } else if ( raw.equals("description")) {
        e.setDescription(getCharacters());
      }
    }

    // The frame is popped after its text and attributes are used; popping first would leave the
    // parent's frame on top.
    popParseStack();
    updateLocation();
  }

  public void startDocument()
    throws SAXException
  {
    super.startDocument();
    updateLocation();
  }

  public void ignorableWhitespace(char[] ch, int start, int length)
    throws SAXException
  {
    super.ignorableWhitespace(ch, start, length);
    updateLocation();
  }

  /**
   * SAX may deliver one text run in several calls, so chunks are appended to the open element's
   * buffer.
   */
  public void characters(char[] ch, int start, int length)
  {
    getCharacterBuffer().append(ch, start, length);
    updateLocation();
  }

  ///////////////////////////
  // LexicalHandler Methods
  ///////////////////////////
  public void comment(char[] ch, int start, int length)
    throws SAXException
  {
    // XML comments become CommentNode children of the enclosing node; a comment outside any node
    // is created but not attached. This is called only when the object is also set as the reader's
    // lexical handler.
    String comment = new String(ch, start, length);
    
    // add the comment to the current node
    CommentNode commentNode = new CommentNode();
    commentNode.setValue(comment);
    Node current = getCurrentNode();
    if (current != null) {
      current.addChild(commentNode);
    }
    
    //update the line/col location
    Location loc = commentNode.getLocation();
    loc.setStartLine(_lineNo);
    loc.setStartCol(_colNo);
    updateLocation();
  }
      
  /**
   * DTD, entity and CDATA boundaries are ignored; CDATA text still arrives through characters.
   */
  public void startDTD(String name, String publicId, String systemID)
    throws SAXException {}

  public void endDTD()
    throws SAXException {}

  public void startEntity(String name)
    throws SAXException {}

  public void endEntity(String name)
    throws SAXException {}

  public void startCDATA()
    throws SAXException {}

  public void endCDATA()
    throws SAXException {}


  /**
   * Turns a parser error into compile error 490048; the regex cuts a leading schema code, so
   * "cvc-complex-type.2.4.a: Invalid content" becomes "Invalid content", and because ".*" is
   * greedy the cut runs to the last ": " in the message.
   */
  private CompileErrorImpl getError(SAXParseException spe)
  {
    String desc = spe.getLocalizedMessage().replaceFirst("^cvc-.*: ", "");
    return new CompileErrorImpl(490048,
                            new Object [] {desc},
                            getCurrentNode(),
                            new Location(spe.getLineNumber(), -1, spe.getColumnNumber(), -1));
  }

  /**
   * Both error callbacks record the problem and return without throwing, so the handler itself
   * does not stop the parse.
   */
  public void error(SAXParseException e)
    throws SAXParseException
  {
    _info.addError(getError(e));
  }

  public void fatalError(SAXParseException e)
    throws SAXParseException
  {
    CompileErrorImpl error = getError(e);
    _info.addError(error);
  }

  /**
   * Attaches the error to the current node, which getCurrentNode takes from the parse stack, so
   * these helpers are meant for use while elements are open.
   */
  private CompileErrorImpl addError(int errorNo, Object [] args, Location loc)
  {
    CompileErrorImpl error = new CompileErrorImpl(errorNo,
                                                  args,
                                                  getCurrentNode(),
                                                  loc);
    _info.addError(error);
    return error;
  }

  /**
   * Warning variant with an explicit node, for callers such as endDocument that run when no
   * element is open.
   */
  private CompileErrorImpl addWarning(int errorNo, Object [] args, Node node, Location loc)
  {
    CompileErrorImpl error = new CompileErrorImpl(errorNo,
                                                  args,
                                                  node,
                                                  loc);
    _info.addWarning(error);
    return error;
  }

  private CompileErrorImpl addWarning(int errorNo, Object [] args, Location loc)
  {
    return addWarning(errorNo, args, getCurrentNode(), loc);
  }


  /**
   * Shorter overloads use the current node's own location and wrap loose arguments into the
   * message argument array.
   */
  private CompileErrorImpl addError(int errorNo, Object [] args)
  {
    return addError(errorNo, args, getCurrentNode().getLocation());
  }

  private CompileErrorImpl addWarning(int errorNo, Object [] args)
  {
    return addWarning(errorNo, args, getCurrentNode().getLocation());
  }

  private CompileErrorImpl addWarning(int errorNo)
  {
    return addWarning(errorNo, new Object [] {});
  }

  private CompileErrorImpl addError(int errorNo)
  {
    return addError(errorNo, new Object [] {});
  }

  private CompileErrorImpl addError(int errorNo, Object arg0)
  {
    return addError(errorNo, new Object [] {arg0});
  }

  private CompileErrorImpl addError(int errorNo, Object arg0, Object arg1)
  {
    return addError(errorNo, new Object [] {arg0, arg1});
  }

  private CompileErrorImpl addError(int errorNo, Object arg0, Object arg1, Object arg2)
  {
    return addError(errorNo, new Object [] {arg0, arg1, arg2});
  }

  /**
   * Every attribute read must go through this method; reading getAttrs directly would leave the
   * name in the set and afterVisit would report it as unknown.
   */
  String getAttr(String attrName)
  {
    getAttrNames().remove(attrName); // all remaining Attrs are unknown
    return getAttrs().getValue(attrName);
  }

  /**
   * Returns null after reporting 490000 with the tag and attribute name when the attribute is
   * missing.
   */
  String getRequiredAttr(String attrName)
  {
    String attr = getAttr(attrName);
    if (attr == null) {
      addError(490000,
               Util.baseTagName(getCurrentNode()), attrName);
    }

    return attr;
  }

  /**
   * Requires exactly one of two attributes: both present gives 490001 and neither gives 490002.
   * Both names are consumed either way.
   */
  public void checkMutex(Node n, String attr1, String attr2)
  {
    String value1 = getAttr(attr1);
    String value2 = getAttr(attr2);

    if (value1 != null && value2 != null) {
      addError(490001, Util.baseTagName(n), attr1, attr2);
    } else if (value1 == null && value2 == null) {
      addError(490002, Util.baseTagName(n), attr1, attr2);
    }
  }

  private boolean inArray(String val, String[] tokens)
  {
    for (int i=0; i < tokens.length; i++) {
      if (tokens[i].equals(val)) { return true; }
    }
    return false;
  }

  /**
   * The value is returned even when it is not a legal token, so callers store it and rely on the
   * recorded error.
   */
  String getTokenAttr(String attrName, String[] legalTokens,
                      boolean required)
  {
    String val = required ?
                   getRequiredAttr(attrName) :
                   getAttr(attrName);

    if (val != null) {
      if (!inArray(val, legalTokens)) {
        // Legal tokens are listed for the message, so {"AND", "OR"} becomes "[AND, OR]".
        StringBuffer buf = new StringBuffer("[");
        for (int i=0; i < legalTokens.length; i++) {
          if (i != 0) { buf.append(", "); }
          buf.append(legalTokens[i]);
        }
        buf.append("]");

        addError(490014,
                 attrName, buf.toString(), val);
      }
    }

    return val;
  }

  /**
   * Matching is exact and case-sensitive, so "True" is reported as an error; the result stays a
   * string and is null when the attribute is absent.
   */
  String getBooleanAttr(String attrName, boolean required)
  {
    return getTokenAttr(attrName, new String[] {"true", "false"}, required);
  }

  /**
   * A value that does not parse, such as "3x", reports 490015 and returns null, so the caller sees
   * it the same as an absent attribute.
   */
  Integer getIntAttr(String attrName, boolean required)
  {
    String val = required ?
                   getRequiredAttr(attrName) :
                   getAttr(attrName);

    Integer num = null;
    if (val != null) {
      try {
        num = new Integer(val);
      } catch (NumberFormatException e) {
        addError(490015, attrName, val);
      }
    }

    return num;
  }

  /**
   * Only negative values report 490016; zero passes, and a negative value is still returned after
   * the error.
   */
  Integer getPositiveIntAttr(String attrName, boolean required)
  {
    Integer val = getIntAttr(attrName, required);
    if (val != null && val.intValue() < 0) {
      addError(490016, attrName, val);
    }

    return val;
  }

  /**
   * Every node type reads an optional name here, so "name" is never reported as unknown.
   */
  public Object beforeVisit(Node n, Object arg)
  {
    n.setName(getAttr("name"));
    return arg;
  }

  /**
   * Reports 490018 for each attribute still in the frame's name set, that is, each one no visit
   * method read.
   */
  public Object afterVisit(Node n, Object arg)
  {
    for (Iterator i = getAttrNames().iterator(); i.hasNext();) {
      addError(490018, Util.baseTagName(n), i.next());
    }

    return arg;
  }

  /**
   * retryCount goes through Integer and back to a string, so "007" is stored as "7"; retryDelay is
   * stored without any format check here.
   */
  public Object visit(ProcessNode n, Object arg)
  {
    n.setFreezeOnFailure(getBooleanAttr("freezeOnFailure", false));
    n.setOnSyncFailure(getTokenAttr("onSyncFailure",
                                    new String[]{"rethrow", "rollback"},
                                    false));

    Integer val = getPositiveIntAttr("retryCount", false);
    n.setRetryCount(val==null ? null : String.valueOf(val));
    n.setRetryDelay(getAttr("retryDelay"));
    n.setPersistent(getTokenAttr("persistent",
                                 new String[] {"never", "on overflow", "always"},
                                 false ) );

    return null;
  }  

  public Object visit (FinishNode n, Object arg)
  {
    return null;
  }

  /**
   * Reads the client-request-only attributes and then applies the shared receive checks and the
   * required method.
   */
  public Object visit (ClientRequestNode n, Object arg)
  {
    n.setReturnMethod( getAttr( "returnMethod" ) );
    n.setSyncAsyncCallbackMethod( getAttr( "syncAsyncCallbackMethod" ) );
    visit((ReceiveNode)n, arg);
    return null;
  }

  public Object visit (ControlReceiveNode n, Object arg)
  {
    return visit((ReceiveNode)n, arg);
  }

  /**
   * A receive may not sit inside a transaction or a clientRequest, checked through the ancestors
   * already linked in startElement.
   */
  public Object visit (ReceiveNode n, Object arg)
  {
    checkIllegalParents(n, new int [] {TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});
    n.setMethod(getRequiredAttr("method"));
    return null;
  }

  public Object visit (PerformNode n, Object arg)
  {
    n.setMethod(getRequiredAttr("method"));
    return null;
  }

  /**
   * Applies the perform rules for the method attribute, then registers the send with the
   * CompileInfoImpl.
   */
  public Object visit (ControlSendNode n, Object arg)
  {
    visit((PerformNode)n, arg);
    _info.addControlSendNode(n);
    return null;
  }

  public Object visit (DecisionDefaultNode n, Object arg)
  {
    return null;
  }

  public Object visit (SwitchDefaultNode n, Object arg)
  {
    return null;
  }

  /**
   * Exactly one of condition or conditionMethod must be given; each setter receives null for the
   * one that is absent.
   */
  public Object visit (IfNode n, Object arg)
  {
    checkMutex(n, "condition", "conditionMethod");
    n.setExpression(getAttr("condition"));
    n.setExpressionMethod(getAttr("conditionMethod"));
    return null;
  }

  public Object visit (ForEachNode n, Object arg)
  {
    n.setExpression(getRequiredAttr("expression"));
    n.setLoopVarName(getRequiredAttr("variable"));
    return null;
  }

  public Object visit (DecisionNode n, Object arg)
  {
    return null;
  }

  public Object visit (CaseNode n, Object arg)
  {
    checkMutex(n, "value", "valueMethod");
    n.setValue(getAttr("value"));
    n.setValueMethod(getAttr("valueMethod"));
    return null;
  }

  public Object visit (SwitchNode n, Object arg)
  {
    checkMutex(n, "expression", "expressionMethod");
    n.setExpression(getAttr("expression"));
    n.setExpressionMethod(getAttr("expressionMethod"));
    return null;
  }

  public Object visit (ParallelNode n, Object arg)
  {
    String cond = getTokenAttr("joinCondition",
                               new String[] {"AND", "OR"},
                               false);

    n.setJoinCondition(cond);

    String continueTx = getBooleanAttr("continueTransaction", false);

    n.setContinueTransaction(continueTx);
    // Boolean.valueOf is true only for "true" (ignoring case), so an absent or "false"
    // continueTransaction makes the process stateful and bars the parallel from transactions and
    // clientRequests.
    if (!Boolean.valueOf(continueTx).booleanValue()) {
      _info.setStateless(false);
      checkIllegalParents(n, new int []{TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});
    }

    return null;
  }

  public Object visit (BranchNode n, Object arg)
  {
    return null;
  }

  public Object visit (WhileDoNode n, Object arg)
  {
    checkMutex(n, "condition", "conditionMethod");
    n.setExpression(getAttr("condition"));
    n.setExpressionMethod(getAttr("conditionMethod"));
    return null;
  }

  public Object visit (DoWhileNode n, Object arg)
  {
    checkMutex(n, "condition", "conditionMethod");
    n.setExpression(getAttr("condition"));
    n.setExpressionMethod(getAttr("conditionMethod"));
    return null;
  }

  public Object visit (EventChoiceNode n, Object arg)
  {
    checkIllegalParents(n, new int[] {TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});
    return null;
  }

  public Object visit (MessageEventNode n, Object arg)
  {
    return null;
  }

  /**
   * checkDuration reads the same attribute again to check its format; the seconds it returns are
   * not used here.
   */
  public Object visit (TimeoutEventNode n, Object arg)
  {
    n.setDuration(getRequiredAttr("duration"));
    checkDuration("duration");

    return null;
  }

  /**
   * Parent checks and exclusive handling come first; the shared interrupt attributes are then read
   * through visit(InterruptNode).
   */
  public Object visit (OnMessageNode n, Object arg)
  {
    checkIllegalParents(n, new int[] {TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});
    String exclusive = getBooleanAttr("exclusive", false);
    n.setExclusive(exclusive);

    visit((InterruptNode)n, arg);
    return null;
  }

  public Object visit (OnTimeoutNode n, Object arg)
  {
    checkIllegalParents(n, new int[] {TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});
    n.setDuration(getRequiredAttr("duration"));
    checkDuration("duration");
    String exclusive = getBooleanAttr("exclusive", false);
    n.setExclusive(exclusive);
    visit((InterruptNode)n, arg);
    return null;
  }

  /**
   * Converts the attribute to seconds through Duration; returns -1 when it is absent or when
   * Duration rejects it, the latter also reporting 490004.
   */
  private long checkDuration(String attributeName)
  {
    String duration = getAttr( attributeName );
    if (duration != null) {
      try {
        Duration d = new Duration(duration);
        return d.convertToSeconds(null);
      } catch (IllegalArgumentException e) {
        addError(490004,
                 Util.baseTagName(getCurrentNode()), duration, attributeName);
      }
    }

    return -1;
  }

  public Object visit (ExplicitBlockNode n, Object arg)
  {
    String exclusive = getBooleanAttr("exclusive", false);
    n.setExclusive(exclusive);

    return null;
  }

  /**
   * Shared by onMessage, onTimeout and onException: an optional non-negative retryCount and an
   * afterExecute of skip, resume or rethrow.
   */
  public Object visit (InterruptNode n, Object arg)
  {
    Integer val = getPositiveIntAttr("retryCount", false);

    n.setRetryCount(val==null ? null : String.valueOf(val));
    n.setAfterExecute(getTokenAttr("afterExecute",
                                   new String[] {"skip", "resume", "rethrow"},
                                   false));

    return null;
  }

  /**
   * onException adds executeOnRollback to the shared interrupt attributes.
   */
  public Object visit (OnExceptionNode n, Object arg)
  {
    visit((InterruptNode)n, arg);
    n.setExecuteOnRollback(getBooleanAttr("executeOnRollback", false));

    return null;
  }

  /**
   * Only the nearest ancestor of a listed type is reported, once, as 490005 with both tag names.
   */
  private void checkIllegalParents(Node n, int[] badParentTypes)
  {
    Node badParent = Util.getFirstAncestor(n, badParentTypes);

    if (badParent != null) {
      addError(490005,
               new Object[] {Util.baseTagName(n), Util.baseTagName(badParent)});
    }
  }

  /**
   * Transactions may not nest in another transaction or a clientRequest, and any transaction makes
   * the process stateful.
   */
  public Object visit (TransactionNode n, Object arg)
  {
    checkIllegalParents(n, new int[] {TYPE_TRANSACTION_NODE, TYPE_CLIENT_REQUEST_NODE});

    Integer val = getPositiveIntAttr("retryCount", false);
    n.setRetryCount(val==null ? null : String.valueOf(val));
    n.setRetryDelay(getAttr("retryDelay"));
    
    // Presence alone triggers the warning, so freezeOnFailure="false" warns as well.
    boolean freezeOnFailure = getBooleanAttr("freezeOnFailure", false) != null;
    if (freezeOnFailure) {
      addWarning(490053, new Object[] { "freezeOnFailure", "transaction" }); 
    }
    
    String sTimeout = getAttr("timeout");
    
    if (sTimeout != null) {
      addWarning(490053, new Object[] { "timeout", "transaction" }); 
    }
    
    // retryDelay is only checked for format; its seconds are not used.
    checkDuration("retryDelay");
    long timeout = checkDuration("timeout");
    
    // a timeout below 10 seconds is rejected; -1 means absent or invalid
    if ((timeout >= 0) && (timeout < 10)) {
      addError(490006, "timeout"); 
    }
    
    _info.setStateless(false);

    return null;
  }

  public Object visit (ClientCallbackNode n, Object arg)
  {
    return visit((PerformNode)n, arg);
  }

  public Object visit( CommentNode n, Object arg)
  {
    return arg;
  }
}
