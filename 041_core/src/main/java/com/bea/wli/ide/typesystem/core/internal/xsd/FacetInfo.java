package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;

/**
 * Answers facet queries on an XmlBeans SchemaType. Integer keys 1 to 12 are translated by
 * getFacetType into SchemaType facet constants.
 */
class FacetInfo implements IXSDFacetInfo {

	private SchemaType schemaType;
	
	FacetInfo(SchemaType schemaType) {
		this.schemaType = schemaType;
	}
	
	public boolean isFacetDefined(int facetType) {
		int type = getFacetType(facetType);
		// Pattern and enumeration are not read through getFacet. They are checked through
		// hasPatternFacet and the enumeration values.
		if (type == SchemaType.FACET_PATTERN)
			return schemaType.hasPatternFacet();

		if (type == SchemaType.FACET_ENUMERATION) {
			XmlAnySimpleType[] values = schemaType.getEnumerationValues();
			// A null or empty enumeration array counts as not defined.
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
		return value.getStringValue();
	}

	/**
	 * Returns an unmodifiable copy of the string values, and an empty list when there is no
	 * enumeration.
	 */
	public List getEnumerationFacets() {
		List list = new ArrayList();
		XmlAnySimpleType[] xmlObjList = schemaType.getEnumerationValues();
		
		if (xmlObjList != null) {
			for (int i = 0; i < xmlObjList.length; i++) {
				list.add(xmlObjList[i].getStringValue());
			}
		}
		
		return Collections.unmodifiableList(list);
	}

	/**
	 * The returned list is unmodifiable.
	 */
	public List getPatternFacets() {
		List list = new ArrayList();
		
		for (int i = 0; i < schemaType.getPatterns().length; i++) {
			list.add(schemaType.getPatterns()[i]);
		}
		
		return Collections.unmodifiableList(list);
	}
	
	//For key facetType, returns the appropriate value that corresponds to the XmlBeans Specific value
	private int getFacetType(int facetType){
		// Keys outside 1 to 12 map to -1.
		int type = -1;
		
		switch (facetType) {
		case 1:
			type = SchemaType.FACET_LENGTH;
			break;

		case 2:
			type = SchemaType.FACET_MIN_LENGTH;
			break;

		case 3:
			type = SchemaType.FACET_MAX_LENGTH;
			break;

		case 4:
			type = SchemaType.FACET_MIN_EXCLUSIVE;
			break;

		case 5:
			type = SchemaType.FACET_MAX_EXCLUSIVE;
			break;

		case 6:
			type = SchemaType.FACET_MIN_INCLUSIVE;
			break;

		case 7:
			type = SchemaType.FACET_MAX_INCLUSIVE;
			break;

		case 8:
			type = SchemaType.FACET_TOTAL_DIGITS;
			break;

		case 9:
			type = SchemaType.FACET_FRACTION_DIGITS;
			break;

		case 10:
			type = SchemaType.FACET_WHITE_SPACE;
			break;

		case 11:
			type = SchemaType.FACET_PATTERN;
			break;
			
		case 12:
			type = SchemaType.FACET_ENUMERATION;				
			break;
		}
		
		return type;
	}

	// the white space facet (10) is not taken into account
	boolean hasFacets() {
		// Stops at the first defined facet, so the order of checks does not affect the result.
		if (isFacetDefined(1)
				|| isFacetDefined(2)
				|| isFacetDefined(3)
				|| isFacetDefined(4)
				|| isFacetDefined(6)
				|| isFacetDefined(5)
				|| isFacetDefined(7)
				|| isFacetDefined(9)
				|| isFacetDefined(8)
				|| isFacetDefined(11)
				|| isFacetDefined(12)) {
			return true;
		}
		return false;
	}
}
