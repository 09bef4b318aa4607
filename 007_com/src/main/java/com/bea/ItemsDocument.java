package com.bea;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s6B524BD16792241488F968C699C898C8.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document containing one "items" element.
 */
public interface ItemsDocument extends XmlObject
{
	/** Schema type of this document. */
	public static final SchemaType type =
		(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("itemsf838doctype");

	
	/**
	 * Gets the "items" element
	 */
	Items getItems();

	/**
	 * Sets the "items" element
	 */
	void setItems(Items items);

	/**
	 * Appends and returns a new empty "items" element
	 */
	Items addNewItems();

	/**
	 * An XML "items" element.
	 *
	 * This is a complex type.
	 */
	public interface Items extends XmlObject
	{
		/** Schema type of this element. */
		public static final SchemaType type =
			(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("items488celemtype");

		
		/**
		 * Gets array of all "item" elements
		 */
		Item[] getItemArray();

		/**
		 * Gets ith "item" element
		 */
		Item getItemArray(int i);

		/**
		 * Returns number of "item" element
		 */
		int sizeOfItemArray();

		/**
		 * Sets array of all "item" element
		 */
		void setItemArray(Item[] item);

		/**
		 * Sets ith "item" element
		 */
		void setItemArray(int i, Item item);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "item" element
		 */
		Item insertNewItem(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last "item" element
		 */
		Item addNewItem();

		/**
		 * Removes the ith "item" element
		 */
		void removeItem(int i);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */
		public static final class Factory
		{
			/**
			 * Creates a new, empty "items" element through the context type loader, which looks
			 * types up via the current thread's context class loader, so the schema type system
			 * must be reachable from it. Passing null options gives default behaviour.
			 */
			public static com.bea.ItemsDocument.Items newInstance() {
			  return (com.bea.ItemsDocument.Items) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.type, null ); }
			
			/**
			 * Same as the overload above, but with caller-supplied options. The cast relies on the
			 * loader returning an instance of Items.type, the type resolved from the
			 * TypeSystemHolder handle.
			 */
			public static com.bea.ItemsDocument.Items newInstance(XmlOptions options) {
			  return (com.bea.ItemsDocument.Items) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.type, options ); }
			
		  private Factory() { } // No instance of this class allowed
		}

		/**
		 * An XML "item" element.
		 *
		 * This is a complex type.
		 */
		public interface Item extends XmlObject
		{
			/** Schema type of this element. */
			public static final SchemaType type =
				(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("item9afdelemtype");

			
			/**
			 * Gets the "id" element
			 */
			BigInteger getId();

			/**
			 * Gets (as xml) the "id" element
			 */
			XmlInteger xgetId();

			/** 
			 * Sets the "id" element
			 */
			void setId(BigInteger id);

			/**
			 * Sets (as xml) the "id" element
			 */
			void xsetId(XmlInteger id);

			/**
			 * Gets the "dateStamp" element
			 */
			String getDateStamp();

			/**
			 * Gets (as xml) the "dateStamp" element
			 */
			DateStamp xgetDateStamp();

			/** 
			 * Sets the "dateStamp" element
			 */
			void setDateStamp(String dateStamp);

			/**
			 * Sets (as xml) the "dateStamp" element
			 */
			void xsetDateStamp(DateStamp dateStamp);

			/**
			 * Gets the "displaylabel" element
			 */
			String getDisplaylabel();

			/**
			 * Gets (as xml) the "displaylabel" element
			 */
			Displaylabel xgetDisplaylabel();

			/** 
			 * Sets the "displaylabel" element
			 */
			void setDisplaylabel(String displaylabel);

			/**
			 * Sets (as xml) the "displaylabel" element
			 */
			void xsetDisplaylabel(Displaylabel displaylabel);

			/**
			 * Gets the "description" element
			 */
			String getDescription();

			/**
			 * Gets (as xml) the "description" element
			 */
			Description xgetDescription();

			/**
			 * True if has "description" element
			 */
			boolean isSetDescription();

			/** 
			 * Sets the "description" element
			 */
			void setDescription(String description);

			/**
			 * Sets (as xml) the "description" element
			 */
			void xsetDescription(Description description);

			/**
			 * Unsets the "description" element
			 */
			void unsetDescription();

			/**
			 * Gets the "type" element
			 */
			String getType();

			/**
			 * Gets (as xml) the "type" element
			 */
			Type xgetType();

			/**
			 * True if has "type" element
			 */
			boolean isSetType();

			/** 
			 * Sets the "type" element
			 */
			void setType(String type);

			/**
			 * Sets (as xml) the "type" element
			 */
			void xsetType(Type type);

			/**
			 * Unsets the "type" element
			 */
			void unsetType();

			/**
			 * Gets the "size" element
			 */
			String getSize();

			/**
			 * Gets (as xml) the "size" element
			 */
			Size xgetSize();

			/**
			 * True if has "size" element
			 */
			boolean isSetSize();

			/** 
			 * Sets the "size" element
			 */
			void setSize(String size);

			/**
			 * Sets (as xml) the "size" element
			 */
			void xsetSize(Size size);

			/**
			 * Unsets the "size" element
			 */
			void unsetSize();

			/**
			 * Gets the "color" element
			 */
			String getColor();

			/**
			 * Gets (as xml) the "color" element
			 */
			Color xgetColor();

			/**
			 * True if has "color" element
			 */
			boolean isSetColor();

			/** 
			 * Sets the "color" element
			 */
			void setColor(String color);

			/**
			 * Sets (as xml) the "color" element
			 */
			void xsetColor(Color color);

			/**
			 * Unsets the "color" element
			 */
			void unsetColor();

			/**
			 * Gets the "baseprice" element
			 */
			BigDecimal getBaseprice();

			/**
			 * Gets (as xml) the "baseprice" element
			 */
			XmlDecimal xgetBaseprice();

			/** 
			 * Sets the "baseprice" element
			 */
			void setBaseprice(BigDecimal baseprice);

			/**
			 * Sets (as xml) the "baseprice" element
			 */
			void xsetBaseprice(XmlDecimal baseprice);

			/**
			 * Gets the "manufacturer" element
			 */
			String getManufacturer();

			/**
			 * Gets (as xml) the "manufacturer" element
			 */
			Manufacturer xgetManufacturer();

			/**
			 * True if has "manufacturer" element
			 */
			boolean isSetManufacturer();

			/** 
			 * Sets the "manufacturer" element
			 */
			void setManufacturer(String manufacturer);

			/**
			 * Sets (as xml) the "manufacturer" element
			 */
			void xsetManufacturer(Manufacturer manufacturer);

			/**
			 * Unsets the "manufacturer" element
			 */
			void unsetManufacturer();

			/**
			 * Gets the "sku" element
			 */
			String getSku();

			/**
			 * Gets (as xml) the "sku" element
			 */
			Sku xgetSku();

			/**
			 * True if has "sku" element
			 */
			boolean isSetSku();

			/** 
			 * Sets the "sku" element
			 */
			void setSku(String sku);

			/**
			 * Sets (as xml) the "sku" element
			 */
			void xsetSku(Sku sku);

			/**
			 * Unsets the "sku" element
			 */
			void unsetSku();

			/**
			 * Gets the "upc" element
			 */
			String getUpc();

			/**
			 * Gets (as xml) the "upc" element
			 */
			Upc xgetUpc();

			/**
			 * True if has "upc" element
			 */
			boolean isSetUpc();

			/** 
			 * Sets the "upc" element
			 */
			void setUpc(String upc);

			/**
			 * Sets (as xml) the "upc" element
			 */
			void xsetUpc(Upc upc);

			/**
			 * Unsets the "upc" element
			 */
			void unsetUpc();

			/**
			 * Gets the "featuredesc1" element
			 */
			String getFeaturedesc1();

			/**
			 * Gets (as xml) the "featuredesc1" element
			 */
			Featuredesc1 xgetFeaturedesc1();

			/**
			 * True if has "featuredesc1" element
			 */
			boolean isSetFeaturedesc1();

			/** 
			 * Sets the "featuredesc1" element
			 */
			void setFeaturedesc1(String featuredesc1);

			/**
			 * Sets (as xml) the "featuredesc1" element
			 */
			void xsetFeaturedesc1(Featuredesc1 featuredesc1);

			/**
			 * Unsets the "featuredesc1" element
			 */
			void unsetFeaturedesc1();

			/**
			 * Gets the "featuredesc2" element
			 */
			String getFeaturedesc2();

			/**
			 * Gets (as xml) the "featuredesc2" element
			 */
			Featuredesc2 xgetFeaturedesc2();

			/**
			 * True if has "featuredesc2" element
			 */
			boolean isSetFeaturedesc2();

			/** 
			 * Sets the "featuredesc2" element
			 */
			void setFeaturedesc2(String featuredesc2);

			/**
			 * Sets (as xml) the "featuredesc2" element
			 */
			void xsetFeaturedesc2(Featuredesc2 featuredesc2);

			/**
			 * Unsets the "featuredesc2" element
			 */
			void unsetFeaturedesc2();

			/**
			 * Gets the "featuredesc3" element
			 */
			String getFeaturedesc3();

			/**
			 * Gets (as xml) the "featuredesc3" element
			 */
			Featuredesc3 xgetFeaturedesc3();

			/**
			 * True if has "featuredesc3" element
			 */
			boolean isSetFeaturedesc3();

			/** 
			 * Sets the "featuredesc3" element
			 */
			void setFeaturedesc3(String featuredesc3);

			/**
			 * Sets (as xml) the "featuredesc3" element
			 */
			void xsetFeaturedesc3(Featuredesc3 featuredesc3);

			/**
			 * Unsets the "featuredesc3" element
			 */
			void unsetFeaturedesc3();

			/**
			 * Gets the "reference1" element
			 */
			BigInteger getReference1();

			/**
			 * Gets (as xml) the "reference1" element
			 */
			XmlInteger xgetReference1();

			/**
			 * True if has "reference1" element
			 */
			boolean isSetReference1();

			/** 
			 * Sets the "reference1" element
			 */
			void setReference1(BigInteger reference1);

			/**
			 * Sets (as xml) the "reference1" element
			 */
			void xsetReference1(XmlInteger reference1);

			/**
			 * Unsets the "reference1" element
			 */
			void unsetReference1();

			/**
			 * Gets the "reference2" element
			 */
			BigInteger getReference2();

			/**
			 * Gets (as xml) the "reference2" element
			 */
			XmlInteger xgetReference2();

			/**
			 * True if has "reference2" element
			 */
			boolean isSetReference2();

			/** 
			 * Sets the "reference2" element
			 */
			void setReference2(BigInteger reference2);

			/**
			 * Sets (as xml) the "reference2" element
			 */
			void xsetReference2(XmlInteger reference2);

			/**
			 * Unsets the "reference2" element
			 */
			void unsetReference2();

			/**
			 * Gets the "reference3" element
			 */
			BigInteger getReference3();

			/**
			 * Gets (as xml) the "reference3" element
			 */
			XmlInteger xgetReference3();

			/**
			 * True if has "reference3" element
			 */
			boolean isSetReference3();

			/** 
			 * Sets the "reference3" element
			 */
			void setReference3(BigInteger reference3);

			/**
			 * Sets (as xml) the "reference3" element
			 */
			void xsetReference3(XmlInteger reference3);

			/**
			 * Unsets the "reference3" element
			 */
			void unsetReference3();

			/**
			 * Gets the "custom" element
			 */
			String getCustom();

			/**
			 * Gets (as xml) the "custom" element
			 */
			Custom xgetCustom();

			/**
			 * True if has "custom" element
			 */
			boolean isSetCustom();

			/** 
			 * Sets the "custom" element
			 */
			void setCustom(String custom);

			/**
			 * Sets (as xml) the "custom" element
			 */
			void xsetCustom(Custom custom);

			/**
			 * Unsets the "custom" element
			 */
			void unsetCustom();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */
			public static final class Factory
			{
				/**
				 * Creates a free-standing "item" element that is not part of any Items list. To
				 * create one directly inside a list, use Items.addNewItem or Items.insertNewItem,
				 * which return the new element already in place.
				 */
				public static com.bea.ItemsDocument.Items.Item newInstance() {
				  return (com.bea.ItemsDocument.Items.Item) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.type, null ); }
				
				/**
				 * Same as the overload above, but with caller-supplied options. The cast relies on
				 * the loader returning an instance of Item.type.
				 */
				public static com.bea.ItemsDocument.Items.Item newInstance(XmlOptions options) {
				  return (com.bea.ItemsDocument.Items.Item) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.type, options ); }
				
			  private Factory() { } // No instance of this class allowed
			}
		
			/**
			 * An XML "custom" element.
			 *
			 * This is a string type.
			 */
			public interface Custom extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("custom6b4aelemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Builds a "custom" value from obj through the schema type itself rather than
					 * through the context type loader. The cast assumes the value produced belongs
					 * to this string element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Custom newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Custom) type.newValue( obj ); }
					
					/**
					 * Creates an empty "custom" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Custom newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Custom) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Custom.type, null ); }
					
					/**
					 * Same as the overload above, but with caller-supplied options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Custom newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Custom) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Custom.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "featuredesc3" element.
			 *
			 * This is a string type.
			 */
			public interface Featuredesc3 extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("featuredesc3a425elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Same pattern as Custom.Factory.newValue: converts obj through
					 * Featuredesc3.type and casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc3 newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc3) type.newValue( obj ); }
					
					/**
					 * Creates an empty "featuredesc3" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc3 newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc3) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc3.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Featuredesc3 newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc3) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc3.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "featuredesc2" element.
			 *
			 * This is a string type.
			 */
			public interface Featuredesc2 extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("featuredesc2ace4elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Featuredesc2.type, not the context type loader, and
					 * casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc2 newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc2) type.newValue( obj ); }
					
					/**
					 * Creates an empty "featuredesc2" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc2 newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc2) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc2.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Featuredesc2 newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc2) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc2.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "featuredesc1" element.
			 *
			 * This is a string type.
			 */
			public interface Featuredesc1 extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("featuredesc1b5a3elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Featuredesc1.type, not the context type loader, and
					 * casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc1 newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc1) type.newValue( obj ); }
					
					/**
					 * Creates an empty "featuredesc1" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Featuredesc1 newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc1) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc1.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Featuredesc1 newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Featuredesc1) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Featuredesc1.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "upc" element.
			 *
			 * This is a string type.
			 */
			public interface Upc extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("upca191elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Upc.type, not the context type loader, and casts the
					 * result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Upc newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Upc) type.newValue( obj ); }
					
					/**
					 * Creates an empty "upc" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Upc newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Upc) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Upc.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Upc newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Upc) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Upc.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "sku" element.
			 *
			 * This is a string type.
			 */
			public interface Sku extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("skuf9c6elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Sku.type, not the context type loader, and casts the
					 * result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Sku newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Sku) type.newValue( obj ); }
					
					/**
					 * Creates an empty "sku" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Sku newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Sku) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Sku.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Sku newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Sku) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Sku.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "manufacturer" element.
			 *
			 * This is a string type.
			 */
			public interface Manufacturer extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("manufacturere9aaelemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Manufacturer.type, not the context type loader, and
					 * casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Manufacturer newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Manufacturer) type.newValue( obj ); }
					
					/**
					 * Creates an empty "manufacturer" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Manufacturer newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Manufacturer) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Manufacturer.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Manufacturer newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Manufacturer) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Manufacturer.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "color" element.
			 *
			 * This is a string type.
			 */
			public interface Color extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("color8d8celemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Color.type, not the context type loader, and casts the
					 * result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Color newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Color) type.newValue( obj ); }
					
					/**
					 * Creates an empty "color" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Color newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Color) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Color.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Color newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Color) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Color.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "size" element.
			 *
			 * This is a string type.
			 */
			public interface Size extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("size19daelemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Size.type, not the context type loader, and casts the
					 * result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Size newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Size) type.newValue( obj ); }
					
					/**
					 * Creates an empty "size" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Size newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Size) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Size.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Size newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Size) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Size.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "type" element.
			 *
			 * This is a string type.
			 */
			public interface Type extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("type9653elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Type.type, the schema type constant of this element.
					 * Inside this interface the name "type" refers to that constant, not to the
					 * interface.
					 */
					public static com.bea.ItemsDocument.Items.Item.Type newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Type) type.newValue( obj ); }
					
					/**
					 * Creates an empty "type" value through the context type loader with default
					 * options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Type newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Type) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Type.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Type newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Type) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Type.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "description" element.
			 *
			 * This is a string type.
			 */
			public interface Description extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("descriptionb965elemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Description.type, not the context type loader, and
					 * casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Description newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Description) type.newValue( obj ); }
					
					/**
					 * Creates an empty "description" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Description newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Description) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Description.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Description newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Description) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Description.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "displaylabel" element.
			 *
			 * This is a string type.
			 */
			public interface Displaylabel extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("displaylabel948belemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through Displaylabel.type, not the context type loader, and
					 * casts the result to this element type.
					 */
					public static com.bea.ItemsDocument.Items.Item.Displaylabel newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.Displaylabel) type.newValue( obj ); }
					
					/**
					 * Creates an empty "displaylabel" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.Displaylabel newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.Displaylabel) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Displaylabel.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.Displaylabel newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.Displaylabel) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.Displaylabel.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
			/**
			 * An XML "dateStamp" element.
			 *
			 * This is a string type.
			 */
			public interface DateStamp extends XmlString
			{
				/** Schema type of this element. */
				public static final SchemaType type =
					(SchemaType)TypeSystemHolder.typeSystem.resolveHandle("datestampdd5eelemtype");

				/**
				 * A factory class with static methods for creating instances
				 * of this type.
				 */
				public static final class Factory
				{
					/**
					 * Converts obj through DateStamp.type, not the context type loader. The value
					 * is held as a string type, so no date parsing happens here.
					 */
					public static com.bea.ItemsDocument.Items.Item.DateStamp newValue(Object obj) {
					  return (com.bea.ItemsDocument.Items.Item.DateStamp) type.newValue( obj ); }
					
					/**
					 * Creates an empty "dateStamp" value through the context type loader with
					 * default options.
					 */
					public static com.bea.ItemsDocument.Items.Item.DateStamp newInstance() {
					  return (com.bea.ItemsDocument.Items.Item.DateStamp) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.DateStamp.type, null ); }
					
					public static com.bea.ItemsDocument.Items.Item.DateStamp newInstance(XmlOptions options) {
					  return (com.bea.ItemsDocument.Items.Item.DateStamp) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.Items.Item.DateStamp.type, options ); }
					
				  private Factory() { } // No instance of this class allowed
				}
		
			}
		
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		/**
		 * Creates an empty document with no "items" element yet. Call addNewItems or setItems to
		 * give it its root content.
		 */
		public static com.bea.ItemsDocument newInstance() {
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.type, null ); }
		
		/**
		 * Same as the overload above, but with caller-supplied options. The cast relies on the
		 * loader returning an instance of ItemsDocument.type.
		 */
		public static com.bea.ItemsDocument newInstance(XmlOptions options) {
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.ItemsDocument.type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static com.bea.ItemsDocument parse(String xmlAsString)
		  throws XmlException
		{
		  // Parses the whole string as an XML document typed as ItemsDocument.type. Only
		  // XmlException is declared, because no I/O takes place.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(String xmlAsString, XmlOptions options)
		  throws XmlException
		{
		  // Same as the overload above, but with caller-supplied options that control how the
		  // parse is done.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.ItemsDocument.type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static com.bea.ItemsDocument parse(File file)
		  throws XmlException, IOException
		{
		  // Reads and parses the file. Failing to read it raises IOException, while malformed or
		  // mistyped content raises XmlException.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(File file, XmlOptions options)
		  throws XmlException, IOException
		{
		  // Same as the file overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.ItemsDocument.type, options ); }
		
		public static com.bea.ItemsDocument parse(URL u)
		  throws XmlException, IOException
		{
		  // Opens and reads the URL before parsing, so failures in reading surface as IOException,
		  // separate from XmlException.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(URL u, XmlOptions options)
		  throws XmlException, IOException
		{
		  // Same as the URL overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.ItemsDocument.type, options ); }
		
		public static com.bea.ItemsDocument parse(InputStream is)
		  throws XmlException, IOException
		{
		  // The parser decodes the raw bytes itself, so the character encoding comes from the
		  // document. A Reader, by contrast, supplies characters that are already decoded.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(InputStream is, XmlOptions options)
		  throws XmlException, IOException
		{
		  // Same as the InputStream overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.ItemsDocument.type, options ); }
		
		public static com.bea.ItemsDocument parse(Reader r)
		  throws XmlException, IOException
		{
		  // Characters arrive already decoded, so any encoding named in the XML declaration does
		  // not change how the text is read.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(Reader r, XmlOptions options)
		  throws XmlException, IOException
		{
		  // Same as the Reader overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.ItemsDocument.type, options ); }
		
		public static com.bea.ItemsDocument parse(Node node)
		  throws XmlException
		{
		  // Builds the typed document from an existing DOM node. There is no I/O, so only
		  // XmlException is declared.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(Node node, XmlOptions options)
		  throws XmlException
		{
		  // Same as the Node overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.ItemsDocument.type, options ); }
		
		public static com.bea.ItemsDocument parse(XMLInputStream xis)
		  throws XmlException, XMLStreamException
		{
		  // Consumes events from xis to build the document. Errors from the stream itself surface
		  // as XMLStreamException, and parse errors as XmlException.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.ItemsDocument.type, null ); }
		
		public static com.bea.ItemsDocument parse(XMLInputStream xis, XmlOptions options)
		  throws XmlException, XMLStreamException
		{
		  // Same as the XMLInputStream overload above, but with caller-supplied options.
		  return (com.bea.ItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.ItemsDocument.type, options ); }
		
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
		  throws XmlException, XMLStreamException
		{
		  // Returns a stream that wraps xis and checks the events read through it against
		  // ItemsDocument.type. No ItemsDocument is built, so the result is not cast.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.ItemsDocument.type, null ); }
		
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
		  throws XmlException, XMLStreamException
		{
		  // Same as the overload above, but with caller-supplied options.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.ItemsDocument.type, options ); }
		
	  private Factory() { } // No instance of this class allowed
	}

}
