// Stand-in for the application server's circular queue (weblogic.utils.collections): a FIFO
// queue on a ring buffer that grows when full.
package weblogic.utils.collections;

import java.util.ArrayDeque;

public class CircularQueue {
  private final ArrayDeque<Object> items;

  public CircularQueue(int capacity) {
    items = new ArrayDeque<Object>(capacity);
  }

  public boolean add(Object o) {
    return items.add(o);
  }

  /** Puts the object ahead of all others. */
  public void addFirst(Object o) {
    items.addFirst(o);
  }

  /** The head of the queue, taken out (null if empty). */
  public Object remove() {
    return items.poll();
  }

  public Object peek() {
    return items.peek();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public int size() {
    return items.size();
  }

  public void clear() {
    items.clear();
  }
}
