/*
 * Lets XQuery functions and variable XPaths be dropped into an XQuerySnippetEditor, where they
 * replace a placeholder or the current selection. As the pointer moves, determineTarget finds the
 * region under it and selects that region in the viewer. It finds the region from the parsed AST
 * when the text has no syntax errors, and otherwise by scanning the text for the editor's
 * placeholder strings. performDrop then turns the transfer data into text and splices it over the
 * viewer selection, so a drop replaces whatever determineTarget last selected. Drops are accepted
 * only for the two transfer types and only while the editor has drag and drop enabled.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.xquery.core.ast.XQAstExpression;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstPathExpr;
import com.bea.wli.ide.xquery.core.ast.XQAstPathFunction;
import com.bea.wli.ide.xquery.core.ast.XQAstPathLiteral;
import com.bea.wli.ide.xquery.ui.views.XQueryFunctionNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.graphics.Point;

public class XQueryEditorDropAdapter extends ViewerDropAdapter {
	
	/**
	 * Editor whose source viewer, document, AST, placeholder set and context provider every step
	 * reads; set once in the constructor.
	 */
	protected XQuerySnippetEditor editor;
	
	/**
	 * Set from the most recent function transfer converted to text; variable transfers leave it
	 * unchanged.
	 */
	protected XQueryFunctionNode currFunctionNode;
	
	/**
	 * Hands the editor's source viewer to ViewerDropAdapter and turns on its drag feedback and
	 * scroll/expand behaviour.
	 */
	public XQueryEditorDropAdapter(XQuerySnippetEditor editor)
	{
		super(editor.getSourceViewer());
		this.setFeedbackEnabled(true);
		this.setScrollExpandEnabled(true);
		
		this.editor = editor;
	}
	
	/**
	 * XQuerySnippetEditor.setDropAdapter registers these same transfers on the DropTarget, and
	 * isSupportedTransferType checks against them, so this list decides what may be dropped.
	 */
	public Transfer[] getTransferTypes() 
	{
		return new Transfer[] { 
				XQueryFunctionTransfer.getInstance(), 
				VariableXPathTransfer.getInstance() };
	}

	/**
	 * Only copy is offered, so the dragged item stays in its source view.
	 */
	public int getTransferOperation()
	{
		return DND.DROP_COPY;
	}
	
	/**
	 * True when any transfer from getTransferTypes accepts the platform data type.
	 */
	protected boolean isSupportedTransferType(TransferData transferType)
	{
		boolean isSupported = false;
		Transfer[] transferTypes = getTransferTypes();
		for ( int i=0; i<transferTypes.length; i++)
		{	
			if ( transferTypes[i].isSupportedType(transferType))
			{
				isSupported = true;
				break;
			}
		}
		return isSupported;
	}
	
	/**
	 * Returns null for any other object type, which makes performDrop refuse the drop.
	 */
	protected String getTransferDataToString(Object data)
	{
		if (data instanceof XQueryFunctionTransfer.Data)
		{
			currFunctionNode = ((XQueryFunctionTransfer.Data)data).getFunctionNode();
			return data.toString();
		}
		if (data instanceof VariableXPathTransfer.Data)
		{
			// With a context provider, the XPath text is produced using the provider's namespace
			// map.
			if ( editor.getContextProvider() != null )
				return ((VariableXPathTransfer.Data)data).getXPath(editor.getContextProvider().getNamespaceMap());
			else
				// No context provider set: no namespace map to resolve the XPath with
				return data.toString();
		}
		
		return null;
	}
	
	public boolean performDrop(Object data)
	{		
		// initText stays null when the viewer has no document, which sends the drop to the
		// whole-text branch below.
		String initText = null;
		String newText = null;
		SourceViewer viewer = editor.getSourceViewer();
		if ( viewer.getDocument() != null )
			initText = viewer.getDocument().get();
		
		String droppedString = getTransferDataToString(data);
		// Unrecognised data ends the drop before any text is changed.
		if (droppedString == null) {
		    return false;
		}
			
		// With no text yet, the dropped string becomes the entire content.
		if ( (initText == null) || (initText.length() == 0)) {
			newText = droppedString;
			editor.setText(newText);
		} else if ( viewer.getDocument().getLength() == 0 || viewer.getSelection() == null ||
		        !(viewer.getSelection() instanceof TextSelection)) {
			// Without a text selection there is nowhere to splice, so the dropped text replaces
			// the whole content.
			newText = droppedString;
			editor.setText(newText);
		} else {
			// Replace the current selection with the dropped text
			int cursorLocation = ((TextSelection)viewer.getSelection()).getOffset();
			int selLength = ((TextSelection)viewer.getSelection()).getLength();

			// Example: with text "abcde" and a selection at offset 1 of length 2, the result is
			// "a" + dropped + "de"; a zero-length selection inserts at the caret.
			String prefix = initText.substring(0, cursorLocation);
			
			newText = prefix + droppedString + initText.substring(cursorLocation + selLength);
			editor.setText(newText);

		}
		// Every accepted drop marks the editor dirty, even if the new text equals the old.
		editor.setDirty(true);
		
		return true;
	}

	/**
	 * Only the transfer type and the editor's drag-and-drop flag matter; target and operation are
	 * not consulted.
	 */
	public boolean validateDrop(Object target, int operation, TransferData transferType) 
	{ 
		that: {
			if ( !isSupportedTransferType(transferType) || !editor.isDragDropEnabled() )
				break that;			
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the Region to replace, or null for no target. Selecting that region here is what
	 * lets performDrop replace it, because performDrop works from the viewer selection.
	 */
	protected Object determineTarget(DropTargetEvent event)
	{
		Region dropTarget = null;
		if ( !isSupportedTransferType(event.currentDataType) || !editor.isDragDropEnabled() )
			return dropTarget;
		
		// Accepts whichever operations the drag source offers for this event.
		event.detail = event.operations;
		SourceViewer viewer = editor.getSourceViewer();
		
		IDocument doc = viewer.getDocument();
		String initText = null;
		if ( doc != null)
		{
			initText = doc.get();
			if ((initText == null) || (initText.length() == 0))
				return dropTarget;	
		}
		else
			return dropTarget;
		
		// Event coordinates are display-relative, so they are converted into the text widget's
		// coordinates before asking for a character offset.
		Point mouseXY = viewer.getTextWidget().toControl(event.x, event.y);
		try
		{
			// Throws when the point is not over text; both catches below turn that into no target.
			int location = viewer.getTextWidget().getOffsetAtLocation(mouseXY);
			
			// If the editor contains syntax errors, the target is found in the plain text;
			// otherwise it is determined from the AST.
			if ( editor.hasSyntaxErrors() )
				dropTarget = getTargetRegionFromText(location, initText);
			else
				dropTarget = getTargetRegionFromAst(location);
		}
		catch (SWTException ex)
		{
			// if not on document, then this exception is thrown
			dropTarget = null;
		}
		catch (IllegalArgumentException ex)
		{
			// this same exception can also be thrown
			dropTarget = null;
		}
		
		// The selection is changed only when the region differs from the current target, so
		// repeated drag-over events on one region do not keep resetting it.
		Object current = this.getCurrentTarget();
		if ( dropTarget != null && !dropTarget.equals(current))
		{	
			viewer.setSelectedRange(dropTarget.getOffset(), dropTarget.getLength());
		}
		return dropTarget;
	}
	
	/**
	 * Finds the innermost node containing the offset. A path expression is used whole, and any
	 * other node is narrowed by getTargetExpression; the region spans from the chosen node's
	 * starting offset to its ending offset.
	 */
	private Region getTargetRegionFromAst(int location)
	{
		Region dropTarget = null;
		
		XQAstNode targetExpr = null;
		XQAstNode ast = editor.getAstRoot();
		if ( ast != null )
		{
			XQAstNode leaf = getAstNodeAtOffset(ast, location);
			if ( leaf != null )
			{
				if ( leaf instanceof XQAstPathExpr)
				{
					dropTarget = new Region(leaf.getStartingOffset(), (leaf.getEndingOffset()-leaf.getStartingOffset()));
				}
				else
				{
					targetExpr = getTargetExpression(leaf);
					if ( targetExpr != null ) 
					{
						dropTarget = new Region(targetExpr.getStartingOffset(), (targetExpr.getEndingOffset()-targetExpr.getStartingOffset()));
					}
				}
			}
		}
		return dropTarget;
	}
	
	/**
	 * Collects every occurrence of each placeholder string as a region, sorts the regions by
	 * offset and picks the first one whose span contains the location. Each span is extended back
	 * to just after the previous region.
	 */
	private Region getTargetRegionFromText(int location, String initText)
	{
		Region dropTarget = null;
		List<Region> setRegions = new ArrayList<Region>();
		
		Iterator iter = XQuerySnippetEditor._setParamTypes.iterator();
		String paramType = null;
		while (iter.hasNext())
		{
			paramType = (String)iter.next();
			int startIndex = 0;
			while (startIndex != -1 )
			{
				startIndex = initText.indexOf(paramType, startIndex);
				if ( startIndex != -1 )
				{
					setRegions.add(new Region(startIndex, paramType.length()));
					startIndex += paramType.length() + 1;  // move past the match to prevent an infinite loop
				}
			}
		}
		
		// Sort list of all regions into order
		Collections.sort(setRegions, new RegionComparator());
		int currentOffset = 0;
		Region nextRegion = null;
		
		// Check if drop location is in between two set regions
		// Start at the beginning of the list of regions, and compare the drop location to an artificial
		// region beginning at the end of the previous region and ending at the end of the next
		// region.  A drop location inside or just before a placeholder selects that placeholder.
		for ( int i=0; i<setRegions.size(); i++)
		{
			nextRegion = setRegions.get(i);
			int endOffset = (nextRegion.getOffset() + nextRegion.getLength());
			boolean firstIteration = (i == 0);
			// The first span starts at offset 0; each later span starts one character after the
			// previous region ends.
			if ( !firstIteration )
				currentOffset = setRegions.get(i-1).getOffset() + setRegions.get(i-1).getLength() + 1;
			// Example: in "concat($string-var, $int-var)" the regions are (7,11) and (20,8). The
			// first covers locations 0 to 18 and the second 19 to 28, so a drop on the comma at 18
			// picks $string-var and a drop at 29 picks nothing.
			if ( location >= currentOffset && location <= endOffset )
			{
				dropTarget = nextRegion;
				break;
			}
			currentOffset = nextRegion.getOffset() + nextRegion.getLength();
		}
		return dropTarget;
	}
	
	/**
	 * Depth-first search with inclusive bounds at both ends. A leaf containing the offset is
	 * returned. For an inner node the first child that contains the offset wins; a node with no
	 * children is returned itself, and a node whose children all miss gives null.
	 */
	private XQAstNode getAstNodeAtOffset(XQAstNode ast, int location)
	{
		if ( ast.getStartingOffset() <= location && location <= ast.getEndingOffset())
		{
			if ( ast.isLeaf() )
			{
				return ast;
			}
			else
			{
				XQAstNode ret = ast;
				for ( int i=0; i<ast.getChildCount(); i++)
				{
					XQAstNode child = ast.getChild(i);
					ret = getAstNodeAtOffset(child, location);
					if ( ret != null )
						break;
				}
				return ret;
			}
		}
		return null;
	}
	
	/**
	 * With no expression children the node itself is the target. Otherwise the children are
	 * scanned in order: a path function is searched recursively and that result returned, while a
	 * path expression or literal is returned as is. If neither appears, null is returned and there
	 * is no drop target.
	 */
	private XQAstNode getTargetExpression(XQAstNode ast)
	{
		List children = ast.getChildrenByClass(XQAstExpression.class);
		XQAstExpression child= null;
		XQAstNode target = null;
		if ( children.size() == 0 )
		{
			target = ast;
		}
		else
		{
			for ( int i=0; i<children.size(); i++)
			{
				child = (XQAstExpression)children.get(i);
				if ( child instanceof XQAstPathFunction)
				{
					return getTargetExpression(child);
				}
				else if ( child instanceof XQAstPathExpr || child instanceof XQAstPathLiteral)
				{
					target = child;
					break;
				}
			}
		}
		return target;
	}
	
	/**
	 * Orders regions by offset alone; equal offsets compare as 0 whatever their lengths.
	 */
	class RegionComparator implements Comparator
	{
		public int compare(Object arg0, Object arg1) 
		{
			int result = 0;
			Region reg0 = (Region)arg0;
			Region reg1 = (Region)arg1;
			if ( reg0.getOffset() > reg1.getOffset() )
				result = 1;
			else if ( reg0.getOffset() < reg1.getOffset())
				result = -1;
			return result;
		}
		
	}
}
