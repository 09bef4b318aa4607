package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;

/**
 * SOMList
 *
 * Used to allow for a list to be represented within a simple type.
 *
 */
public class SOMList extends SOMObject
{
	private SOMType m_type;
	private SOMAnnotation m_annotation;

	/**
	 * The constructor applies the same checks as setType, so a list never holds a null type.
	 */
	public SOMList( SOMType itemType ) {
		setType( itemType );
	}
	public String getID() {
		return "xsd:list";
	}

	/**
	 * Sets the new type to be associated with this list item.
	 *
	 * @param itemType the new item type.
	 * @return the SOMType that was set as new type value.
	 */
	public SOMType setType( SOMType itemType ) {

		// The item type must be present and either built-in or a simple type.
		if ( itemType == null )
			throw new IllegalArgumentException( msg( "E39" ) );
		if ( ! itemType.isElementalType() && ! ( itemType instanceof SOMSimpleType ) )
			throw new IllegalArgumentException( msg( "E40" ) );
		m_type = itemType;
		return itemType;
	}

	/**
	 * Adds an annotation to the list element.
	 *
	 * @param annotation annotation to add to list element.
	 * @return annotation added.
	 */
	public SOMAnnotation addAnnotation( SOMAnnotation annotation )
	{
		if ( m_annotation != null )
			m_annotation.setParent( null );
		annotation.setParent( this );
		m_annotation = annotation;
		return annotation;
	}

	/**
	 * Gets the SOMType associated with the list's item type.
	 *
	 * @return list item type.
	 */
	public SOMType getType() {
		return m_type;
	}
	public void toXML( Writer rtn, int indent ) throws IOException
	{
		doIndent( rtn, indent );
		rtn.write( "<" );
		rtn.write( getID() );
		// get the name of the item type, if it can be referred to by name.
		String typeName = null;
		// Built-in types and types declared directly in the schema are named in itemType; any
		// other type is written inline below. A schema-level type here must be a
		// SOMUserDefinedType, or the cast fails.
		if ( m_type.isElementalType() )
			typeName = m_type.getID();
		else if ( m_type.getParent() instanceof SOMSchema )
			typeName = ( ( SOMUserDefinedType ) m_type ).getName();
		if ( typeName != null ) {
			rtn.write( " itemType=\"" );
			rtn.write( typeName );
			rtn.write( "\"" );
		}
		// The tag is self-closing only with no annotation and a named type, because an inline type
		// always needs a body.
		if ( m_annotation == null && typeName != null )
			rtn.write( "/>\n" );
		else
		{
			rtn.write( ">\n" );
			// annotation
			if ( m_annotation != null )
			{
				m_annotation.toXML( rtn, indent + 1 );
			}
			// in-lined type
			if ( typeName == null )
			{
				getType().toXML( rtn, indent + 1 );
			}
			doIndent( rtn, indent );
			rtn.write( "</" );
			rtn.write( getID() );
			rtn.write( ">\n" );
		}
	}

  /**
   * Returns null unless the item type is a SOMSimpleType.
   */
  public String createDefault() {
    String rtn = null;
    if ( m_type instanceof SOMSimpleType )
      rtn = ( ( SOMSimpleType ) m_type).createDefault();
    return rtn;
  }
}
