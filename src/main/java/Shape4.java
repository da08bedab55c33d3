import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/*
 * This is Shape4.java   This Shape of the prototype is a square split
 * by a horizontal line through its middle
*/

public class Shape4 implements Icon
{
	public void paintIcon(Component c,Graphics g,int x,int y)
	{
		g.setColor(Color.black);
		// The square starts at the x, y the component gives and covers 13 pixels, the icon's size.
		g.drawRect(x,y,12,12);
		// y+6 is the middle of the square's span from y to y+12.
		g.drawLine(x,y+6,x+12,y+6);
	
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
