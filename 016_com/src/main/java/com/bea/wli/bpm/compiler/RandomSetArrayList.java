/*
 * Extends set so that any non-negative index works: the list is first padded with nulls until it
 * reaches that index.
 */
package com.bea.wli.bpm.compiler;

import java.util.ArrayList;

/**
 * An ArrayList whose set may name any index: the list grows with null slots up to that index, so
 * items can be stored at their ids in any order.
 */
public class RandomSetArrayList extends ArrayList {

    public Object set(int index, Object element) {
        // For example, set(3, x) on an empty list adds four nulls, then replaces the last one and
        // returns null.
        while (size() <= index) {
            add(null);
        }
        return super.set(index, element);
    }
}
