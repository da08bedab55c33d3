import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/*
 * This Shape3.java   This Shape of the prototype is a square split
 * by a vertical line through its middle
*/

 
public class Shape3 implements Icon
{
	public void paintIcon(Component c,Graphics g,int x,int y)
	{
		g.setColor(Color.black);
		g.drawRect(10,1,12,12);
		// x 16 is the middle of the square's span from 10 to 22.
		g.drawLine(16,1,16,12);
	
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
