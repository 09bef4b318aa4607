/*
 * Numbers nodes from zero, each before its children, and returns one past the last id given so
 * far.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;

class IdAssignmentVisitor
    extends NoOpVisitor
{
    private int _nextId = 0;

    @Override
	public Object beforeVisit( Node n, Object arg )
    {
        n.setId( _nextId++ );
        visitChildren( n, arg );
        return new Integer( _nextId );
    }
}
