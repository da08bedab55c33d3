import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * This class draws a blank square icon
 */
public class blank implements Icon{
	
	/* (non-Javadoc)
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
	 */
    public void paintIcon(Component c,Graphics g,int x,int y){
    	g.setColor(Color.black);
    	// The outline is drawn at the x, y the component gives. drawRect spans width + 1 pixels, so
    	// the square covers 13, the icon's size.
    	g.drawRect(x,y,12,12);
    }
    
    /* (non-Javadoc)
     * @see javax.swing.Icon#getIconHeight()
     */
    public int getIconHeight()
    	{
    		return 13;
    	}
    
    /* (non-Javadoc)
     * @see javax.swing.Icon#getIconWidth()
     */
    public int getIconWidth(){
    return 13;
    	
    }
	
}
