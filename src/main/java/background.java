/*
 * Paints the panel by tiling an image resource over an area the size of the whole screen, then
 * draws a title and credit lines in fixed fonts.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * This class displays the background of the current frame
 * 
 */
public class background extends JPanel{
	public static final long serialVersionUID = 24362462;
	
	/**
	 * This method paints the background 
	 * 
	 * @param g
	 */
	public void paintComponent(Graphics g){
        super.paintComponent(g);
        Image i=Toolkit.getDefaultToolkit().getImage(getClass().getResource("dna3.jpg"));
        Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
        // While the image is still loading, getWidth returns -1; passing this panel as observer
        // makes it repaint once loading finishes.
        int w=i.getWidth(this);
        int h=i.getHeight(this);
        // tile only once the image size is known
        if(w>0 && h>0)
        for(int x=0; x<d.width; x += w)
            for(int y=0; y<d.height; y += h)
                {g.drawImage(i,x,y,this);
            	}
        g.setFont(new Font("Serif",Font.BOLD|Font.ITALIC,24));
        g.setColor(new Color(145,145,255));
       
        // Positions come from the screen size, not the panel's: a 1920x1080 screen puts the title
        // at (640, 270) and the lines below 50 pixels right of it, at y 320, 340 and 360.
        g.drawString("        Genome Display Tool", d.width/3, d.height/4);
        g.setFont(new Font("Serif",Font.BOLD,14));
        g.drawString("Author:           Jane Roe, John Doe", d.width/3+50, d.height/4+50);
        g.drawString("System Design: Dr.Alex Smith,  Jane Roe, John Doe",d.width/3+50,d.height/4+70);
        g.drawString("Version:            1.2", d.width/3+50, d.height/4+90);
        }
        
   
}
