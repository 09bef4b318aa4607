/*
 * Reads and edits an XML document whose root Countries element holds a repeated list of country
 * entries, holding no data itself and going through the XmlBeans store for every access. Each
 * accessor locks the document's monitor, then calls check_orphaned so that a detached object fails
 * before any read or write. The outer class finds, replaces or appends the single Countries
 * element, keyed by COUNTRIES$0. The nested CountriesImpl does the same for its country children
 * by position, keyed by COUNTRY$0. The casts assume the store returns Countries and
 * CountryInfoType instances for these names.
 */
package com.bea.wli.sb.transports.ejb.test.xbean.impl;

import com.bea.wli.sb.transports.ejb.test.xbean.CountriesDocument;
import com.bea.wli.sb.transports.ejb.test.xbean.CountryInfoType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CountriesDocumentImpl extends XmlComplexContentImpl implements CountriesDocument {

    public CountriesDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name the store uses to locate the root element; the namespace and local part must
     * match the schema exactly, or every lookup misses and returns null.
     */
    private static final QName COUNTRIES$0 = new QName("http://www.bea.com/wli/sb/transports/ejb/test/xbean",
            "Countries");

    /**
     * Gets the "Countries" element
     *
     */
    @Override
    public Countries getCountries() {
        // Holding the document's monitor keeps the find and the return from interleaving with
        // another thread's edits to the same document.
        synchronized (monitor()) {
            check_orphaned();
            Countries target = null;
            target = (Countries) get_store().find_element_user(COUNTRIES$0, 0);
            // Index 0 is the first match; when the document has no Countries element yet, the
            // lookup yields null and that null is passed on to the caller.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Countries" element
     *
     */
    @Override
    public void setCountries(Countries countries) {
        synchronized (monitor()) {
            check_orphaned();
            Countries target = null;
            target = (Countries) get_store().find_element_user(COUNTRIES$0, 0);
            // Creating the element when it is absent lets a set on an empty document succeed
            // instead of failing on a null target.
            if (target == null) {
                target = (Countries) get_store().add_element_user(COUNTRIES$0);
            }
            // Overwrites the stored element's content with the argument's.
            target.set(countries);
        }
    }

    /**
     * Appends and returns a new empty "Countries" element
     *
     */
    @Override
    public Countries addNewCountries() {
        synchronized (monitor()) {
            check_orphaned();
            Countries target = null;
            // Always appends, even when a Countries element already exists, so calling this twice
            // leaves two root children; setCountries reuses the existing one instead.
            target = (Countries) get_store().add_element_user(COUNTRIES$0);
            return target;
        }
    }

    /**
     * An XML Countries(@http://www.bea.com/wli/sb/transports/ejb/test/xbean).
     *
     * This is a complex type.
     */
    public static class CountriesImpl extends XmlComplexContentImpl implements Countries {

        public CountriesImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The local name is lowercase country, a child name separate from the outer Countries
         * element.
         */
        private static final QName COUNTRY$0 = new QName("http://www.bea.com/wli/sb/transports/ejb/test/xbean",
                "country");

        /**
         * Gets array of all "country" elements
         *
         */
        @Override
        public CountryInfoType[] getCountryArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store fills the list in document order; with no country children the result
                // is an empty array, not null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(COUNTRY$0, targetList);
                CountryInfoType[] result = new CountryInfoType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "country" element
         *
         */
        @Override
        public CountryInfoType getCountryArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CountryInfoType target = null;
                target = (CountryInfoType) get_store().find_element_user(COUNTRY$0, i);
                // The store returns null for an out-of-range index, and that is turned into
                // IndexOutOfBoundsException; with two countries, i = 2 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "country" element
         *
         */
        @Override
        public int sizeOfCountryArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only children named by COUNTRY$0, so children with any other name do not
                // change the size.
                return get_store().count_elements(COUNTRY$0);
            }
        }

        /**
         * Sets array of all "country" element
         *
         */
        @Override
        public void setCountryArray(CountryInfoType[] countryArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole country list with the entries of the given array, growing or
                // shrinking the element count to match its length.
                arraySetterHelper(countryArray, COUNTRY$0);
            }
        }

        /**
         * Sets ith "country" element
         *
         */
        @Override
        public void setCountryArray(int i, CountryInfoType country) {
            synchronized (monitor()) {
                check_orphaned();
                CountryInfoType target = null;
                target = (CountryInfoType) get_store().find_element_user(COUNTRY$0, i);
                // Unlike the document-level setter, this never creates an element: the index must
                // already exist.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(country);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "country"
         * element
         *
         */
        @Override
        public CountryInfoType insertNewCountry(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CountryInfoType target = null;
                // Inserts before the current ith element and shifts later ones up; for [A, B], i =
                // 0 gives [new, A, B].
                target = (CountryInfoType) get_store().insert_element_user(COUNTRY$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "country"
         * element
         *
         */
        @Override
        public CountryInfoType addNewCountry() {
            synchronized (monitor()) {
                check_orphaned();
                CountryInfoType target = null;
                // Appends after the last country, so the new element's index equals the size
                // before the call.
                target = (CountryInfoType) get_store().add_element_user(COUNTRY$0);
                return target;
            }
        }

        /**
         * Removes the ith "country" element
         *
         */
        @Override
        public void removeCountry(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later countries shift down by one, so an index taken before the removal may now
                // point at a different element.
                get_store().remove_element(COUNTRY$0, i);
            }
        }
    }
}
