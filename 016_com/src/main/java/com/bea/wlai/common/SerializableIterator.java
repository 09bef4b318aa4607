package com.bea.wlai.common;

import com.bea.wlai.i18n.AILogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements a java.util.Iterator that is Serializable.
 * This is backed by an underlying, basic implementation of java.util.List.
 */
public class SerializableIterator implements Iterator, Serializable {
	/**
	 * The list is held by reference, so changes made to it after construction show through the
	 * iterator.
	 */
	private ArrayList m_objects;
	private int m_pos;

	public SerializableIterator(ArrayList objects) {
		m_objects = objects;
		m_pos = 0;
	}

	public boolean hasNext() {
		return m_pos < m_objects.size();
	}

	/**
	 * Past the end, the list's get throws IndexOutOfBoundsException, so callers must check hasNext
	 * first.
	 */
	public Object next() {
		Object obj = m_objects.get(m_pos);
		m_pos++;
		return obj;
	}

	/**
	 * Removal is refused, so the backing list is never changed through this iterator.
	 */
	public void remove() {
		throw new UnsupportedOperationException(
				AILogger.msg450306Loggable().getMessageText());
	}
}
