/*
 * A java.util.List whose contents follow per-transaction snapshot semantics on top of
 * CopyOnWriteTransactionalOwner. Nearly every method fetches the backing ArrayList through the
 * inherited getState and delegates to it. The flag is true for every call that can change the list
 * and false for pure reads. getCopyOf supplies the copy that the base class works with. Iteration
 * is routed through listIterator(int), which picks between a plain iterator and a copy-on-write
 * iterator.
 */
package com.bea.wli.config.transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Class that implements transactional snapshot semantics for a transactional list.
 * On a per-transaction basis, the list is copied for modification
 * @param <T> the type of the element
 */
 public class TransactionalList<T> extends CopyOnWriteTransactionalOwner<ArrayList<T>>  implements List<T> {

  /**
   * Constructor
   * @param name a transaction name to identify the object
   */
  public TransactionalList(String name) {
    super(name, new ArrayList<T>());
  }

  /**
   * Constructor
   * @param name a transaction name to identify the object
   * @param capacity the initial capacity of the list
   */
  public TransactionalList(String name, int capacity) {
    super(name,  new ArrayList<T>(capacity));
  }

  public TransactionalList(String name, Collection<T> c) {
    super(name, new ArrayList<T>(c));
  }

  @Override
  public ArrayList<T> getCopyOf(ArrayList<T> currentOwner) {
    // A shallow copy: the elements are shared and only the list structure is duplicated. For
    // example, adding c to a copy of [a, b] leaves the original at two entries.
    return new ArrayList<T>(currentOwner);
  }

  @Override
  public void prepareForCommit() throws Exception {
  }

  @Override
  public int hashCode() {
    // hashCode, equals and toString all read the current state with false, so they never ask for a
    // writable state.
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    ArrayList<T> currentOwner = getState(false);
    // ArrayList.equals accepts any List with equal elements in the same order, so the result
    // depends only on the current contents.
    return currentOwner.equals(o);
  }

  @Override
  public String toString() {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.toString();
  }

  // {@inheritDoc}
  public int size() {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.size();
  }

  // {@inheritDoc}
  public boolean isEmpty() {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.isEmpty();
  }

  // {@inheritDoc}
  public boolean contains(Object o) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.contains(o);
  }

  // {@inheritDoc}
  public Iterator<T> iterator() {
    // Delegating to listIterator(0) gives iterator() the same choice of iterator as listIterator.
    return listIterator(0);
  }

  // {@inheritDoc}
  public Object[] toArray() {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.toArray();
  }

  // {@inheritDoc}
  public <E> E[] toArray(E[] a) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.toArray(a);
  }

  // {@inheritDoc}
  public boolean add(T e) {
    // Every mutating method, this one included, passes true to getState before changing the list.
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.add(e);
  }

  public boolean remove(Object o) {
    // True is passed even when o is absent and nothing ends up removed.
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.remove(o);
  }

  // {@inheritDoc}
  public boolean containsAll(Collection<?> c) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.containsAll(c);
  }

  // {@inheritDoc}
  public boolean addAll(Collection<? extends T> c) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.addAll(c);
  }

  // {@inheritDoc}
  public boolean addAll(int index, Collection<? extends T> c) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.addAll(index, c);
  }

  // {@inheritDoc}
  public boolean removeAll(Collection<?> c) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.removeAll(c);
  }

  // {@inheritDoc}
  public boolean retainAll(Collection<?> c) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.retainAll(c);
  }

  // {@inheritDoc}
  public void clear() {
    ArrayList<T> currentOwner = getState(true);
    currentOwner.clear();
  }

  // {@inheritDoc}
  public T get(int index) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.get(index);
  }

  // {@inheritDoc}
  public T set(int index, T element) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.set(index, element);
  }

  // {@inheritDoc}
  public void add(int index, T element) {
    ArrayList<T> currentOwner = getState(true);
    currentOwner.add(index, element);
  }

  // {@inheritDoc}
  public T remove(int index) {
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.remove(index);
  }

  // {@inheritDoc}
  public int indexOf(Object o) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.indexOf(o);
  }

  // {@inheritDoc}
  public int lastIndexOf(Object o) {
    ArrayList<T> currentOwner = getState(false);
    return currentOwner.lastIndexOf(o);
  }

  // {@inheritDoc}
  public ListIterator<T> listIterator() {
    return listIterator(0);
  }

  public ListIterator<T> listIterator(int index) {
    // Outside a transaction, or once isModified reports true, a plain iterator over the current
    // state is returned. Otherwise a CopyOnWriteListIterator is built, whose access() reads the
    // state through getState(false).
    if (TransactionManager.getTransaction() == null ||
        isModified()) {
      ArrayList<T> currentOwner = getState(false);
      return currentOwner.listIterator(index);
    }
    return new CopyOnWriteAccessors.CopyOnWriteListIterator<T>(this, index) {
      public List<T>  access() {
        return (List<T>) TransactionalList.this.getState(false);
      }
    };
  }

  public List<T> subList(int fromIndex, int toIndex) {
    // True is requested because an ArrayList subList is a view that writes through to its backing
    // list. Changes made through the returned view land in the state fetched here.
    ArrayList<T> currentOwner = getState(true);
    return currentOwner.subList(fromIndex, toIndex);
  }
}
