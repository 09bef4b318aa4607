/*
 * Builds one image by drawing a list of image descriptors, each at one of four quadrant offsets,
 * onto a canvas that is 16x16 unless another size is given. The constructors put every given
 * descriptor at top-left in iteration order. addDecoration appends entries, and replaceBase swaps
 * whatever sits at index 0. drawCompositeImage paints the list in order, so later entries cover
 * earlier ones. Equality and hashing use only the ordered list of descriptor and location pairs,
 * not the size.
 */
package com.bea.wli.ide.typesystem.ui.internal;

import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

public class OverlayImageDescriptor
  extends CompositeImageDescriptor
  implements ITypeSystemNodePeer.IDecorator
{
  static final Point DEFAULT_SIZE = new Point(16, 16);
  private final Point size;
  private List<DescriptorInfo> descriptorInfos = new ArrayList();
  
  /**
   * Pairs one descriptor with the quadrant it is drawn in; two pairs are equal only when both
   * parts are equal.
   */
  private static class DescriptorInfo
  {
    ImageDescriptor descriptor;
    ITypeSystemNodePeer.IDecorator.Location location;
    
    public DescriptorInfo(ImageDescriptor descriptor, ITypeSystemNodePeer.IDecorator.Location location)
    {
      this.descriptor = descriptor;
      this.location = location;
    }
    
    public boolean equals(Object obj)
    {
      if (!(obj instanceof DescriptorInfo)) {
        return false;
      }
      DescriptorInfo that = (DescriptorInfo)obj;
      if ((this.descriptor.equals(that.descriptor)) && (this.location.equals(that.location))) {
        return true;
      }
      return false;
    }
    
    public int hashCode()
    {
      // The sum of both hashes keeps the hash consistent with equals, which compares the same two
      // fields.
      return this.descriptor.hashCode() + this.location.hashCode();
    }
  }
  
  public OverlayImageDescriptor()
  {
    this(Collections.EMPTY_LIST);
  }
  
  public OverlayImageDescriptor(Collection<ImageDescriptor> decorations)
  {
    this(decorations, null);
  }
  
  /**
   * A null size falls back to DEFAULT_SIZE; an empty collection leaves the list empty until
   * replaceBase or addDecoration adds to it.
   */
  public OverlayImageDescriptor(Collection<ImageDescriptor> decorations, Point size)
  {
    for (ImageDescriptor id : decorations) {
      this.descriptorInfos.add(new DescriptorInfo(id, ITypeSystemNodePeer.IDecorator.Location.topLeft));
    }
    this.size = (size == null ? DEFAULT_SIZE : size);
  }
  
  protected void drawCompositeImage(int width, int height)
  {
    // List order is paint order: entry 0 is drawn first and lies underneath the rest.
    for (DescriptorInfo info : this.descriptorInfos)
    {
      ImageData data = info.descriptor.getImageData();
      switch (info.location)
      {
      case topLeft: 
        drawImage(data, 0, 0);
        break;
      case topRight: 
        // The half offsets come from DEFAULT_SIZE, not from the size field, so a right or bottom
        // quadrant always starts at 8 pixels, even when a larger size was passed in.
        drawImage(data, DEFAULT_SIZE.x / 2, 0);
        break;
      case bottomLeft: 
        drawImage(data, 0, DEFAULT_SIZE.y / 2);
        break;
      case bottomRight: 
        drawImage(data, DEFAULT_SIZE.x / 2, DEFAULT_SIZE.y / 2);
      }
    }
  }
  
  protected Point getSize()
  {
    return this.size;
  }
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof OverlayImageDescriptor)) {
      return false;
    }
    OverlayImageDescriptor that = (OverlayImageDescriptor)obj;
    return this.descriptorInfos.equals(that.descriptorInfos);
  }
  
  public int hashCode()
  {
    return this.descriptorInfos.hashCode();
  }
  
  public void addDecoration(ImageDescriptor decoration, ITypeSystemNodePeer.IDecorator.Location location)
  {
    this.descriptorInfos.add(new DescriptorInfo(decoration, location));
  }
  
  /**
   * Removes the current first entry, whatever its location, then inserts the new base at index 0
   * at top-left so it is painted first. On an empty list nothing is removed and the base becomes
   * the only entry.
   */
  public void replaceBase(ImageDescriptor base)
  {
    if (this.descriptorInfos.size() > 0) {
      this.descriptorInfos.remove(0);
    }
    this.descriptorInfos.add(0, new DescriptorInfo(base, ITypeSystemNodePeer.IDecorator.Location.topLeft));
  }
}
