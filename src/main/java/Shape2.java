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
		g.drawRect(10,1,12,12); 
		// This draws the diagonal from the top left (10,1) to the bottom-right corner (22,13).
		g.drawLine(10,1,22,13);
	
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
