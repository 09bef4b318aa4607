/*
 * Holds one compiler diagnostic: a description and a remedy, both looked up by numeric error code
 * in two localizer catalogs for the default locale and filled in with the message arguments, plus
 * the node and source location they belong to. The text is formatted once, at construction. After
 * that, the warning flag is the only state that changes; it is set by whoever records the error.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.Location;
import com.bea.wli.bpm.model.Node;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

public class CompileErrorImpl
    implements CompileError,Serializable
{
    private static final Object[] EMPTY_ARGS = new Object[] {};
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer";
    private static final String LOCALIZER_DETAIL_CLASS =
        "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizerDetail";
    private static final L10nLookup lookup = L10nLookup.getL10n();
    private static final Localizer localizer =
        lookup.getLocalizer( Locale.getDefault(), LOCALIZER_CLASS );
    private static final Localizer localizerDetail =
        lookup.getLocalizer( Locale.getDefault(), LOCALIZER_DETAIL_CLASS );


    /**
     * An empty or missing catalog entry leaves the matching text null instead of being formatted.
     * A null location becomes an empty Location, so the line and column getters always have an
     * object to read. Null args become the shared empty array.
     */
    public CompileErrorImpl( int errorCode, Object[] args, Node node, Location loc)
    {
        String desc = localizer.getBody( String.valueOf(errorCode) );
        String remedy = localizerDetail.getAction( String.valueOf(errorCode) );
        // For example, a body of "Unknown method {0}" with args {"foo"} gives "Unknown method
        // foo".
        _desc = (desc != null && desc.length() != 0)? MessageFormat.format(
            desc, args) : null;
        _remedy = (remedy != null && remedy.length() != 0)? MessageFormat.format(
            remedy, args) : null;

        _node = node;
        _loc = loc == null? new Location() : loc;
        _args = args == null? EMPTY_ARGS : args;
        _errorCode = errorCode;
    }

    public CompileErrorImpl( int errorCode, Object[] args, Node node)
    {
        // The location is taken from the node, so node must not be null when this constructor is
        // used.
        this(errorCode, args, node, node.getLocation());
    }


    public String getErrorCode()
    {
        return String.valueOf(_errorCode);
    }

    public Object[] getArgs()
    {
        // Returns a copy, so callers cannot change the stored arguments. The shared empty array is
        // returned as it is, because it has no elements to change.
        return _args == EMPTY_ARGS? _args: _args.clone();
    }


    public String getDescription()
    {
        return _desc;
    }

    public String getPrescription()
    {
        return _remedy;
    }

    public int getStartLine()
    {
        return _loc.getStartLine();
    }

    public int getFinishLine()
    {
        return _loc.getFinishLine();
    }

    public int getStartCol()
    {
        return _loc.getStartCol();
    }

    public int getFinishCol()
    {
        return _loc.getFinishCol();
    }


    public void setWarning( boolean isWarning )
    {
        _warning = isWarning;
    }

    public boolean isWarning()
    {
        return _warning;
    }


    public Node getNode()
    {
        return _node;
    }

    @Override
	public String toString()
    {
        StringBuffer buf = new StringBuffer(200);
        buf.append("CompileError [desc:'");
        buf.append(_desc).append("', remedy:'");
        buf.append(_remedy).append("', location: ");
        buf.append(_loc).append("]");
        return buf.toString();
    }

    private final String _desc;
    private final String _remedy;
    private final Location _loc;
    private final Node _node;
    private boolean _warning = false;
    private final Object[] _args;
    private int    _errorCode = -1;
}
