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
		g.drawRect(10,1,12,12);
		// y 7 is the middle of the square's span from 1 to 13.
		g.drawLine(10,7,22,7);
	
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
