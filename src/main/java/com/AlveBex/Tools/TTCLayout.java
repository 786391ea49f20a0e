/*
 * Static helpers that measure the preferred widths of a list of Swing components and stretch them
 * all to the widest one while keeping each component's own height.
 */
package com.AlveBex.Tools;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Weist den Komponenten eines Collection die maximale Breite aller Komponenten zu.
 * Es wird davon ausgegangen, dass alle Komponenten bereits gelayoutet wurden!
 *
 */
public class TTCLayout
{
    
    /**
     * Returns the preferred size of the widest component. Ties keep the earlier component because
     * the comparison is strict, and an empty list yields a 0 by 0 Dimension.
     */
    public static final Dimension getBiggestComponent(ArrayList al)
    {
        Dimension dim = new Dimension();
        int max = 0;
        
        for (int i =0; i<al.size();i++)
        {
            JComponent jc = (JComponent) al.get(i);
            Dimension dimpref = jc.getPreferredSize();
            if (dimpref.getWidth()>max)
            {
                max = (int) dimpref.getWidth();
                dim = dimpref;
            }
        }
        return dim;
    }
    
    //gebe Maxima der Breiten der Komponenten zurück
    public final static double getMaximumWidth(ArrayList al)
    {
        double max = 0;
        double width =0;
        
        for (int i =0; i<al.size();i++)
        {
            JComponent jc = (JComponent) al.get(i);
            
            Dimension d = jc.getPreferredSize();
            width = d.getWidth();
            if (width>max)
                max = width;
        }
        return max;
    }
    
    public final static void doLayout(ArrayList al)
    {
        double maxWidth = getMaximumWidth(al);
        
        for (int i =0; i<al.size();i++)
        {
            JComponent jc = (JComponent) al.get(i);
            Dimension d = jc.getPreferredSize();
            // The width is rounded up; e.g. preferred widths 80.0 and 120.0 give both components
            // width 120 with their own heights. The minimum size is set as well, so layouts that
            // honour minimum sizes keep the width.
            d.setSize((int)Math.ceil(maxWidth), (int)Math.ceil(d.getHeight()));
            jc.setPreferredSize(d);
            jc.setMinimumSize(d);
            
            d = null;
            jc = null;
        }
        
    }

}
