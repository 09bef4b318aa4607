package com.bea.wli.config.transaction;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Implementations of Iterator, Collection, Set, and Map which implement those
 * interfaces in terms of an access() method.
 *
 * In the iterator, coreiter is the underlying iterator and spy iterates over
 * the transactional copy once this accessor has created it.
 */
@SuppressWarnings("unchecked")
public final class CopyOnWriteAccessors {

    /**
     * T is the type of the elements of the collection.
     */
    public abstract static class CopyOnWriteIterator<T>
        extends CopyOnWriteAccessor<Collection<T>>
        implements Iterator<T>
    {
        /**
         * Obtained once, at construction, through read access. It keeps walking the state that was
         * visible then, even after a copy is made.
         */
        protected Iterator<T> coreiter;


        /**
         * Currently the iterator will maintain a copy of the iterator, advanced
         * in sync with the actual iteration to provide a snapshot of the elements.
         * This will typically result in doubling the fetch cost.
         */
        protected Iterator<T> spy;

        protected T lastReturned;


        public CopyOnWriteIterator(CopyOnWriteTransactionalOwner transactionalOwner) {
            super(transactionalOwner);
            coreiter = this.access(/*requiredAccessTypes*/false).iterator();
        }

        /**
         * Iteration may continue while no copy exists, or when this iterator made the copy; in
         * that case spy is advanced in step. A copy made by anything else ends iteration with a
         * ConcurrentModificationException.
         */
        private void checkMod() {
            //If the set is in a stable state, that is, there have been no accesses which resulted
            //in a copy in this transaction, then return.
            if (transactionalOwner.isModified() == false) {
                return;
            }

            //If this call to access() forced a copy to occur, then we know that there was a copy
            //already in this transaction even before the first call to next(), so spy should exist
            //and be current.
            if (thisAccessorCreatedTransactionalCopy == true) {
                spy.next();
                return;
            }

            //If set is modified, but this accessor didnt do the modification, then the set has been
            //modified by someone else.
            throw new ConcurrentModificationException("Transactional set has been modified");

        }

        public boolean hasNext() {
            // This does not check for modification; only next() and remove() do.
            return coreiter.hasNext();
        }

        //If the set is modified by this accessor or is in its
        //clean state, then the next() call is valid.
        public T next() {
            checkMod();
            // Elements always come from coreiter. Spy only tracks the transactional copy.
            lastReturned = coreiter.next();

            //If accessing the collection did a copy, then we should sync the spy
            if (thisAccessorCreatedTransactionalCopy == true) {
                spy = this.access(/*requiredAccessTypes*/false).iterator();
            }
            return lastReturned;
        }

        /**
         * Remove the element last returned by this iterator.
         */
        public void remove() {
            //Before calling remove on the iterator, it is essential to:
            //1. Ask the transaction system for the copy.
            //2. Make sure that the list from the transaction system is actually the list that
            // the iterator is iterating over.
           
            //This is to make sure that this function doesnt remove from a stale copy of the
            //elements.

            checkMod();
            //Call the access function for writing. If it performs a
            //copy, then the spy is synced.
            this.access(/*requiredAccessTypes*/true).remove(lastReturned);
            // The element is removed by value from the copy, not through coreiter, so coreiter
            // keeps walking the pre-copy state. Spy is then rebuilt over the copy.
            spy = this.access(/*requiredAccessTypes*/false).iterator();
        }

    };

    /**
     * Counts the cursor position so that the first write can recreate the iterator at the same
     * index in the new copy.
     */
    public abstract static class CopyOnWriteListIterator<T>
        extends CopyOnWriteAccessor<List<T>>
        implements ListIterator<T>
    {
        private ListIterator<T> iter;
        private int preModifyLocation;
        private boolean lastOperationWasNext;
        private boolean lastOperationWasPrevious;


        /**
         * preModifyLocation is the starting index, as in List.listIterator(int).
         */
        public CopyOnWriteListIterator(CopyOnWriteTransactionalOwner transactionalOwner, int preModifyLocation) {
            super(transactionalOwner);
            iter = this.access(/*requiredAccessTypes*/false).listIterator(preModifyLocation);
            this.preModifyLocation = preModifyLocation;
            this.lastOperationWasNext = false;
            this.lastOperationWasPrevious = false;
        }

        private void checkMod() {
            //If another accessor created the transactional copy, then you are not
            //supposed to be using this iterator any further.
            if ((transactionalOwner.isModified() == true) && (thisAccessorCreatedTransactionalCopy == false)) {
                // After another accessor has made the copy, every call through this iterator
                // fails.
                throw new ConcurrentModificationException("Transactional set has been modified");
            }
        }


        private ListIterator<T> getIter(boolean getCopy) {
            checkMod();

            // The iterator is swapped to the copy only on the first write while the owner is
            // unmodified. Later calls keep the current iterator.
            if ((transactionalOwner.isModified() == false) && (getCopy == true)) {
                        //We are going to obtain a modifiable version of the listiterator
                        //So we sync the iterator to that of the modifiable copy by bringing the
                        //pre-modify locations in sync.
                        iter = this.access(/*requiredAccessTypes*/true).listIterator(this.preModifyLocation);
                        //move the iter one position in the direction of the last operation
                        if (lastOperationWasNext & iter.hasPrevious()) {
                            // The step back and forth restores the last-returned element in the
                            // new iterator. Example: next() returned index 2, so the location is
                            // 3; the new iterator starts at 3 and moves previous then next,
                            // leaving element 2 as the target for remove or set.
                            iter.previous();
                            iter.next();
                        } else if (lastOperationWasPrevious & iter.hasNext()) {
                            // This is the mirror case. After previous() returned index 2, the
                            // location is 2; moving next then previous makes element 2 the target
                            // again.
                            iter.next();
                            iter.previous();
                        }         
            }
            return iter;
        }

        public boolean hasNext(){
            return getIter(false).hasNext();
        }

        public  T next() {
            Object returnObject  = (Object)getIter(false).next();
            // The location must move with the cursor, or a later copy would reopen at the wrong
            // index.
            preModifyLocation += 1;
            lastOperationWasNext = true;
            lastOperationWasPrevious = false;
            return (T) returnObject;
        }

        public boolean hasPrevious() {
            return getIter(false).hasPrevious();
        }

        public T previous() {
            Object returnObject = (Object)getIter(false).previous();
            preModifyLocation -= 1;
            lastOperationWasNext = false;
            lastOperationWasPrevious = true;
            return (T) returnObject;
        }

        public int nextIndex() {
            return getIter(false).nextIndex();
        }

        public int previousIndex() {
            return getIter(false).previousIndex();
        }

        /**
         * getIter(true) switches to the modifiable copy before removing.
         */
        public void remove() {
            //obtains the modifiable copy before removing
            getIter(true).remove();
        }

        /**
         * Like remove, set first obtains the modifiable copy.
         */
        public void set(T o){
            getIter(true).set(o);
        }

        public void add(T o) {
            getIter(true).add(o);
        }

    };

    /**
     Operations delegate to the collection returned by access().
     */
    public abstract static class CopyOnWriteCollection<K>
            extends CopyOnWriteAccessor<Collection<K>>
            implements Collection<K> {

        public CopyOnWriteCollection(CopyOnWriteTransactionalOwner transactionalOwner) {
            super(transactionalOwner);
        }

        /**
         * hashCode, equals and toString only read the current state and never copy.
         */
        public int hashCode() {
			return this.access(false).hashCode();
		}

		public boolean equals(Object obj) {
			return this.access(false).equals(obj);
		}

		public String toString() {
			return this.access(false).toString();
		}

        public int size() {
            return this.access(/*requiredAccessTypes*/false).size();
        }

        public boolean isEmpty() {
            return this.access(/*requiredAccessTypes*/false).isEmpty();
        }

        /**
         * @param o An Object
         * @return true if the Object is in the collection, false otherwise.
         */
        public boolean contains(Object o) {
            //No copy occurs, no state changes, so no scratchiter is
            //required.

            return this.access(/*requiredAccessTypes*/false).contains(o);
        }

        public Iterator<K> iterator() {
            // The iterator shares this owner, and its access() delegates here, so both see the
            // same copy.
            return new CopyOnWriteIterator<K>(transactionalOwner) {
                public Collection<K> access() {
                    return CopyOnWriteCollection.this.access();
                }
            };
        }

        // Either of these two methods below can get called before any other method
        // on this class, and they only read.
        public Object[] toArray() {
            return this.access(/*requiredAccessTypes*/false).toArray();
        }

        public <T> T[] toArray(T[] a) {
            return this.access(/*requiredAccessTypes*/false).toArray(a);
        }

        /**
         * Adds the element.
         *
         * Returns true if the collection changed, false otherwise.
         */
        public boolean add(K o) {
            // The first write in a transaction copies the core state. Later writes reuse that
            // copy.
            return this.access(/*requiredAccessTypes*/true).add(o);
        }

        public boolean remove(Object o) {
            return this.access(/*requiredAccessTypes*/true).remove(o);
        }

        public boolean containsAll(Collection<?> coll) {
            //the called method doesnt modify, so the collection is
            //accessed for reading.
            return this.access(/*requiredAccessTypes*/false).containsAll(coll);
        }

        public boolean addAll(Collection<? extends K> c) {
            //addAll() operation on the actual collection. Use the access in
            //requiredAccessTypes designation, get a modifiable copy, and call the same
            //function.
            return this.access(/*requiredAccessTypes*/true).addAll(c);
        }

        public boolean retainAll(Collection<?> c) {
            return this.access(/*requiredAccessTypes*/true).retainAll(c);
        }

        public boolean removeAll(Collection<?> c) {
            return this.access(true).removeAll(c);
        }

        public void clear() {
            this.access(/*requiredAccessTypes*/true).clear();
        }

    }

    /**
     A copy-on-write collection that is also a Set.
     */
    public static abstract class CopyOnWriteSet<T>
            extends CopyOnWriteCollection<T>
            implements Set<T>
    {
        public CopyOnWriteSet(CopyOnWriteTransactionalOwner transactionalOwner) {
            super(transactionalOwner);
        }
    }

    /**
     A map whose operations delegate to the map returned by access().
     */
    public static abstract class CopyOnWriteMap<K, V>
            extends CopyOnWriteAccessor<Map<K, V>>
            implements Map<K, V>
    {
        public CopyOnWriteMap(CopyOnWriteTransactionalOwner transactionalOwner) {
            super(transactionalOwner);
        }

        /**
         * Reads never copy. Only put, remove, putAll and clear request write access.
         */
        public int size() {
            return this.access(/*requiredAccessTypes*/false).size();
        }

        public boolean isEmpty() {
            return this.access(/*requiredAccessTypes*/false).isEmpty();
        }

        public boolean containsKey(Object key) {
            return this.access(/*requiredAccessTypes*/false).containsKey(key);
        }

        public boolean containsValue(Object value) {
            return this.access(/*requiredAccessTypes*/false).containsValue(value);
        }

        public V get(Object key) {
            return this.access(/*requiredAccessTypes*/false).get(key);
        }

        public V put(K key, V value) {
            return this.access(true).put(key, value);
        }

        public V remove(Object key) {
            return this.access(true).remove(key);
        }

        public void putAll(Map<? extends K, ? extends V> t) {
            this.access(true).putAll(t);
        }

        public void clear() {
            this.access(true).clear();
        }

        /**
         * The key, value and entry views share the map's owner and re-fetch from the map on every
         * access. A write through a view therefore copies the whole map and changes the map's
         * copy.
         */
        public Set<K> keySet(){
            return new CopyOnWriteSet<K>(transactionalOwner) {
                public Collection<K> access() {
                    return ( CopyOnWriteMap.this.access()).keySet();
                }
            };
        }

        public Collection<V> values() {
            return new CopyOnWriteCollection(transactionalOwner) {
                public Collection access() {
                    return (CopyOnWriteMap.this.access()).values();
                }
            };
        }

        public Set<Map.Entry<K, V>> entrySet() {
            return new CopyOnWriteSet<Map.Entry<K, V>>(transactionalOwner) {
                public Collection<Map.Entry<K, V>> access() {
                    return (CopyOnWriteMap.this.access()).entrySet();
                }
            };
        }

    }
}
