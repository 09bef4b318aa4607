/*
 * Stands in for a type reference that has not been resolved. The constructor checks its arguments,
 * attaches itself to the parent and registers with the enclosing SOMSchema. The instance then
 * reports the raw name as its id and name, and prints an error marker instead of a type tag.
 */
package com.bea.schema.type;

import com.bea.schema.SOMObject;
import com.bea.schema.SOMSchema;

import java.io.IOException;
import java.io.Writer;

/**
 * type we lookup when we encounter an unresolved type reference
 * 
 */
public
class SOMUnresolvedType extends SOMType
{
    public SOMUnresolvedType( SOMObject parent , String typeName )
    {
        if ( parent==null ||
             typeName==null )
            throw new IllegalArgumentException( msg( "E33" ) );
            
        
        if ( typeName.length()<1 )
            throw new IllegalArgumentException( msg( "E34" ) );
            
        setParent( parent );
        m_typeName = typeName;
        
        // add ourselves to the parent schema (if possible)
        SOMObject schema = getParentSchema();
        // If no SOMSchema is found, the constructor throws after setParent has already run.
        if ( schema instanceof SOMSchema )
            ((SOMSchema)schema).addUnresolvedType( this );
        else
            throw new IllegalArgumentException( msg( "E63" , new Object[]{typeName} ) );
    }
    
    public boolean isElementalType()
    {
        return false;
    }
    
    /////////////////////////////////////////////////////////
    // public interfaces
    /////////////////////////////////////////////////////////
    
    public String   getID() { return m_typeName; }
    public String   getName() { return m_typeName; }
    public void toXML( Writer rtn, int indent ) throws IOException
    {
        // Ignores indent; for a name foo:bar it writes ***ERROR*** unresolved reference (foo:bar)
        // ***ERROR***.
        rtn.write( "***ERROR*** unresolved reference (" + getID() + ") ***ERROR***" );
    }
    
    /////////////////////////////////////////////////////////
    // private state stuff
    /////////////////////////////////////////////////////////
    
    private String m_typeName;
    
}
