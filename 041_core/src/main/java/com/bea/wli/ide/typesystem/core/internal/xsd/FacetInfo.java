/*
 * Answers facet queries for one XMLBeans SchemaType. Each query first translates the interface's
 * facet constant into the matching SchemaType constant through getFacetType. Pattern and
 * enumeration facets are checked through their dedicated accessors, and every other facet through
 * getFacet. The list methods copy values as strings into unmodifiable lists.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;

class FacetInfo implements IXSDFacetInfo {

	private SchemaType schemaType;
	
	FacetInfo(SchemaType schemaType) {
		this.schemaType = schemaType;
	}
	
	public boolean isFacetDefined(int facetType) {
		int type = getFacetType(facetType);
		// Patterns and enumerations are not read through getFacet, so they are tested separately;
		// an empty enumeration array counts as not defined.
		if (type == SchemaType.FACET_PATTERN)
			return schemaType.hasPatternFacet();

		if (type == SchemaType.FACET_ENUMERATION) {
			XmlAnySimpleType[] values = schemaType.getEnumerationValues();
			if (values != null)
				return (values.length > 0);
			return false;			
		}

		if (schemaType.getFacet(type) != null)
			return true;
		
		return false;
	}

	public String getFacetValue(int facetType) {
		int type = getFacetType(facetType);
		XmlAnySimpleType value = schemaType.getFacet(type);
		// Call only after isFacetDefined returns true: a null facet would make getStringValue
		// throw NullPointerException.
		return value.getStringValue();
	}

	public List getEnumerationFacets() {
		List list = new ArrayList();
		XmlAnySimpleType[] xmlObjList = schemaType.getEnumerationValues();
		
		// With no enumeration values the result is an empty list rather than null.
		if (xmlObjList != null) {
			for (int i = 0; i < xmlObjList.length; i++) {
				list.add(xmlObjList[i].getStringValue());
			}
		}
		
		return Collections.unmodifiableList(list);
	}

	public List getPatternFacets() {
		List list = new ArrayList();
		
		// getPatterns is assumed to return a non-null array; it is called again on each pass.
		for (int i = 0; i < schemaType.getPatterns().length; i++) {
			list.add(schemaType.getPatterns()[i]);
		}
		
		return Collections.unmodifiableList(list);
	}
	
	//For key facetType, returns the appropriate value that corresponds to the XmlBeans Specific value
	private int getFacetType(int facetType){
		// Constants not listed in the switch come back as -1.
		int type = -1;
		
		switch (facetType) {
		case LENGTH:
			type = SchemaType.FACET_LENGTH;
			break;

		case MIN_LENGTH:
			type = SchemaType.FACET_MIN_LENGTH;
			break;

		case MAX_LENGTH:
			type = SchemaType.FACET_MAX_LENGTH;
			break;

		case MIN_EXCLUSIVE:
			type = SchemaType.FACET_MIN_EXCLUSIVE;
			break;

		case MAX_EXCLUSIVE:
			type = SchemaType.FACET_MAX_EXCLUSIVE;
			break;

		case MIN_INCLUSIVE:
			type = SchemaType.FACET_MIN_INCLUSIVE;
			break;

		case MAX_INCLUSIVE:
			type = SchemaType.FACET_MAX_INCLUSIVE;
			break;

		case TOTAL_DIGITS:
			type = SchemaType.FACET_TOTAL_DIGITS;
			break;

		case FRACTION_DIGITS:
			type = SchemaType.FACET_FRACTION_DIGITS;
			break;

		case WHITE_SPACE:
			type = SchemaType.FACET_WHITE_SPACE;
			break;

		case PATTERN:
			type = SchemaType.FACET_PATTERN;
			break;
			
		case ENUMERATION:
			type = SchemaType.FACET_ENUMERATION;				
			break;
		}
		
		return type;
	}

	// the white space facet (10) is not taken into account
	boolean hasFacets() {
		// Checks stop at the first defined facet, so for example a type with only a length facet
		// returns true after a single check.
		if (isFacetDefined(LENGTH)
				|| isFacetDefined(MIN_LENGTH)
				|| isFacetDefined(MAX_LENGTH)
				|| isFacetDefined(MIN_EXCLUSIVE)
				|| isFacetDefined(MIN_INCLUSIVE)
				|| isFacetDefined(MAX_EXCLUSIVE)
				|| isFacetDefined(MAX_INCLUSIVE)
				|| isFacetDefined(FRACTION_DIGITS)
				|| isFacetDefined(TOTAL_DIGITS)
				|| isFacetDefined(PATTERN)
				|| isFacetDefined(ENUMERATION)) {
			return true;
		}
		return false;
	}
}
