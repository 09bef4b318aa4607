/*
 * Marshals a javax.sql RowSet into a token stream with one element for the rowset, one child
 * element per row and one grandchild element per column. marshall0 reads the WebLogic row-set
 * metadata to get the rowset, row and column names. It builds one PrimitiveMPlan per column from
 * the column's Java class, then walks the rows with next(). The begin tokens, per-column primitive
 * token sources and end tokens are joined into one ArrayTokenSource, and the named variant wraps
 * that result in a ClassFieldTokenSource. saveCompiled and loadForRuntime persist the type string.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ArrayTokenSource;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenSource;
import com.bea.wli.transform.types.marshall.iterators.SingleTokenSource;
import org.apache.xmlbeans.impl.common.XmlNameImpl;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.RowSet;

import weblogic.jdbc.rowset.WLRowSetMetaData;
import org.apache.xmlbeans.xml.stream.XMLName;

/**
 * Marshalling Plan class to marshall out RowSets.  Note that this plan
 * requires primitives to generate plans for the respective types.
 */
public class RowSetMPlan extends ITypeMarshallPlan
{
    /** 
     * Constructs a RowSet marshall plan
     */
    public RowSetMPlan(String type, String schema) {
        _type = type;
        _schema = schema;
    }

    public RowSetMPlan()
    {}

    /**
     * Writes the type first, then the schema only when it is neither null nor empty, so the stream
     * holds one or two UTF strings.
     */
    protected void saveCompiled( ITypeMUPlanOutputStream pos )
      throws java.io.IOException,
             ITypeException
    {
        pos.writeUTF(_type);
        if (_schema!=null && !_schema.equals("")) {
            pos.writeUTF(_schema);
        }
    }

    /**
     * Reads the type back. The schema stays null; plans from the builder are saved without one.
     */
    protected void loadForRuntime( ITypeMUPlanInputStream pis )
      throws java.io.IOException,
             ITypeException
    {
        _type = pis.readUTF();
    }

    /**
     * The output is always one wrapping element whose name is read from the row-set metadata at
     * marshall time, so the static type is ANYELEMENT.
     */
    public XQueryType getXqueryType()
    {
        return XQueryType.ANYELEMENT;
    }

    public TokenSource marshall0( Object obj )
          throws TransformException, XQueryException
     {
        // Capacity 2 covers the outer begin and end sources of an empty rowset; each row then adds
        // 2 + column count sources, so 3 rows of 4 columns give 2 + 3 * 6 = 20.
        ArrayList iterators = new ArrayList(2);
        try
        {
            RowSet rs = (RowSet)obj;
            ResultSetMetaData rmd = rs.getMetaData();
            // Only WebLogic row-set metadata is accepted, since the rowset and row element names
            // below come from it.
            if (!(rmd instanceof WLRowSetMetaData)) {
                throw new TransformException(
                   "Marshalling of RowSets is only supported for .");
            }
            WLRowSetMetaData md = (WLRowSetMetaData)rmd;		
            String rowSetName = md.getRowSetName();
            String rowName = md.getRowName();
            int numCols = md.getColumnCount();
		
            // JDBC columns are 1-based while both arrays are 0-based, hence i - 1; with 3 columns
            // the loop reads columns 1..3 into slots 0..2.
            String [] colNames = new String[ numCols ];
            PrimitiveMPlan [] plans = new PrimitiveMPlan[ numCols ];
            for (int i = 1; i <= numCols; i++) {
                colNames[ i - 1 ] = md.getColumnName(i);
                String className = md.getColumnClassName(i);
                int type = PrimitiveDefinitions.getTypeCode(className);
                // A type code of -1 means the column class has no primitive mapping; this check
                // runs before rs.next() is ever called, so a failure leaves the cursor where it
                // was.
                if (type == -1) {
                    throw new TransformException("The return type (" + className + ") for column " +
                                                  colNames[ i - 1 ] + " cannot be marshalled");
                }
                plans[ i - 1 ] = new PrimitiveMPlan(type);
            }
		
            TokenSource iterator = getBeginTokenIterator(rowSetName);
            iterators.add(iterator);
            // Each next() advances the cursor, so the rowset is consumed while it is marshalled;
            // each column value becomes an element named after its column with a null namespace.
            while (rs.next()) {
                iterators.add(getBeginTokenIterator(rowName));
                for (int i = 1; i <= numCols; i++) {
                    iterators.add(plans[ i - 1 ].marshall(rs.getObject(i), new XmlNameImpl(null, colNames[ i - 1], null)));
                }
                iterators.add(getEndTokenITerator());
            }
            // Closes the outer rowset element opened before the row loop.
            iterators.add(getEndTokenITerator());
        }
        catch (SQLException sq)
        {
            // SQL errors from either the metadata or the cursor are rethrown as TransformException
            // with the original as cause.
            throw new TransformException("sql exception", sq);
        }
        return new ArrayTokenSource(iterators);
    }

    public TokenSource marshall0(Object obj, XMLName name)
          throws TransformException, XQueryException
    {
        TokenSource tokenSrc = marshall0(obj);
        // Nests the whole rowset stream inside a field element for the given name.
        tokenSrc = new ClassFieldTokenSource( name, tokenSrc );
        return tokenSrc;
    }

    /**
     * Builds a begin-element token for the plain name, typed ANYTYPE, as a one-token source; it is
     * paired with getEndTokenITerator by marshall0.
     */
    private TokenSource getBeginTokenIterator(String name)
            throws XQueryException
    {
    	QNameToken qname =TokenFactory.createQName(name);
    	BeginElementToken begin = TokenFactory.createBeginElement(qname, Constants.QName.ANYTYPE);
    	return new SingleTokenSource(begin);
    }

    private TokenSource getEndTokenITerator()
    {
        return new SingleTokenSource(TokenFactory.createEndElement());
    }

    private String _type;
    private String _schema;
}
