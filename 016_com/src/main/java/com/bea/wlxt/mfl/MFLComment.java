package com.bea.wlxt.mfl;

import java.io.PrintWriter;
import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Objects of this class hold comments for an MFL object.
 *
 */
public class MFLComment extends MFLChildNode implements Cloneable {

    public MFLComment() {
    }

    /**
     * Create a new instance of a comment of an MFL object, given the comment
     * text.
     *
     * @param text  The comment.
     */
    public MFLComment(String text) {
        commentText = text;
    }

    /**
     * Creates and returns a copy of this object without a parent.
     *
     * @return A clone of this instance.
     */
    public Object clone()
    {
        MFLChildNode o = null;
        try
        {
            // This is a shallow copy, so the copy shares the same text string until either node
            // sets its own.
            o = (MFLChildNode) super.clone();
            // The parent is cleared so the copy starts detached.
            o.setParent(null);
        }
        catch(CloneNotSupportedException e)
        {
        }
        // super.clone() does not throw for a Cloneable class, so null is not returned in practice.
        return o;
    }

    /**
     * Performs initialization specific to this type of object.
     */
    public void init() {
        commentText = "";
    }

    /**
     * This method is used to update this <code>MFLChildNode</code> with the
     * values in another <code>{@link MFLChildNode}</code> object.
     *
     * @param from  The <code>MFLChildNode</code> object to be used to update
     *      the current object.  Only values that can be set using methods
     *      defined in this class will be copied.  Children are not copied.
     * @return  Returns true if the given object is a comment and its
     *      text was copied, otherwise false.
     */
    public boolean assign(MFLChildNode from) {
        if (from instanceof MFLComment) {
            MFLComment f = (MFLComment) from;
            // Only the text is copied; this comment keeps its own parent.
            commentText = f.commentText;
            return true;
        }
        return false;
    }

    public int getNodeType() {
        return MFL_COMMENT;
    }

    /**
     * Comments never repeat.
     */
    public boolean canRepeat() {
        return false;
    }


    /**
     * Comments have no name, so the FQ name of a comment ends in '/'.
     */
    public String getName() {
        return "";
    }

    public String getElementName() {
        // Matches the XML comment opener written by toXML.
        return "!--";
    }

    public String getDisplayElementName() {
        return "Comment";
    }

    public boolean isOptional() {
        return true;  // Always true for comments (i.e. not required).
    }

    public boolean repeatsZeroOrMore() {
        return false;  // Can never repeat.
    }

    /**
     * Comments are valid in every MFL version.
     */
    public boolean isValid(MFLVersion version) {
        return true;
    }

    /**
     * This class can never have children nodes.
     */
    public boolean isValidChild(MFLChildNode childNode) {
        return false;
    }

    /**
     * This class can never have children nodes.
     */
    public boolean isValidChild(int nodeType) {
        return false;
    }

    /**
     * Does nothing as comments are always valid.
     */
    public void validate(MFLVersion version) throws MFLException {
    }

    public void toXML(MFLVersion version, PrintWriter w, int initialIndent, int indent) {
        indentBuffer(w, initialIndent);
        // The text is written as stored, except that each double hyphen is split by a space,
        // as XML comments cannot contain one.
        w.print("<!-- " + commentTextForXML() + " -->");
        insertNewLine(w, indent);
        // Flushed here because the autoflushing writer only flushes on println, and an indent of 0
        // skips the newline.
        w.flush();
    }

    public String toString() {
        return "Comment";
    }

    public String toDebugString() {
        return "Comment[" + commentText + "]\n";
    }

    /**
     * Returns the text of the comment.
     */
    public String getCommentText() {
        return commentText;
    }
    /**
     * Sets the text of the comment.
     */
    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    /**
     * <code>MFLComment</code>s do not have children.
     */
    public Enumeration children() {
        // Returns null, not an empty enumeration. Callers check getAllowsChildren first, as the
        // base class walks do.
        return null;
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public boolean getAllowsChildren() {
        return false;
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public TreeNode getChildAt(int childIndex) {
        return null;
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public int getChildCount() {
        return 0;
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public int getIndex(TreeNode node) {
        return -1;
    }
    /**
     * Returns the parent of the current <code>MFLComment</code>.
     */
    public TreeNode getParent() {
        return parent;
    }
    /**
     * <code>MFLComment</code>s are always leaves.
     */
    public boolean isLeaf() {
        return true;
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public void insert(MutableTreeNode child, int index) {
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public void remove(MutableTreeNode node) {
    }
    /**
     * <code>MFLComment</code>s do not have children.
     */
    public void remove(int index) {
    }
    /**
     * Removes the current <code>MFLComment</code> from its parent's list of
     * children.
     */
    public void removeFromParent() {
        parent.remove(this);
    }
    /**
     * Resets this comment's parent to the given parent.
     */
    public void setParent(MutableTreeNode parent) {
        this.parent = (MFLChildNode)parent;
    }

    /**
     * Returns true if this comment will be copied when its parent object's
     * copy() method is called.
     */
    public boolean canBeCopied() {
        return true;
    }

    /**
     * Returns a copy of this comment.
     */
    public MFLChildNode copy() {
       return (MFLChildNode)this.clone();
    }

    /**
     * Returns a copy of this comment; the destination is not used.
     */
    public MFLChildNode copy(MFLChildNode destination) {
        return copy();
    }

    /**
     * Returns a copy of the current comment.
     *
     * @param allNames     The set of names, if we are changing the root node.
     * If not doing that, we don't need the parameter.
     * @param refMap  This map records the set of old names and new names.  This
     * value can be null.  It is
     *      required, however, if <code>allNames</code> is not null.
     * @return The copied node.
     */
    public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap) {
        // Comments have no name, so allNames and refMap have nothing to record.
        return copy();
    }

    private String commentTextForXML() {
        String text = String.valueOf(commentText);
        while (text.indexOf("--") >= 0) {
            text = text.replace("--", "- -");
        }
        return text;
    }

    private String commentText = "";
    private MFLChildNode parent = null;
}
