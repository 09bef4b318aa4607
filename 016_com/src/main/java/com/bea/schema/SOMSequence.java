package com.bea.schema;

import java.util.Enumeration;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * This class is a sequence group model
 */
public class SOMSequence extends SOMGroupType {

	/**
	* Constructs a SOMSequence
	*/
	public SOMSequence() {
	}

	/**
	 * Constructs a SOMSequence
	 */
	protected SOMSequence(Attributes attrs, SOMObject parent) {
		super(attrs, parent);
	}

	/**
	* Retrieves the "identifier" of this SOMObject
	* @return the ID of this SOMObject
	*/
	public String getID() {
		return "xsd:sequence";
	}

	/**
	* Throws a illegal argument exception because an all group is not allowed.
	* @throws IllegalArgumentException always, an all group cannot be added to a sequence
	* @return SOMAll
	*/
	public SOMAll add(SOMAll p_all) {
		throw new IllegalArgumentException("E24");
	}

 	/**
 	* Adds a SOMComplexType at the end of group. Typically this is called for
 	* ordered groups where each element is unique. A SOMElement is added to
 	* the group that references the complex type. This is convenience method
 	* to building doesn't require explicitly building a group element.
 	*/
 	public SOMComplexType addComplexType(String name) {
 		// The new element is local and holds the type inline; the caller fills in the returned
 		// type.
 		SOMComplexType rtn = new SOMComplexType();
 		add(new SOMElement(name, rtn));
 		 return rtn;
 	}

  	/**
  	* Creates the default xml elements for the children of this sequence,
  	* repeated as often as the occurrence settings require, and appends them
  	* to the current element. Child groups generate their own defaults.
  	*/
  	public void createDefault(DefaultDocumentOptions options, Element current) {

         // Repetitions: minOccurs raised to the forced minimum, then capped by maxOccurs unless
         // that is negative (unbounded). With min 0, force 2 and max 1 this gives 1.
         int occurs = getMinOccurs();

         if (occurs < options.getForceMinOccurs())
             occurs = options.getForceMinOccurs();

         if (getMaxOccurs() >= 0) {
             if (occurs > getMaxOccurs())
                 occurs = getMaxOccurs();
         }

         for (int i=0; i< occurs; i++) {
         	for (Enumeration e = m_childElements.elements(); e.hasMoreElements();) {
				Object element = e.nextElement();
				if (element instanceof SOMElement) {
					SOMElement se = (SOMElement)element;

                    Document doc = options.getTargetDocument();
                    String tagName = se.getName();

                    // Follows the reference chain to the last element for the tag name; a link
                    // that is not a SOMElement fails with E60.
                    for (SOMReference tagRef = se.getRef(); tagRef != null;) {
	                    tagName = tagRef.getName();
	                    if ( ! (tagRef instanceof SOMElement) ) {
                        	Object[] args = { tagName };
                        	throw new IllegalArgumentException(msg("E60", args));
	                    }
	                    tagRef = ( (SOMElement) tagRef ).getRef();
                    }

                    int elem_occ = se.getMinOccurs(options);

                    String prefix = null;
                    String namespaceURI = null;
                    // must add prefix if needed
                    if (options.getNamespacesEnabled()) {
                        prefix = options.getNamespacePrefix();
                        SOMSchema schema = getParentSchema();
                        namespaceURI = schema.getTargetNamespace();
                        if ((prefix != null) && (namespaceURI != null) &&
                            (schema.isElementFormDefaultQualified() || se.isGlobal())) {
                        	StringBuffer buf = new StringBuffer(tagName.length()+prefix.length());
                        	buf.append(prefix).append(":").append(tagName);
                        	tagName = buf.toString();
                        }
                        // unqualified local elements get no namespace
                        if (!schema.isElementFormDefaultQualified() && !se.isGlobal()) {
                        	namespaceURI = null;
                        }
                    }
                    for(int count = 0; count < elem_occ; count++) {
                        Element newElem = doc.createElementNS(namespaceURI, tagName);
         			 	current.appendChild(newElem);
         				se.createDefault(options, newElem);
                   	}
         		} else if (element instanceof SOMGroupType) {
					((SOMGroupType)element).createDefault(options, current);
				}
         	}
         }
 	}


	/**
	* @throws SOMValidationException if a node does not match
	*/
	protected Node validate(Node childNode, List errorList) throws SOMValidationException {
		// Children are matched in order against successive sibling nodes; each returns the first
		// node it did not consume.
		if (trace(15)) {
			trace("validate --> <" + getID() + ">");
		}
		int seqSize = m_childElements.size();
		for (int idx = 0; idx < seqSize; idx ++) {
			SOMObject som = (SOMObject)m_childElements.get(idx);
			
			//element child
			if (som instanceof SOMElement) {
				SOMElement elem = (SOMElement)som;
				try {
					childNode = elem.validateOccurances(childNode, errorList);
				}
				catch (SOMValidationException ve) {
					// A failure on the first child is thrown, so the sequence counts as not
					// matched. A later failure is recorded, and matching resumes from the node the
					// exception carries.
					if (idx == 0) {
						ve.setArg(0, this.getChildrenString());
						throw ve;
					}
					else {
						ve.setArg(0, this.getChildrenString());
						errorList.add(ve);
						childNode = ve.getNode();
					}
				}
			}
			
			//group child
			else {
				// Nodes ran out before a child group: V6 is thrown for the first child, otherwise
				// recorded, and the remaining children are skipped.
				if (childNode == null) {
					if (trace(15)) {
						trace("validate --> <" + getID() + "> -DOM Node was null 'V6' at idx " + idx);
					}
					Object[] args = {getID(), getContainmentXPath(), getChildrenString(), som.getID()};
					if (idx == 0) {
						throw new SOMValidationException(this, childNode, "V6", args);
					}
					else {
						errorList.add(new SOMValidationException(this, childNode, "V6", args));
						break;
					}
				}
				if (som instanceof SOMGroupType) {
					SOMGroupType groupType = (SOMGroupType)som;
					if (trace(15)) {
						trace("validate --> <" + getID() + "> -child group=" + groupType.getID());
					}
					childNode = groupType.validate(childNode, errorList);
				}
			}
		}
		
		//might be more children we don't recognize
		if ((!(getParent() instanceof SOMGroupType)) && (childNode != null)) {
			//make sure there are no more children
			while (childNode != null) {
				// Leftovers are reported only by a sequence not nested in another group; a nested
				// one returns them to its parent. Only element nodes (type 1) count, so text and
				// comments pass.
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					Object[] args = {getID(), getContainmentXPath(), SOMSchema.getLocalName(childNode)};
					errorList.add(new SOMValidationException(this, childNode, "V9", args));
				}
				childNode = childNode.getNextSibling();
			}
		}

		if (trace(15)) {
			trace("validate --> " + getID() + " COMPLETE");
		}
		return childNode;
	}

	/**
	 * Only the first child is checked, by local name or recursively for a group; an empty sequence
	 * gives false.
	 */
	protected boolean startsWith(Node element) {
		boolean rtn = false;
		if (m_childElements.size() >0) {
			SOMObject som = (SOMObject)m_childElements.get(0);
			if (som instanceof SOMGroupType) {
				SOMGroupType groupType = (SOMGroupType)som;
				rtn = groupType.startsWith(element);
			}
			else if (som instanceof SOMElement) {
				SOMElement elem = (SOMElement)som;
				if (elem.getName().equals(SOMSchema.getLocalName(element))) {
					rtn = true;
				}
			}
			return rtn;
		}
		else return rtn;
	}
}
