/*
 * Serves AbstractMarkerAnnotationModel from a list of markers it holds itself. retrieveMarkers
 * feeds the annotations built on connect, isAcceptable and deleteMarkers work on the same list,
 * and createMarkerAnnotation picks each annotation's type from the marker's severity.
 */
package com.bea.wli.ide.compiler.ui.editor.embeddable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.texteditor.AbstractMarkerAnnotationModel;
import org.eclipse.ui.texteditor.MarkerAnnotation;

/**
 * Annotation model of an embeddable editor. It keeps its markers itself instead of reading them
 * from a workspace resource. Markers added show as annotations when the model is next connected
 * to its document: the compiler disconnects and reconnects the model after it has added them.
 */
public class EmbeddableMarkerAnnotationModel
    extends AbstractMarkerAnnotationModel
{
    /**
     * Annotation type ids of the text editor's error, warning and info annotations; the tests
     * compare annotation types with these strings.
     */
    private static final String ERROR_TYPE = "org.eclipse.ui.workbench.texteditor.error";
    private static final String WARNING_TYPE = "org.eclipse.ui.workbench.texteditor.warning";
    private static final String INFO_TYPE = "org.eclipse.ui.workbench.texteditor.info";

    /**
     * Every read and write locks the list itself.
     */
    private final List<IMarker> markers = new ArrayList<IMarker>();

    /**
     * Add a marker to the model.
     * @param marker the marker
     */
    public void addMarker(IMarker marker)
    {
        synchronized (markers)
        {
            markers.add(marker);
        }
    }

    /**
     * Remove all the markers of the model, and their annotations at once: a result without
     * diagnostics clears the editor without reconnecting the model.
     */
    public void removeAllMarkers()
    {
        // The snapshot is taken before clearing, so that the removed markers' annotations can
        // still be looked up and removed afterwards.
        IMarker[] removed = retrieveMarkers();
        synchronized (markers)
        {
            markers.clear();
        }
        for (IMarker marker : removed)
        {
            removeMarkerAnnotation(marker);
        }
        // Tells the model's listeners once, after all the removals.
        fireModelChanged();
    }

    protected IMarker[] retrieveMarkers()
    {
        synchronized (markers)
        {
            // Returns a copy, so callers iterate without holding the lock.
            return markers.toArray(new IMarker[markers.size()]);
        }
    }

    protected void deleteMarkers(IMarker[] toDelete)
    {
        synchronized (markers)
        {
            // removeAll drops every occurrence, so a marker added twice is removed completely.
            markers.removeAll(Arrays.asList(toDelete));
        }
    }

    /**
     * The markers change only through this model, so there is nothing to listen to.
     */
    protected void listenToMarkerChanges(boolean listen) {}

    protected boolean isAcceptable(IMarker marker)
    {
        synchronized (markers)
        {
            return markers.contains(marker);
        }
    }

    /**
     * The annotation type follows the marker's severity, as for the problem markers of workspace
     * resources.
     */
    protected MarkerAnnotation createMarkerAnnotation(IMarker marker)
    {
        String type;
        // A missing or unknown severity falls to the info type, through the SEVERITY_INFO default
        // and the default branch.
        switch (marker.getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO))
        {
        case IMarker.SEVERITY_ERROR:
            type = ERROR_TYPE;
            break;
        case IMarker.SEVERITY_WARNING:
            type = WARNING_TYPE;
            break;
        default:
            type = INFO_TYPE;
        }
        return new MarkerAnnotation(type, marker);
    }
}
