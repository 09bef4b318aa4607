package com.bea.schema;

import com.bea.schema.type.SOMElementalType;
import com.bea.schema.type.SOMType;
import com.bea.schema.type.SOMUnresolvedType;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Basic component that is extended by specialized components.
 * 
 */
public abstract class SOMBasic extends SOMObject implements SOMReference {

   /**
    * Name of the component.
    */
   private String m_name;

   private String m_form;

   private String m_default;

   private String m_fixed;

   private SOMReference m_ref;

   private SOMType m_type;

   /**
    * Prefix used for type. It is need to create type names that reference
    * other schemas.
    */
   private String m_typePrefix;
   
   private SOMAnnotation m_annotation;

   /**
    * Constructor setting the name of the element or attribute. The type
    * defaults to a string.
    * 
    * @param name
    *                   Name of element or attribute.
    */
   public SOMBasic(String name) {
      // No reference exists yet, so neither setName nor setType can throw E61 here.
      setName(name);
      setType(SOMType.STRING);
   }
   
   /**
    * Inner Constructor. It must be call to set reference name.
    * 
    * @param ref
    *                   Set reference for this element or attribute. It
    *                   MUST be a global declared element which means that
    *                   it is directly contained by schema element.
    *        
    * @throw IllegalArgumentException If the reference is not a schema
    *        child.
    */
   public SOMBasic(SOMBasic ref) {
      // Only a global (schema child) component may be referenced; anything else throws E5.
      if (ref.isSchemaChild()) {
         setRef(ref);
      } else {
         throw new IllegalArgumentException(msg("E5"));
      }
   }

   /**
    * Constructor for parsing an schema file.
    * 
    * @param attrs
    *                   Attributes of the parsed tag.
    * @param parent
    *                   Parent component.
    */
   protected SOMBasic(Attributes attrs, SOMObject parent) {
      // The parent is set first because the "ref" and "type" lookups go through getParentSchema.
      // The order of attributes matters. Once a ref is set, a later "name", "form", "fixed",
      // "default" or resolved "type" throws E61. A ref read after "type" clears the type.
      setParent(parent);
      if (attrs != null) {
         String name, value;
         int len = attrs.getLength();

         for (int i = 0; i < len; i++) {
            name = attrs.getQName(i);
            value = attrs.getValue(i);
            if (name.equals("name")) {
               setName(value);
            } else if (name.equals("form")) {
               setForm(value);
            } else if (name.equals("fixed")) {
               setFixed(value);
            } else if (name.equals("default")) {
               setDefault(value);
            } else if (name.equals("ref")) {
               SOMSchema schema = getParentSchema();
               if (schema != null) {
                  // The static type is SOMReference, so the class-checking overload of setRef is
                  // used.
                  SOMReference type = schema.lookupReference(value);
                  if (type != null) {
                     setRef(type);
                  }
               }
               if (getRef() == null) {
                  setRef(new SOMUnresolvedReference(this, value));
               }
            } else if (name.equals("type")) {
               // Built-in types are matched first. Only other type names record their prefix,
               // which getTypeName later writes back.
               SOMType type = SOMType.getType(value);
               if (type != null) {
                  setType(type);
               } else {
                  m_typePrefix = SOMSchema.getPrefixFromName(value);
                  SOMSchema schema = getParentSchema();
                  if (schema != null) {
                     type = schema.lookupTypeReference(value);
                     if (type != null) {
                        setType(type);
                     }
                  }
               }
               if (getType() == null) {
                  if (trace(10)) {
                     trace("Storing unresolved type: " + value);
                  }
                  // setType rejects only non-null types while a ref is set. An unresolved type
                  // therefore also throws E61 if "ref" came earlier.
                  setType(new SOMUnresolvedType(this, value));
               }
            }
         }
         // With neither a type nor a ref, the type falls back to SOMType.STRING. This applies only
         // when attrs is non-null.
         if (getType() == null && !isRef()) {
            // Handle attributes with no type.
            // Since type is not specify the default value is xsd:string
            setType(SOMType.STRING);
         }
      }
   }

   /**
    * Set name for the component.
    * 
    * @param name Name of the component.
    *
    * @throw IllegalArgumentException If the component is reference and name is
    *        not null.
    */
   public void setName(String name) {
      // A reference takes its name from the referenced component. null is always accepted, which
      // setRef relies on when it clears the name.
      if (isRef() && name != null) {
         Object[] args = { getName(), "name" };
         String msg = msg("E61", args);
         throw new IllegalArgumentException(msg);
      }
      m_name = name;
   }

   /**
    * Set form for the name. The value can only be qualified or unqualified.
    * 
    * @param form
    */
   public void setForm(String form) {
      // The value is checked before the reference state. A null form throws NullPointerException.
      if (!(form.equals("qualified") || form.equals("unqualified"))) {
         throw new IllegalArgumentException(msg("E6"));
      } else if (isRef()) {
         Object[] args = { getName(), "form" };
         String msg = msg("E61", args);
         throw new IllegalArgumentException(msg);
      }
      m_form = form;
   }

   /**
    * Sets fixed value.
    * 
    * @param fixed
    *                   Fixed value, or null to clear it.
    */
   public void setFixed(String fixed) {
      // Fixed and default are exclusive: a non-null value clears the other one, while null clears
      // only its own field.
      if (isRef() && fixed != null) {
         Object[] args = { getName(), "fixed" };
         String msg = msg("E61", args);
         throw new IllegalArgumentException(msg);
      } 
      // Both fixed and default cannot be set.
      if (fixed != null) {
         m_default = null;
      }
      m_fixed = fixed;
   }

   /**
    * Sets default value.
    * 
    * @param defaultValue
    *                   Default value, or null to clear it.
    */
   public void setDefault(String defaultValue) {
      // Mirrors setFixed: the last non-null call between setFixed and setDefault wins.
      if (isRef() && defaultValue != null) {
         Object[] args = { getName(), "default" };
         String msg = msg("E61", args);
         throw new IllegalArgumentException(msg);
      } 
      // Both fixed and default cannot be set.
      if (defaultValue != null) {
         m_fixed = null;
      }
      m_default = defaultValue;
   }

   /**
    * Set reference for this element or attribute. It MUST be a global
    * declared element which means that it is directly contained by schema
    * element. This automatically sets type to a null value which makes an
    * element uses the reference elements type. Name is also set to null.
    * 
    * @param ref
    *                   Referenced component.
    */
   public void setRef(SOMReference ref) {
      // The class check comes first. The type and name are then cleared; passing null to those
      // setters never trips the E61 check.
      if (!ref.getClass().isInstance(this)) {
         String msg = msg("E7");
         throw new IllegalArgumentException(msg);
      }
      m_ref = ref;
      setType(null);
      setName(null);
   }

   /**
    * Set unresolved reference for this element or attribute. This
    * automatically sets type to a null value which makes an element uses
    * the reference elements type.
    * 
    * @param ref
    */
   public void setRef(SOMUnresolvedReference ref) {
      // The unresolved overload clears the type but keeps the name and does no class check.
      m_ref = ref;
      setType(null);
   }

   /**
    * Set type for element of attribute. Setting a non-null type clears the
    * reference.
    * 
    * @param type
    * Type this element or attribute should be.
    */
   public SOMType setType(SOMType type) {
      // A non-null type is rejected while a reference is set.
      if (isRef() && type != null) {
         Object[] args = { getName(), "type" };
         String msg = msg("E61", args);
         throw new IllegalArgumentException(msg);
      }
      if (m_type != null && !m_type.isSchemaChild()) {
         m_type.setParent(null);
      }
      m_type = type;
      if (m_type != null) {
         // A global type keeps its schema as parent; only an anonymous type is re-parented to this
         // component.
         if (!m_type.isSchemaChild()) {
            m_type.setParent(this);
         }
         m_ref = null;
      }
      return m_type;
   }

   /**
    * Get the linguistic name for the component. This name is used for the
    * current component and in associated messages
    * 
    * @return Name used for this component
    */
   public String getName() {
      // For a reference, the name always comes from the referenced component.
      String name;
      if (isRef()) {
         name = getRef().getName();
      } else {
         name = m_name;
      }
      return name;
   }

   /**
    * Get the form for the name. The value can only be qualified or
    * unqualified. If unset, the value will be null.
    * 
    * @return Form of the name; qualified or unqualified
    */
   public String getForm() {
      return m_form;
   }

   /**
    * Get the default value for the name. If unset, the value will be null.
    * 
    * @return Default value for the name
    */
   public String getDefault() {
      return m_default;
   }

   /**
    * Get the fixed value for the name. If unset, the value will be null.
    * 
    * @return Fixed value for the name
    */
   public String getFixed() {
      return m_fixed;
   }

   /**
    * Is the component referenced by another component.
    * 
    * @return true if the component is referenced by another component
    */
   public boolean isRef() {
      if (m_ref == null) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Get the reference to another component.
    * 
    * @return Reference to another component
    */
   public SOMReference getRef() {
      return m_ref;
   }

   /**
    * Get the type for the name. If unset, the value will be null.
    * 
    * @return Type, this may be a user defined type or elemental type for
    *         the name
    */
   public SOMType getType() {
      return m_type;
   }

   /**
    * Get the type name for component. If there is no type, then null will
    * be returned.
    * 
    * @return String name of the type
    */
   public String getTypeName() {
      // Elemental types yield their ID and global user-defined types yield prefix:name, for
      // example "tns" and "Addr" give "tns:Addr". Anonymous types yield null because toXML writes
      // them inline.
      String typeName = null;
      SOMType type = getType();
      if (type != null) {
         if (type.isElementalType()) {
            typeName = type.getID();
         } else if (type.isUserDefinedType() && type.isSchemaChild()) {
            typeName = "";
            if (m_typePrefix != null) {
               typeName = m_typePrefix + ":";
            }
            typeName += ((SOMUserDefinedType) type).getName();
         }
      }
      return typeName;
   }

   // -- Documentation/Annotations methods.

   /**
    * Add a single documentation information to the element. This is the
    * simple way to associate human readable information with this
    * component.
    * 
    * @param info
    *                   Documentation text.
    * 
    * @return SOMDocumentation Associated documentation created.
    */
   public SOMDocumentation addDocumentation(String info) {
      // Each call creates a fresh annotation that replaces the previous one, so two calls keep
      // only the second text.
      SOMAnnotation annotation = addAnnotation();
      return annotation.addDocumentation(info);
   }

   /**
    * Creates an empty annotation and associates it with the component. Only
    * one annotation can be associated with the component.
    * 
    * @return SOMAnnotation Empty annotation
    */
   public SOMAnnotation addAnnotation() {
      return addAnnotation(new SOMAnnotation());
   }

   /**
    * Add a documentation annotation child to the element. This is the
    * method to associate human readable information that cannot be parsed
    * or understood by machines with this component. This information is
    * called "annotations".
    * 
    * @param annotation
    * @return SOMAnnotation The annotation now associated with this
    *         component; a previous annotation is replaced.
    * 
    * @see com.bea.schema.SOMAnnotation
    */
   public SOMAnnotation addAnnotation(SOMAnnotation annotation) {
      if (m_annotation != null) {
         m_annotation.setParent(null);
      }
      annotation.setParent(this);
      m_annotation = annotation;
      return annotation;
   }

   /**
    * Remove annotation child from component. This disconnects the
    * annotation from the component remaining a valid disconnected
    * component. If no annotation child is set, null is returned. If
    * successful the removed child is returned.
    * 
    * @return SOMAnnotation disconnected annotation child
    */
   public SOMAnnotation removeAnnotation() {
      SOMAnnotation rtn = m_annotation;
      m_annotation = null;
      return rtn;
   }

   // -- Type interface
   /**
    * Create a complex type to be associate with this element.
    */
   public SOMComplexType addComplexType() {
      // setType returns its argument, so the cast always holds. It throws E61 when this component
      // is a reference.
      return (SOMComplexType) setType((new SOMComplexType()));
   }

   /**
    * Create a simple type to be associate with this element.
    */
   public SOMSimpleType addSimpleType() {
      return (SOMSimpleType) setType((new SOMSimpleType()));
   }

   public SOMSequence addSequence() {
      SOMSequence rtn = null;

      // An existing complex type is reused. Any other type, simple or elemental, is replaced by a
      // new complex type.
      if (m_type instanceof SOMComplexType) {
         rtn = ((SOMComplexType) m_type).addSequence();
      } else {
         rtn = addComplexType().addSequence();
      }
      return rtn;
   }

   /**
    * Implement the SAX parse handler for creating the SOM objects.
    * 
    * @param tagName
    *                   local name of the child tag.
    * @param attrs
    *                   attributes of the child tag.
    * @return SOMObject representing the new child
    */
   protected SOMObject addChild(String tagName, Attributes attrs)
         throws SAXException {
      // Look for child elements and attributes
      if (tagName.equals("simpleType")) {
         // A nested type definition replaces the current type, and a nested annotation replaces
         // any earlier one.
         return setType(new SOMSimpleType(attrs, this));
      } else if (tagName.equals("complexType")) {
         return setType(new SOMComplexType(attrs, this));
      } else if (tagName.equals("annotation")) {
         return addAnnotation();
      } else {
         return null;
      }
   }
   
   public boolean contains(SOMObject child) {
      boolean rtn = false;

      if (trace(5)) {
         if (child instanceof SOMBasic) {
            trace("contains looking for: "
                  + ((SOMBasic) child).getName() + "  in " + getName());
         }
      }
      // Matching is by identity. Only a complex type or a reference is searched further, so simple
      // and elemental types yield false.
      if (m_type != child && this != child) {
         if (m_type instanceof SOMComplexType) {
            rtn = ((SOMComplexType) m_type).contains(child);
         } else if (m_ref != null) {
            rtn = m_ref.contains(child);
         }
      } else {
         rtn = true;
      }
      if (trace(5)) {
         if (child instanceof SOMBasic) {
            trace(getName()
                  + " contains " + ((SOMBasic) child).getName() + " = " + rtn);
         }
      }
      return rtn;
   }

   /**
    * Get the annotation for this element or attribute. If there is no
    * annotation, null is returned.
    * 
    * @return Annotation for this element or attribute
    */
   public SOMAnnotation getAnnotation() {
      return m_annotation;
   }

   /**
    * Return a Map object representing the attribute NAMEs and VALUEs that
    * were used to define this element.
    * 
    * @param getAll
    *                   true to include unset attributes with empty values.
    * 
    * @return Map HashTable with element identification information.
    */
   public Map getAttributes(boolean getAll) {
      Hashtable attr = new Hashtable(6);
      // m_name is read directly rather than through getName, so a reference writes no name of its
      // own. Only name, type, ref and form are emitted here.
      String name = (m_name == null) ? "" : m_name;

      if (name.length() > 0 || getAll) {
         attr.put("name", name);
      }
      String typeName = getTypeName();
      if (typeName != null) {
         attr.put("type", typeName);
      } else if (getAll) {
         attr.put("type", "");
      }
      if (isRef()) {
         attr.put("ref", getRef().getName());
      } else if (getAll) {
         attr.put("ref", "");
      }
      if (getForm() != null) {
         attr.put("form", getForm());
      } else if (getAll) {
         attr.put("form", "");
      }
      return attr;
   }

   /**
    * Generate the XML representing this object.
    * 
    * @param rtn
    *                   writer to contain the XML.
    * @param indent
    *                   current indent for the XML.
    * 
    * @throws IOException
    *                    if writing fails.
    */
   public void toXML(Writer rtn, int indent) throws java.io.IOException {
      boolean hasChild = false;

      doIndent(rtn, indent);
      rtn.write("<");
      rtn.write(getID());
      namespacePrefixesToXML(rtn);
      attributesToXML(rtn, getAttributes(false));
      SOMType type = getType();
      if (type != null) {
         if (type.isUserDefinedType()) {
            SOMUserDefinedType udType = (SOMUserDefinedType) type;
            // A global type appears only as the "type" attribute. An anonymous type is written
            // inline, after the annotation, which must be the first child.
            if (!type.isSchemaChild()) {
               hasChild = true;
               rtn.write(">\n");
               if (m_annotation != null) {
                  m_annotation.toXML(rtn, indent+1);
               }
               // It's an anonymous simple or complex type
               udType.toXML(rtn, indent+1);
            }
         }
      }

      // Covers the case where an annotation exists but no inline type was written.
      if (m_annotation != null && !hasChild) {
         // Annotation must be first child
         hasChild = true;
         rtn.write(">\n");
         m_annotation.toXML(rtn, indent+1);
      }

      // Done, close the object.
      if (hasChild) {
         doIndent(rtn, indent);
         rtn.write("</");
         rtn.write(getID());
         rtn.write(">\n");
      } else {
         rtn.write("/>\n");
      }
   }

   /**
    * Create a default Element containing all the elements.
    * 
    * @param options
    *                   default document options specified.
    * @param current
    *                   parent element for the default child.
    */
   public void createDefault(DefaultDocumentOptions options, Element current) {
      Document doc = options.getTargetDocument();
      if (doc == null) {
         // No document to process.
         throw new IllegalArgumentException("E25");
      }

      if (current == null) {
         throw new IllegalArgumentException("E26");
      }
      
      if (trace(12)) {
         trace("Creating default " 
               + getID()
               + " at schema element=" 
               + getName()
               );
      }
      
      SOMType type = getType();
      
      // The order of precedence is reference, fixed value, default value, simple type, complex
      // type, elemental type. A reference is cast to SOMElement.
      if (isRef()) {
         if (trace(12)) {
            trace("Creating default using reference element=" 
                  + getName()                    
                  );
         }
         ((SOMElement)getRef()).createDefault(options, current);
      } else if (getFixed() != null) {
         if (trace(12)) {
            trace("Creating default using fixed value " + getFixed());
         }
         createDefaultText(options, current, getFixed());
      } else if (getDefault() != null) {
         if (trace(12)) {
            trace("Creating default using default value " + getDefault());
         }
         createDefaultText(options, current, getDefault());
      } else if (type instanceof SOMSimpleType) {
         if (trace(12)) {
            trace("Creating default using default value for type=" + type.getID());
         }
         String defaultText = ((SOMSimpleType)type).createDefault();
         createDefaultText(options, current, defaultText);
      } else if (type instanceof SOMComplexType) {
         ((SOMComplexType)type).createDefault(options, current);
      } else if (type.isElementalType()) {
         SOMElementalType elemental = (SOMElementalType)type;
         String text = elemental.createDefault(null);
         // An elemental type that returns null adds no text.
         if (text != null) {
            createDefaultText(options, current, text);
         }
      }
   }
   
   protected abstract void createDefaultText(DefaultDocumentOptions options,
                                             Element current, String text); 

   /**
    * For fixed or default attribute values, this determines if the content
    * should be checked.
    * 
    * @return boolean
    * 
    * @see com.bea.schema.SOMSchema#isValidatingContent()
    */
   public boolean isValidatingContent() {
      // A component with no parent schema always validates content.
      SOMSchema top = getParentSchema();
      if (top != null) {
         return top.isValidatingContent();
      } else {
         return true;
      }
   }

   /**
    * Validate the node according the the contents of the component. This
    * will add any validation errors into the errors. This step is called in
    * the middle of the validation. After this step recursion is used to
    * validate the childred of the node.
    * 
    * @param node
    *                   node to check the attributes on.
    * @param errors
    *                   List of <b>SOMValidationException</b> errors.
    */
   protected void validate(Node node, List errors) {
      // Only resolved components validate nodes; calling this on a reference throws E19.
      if (isRef()) {
         throw new IllegalArgumentException(msg("E19"));
      }

      // Verify the name;
      String nodeName = SOMSchema.getLocalName(node);
      // The name also matches when it equals the node name passed through
      // removeNamespaceQualifier.
      if (!(getName().equals(nodeName) 
            || getName().equals(removeNamespaceQualifier(nodeName)))) {
         Object[] args = { getID(), getContainmentXPath(), getName(), nodeName };
         errors.add(new SOMValidationException(this, node, "V4", args));
      }

      boolean validatingContent = isValidatingContent();
      SOMType type = getType();

      // NEXT: Check the element value/child elements for the element.
      if (type instanceof SOMComplexType) {
         if (trace(15)) {
            trace("validate --> type: " + type.getID());
         }
         ((SOMComplexType) type).validate(node, errors);
      } else if (type instanceof SOMSimpleType) {
         if (trace(15)) {
            trace("validate --> type: " + type.getID() 
                  + "  validating Content=" + validatingContent);
         }
         if (isValidatingContent()) {
            ((SOMSimpleType) type).validate(node, errors);
         }
      } else {
         // Check for attributes.
         if (node.hasAttributes()) {
            NamedNodeMap attrs = node.getAttributes();
            String name;
            for (int i = 0; i < attrs.getLength(); i++) {
               name = attrs.item(i).getNodeName();
               if (!name.equals("xmlns")
                   && !name.startsWith("xmlns:")
                   && !name.equals("xsi:nil")) {
                  Object[] args = { getID(), getContainmentXPath(), nodeName };
                  errors.add(new SOMValidationException(this, node, 
                        "V5", args));
               }
            }
         }
      }

      // Check for xsi:nil=true
      if (validatingContent && !nodeIsNil(node)) {
         Node childNode = node.getFirstChild();
         String nodeValue = null;
         if (childNode != null) {
            nodeValue = childNode.getNodeValue();
         }
         if (trace(15)) {
            trace("validate -> <" + getID() + "> validating content=" 
                  + nodeValue);
         }
         String fixedValue = getFixed();
         // The fixed value takes precedence: when it matches, the elemental check is skipped, and
         // a null value never matches it.
         if (fixedValue != null && !fixedValue.equals(nodeValue)) {
            Object[] args = { getID(),
               getContainmentXPath(), getName(), fixedValue };
            errors.add(new SOMValidationException(this, node, "V10", args));
         } else if (type instanceof SOMElementalType) {
            if (!((SOMElementalType)type).isValid(nodeValue, null)) {
               Object[] args = { getID(),
                  getContainmentXPath(), nodeValue, getName(), type.getID() };
               errors.add(new SOMValidationException(this, node, 
                     "V12", args));
            }
         }
      } else {
         if (trace(15)) {
            trace("validate -> ignoring <" + getID() + "> content / value");
         }
      }
   }

}
