/*
 * Assigns integer codes to NodeList and the W3C DOM node interfaces and maps types to those codes.
 * NAMES is indexed by code for implementor tests, while CODE_MAP matches a type's exact Java name.
 * getCode tries the exact match, and getExtendedCode falls back to the lowest-coded interface the
 * type implements.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.compiler.info.IName;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

import javelin.typeinfo.Name;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class DOMDefinitions {

  /**
   * NODELIST shares this numbering but lies outside FIRST_NODE..LAST_NODE and is absent from
   * CODE_MAP, so neither lookup ever returns it.
   */
  public static final int NODELIST = 0;
  public static final int NODE = 1;
  /**
   * Each node code is one higher than the matching org.w3c.dom.Node type constant; for example,
   * Node.ELEMENT_NODE is 1 and this is 2. These codes cannot be compared directly with
   * Node.getNodeType().
   */
  public static final int ELEMENT_NODE = 2;
  public static final int ATTRIBUTE_NODE = 3;
  public static final int TEXT_NODE = 4;
  public static final int CDATA_SECTION_NODE = 5;
  public static final int ENTITY_REFERENCE_NODE = 6;
  public static final int ENTITY_NODE = 7;
  public static final int PROCESSING_INSTRUCTION_NODE = 8;
  public static final int COMMENT_NODE = 9;
  public static final int DOCUMENT_NODE = 10;
  public static final int DOCUMENT_TYPE_NODE = 11;
  public static final int DOCUMENT_FRAGMENT_NODE = 12;
  public static final int NOTATION_NODE = 13;
  /**
   * getExtendedCode scans FIRST_NODE through LAST_NODE (2 to 13). TOTAL_CODE (14) sizes NAMES so
   * that every code from 0 to 13 is a valid index.
   */
  public static final int FIRST_NODE = ELEMENT_NODE;
  public static final int LAST_NODE = NOTATION_NODE;
  public static final int TOTAL_CODE = LAST_NODE + 1;

  public static final IName[] NAMES;

  static {
    // Every slot from 0 to 13 is filled below, so NAMES contains no nulls.
    NAMES = new IName[TOTAL_CODE];
    NAMES[NODELIST] = Name.toName(NodeList.class.getName());
    NAMES[NODE] = Name.toName(Node.class.getName());
    NAMES[ELEMENT_NODE] = Name.toName(Element.class.getName());
    NAMES[ATTRIBUTE_NODE] = Name.toName(Attr.class.getName());
    NAMES[TEXT_NODE] = Name.toName(Text.class.getName());
    NAMES[CDATA_SECTION_NODE] = Name.toName(CDATASection.class.getName());
    NAMES[ENTITY_REFERENCE_NODE] = Name.toName(EntityReference.class.getName());
    NAMES[ENTITY_NODE] = Name.toName(Entity.class.getName());
    NAMES[PROCESSING_INSTRUCTION_NODE] = Name.toName(ProcessingInstruction.class.getName());
    NAMES[COMMENT_NODE] = Name.toName(Comment.class.getName());
    NAMES[DOCUMENT_NODE] = Name.toName(Document.class.getName());
    NAMES[DOCUMENT_TYPE_NODE] = Name.toName(DocumentType.class.getName());
    NAMES[DOCUMENT_FRAGMENT_NODE] = Name.toName(DocumentFragment.class.getName());
    NAMES[NOTATION_NODE] = Name.toName(Notation.class.getName());
  }

  /**
   * Looked up by type.getJavaName(), so only a type whose name equals one of these interfaces
   * matches. Implementing types fall through to getExtendedCode.
   */
  private static final HashMap CODE_MAP = new HashMap();

  static {
    CODE_MAP.put(Node.class.getName(), new Integer(NODE));
    CODE_MAP.put(Element.class.getName(), new Integer(ELEMENT_NODE));
    CODE_MAP.put(Attr.class.getName(), new Integer(ATTRIBUTE_NODE));
    CODE_MAP.put(Text.class.getName(), new Integer(TEXT_NODE));
    CODE_MAP.put(CDATASection.class.getName(), new Integer(CDATA_SECTION_NODE));
    CODE_MAP.put(EntityReference.class.getName(), new Integer(ENTITY_REFERENCE_NODE));
    CODE_MAP.put(Entity.class.getName(), new Integer(ENTITY_NODE));
    CODE_MAP.put(ProcessingInstruction.class.getName(), new Integer(PROCESSING_INSTRUCTION_NODE));
    CODE_MAP.put(Comment.class.getName(), new Integer(COMMENT_NODE));
    CODE_MAP.put(Document.class.getName(), new Integer(DOCUMENT_NODE));
    CODE_MAP.put(DocumentType.class.getName(), new Integer(DOCUMENT_TYPE_NODE));
    CODE_MAP.put(DocumentFragment.class.getName(), new Integer(DOCUMENT_FRAGMENT_NODE));
    CODE_MAP.put(Notation.class.getName(), new Integer(NOTATION_NODE));
  }

  public static int getCode(Type type) {
    Integer code = (Integer)(CODE_MAP.get(type.getJavaName()));
    // -1 means no exact name match, which tells callers to try getExtendedCode.
    return (code == null) ? -1 : code.intValue();
  }

  public static int getExtendedCode(Type type) {
    // The scan skips NODE, so a type that implements only Node gives -1. Because CDATASection
    // extends Text, a CDATASection implementor is found at TEXT_NODE (4) first and never yields 5.
    for (int i = FIRST_NODE; i <= LAST_NODE; i++) {
      if (type.isImplementorOf(NAMES[i])) return i;
    }
    return -1;
  }

}
