/*
 * Supplies extra debug text for the persistence visitor's output: a tab-indented XML comment
 * giving the node's id and type, or an empty string for a null node.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.QNDPersistenceVisitor;

import java.io.PrintWriter;

class DebugPersistenceVisitor
    extends QNDPersistenceVisitor
{
    DebugPersistenceVisitor( PrintWriter out )
    {
        super( out );
    }

    @Override
	protected String extraDebugInfo( Node node )
    {
        return node == null ? "" :
            new StringBuffer().append( "\t<!--id: ").append( node.getId() ).
            append( " type: ").append( node.getType() ).append( "-->" ).toString();
    }
}
