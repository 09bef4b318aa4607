/*
 * Places each node of a tree into a list at the index of its id, visiting a node before its
 * children, and returns that list; a negative id is rejected.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;

import java.util.List;

class BuildOrderedListVisitor
    extends NoOpVisitor
{
    private int _nextId = 0;
    private List _list = new RandomSetArrayList();

    @Override
    public Object beforeVisit( Node n, Object arg )
    {
	if (n.getId() < 0)
	{
	    throw new IllegalStateException("id out of range");
	}
	_list.set(n.getId(), n);
	visitChildren(n, arg);
	return _list;
    }
}
