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
		// Coordinates are fixed and ignore x and y. drawRect(10,1,12,12) covers x 10 to 22 and y 1
		// to 13.
		g.setColor(Color.black);
		g.drawRect(10,1,12,12);
		// This draws the diagonal from the top-right corner toward the bottom left.
		g.drawLine(22,1,10,12);
	
	}

	public int getIconHeight() 
	{
		return 12;
	}

	public int getIconWidth() 
	{
		return 12;
	}
}
