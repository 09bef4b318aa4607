package com.bea.wlxt.mfl;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.xerces.dom.DocumentImpl;

/**
 * This class provides a common parent class for MFLField, MFLMessage, and
 * MFLComment. In general, MFL children implement the TreeNode interface and
 * occur in the usual tree structure, where <code>MFLRoot</code> is at the
 * top.
 *
 */
public abstract class MFLChildNode implements MutableTreeNode, Serializable {

    /**
     * Node type value for all MFL fields (elements that are not messages).
     */
    public static final int MFL_FIELD_NODE    = 1;
    /**
     * Node type value for all MFL message names (elements that are not fields).
     */
    public static final int MFL_MESSAGE_NODE  = 2;
    /**
     * Node type value for all MFL field reference names (element that are themselves
     * references to a field defined elsewhere).
     */
    public static final int MFL_FIELD_REF_NODE = 3;
    /**
     * Node type value for all MFL message reference names (element that are themselves
     * references to a message defined elsewhere).
     */
    public static final int MFL_MESSAGE_REF_NODE = 4;
    /**
     * Node type value for all MFL comments.
     */
    public static final int MFL_COMMENT  = 5;
    /**
     * Node type value for the single MFL root node.
     */
    public static final int MFL_ROOT_NODE  = 6;
    /**
     * Node type value for MFL fields with tag expressions or tag types (SGML only).
     */
    public static final int MFL_TAGFIELD_NODE = 7;
    /**
     * Node type value for MFL fields with length expressions (length-controlled fields).
     */
    public static final int MFL_LENFIELD_NODE = 8;
    /**
     * The maximum number of characters used in any character escape sequence.
     */
    protected static final int MAX_ESCAPE_LENGTH = 5;

    /**
     * Performs initialization specific to this type of object.
     */
    public abstract void init();

    /**
     * This method is used to update this <code>MFLChildNode</code> with the
     * values in another <code>MFLChildNode</code> object.
     *
     * @param from  The <code>MFLChildNode</code> object to be used to update
     *      the current object.  Only values that can be set using methods
     *      defined in this class will be copied.  Children are not copied.
     * @return  Returns true if values were copied, otherwise false.
     */
    public abstract boolean assign(MFLChildNode from);

    /**
     * Returns the type of this node object.
     *
     * @return One of the following constants::
     * <ul>
     * <li><code>MFL_FIELD_NODE</code></li>
     * <li><code>MFL_MESSAGE_NODE</code></li>
     * <li><code>MFL_FIELD_REF_NODE</code></li>
     * <li><code>MFL_MESSAGE_REF_NODE</code></li>
     * <li><code>MFL_COMMENT</code></li>
     * <li><code>MFL_ROOT_NODE</code></li>
     * <li><code>MFL_TAGFIELD_NODE</code></li>
     * <li><code>MFL_LENFIELD_NODE</code></li>
     * </ul>
     */
     public abstract int getNodeType();

    /**
     * Defines the name of a field, message, field ref node or message ref node.
     *
     * @return  The name of the item.
     */
    public abstract String getName();

    /**
     * Returns the XML element name of this node.
     *
     * @return  The element name.
     */
    public abstract String getElementName();

    /**
     * Returns string suitable for display in the GUI tree view.
     *
     * @return  The element name, unless overridden.
     */
    public String getDisplayElementName() {
        return getElementName();
    }

    /**
     * Returns true if this item may be repeated in a definition. This is
     * determined from item's "max" property.
     *
     * @return  True if this is repeatable, e.g. it has a "max" property.
     */
    public abstract boolean canRepeat();

    /**
     * Returns true if this item is not required in a definition. This is
     * determined from the "optional" property of the item.
     *
     * @return  True if this is optional.
     */
    public abstract boolean isOptional();

    /**
     * Returns true if this item may be repeated zero or more times. This is
     * determined from the "repeat" property of this item.
     *
     * @return  Returns true if this item is repeatable and repeats zero
     *      or more times.
     */
    public abstract boolean repeatsZeroOrMore();

    /**
     * Returns true if this item is a valid item for the given MFL version.
     */
    public abstract boolean isValid(MFLVersion version);

    /**
     * Throws MFLException if this item is not a valid item for the given MFL
     * version.
     */
    public abstract void validate(MFLVersion version) throws MFLException;

    /**
     * Verify the given childNode may be contained in this node.
     *
     * @param childNode  The node that is being tested.
     * @return True if the childNode is a valid child of this node.
     */
    public abstract boolean isValidChild(MFLChildNode childNode);

    /**
     * Verify the given node type may be contained in this node.
     *
     * @param   nodeType  Getting check to see if the specified node type is
     *      valid for this item.
     * @return  True if the node type of a child is valid for this item.
     */
     public abstract boolean isValidChild(int nodeType);

     /**
      * Return the fully qualified name of the this node including the full path.
      *
      * @return  The fully qualified name.
      */
     public String getFQName() {
         StringBuffer strBuf = new StringBuffer(64);
         getFQName(strBuf);
         return strBuf.toString();
     }

     /**
      * This method appends the fully qualified name to the given string buffer.
      *
      * @param strBuf The string buffer that the fully qualified name will be
      *      written to.
      */
     public void getFQName(StringBuffer strBuf) {
         // The root ends the recursion, so the path starts with the root's name: root "R", message
         // "M" and field "F" give "/R/M/F". A detached node that is not the root yields only "/"
         // plus its own name.
         if (isRoot()) {
             strBuf.append('/');
             strBuf.append(getName());
             return;
         }
         TreeNode parent = getParent();
         // Every parent is cast to MFLChildNode, so a TreeNode parent of any other class fails
         // with ClassCastException.
         if (parent != null)
             ((MFLChildNode)parent).getFQName(strBuf);
         strBuf.append('/');
         strBuf.append(getName());
     }


    /**
     * Create a reference node that "points" to this node.
     *
     * @return a reference node
     */
    public MFLChildNode createReference(MFLVersion version) {
        return null;
    }

    /**
     * Convert this object to an XML representation, written to the given
     * <code>OutputStream</code>.
     */
    public void toXML(MFLVersion version, OutputStream os) {
        toXML(version, os, 0, 0);
    }

    /**
     * Convert this object to an XML representation, written to the given
     * <code>PrintWriter</code> without indentation.
     */
    public void toXML(MFLVersion version, PrintWriter w) {
        toXML(version, w, 0, 0);
    }

    /**
     * Convert this object to an XML representation, placing the information
     * in the given <code>OutputStream</code> object.  The initial indent (in
     * spaces) and the indent for children are given.
     *
     * @param os       the <code>OutputStream</code> to use
     * @param initialIndent the number of spaces to indent at the beginning of
     * the XML  representation of this object
     * @param indent   the nubmer of spaces to indent this node's children
     * (if any)
     */
    public void toXML(
        MFLVersion version,
        OutputStream os,
        int initialIndent,
        int indent) {

        // Autoflush only acts on println. The writer uses the platform default encoding and is
        // never closed, so os stays open.
        toXML(
            version,
            new PrintWriter(os, true),
            initialIndent,
            indent);
    }

    /**
     * Convert this object to an XML representation, placing the information
     * in the given <code>PrintWriter</code> object.  The initial indent (in
     * spaces) and the indent for children are given.
     *
     * @param w       the <code>PrintWriter</code> to send output to.
     * @param initialIndent the number of spaces to indent at the beginning
     *      of the XML representation of this object.
     * @param indent  the nubmer of spaces to indent this node's children
     *      (if any).
     */
    public abstract void toXML(
        MFLVersion version,
        PrintWriter w,
        int initialIndent,
        int indent);

    /**
     * Return a string representation of this node (not the entire subtree).
     * This is different from <code>toDebugString</code>, which provides a
     * string representation of this node's data and all of its elements. */
    public abstract String toString();

    /**
     * Returns a <code>String</code> representation of this
     * <code>MFLChildNode</code>, for debugging.
     */
    public abstract String toDebugString();

    /**
     * Returns true if and only if this node is an <code>MFLField<code> object.
     */
    public boolean isField() {
        return getNodeType() == MFL_FIELD_NODE;
    }

    /**
     * Returns true if and only if this node is an <code>MFLFieldRef<code> object.
     */
    public boolean isFieldRef() {
        return getNodeType() == MFL_FIELD_REF_NODE;
    }

    /**
     * Returns true if and only if this node is either an <code>MFLField<code>
     * object or an <code>MFLFieldRef<code> object.
     */
    public boolean isFieldType() {
        return isField() || isFieldRef();
    }

    /**
     * Returns true if and only if this node is an <code>MFLMessage<code> object.
     */
    public boolean isMessage() {
        return getNodeType() == MFL_MESSAGE_NODE;
    }

    /**
     * Returns true if and only if this node is an <code>MFLMessageRef<code> object.
     */
    public boolean isMessageRef() {
        return getNodeType() == MFL_MESSAGE_REF_NODE;
    }

    /**
     * Returns true if and only if this node is either an <code>MFLMessage<code>
     * object or an <code>MFLMessageRef<code> object.
     */
    public boolean isMessageType() {
        return isMessage() || isMessageRef();
    }

    /**
     * Returns true if and only if this node is an <code>MFLComment</code> object.
     */
    public boolean isComment() {
        return getNodeType() == MFL_COMMENT;
    }

    /**
     * Returns true if and only if this node is an <code>MFLRoot</code> object.
     */
    public boolean isRoot() {
        return getNodeType() == MFL_ROOT_NODE;
    }

    /**
     * Returns true if this node is one of the base message nodes,
     * meaning that its parent node is the root.
     *
     * @return  True if the parent node of this is the root.
     */
    public boolean isMFLRoot() {
        // True only for a message whose direct parent is the root. Fields or comments directly
        // under the root give false.
        return (isMessage() &&
                (MFL_ROOT_NODE == (((MFLChildNode)getParent()).getNodeType())));
    }

    /**
     * Returns true if this item is a tag field.
     *
     * @return  True if this is a tag field.
     */
    public boolean isTagField() {
        return getNodeType() == MFL_TAGFIELD_NODE;
    }

    /**
     * Returns true if this item is a size field.
     *
     * @return  True if this is a size field.
     */
    public boolean isLenField() {
        return getNodeType() == MFL_LENFIELD_NODE;
    }

    /**
     * Returns the root of the MFL tree, or null if this node is not
     * attached to a root.
     */
    public MFLRoot getRootNode() {
        MFLChildNode  ancestor = this;

        // Stops at the first root ancestor. If the chain ends without one, ancestor becomes null
        // and null is returned.
        while (null != ancestor && !ancestor.isRoot()) {
            ancestor = (MFLChildNode)ancestor.getParent();
        }

        return (MFLRoot)ancestor;
    }

    /**
     * Returns the top node in the tree. This "up-walks" the tree until a
     * node without a parent is reached.
     *
     * @return The topmost ancestor of this node, or this node itself.
     */
    public MFLChildNode getTopNode() {
       MFLChildNode curNode = this;
       MFLChildNode savNode = this;
       // Unlike getRootNode, this returns the highest ancestor whether or not it is a root, so it
       // also works on detached subtrees.
       while (null != curNode) {
          curNode = (MFLChildNode) curNode.getParent();
          if(null !=  curNode)
             savNode = curNode;
       }
       return savNode;
    }

    /**
     * Returns the alternate, non-MFL parent of this node.
     *
     * @return  The alternate, non-MFL parent of this
     */
    public MFLChildNode getAlternateParent() {
        // This is kept apart from getParent. getRootNode, getTopNode and getFQName never follow
        // it.
        return alternateParent;
    }

    /**
     * Sets the alternate, non-MFL parent of this node.
     *
     * @param altParent  The alternate parent of this child.
     */
    public void setAlternateParent(MFLChildNode altParent) {
        alternateParent = altParent;
    }

    public abstract Enumeration children();

    public abstract boolean getAllowsChildren();

    public abstract TreeNode getChildAt(int childIndex);

    public abstract int getChildCount();

    public abstract int getIndex(TreeNode node);

    public abstract TreeNode getParent();

    public abstract boolean isLeaf();

    public abstract void insert(MutableTreeNode child, int index);

    public abstract void remove(MutableTreeNode node);

    public abstract void remove(int index);

    public abstract void removeFromParent();

    /**
     * Sets the parent of this node.
     *
     * @param n  The parent node of this.
     */
    public abstract void setParent(MutableTreeNode n);

    /**
     * Parent method for sub-classes to override default behavior.
     */
    public void setUserObject(Object o) {
    }

   /**
    * Return a set of all field names nested within the given starting
    * object (root).  This method finds every field in any nested
    * object and returns the field names in the flattened message order.
    *
    * @param root The object's starting new root.
    * @param end The object's stopping name.
    *
    * @return  A vector of field names
    */
    public Vector getFieldNames(MFLChildNode root, MFLChildNode end) {
        Vector v = new Vector();
        getFieldNames(v, root, end);
        return v;
    }

   /**
    * Return a set of all field names in the tree, starting at the root,
    * in the flattened message order.
    *
    * @param end The object's stopping name.
    */
   public Vector getFieldNames(MFLChildNode end) {
       return getFieldNames(getRootNode(), end);
   }

   /**
    * Return a set of all field names in the tree, starting at the root,
    * in the flattened message order.
    */
   public Vector getFieldNames() {
       // With no root, the null start equals the null end, so the result is an empty vector.
       return getFieldNames(getRootNode(), null);
   }

    /**
     * This is the <code>MFLChildNode</code> version of the
     * <code>getFieldNames()</code> method defined in the MFLField and
     * MFLMessage classes.
     *
     * @param v      The vector to fill with the field names.
     * @param n    The node to test and use when find a node that allows children.
     * @param end    The stopping point.
     * @return false if the end node was reached, otherwise true
     */
    public boolean getFieldNames(Vector v, MFLChildNode n,  MFLChildNode end) {
        // Depth-first, parent before children, which gives the flattened message order. The end
        // node and everything after it are excluded, and false propagates up so the whole walk
        // stops. A null end walks the entire subtree.
        if (n == end)
            return false;

        // Only MFL_FIELD_NODE counts; field refs, tag fields and length fields are not added.
        // Duplicate names are kept.
        if (n.isField())
            v.addElement(n.getName());

        // Children are enumerated only when allowed, since leaf nodes such as MFLComment return
        // null from children().
        if (n.getAllowsChildren()) {
            for (Enumeration e2 = n.children(); e2.hasMoreElements(); ) {
                MFLChildNode n2 = (MFLChildNode) e2.nextElement();
                if (!getFieldNames(v, n2, end))
                    return false;
            }
        }

        return true;
    }

    /**
     * This method searches the children after the given start node looking
     * for a required field.  When one is found, it is returned.
     *
     * @return  The first required child field, if one exists,
     *      otherwise null.
     */
    public MFLChildNode findRequiredChild(MFLChildNode start, boolean startMatch) {
        MFLChildNode child = null;
        MFLChildNode nextNode = null;
        Enumeration e;

        if (this.getAllowsChildren()) {
            e = children();
            if (null != start) {
                // With startMatch, a required field or field ref passed as start is returned at
                // once, whether or not it is a child of this node.
                if (startMatch && start.isFieldType() && (!start.isOptional())) {
                    return start;
                }
                // Skips children up to and including start. If start is not a child, the
                // enumeration is used up and null is returned.
                while (e.hasMoreElements()) {
                    nextNode = (MFLChildNode) e.nextElement();
                    if (nextNode == start)
                        break;
                }
            }
            // A required field or field ref is returned immediately. Other required children, such
            // as messages, are searched recursively from their first child. Optional children and
            // their subtrees are skipped, and comments are always optional.
            while (e.hasMoreElements()) {
                child = (MFLChildNode) e.nextElement();
                if (child.isFieldType()) {
                    if (!child.isOptional())
                        return child;
                } else {
                    if (!child.isOptional()) {
                        nextNode = child.findRequiredChild(null, false);
                        if (null != nextNode)
                            return nextNode;
                     }
                 }
             }
        }
        return null;
    }

    /**
     * This method finds the first occurrence of the given field name in all nodes
     * up to the given end node.  Using null for the end node will cause this method
     * to find the first occurrence in the entire tree.
     *
     * @param name The field name we are looking for.
     * @param endNode The last allowable node to stop searching for the field.
     * @return      The <code>MFLField</code> node whose name matches the given
     *      field name, or null if it does not exist.
     */
    public MFLField getReferencedFld(String name, MFLChildNode endNode) {
        //walk up to the top of the tree
        MFLChildNode node = getTopNode();
        // 1 is MFL_FIELD_NODE. The search starts at the top node, so a detached subtree is
        // searched too. Getting endNode back means the end was reached first, which maps to null;
        // with a null end, a miss returns null, which also equals endNode.
        node = getNamedNode(node, endNode, name, 1);

        if (node == endNode)
            return null;
        else
            return (MFLField)node;
    }

    /**
     * This method finds the first occurrence of the given message name in all nodes
     * up to the given end node.  Using null for the end node will cause this method
     * to find the first occurrence in the entire tree.
     *
     * @param name The message name we are looking for.
     * @param endNode The last allowable node to stop searching for the message.
     * @return      The <code>MFLMessage</code> node whose name matches the given
     *      message name, or null if it does not exist.
     */
    public MFLMessage getReferencedMsg(String name, MFLChildNode endNode) {
        //walk up to the top of the tree
        MFLChildNode node = getTopNode();
        // 2 is MFL_MESSAGE_NODE; otherwise this works as getReferencedFld does.
        node = getNamedNode(node, endNode, name, 2);

        if (node == endNode)
            return null;
        else
            return (MFLMessage)node;
    }

    /**
     * Depth-first search for a node of the given type and name.  Returns the
     * end node if it is reached first, or null if nothing was found.
     */
    private MFLChildNode getNamedNode(MFLChildNode startNode, MFLChildNode endNode, String name, int nodeType) {
        // Pre-order, so the first match in document order wins and the end node itself is never
        // matched. The type must match exactly, so refs, tag fields and length fields are not
        // found here. The name comparison is case-sensitive.
        if (startNode == endNode)
            return endNode;

        if (startNode.getNodeType() == nodeType && name.equals(startNode.getName()))
            return startNode;

        if (startNode.getAllowsChildren()) {
            for (int i = 0; i < startNode.getChildCount(); i++) {
                MFLChildNode child = (MFLChildNode) startNode.getChildAt(i);
                // Checked before recursing, so reaching the end stops the walk at every level, not
                // only the first.
                if (child == endNode)
                    return endNode;
                MFLChildNode found = getNamedNode(child, endNode, name, nodeType);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Returns true if this node will be copied when its parent object's
     * copy() method is called.
     */
    public abstract boolean canBeCopied();

    /**
     * Copies the state of this object and all of its children.
     *
     * @return  A copy of the current node and all its children.
     */
    public abstract MFLChildNode copy();

    /**
     * Copies the state of this object and all of its children for the
     * given destination.
     *
     * @param destination The node the copy is intended for.
     * @return  A copy of the current node and all its children.
     */
    public abstract MFLChildNode copy(MFLChildNode destination);

    /**
     * Copies the state of this object and all of its children.
     *
     * @param allNames     The set of names, if we are changing the root node.
     * If not doing that, we don't need the parameter.
     * @param refMap  This map records the set of old names and new names.  This
     * value can be null.  It is
     *      required, however, if <code>allNames</code> is not null.
     * @return The copied node.
     */
    public abstract MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap);

    /**
     * Returns a unique name based on the given name.
     *
     * @param name The name to make unique
     * @return A unique name based on the given name
     */
    public String getUniqueName(String name) {
        // Builds a new name set from the top node on every call, so the cost grows with the size
        // of the tree.
        MFLNameSet allNames = new MFLNameSet(getTopNode(), null);
        return allNames.getUniqueName(name);
    }

    /**
     * Writes the given count of spaces to the writer.  If the count is 0 or
     * less, nothing is written.
     *
     * @param w the <code>PrintWriter</code> to write to.
     * @param count the number of spaces to write.
     */
    void indentBuffer(PrintWriter w, int count) {

        // A zero or negative count writes nothing.
        while (count-- > 0) {
            w.print(' ');
        }
    }

    /**
     * Puts a new line in the output if the indent is positive.
     *
     * @param w the <code>PrintWriter</code> to write to.
     * @param indent the current indent level (in spaces).
     */
    void insertNewLine(PrintWriter w, int indent) {
        // An indent of 0 keeps the whole output on one line; toXML(version, w) passes 0, 0 for
        // this.
        if (indent > 0)
            w.println();
    }

    /**
     * Finds the number of bytes that correspond to the given number
     * characters that may be escaped
     * @param data A byte array from with the unescaped data will come
     * @param num The number of escaped characters (escaped characters can be up
     * to MAX_ESCAPE_LENGTH bytes long)
     * @return The offset in the buffer of the data (i.e. if data contains 4
     * characters but the first two are in escape sequences of length 3 and 2
     * bytes, then the offset would be 7, as it will take 7 bytes to retrieve
     * 4 characters)
     */
    public static int escapedOffset(byte[] data, int num) {
        return escapedOffset(makeString(data), num);
    }

    /**
     * Finds the number of bytes that correspond to the given number
     * characters that may be escaped
     * @param data A string from with the unescaped data will come
     * @param num The number of escaped characters (escaped characters can be up
     * to MAX_ESCAPE_LENGTH bytes long)
     * @return The offset in the buffer of the data (i.e. if data contains 4
     * characters but the first two are in escape sequences of length 3 and 2
     * bytes, then the offset would be 7, as it will take 7 bytes to retrieve
     * 4 characters)
     */
    public static int escapedOffset(String data, int num) {
        // Walks forward until num represented characters are consumed or the data ends. If the
        // data holds fewer than num characters, the result is data.length(). A num of 0 or less
        // returns 0.
        int n = 0;
        int len = data.length();
        while (n < len && num > 0) {
            char curr = data.charAt(n);
            if ('\\' == curr) {
                // The length of the escape sequence is measured on a substring
                // of at most MAX_ESCAPE_LENGTH characters.
                int maxEscapeEnd = Math.min(len, n+MAX_ESCAPE_LENGTH);
                // Only the next MAX_ESCAPE_LENGTH characters are examined, so no escape counts for
                // more than 5 and the substring never runs past the end. For "\x41B" the window is
                // "\x41B", the escape length is 4, and escapedOffset("\x41B", 2) returns 4 + 1 =
                // 5.
                int escapeLength = getEscapeSequenceLength(data.substring(n, maxEscapeEnd));
                n += escapeLength;
            } else {
                n++;
            }
            num--;
        }
        return n;
    }

    /**
     * Counts the characters represented by the first offset characters of
     * the given string, where an escape sequence counts as one character.
     * @param data A string from with the unescaped data will come
     * @param offset The number of characters to examine (escaped characters can
     * be up to MAX_ESCAPE_LENGTH bytes long)
     * @return The number of represented characters
     */
    public static int escapedPosition(String data, int offset) {
        int numBytes = 0;
        int length = data.length();
        int i, end;
        // An offset beyond the string is clamped, so the result never exceeds data.length().
        end = Math.min(offset, length);
        for (i=0; i<end; ) {
            char curr = data.charAt(i);
            if ('\\' == curr) {
                // See above comment describing escape sequence format for details.
                numBytes++;
                // The window is clipped at end, not at the string length, so an escape cut by
                // offset still counts as one character. escapedPosition("\x41B", 3) returns 1;
                // with offset 5 it returns 2.
                int maxEscapeEnd = Math.min(end, i+MAX_ESCAPE_LENGTH);
                int escapeLength = getEscapeSequenceLength(data.substring(i, maxEscapeEnd));
                i += escapeLength;
            }
            else {
                numBytes++;
                i++;
            }
        }
        return numBytes;
    }

    /**
     * Returns the length of the character escape sequence given by escapeSequence.
     * @param escapeSequence The escape sequence that needs to be evaluated
     * @return A non-negative integer that represents the length of the
     * escape sequence given.
     */
    public static int getEscapeSequenceLength(String escapeSequence) {
        // With fewer than two characters this returns 0 or 1, so a lone trailing backslash counts
        // as one and the callers' loops always advance.
        if (escapeSequence.length() < 2) { return escapeSequence.length(); }
        char curr;
        int numChars;
        int base;
        numChars = 1;
        // The length includes the backslash and the letter: "\n", "\r" and "\t" give 2. "\x" takes
        // up to two hex digits (4 in all), a digit 1-9 takes up to three more decimal digits, and
        // "\0" takes further digits read in base 7. Each loop stops at the first non-digit, so
        // "\x4g" gives 3.
        curr = escapeSequence.charAt(numChars); // Base character
        switch (curr) {
            default:
                break;
            case '0':
                numChars++;
                base = 7;
                curr = 0;
                try {
                    int end = Math.min(escapeSequence.length(), numChars + 4);
                    for (int j = numChars;
                            j < end; j++) {
                        int charVal = Character.digit(escapeSequence.charAt(j), base);
                        if (charVal >= 0) {
                            numChars++;
                        } else {
                            // Reached end of escape sequence
                            break;
                        }
                    }
                } catch (Exception e) {} // Either end of stream or invalid character
                break;
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                numChars++;
                base = 10;
                curr = 0;
                try {
                    int end = Math.min(escapeSequence.length(), numChars + 3);
                    for (int j = numChars;
                            j < end; j++) {
                        int charVal = Character.digit(escapeSequence.charAt(j), base);
                        if (charVal >= 0) {
                            numChars++;
                        } else {
                            // Reached end of escape sequence
                            break;
                        }
                    }
                } catch (Exception e) {} // Either end of stream or invalid character
                break;
            case 'x':
            case 'X':
                numChars++;
                base = 16;
                curr = 0;
                try {
                    int end = Math.min(escapeSequence.length(), numChars + 2);
                    for (int j = numChars;
                            j < end; j++) {
                        int charVal = Character.digit(escapeSequence.charAt(j), base);
                        if (charVal >= 0) {
                            numChars++;
                        } else {
                            // Reached end of escape sequence
                            break;
                        }
                    }

                } catch (Exception e) {} // Either end of stream or invalid character
                break;
            case 'n':
            case 'r':
            case 't':
            case 'a':
            case '\\':
                numChars++;
                break;
        }
        return numChars;
    }

    /**
     * Escapes the given data so that any non-printing characters
     * (as well as backslash) are replaced by escape sequences as follows:
     * 'backslash' (Java char code: 0x5c) becomes "\\" (2 chars)
     * 'bell' (Java char code: 0x07) becomes "\a" (2 chars)
     * 'carriage return' (Java char code: 0x0d) becomes "\r" (2 chars)
     * 'new line' (Java char code: 0x0a) becomes "\n" (2 chars)
     * 'tab' (Java char code: 0x09) becomes "\t" (2 chars)
     * any other control or non-ASCII character is expressed as a hex value of the
     * Java char code, for example: "\xfd" (4 chars)
     */
    public static String escapeData(byte[] data) {
        // Every character from makeString is in 0-255, so each hex escape here is exactly "\x"
        // plus two digits, which is the amount unescapeLiteral reads back.
        return escapeLiteral(makeString(data));
    }

    /**
     * Unescapes the given string so that any character escapes
     * are replaced by the literal character they represent.
     * See escapeData(byte[]) for details.  An MFLException is thrown if
     * the string ends with a lone backslash.
     *
     */
    public static byte[] unescapeData(String data) throws MFLException {
        String bytes = unescapeLiteral(data);
        // makeBytes keeps only the low byte of each unescaped character.
        return makeBytes(bytes);
    }

    /**
     * Performs a sanity check for escape sequences.  If at least one escape
     * sequence exists in the given data, this method returns true.  However,
     * you must still call unescapeData or unescapeLiteral to get the real
     * data - this does not return the unescaped data.
     * See escapeData(byte[]) for details.
     *
     */
    public static boolean isEscaped(String data) {
        // Only the listed two-character prefixes count, and null or empty returns false. A true
        // result does not mean the sequences are complete.
        if (null != data && data.length() != 0) {
            return (
                data.indexOf("\\a") >= 0 ||
                data.indexOf("\\n") >= 0 ||
                data.indexOf("\\r") >= 0 ||
                data.indexOf("\\t") >= 0 ||
                data.indexOf("\\0") >= 0 ||
                data.indexOf("\\1") >= 0 ||
                data.indexOf("\\2") >= 0 ||
                data.indexOf("\\3") >= 0 ||
                data.indexOf("\\4") >= 0 ||
                data.indexOf("\\5") >= 0 ||
                data.indexOf("\\6") >= 0 ||
                data.indexOf("\\7") >= 0 ||
                data.indexOf("\\8") >= 0 ||
                data.indexOf("\\9") >= 0 ||
                data.indexOf("\\x") >= 0 ||
                data.indexOf("\\X") >= 0);
        } else {
            return false;
        }
    }

    /**
     * Escapes the given string literal so that any non-printing characters
     * (as well as backslash) are replaced by escape sequences as follows:
     * 'backslash' (Java char code: 0x5c) becomes "\\" (2 chars)
     * 'bell' (Java char code: 0x07) becomes "\a" (2 chars)
     * 'carriage return' (Java char code: 0x0d) becomes "\r" (2 chars)
     * 'new line' (Java char code: 0x0a) becomes "\n" (2 chars)
     * 'tab' (Java char code: 0x09) becomes "\t" (2 chars)
     * any other control or non-ASCII character is expressed as a hex value of the
     * Java char code, for example: "\xfd" (4 chars)
     *
     * @param lit The string that needs escaping
     * @return The escaped string
     */
    public static String escapeLiteral(String lit) {
        int i;
        int len;
        StringBuffer buf;
        len = lit.length();
        buf = new StringBuffer(len);
        for (i = 0; i < len; i++) {
            buf.append(escapeChar(lit.charAt(i)));
        }
        return buf.toString();
    }

    /**
     * Returns the character escape sequence for the given character.
     * See this object's escapeLiteral(String) for details.
     * @param c The character that needs escaping
     * @return The escape sequence
     */
    public static String escapeChar(char c) {
        // Character.CONTROL covers 0x00-0x1f and 0x7f-0x9f, so those always become escapes. Other
        // characters above 127 are hex-escaped too, which leaves only printable ASCII unchanged.
        int type = Character.getType(c);
        switch (type) {
            case Character.CONTROL:
                switch (c) {
                    case '\n' :
                        return "\\n";
                    case '\r' :
                        return "\\r";
                    case '\t' :
                        return "\\t";
                    case '\007' :
                        return "\\a";
                    default :
                        return escapeHex(c);
                }
            default:
                // Backslash is doubled so that unescapeLiteral turns "\\" back into one backslash
                // instead of reading the following character as an escape.
                if ('\\' == c) {
                    return "\\\\";
                } else {
                    return (c > 127 ? escapeHex(c) : "" + c);
                }
        }
    }

    static String escapeHex(char c) {
         // The result is padded to at least two digits, so 0x1 gives "\x01". Characters above 0xff
         // give three or four digits (0x100 gives "\x100"). escapeData never hits this, because
         // its characters are all 0-255.
         String ret = Integer.toHexString(c);
         while (ret.length() < 2) {
             ret = "0" + ret;
         }
         return "\\x" + ret;
    }

    /**
     * Unescapes the given string literal so that any character escapes
     * are replaced by the literal character they represent.
     *
     * See this object's escapeLiteral(String) for details.  An MFLException
     * is thrown if the string ends with a lone backslash.
     * @param lit The string that needs unescaping
     * @return The unescaped string
     */
    public static String unescapeLiteral(String lit) throws MFLException {
        // Null gives an empty string rather than an exception, so unescapeData(null) returns an
        // empty array.
        if (null == lit) {
            return "";
        }
        char curr;
        int litLen = lit.length();
        StringBuffer s = new StringBuffer(litLen);
        int val;
        int charVal;

        // MFLException will be thrown if IndexOutOfBoundsException
        // is caught.  This occurs if the string ends with a backslash,
        // as lit.charAt(i) will try to read past end of the string.
        try {
            for (int i = 0; i < litLen; i++) {
                curr = lit.charAt(i);
                if ('\\' == curr) {
                    //check character after this one
                    i++;
                    // A backslash that is the last character makes this read throw, and the outer
                    // catch turns that into MFLException. Reads past the end inside the numeric
                    // cases are caught by their own catch, so a numeric escape cut off by the end
                    // of the string simply stops there.
                    curr = lit.charAt(i);
                    switch (curr) {
                        case '\\' :
                            s.append('\\');
                            break;
                        case 'n' :
                            s.append('\n');
                            break;
                        case 'r' :
                            s.append('\r');
                            break;
                        case 't' :
                            s.append('\t');
                            break;
                        case 'a' :
                            s.append('\007');
                            break;
                        case '0' :
                            val = 0;
                            try {
                                for (int j = 0; j < 3; j++) {
                                    charVal = Character.digit(lit.charAt(i+1), 7);
                                    if (charVal >= 0) {
                                        i++;
                                        val = (val * 7) + charVal;
                                    } else {
                                        // Reached end of escape sequence
                                        break;
                                    }
                                }
                            } catch (Exception e) {} // Either end of stream or invalid character
                            s.append((char) val);
                            break;
                        case '1' :
                        case '2' :
                        case '3' :
                        case '4' :
                        case '5' :
                        case '6' :
                        case '7' :
                        case '8' :
                        case '9' :
                            val = Character.digit(curr, 10);
                            try {
                                for (int j = 0; j < 3; j++) {
                                    charVal = Character.digit(lit.charAt(i+1), 10);
                                    if (charVal >= 0) {
                                        i++;
                                        val = (val * 10) + charVal;
                                    } else {
                                        // Reached end of escape sequence
                                        break;
                                    }
                                }
                            } catch (Exception e) {} // Either end of stream or invalid character
                            s.append((char) val);
                            break;
                        case 'x' :
                        case 'X' :
                            val = 0;
                            try {
                                for (int j = 0; j < 2; j++) {
                                    // At most two hex digits are read, so "\x7e" gives 7*16+14 =
                                    // 126 and "\x7eA" gives 126 followed by 'A'. A non-hex
                                    // character ends the sequence early: "\x4g" gives char 4 then
                                    // 'g', and "\x" with no digits gives char 0.
                                    charVal = Character.digit(lit.charAt(i+1), 16);
                                    if (charVal >= 0) {
                                        i++;
                                        val = (val * 16) + charVal;
                                    } else {
                                        // Reached end of escape sequence
                                        break;
                                    }
                                }
                            } catch (Exception e) {} // Either end of stream or invalid character
                            s.append((char) val);
                            break;
                        // For an unknown escape the backslash is dropped and the character kept,
                        // so "\q" becomes "q".
                        default : // Unknown escape sequence: just append the character (i.e. discard backslash)
                            s.append(curr);
                    }
                } else {
                    s.append(curr);
                }
            }
        }
        catch (IndexOutOfBoundsException e) {
            throw new MFLException("Invalid string literal [" + lit + "]");
        }
        return s.toString();
    }

    /**
     * Returns a character string from a byte array, mapping each byte
     * (0-255) to the character with the same code.
     */
    public static String makeString(byte[] b) {
        char[] c = new char[b.length];
        for (int i=0; i<b.length; i++) {
            // Masking with 0xFF maps negative bytes to 128-255, so (byte)-3 becomes 253 and
            // escapes as "\xfd". Without the mask the sign would extend and give 0xfffd.
            c[i] = (char)(b[i] & 0xFF);
        }
        return new String(c);
    }

    /**
     * Returns a byte array from a character string, keeping only the low
     * byte of each character.
     */
    public static byte[] makeBytes(String s) {
        byte[] b = new byte[s.length()];
        for (int i=0; i<b.length; i++) {
            b[i] = (byte)s.charAt(i);  //high byte is lost
        }
        return b;
    }

    /**
     * Returns true if the given string can be a valid name.  This may not be a
     * FQ name.  For MFL version 1.00 a leading dollar sign ($) is ignored.
     * Then, it makes sure the name matches the XML naming conventions.
     *
     * @param name The name to check - may not be a fully qualified name.
     * @return Boolean value of true or false
     */
    public static boolean isValidName(MFLVersion version, String name) {

        // if the first character is a '$', we need to remove it
        // before calling the helper function
        String tempName = new String(name);
        // An empty name is rejected before charAt(0) is read.
        if (tempName.length() == 0)
          return false;
        // Only version "1.00" strips one leading '$', so "$Amount" is checked as "Amount". Other
        // versions pass the '$' to the XML name check.
        if (version.getVersion().equals("1.00") &&
            tempName.charAt(0) == '$')
            tempName = tempName.substring(1);

        // Uses the Xerces XML name rule.
        return (DocumentImpl.isXMLName(tempName, false));
    }

    /**
     * Verify that this name is not duplicated anywhere in the current MFL
     * object.  This method ensures that the fully qualified name of this
     * MFL object is valid.  It does this by calling validateName(String name)
     * with the object's FQ name.
     *
     * @throws MFLException if the name is not valid.
     */
    public void validateName(MFLVersion version) throws MFLException {
        validateName(version, getFQName());
    }

   /**
    * Verify that this name is not duplicated anywhere in the current MFL
    * object.  This method takes a name (FQ or not) and ensures that both
    * names are valid.  For example, if you created a new field in message
    * /Address that you called /Address/Line1, you would call validateName
    * with parameter "Line1".  Two checks are made:  1) is "Line1" already in
    * use in the message /Address?  This is a local check to determine whether
    * "Line1" is defined more than once in the same scope.  2) is
    * "/Address/Line1" already in use anywhere else in the object?  This is the
    * overall check to ensure that the fully qualified name is unique.  If
    * either test fails, an MFLException is thrown.
    *
    * @param fqName The name to check - may be a fully qualified name.
    * @throws MFLException if the name is not valid.
    */
    public void validateName(MFLVersion version, String fqName) throws MFLException {
        // The name is the last segment: "/Address/Line1" gives "Line1". A trailing '/' gives an
        // empty name, which isValidName rejects.
        int index = fqName.lastIndexOf('/');
        String name;
        if (index == -1)
            name = fqName;
        else
            name = fqName.substring(index+1);

        if (!isValidName(version, name)) {
            throw new MFLException("Name of " + getElementName() + " [" +
                name + "] is invalid.\nNames must consist of letters, digits, " +
                "periods, hyphens, underscores, or colons only.\nNo other " +
                "characters may be used (including whitespace).");
        }

        MFLRoot root = getRootNode();
        // For a detached node only the name syntax is checked.
        if (root == null)
            return;

        MFLNameSet allNames = new MFLNameSet(root, this);
        // These are equal only when fqName has no '/'. Exactly one check runs: the local name
        // check for a plain name, or the FQ check otherwise.
        if (name.equalsIgnoreCase(fqName)) {
            // Not a FQ name.
            if (allNames.nameInUse(name)) {
                throw new MFLException("XML syntax requires unique tag names.\n" +
                    "ERROR: Name " + name + " is already in use.");
            }
        } else {
            if (allNames.FQNameInUse(fqName)) {
                throw new MFLException("XML syntax requires unique tag names.\n" +
                    "ERROR: Name " + name + " is already in use.");
            }
        }
    }

   /**
    * A little helper shared by <code>copy</code> methods for copying this
    * <code>MFLChildNode</code>'s children.
    *
    * @param parent The node to set as parent of the copied children.
    * @param allNames The set of names, if we are changing the root node.
    * If not doing that, we don't need the parameter.
    * @param refMap This map records the set of old names and new names.
    * @return The set of children that were copied.
    */
   protected List copyChildren(MFLChildNode parent, MFLNameSet allNames, MFLRefMap refMap) {

        // Returning null, not an empty list, means children are not allowed; callers must tell the
        // two apart.
        if (!this.getAllowsChildren())
            return null;

        Enumeration children = this.children();
        List ret = new ArrayList();
        MFLChildNode child;

        while (children.hasMoreElements()) {
            child = (MFLChildNode) children.nextElement();
            // Without allNames, refMap is ignored and plain copy() is used.
            if (null == allNames)
                child = child.copy();
            else
                child = child.copy(allNames, refMap);

            // Only the copy's parent link is set; the returned nodes are not inserted into parent
            // here. canBeCopied is not consulted, so every child is copied.
            child.setParent(parent);
            ret.add(child);
        }
        return ret;
    }

   /**
    * Returns the encoding to assume as the default when parsing getting
    * values from encoded data.
    *
    * @return  The encoding of the parent field or, if there is none,
    *           the root's encoding, or null if there is none there.
    */
   protected String findEncoding() {
      // Only the direct parent's encoding counts, and only when that parent is an MFLField; a
      // message parent falls through to the root's encoding. With no parent, null is returned
      // without consulting the root.
      TreeNode parent = this.getParent();
      if (null == parent)
         // We don't have a parent, for some reason...
         return null;

      // Pick up the field encodings.
      if (parent instanceof MFLField) {
         MFLField fld = (MFLField) parent;

         // Is it encoded?
         if (fld.hasEncoding())
            return fld.getCodepage();
      }

      // Else, return the root's.
      MFLRoot root = this.getRootNode();
      if (root != null && root.hasEncoding())
         return root.getEncoding();

      return null;
   }

    private MFLChildNode alternateParent = null;
}
