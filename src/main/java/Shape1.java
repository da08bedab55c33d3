import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/*
 * This is Shape1.java   This Shape of the prototype has the following form
 					 ________
			                 |      / |
			                 |     /  |
			                 |    /   |
			                 |   /    |
				         |  /     |
				         | /      |
			    			


*/

 
 
public class Shape1 implements Icon
{
	public void paintIcon(Component c,Graphics g,int x,int y)
	{
		// Coordinates start at the x, y the component gives. drawRect(x,y,12,12) covers 13 pixels
		// each way, the icon's size.
		g.setColor(Color.black);
		g.drawRect(x,y,12,12);
		// This draws the diagonal from the top-right corner to the bottom-left corner.
		g.drawLine(x+12,y,x,y+12);
	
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
