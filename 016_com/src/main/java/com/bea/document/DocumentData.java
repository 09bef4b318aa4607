package com.bea.document;

import javax.xml.transform.TransformerException;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

import org.apache.xml.dtm.ref.DTMManagerDefault;
import org.apache.xml.dtm.ref.DTMNodeList;
import org.apache.xpath.objects.XMLStringFactoryImpl;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XRTreeFrag;

/**
 * Typed wrapper around an XPath result (XObject). The TYPE_* constants are compared directly with
 * XObject.getType() in createDocumentData, toXML and dump, so they must keep the same numbers as
 * the XObject type codes.
 */
public class DocumentData 
{
        ////////////////////////
        // types
        ////////////////////////
	
        /**
         * Represents an unknown data type
         */
	public static final int TYPE_UNKNOWN   = 0;

        /**
         * Represents a boolean data type
         */
	public static final int TYPE_BOOLEAN   = 1;

        /**
         * Represents a numeric data type
         */
	public static final int TYPE_NUMBER    = 2;

        /**
         * Represents a string data type
         */
	public static final int TYPE_STRING    = 3;

        /**
         * Represents a node set data type which can represent a single node.
         */
	public static final int TYPE_NODESET   = 4;

        /**
         * Represents a node tree fragment data type
         */
	public static final int TYPE_RTREEFRAG = 5;

        /**
         * Represents no data
         */  
        public static final int TYPE_NULL      = -1;
        
        ////////////////////////
        // members
        ////////////////////////
	  
        DTMManagerDefault m_dtmMgr = new DTMManagerDefault();
	/**
	 * Replaced by the XObject constructor and by each subclass constructor; whatever is stored
	 * here decides what getType() reports.
	 */
	protected XObject m_xobj = new XObject();
        
        ////////////////////////
        // ctors
        ////////////////////////
	
        /**
         * Create DocumentData
         */
        public DocumentData() {
            // The DTM manager needs its string factory before DOM nodes are turned into DTM
            // handles. NodeSetDocumentData relies on this running first, through this(), before it
            // calls getDTMHandleFromNode.
            m_dtmMgr.setXMLStringFactory(XMLStringFactoryImpl.getFactory());
            
        }
        
        /**
         * Create DocumentData
         * @param xobj the internal xpath data type to encapsulate and wrap
         */
	public DocumentData(XObject xobj) {
            // Runs the no-arg constructor so the DTM manager is configured even when a value is
            // wrapped.
            this();
            // The given XObject is stored by reference, so later changes to it show through this
            // wrapper.
            m_xobj = xobj;
        }
	
        ////////////////////////
        // public methods
        ////////////////////////
	
        /**
         * Create the appropriate DocumentData object that corresponds to an XObject type.
         * For example, if a XObject reference for a Number is passed in, a NumberDocumentData 
         * object will be returned.
         * @return a DocumentData-derived object that represents the given XObject
         */
        public static DocumentData createDocumentData(XObject xobj) throws TransformerException 
        {
            // A type code outside the TYPE_* set matches no case and leaves this null, so callers
            // must handle a null return.
            DocumentData ret = null;
            // xobj must not be null, since getType() is called on it directly. Known types are
            // rebuilt into the matching subclass from the converted value. Unknown and null types
            // keep the original XObject.
            switch (xobj.getType()) 
            {
                case DocumentData.TYPE_BOOLEAN:
                    ret = new BooleanDocumentData(xobj.bool());
                    break;
                case DocumentData.TYPE_NODESET:
                    // nodeset() yields a NodeIterator, so the nodes are copied into a new set
                    // owned by the new wrapper's own DTM manager.
                    ret = new NodeSetDocumentData(xobj.nodeset());
                    break;
                case DocumentData.TYPE_NUMBER:
                    ret = new NumberDocumentData(xobj.num());
                    break;
                case DocumentData.TYPE_RTREEFRAG:
                    ret = new RTreeDocumentData(xobj.rtree());
                    break;
                case DocumentData.TYPE_STRING:
                    ret = new StringDocumentData(xobj.str());
                    break;
                case DocumentData.TYPE_UNKNOWN:
                    ret = new DocumentData(xobj);
                    break;
                case DocumentData.TYPE_NULL:
                    ret = new DocumentData(xobj);
                    break;
            }
            return ret;
        }
        
        /**
         * Return type information.  Value will be one of the values defined above (TYPE_*).
         * @return a DocumentData type constant as defined above
         */
       	public int getType() {
            // Returns the wrapped XObject's code unchanged, which is why the TYPE_* constants must
            // match it.
            return m_xobj.getType();
        }
	
        /**
         * Return data as Boolean.
         * @return boolean data or throws DocumentException on error/unknown data type
         */
        public boolean toBoolean() throws DocumentException {
            // Conversion follows the XObject's own rules. Any exception, checked or unchecked,
            // comes back as a DocumentException with the original linked.
            try {
                return m_xobj.bool();
            } catch (Exception e) {
                throw new DocumentException("DocumentData.toBoolean() failed", e);
            }
        }
        
        /**
         * Return data as NodeList which can also contain a single Node.
         * @return node data or throws DocumentException on error/unknown data type
         */
        public NodeList toNodeSet() throws DocumentException {
            try {
                // Wraps the node set in a DTMNodeList so that callers get a plain DOM NodeList.
                return new DTMNodeList(m_xobj.mutableNodeset()); 
            } catch (Exception e) {
                throw new DocumentException("DocumentData.toNodeSet() failed", e);
            }
        }

        /**
         * Return data as NodeIterator which can also iterate over a single Node.
         * @return node data or throws DocumentException on error/unknown data type
         */
        public NodeIterator toNodeIterator() throws DocumentException {
            try {
                return m_xobj.nodeset();
            } catch (Exception e) {
                throw new DocumentException("DocumentData.toNodeIterator() failed", e);
            }
        }
        
        /**
         * Return data as numeric (double).
         * @return numeric data or throws DocumentException on error/unknown data type
         */
        public double toNumber() throws DocumentException {
            try {
                return m_xobj.num();
            } catch (Exception e) {
                throw new DocumentException("DocumentData.toNumber() failed", e);
            }
        }
        
        /**
         * Return data as DocumentFragment.
         * @return document fragment data or throws DocumentException on error/unknown data type
         */
        public DocumentFragment toRtree() throws DocumentException {
            try {
                // If rtree() returns some other node type, the cast throws ClassCastException,
                // which is caught and wrapped like any other failure. A fragment's rtree() without
                // its XPath context gives null, so the fragment is taken from its node set.
                if (m_xobj instanceof XRTreeFrag)
                    return (DocumentFragment)((XRTreeFrag)m_xobj).convertToNodeset().item(0);
                return m_xobj.rtree();
            } catch (Exception e) {
                throw new DocumentException("DocumentData.toRtree() failed", e);
            }
        }
	
        /**
         * Return data as String 
         * @return string data or throws DocumentException on error/unknown data type
         */
       	public String toStr() throws DocumentException {
            try {
                return m_xobj.str();	
            } catch (Exception e) {
               // The trace is printed before rethrowing, so a failure shows on the console even
               // when the caller handles it.
               e.printStackTrace();
               throw new DocumentException("DocumentData.toStr() failed", e);
            } 
        }
	
        /**
         * Return data as XML
         * @return data represented as an XML String
         */
        public String toXML() {
            // Never throws. A conversion error is printed, and the text appended before the
            // failure is returned, which may be empty.
            StringBuffer ret = new StringBuffer();
            try {
                switch (getType()) {
                    case DocumentData.TYPE_BOOLEAN:
                        ret.append(toBoolean());
                        break;
                    case DocumentData.TYPE_NODESET:
                        NodeList nodeList = toNodeSet();
                        // Element nodes are serialized as markup. Other nodes add only
                        // getNodeValue(); for node types whose value is null, StringBuffer appends
                        // the text "null".
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            Node n = nodeList.item(i);
                            if (n.getNodeType() == Node.ELEMENT_NODE) 
                                ret.append(DocumentFactory.serializeElement((Element)n));
                            else
                                ret.append(n.getNodeValue());
                        }
                        break;
                    case DocumentData.TYPE_NUMBER:
                        ret.append(toNumber());
                        break;
                    case DocumentData.TYPE_RTREEFRAG:
                        NodeList fragNodes = toRtree().getChildNodes();
                        for (int i = 0; i < fragNodes.getLength(); i++) {
                            Node n = fragNodes.item(i);
                            if (n.getNodeType() == Node.ELEMENT_NODE) 
                                ret.append(DocumentFactory.serializeElement((Element)n));
                            else
                                ret.append(n.getNodeValue());
                        }
                        break;
                    case DocumentData.TYPE_STRING:
                        ret.append(toStr());
                        break;
                    case DocumentData.TYPE_UNKNOWN:
                        // Unknown and null types produce fixed marker text instead of data.
                        ret.append("unknown");
                        break;
                    case DocumentData.TYPE_NULL:
                        ret.append("null");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        } 

        /**
         * Return typed data as a String
         * @return the data as text
         */
        public String dump() {
            // Defaults to output with type labels.
            return dump(true);
        }

        /**
         * Like toXML(), but it can prefix a type label. For a two-node set the text is "NodeList
         * Result[2]", a newline, then "Node 1: " and "Node 2: " before each node. Errors are
         * printed and the partial text is returned.
         */
        public String dump(boolean includeType) {
            StringBuffer ret = new StringBuffer();
            try {
                switch (getType()) {
                    case DocumentData.TYPE_BOOLEAN:
                        if (includeType) ret.append("Boolean Result: ");
                        ret.append(toBoolean());
                        break;
                    case DocumentData.TYPE_NODESET:
                        NodeList nodeList = toNodeSet();
                        if (includeType) ret.append("NodeList Result[" + nodeList.getLength()+"]\n");
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            Node n = nodeList.item(i);
                            if (includeType) ret.append("Node " + (i+1)+": ");
                            if (n.getNodeType() == Node.ELEMENT_NODE) 
                                ret.append(DocumentFactory.serializeElement((Element)n));
                            else
                                ret.append(n.getNodeValue());
                        }
                        break;
                    case DocumentData.TYPE_NUMBER:
                        if (includeType) ret.append("Number Result: ");
                        ret.append(toNumber());
                        break;
                    case DocumentData.TYPE_RTREEFRAG:
                        if (includeType) ret.append("RTreeFrag Result: ");
                        ret.append(toXML());
                        break;
                    case DocumentData.TYPE_STRING:
                        if (includeType) ret.append("String Result: ");
                        ret.append(toStr());
                        break;
                    case DocumentData.TYPE_UNKNOWN:
                        if (includeType) ret.append("Unknown Result: ");
                        // DocumentData does not override toString(), so this is the default Object
                        // text for the instance.
                        ret.append(toString());
                        break;
                    case DocumentData.TYPE_NULL:
                        // Written even when includeType is false, since there is no value to show.
                        ret.append("NULL Result");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        }
        
        /**
         * Return true if the given object has a value equal to this.
         * @param data the object to compare
         * @return true if they are equal, false otherwise
         */
        public boolean equals(DocumentData data) throws DocumentException {
            // This overloads Object.equals instead of overriding it, so equals(Object) and
            // hash-based collections still compare by identity. data must not be null.
            return (m_xobj.equals(data.m_xobj));
        }
        
        /**
         * Return true if this has a value greater than the given object.
         * @param data the object to compare
         * @return true if it is greater than, false otherwise
         */        
        public boolean greaterThan(DocumentData data) throws DocumentException {
            try {
                // Compares by the XObject's XPath rules for the two value types. A
                // TransformerException is wrapped; data must not be null.
                return m_xobj.greaterThan(data.m_xobj);
            } catch (TransformerException e) {
                throw new DocumentException("DocumentData.greaterThan() failed", e);
            }
        }
        
        /**
         * Return true if this has a value greater than or equal to the given object.
         * @param data the object to compare
         * @return true if it is greater than or equal, false otherwise
         */
        public boolean greaterThanOrEqual(DocumentData data) throws DocumentException {
            try {
                return m_xobj.greaterThanOrEqual(data.m_xobj);
            } catch (TransformerException e) {
                throw new DocumentException("DocumentData.greaterThanOrEqual() failed", e);
            }
        }
        
        /**
         * Return true if this has a value less than the given object.
         * @param data the object to compare
         * @return true if it is less than, false otherwise
         */
        public boolean lessThan(DocumentData data) throws DocumentException {
            try {
                return m_xobj.lessThan(data.m_xobj);
            } catch (TransformerException e) {
                throw new DocumentException("DocumentData.lessThan() failed", e);
            }
        }
        
        /**
         * Return true if this has a value less than or equal to the given object.
         * @param data the object to compare
         * @return true if it is less than or equal, false otherwise
         */        
        public boolean lessThanOrEqual(DocumentData data) throws DocumentException {
            try {
                return m_xobj.lessThanOrEqual(data.m_xobj);
            } catch (TransformerException e) {
                throw new DocumentException("DocumentData.lessThanOrEqual() failed", e);
            }
        }
        
        /**
         * Return data as a default java.* object.  The actual object will be dependent
         * on the type of data represented by this instance.
         * @return the data represented by this DocumentData instance
         */
        public Object toObject() {
            // Returns the XObject's underlying Java object, whose class depends on the wrapped
            // type.
            return m_xobj.object();
        }
}
