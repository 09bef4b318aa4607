package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SOMGroupType
 *
 * The base class for all SOM group parts that are associated with the xsd:group element.
 * 
 * This includes: all, any, choice, and sequence elements.
 * (The xsd:group element is also considered part of this family).
 */
public abstract class SOMGroupType extends SOMObject
{
	private int m_maxOccurs;
	private int m_minOccurs;
	private SOMAnnotation m_annotation;

	protected Vector m_childElements;

	/**
	 * Both counts default to 1, the XSD default, and getAttributes leaves out values equal to it.
	 */
	public SOMGroupType() {
		m_childElements = new Vector();
		m_maxOccurs = 1;
		m_minOccurs = 1;
	}
	/**
	 * Only minOccurs and maxOccurs are read here. A non-numeric value throws NumberFormatException
	 * from Integer.parseInt.
	 */
	protected SOMGroupType( Attributes attrs, SOMObject parent ) {
		this();
		setParent( parent );
		if ( attrs != null ) {
			int len = attrs.getLength();
			for ( int i = 0; i < len; i++ ) {
				String name = attrs.getQName( i );
				String value = attrs.getValue( i );
				if ( name.equals( "minOccurs" ) )
					setMinOccurs( value );
				else if ( name.equals( "maxOccurs" ) )
					setMaxOccurs( value );
			}
		}
	}
	/**
	 * Calls go through the overridable add methods, so a subclass's limits also apply to parsed
	 * content. Tag names not listed here return null.
	 */
	protected SOMObject addChild( String tagName, Attributes attrs ) throws SAXException {
		if ( tagName.equals( "element" ) ) {
			return add( new SOMElement( attrs, this ) );
		}
		if ( tagName.equals( "group" ) ) {
			return add( new SOMGroup( attrs, this ) );
		}
		if ( tagName.equals( "choice" ) ) {
			return add( new SOMChoice( attrs, this ) );
		}
		if ( tagName.equals( "sequence" ) ) {
			return add( new SOMSequence( attrs, this ) );
		}
		if ( tagName.equals( "any" ) ) {
			return add( new SOMAny( attrs, this ) );
		}
		if ( tagName.equals( "all" ) ) {
			return add( new SOMAll( attrs, this ) );
		}
		return null;
	}
	/**
	 * Add a new element with no type to the end of this group.
	 *
	 * @param name name of the new element
	 * @return the new SOMElement
	 */
	public SOMElement addElement( String name ) {
		return addElement( name, null );
	}
	/**
	 * Add a new element to the end of this group.  The element will be created
	 * with the type specified.
	 *
	 * @param name the name of the new element.
	 * @param type the type to create the element as, may be null.
	 * @return the new SOMElement that was created
	 */
	public SOMElement addElement( String name, SOMType type ) {
		SOMElement newElem = new SOMElement( name, type );
		add( newElem );
		return newElem;
	}
	public SOMElement add( SOMElement newChild ) {
		return ( SOMElement ) addChild( ( SOMObject ) newChild );
	}
	public SOMChoice add( SOMChoice newChild ) {
		return ( SOMChoice ) addChild( ( SOMObject ) newChild );
	}
	public SOMGroup add( SOMGroup newChild ) {
		return ( SOMGroup ) addChild( ( SOMObject ) newChild );
	}
	public SOMSequence add( SOMSequence newChild ) {
		return ( SOMSequence ) addChild( ( SOMObject ) newChild );
	}
	public SOMAll add( SOMAll newChild ) {
		return ( SOMAll ) addChild( ( SOMObject ) newChild );
	}
	public SOMAny add( SOMAny newChild ) {
		return ( SOMAny ) addChild( ( SOMObject ) newChild );
	}
	/**
	 * Sets the parent and appends. Duplicates are not checked, so the same object can be added
	 * twice.
	 */
	private SOMObject addChild( SOMObject newChild ) {
		newChild.setParent( this );
		m_childElements.add( newChild );
		return newChild;
	}

	/**
	 * Adds an annotation to the xsd:group element.
	 * 
	 * @param annotation - Annotation to add to xsd:group element.
	 * @return Annotation object added to the group element
	 */
	public SOMAnnotation addAnnotation( SOMAnnotation annotation )
	{
		// The old annotation is detached before the new one takes its place.
		if ( m_annotation != null )
			m_annotation.setParent( null );
		annotation.setParent( this );
		m_annotation = annotation;
		return m_annotation;
	}

	/**
	 * Returns the current annotation object associated with this element,
	 * or null if no annotation is associated.
	 *
	 * @return current annotation if one is set, if not returns null.
	 */
	public SOMAnnotation getAnnotation() {
		return m_annotation;
	}

	/**
	 * Removes the current annotation from this elements list.
	 *
	 * @return annotation that was removed.
	 */
	public SOMAnnotation removeAnnotation()
	{
		SOMAnnotation rtn = m_annotation;
		m_annotation = null;
		return rtn;
	}

	/**
	 * Removes a child from this group's child list.  Note: This does not remove
	 * any type that might be associated with the element.
	 *
	 * @param child the child to remove.
	 * @return child that was removed or null if it was not found in
	 * the child list.
	 */
	public SOMObject remove( SOMObject child ) {
		// Vector.remove drops only the first equal entry, and the child's parent is left
		// unchanged.
		SOMObject rtn = null;
		if ( m_childElements.remove( child ) )
			rtn = child;
		return rtn;
	}

	/**
	 * Gets a java.util.Iterator of all of the current children objects
	 * associated with this group.
	 *
	 * @return list of all children in group
	 */
	public Iterator getChildren() {
		return m_childElements.iterator();
	}

	/**
	 * Builds the child list used in the V7 and V8 messages: groups appear by their ID, elements by
	 * their name.
	 */
	public String getChildrenString() {
		StringBuffer rtn = new StringBuffer();

		boolean first = true;
		Iterator i = getChildren();
		while ( i.hasNext() ) {
			SOMObject	som = ( SOMObject ) i.next();
			if ( ! first ) {
				rtn.append( ", " );
			}
			else {
				first = false;
			}
			if ( som instanceof SOMGroupType ) {
				SOMGroupType groupType = ( SOMGroupType ) som;
				rtn.append( groupType.getID() );
			}
			else if ( som instanceof SOMElement ) {
				SOMElement elem = ( SOMElement ) som;
				rtn.append( elem.getName() );
			}
		}
		return rtn.toString();
	}

	/**
	 * Gets the min occurances for this group as an int primitive.
	 *
	 * @return min occurances
	 */
	public int getMinOccurs() {
		return m_minOccurs;
	}

	/**
	 * Sums minOccurs of direct element children only. Nested groups add nothing, so a group
	 * holding only compositors yields 0.
	 */
	private int minOccursChildren() {
		int rtn = 0;
		Iterator i = getChildren();
		while ( i.hasNext() ) {
			SOMObject som = ( SOMObject ) i.next();
			if ( som != null && ( som instanceof SOMElement ) ) {
				SOMElement elem = ( SOMElement ) som;
				rtn += elem.getMinOccurs();
			}
		}
		return rtn;
	}

	/**
	 * Gets the min occurances for this group as an String.
	 *
	 * @return min occurances
	 */
	public String getMinOccursString() {
		return Integer.toString( m_minOccurs );
	}

	/**
	 * Gets the max occurances for this group as an int primitive.
	 *
	 * @return max occurances
	 */
	public int getMaxOccurs() {
		return m_maxOccurs;
	}

	/**
	 * Gets the max occurances for this group as an String.
	 *
	 * @return max occurances
	 */
	public String getMaxOccursString() {
		// A stored -1 stands for unbounded.
		if ( m_maxOccurs < 0 )
			return "unbounded";
		return Integer.toString( m_maxOccurs );
	}

	/**
	 * Set the min occurances for this group
	 */
	public void setMinOccurs( String minOccurs ) {
		setMinOccurs( Integer.parseInt( minOccurs ) );
	}
	/**
	 * Set the min occurances for this group
	 */
	public void setMinOccurs( int minOccurs ) {
		// Zero is allowed; negative values are rejected with E41.
		if ( minOccurs >= 0 )
			m_minOccurs = minOccurs;
		else
			throw new IllegalArgumentException( msg( "E41" ) );
	}

	/**
	 * Set the max occurances for this group using a String
	 * instead of an int.  The String value "unbounded" or "*" will set the
	 * max occurances to be unbounded as value of "-1" is used.
	 */
	public void setMaxOccurs( String maxOccurs ) {
		if ( maxOccurs.equals( "unbounded" ) || maxOccurs.equals( "*" ) )
			setMaxOccurs( -1 );
		else
			setMaxOccurs( Integer.parseInt( maxOccurs ) );
	}

	/**
	 * Set the max occurances for this group using an integer value.
	 */
	public void setMaxOccurs( int maxOccurs ) {
		// Any negative value is stored as -1, so -5 also means unbounded.
		if ( maxOccurs < 0 )
				maxOccurs = -1;
		m_maxOccurs = maxOccurs;
	}

	
	/**
		Is the given object found among the descendants of this group?
		@param child object to check
		@return Whether the object is a descendant of this group
	*/
	public boolean contains( SOMObject child ) {
		// Searches depth-first through elements and nested groups and stops at the first match.
		boolean rtn = false;
		Iterator i = getChildren();
		while ( i.hasNext() ) {
			Object obj = i.next();
			if ( obj instanceof SOMElement )
				rtn = ( ( SOMElement )obj ).contains( child );
			else if ( obj instanceof SOMGroupType ) {
				rtn = ( ( SOMGroupType ) obj ).contains( child );
			}
			if ( rtn )
				break;
		}
		return rtn;
	}
	public Map getAttributes( boolean getAll ) {
		Hashtable attr = new Hashtable( 2 );
		if ( getMaxOccurs() != 1 || getAll )
			attr.put( "maxOccurs", getMaxOccursString() );
		if ( getMinOccurs() != 1 || getAll )
			attr.put( "minOccurs", getMinOccursString() );
		return attr;
	}

	public void toXML( Writer rtn, int indent ) throws IOException {
		doIndent( rtn, indent );
		rtn.write( "<" );
		rtn.write( getID() );
		attributesToXML( rtn, getAttributes( false ) );
		rtn.write( ">\n" );
		if ( m_annotation != null ) {
			m_annotation.toXML( rtn, indent + 1 );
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
	/**
	 * Creates a default XML document based on the schema and the specified options.
	 *
	 * @param options the DefaultDocOptions settings used to control the creation of
	 * the new default doc.
	 * @param current doc element node for new document in progress
	 */
	public abstract void createDefault( DefaultDocumentOptions options, Element current );

  /**
   * This method will validate this object and all of its component objects. Some objects implement
   * this and some do not.  It is used internally by the validation mechanism in the parent classes.
   * 
   * @param element - XML element object to validate.
   * @return - Returns last DOM node processed, giving it back to the caller so it knows
   * where validation stopped for each child element it processed.
   * @exception SOMValidationException - In the event of a parsing error or violation of schema rules.
   */

	protected abstract Node validate( Node element, List errorList ) throws SOMValidationException;


	/**
	 * Used by schema engine internally.
	 * 
	 */
	protected abstract boolean startsWith( Node element );


	/**
	 *
	 * Internal method used by validate method of subclasses.
	 */
	protected Node validateOccurances( Node element, List errorList ) throws SOMValidationException {
    // Validates this group repeatedly against consecutive sibling elements, counting occurrences.
    // Errors are appended to errorList rather than thrown. The returned node is where the caller
    // continues.
    Node childNode = element;

		int minOccurs = getMinOccurs();
		int maxOccurs = getMaxOccurs();
    // The loop allows one pass beyond maxOccurs, so that surplus content is counted and reported
    // as V8. Example: maxOccurs 2 allows three passes, and a third match makes occurs 3, which
    // raises V8.
    int maxPlusOne = maxOccurs + 1;
    boolean validNullChild = false;
		// maxPlusOne must be overridden too, since -1 + 1 is 0 and the loop would not run at all.
		if ( maxOccurs < 0 )
    {
			maxOccurs = Integer.MAX_VALUE;
      maxPlusOne = Integer.MAX_VALUE;
    }

		int occurs = 0;
    try
    {
      while ( occurs < maxPlusOne )
      {
        if ( trace( 15 ) )
        {
          String nodeName = null;
          if ( childNode != null )
            nodeName = SOMSchema.getLocalName( childNode );
          trace( "validate --> <" + getID() + "> occurance["+occurs+"] "
            + " -at child Node=" + nodeName );
        }
        if ( childNode != null )
        {
          childNode = this.validate( childNode, errorList );
          // Only passes whose validate call returned are counted; a pass that throws is not.
          occurs++;

          // Skip over any Text nodes

          while ( childNode != null && childNode.getNodeType() != Node.ELEMENT_NODE ) {
            childNode = childNode.getNextSibling();
          }
        }
        // Running out of nodes ends the loop. If no direct element child needs an occurrence, the
        // minOccurs check is waived. Example: with minOccurs 2, one pass done and every element at
        // minOccurs 0, no V7 is raised.
        if ( childNode == null ) {
          // If there are no children that require occurrences, then we can allow occurs with no minimum.
          
          int mins = minOccursChildren();
          if ( mins == 0 )
            validNullChild = true;

          if ( trace( 15 ) )
            trace( "validate --> <" + getID() + "> occurance[" + occurs + "] "
            + " child node is null, exiting occurs loop" );
          break;
        }
      }
    } catch ( SOMValidationException ve ) {
      // A thrown error ends the loop early; occurs keeps the passes completed before it.
      errorList.add( ve );
    }

		if ( trace( 15 ) )
			trace( "validate --> <" + getID() + "> "
				+ "occurance matchup occurred=" + occurs + "  minOccurs=" + minOccurs
				+ "  maxOccurs=" + maxOccurs );
		if ( occurs < minOccurs && ! validNullChild ) {
			Object[] args = { getID(), getContainmentXPath(), getChildrenString(), getMinOccursString(),
        Integer.toString( occurs ) };
			errorList.add( new SOMValidationException( this, element, "V7", args ) );
		}
		if ( occurs > maxOccurs ) {
			Object[] args = { getID(), getContainmentXPath(), getChildrenString(), getMaxOccursString(),
        Integer.toString( occurs ) };
			errorList.add( new SOMValidationException( this, element, "V8", args ) );
		}
    return childNode;
	}
}
