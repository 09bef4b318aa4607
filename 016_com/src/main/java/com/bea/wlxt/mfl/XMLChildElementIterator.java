/*
 * Walks an element's child list and skips text, comments and other non-element nodes, so callers
 * see only the child elements in document order. The iterator keeps the element returned last and
 * a lookahead node. Both hasNext and next resolve that lookahead to the next element, but only
 * next stores the result, so hasNext never moves the position.
 */
package com.bea.wlxt.mfl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Steps through the child elements of an XML element (other child nodes are passed over).
 * next() moves to the next child element and returns it, current() is the one moved to last,
 * and getInstanceCount() counts the repeats of the current element: it and the siblings right
 * after it with the same name.
 */
public class XMLChildElementIterator
{
    private Element current;
    /**
     * The node after current, not yet checked to be an element; it is null once the walk has
     * ended.
     */
    private Node nextCandidate;

    public XMLChildElementIterator(Element parent)
    {
        // Starts at the first child, which may be a non-element; next resolves it.
        nextCandidate = parent.getFirstChild();
    }

    /**
     * Returns n itself if it is an element, otherwise the first element sibling after it, or null
     * when there is none.
     */
    private static Element elementFrom(Node n)
    {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
            n = n.getNextSibling();
        return (Element) n;
    }

    public boolean hasNext()
    {
        return elementFrom(nextCandidate) != null;
    }

    /** The next child element, or null when there is none. */
    public Element next()
    {
        Element e = elementFrom(nextCandidate);
        if (e != null)
        {
            current = e;
            nextCandidate = e.getNextSibling();
        }
        else
        {
            // Past the end current is cleared, so getInstanceCount then returns 0.
            current = null;
            nextCandidate = null;
        }
        return e;
    }

    public Element current()
    {
        return current;
    }

    /** How many elements of the current one's name follow in a row, the current one included. */
    public int getInstanceCount()
    {
        if (current == null)
            return 0;
        int count = 1;
        // Counts only an unbroken run. For children a, a, b, a with current on the first a, the
        // result is 2, because b ends the loop. Non-element nodes between the a elements are
        // skipped and do not break the run.
        for (Element e = elementFrom(current.getNextSibling()); e != null
                && e.getNodeName().equals(current.getNodeName());
             e = elementFrom(e.getNextSibling()))
            count++;
        return count;
    }
}
