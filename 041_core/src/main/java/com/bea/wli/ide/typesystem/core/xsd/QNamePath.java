/*
 * Sequence of QNames stored as a window, an offset plus a count, over a backing array; no method
 * changes its state after construction. The public constructor copies the caller's array, so later
 * changes to that array do not show through. Parent and sub paths share the backing array through
 * the private constructor and cost no copying. Equality and hashing look only at the windowed
 * names.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.Arrays;

import javax.xml.namespace.QName;

public final class QNamePath implements IQNamePath {

    /**
     * Backing array, possibly shared by several paths; never written after construction.
     */
    private QName[] components;
    private int count;
    private int offset;

    public QNamePath(QName[] components) {
        this.components = new QName[components.length];
        System.arraycopy(components, 0, this.components, 0, components.length);
        this.offset = 0;
        this.count = components.length;
    }

    /**
     * Shares the given array without copying; each caller passes a count of at least one.
     */
    private QNamePath(QName[] components, int offset, int count) {
        assert count > 0;
        this.components = components;
        this.offset = offset;
        this.count = count;
    }

    /**
     * Returns a fresh copy of just this path's window, so callers cannot alter the shared array.
     */
    public QName[] components() {
        QName[] result = new QName[count];
        System.arraycopy(this.components, this.offset, result, 0, this.count);
        return result;
    }

    public QName firstComponent() {
        return this.components[this.offset];
    }

    public QName lastComponent() {
        return this.components[this.offset + this.count - 1];
    }

    /**
     * A single-name path has no parent; otherwise the last name is dropped, so [a, b, c] gives [a,
     * b].
     */
    public IQNamePath parentPath() {
        if (this.count == 1)
            return null;
        return new QNamePath(this.components, this.offset, this.count - 1);
    }

    /**
     * The index is relative to this path's window, not to the backing array.
     */
    public QName componentAt(int index) {
        if (index < 0 || index >= this.count)
            throw new IllegalArgumentException("Index " + index
                    + " is out of range (componentCount = " + this.count + ")");
        return this.components[this.offset + index];
    }

    public int componentCount() {
        return this.count;
    }

    public IQNamePath subPath(int startIndex) {
        return subPath(startIndex, this.count);
    }

    /**
     * endIndex is exclusive: for [a, b, c, d], subPath(1, 3) gives [b, c] and subPath(2) gives [c,
     * d]. An empty range returns null, and the full range returns this path itself.
     */
    public IQNamePath subPath(int startIndex, int endIndex) {
        if (startIndex < 0)
            throw new IllegalArgumentException("startIndex " + startIndex + " is out of range");
        if (endIndex > this.count)
            throw new IllegalArgumentException("endIndex " + endIndex + " is out of range");
        if (startIndex > endIndex)
            throw new IllegalArgumentException("startIndex " + startIndex
                    + " must not be larger than endIndex" + endIndex);

        int newCount = endIndex - startIndex;
        if (newCount == 0)
            return null;
        return startIndex == 0 && endIndex == this.count ? this : new QNamePath(this.components,
                this.offset + startIndex, newCount);
    }

    /**
     * Compares only the windowed names, in order, so paths over different backing arrays or
     * offsets can be equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof QNamePath))
            return false;
        QNamePath other = (QNamePath) o;
        if (other.count != this.count)
            return false;
        for (int i = 0; i < this.count; i++) {
            if (!other.components[other.offset + i].equals(this.components[this.offset + i]))
                return false;
        }
        return true;
    }

    /**
     * XOR of the name hashes ignores order, so [a, b] and [b, a] collide, but equal paths still
     * hash alike.
     */
    public int hashCode() {
        int result = 0;
        for (int i = this.offset; i < this.offset + this.count; i++)
            result ^= this.components[i].hashCode();
        return result;
    }

    public String toString() {
        return "QNamePath" + Arrays.asList(this.components);
    }
}
