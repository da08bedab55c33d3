/*
 * Paints the rows of a database table as a grid of cells on a Swing panel, one cell per row,
 * placed left to right in lines of `columns` cells by the row's ID. Each repaint recounts the
 * table, draws axis numbers and cell outlines, and then walks three lists of rules: whole cell or
 * middle box, left box, and right box. Each rule selects the IDs whose column matches a value and
 * hands them to DrawColor and then DrawShape. gridF chooses one box per cell (0) or three
 * side-by-side boxes (1). All drawing uses the geometry fields set in the constructor: a drawn
 * cell is widthOfCell*75/100 wide and heightOfCell*8/10 tall, with the grid starting at twice the
 * offsets plus one pixel.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * The rule vectors and direction array are kept by reference and read on every repaint, so changes
 * their owner makes to them appear at the next paint.
 */
public class DatabaseVisualDisplay extends JPanel {
    
    /** Creates a new instance of DatabaseVisualDisplay */
    public DatabaseVisualDisplay(String tableName,Vector colorData,Vector preGeneColorData,Vector postGeneColorData,int totalGenes,int offsetX,int offsetY,int rowCount,int columnCount,int cellWidth,int cellHeight, int[] directions, int gridFormat) {
        // DrawRect draws rowCount full rows and then totalGenes%columnCount cells on the row after
        // them. With 250 entries and 100 columns, a rowCount of 2 gives 200 + 50 = 250 cells.
        Table_Name = tableName;
        Color_Data=colorData;
        PreGColor_Data=preGeneColorData;
        PostGColor_Data=postGeneColorData;
        total=totalGenes;
        columns=columnCount;
        rows=rowCount;
        widthOfCell=cellWidth;
        heightOfCell=cellHeight;
        displayOffY=offsetY;
        displayOffX=offsetX;
        // The caller's array is used directly.
        directionCells=directions;
        gridF=gridFormat;
        
        // The preferred size is the full screen width and 70% of its height, whatever the grid
        // needs. A 1920x1080 screen gives 1920x756.
        Toolkit theKit = Toolkit.getDefaultToolkit();
        Dimension wndSize = theKit.getScreenSize();
        setPreferredSize(new Dimension(wndSize.width, wndSize.height*7/10));
        
        
    }
    
    /**
     * Constructs necessary fonts for the labels
     */
    public void setFonts(Graphics gr)
    {
        
        // Fonts are built only on the first call, and later calls return at once. The metrics
        // therefore come from the first Graphics passed in.
        if (f!=null) return;
        // f is the font DrawNumber uses for every axis label, and it stays null until this method
        // has run once.
        f = new Font("SansSerif", Font.BOLD,2);
        fi = new Font("SansSerif", Font.BOLD | Font.ITALIC, 6);
        fm = gr.getFontMetrics(f);
        fim = gr.getFontMetrics(fi);
        
        
        
    }
    
    /*
     *@param graphics context with which to render
     */
    @Override
    public void paintComponent(Graphics g) {
        
        // Clears the panel before anything is drawn. DrawColor's XOR fills come out in their own
        // colour only over white pixels.
        super.paintComponent(g);
        
        String countQuery = "select * from [" + Table_Name + "]";
        // total is recounted on every repaint, because DrawRect's index guards and last row depend
        // on it, but never past the constructor's total, which rows, columns and the direction
        // array were built for: rows added since then show at the next Display.
        total = Math.min(total, (new DatabaseRowNumber(countQuery)).getRowNumber());
        
        
        // Numbers and outlines go first, so the colour fills and shape lines drawn afterwards land
        // on top of them.
        DrawNumber(g);
        DrawRect(g);
        
        
        
        

        // First pass: rules for the whole cell (gridF=0) or its middle box (gridF=1), drawn with
        // Gen_mode 0.
        Enumeration en = Color_Data.elements();
        
        while(en.hasMoreElements()) {
            // Each rule is a Vector whose elements are copied into C_Data by position: 0 is the
            // column name, 1 the value to match, 3 the Color and 4 the Icon for the shape. It
            // needs at least five elements, and more than five overflow the five-slot array.
            Enumeration e2 = ((Vector)en.nextElement()).elements();
            
            // The slot index restarts at 0 for every rule, so each rule overwrites the slots of
            // the one before it.
            int column1=0;
            while(e2.hasMoreElements()==true){
                //Get column data from the enumeration
                C_Data[column1]=e2.nextElement();
                
                column1++;
            }
            
            
            // The catch sits inside the loop, so an SQLException skips only this rule and the next
            // one still runs. Other exceptions, such as a failed cast, leave paintComponent.
            try {
                //...................................................Color Data  &  Shape Data
                String str_CD=C_Data[0].toString();
                Object obj=C_Data[1];
                Color col=(Color) C_Data[3];
                // Only the first six characters of the Icon's text name the shape. DrawShape acts
                // on Shape1 to Shape4 and draws nothing for any other name. A text shorter than
                // six characters throws here.
                String str_Sh=((Icon)C_Data[4]).toString().substring(0,6);
                
                // The colour is compared by reference, so only the Color.white constant itself
                // counts. A rule is skipped only when that white is paired with the blank. prefix;
                // white with a shape, or a colour with no shape, still runs its query.
                if( (col==Color.white) && (str_Sh.equals("blank.")) ) {
                    // white color with blank shape: nothing to draw
                }else {
                    
                    boolean textValue=false;
                    // The NullEntry marker and a Java null both select rows whose column is null.
                    // The marker is compared by reference, so it must be the same string instance,
                    // such as a literal.
                    if(obj=="NullEntry") {
                        query = "select ID, [" + str_CD +"] from [" + Table_Name + "] where [" + str_CD + "] is null";
                    }else {
                        if(obj==null) {
                            query = "select ID, [" + str_CD +"] from [" + Table_Name + "] where [" + str_CD + "] is NULL";
                        }
                        else if(obj.getClass()== String.class) {
                            query = "select ID, [" + str_CD + "] from [" + Table_Name + "] where [" + str_CD + "]=?";
                            textValue=true;
                        }
                        else{
                            // Any other value is pasted into the SQL through its toString, so it
                            // must read as a valid literal. An Integer 5 gives ...=5.
                            query = "select ID, [" + str_CD + "] from [" + Table_Name + "] where [" + str_CD + "]=" + obj;
                        }
                    }
                    
                    // The connection comes from the shared DatabaseConnection instance for every
                    // rule and is not closed here; only the statement is.
                    con= DatabaseConnection.getInstance().getConnection();
                    // Closing the statement, also on an error, closes its result set.
                    try(PreparedStatement statement = con.prepareStatement(query)) {
                        if(textValue) {
                            statement.setString(1, (String) obj);
                        }
                        rs = statement.executeQuery();
                    
                        // Each matching row's ID, the first selected column, picks the cell. The
                        // colour is drawn before the shape so the line lies over the fill.
                        while(rs.next()) {
                       
                            int id=rs.getInt(1);
                        
                            DrawColor(id, col, g, 0);
                            DrawShape(id, str_Sh, g, 0);                        
                        }
                    }
                }
                
            }catch(SQLException e) {
                System.out.println("Error in rendering colors to the cells\nClass:DatabaseVisualDisplay\n"+e);
            } // end catch
            
            
        }
        
        
        // Second pass: the same steps for the left box, with Gen_mode -1. With gridF=0, DrawColor
        // draws nothing in this mode, but shapes are still drawn.
        Enumeration PreGen_en = PreGColor_Data.elements();
        while(PreGen_en.hasMoreElements()) {
            Enumeration e2 = ((Vector)PreGen_en.nextElement()).elements();
            
            int column2=0;
            while(e2.hasMoreElements()==true){
                //Get column data from the enumeration
                pregeneC_Data[column2]=e2.nextElement();
                column2++;
            }
            
            
            // As in the first pass, a failing rule is reported and skipped, and the remaining
            // rules still run.
            try {
                //...................................................Color Data  &  Shape Data
                String pg_str_CD=pregeneC_Data[0].toString();
                Object pg_obj=pregeneC_Data[1];
                Color pg_col=(Color) pregeneC_Data[3];
                String pg_str_Sh=((Icon)pregeneC_Data[4]).toString().substring(0,6);
                
                if( (pg_col==Color.white) && (pg_str_Sh.equals("blank.")) ) {
                    // white color with blank shape: nothing to draw
                }else {
                    
                    boolean textValue=false;
                    if(pg_obj=="NullEntry") {
                        query = "select ID, [" + pg_str_CD +"] from [" + Table_Name + "] where [" + pg_str_CD + "] is null";
                    }else {
                        if(pg_obj==null) {
                            query = "select ID, [" + pg_str_CD +"] from [" + Table_Name + "] where [" + pg_str_CD + "] is NULL";
                        }
                        else if(pg_obj.getClass()== String.class) {
                            query = "select ID, [" + pg_str_CD + "] from [" + Table_Name + "] where [" + pg_str_CD + "]=?";
                            textValue=true;
                        }
                        else{
                            query = "select ID, [" + pg_str_CD + "] from [" + Table_Name + "] where [" + pg_str_CD + "]=" + pg_obj;
                        }
                    }
                    
                    con= DatabaseConnection.getInstance().getConnection();
                    // Closing the statement, also on an error, closes its result set.
                    try(PreparedStatement ps_statement = con.prepareStatement(query)) {
                        if(textValue) {
                            ps_statement.setString(1, (String) pg_obj);
                        }
                        rs = ps_statement.executeQuery();
                    
                        while(rs.next()) {
                        
                            int id=rs.getInt(1);
                        
                            DrawColor(id, pg_col, g, -1);
                            DrawShape(id, pg_str_Sh, g, -1);
                        
                        }
                    }
                }
                
            }catch(SQLException e) {
                System.out.println("10"+e);
            } // end catch
            
            
        }
        
        
        
        // Third pass: the same steps for the right box, with Gen_mode 1. It runs last, so its
        // lines can cross over lines drawn for the other boxes of neighbouring cells.
        Enumeration PostGen_en = PostGColor_Data.elements();
        while(PostGen_en.hasMoreElements()) {
            Enumeration e2 = ((Vector)PostGen_en.nextElement()).elements();
            
            int column3=0;
            while(e2.hasMoreElements()==true){
                //Get column data from the enumeration
                postgeneC_Data[column3]=e2.nextElement();
                column3++;
            }
            
            
            // The postgeneC_Data slots follow the same layout as in the first pass: column, value,
            // colour at 3 and icon at 4.
            try {
                //...................................................Color Data  &  Shape Data
                String pg_str_CD=postgeneC_Data[0].toString();
                Object pg_obj=postgeneC_Data[1];
                Color pg_col=(Color) postgeneC_Data[3];
                String pg_str_Sh=((Icon)postgeneC_Data[4]).toString().substring(0,6);
                
                if( (pg_col==Color.white) && (pg_str_Sh.equals("blank.")) ) {
                    // white color with blank shape: nothing to draw
                }else {
                    
                    boolean textValue=false;
                    if(pg_obj=="NullEntry") {
                        query = "select ID, [" + pg_str_CD +"] from [" + Table_Name + "] where [" + pg_str_CD + "] is null";
                    }else {
                        if(pg_obj==null) {
                            query = "select ID, [" + pg_str_CD +"] from [" + Table_Name + "] where [" + pg_str_CD + "] is NULL";
                        }
                        else if(pg_obj.getClass()== String.class) {
                            query = "select ID, [" + pg_str_CD + "] from [" + Table_Name + "] where [" + pg_str_CD + "]=?";
                            textValue=true;
                        }
                        else{
                            query = "select ID, [" + pg_str_CD + "] from [" + Table_Name + "] where [" + pg_str_CD + "]=" + pg_obj;
                        }
                    }
                    
                    con= DatabaseConnection.getInstance().getConnection();
                    // Closing the statement, also on an error, closes its result set.
                    try(PreparedStatement ps_statement = con.prepareStatement(query)) {
                        if(textValue) {
                            ps_statement.setString(1, (String) pg_obj);
                        }
                        rs = ps_statement.executeQuery();
                    
                        while(rs.next()) {
                        
                            int id=rs.getInt(1);
                        
                            DrawColor(id, pg_col, g, 1);
                            DrawShape(id, pg_str_Sh, g, 1);
                        
                        }
                    }
                }
                
            }catch(SQLException e) {
                System.out.println("10"+e);
            } // end catch
            
            
        }

        
        
    }//Paint Component Ends Here
    
//................... ...........DrawRect     
    public void DrawRect(Graphics g) {
        
        
        // i counts cells row by row, so it is the 0-based entry index, one less than the ID that
        // DrawColor maps to the same cell.
        int i = 0;
        
        
        
        // Draws rows×columns full cells; any part row is drawn after this loop.
        for(int row3 = 0; row3 < rows; row3++) {
            for(int col3 = 0; col3 < columns; col3++) {
                
                g.setColor(Color.black);
                
                // With gridF=1 and a 40 px widthOfCell, the drawn cell is 30 px wide, the left box
                // is 6 px at x and the middle box is 18 px at x+6. The left box appears only for
                // existing entries (i<total), while the middle box is always drawn.
                if (gridF==1) {
                    
                    
//ODD BEHAVIOR ---------------------
                    if (i<total) {
//IF ENTRY IS MISSING---------
                        g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100), 2*displayOffY+1  +  row3*(heightOfCell*8/10), widthOfCell*75/100*2/10, heightOfCell*8/10 ) ;
                    }
//TIME ENTRY
                    g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100) + widthOfCell*75/100*2/10 , 2*displayOffY+1 + row3*(heightOfCell*8/10), widthOfCell*75/100*6/10, heightOfCell*8/10 ) ;
                }
                // With gridF=0, one outline covers the whole drawn cell.
                if (gridF==0) {
                    
                    
                    
                    
                    //GRID STRUCTURE ---------------------
                    
                    g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100), 2*displayOffY+1  +  row3*(heightOfCell*8/10), widthOfCell*75/100, heightOfCell*8/10 ) ;
                    
                }
                
                
                
                
                
                
                // The direction marker is a plus sign. Its vertical line sits at half the width,
                // from 30% to 80% of the height, and its horizontal line at half the height, from
                // 40% to 60% of the width. For a 30x16 cell these are x+15 from y+4 to y+12, and
                // y+8 from x+12 to x+18.
                if(i<total) {
                    if(directionCells[i]==1) {
                        
                        
                        //DIRECTION MARKER
                        
                        
                        
                        g.drawLine(2*displayOffX  +1 + col3*(widthOfCell*75/100) + (widthOfCell*75/100)*5/10, 2*displayOffY+1  +  row3*(heightOfCell*8/10)+ (heightOfCell*8/10)*3/10, 2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*5/10, 2*displayOffY+1  +  row3*(heightOfCell*8/10)+(heightOfCell*8/10)*8/10 );
                        g.drawLine(2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*4/10,2*displayOffY+1  +  row3*(heightOfCell*8/10)+(heightOfCell*8/10)*5/10, 2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*3/10 + (widthOfCell*75/100)*3/10,2*displayOffY+1  +  row3*(heightOfCell*8/10)+(heightOfCell*8/10)*5/10);
                    }
                }
                // The right box starts where the middle box ends and runs to the cell's end, where
                // the next cell's left box starts, so with a 30 px cell it is drawn at x+24 with
                // width 6 and holds the right fill, which starts at 80%.
                if(gridF==1 && i<total) {
                    g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100) + (widthOfCell*75/100*2/10 + widthOfCell*75/100*6/10), 2*displayOffY+1  +  row3*(heightOfCell*8/10), widthOfCell*75/100 - widthOfCell*75/100*2/10 - widthOfCell*75/100*6/10, heightOfCell*8/10 ) ;
                }
                
                
                
                i=i+1;
                
            }
            
            
            
        }
        
        
//##################### LAST ROW______________________________________________
        
        
        
        
        
        int i2=total%columns;
        
        
        // The last row holds total%columns cells at row index rows, and none when total is a
        // multiple of columns. Here i starts at rows*columns and directionCells is read without
        // the i<total check, so the array needs at least rows*columns + total%columns entries.
        for(int col3 = 0; col3 < i2; col3++) {
            
            //ODD BEHAVIOR ---------------------
            if (gridF==1) {
                
                
                // In this row the left and middle boxes are drawn with no i<total check.
                g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100), 2*displayOffY+1  +  rows*(heightOfCell*8/10), widthOfCell*75/100*2/10, heightOfCell*8/10 ) ;
                g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100) + widthOfCell*75/100*2/10 , 2*displayOffY+1 + rows*(heightOfCell*8/10), widthOfCell*75/100*6/10, heightOfCell*8/10 ) ;
            }
            
            
            if(directionCells[i]==1) {
                
                //DIRECTION MARKER
                
                
                g.drawLine(2*displayOffX  +1 + col3*(widthOfCell*75/100) + (widthOfCell*75/100)*5/10, 2*displayOffY+1  +  rows*(heightOfCell*8/10)+ (heightOfCell*8/10)*3/10, 2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*5/10, 2*displayOffY+1  +  rows*(heightOfCell*8/10)+(heightOfCell*8/10)*8/10 );
                g.drawLine(2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*4/10,2*displayOffY+1  +  rows*(heightOfCell*8/10)+(heightOfCell*8/10)*5/10, 2*displayOffX  +1 +col3*(widthOfCell*75/100) + (widthOfCell*75/100)*3/10 + (widthOfCell*75/100)*3/10,2*displayOffY+1  +  rows*(heightOfCell*8/10)+(heightOfCell*8/10)*5/10);
                
            }
            
            // This right box uses the same geometry as in the main loop: from the end of the
            // middle box to the end of the cell.
            if(gridF==1) {
                g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100) + (widthOfCell*75/100*2/10 + widthOfCell*75/100*6/10), 2*displayOffY+1  +  rows*(heightOfCell*8/10), widthOfCell*75/100 - widthOfCell*75/100*2/10 - widthOfCell*75/100*6/10, heightOfCell*8/10 ) ;
            }
            if (gridF==0) {
                //GRID STRUCTURE ---------------------
                
                g.drawRect(2*displayOffX+1 + col3*(widthOfCell*75/100), 2*displayOffY+1  +  rows*(heightOfCell*8/10), widthOfCell*75/100, heightOfCell*8/10 ) ;
                
            }
            
            i=i+1;
            
            
        }
        
        
        
        
        
        
        
        
        
        
//...................................................................................................... End of DrawRect    
        
    }
//...................... .............Number
    
    public void DrawNumber(Graphics g) {
        // Column labels are drawn every tenth column, from 0 up to and including columns. Each
        // sits at the left edge of its column, with its baseline at displayOffY. With a 30 px
        // cell, label 10 is at 2*displayOffX+300.
        g.setColor(Color.black);
        
        for (int k=0;k<=columns;k++) {
            if(k%10==0) {
                String Number=k+"";
                int xDraw=(2*displayOffX  + widthOfCell*75/100*k);
                int yDraw=displayOffY;
                
                // Uses f, which only setFonts assigns.
                g.setFont(f);
                g.drawString(Number,xDraw, yDraw);
                //.............Column Axis cells size
            }
        }
        
        // Integer division: columns must be between 1 and 1000, since 0 throws here and anything
        // above 1000 makes factor 0, which throws at k%factor. Every factor-th row is labelled
        // with the index of its first entry: with columns=100, factor is 10, so rows 0, 10, 20
        // read 0, 1000, 2000, and with columns=80, rows 0, 12, 24 read 0, 960, 1920.
        int factor=1000/columns;
        // k runs to rows inclusive, so the extra part row can be labelled too.
        for (int k=0;k<=rows;k++) {
            if(k%factor==0) {
                String Number=k*columns+"";
                // drawString places the baseline at the row's top edge, so each number sits just
                // above its row, at half of displayOffX from the left.
                g.drawString(Number ,(int)( 0.5*displayOffX)  , 2*displayOffY+ (heightOfCell*8/10)*k);
            }
        }
        
        
    }
    
//..................................DrawColor    
    public void DrawColor(int id, Color c, Graphics g, int Gen_mode) {
       
        // In XOR mode against white, a pixel becomes pixel XOR c XOR white, so a white pixel turns
        // c. Two rules that fill the same strip of one ID combine by XOR instead of overwriting,
        // and the same colour twice restores the pixel.
        g.setColor(c);

        // The mode stays set on g after return. Shape1, Shape2, and Shape4 with gridF=0 do not
        // reset it, so their black lines invert the pixels beneath them.
        g.setXORMode(Color.white);
        
        // IDs are 1-based: the column is (id-1)%columns and the row is (id-1)/columns. With 100
        // columns, ID 1 is at column 0 of row 0 and ID 101 at column 0 of row 1. With gridF=0 only
        // Gen_mode 0 fills.
        if (gridF==0) {
            if (Gen_mode==0){
            // The gridF=0 fill starts 1 px inside the cell outline, ends inside it, and covers 90%
            // of the drawn cell height.
            g.fillRect((((id-1)%columns)*(widthOfCell*75/100)+2*displayOffX+1+1), (((id-1)/columns)*(heightOfCell*8/10) +2*displayOffY+1+1), (widthOfCell*75/100)-2, heightOfCell*8/10*90/100); //GRID STRUCTURE
            }
        }else {
            
            
            
            if (Gen_mode==0) {
                // The fill starts at 20% of the cell width and is 60% wide less 2 px, matching the
                // middle box of gridF=1. Each fill lies inside its box's outline, so the XOR does
                // not recolour the black lines.
                g.fillRect((((id-1)%columns)*(widthOfCell*75/100)+2*displayOffX+1+(widthOfCell*75/100*2/10)+1), (((id-1)/columns)*(heightOfCell*8/10) +2*displayOffY+1+1), (widthOfCell*75/100*6/10)-2, heightOfCell*8/10-1); //ODD B BEHAVIOR
            }else if (Gen_mode==-1) {
                // The left strip fill starts 1 px in and is 20% wide less 1 px. For a 30 px cell
                // that is x+1 with width 5, inside the left box from x to x+6.
                g.fillRect((((id-1)%columns)*(widthOfCell*75/100)+2*displayOffX+1+1), (((id-1)/columns)*(heightOfCell*8/10) +2*displayOffY+1+1), (widthOfCell*75/100*2/10)-1, heightOfCell*8/10-1); //ODD B BEHAVIOR
            }else if (Gen_mode==1) {
                // The right strip fill starts at 80% of the cell width, inside the outline box
                // drawn in DrawRect, which starts where the middle box ends.
                g.fillRect((((id-1)%columns)*(widthOfCell*75/100)+2*displayOffX+1+(widthOfCell*75/100*8/10)+1), (((id-1)/columns)*(heightOfCell*8/10) +2*displayOffY+1+1), (widthOfCell*75/100*2/10)-1, heightOfCell*8/10-1); //ODD B BEHAVIOR
            }
        }
    }
    

        
    /**
     * Draws one black line in the cell of id. Shape picks the line's direction and Gen_mode picks
     * which box it spans. With gridF=1, a Gen_mode other than -1, 0 or 1 leaves every coordinate
     * at 0 for Shape1, Shape2 and Shape4.
     */
    public void DrawShape(int id, String Shape, Graphics g, int Gen_mode) {
        
        
        int x1=0;
        int x2=0;
        int y1=0;
        int y2=0;
        
        
        // Shape1 is a "/" running from the top right of its box to the bottom left at 90% of the
        // height. In Gen_mode 0 on a 30x16 cell it goes from (x+21, y) to (x+6, y+14).
        if(Shape.equals("Shape1")) {
            if(gridF==1) {
                g.setColor(Color.BLACK);
                if(Gen_mode==-1) {
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100));
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                    y1=((2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)));
                    y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
                }else if (Gen_mode==1) {
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100));
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*8/10);
                    y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                    y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
                }else if (Gen_mode==0){
                    // The middle-box lines span 20% to 70% of the width, stopping short of the 80%
                    // where the middle box ends.
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*7/10);
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                    y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                    y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
                }
                g.drawLine(x1,y1,x2,y2);
            }else if (gridF==0){
                g.setColor(Color.BLACK);
                int x22,x21,y20;
                // With gridF=0 the line spans the whole cell whatever Gen_mode is.
                x22 = (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100));
                x21 = (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100));
                y20 = (2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                g.drawLine(x22, y20, x21, (2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10) );
            }
            
            
    //.........................................................................EndOf Shape 1 
            
            
        }else if(Shape.equals("Shape2")) {
            
            // Shape2 mirrors Shape1 as a "\", from the top left of its box to the bottom right at
            // 90% of the height.
            g.setColor(Color.BLACK);
           if(gridF==1) { 
            if(Gen_mode==-1) {
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100));
                x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                y1=((2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }else if (Gen_mode==1) {
                x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100));
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*8/10);
                y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }else if (Gen_mode==0){
                x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*7/10);
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }
            g.drawLine(x1,y1,x2,y2);
           }else if (gridF==0) {
                g.setColor(Color.BLACK);
                int  x22;
                x22 = (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100));
                // With gridF=0 the "\" runs from the cell's top-left corner to its right edge at
                // 90% of the height, whatever Gen_mode is.
                g.drawLine( (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100)), (2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)), x22, (2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10) );
                
            }
            
    //..........................................................................EndOf Shape 2
        }else if(Shape.equals("Shape4")) {
            // Shape4 is a horizontal line at half the height across its box: 0–20% for the left,
            // 80–100% for the right and 20–70% for the middle.
            if(gridF==1) {
                g.setColor(Color.BLACK);
                // Returns to normal painting, so this line is plain black rather than XOR'd over
                // the fill.
                g.setPaintMode();
                
                if(Gen_mode==-1) {
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100));
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                    y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10*5/10));
                    y2=y1;
                }else if (Gen_mode==1) {
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*8/10);
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100)+(widthOfCell*75/100));
                    y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10*5/10));
                    y2=y1;
                }else if (Gen_mode==0){
                    x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*2/10);
                    x2=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*7/10);
                    y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10*5/10));
                    y2=y1;
                }
                g.drawLine(x1,y1,x2,y2);
            }else if  (gridF==0){
                
                g.setColor(Color.BLACK);
                int x21,x22,y20;
                x21 = (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100));
                x22 = (2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100)+(widthOfCell*75/100));
                y20 = (2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10*5/10));
                // With gridF=0 the line crosses the full cell width and is drawn in whatever mode
                // the Graphics was left in.
                g.drawLine(x21, y20, x22, y20) ;
            }
            
              //..............................................................................EndOf Shape 4
        }else if(Shape.equals("Shape3")) {
            
            // Shape3 is a vertical line from the top to 90% of the height, at 15%, 85% or 50% of
            // the width for Gen_mode -1, 1 and 0. gridF is not checked, so with gridF=0 the same
            // positions are used.
            g.setColor(Color.BLACK);
            g.setPaintMode();
            
            if(Gen_mode==-1) {
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*15/100);
                x2=x1;
                y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }else if (Gen_mode==1) {
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*85/100);
                x2=x1;
                y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }else if (Gen_mode==0){
                x1=(2*displayOffX+1 + ((id-1)%columns)*(widthOfCell*75/100) + (widthOfCell*75/100)*5/10);
                x2=x1;
                y1=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10));
                y2=(2*displayOffY+1 + ((id-1)/columns)*(heightOfCell*8/10)+(heightOfCell*8/10)*9/10);
            }
            // Any other Gen_mode leaves all four coordinates at 0 and draws from the origin to
            // itself.
            g.drawLine(x1,y1,x2,y2);
        }
    }
        
    private int current=0;
//........................................................Variable Declaration
    
    
    
    /**
     *Vector containing Color data from the enumeration 
     */
    private Vector Color_Data;
    /**
     *Vector containing Color data for the upstream region
     */
    private Vector PreGColor_Data;    
    /**
     *Vector containing Color data for the downstream region
     */
    private Vector PostGColor_Data;    
    /**
     *Object aray containing Color Data
     */
    private Object C_Data[]=new Object [5];
    /**
     * Scratch slots for the second and third passes, refilled rule by rule. Slots a shorter rule
     * does not reach keep the values of the rule before it.
     */
    private Object pregeneC_Data[]=new Object [5];    
    private Object postgeneC_Data[]=new Object [5];    
    /**
     *Name of Table for which the DatabaseVisualDisplay is generated
     */
    private String Table_Name;
    /**
     *Result set generated in Query
     */
    private ResultSet rs;
    /**
     *number of rows in the table
     */
    private int total;
    /**
     *Connection object selected to run SQL Query.
     */
    private Connection con;
    /**
     *contains the String object for SQL Query
     */
    private String query;
    
    /**
     *Declaration of number of rows 
     */
    private int rows;    
    /**
     *Declaration of number of columns
     */
    private int columns;
    /**
     *Width of one cell
     */
    private int widthOfCell;
    /**
     *Height of one cell
     */
    private int heightOfCell;
    /**
     *Y offset of panel
     */
    private int displayOffY;
    /**
     *X offset of panel
     */
    private int displayOffX;
    /**
     *Height of panel
     */
    private int panelHeight;
    
    
    
    /**
     *FORMAT OF DISPLAY
     
     * gridF=0 
     
     * 
     *+--------+
     *         |
     *         |
     *+--------+
     
     * gridF=1 
     
     *+-++-----+
     *    |    |
     *    |    |
     *+-++-----+
     
     *           
     */        
    private int gridF;
    
    
    /**
     *All cells having arrows
     */
    private int[] directionCells;
    
    /**
     *Font used for the axis labels
     */
    private Font f;
    /**
     *Second font to display data on the panel
     */
    private Font fi;
    /**
     *FontMetrics associated with f
     */
    private FontMetrics fm;
    /**
     *FontMetrics associated with fi
     */
    private FontMetrics fim;
    
public static final long serialVersionUID = 24362462;
    
    
}
