package com.bea.wli.ide.xquery.ui.views;

import com.bea.wli.ide.xquery.ui.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Holds one of these kinds of node in the XQuery functions tree:
 * 1. root node
 * 2. groups by category
 * 3. functions
 *
 */
public class XQueryFunctionNode {

	public static final short XQF_NODE_ROOT = 0;
	public static final short XQF_NODE_GROUP = 1;
	public static final short XQF_NODE_FUNCTION = 2;

	private int _nodeType;
	private String _name;
	private String _prefix;
	private String _function;
	private List _lstChildren;
	private String _returnType;
	private String _description;
	private String[] _paramTypes;
	private String _contextHelpId;
	private XQueryFunctionNode _parent;
	
	/**
	 * Group 1 is the name up to the first '(', group 2 the raw parameter list, group 3 the return
	 * type. The return type must be followed by at least one whitespace character, or find()
	 * fails.
	 */
	private static final Pattern DEFINITIONS_REGEXP = Pattern.compile("^\\s*define\\s+external\\s+function\\s*([^\\(]+)\\(([^\\)]*)\\)\\s+returns\\s+([^\\s]*)\\s.*$");
	static private final ResourceBundle rsrcPkg = ResourceUtil.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.views.functions.functions");
	/**
	 * A missing "xqueryFunctions" key throws here and fails class initialization.
	 */
	static private String XQUERY_FUNCTIONS_CATEGORY_NAME = rsrcPkg.getString("xqueryFunctions");
	static private String XQUERY_FUNCTIONS_HELP_ID = "functions";
	
	/**
	 * Constructor for node objects
	 *
	 * @param nodeType defines the type of the node
	 * @param name the node name
	 */
	public XQueryFunctionNode(int nodeType, String name) {
		_nodeType = nodeType;
		_name = name;
	}

	/**
	 * Constructor for node objects
	 *
	 * @param nodeType defines the type of the node
	 * @param element the XML elemet containing information about the node
	 */
	public XQueryFunctionNode(int nodeType, Element element) {
		_nodeType = nodeType;
		switch (_nodeType) {
		case XQF_NODE_ROOT:
			break;
		case XQF_NODE_GROUP:
			String nameKey = element.getAttribute("nameKey");
			try {
				// getString throws MissingResourceException for an unknown key. In that case the
				// raw key becomes the display name.
				_name = rsrcPkg.getString(nameKey);
			} catch (MissingResourceException e) {
				_name = nameKey;
			}
			_contextHelpId = element.getAttribute("helpId");
			break;
		case XQF_NODE_FUNCTION:
			initFunctionNode(element);
			break;
		default:
			break;
		}		
	}

  /**
   * Builds a function node from a definition line. If the line does not match, name, prefix and
   * signature all stay null.
   */
  public XQueryFunctionNode(String qdef) {
    super();
    _nodeType = XQF_NODE_FUNCTION;
    StringBuffer signature = new StringBuffer();
    Matcher matcher = DEFINITIONS_REGEXP.matcher(qdef);
    
    if(matcher.find())
    {
      _name = matcher.group(1);
      // Resolve prefix
      int index = _name.indexOf(':');
      if(index != -1) {
        _prefix = _name.substring(0, index);
        _name = _name.substring(index + 1, _name.length());
      }
      signature.append(_prefix != null ? _prefix +":"+_name : _name).append("("); 
      _returnType = matcher.group(3);
      String _pt = matcher.group(2);
      if(_pt != null && _pt.length() > 0) {
        // Each comma-separated parameter keeps only its first word, without any namespace prefix.
        // For example, "xs:string $a, element() $b" gives parameter types {"string", "node"} and
        // the signature "p:f($string-var, $node-var)".
        String[] pt = matcher.group(2).split("\\s*,\\s*");
        _paramTypes = new String[pt.length];
        for (int i=0; i < pt.length; i++){
          String t = pt[i].split("\\s+")[0];
          int k = t.indexOf(':');
          if(k != -1)
            t = t.substring(k+1, t.length());

          if(t.equals("element"))
              t = "node";
          if(t.equals("element()"))
              t = "node";
          
         _paramTypes[i] = t; 
         if(i > 0)
           signature.append(", ");
         signature.append("$" + t + "-var");
       }
      }
      signature.append(")");
      _function = signature.toString();
    }
  }

	/**
	 * Constructor for function nodes
	 *
	 * @param name the function name
	 * @param prefix the function name prefix
	 * @param function the function signature
	 * @param returnType the function return type
	 * @param paramTypes the function parameter types
	 * @param description the function description
	 */
  public XQueryFunctionNode(String name, String prefix, String function, String returnType, String[] paramTypes, String description) {
      super();
      _nodeType = XQF_NODE_FUNCTION;
      _name = name;
      _prefix = prefix;
      _function = function;
      _returnType = returnType;
      _description = description;
      _paramTypes = paramTypes;
  }
  
  /**
   * The copy has no parent and no children, and it shares the parameter type array with the source
   * node.
   */
  public XQueryFunctionNode(XQueryFunctionNode fn) {
    super();
    _nodeType = fn._nodeType;
    _name = fn._name;
    _prefix = fn._prefix;
    _function = fn._function;
    _returnType = fn._returnType;
    _description = fn._description;
    _paramTypes = fn._paramTypes;
}

	private void initFunctionNode(Element element) {
		_name = getElementData(element, "function-name");
		_prefix = getElementData(element, "prefix");
		_returnType = getElementData(element, "return-type");
		_function = getElementData(element, "signature");
		_description = getElementData(element, "description");
		NodeList list = element.getElementsByTagName("parameters");
		// getElementsByTagName searches all descendants. A "parameters" element that is missing or
		// repeated leaves the parameter types null.
		if (list.getLength() != 1) {
			return;
		}
		Element par = (Element)list.item(0);
		list = par.getElementsByTagName("parameter");
		_paramTypes = new String[list.getLength()];
		for (int i = 0; i < list.getLength(); i++) {
			_paramTypes[i] = getElementData((Element)list.item(i), "param-type");
		}
	}

  //Function to setup the _function
	public void setFunction(String fun) {
		_function = fun;
	}
	
	/**
	 * Returns the syntax.
	 * @return String
	 */
	public String getFunction() {
		return _function;
	}

	/**
	 * Returns the nodeType.
	 * @return int
	 */
	public int getNodeType() {
		return _nodeType;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return _name;
	}
    public String getPrefix() {
        return _prefix;
    }
	/**
	 * Get the function return type.
	 * @return return type as string.
	 */
	public String getReturnType() {
		return _returnType;
	}

	public String[] getParameterTypes() {
		return _paramTypes;
	}

	/**
	 * Get function description.
	 * @return description string.
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Get node context help Id.
	 * @return context help Id string.
	 */
	public String getContextHelpId() {
		String helpId;
		
		if (getNodeType() == XQF_NODE_ROOT) {
			// A root gets a help id only when its name equals the localized category name. Any
			// other root returns "", so its children's ids do not start with a root segment.
			if (getName().equals(XQUERY_FUNCTIONS_CATEGORY_NAME)) {
				helpId = XQUERY_FUNCTIONS_HELP_ID;
			} else {
				helpId = "";
			}
		} else if (getNodeType() == XQF_NODE_GROUP) {
			// Group and function nodes must already have a parent through addChild, because the
			// parent is read without a null check. Ids join with '/'. For example, root
			// "functions", group "string" and function fn:concat give
			// "functions/string/fn:concat".
			helpId = _parent.getContextHelpId();
			if (helpId != null && helpId.length() > 0) {
				helpId += "/" + _contextHelpId;
			} else {
				helpId = _contextHelpId;
			}
		} else if (getNodeType() == XQF_NODE_FUNCTION) {
			helpId = _parent.getContextHelpId();
      String name = (_prefix != null ? _prefix+":"+_name : _name);
			helpId = (helpId != null && helpId.length() > 0) ? helpId + "/" + name : name;
		} else {
			helpId = "";
		}
		
		return helpId;
	}
	
	/**
	 * Depth-first search that checks this node before its children and returns the first node
	 * whose name equals fname. fname must not be null.
	 */
	public XQueryFunctionNode findChildNode(String fname) {
		if (fname.equals(getName())) {
			return this;
		}
		
		if (getChildCount() > 0) {
			for (int iChild = 0; iChild < getChildCount(); iChild++) {
				XQueryFunctionNode node = ((XQueryFunctionNode)getChild(iChild)).findChildNode(fname);
				if (node != null) {
					return node;
				}
			}
		} else {
			return null;
		}
		
		return null;
	}
	
	/**
	 * Adds a child to the node.
	 *
	 * @param child object of type {@link XQueryFunctionNode}
	 */
	public void addChild(XQueryFunctionNode child) {
		// The child's parent is overwritten, but the child is not removed from any earlier
		// parent's list.
		if (_lstChildren == null) _lstChildren = new ArrayList();
		_lstChildren.add(child);
		child._parent = this;
	}
	
	/**
	 * Returns the number of children
	 *
	 * @return int
	 */
	public int getNumberOfChildren() {
		if (_lstChildren != null) {
			return _lstChildren.size();
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns a child.
	 *
	 * @param index of the children
	 * @return object of type {@link XQueryFunctionNode}
	 */
	public Object getChild(int index) {
		if (_lstChildren == null) return null;
		// Out-of-range indexes return null instead of throwing.
		if (index < 0 || index >= _lstChildren.size()) return null;

		return _lstChildren.get(index);
	}
	
	/**
	 * Returns a string representation of the node.
	 *
	 * @return String
	 */
	public String toString() {
		return getName();
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone()  {
		return new XQueryFunctionNode(_nodeType, _name);
	}

	/**
	 * Get the function name prefix from the function syntax.
	 *
	 * @return String
	 */
	private String getPrefixFromFunction() {
		int index = _function.indexOf(":");
		if (index != -1) {
			return _function.substring(0, index);
		} else {
			return "";
		}
	}

	/**
	 * Get the function parameter types from the syntax.
	 *
	 * @return String array, containing the parameter type names.
	 */
	private String[] getParamTypes() {
		ArrayList result = new ArrayList();
		int posBeg = _function.indexOf("(");
		int posEnd = 0;
		
		while (posBeg != -1) {
			int posServ = _function.indexOf(',', posBeg);
			posEnd = _function.indexOf(')', posBeg);
			
			if (posEnd == -1) {
				return (String[])result.toArray(new String[0]);
			}
			
			posEnd = (posServ == -1) ? posEnd : posServ;
			
			String token = _function.substring(posBeg + 1, posEnd).trim();
			int indexesPos = token.indexOf("-var");
			if (indexesPos != -1) {				
				String paramType = token.substring(1, indexesPos);
				result.add(paramType);
			}
			
			if (posEnd == posServ) {
				posBeg = posEnd + 1;
			} else {
				posBeg = -1;
			}
		}
		
		return (String[])result.toArray(new String[0]);
	}

	/* ---- TreeNode-style methods ---- */

	/**
	 * Returns the child <code>TreeNode</code> at index
	 * <code>childIndex</code>.
	 */
	public XQueryFunctionNode getChildAt(int childIndex) {
		return (XQueryFunctionNode)getChild(childIndex);
	}

	/**
	 * Returns the number of children <code>TreeNode</code>s receiver
	 * contains.
	 */
	public int getChildCount() {
		return getNumberOfChildren();
	}

	/**
	 * Returns the parent <code>TreeNode</code> of the receiver.
	 */
	public XQueryFunctionNode getParent() {
		return _parent;
	}

	/**
	 * Returns the index of <code>node</code> in the recievers children.
	 * If the receiver does not contain <code>node</code>, 0 will be
	 * returned.
	 */
	public int getIndex(XQueryFunctionNode node) {
		if (_lstChildren != null) {
			for(int i=0;i<_lstChildren.size(); i++) {
				if (_lstChildren.get(i).equals(node)) return i;
			}
			// A missing node also yields 0, the same value as the first child.
			return 0;
		}
		return 0;
	}

	/**
	 * Returns true if the reciever allows children.
	 */
	public boolean getAllowsChildren() {
		if(_nodeType==XQF_NODE_ROOT || _nodeType==XQF_NODE_GROUP) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the receiver is a leaf.
	 */
	public boolean isLeaf() {
		if(_nodeType == XQF_NODE_FUNCTION) {
			return true;
		}
		return false;
	}

	/**
	 * Creates and returns a forward-order enumeration of
	 * the receiver's children.
	 */
	public Enumeration children() {
		// The child list is created lazily, so this needs at least one prior addChild.
		Vector v = new Vector(_lstChildren);
		return v.elements();
	}

	/**
	 * Returns the children of the node as a list
	 */
	public List getChildren() {
		// Returns the live child list, or null if no child was ever added.
		return _lstChildren;
	}

	/**
	 * Returns null when the tag is absent or appears more than once among the descendants.
	 * Otherwise it returns the text of the matching element's first child, which must be a Text
	 * node.
	 */
	private static String getElementData(Element node, String tag) {
		if (node.getNodeType() != Node.ELEMENT_NODE)  {
			return null;
		}
		if (node.hasChildNodes()) {
			NodeList list = node.getElementsByTagName(tag);
			if (list.getLength() != 1) {
				return null;
			}
			if (list.item(0).getFirstChild() != null) {
				return ((Text)list.item(0).getFirstChild()).getData();
			}
		}
		return null;
	}
}
