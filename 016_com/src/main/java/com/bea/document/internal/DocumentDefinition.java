package com.bea.document.internal;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.schema.DefaultDocumentOptions;
import com.bea.schema.SOMSchema;

import java.sql.Timestamp;

/**
 * Holds meta information about a set of XML
 * documents.  
 * 
 * This class is patterned after the "Null Object Pattern" design pattern.
 * This design pattern helps address the issue of null references in software
 * systems.  An instance whose isNull() returns true
 * <i>represents the absence of a real document definition</i>.
 * Referencing the schema, schema name or root element name of such an object
 * will not result in a "Null Pointer Exception", but will instead result
 * in an exception of type java.lang.IllegalStateException 
 * (since its an illegal state to reference a null document definition object).
 * The statement "myDocumentDefinition == null" can be replaced by
 * "myDocumentDefinition.isNull() == true".
 */
public class DocumentDefinition implements IDocumentDefinition
{
	/////////////////////////////////////////////////////////////
	// INSTANCE DATA
	/////////////////////////////////////////////////////////////
	private boolean m_isNull;

	private String m_name;
	private String m_description;
	private SOMSchema m_documentSchema;
	private String m_documentSchemaName;
	private String m_rootElementName;
	private Timestamp m_createdDate;
	private Timestamp m_modifiedDate;

	/////////////////////////////////////////////////////////////
	// INSTANCE METHODS
	/////////////////////////////////////////////////////////////


	/**
	 * Create a non-null document definition.
	 */
	public DocumentDefinition()
	{
		this(false);
	}

	/**
	 * Create a document definition; passing true creates
	 * the null object.
	 */
	public DocumentDefinition(boolean isNull)
	{
		// On a null object the setters ignore their values, so schema, schema name and root
		// element name stay null. Their getters throw IllegalStateException.
		m_isNull = isNull;		
	}

	public String toString()
	{
		// getName does not check isNull, so this works for the null object too. It falls back to
		// Object.toString when no name is set.
		String ret = getName();
		if(ret == null)
		{
			ret = super.toString();
		}
		return ret;
	}

	public boolean isNull()
	{
		return m_isNull;
	}


	public void setName(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public void setDescription(String desc)
	{
		m_description = desc;
	}

	public String getDescription()
	{
		return m_description;
	}

	public void setCreatedDate(Timestamp createdDate)
	{
		m_createdDate = createdDate;
	}

	public Timestamp getCreatedDate()
	{
		return m_createdDate;
	}
	

	/**
	 * Equality uses only the root element name and the schema, or the schema name; name,
	 * description and dates are ignored. On a null object the getters throw IllegalStateException.
	 */
	public boolean equals(Object obj)
	{
		if(!(obj instanceof DocumentDefinition))
		{
			return false;
		}
		boolean ret = true;
		DocumentDefinition docDef = (DocumentDefinition)obj;
		
		// compare root element names first, then schemas (or schema names).
		ret &= 	(getRootElementName() != null &&
				docDef.getRootElementName() != null &&
		        getRootElementName().equals(docDef.getRootElementName())) ||
		        (getRootElementName() == null &&
		        docDef.getRootElementName() == null);

		// Without a schema object on both sides, only schema names are compared. If either name is
		// also null, the result is false, so such definitions are never equal.
		if(getDocumentSchema() == null ||
		   docDef.getDocumentSchema() == null)
		{
			// cant' do anything fancy here.  can only do names
			if(getDocumentSchemaName() != null &&
			   docDef.getDocumentSchemaName() != null)
			{
				ret &= getDocumentSchemaName().equals(docDef.getDocumentSchemaName());
			}
			else // failed
			{
				ret &= false;
			}
		}
		else
		{
			// Both schemas are non-null here, so this reduces to SOMSchema.equals.
			ret &=  (getDocumentSchema() != null &&
		         docDef.getDocumentSchema() != null  &&
			     getDocumentSchema().equals(docDef.getDocumentSchema())) ||
		        (getDocumentSchema() == null &&
		        docDef.getDocumentSchema() == null);

		}
		

		return ret;
	}

	public void setModifiedDate(Timestamp modifiedDate)
	{
		m_modifiedDate = modifiedDate;
	}

	public Timestamp getModifiedDate()
	{
		return m_modifiedDate;
	}



	public SOMSchema getDocumentSchema()
	{
		if(isNull())
			throw new IllegalStateException(
				"Cannot getDocumentSchema() for IDocumentDefinition "
					+ "when isNull() returns true"
			);
		return m_documentSchema;
	}

	public void setDocumentSchema(SOMSchema schema)
	{
		// Silently ignored on the null object.
		if(!isNull())
		{
			m_documentSchema = schema;
		}
	}

	public String getDocumentSchemaName()
	{
		if(isNull())
			throw new IllegalStateException(
				"Cannot getDocumentSchemaName() for IDocumentDefinition "
					+ "when isNull() returns true"
			);


		return m_documentSchemaName;
	}

	public void setDocumentSchemaName(String schemaName)
	{
		if(!isNull())
		{
			m_documentSchemaName = schemaName;
		}	
	}


	public String getRootElementName()
	{
		if(isNull())
			throw new IllegalStateException(
				"Cannot getRootElementName() for IDocumentDefinition "
					+ "when isNull() returns true"
			);


		return m_rootElementName;
	}


	public void setRootElementName(String rootElementName)
	{
		if(!isNull())
		{
			m_rootElementName = rootElementName;
		}
	}
	

	public IDocument createDefaultDocument() throws Exception
	{
		DefaultDocumentOptions docOptions = new DefaultDocumentOptions();
		// Reads the field directly, so the null object does not throw here.
		docOptions.setRootName(this.m_rootElementName);
		return createDefaultDocument(docOptions);
	}



	public IDocument createDefaultDocument(
		DefaultDocumentOptions options
	) 
	throws Exception
	{
		if(isNull())
		{
			// The null object gets a plain document with no schema and no definition attached.
			return DocumentFactory.createDocument();
		}
		
		// setDocumentSchema must have been called first.
		if(m_documentSchema == null)
		{
			throw new IllegalStateException("Cannot createDefaultDocument until schema is set");
		}
		IDocument doc = m_documentSchema.createDefaultDocument(options);
		// Links the new document back to this definition.
		doc.setDocumentDefinition(this);
		return doc;
	}


}
