/*
 * Draws a zoomed grid of genes around one chosen gene on a Swing panel and marks genes that match
 * database rules with colours and line shapes. The constructor fixes a window of gene indices, up
 * to 105 either side of the chosen gene, and sizes a grid of at most 10 columns to half the
 * screen. Each repaint first adjusts that window to any panel resize. It then draws labels
 * (DrawNum) and cell outlines with current-gene and direction marks (DrawRect). Last, ColorRect
 * runs a query for each rule that is not blank and passes the matching genes in the window to
 * DrawColor and DrawShape. All drawing methods share the window, grid and cell-size fields, so
 * those must be set for the current size before anything is drawn.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Cells are addressed by zero-based gene index, while database IDs are one-based, so ID k is drawn
 * as index k - 1.
 */
public class ZoomGenes extends JPanel
{

    /**
     * c_id is a one-based gene ID and n the gene count, and both become zero-based indices here.
     * dirArr is indexed by gene index while drawing, so it needs at least toGene + 1 entries. Each
     * of the three vectors holds rule rows that ColorRect reads.
     */
    public ZoomGenes(int c_id, int n, int[] dirArr, Vector Color_D, Vector PreGColor_D, Vector PostGColor_D, String tablename, int grid_f)
    {
        
        // Doubling ] keeps the name valid inside the [ ] identifier quoting that every query in
        // ColorRect wraps around it.
        Table_Name = (tablename == null) ? null : tablename.replace("]", "]]");
        
        Color_Data = Color_D;
        
        PreGColor_Data = PreGColor_D;
        
        PostGColor_Data = PostGColor_D;
        
        // Example: c_id 300 and n 1000 give current 299 and totalGenes 999.
        current = c_id - 1;
        totalGenes = n - 1;
        
        directionCells = dirArr;
        
        // The window reaches 105 genes either side of current and is clamped to 0..totalGenes.
        // With current 299 it is 194..404. With current 49 the lower end clamps to 0, giving
        // 0..154.
        if((current+105) >= totalGenes)
        {
            toGene = totalGenes;
        }
        else
        {
            toGene = current + 105;
        }
        
        if((current-105) <= 0)
        {
            fromGene = 0;
        }
        else
        {
            fromGene = current - 105;
        }
        
        // Once the span reaches 10 the grid is 10 columns wide, and row counts the full rows of
        // the span + 1 genes; DrawRect draws the remainder after them. Example: span 154 gives
        // row 15, which is 150 cells, plus 5 leftover cells for genes 150..154. A shorter span puts
        // all of its span + 1 genes on one row.
        if((toGene - fromGene) >= 10)
        {
            col = 10;
            row = ((toGene - fromGene + 1)/col);
        }
        
        else
        {
            col = (toGene - fromGene) + 1;
            row = 1;
        }
        
        // The first layout assumes half the screen in each direction, and paintComponent compares
        // later panel sizes against these values.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        setSize(new Dimension(screenSize.width/2,screenSize.height/2));
        currentWidth = (screenSize.width/2);
        currentHeight = (screenSize.height/2);
        
        setVisible(true);
        
        setBackground(Color.white);
        
        // Example: a 960 by 540 half screen with col 10 and row 21 gives cells of 96 by 25. An n
        // of 0 gives toGene -1 and col 0, and this division then throws ArithmeticException, so n
        // must be at least 1.
        widthOfCell = currentWidth/col;
        heightOfCell = currentHeight/row;
        
        gridF = grid_f;
        
    }
    
    /**
     * Recomputes the gene window and cell size when the panel size differs from the last size
     * used, then redraws everything. Every repaint reruns the database queries in ColorRect. The
     * first paint compares against the half-screen size set in the constructor; SubMenu gives the
     * frame's content that size, so the first paint keeps the window the constructor computed.
     */
    public void paintComponent(Graphics g)
    {
        // A JPanel is opaque by default, so this fills the white background first, and that is
        // what lets the XOR fills in DrawColor come out in their own colours.
        super.paintComponent(g);   
        
        int newHeight = getHeight();

        int newWidth = getWidth();
        
        // At most one of the two paths runs. changed_gr rebuilds the whole grid, while changed_w
        // and changed_h only rescale cells.
        boolean changed_gr = false;
        boolean changed_w = false;
        boolean changed_h = false;
        
        if((newWidth > currentWidth) && (newHeight > currentHeight))
        {
            
            // Grow example: 194..404 with totalGenes 999 becomes 149..449. At an end the window
            // clamps instead, so a window already covering 0..totalGenes keeps its span but still
            // gets a new grid below.
            if((fromGene - 45) >= 0)
            {
                fromGene = fromGene - 45;
            }
            else
            {
                fromGene = 0;
            }
            
            if((toGene + 45) <= totalGenes)
            {
                toGene = toGene + 45;
            }
            else
            {
                toGene = totalGenes;
            }
            
            changed_gr = true;

        }
        
        else
        {
            // A panel that shrank in both directions shows 45 fewer genes at each end, while the
            // window spans at least 90, so that at least one gene is left. Example: 0..154 becomes
            // 45..109; a shorter window stays and its cells are resized below.
            if((newWidth < currentWidth) && (newHeight < currentHeight) && ((toGene - fromGene) >= 90))
            {
                if((fromGene + 45) <= (totalGenes))
                {
                    fromGene = fromGene + 45;
                }
                else
                {
                    fromGene = totalGenes;
                }
                
                if((toGene - 45) >= 0)
                {
                    toGene = toGene - 45;
                }
                else
                {
                    toGene = 0;
                }
                
                changed_gr = true;
            }
            
            else
            {
                // Here only one side changed, the two moved opposite ways, or the window is too
                // short to narrow. The window stays and the cell dimension of each side that
                // changed is recomputed.
                changed_w = (newWidth != currentWidth);
                changed_h = (newHeight != currentHeight);
            }
                    
                
        }
        
        // Same grid rule as the constructor, now using the actual panel size. Example: span 199
        // gives col 10 and row 20, and a 1000x600 panel gives cells of 100 by 30.
        if(changed_gr)
        {
            if((toGene - fromGene) >= 10)
            {
                col = 10;
                row = ((toGene - fromGene + 1)/col);
            }
        
            else
            {
                col = (toGene - fromGene) + 1;
                row = 1;
            }
            
            widthOfCell = newWidth/col;
            heightOfCell = newHeight/row;
            
            // Storing the size means a later repaint at the same size leaves the window alone.
            // Without it, each repaint of a larger panel would widen the window by another 90
            // genes.
            currentWidth = newWidth;
            currentHeight = newHeight;
            
        }
        
        if(changed_w)
        {
            // Example: with col 10, a width change to 1200 gives cells 120 wide while row and the
            // gene window stay as they were.
            widthOfCell = newWidth/col;
            currentWidth = newWidth;
        }
        
        if(changed_h)
        {
            heightOfCell = newHeight/row;
            currentHeight = newHeight;
        }
        
        // Order matters: labels and outlines come first, and the XOR fills and shapes of ColorRect
        // are drawn on top of them.
        DrawNum(g);
        DrawRect(g);
        ColorRect(g);   
        
    }
    
    /**
     * Makes three passes with the same steps. Color_Data rules go to the middle section (0),
     * PreGColor_Data rules to the left (-1) and PostGColor_Data rules to the right (1). Each rule
     * gives a column name, a match value, a colour and a shape icon. Its query lists the IDs of
     * all matching rows, and only IDs whose index lies in fromGene..toGene are drawn.
     */
    private void ColorRect(Graphics g)
    {
        // Each element is itself a Vector holding one rule.
        Enumeration colorRows = Color_Data.elements();
        

        while(colorRows.hasMoreElements())
        {
            Vector temp = (Vector)colorRows.nextElement();
            Enumeration ev = temp.elements();
            
            int slot = 0;
            // The slots are reused across rules. A row longer than five elements overruns the
            // array, and a shorter one leaves its later slots holding the previous rule's values.
            // Slot 2 is never read here.
            while(ev.hasMoreElements())
            {
                C_Data[ slot++ ] = ev.nextElement();
            }
        
        
            try
            {
                // Slot 0 names the column, and its ] is doubled for the same bracket quoting used
                // for the table name.
                String col_name = C_Data[0].toString().replace("]", "]]");
                Object selComp = C_Data[1]; //Determine what to query
            
                // Slot 3 must be a Color and slot 4 an Icon. Otherwise the casts throw
                // ClassCastException, which the SQLException handler below does not catch.
                Color clr =     (Color)(C_Data[3]);
                // The first six characters of the icon's text pick the shape, for example Shape1
                // or blank. (with its dot). A text shorter than six characters throws
                // StringIndexOutOfBoundsException.
                String shapeNm = ((Icon)(C_Data[4])).toString().substring(0, 6); //Name of the shape to draw
                String strParam = null; //String value bound to the query
                Object objParam = null; //Other value bound to the query
                
                // A rule with a white colour and a blank shape is skipped without a query. Both
                // tests compare references, so clr must be the Color.white constant itself and not
                // an equal Color.
                if((clr == Color.white) && (shapeNm.equals("blank.")))
                {
                    continue;
                }
                
                // This compares references. Only the same instance as the interned literal
                // matches, so an equal string built at runtime falls to the String branch and is
                // bound as the text NullEntry.
                if(selComp == "NullEntry")
                {
                    sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is null";//call query on table    
                }
                else
                {
                    // Null and NullEntry both select rows where the column is null, with no
                    // parameter to bind.
                    if(selComp == null)
                    {
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is NULL";  
                    }
                    else if(selComp.getClass() == String.class) //If it's a String in Cell Value
                    {
                        strParam = (String)selComp;
                        // The value goes through the ? placeholder, and only the identifiers are
                        // spliced into the SQL text.
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                    else //Any other Cell Value, e.g. an Integer
                    {
                        objParam = selComp;
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                }
            
                con = DatabaseConnection.getInstance().getConnection();
                // Closing the statement, also on an error, closes its result set.
                try(PreparedStatement st = con.prepareStatement(sql_q))//create a statement object
                {
                    // At most one parameter is bound. The IS NULL queries have no placeholder, so
                    // neither branch runs for them.
                    if(strParam != null)
                    {
                        st.setString(1, strParam);
                    }
                    else if(objParam != null)
                    {
                        st.setObject(1, objParam);
                    }
                    result = st.executeQuery(); 
                
                    while(result.next())//get query results
                    {
                        // Column 1 is ID. IDs are one-based, so ID 195 is gene index 194, the
                        // first gene of the window 194..404.
                        int idNum = result.getInt(1);
                
                        // The query returns every matching row in the table, and the filtering to
                        // the window happens here. Example: with the window 194..404, IDs 195
                        // through 405 are drawn.
                        if (((idNum-1) >= fromGene) && ((idNum-1) <= toGene))
                        {
                            // The fill comes first and then the shape, so the line lies on top of
                            // the colour.
                            DrawColor(idNum, clr, g,0);
                            DrawShape(idNum, shapeNm, g,0);
                        }

                    }
                }
            }
            catch(SQLException ex)
            {
                // An SQL error is printed and the loop moves on to the next rule, so the other
                // rules still draw.
                System.out.println("10"+ex);
            }
        }
        
        // Second pass: the same steps, drawn in the left section of each cell.
        colorRows = PreGColor_Data.elements();
        


        while(colorRows.hasMoreElements())
        {
            Vector temp = (Vector)colorRows.nextElement();
            
            Enumeration ev = temp.elements();

            int slot = 0;
            while(ev.hasMoreElements())
            {
                pregeneC_Data[ slot++ ] = ev.nextElement();
            }

            try
            {
                String col_name = pregeneC_Data[0].toString().replace("]", "]]");
                Object selComp = pregeneC_Data[1]; //Determine what to query

                Color clr =     (Color)(pregeneC_Data[3]);
                String shapeNm = ((Icon)(pregeneC_Data[4])).toString().substring(0, 6); //Name of the shape to draw
                String strParam = null; //String value bound to the query
                Object objParam = null; //Other value bound to the query
                                    
                if((clr == Color.white) && (shapeNm.equals("blank.")))
                {
                    continue;
                }
                if(selComp == "NullEntry")
                {
                    sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is null";//call query on table    
                }
                else
                {
                    if(selComp == null)
                    {
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is NULL"; 
                    }
                    else if(selComp.getClass() == String.class) //If it's a String in Cell Value
                    {
                        strParam = (String)selComp;
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                    else //Any other Cell Value, e.g. an Integer
                    {
                        objParam = selComp;
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                }
            
                con = DatabaseConnection.getInstance().getConnection();
                // Closing the statement, also on an error, closes its result set.
                try(PreparedStatement st = con.prepareStatement(sql_q))//create a statement object
                {
                    if(strParam != null)
                    {
                        st.setString(1, strParam);
                    }
                    else if(objParam != null)
                    {
                        st.setObject(1, objParam);
                    }
                    result = st.executeQuery(); 

                    while(result.next())//get query results
                    {
                        int idNum = result.getInt(1);

                        if (((idNum-1) >= fromGene) && ((idNum-1) <= toGene))
                        {
                            // With gridF 0, DrawColor draws nothing for gene_p -1. DrawShape still
                            // draws its gridF 0 form, which ignores gene_p.
                            DrawColor(idNum, clr, g, -1);
                            DrawShape(idNum, shapeNm, g, -1);
                        }
                    }
                }
            }
            catch(SQLException ex)
            {
                System.out.println("10"+ex);
            }

        }
        
        // Third pass: the same steps again, for the right section.
        colorRows = PostGColor_Data.elements();
        
        
        while(colorRows.hasMoreElements())
        {
            Vector temp = (Vector)colorRows.nextElement();

            Enumeration ev = temp.elements();

            int slot = 0;
            while(ev.hasMoreElements())
            {
                postgeneC_Data[ slot++ ] = ev.nextElement();
            }
        
            try
            {
                String col_name = postgeneC_Data[0].toString().replace("]", "]]");
                Object selComp = postgeneC_Data[1]; //Determine what to query

                Color clr =     (Color)(postgeneC_Data[3]);
                String shapeNm = ((Icon)(postgeneC_Data[4])).toString().substring(0, 6); //Name of the shape to draw
                String strParam = null; //String value bound to the query
                Object objParam = null; //Other value bound to the query
                
                if((clr == Color.white) && (shapeNm.equals("blank.")))
                {
                    continue;
                }
                
                if(selComp == "NullEntry")
                {
                    sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is null";//call query on table    
                }
                else
                {
                    if(selComp == null)
                    {
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "] is NULL"; 
                    }
                    else if(selComp.getClass() == String.class) //If it's a String in Cell Value
                    {
                        strParam = (String)selComp;
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                    else //Any other Cell Value, e.g. an Integer
                    {
                        objParam = selComp;
                        sql_q = "select ID, [" + col_name + "] from [" + Table_Name + "] where [" + col_name + "]=?";//call query on table
                    }
                }
            
                con = DatabaseConnection.getInstance().getConnection();
                // Closing the statement, also on an error, closes its result set.
                try(PreparedStatement st = con.prepareStatement(sql_q))//create a statement object
                {
                    if(strParam != null)
                    {
                        st.setString(1, strParam);
                    }
                    else if(objParam != null)
                    {
                        st.setObject(1, objParam);
                    }
                    result = st.executeQuery(); 

                    while(result.next())//get query results
                    {  
                        int idNum = result.getInt(1);

                        if (((idNum-1) >= fromGene) && ((idNum-1) <= toGene))
                        {
                            // As in the left pass, gridF 0 drops the fill but still draws the
                            // whole-cell shape.
                            DrawColor(idNum, clr, g, 1);
                            DrawShape(idNum, shapeNm, g, 1);

                        }
                    }
                }
            }
            catch(SQLException ex)
            {
               System.out.println("10"+ex);
            }
        }
        
    }
    
    /**
     * gene_p picks the section: -1 left, 0 middle, 1 right. With gridF 0 only gene_p 0 fills, and
     * it fills the whole cell, as the display does; any other gridF draws nothing.
     */
    public void DrawColor(int idNum, Color colorTable, Graphics g, int gene_p)
    {
        // XOR against white means a fill over the white background shows colorTable itself, while
        // filling one spot twice with the same colour restores white. The mode stays set after
        // return, so the Shape1 and Shape2 lines drawn next are XOR'd too.
        g.setColor(colorTable);
        g.setXORMode(Color.white);
        
                    
        if(gridF == 1)
        {
            if(gene_p == 0)
            {
                // All drawing methods share this geometry. Index i = idNum - 1 - fromGene sits at
                // column i % col and row i / col. The drawn cell is widthOfCell*9/10 by
                // heightOfCell*8/10 and starts at x 31 and y 21. The middle section starts 20% in
                // and is 60% wide, and the +1 and -1 keep the fill inside the outline. Example:
                // widthOfCell 100, heightOfCell 30, fromGene 0 and idNum 13 give i 12, column 2,
                // row 1, and a fill at (230, 46) sized 53 by 23.
                g.fillRect(3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10 +1, displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) +1, (widthOfCell)*9/10*6/10-1, (heightOfCell)*8/10-1);
            }
                    
            else if(gene_p == -1)
            {
                // Left section: the first 20% of the cell width.
                g.fillRect(3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10)+1 , displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) +1, (widthOfCell)*9/10*2/10-1, (heightOfCell)*8/10-1);
            }
            else if(gene_p == 1)
            {
                // Right section: starts 80% in and is 20% wide.
                g.fillRect(3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*8/10 +1, displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) +1, (widthOfCell)*9/10*2/10-1, (heightOfCell)*8/10-1);
            }

            }
                    
            else if((gridF == 0) && (gene_p == 0))
            {
                g.setColor(colorTable);
                g.setXORMode(Color.white);
                
                
                // The whole cell, inset by one pixel from the outline that DrawRect draws.
                g.fillRect(3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10)+1 , displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) +1, ((widthOfCell)*9/10)-1, (heightOfCell)*8/10-1);
            }
    }
    
    
    
    /**
     * Labels the top edge with the indices of the first row's genes, and the left margin with
     * every second row.
     */
    private void DrawNum(Graphics g)
    {
        g.setColor(Color.black);
        
        int q = fromGene;
        int s = 0;
        
        while(q < (fromGene + col))
        {
            // Labels show zero-based indices, so the gene with ID 1 is labelled 0.
            String genNum = q + "";
            
            // Each label sits at the left edge of its column, one stride (widthOfCell*9/10) apart,
            // on the baseline y = displayOffY above the grid.
            int gTempX = 3*displayOffX + ((widthOfCell)*9/10)*s;
            int gTempY = displayOffY;
            
            // f stays null until setFonts has run.
            g.setFont(f);
            
            g.drawString(genNum, gTempX, gTempY);
            
            q++;
            s++;
                
        }//End Draw Column Numbers
        
        // Example: fromGene 194 and col 10 give the left label 204 at (3, 30).
        int genNum_Col = fromGene + col;
        
        g.drawString(genNum_Col + "", (int)(0.3*displayOffX), 3*displayOffY);//End Draw Left Side 
        
        // Only even m are labelled, one row stride apart. With fromGene 0, col 10 and row 6, the
        // left labels are 10, 30 and 50, beside rows 0, 2 and 4.
        for (int m=1; m < row; m++)
        {
            // The two ints are added before the empty string is appended, because + is evaluated
            // left to right.
            String genNum_Row = genNum_Col+(m*col) + "";
            
            if((m%2) == 0)
            {
                g.drawString(genNum_Row, (int)(0.3*displayOffX) , ((3*displayOffY) +(((heightOfCell)*8/10))*m));
            }
            
        }//End Draw Row Numbers
        
    }//End DrawNum
    
    /**
     * Draws a black line in the chosen section, 90% of the vertical stride tall. Shape1 runs from
     * top right to bottom left, Shape2 from top left to bottom right, Shape3 is vertical at 15%,
     * 50% or 85% of the stride (the middle with gridF 0), and Shape4 is horizontal at half
     * height. Any other name draws nothing.
     */
    public void DrawShape(int idNum, String shapeNm, Graphics g, int gene_p)
    {
        int x1 = 0;
        int x2 = 0;
        int y1 = 0;
        int y2 = 0;
               
        // Shapes match the exact six-character names cut by ColorRect. Shape1 and Shape2 never
        // reset the XOR mode that DrawColor leaves, so their black lines show black on white and
        // invert the colour over a fill.
        if(shapeNm.equals("Shape1"))
        {
            if(gridF == 1)
            {
                g.setColor(Color.BLACK); 
        
                if(gene_p == -1)
                {
                    // Example with widthOfCell 100, heightOfCell 30 and index 0: the line runs
                    // from x 49 to x 31, and y runs from 21 to 42.
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                else if(gene_p == 1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*8/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                else if(gene_p == 0)
                {
                    // The middle diagonal runs between 70% and 20% of the cell width.
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*7/10;
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
            
                g.drawLine(x1,y1,x2,y2);   
            }
            
            else if (gridF == 0)
            {
                g.setColor(Color.BLACK); 

                // gridF 0 ignores gene_p and spans the whole cell width, so rules from all three
                // lists draw the same line here.
                x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
            
                g.drawLine(x1,y1,x2,y2); 
                
            }
        }    
        
            else if(shapeNm.equals("Shape2"))
        {

            g.setColor(Color.BLACK); 
            
            if(gridF == 1)
            {
                if(gene_p == -1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                else if(gene_p == 1)
                {
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*8/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                else if(gene_p == 0)
                {
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*7/10;
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }

                g.drawLine(x1,y1,x2,y2);     
            }    
        
            else if(gridF == 0)
            {
                g.setColor(Color.BLACK);
                
                x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                
                g.drawLine(x1,y1,x2,y2); 
            }    
            
        }
            
        //Shape 4 -------------------------------------------------------------
        
        else if(shapeNm.equals("Shape4"))
        {
            g.setColor(Color.BLACK);
            // setPaintMode undoes the XOR set by DrawColor, so Shape4 and Shape3 lines are solid
            // black even over a fill.
            g.setPaintMode();

            if(gridF == 1)
            {
            
                if(gene_p == -1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*2/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*5/10;
                    y2 = y1;

                }
                else if(gene_p == 1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*8/10; 
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*5/10;
                    y2 = y1;
                    
                    
                }
                else if(gene_p == 0)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) +(widthOfCell)*9/10*2/10;
                    x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*7/10;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*5/10;
                    y2 = y1;

                }

                g.drawLine(x1,y1,x2,y2);
            }
                
            else if (gridF == 0)
            {
                // gridF 0 spans the whole cell width, whatever gene_p is.
                x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10);
                x2 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10;
                y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*5/10;
                y2 = y1;

                g.setColor(Color.BLACK);
            
                g.drawLine(x1,y1,x2,y2);  
            }
        
        }
        
        else if(shapeNm.equals("Shape3"))
    
        {
            
        
            g.setColor(Color.BLACK);
            g.setPaintMode();
            
            if(gridF == 1)
            {
            
            
                
                if(gene_p == -1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*(15)/100;
                    x2 = x1;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;

                    
                }
                else if(gene_p == 1)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*(85)/100;
                    x2 = x1;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                else if(gene_p == 0)
                {
                    x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*(50)/100;
                    x2 = x1;
                    y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                    y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;
                }
                
                 
                g.drawLine(x1,y1,x2,y2);
            }
            
            else if(gridF == 0)
            {
                g.setColor(Color.BLACK);
                
                // gridF 0 always uses the cell's centre, whatever gene_p is.
                x1 = 3*displayOffX + 1 + (((idNum-1)-fromGene)%col)*((widthOfCell)*9/10) + (widthOfCell)*9/10*(50)/100;
                y1 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10); 
                y2 = displayOffY*2 + 1 + (((idNum-1)-fromGene)/col)*((heightOfCell)*8/10) + ((heightOfCell)*8/10)*9/10;

                
                g.drawLine(x1,y1,x1,y2);
            }
            
        }
    }
    
    /**
     * Walks the window gene by gene. It draws row full rows of col cells, then the leftover cells
     * on the next row. Each cell gets its outline or outlines, a filled block if it is the current
     * gene, and a plus mark where directionCells[q] is 1.
     */
    private void DrawRect(Graphics g)
    {
        
        // q holds the gene index of the cell being drawn and runs from fromGene upward in step
        // with both loops.
        int q = fromGene;
        
        for (int rowRect = 0; rowRect < row; rowRect++)//Start Draw Rectangles
        {
            for(int colRect = 0; colRect < col; colRect++)
            {
                g.setColor(Color.black);
                
                if(gridF == 1)
                {
                    // gridF 1 splits each cell into three outlined sections: left 20%, middle 60%
                    // and right 20%.
                    g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect, ((widthOfCell)*9/10)*2/10, (heightOfCell)*8/10);//Left
                }
                    
                if(gridF == 0)
                {
                    g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect, (widthOfCell)*9/10, (heightOfCell)*8/10);//Whole Cell
                }

                // The block is 30% wide and starts 40% across. Its top is offset by
                // heightOfCell*2/10, not by the stride. Example: heightOfCell 30 puts the top 6
                // pixels below the row top, with a height of 9.
                if(q == current)
                {
                    //Mark the current gene
                    g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect + (heightOfCell)*2/10, ((widthOfCell)*9/10)*3/10, ((heightOfCell)*8/10)*4/10);//Middle - Small Block
                    g.fillRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect + (heightOfCell)*2/10, ((widthOfCell)*9/10)*3/10, ((heightOfCell)*8/10)*4/10);//Middle - Filled Small Block
                }
                                    
                if(gridF == 1)
                {
                    g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*2/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect, ((widthOfCell)*9/10)*6/10, (heightOfCell)*8/10);//Middle
                }
                
                // directionCells is indexed by zero-based gene index. A value of 1 gets a plus: a
                // vertical line at 50% from 30% to 80% of the height, and a horizontal one from
                // 40% to 60% at half height.
                if((q <= toGene) && (directionCells[q] == 1))
                {
                    int markX = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*5/10; 
                    g.drawLine(markX, displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect + ((heightOfCell)*8/10)*3/10, 
                        markX, displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect + ((heightOfCell)*8/10)*8/10);//Middle Vertical Line
                    int markLeft = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10;
                    int markRight = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*3/10 + ((widthOfCell)*9/10)*3/10;
                    int markY = displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect + ((heightOfCell)*8/10)*5/10;
                    g.drawLine(markLeft, markY, markRight, markY);//Middle Horizontal
                    
                }
                                    
                if((q <= toGene) && (gridF == 1))
                {
                    g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*8/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*rowRect, ((widthOfCell)*9/10)*2/10, (heightOfCell)*8/10);//Right
                }
                q++;
            }
        }//End Draw Rectangles
        
        //Cells left over after the full rows
        int temp1 = ((toGene - fromGene) + 1) % col;

        // These cells start at column 0 on the row just below the full rows, and q carries on from
        // fromGene + row*col. Example: the window 194..404 holds 211 genes, so row is 21 and temp1
        // is 1, and gene 404 sits alone at column 0 of row 21. A span under 10 gives temp1 0,
        // since col equals the gene count.
        for(int colRect = 0; colRect < temp1; colRect++)
        {    
            if(q == current)
            {
                //Mark the current gene
                g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*row + (heightOfCell)*2/10, ((widthOfCell)*9/10)*3/10, ((heightOfCell)*8/10)*4/10);//Middle - Small Block
                g.setColor(Color.black);
                g.fillRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*row + (heightOfCell)*2/10, ((widthOfCell)*9/10)*3/10, ((heightOfCell)*8/10)*4/10);//Middle - Filled Small Block
            }
            
            if(gridF == 0)
            {
                g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect , displayOffY*2 + 1 + ((heightOfCell)*8/10)*row, (widthOfCell)*9/10, (heightOfCell)*8/10);//Whole Cell
            }
            
            if(gridF == 1)
            {
                g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect , displayOffY*2 + 1 + ((heightOfCell)*8/10)*row, ((widthOfCell)*9/10)*2/10, (heightOfCell)*8/10);//Left
                g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*2/10, displayOffY*2 + 1 + ((heightOfCell)*8/10)*row, ((widthOfCell)*9/10)*6/10, (heightOfCell)*8/10);//Middle   
            }
            
            // No q <= toGene check is needed here, because temp1 counts exactly the genes that are
            // left, so q stays at most toGene.
            if(directionCells[q] == 1)
            {
                int markX = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*5/10; 
                g.drawLine(markX, (displayOffY*2) + 1 + ((heightOfCell)*8/10)*row + ((heightOfCell)*8/10)*3/10, 
                    markX, displayOffY*2 + 1 + ((heightOfCell)*8/10)*row + ((heightOfCell)*8/10)*8/10);//Middle Vertical Line
                int markLeft = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*4/10;
                int markRight = (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*3/10 + ((widthOfCell)*9/10)*3/10;
                int markY = displayOffY*2 + 1 + ((heightOfCell)*8/10)*row + ((heightOfCell)*8/10)*5/10;
                g.drawLine(markLeft, markY, markRight, markY);//Middle accross Horizontal
            }
            
            if(gridF == 1)
            {
                g.drawRect( (3*displayOffX + 1) + ((widthOfCell)*9/10)*colRect + ((widthOfCell)*9/10)*8/10 , displayOffY*2 + 1 + ((heightOfCell)*8/10)*row, ((widthOfCell)*9/10)*2/10, (heightOfCell)*8/10);//Right
            }
            
            q++;
        }

        
    }
    
    /**
     * Creates the fonts and their metrics once, and later calls return at once because f is
     * already set. The Graphics passed on the first call supplies the metrics.
     */
    public void setFonts(Graphics g)
    {
        if (f != null)
            return;
        
        f = new Font("SansSerif", Font.BOLD, 2);
        fi = new Font("SansSerif", Font.BOLD | Font.ITALIC, 6);
        
        fm = g.getFontMetrics(f);
        fim = g.getFontMetrics(fi);
    }
        
    private void exitForm(WindowEvent evt)
    {

    }

    /**
     * Bounds of the shown window, inclusive and zero-based, both kept within 0..totalGenes.
     */
    private int toGene = 0;
    private int fromGene = 0;
    /**
     * col is 10, or the gene count when the window holds fewer than 11 genes. row counts only full
     * rows.
     */
    private int row;
    private int col;
    /**
     * Cell pitch in pixels. Drawing uses 9/10 of the width and 8/10 of the height as the stride
     * between cells.
     */
    private int widthOfCell;
    private int heightOfCell;
    /**
     * Margins: the grid starts at x 3*displayOffX + 1 and y 2*displayOffY + 1, which leaves room
     * for the labels.
     */
    private int displayOffX = 10;
    private int displayOffY = 10;
    private JPanel jpanel;
    /**
     * Zero-based index of the highlighted gene. It stays fixed while the window moves around it.
     */
    private int current;
    /**
     * Last valid gene index, n - 1.
     */
    private int totalGenes;
    /**
     * Panel size the current layout was computed for. paintComponent compares against it to detect
     * a resize.
     */
    private int currentWidth;
    private int currentHeight;
    /**
     * Fonts and metrics are set once by setFonts. f is the font used for the labels.
     */
    private Font f;
    private Font fi;
    private FontMetrics fm;
    private FontMetrics fim;
    private int[] directionCells;
    /**
     * Rule lists for the middle, left and right sections. Each element is a Vector in the layout
     * that ColorRect reads.
     */
    private Vector Color_Data;
    private Vector PreGColor_Data;
    private Vector PostGColor_Data;
    private String Table_Name;
    /**
     * The query text and its results are fields that are overwritten for every rule.
     */
    private String sql_q;
    /**
     * Scratch slots for the rule being handled in each pass, reused from one rule to the next.
     */
    private Object C_Data[] = new Object[5];
    private Object pregeneC_Data[] = new Object[5];
    private Object postgeneC_Data[] = new Object[5];
    private ResultSet result;
    private java.sql.Connection con;
    private static int countertest = 1;
    public static final long serialVersionUID = 24362462;
    /**
     * 1 draws cells in three sections and 0 draws whole cells.
     */
    private int gridF;
}
