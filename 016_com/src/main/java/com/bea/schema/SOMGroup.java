package com.bea.schema;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * SOMGroup
 *
 * A representation of an xsd:group element.
 *
 */
public class SOMGroup extends SOMGroupType implements SOMReference
{
	private SOMReference m_ref;
	private String m_name;

	public SOMGroup() {
	}
	public SOMGroup( String name ) {
		this();
		setName( name );
	}
	public SOMGroup( SOMGroup reference ) {
		this();
		setRef( reference );
	}

	/**
	 * Builds the group from parsed attributes. A "ref" is looked up in the parent schema. When
	 * there is no schema or no match, an unresolved reference keeps the name instead. A match that
	 * fails the setRef checks throws out of the constructor.
	 */
	protected SOMGroup( Attributes attrs, SOMObject parent ) {
		super( attrs, parent );
		if ( attrs != null ) {
			int len = attrs.getLength();
			for ( int i = 0; i < len; i++ ) {
				String name = attrs.getQName( i );
				String value = attrs.getValue( i );
				if ( name.equals( "name" ) )
					setName( value );
				else if ( name.equals( "ref" ) ) {
					SOMSchema schema = getParentSchema();
					if ( schema != null ) {
						SOMReference type = schema.lookupReference( value );
						if ( type != null )
							setRef( type );
					}
					// This is still null only when the lookup found nothing, since setRef either
					// stores the value or throws.
					if ( getRef() == null ) {
						setRef( new SOMUnresolvedReference( this, value )	);
					}
				}
			}
		}
	}
	public String getID() {
		return "xsd:group";
	}
	
	/**
	 * Never returns null: a missing name is replaced by an empty string, which is also stored.
	 */
	public String getName() {
		if ( m_name == null )
			m_name = new String();
		return m_name;
	}

	public boolean isRef() {
		if ( m_ref == null )
			return false;
		return true;
	}

	public SOMReference getRef() {
		return m_ref;
	}

  public void setName(String name) {
		m_name = name;
	}

	/**
	 * The instanceof test must come first because the next two checks cast. A reference must be a
	 * group, must not lead back to this group, and must be a direct child of the schema.
	 */
	public void setRef( SOMReference ref ) {
		if ( ! ( ref instanceof SOMGroup ) ) {
			throw new IllegalArgumentException( msg( "E7") );
		}
		if ( isCircularReference( ( ( SOMGroup ) ref ) ) ) {
			Object[] args = {ref.getID(), ref.getName()};
			throw new IllegalArgumentException( msg( "E8", args ) );
		}
		if ( ! ( ( SOMGroup ) ref ).isSchemaChild() ) {
			throw new IllegalArgumentException( msg( "E54" ) );
		}
		m_ref = ref;
	}

	/*
		Sets an unresolved reference as the ref. The setRef( SOMReference ref ) method
		would reject it because it is not a SOMGroup.
	*/
	public void setRef( SOMUnresolvedReference ref ) {
		m_ref = ref;
	}

	/**
	 * A group cannot hold elements, groups or wildcards directly; they must sit inside its
	 * compositor.
	 */
	public SOMElement add( SOMElement p_element ) {
		Object[] args = { p_element.getID(), this.getID() };
		throw new IllegalArgumentException( msg( "E3", args ) );
	}
	/**
	 * A group holds at most one compositor (choice, sequence or all), so any add after the first
	 * child fails with E55.
	 */
	public SOMChoice add( SOMChoice p_choice ) {
		if ( m_childElements.size() > 0 ) {
			Object[] args = { this.getID() };
			throw new IllegalArgumentException( msg( "E55", args ) );
		}
		return super.add( p_choice );
	}
	public SOMGroup add( SOMGroup p_group ) {
		Object[] args = { p_group.getID(), this.getID() };
		throw new IllegalArgumentException( msg( "E3", args ) );
	}
	public SOMSequence add( SOMSequence p_sequence ) {
		if ( m_childElements.size() > 0 ) {
			Object[] args = { this.getID() };
			throw new IllegalArgumentException( msg( "E55", args ) );
		}
		return super.add( p_sequence );
	}
	public SOMAll add( SOMAll p_all ) {
		if ( m_childElements.size() > 0 ) {
			Object[] args = { this.getID() };
			throw new IllegalArgumentException( msg( "E55", args ) );
		}
		return super.add( p_all );
	}
	public SOMAny add( SOMAny p_any ) {
		Object[] args = { p_any.getID(), this.getID() };
		throw new IllegalArgumentException( msg( "E3", args ) );
	}
	/**
	 * The name is written only when non-empty, unless getAll is set. Without a reference, getAll
	 * yields an empty "ref".
	 */
	public Map getAttributes( boolean getAll ) {
		Hashtable attr = new Hashtable( 3 );
		attr.putAll( super.getAttributes( getAll ) );
		if ( getName().length() > 0 || getAll )
			attr.put( "name", getName() );
		if ( getRef() != null )
			attr.put( "ref", getRef().getName() );
		else if ( getAll ) {
			attr.put( "ref", "" );
		}
		return attr;
	}

	public void toXML( Writer rtn, int indent ) throws IOException {
		doIndent( rtn, indent );
		rtn.write( "<" );
		rtn.write( getID() );
		attributesToXML( rtn, getAttributes( false ) );
		// A reference is written as an empty tag, so any annotation or children are not written.
		if ( getRef() != null ) {
			rtn.write( "/>\n" );
		}
		else {
			rtn.write( ">\n" );
			if ( getAnnotation() != null ) {
				getAnnotation().toXML( rtn, indent + 1 );
			}
			Iterator c = getChildren();
			while ( c.hasNext() ) {
				((SOMObject)c.next()).toXML( rtn, indent + 1 );
			}
			doIndent( rtn, indent );
			rtn.write( "</" );
			rtn.write( getID() );
			rtn.write( ">\n" );
		}
	}

	/**
	 * The count is minOccurs raised to the forced minimum, then capped by maxOccurs unless
	 * maxOccurs is negative (unbounded). Example: minOccurs 0, forced 2 and maxOccurs 1 give one
	 * pass. Only the first child generates content, and nothing is written when there are no
	 * children.
	 */
	public void createDefault( DefaultDocumentOptions options, Element current ) {
		int occurs = getMinOccurs();
		if ( occurs < options.getForceMinOccurs() )
			occurs = options.getForceMinOccurs();
		if ( getMaxOccurs() >= 0 && occurs > getMaxOccurs() )
			occurs = getMaxOccurs();
			
		for ( int i = 0; i < occurs; i++ )
      if ( m_childElements.size() > 0 ) {
        ((SOMGroupType)m_childElements.get( 0 )).createDefault( options, current );
      }
	}

  /**
   * This method will validate this object and all of its component objects. Some objects implement
   * this and some do not.  It is used internally by the validation mechanism in the parent classes.
   * 
   * @param element - XML element object to validate.
   * @return - Returns last DOM node processed, giving it back to the caller so it knows
   * where validation stopped for each child element it processed.
   */

	protected Node validate( Node element, List errorList ) {
		// A reference validates through the referenced group. Otherwise every child starts at the
		// same node, and a child's failure is recorded while the next child still runs. The node
		// returned comes from the last child that finished.
		Node rtn = element;
		if ( isRef() ) {

			// If this is a reference, then let the referenced SOM validate instead of me.
			
			rtn = ((SOMGroup)getRef()).validate( element, errorList );
		}
		else {
		
			// otherwise, validate children in group.
		
      Iterator children = this.getChildren();
			while ( children.hasNext() ) {
				try {
          SOMGroupType child = (SOMGroupType)children.next();
          rtn = child.validate( element, errorList );
				} catch ( SOMValidationException ve ) {
          errorList.add( ve );
        }
      }
		}
		return rtn;
	}


	/**
	 * Used by schema engine internally.
	 * 
	 */
	protected boolean startsWith( Node element ) {
		// Returns false for a group with no children; otherwise the referenced group or the first
		// child decides.
		boolean rtn = false;
		if ( isRef() ) {
			rtn = ((SOMGroup)getRef()).startsWith( element );
		}
		else {
			if ( m_childElements.size() > 0 ) {
				SOMObject som = (SOMObject)m_childElements.get( 0 );
				SOMGroupType groupType = (SOMGroupType)som;
				rtn = groupType.startsWith( element );
			}
		}
		return rtn;
	}
}
