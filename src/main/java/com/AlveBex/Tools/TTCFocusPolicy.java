/*
 * Focus traversal policy that moves keyboard focus through a caller-supplied list of components in
 * list order, wrapping at both ends. The constructors store the list as given. They set each
 * component's forward keys to Enter (and Tab in the first constructor) and its backward keys to
 * the Shift variants; the second constructor also attaches a key listener to every component.
 * getComponentAfter and getComponentBefore locate the current component and take its neighbour. If
 * accept rejects that neighbour, they hand over to recursive walkers that keep stepping cyclically
 * until a component is accepted or the starting index is reached.
 */
package com.AlveBex.Tools;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.text.JTextComponent;

public class TTCFocusPolicy extends FocusTraversalPolicy
{
    private boolean debug = false;
    
    /**
     * Held by reference, so later changes to the caller's list change the traversal order. The
     * list defines the whole cycle, and the container arguments of the policy methods are not
     * consulted.
     */
    private List components = null;

    public TTCFocusPolicy(List i_Components)
        {
            this.components = i_Components;
                 
            //Keyset fuer Focus Komponenten
            Set s = new HashSet();
            s.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
            s.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));

            Set s2 = new HashSet();
            s2.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK));
            s2.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK));

            for (int i =0; i<components.size();i++)
                {
                    Component comp = (Component)components.get(i);
                    // Setting the key sets on each component replaces any keys it would inherit
                    // from its container, so only the listed keystrokes move focus.
                    comp.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, s);
                    comp.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, s2);
                }
        }

    /**
     * Variant with only Enter and Shift+Enter as traversal keys. Tab is not a traversal key here,
     * so it arrives as a normal key event at the given KeyListener, which is added to every listed
     * component.
     */
    public TTCFocusPolicy(List i_Components, KeyListener kl)
        {
            this.components = i_Components;
            
            //Keyset fuer Focus Komponenten
            Set s = new HashSet();
            s.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));

            Set s2 = new HashSet();
            s2.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK));

            for (int i =0; i<components.size();i++)
                {
                    Component comp = (Component)components.get(i);
                    comp.addKeyListener(kl);
                    comp.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, s);
                    comp.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, s2);
                }
        }

    /**
     * @see java.awt.FocusTraversalPolicy#getComponentAfter(Container, Component)
     */
    public Component getComponentAfter(Container focusCycleRoot, Component c)
    {
        Component com1 =null;
        int i=-1;
        // The component may be a child or grandchild of a listed one, so its parent and then its
        // grandparent are looked up when it is not listed itself.
        i= components.indexOf(c); 

            //Zunächst Liste nach Komponente durchforschen, falls (noch) nicht enthalten => Parent und danach ParentParent aus Liste
        if (i==-1)
            i = components.indexOf(c.getParent());
        if (i==-1)
            i = components.indexOf(c.getParent().getParent());            

        // An unknown component falls back to the first list entry without checking accept; an
        // empty list returns null.
        if (i==-1) 
            {
                if (debug)
                    {
                        System.err.println("N1Com:"+c);
                        System.err.println("N1ComParent:"+c.getParent());
                        System.err.println("N1ComParentParent:"+c.getParent().getParent());
                        System.err.println("Listengröße:"+components.size());
                    }

                System.err.println("Fehler aus TTCFocusPolicy: Komponente, die FocusEvent auslöst wurde nicht in Focus-Liste nicht gefunden.  Fehler liegt beim Anwender des Focus-Managers.  DIESER FEHLER SOLLTE SCHNELLST MÖGLICH KORRIGIERT WERDEN ! Suche 1.focussierbare Komponente der Liste.");
                if (components.size()<=0)
                    {
                        System.err.println("Nicht korrigierbarerer Fehler aus TTCFocusPolicy: Focus-Liste enthält keine Elemente! Fehler liegt beim Anwender des Focus-Managers. Wende transferFocus an.");
                        return null;
                    }
                return getFirstComponent(null);
            }
        int nachfolger;
        // Wraps from the last index to 0, e.g. with four entries the successor of index 3 is index
        // 0.
        if (i<components.size()-1)
           {
          			nachfolger = i+1;
        			com1= (Component)components.get(nachfolger);
          }
        else 
           {
 				nachfolger =0;
 				com1= (Component)components.get(nachfolger);
            }
        
        if (accept(com1)) return com1;
        // The walk starts at the successor and stops at the original index i.
        return getNextComponent(nachfolger, i);
    }


    /**
     * Steps forward cyclically from pos, checks accept on each entry, and returns null once the
     * step would start from start. Because the check for start comes before stepping, the
     * component at start itself can be returned: with four entries, start 3 and entries 0 to 2
     * rejected, the calls are (0,3), (1,3) and (2,3), and the last one tests index 3. Recursion
     * depth grows with the list size.
     */
    public Component getNextComponent(int pos, int start)
        {
            if (pos ==start)
                { 
                    System.err.println("Nicht korrigierbarerer Fehler aus TTCFocusPolicy: Kein focussierbarer Nachfolger wurde gefunden. Fehler liegt beim Anwender des Focus-Managers.  DIESER FEHLER SOLLTE SCHNELLST MÖGLICH KORRIGIERT WERDEN ! Focus wird mit Transfer weitergereicht.");
                    System.err.println("aktuelle Position in Liste:"+pos);
                    System.err.println("StartPosition:"+start);
                    System.err.println("Liste Komplett:"+components);
                    System.err.println("Anzahl Elemente in Liste:"+components.size());
                    System.err.println("aktuelle Element:"+components.get(pos));
                    return null;
                }
            
            Component com1 =null;
            
            if (pos<components.size()-1)
               {
                ++pos;
                com1= (Component)components.get(pos);
              }
            else 
               {
                pos = 0;
     			com1= (Component)components.get(pos);
               }
            if (accept(com1)) return com1;
            return getNextComponent(pos, start);
           	            
        }
    

    /**
     * @see java.awt.FocusTraversalPolicy#getComponentBefore(Container, Component)
     */
    public Component getComponentBefore(Container focusCycleRoot, Component c)
    {
        Component com1 =null;
        int i=-1;
        i= components.indexOf(c); 

            //Zuerst Liste nach Komponente durchforschen, falls (noch) nicht enthalten => Parent und danach ParentParent aus Liste
        if (i==-1)
            i = components.indexOf(c.getParent());
        if (i==-1)
            i = components.indexOf(c.getParent().getParent());            

        if (i==-1) 
            {
                if (debug)
                    {
                        System.err.println("N1Com:"+c);
                        System.err.println("N1ComParent:"+c.getParent());
                        System.err.println("N1ComParentParent:"+c.getParent().getParent());
                    }

                System.err.println("Fehler aus TTCFocusPolicy: Komponente, die FocusEvent auslöst wurde nicht in Focus-Liste nicht gefunden.  Fehler liegt beim Anwender des Focus-Managers.  DIESER FEHLER SOLLTE SCHNELLST MÖGLICH KORRIGIERT WERDEN ! Suche 1.focussierbare Komponente der Liste.");
                if (components.size()<=0)
                    {
                        System.err.println("Nicht korrigierbarerer Fehler aus TTCFocusPolicy: Focus-Liste enthält keine Elemente! Fehler liegt beim Anwender des Focus-Managers. Wende transferFocus an.");
                        return null;
                    }
                return getFirstComponent(null);
            }

        int vorgaenger;
        
        // Wraps from index 0 to the last index, e.g. with four entries the predecessor of index 0
        // is index 3.
        if (i>0)
           {
          		vorgaenger = i-1;
				com1= (Component)components.get(vorgaenger);
          }
        else 
           {
             	vorgaenger = components.size()-1;
     			com1= (Component)components.get(vorgaenger);
            }
        
        if (accept(com1)) return com1;
        return getPreviousComponent(vorgaenger, i);
    }
    
    /**
     * Mirror of getNextComponent that steps backwards, so here too the start entry is tested last.
     * It returns null with a shorter message when the walk comes back to start.
     */
    private final Component getPreviousComponent(int pos, int start)
    {
    		
        if (pos ==start)
        { 
             System.err.println("Nicht korrigierbarerer Fehler aus TTCFocusPolicy: Kein focussierbarer Vorgänger wurde gefunden. Fehler liegt beim Anwender des Focus-Managers. DIESER FEHLER SOLLTE SCHNELLST MÖGLICH KORRIGIERT WERDEN ! Focus wird mit Transfer weitergereicht.");
             return null;
        }
            
        Component com1 =null;
        
        if (pos>0)
           {
           		pos--;
            	com1= (Component)components.get(pos);
         
           }
           else 
           {
              	pos = components.size()-1;
     			com1= (Component)components.get(pos);
         
           }
           
        if (accept(com1)) return com1;
        return getPreviousComponent(pos, start);
                
    }

    /**
     * @see java.awt.FocusTraversalPolicy#getFirstComponent(Container)
     */
    public Component getFirstComponent(Container focusCycleRoot)
    {
        // Returns the first entry even when accept would reject it. focusCycleRoot is not used,
        // and the not-found fallbacks call this with null.
        if (components.size()>0)
            return (Component)components.get(0);
        return null;
    }

    /**
     * @see java.awt.FocusTraversalPolicy#getLastComponent(Container)
     */
    public Component getLastComponent(Container focusCycleRoot)
    {
        if (components.size()>0)
            return (Component)components.get(components.size()-1);
        return null;
    }

    /**
     * @see java.awt.FocusTraversalPolicy#getDefaultComponent(Container)
     */
    public Component getDefaultComponent(Container focusCycleRoot)
    {
        return getFirstComponent(focusCycleRoot);
    }

     /**
      * A component is eligible only if it is showing, displayable, focusable and enabled. Text
      * components must also be editable, so read-only text fields are skipped.
      */
     protected boolean accept(Component aComponent)
    {
        if (aComponent.isShowing() && aComponent.isDisplayable() 
            && aComponent.isFocusable() && aComponent.isEnabled()
            && (!(aComponent instanceof JTextComponent) || ((JTextComponent)aComponent).isEditable()))
            return true;

        return false;
    }

}
