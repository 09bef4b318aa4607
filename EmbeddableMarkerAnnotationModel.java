package com.bea.wli.ide.compiler.ui.editor.embeddable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.texteditor.AbstractMarkerAnnotationModel;
import org.eclipse.ui.texteditor.MarkerAnnotation;

/**
 * Annotation model of an embeddable editor. It keeps its markers itself instead of reading them
 * from a workspace resource. Markers added or removed show as annotations when the model is next
 * connected to its document: the compiler disconnects and reconnects the model after it has
 * replaced the markers.
 */
public class EmbeddableMarkerAnnotationModel
    extends AbstractMarkerAnnotationModel
{
    private static final String ERROR_TYPE = "org.eclipse.ui.workbench.texteditor.error";
    private static final String WARNING_TYPE = "org.eclipse.ui.workbench.texteditor.warning";
    private static final String INFO_TYPE = "org.eclipse.ui.workbench.texteditor.info";

    private final List<IMarker> markers = new ArrayList<IMarker>();

    /**
     * Add a marker to the model.
     * @param marker the marker
     */
    public synchronized void addMarker(IMarker marker)
    {
        markers.add(marker);
    }

    /**
     * Remove all the markers of the model.
     */
    public synchronized void removeAllMarkers()
    {
        markers.clear();
    }

    protected synchronized IMarker[] retrieveMarkers()
    {
        return markers.toArray(new IMarker[markers.size()]);
    }

    protected synchronized void deleteMarkers(IMarker[] toDelete)
    {
        markers.removeAll(Arrays.asList(toDelete));
    }

    /**
     * The markers change only through this model, so there is nothing to listen to.
     */
    protected void listenToMarkerChanges(boolean listen) {}

    protected boolean isAcceptable(IMarker marker)
    {
        return markers.contains(marker);
    }

    /**
     * The annotation type follows the marker's severity, as for problem markers of workspace
     * resources.
     */
    protected MarkerAnnotation createMarkerAnnotation(IMarker marker)
    {
        String type;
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
