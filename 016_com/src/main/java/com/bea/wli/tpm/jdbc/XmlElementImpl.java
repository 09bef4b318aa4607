/*
 * Stores one XML element as a row of the WLI_TPM_XML_ELEMENT table and manages its child elements
 * and attributes. Its columns are the superclass columns plus TEXT, and readMemberColumns and
 * writeMemberColumns map TEXT after the superclass has handled its own columns. Children are
 * created, counted and fetched through XmlElementFactory and XmlAttributeFactory with this element
 * as the parent, and parents are found through retrieveObjectByChild. On deletion,
 * deleteAssociations walks the child tree first, and deleteChildren removes all child elements and
 * then all attributes, each group inside its own TransactionHelper.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.ExtendedPropertySet;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.XmlAttribute;
import com.bea.wli.tpm.datastore.XmlElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class XmlElementImpl extends RepositoryObjectImpl
   implements XmlElement
{
   /**
    * Value of the TEXT column; it can be null because readMemberColumns copies whatever getString
    * returns, and JDBC returns null for SQL NULL.
    */
   private String text;

   //
   // Database Persistence Methods
   //

   public String getTable()
   {
      return "WLI_TPM_XML_ELEMENT";
   }
   
   public String[] getColumns()
   {
      // The inherit flags are set before the superclass column list is requested: name is
      // inherited, while description and notes are not.
      setInheritName(true);
      setInheritDescription(false);
      setInheritNotes(false);
      String[] supColumns = super.getColumns();
      String[] extColumns = {
         "TEXT"
      };
      // The result is the superclass columns followed by TEXT, so TEXT is the last column, and
      // writeMemberColumns binds it last.
      return SQLHelper.addArrays(supColumns, extColumns);
   }

   //
   // Property Access Methods
   // 

   public String getText()
   {
      return this.text;
   }
 
   public void setText(String text)
   {
      this.text = text;
   }

   //
   // Constructors
   //

   XmlElementImpl(RepositorySession session, String name, 
      String text)
      throws RepositoryException
   {
      super(session, name);
      setText(text);
   }

   public XmlElementImpl(RepositorySession session)
   {
      super(session);
   }

   public void readMemberColumns(ResultSet rs)
      throws SQLException
   {
      super.readMemberColumns(rs);
      setText(rs.getString("TEXT"));
   }

   public int writeMemberColumns(PreparedStatement ps)
      throws SQLException
   {
      // The superclass returns the next free parameter index. For example, if it bound indexes 1
      // to 3 and returned 4, TEXT is bound at 4 and 5 is returned, so a subclass can keep binding
      // from there.
      int i = super.writeMemberColumns(ps);
      ps.setString(i++, getText());
      return i;
   }

   //
   // Cleaning up associations
   // 

   public void deleteAssociations() throws RepositoryException
   {
      // Cleanup recurses, because each child element's deleteAssociations visits that child's own
      // elements and attributes in turn.
      deleteAssociationsFromXmlElements();
      deleteAssociationsFromXmlAttributes();
   }

   protected void deleteChildren() throws RepositoryException
   {
      // Child elements are removed before attributes, and each removeAll call commits or rolls
      // back on its own, so a failure in the attribute pass leaves the element deletions in place.
      removeAllXmlElements();
      removeAllXmlAttributes();
   }

   //
   // Associated Objects management
   //

   /**
    *  It will return the parent.  The parent may be null.
    */
   public ExtendedPropertySet retrieveExtendedPropertySet()
      throws RepositoryException
   {
      // The empty ExtendedPropertySetImpl tells the factory which parent type to load for this
      // child.
      ExtendedPropertySetFactory f = new ExtendedPropertySetFactory(session);
      ExtendedPropertySetImpl parent = new ExtendedPropertySetImpl(session);
      return (ExtendedPropertySet) f.retrieveObjectByChild(parent, this);
   }

   /**
    *  It will return the parent.  The parent may be null.
    */
   public XmlElement retrieveXmlElement()
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // The blank XmlElementImpl serves as the parent-type prototype, so this finds the element
      // that contains this one.
      XmlElementImpl parent = new XmlElementImpl(session);
      return (XmlElement) f.retrieveObjectByChild(parent, this);
   }

   public XmlElement addXmlElement(String name, String text)
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // The factory creates the new row with this element as its parent.
      return f.create(this, name, text);
   }
      
   public XmlElement addXmlElement(XmlElement child)
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // The cast means the child must be an XmlElementImpl; any other XmlElement implementation
      // raises ClassCastException.
      return f.create(this, (XmlElementImpl) child);
   }

   public void removeXmlElement(XmlElement xmlElement)
      throws RepositoryException
   {
      ((XmlElementImpl) xmlElement).delete();
   }

   public void removeAllXmlElements()
      throws RepositoryException
   {
      // Every child delete runs in this transaction, so a failure part way through rolls back the
      // deletes already done.
      TransactionHelper trans = new TransactionHelper(session);
      try {
         // The list is read inside the transaction so that the deletions work on the children that
         // exist at that moment.
         ArrayList list = retrieveAllXmlElements();
         for (int i = 0; i < list.size(); i++) {
            XmlElementImpl child = (XmlElementImpl) list.get(i);
            child.delete();
         }
         trans.commit();
      }
      catch (RepositoryException e) {
         // A RepositoryException is rethrown unchanged after rollback, and any other exception is
         // wrapped in one at 171.
         if (Debug.debug) { e.printStackTrace(SystemLog.logStream.out); }
         if (trans != null) trans.rollback();
         throw e;
      }
      catch (Exception e) {
         if (Debug.debug) { e.printStackTrace(SystemLog.logStream.out); }
         if (trans != null) trans.rollback();
         throw new RepositoryException(e);
      }
   }

   private void deleteAssociationsFromXmlElements()
      throws RepositoryException
   {
      // This opens no transaction of its own, so it runs in whatever transaction the caller holds.
      ArrayList list = retrieveAllXmlElements();
      for (int i = 0; i < list.size(); i++) {
         XmlElementImpl child = (XmlElementImpl) list.get(i);
         child.deleteAssociations();
      }
   }

   public ArrayList retrieveAllXmlElements()
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // The children are found by parent; the third argument is passed only here, not in the
      // attribute lookup.
      return f.retrieveObjectsByParent(new XmlElementImpl(session), this, true);
   }

   public int retrieveXmlElementCount()
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // This asks the factory for a count by parent and does not load the child objects.
      return f.retrieveObjectCountByParent(new XmlElementImpl(session), this);
   }

   public XmlElement retrieveXmlElementByName(String name)
      throws RepositoryException
   {
      XmlElementFactory f = new XmlElementFactory(session);
      // This looks up a direct child of this element by name, using a blank element as the type
      // prototype.
      return (XmlElement) f.retrieveObjectByParentAndName(
         new XmlElementImpl(session), this, name);
   }

   public XmlAttribute addXmlAttribute(String name, String value)
      throws RepositoryException
   {
      XmlAttributeFactory f = new XmlAttributeFactory(session);
      // The factory creates an attribute row whose parent is this element.
      return f.create(this, name, value);
   }
      
   public XmlAttribute addXmlAttribute(XmlAttribute child)
      throws RepositoryException
   {
      XmlAttributeFactory f = new XmlAttributeFactory(session);
      // The cast means the attribute must be an XmlAttributeImpl.
      return f.create(this, (XmlAttributeImpl) child);
   }

   public void removeXmlAttribute(XmlAttribute xmlAttr)
      throws RepositoryException
   {
      ((XmlAttributeImpl) xmlAttr).delete();
   }

   public void removeAllXmlAttributes()
      throws RepositoryException
   {
      // This uses the same all-or-nothing transaction pattern as removeAllXmlElements, applied to
      // attributes.
      TransactionHelper trans = new TransactionHelper(session);
      try {
         ArrayList list = retrieveAllXmlAttributes();
         for (int i = 0; i < list.size(); i++) {
            XmlAttributeImpl child = (XmlAttributeImpl) list.get(i);
            child.delete();
         }
         trans.commit();
      }
      catch (RepositoryException e) {
         if (Debug.debug) { e.printStackTrace(SystemLog.logStream.out); }
         if (trans != null) trans.rollback();
         throw e;
      }
      catch (Exception e) {
         if (Debug.debug) { e.printStackTrace(SystemLog.logStream.out); }
         if (trans != null) trans.rollback();
         throw new RepositoryException(e);
      }
   }

   private void deleteAssociationsFromXmlAttributes()
      throws RepositoryException
   {
      // Each attribute clears its own associations; as with elements, this opens no transaction.
      ArrayList list = retrieveAllXmlAttributes();
      for (int i = 0; i < list.size(); i++) {
         XmlAttributeImpl child = (XmlAttributeImpl) list.get(i);
         child.deleteAssociations();
      }
   }

   public ArrayList retrieveAllXmlAttributes()
      throws RepositoryException
   {
      XmlAttributeFactory f = new XmlAttributeFactory(session);
      // Attributes are fetched by parent with no extra flag, unlike retrieveAllXmlElements.
      return f.retrieveObjectsByParent(
         new XmlAttributeImpl(session), this);
   }

   public int retrieveXmlAttributeCount()
      throws RepositoryException
   {
      XmlAttributeFactory f = new XmlAttributeFactory(session);
      // This is a count query only; the attributes are not loaded.
      return f.retrieveObjectCountByParent(new XmlAttributeImpl(session), this);
   }

   public XmlAttribute retrieveXmlAttributeByName(String name)
      throws RepositoryException
   {
      XmlAttributeFactory f = new XmlAttributeFactory(session);
      // This returns this element's attribute with the given name, using a blank attribute as the
      // prototype.
      return (XmlAttribute) f.retrieveObjectByParentAndName(
         new XmlAttributeImpl(session), this, name);
   }
}
