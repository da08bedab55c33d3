import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/*
 * This Shape2.java   This Shape of the prototype is a square crossed
 * by a diagonal from the top left to the bottom right corner
*/
 
 
public class Shape2 implements Icon
{
	public void paintIcon(Component c,Graphics g,int x,int y)
{
		g.setColor(Color.black);
		// The square starts at the x, y the component gives and covers 13 pixels, the icon's size.
		g.drawRect(x,y,12,12); 
		// This draws the diagonal from the top-left corner to the bottom-right corner.
		g.drawLine(x,y,x+12,y+12);
	
	}

	public int getIconHeight() 
	{
		return 13;
	}

	public int getIconWidth() 
	{
		return 13;
	}
}
