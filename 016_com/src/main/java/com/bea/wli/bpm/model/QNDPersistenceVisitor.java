/*
 * Writes a node tree out as indented XML text on the given PrintWriter. For each node, beforeVisit
 * opens a start tag named by XMLTagNameVisitor and adds the name attribute, and the typed visit
 * then adds that kind's attributes while the tag is still open. afterVisit writes description and
 * metaData child elements, visits the children, then closes the element. Two parallel stacks hold
 * the open tag names and their nodes, and _elemStarted records that a start tag still lacks its
 * '>', so every attribute must be added before any child element or text.
 */
package com.bea.wli.bpm.model;

import com.bea.wli.bpm.common.FlowConstants;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

public class QNDPersistenceVisitor extends AbstractVisitor implements FlowConstants {
    private PrintWriter _out;
    /**
     * Its accept result, cast to String, becomes each node's tag, and a null result makes
     * startElement write an XML comment instead of an element.
     */
    private Visitor _nameGen = new XMLTagNameVisitor();
    
    
    

    protected QNDPersistenceVisitor(PrintWriter out) {
        _out = out;
    }

    /**
     * Kept in step with _nodeStack, since each startElement pushes to both and each endElement
     * pops both. Its size gives the indent of two spaces per open element.
     */
    private ArrayList _elementStack = new ArrayList(100);
    private ArrayList _nodeStack = new ArrayList(100);

    /**
     * True while a start tag has been written without its '>'; the next child, text or end writes
     * '>' or '/>' and clears it.
     */
    protected boolean _elemStarted = false;
    /**
     * Set once text is written inside the current element, so endElement puts the closing tag
     * right after the text instead of on a new indented line.
     */
    protected boolean _seenChars = false;

    /**
     * here for debugging - subclasses can override to output extra text
     * @param node
     * @return
     */
    protected String extraDebugInfo(Node node) {
        return "";
    }


    /**
     * @param elem - if null, this just means the next text chars are appended to node comments
     */
    private void startElement(Node node, String elem) {
        _seenChars = false;
        if(_elemStarted) {
            // Closes the parent's pending start tag before the child goes on its own line; the
            // node on top of the stack supplies the debug text.
            _out.println(">" + extraDebugInfo((Node)_nodeStack.get(_elementStack.size()-1)));
        }
        for(int i = 0; i < _elementStack.size(); i++) {
            _out.print("  ");
        }
        // A null name opens an XML comment, which takes no attributes, so _elemStarted stays
        // false.
        if(elem == null) {
            _out.print("<!--");
            _elemStarted = false;
        } else {
            _out.print("<" + elem);
            _elemStarted = true;
        }
        _elementStack.add(elem);
        _nodeStack.add(node);
    }
    private void endElement() {
        String topElem = (String)_elementStack.remove(_elementStack.size() - 1);
        Node topNode = (Node)_nodeStack.remove(_nodeStack.size() - 1);
        // Nothing was written inside, so the element closes itself: a node named p with no
        // description, metadata or children prints <T name="p"/>, with T as its tag.
        if(_elemStarted) {
            _out.println("/>" + extraDebugInfo(topNode));
            _elemStarted = false;
        } else {
            // After child elements the closing tag goes on a new line indented to match its start
            // tag. After text it follows the text directly, as in <description>hi</description>.
            if(!_seenChars) {
                for(int i = 0; i < _elementStack.size(); i++) {
                    _out.print("  ");
                }                 
            }
            if(topElem == null) {
                _out.print("-->\n");
            } else {
                _out.println("</" + topElem + ">" + extraDebugInfo(topNode));
            }
        }
        _seenChars = false;
    }

    private void addChars(String chars) {
        _seenChars = true;
        if(_elemStarted) {
            _out.print(">");
            _elemStarted = false;
        }
        _out.print(escapeXml(chars));
    }

    private void addCharsNoEscape(String chars) {
        _seenChars = true;
        if(_elemStarted) {
            _out.print(">");
            _elemStarted = false;
        }
        _out.print(chars);
    }

    private String escapeXml(String attr) {
        // The & replacement must come first; otherwise the & in entities added below would be
        // escaped again, and "<" would become "&amp;lt;". The patterns are regexes; "a::b" becomes
        // "a&#58;&#58;b".
        attr = attr.replaceAll("&", "&amp;");
        attr = attr.replaceAll("<", "&lt;");
        attr = attr.replaceAll(">", "&gt;");
        attr = attr.replaceAll("\"", "&quot;");
        attr = attr.replaceAll("'", "&apos;");
        attr = attr.replaceAll("::", "&#58;&#58;");
        // escape the comment end marker
        attr = attr.replaceAll("\\*\\/", "&#42;&#47;");
        return attr;
    }

    private void addAttr(String attrName, String value) {
        // Null values are skipped, so unset node properties produce no attribute at all.
        if(value == null) {
            return;
        }
        // Attributes can only go into a start tag that is still open; calling this after text or a
        // child element throws.
        if(!_elemStarted) {
            throw new IllegalStateException("not in elem start");
        }

        _out.print(" " + attrName + "=\"" + escapeXml(value) + "\"");
    }

    private void doCommon(Node n) {
        addAttr("name", n.getName());
    }

    /* --------------------  Node handlers -------------------- */

    public Object beforeVisit(Node n, Object arg) {
        startElement(n, (String)n.accept(_nameGen));
        doCommon(n);
        return arg;
    }

    // here is where we dump the description and metadata
    public Object afterVisit(Node n, Object arg) {
        // The arg here is the typed visit's result, which is null for every handler in this class,
        // so children are visited with null. Description and metaData are written before the
        // children, so they come first inside the element.
        if(n.getDescription() != null) {
            startElement(null, "description");
            addChars(n.getDescription());
            endElement();
        }
        Properties p = n.getMetaData();
        // Entries follow the Properties key set's order, which is not sorted; each one becomes a
        // metaDataEntry with a key attribute and the escaped value as text.
        if(p.size() > 0) {
            startElement(null, "metaData");
            for(Iterator i = p.keySet().iterator(); i.hasNext();) {
                startElement(null, "metaDataEntry");
                String key = (String)i.next();
                addAttr("key", key);
                addChars(p.getProperty(key));
                endElement();
            }
            endElement();
        }
        visitChildren(n, arg);
        // Closes the element opened by beforeVisit. Start and end calls must stay balanced, or the
        // two stacks and the indentation drift.
        endElement();
        return arg;
    }

    public Object visit(CommentNode n, Object arg) {
        // The comment text is written without escaping.
        addCharsNoEscape(n.getValue());
        return null;
    }

    public Object visit(ProcessNode n, Object arg) {
        addAttr("freezeOnFailure", n.getFreezeOnFailure());
        addAttr("persistent", n.getPersistent());
        addAttr("onSyncFailure", n.getOnSyncFailure());
        addAttr("retryCount", n.getRetryCount());
        addAttr("retryDelay", n.getRetryDelay());
        return null;
    }

    public Object visit(ClientRequestNode n, Object arg) {
        addAttr("method", n.getMethod());
        addAttr("returnMethod", n.getReturnMethod());
        addAttr("syncAsyncCallbackMethod", n.getSyncAsyncCallbackMethod());
        return null;
    }

    public Object visit(ControlReceiveNode n, Object arg) {
        addAttr("method", n.getMethod());
        return null;
    }

    public Object visit(PerformNode n, Object arg) {
        addAttr("method", n.getMethod());
        return null;
    }

    public Object visit(DecisionDefaultNode n, Object arg) {
        return null;
    }

    public Object visit(IfNode n, Object arg) {
        addAttr("condition", n.getExpression());
        addAttr("conditionMethod", n.getExpressionMethod());
        return null;
    }

    public Object visit(ForEachNode n, Object arg) {
        addAttr("variable", n.getLoopVarName());
        addAttr("expression", n.getExpression());
        return null;
    }

    public Object visit(DecisionNode n, Object arg) {
        return null;
    }

    public Object visit(CaseNode n, Object arg) {
        addAttr("value", n.getValue());
        addAttr("valueMethod", n.getValueMethod());
        return null;
    }

    public Object visit(SwitchNode n, Object arg) {
        addAttr("expression", n.getExpression());
        addAttr("expressionMethod", n.getExpressionMethod());
        return null;
    }
    public Object visit(SwitchDefaultNode n, Object arg) {
        return null;
    }


    public Object visit(FinishNode n, Object arg) {
        return null;
    }

    public Object visit(ParallelNode n, Object arg) {
        addAttr("joinCondition", n.getJoinCondition());
        addAttr("continueTransaction", n.getContinueTransaction());
        return null;
    }

    public Object visit(BranchNode n, Object arg) {
        return null;
    }

    public Object visit(WhileDoNode n, Object arg) {
        addAttr("condition", n.getExpression());
        addAttr("conditionMethod", n.getExpressionMethod());
        return null;
    }

    public Object visit(DoWhileNode n, Object arg) {
        addAttr("condition", n.getExpression());
        addAttr("conditionMethod", n.getExpressionMethod());
        return null;
    }

    public Object visit(EventChoiceNode n, Object arg) {
        return null;
    }

    public Object visit(MessageEventNode n, Object arg) {
        return null;
    }

    public Object visit(TimeoutEventNode n, Object arg) {
        addAttr("duration", n.getDuration());
        return null;
    }
    public Object visit(OnMessageNode n, Object arg) {
        addAttr("exclusive", n.getExclusive());
        // Here exclusive is written before the interrupt settings retryCount and afterExecute,
        // whereas the OnExceptionNode handler writes those settings before executeOnRollback;
        // these call orders set the attribute order in the output.
        visit((InterruptNode)n, arg);
        return null;
    }

    public Object visit(OnTimeoutNode n, Object arg) {
        addAttr("duration", n.getDuration());
        addAttr("exclusive", n.getExclusive());
        visit((InterruptNode)n, arg);
        return null;
    }

    public Object visit(ExplicitBlockNode n, Object arg) {
        addAttr("exclusive", n.getExclusive());
        return null;
    }


    public Object visit(InterruptNode n, Object arg) {
        addAttr("retryCount", n.getRetryCount());
        addAttr("afterExecute", n.getAfterExecute());
        return null;
    }

    public Object visit(OnExceptionNode n, Object arg) {
        visit((InterruptNode)n, arg);
        addAttr("executeOnRollback", n.getExecuteOnRollback());
        return null;
    }

    public Object visit(TransactionNode n, Object arg) {
        addAttr("timeout", n.getTimeout());
        addAttr("retryCount", n.getRetryCount());
        addAttr("retryDelay", n.getRetryDelay());
        addAttr("freezeOnFailure", n.getFreezeOnFailure());
        return null;
    }

    /**
     * Joins the strings with commas, so {"a","b"} gives a,b. Null or empty input gives null, which
     * addAttr would skip.
     */
    private static String untokenize(String[] s) {
        if(s == null || s.length == 0) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        for(int i = 0; i < s.length; i++) {
            if(i != 0) {
                buf.append(',');
            }
            buf.append(s[i]);
        }
        return buf.toString();
    }
}
