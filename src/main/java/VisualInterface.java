/*
 * Builds and runs the main window: a toolbar, a large grid display area, a record area under it,
 * and a bottom strip holding the table list, the feature list and three color-and-shape tables
 * (main, upstream, downstream). Picking a table resets every table, flag and pane; clicking a
 * feature fills the color tables; Display computes the grid size once per table and draws a
 * DatabaseVisualDisplay. A left click on the grid maps the point to a row ID and shows that
 * record, and a right click checks which colored values that row holds before opening a SubMenu.
 * Handlers share state through fields: the color data vectors, the grid sizes, and the 0/1 flags
 * dirFlag, gridFlag and the three disabled flags.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Every widget and every piece of display state lives in fields, so each handler reads what the
 * previous handler left behind; Color_Data and its two siblings are static and are therefore
 * shared by every instance of this frame.
 */
public class VisualInterface extends JFrame {
	//Defining a frame with Panels for displaying a graphic on window.
	public VisualInterface() {
		
		//Creating and setting the various properties of large "Whole Panel".
		Container contentpane = this.getContentPane();
		contentpane.setLayout(new BorderLayout());
		// The screen size sets almost every size below. On a 1280x1024 screen the frame is
		// 1280x972, height is 512 and tempHt is 482.
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		height = screenSize.height / 2;
		this.setSize(new Dimension(screenSize.width,(int)(screenSize.height*0.95)));
		this.setTitle("Genome Display Tool");
		tempWidth = 0;
		tempHt = height - 30;
		// -1 marks the grid as not yet computed. DisplayButton_actionPerformed then counts the
		// rows and sizes the cells, and TableList_valueChanged sets it back to -1 when the table
		// changes.
		totalGenesToDisplay = -1;
		
		//Creation of Toolbar
		//Open button
		ImageIcon imageIcon = new ImageIcon(getClass().getResource("Open_folder.gif"));
		OpenButton = new JButton();
		OpenButton.setIcon(imageIcon);
		OpenButton.setText("Open Database");
		OpenButton.setBorder(null);
		OpenButton.setMaximumSize(new Dimension(200, 30));
		OpenButton.setPreferredSize(new Dimension(250, 40));
		OpenButton.setToolTipText("Open Dataset");
		// Each anonymous listener only forwards the event to a named method of this class, so the
		// button behavior is defined in those methods.
		OpenButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OpenButton_actionPerformed(e);
			}
		});
		
		//Help button
		Icon icon = new ImageIcon(getClass().getResource("help1.gif"));
		HelpButton = new JButton();
		HelpButton.setIcon(icon);
		HelpButton.setText("Readme");
		HelpButton.setBorder(null);
		HelpButton.setMaximumSize(new Dimension(200, 30));
		HelpButton.setPreferredSize(new Dimension(250, 40));
		HelpButton.setToolTipText("Read Me");
		HelpButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				HelpButton_actionPerformed(e);
			}
		});
		
		//Exit button
		Icon iconExit = new ImageIcon(getClass().getResource("exit.gif"));
		ExitButton = new JButton();
		ExitButton.setIcon(iconExit);
		ExitButton.setText("Exit");
		ExitButton.setBorder(null);
		ExitButton.setMaximumSize(new Dimension(200, 30));
		ExitButton.setPreferredSize(new Dimension(250, 40));
		ExitButton.setToolTipText("Exit Genome Comparison Tool");
		ExitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ExitButton_actionPerformed(e);
			}
		});

		//Overview button
		Icon iconOverview = new ImageIcon(getClass().getResource("overview.gif"));
		OverviewButton = new JButton();
		OverviewButton.setIcon(iconOverview);
		OverviewButton.setText("Overview");
		OverviewButton.setBorder(null);
		OverviewButton.setMaximumSize(new Dimension(150, 30));
		OverviewButton.setPreferredSize(new Dimension(250, 40));
		OverviewButton.setToolTipText("Overview of the system");
		OverviewButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OverviewButton_actionPerformed(e);
			}
		});
		
		//Interface Button
		Icon iconInterface = new ImageIcon(getClass().getResource("interface.gif"));
		InterfaceButton = new JButton();
		InterfaceButton.setIcon(iconInterface);
		InterfaceButton.setText("Interface Description");
		InterfaceButton.setBorder(null);
		InterfaceButton.setMaximumSize(new Dimension(200, 40));
		InterfaceButton.setPreferredSize(new Dimension(250, 40));
		InterfaceButton.setToolTipText("Interface Description");
		InterfaceButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				InterfaceButton_actionPerformed(e);
			}
		});

		//ToolBar to add all the above buttons
		JToolBar toolBar = new JToolBar(); 
		// The toolbar shows the buttons in the order they are added here, not the order they are
		// built above.
		toolBar.add(OpenButton);
		toolBar.add(HelpButton);
		toolBar.add(InterfaceButton);
		toolBar.add(OverviewButton);
		toolBar.add(ExitButton);
		contentpane.add(toolBar, BorderLayout.NORTH);
		
		/////GBL layout to WholePanel//////////
		WholePanel.setLayout(new GridBagLayout());
		contentpane.add(WholePanel, BorderLayout.CENTER);
		//////1.  Panel for displaying database on screen//////////////////////
		DisplayPanel.setBorder(BorderFactory.createEtchedBorder());
		DisplayPanel.setLayout(new BorderLayout());
		// Both scroll bars always show, so the visible area keeps its size whether or not the
		// content overflows. This pane is replaced with a new one each time the display is reset
		// or redrawn.
		scrollPaneDisplayPanel = new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		///////2. Panel for displaying min. database info about each gene//////
		DataPanel.setBackground(Color.white);
		DataPanel.setBorder(BorderFactory.createEtchedBorder());
		DataPanel.setMinimumSize(new Dimension(10, 10));
		DataPanel.setPreferredSize(new Dimension(10, 10));
		// The maximum width is twice the screen width here, while the resets in
		// TableList_valueChanged and CancelButton_actionPerformed set it to one screen width.
		DataPanel.setMaximumSize(new Dimension(2*screenSize.width, dataPanelHeight));
		scrollPaneDataPanel = new JScrollPane(DataPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		//////////////////////
		//Bottom Panel      //
		/////////////////////
		BottomPanel = new JPanel();
		BottomPanel.setBorder(BorderFactory.createEtchedBorder());
		BottomPanel.setMinimumSize(new Dimension(5, 5));
		// The bottom strip prefers 40% of the screen height, which is 409 pixels on a 1024-pixel
		// screen, and it scrolls as a whole through scrollPaneBotPanel.
		BottomPanel.setPreferredSize(new Dimension(screenSize.width, (int)(0.4*screenSize.height)));
		BottomPanel.setLayout(new GridBagLayout());
		scrollPaneBotPanel = new JScrollPane(BottomPanel);
		///////////////////////////////////////////Panel TableNamePanel////////////////////////////
		//According to the algorithm there will be all the attribute names with an insight that each
		//feature can have more than one value and for every value there will be a color to map
		TableNamePanel = new JPanel();
		TableNamePanel.setMinimumSize(new Dimension(5, 2));
	    TableNamePanel.setPreferredSize(new Dimension(10, 2));
		TableNamePanel.setLayout(new GridBagLayout());
		DataSetLabel = new JLabel();
		DataSetLabel.setHorizontalAlignment(SwingConstants.LEFT);
		DataSetLabel.setText("Dataset");
		//Creating a blank label for placing constraints to dataset and table name
		IconLabel1 = new JLabel();
		IconLabel1.setMaximumSize(new Dimension(10, 27));
		IconLabel1.setPreferredSize(new Dimension(10, 27));

		//Adding a list for Table Name
		//Data structure to hold the tablename
		Vector TableName=new DatabaseTableName().getTableName();
		JList TableList=new JList(TableName);
		JScrollPane TableNameJScrollPane=new   JScrollPane(TableList);
		
		TableList.setBackground(Color.lightGray);
		TableList.setBorder(BorderFactory.createLoweredBevelBorder());
		TableList.setToolTipText("Click the table to display the attributes in the table");
		// The program shows one table, so a click picks one table, also with Ctrl or Shift held.
		TableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each selection change resets the whole window for the newly picked table; see
		// TableList_valueChanged.
		TableList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				TableList_valueChanged(e);
			}
		});
		// The label sits at row 0 of its own column and the list at row 1. Only the list has
		// weight, so it takes all the extra space.
		TableNamePanel.add(DataSetLabel,new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0, 0, 10, 10), 0, 0));
		TableNamePanel.add(TableNameJScrollPane,new GridBagConstraints(0, 1, 1, 1,1.0, 1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 10, 10), 0, 0));

		//////////////////////////////////////////////////////////////////////////////////
		//////////////////Panel For Attributes////////////////////////////////////////////
		//////////////////////////////////////////////////////////////////////////////////
		AttributPanel = new JPanel();
		AttributPanel.setPreferredSize(new Dimension(10, 2));
		AttributPanel.setMinimumSize(new Dimension(5, 2));
		AttributPanel.setLayout(new GridBagLayout());
		//Creating a label for Attributes
		JLabel label1 = new JLabel();
		label1.setHorizontalAlignment(SwingConstants.LEFT);
		label1.setText("Features");
		
		//Blank Label to align the features to dataset and table name
		JLabel IconLabel2 = new JLabel();
		IconLabel2.setMaximumSize(new Dimension(100, 27));
		IconLabel2.setPreferredSize(new Dimension(100, 27));
		//Introducing Scroll Pane for the list of Attributes////////////////////////////////////
		scrollPaneAttributeList=new JScrollPane(AttributeList);
		AttributeList.setBackground(Color.lightGray);
		AttributeList.setBorder(BorderFactory.createLoweredBevelBorder());
		AttributeList.setToolTipText("Select the feature you want to display to show all the different values for that feature");
		// Each click adds the rows of one feature.
		AttributeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// A mouse listener is used here instead of a selection listener, so that clicking the item
		// that is already selected still fires. A selection listener would stay silent in that
		// case, because the selection does not change.
		AttributeList.addMouseListener(new MouseInputAdapter(){
			public void mouseClicked(MouseEvent e){
				AttributeList_valueChangedMouseClick(e);
			}
		});
		// The label goes at row 0 and the scrolled list at row 1, matching the table list column
		// so the two lists line up.
		AttributPanel.add(label1, new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0, 0, 10, 10), 0, 0));
		AttributPanel.add(scrollPaneAttributeList, new GridBagConstraints(0, 1, 1, 1,1.0, 1.0,GridBagConstraints.SOUTHEAST,GridBagConstraints.BOTH,new Insets(0, 0, 10, 10), 0, 0));
		/////////////////////////////////////////////////////////////////////////////////////////////////
		//Panel for Color and shape//////////////////////////////////////////////////////////////////////
		/////////////////////////////////////////////////////////////////////////////////////////////////
		ColorShapePanel = new JPanel();
		ColorShapePanel.setLayout(new GridBagLayout());
		ColorShapePanel.setMinimumSize(new Dimension(5, 5));
		////Panel for color and Shape table
		TablePanel=new JPanel();
		TablePanel.setLayout(new GridBagLayout());
		JLabel label3 = new JLabel();
		label3.setHorizontalAlignment(SwingConstants.LEFT);
		label3.setText("Color and shape");
		// All three tables start with zero rows and the columns in columnNames. Later code reads
		// cells by position: 0 is the attribute, 1 the value and 3 the Color, and column 4 holds
		// the shape editor.
		ColorTableModel model_Data=new ColorTableModel(columnNames,0);
		ColorTable=new JTable(model_Data);
		ColorTable.setBackground(Color.lightGray);
		ColorTable.setBorder(BorderFactory.createLoweredBevelBorder());
		ColorTable.setToolTipText("Click the color column to select color, and click shape column to select shape");
		ColorTable.setRowSelectionAllowed(true);
		ColorTable.setSelectionBackground(Color.blue);
		ColorTable.clearSelection();
        // The renderer and the editor apply only to columns whose class the model reports as
        // Color; other columns keep the JTable defaults.
        ColorTable.setDefaultRenderer(Color.class, new ColorTableCellRenderer());
        ColorTable.setDefaultEditor(Color.class, new ColorTableCellEditor());
        
        //Using Combo box to choose the symbol
        shapeCombo=new JComboBox();
        // The blank item is added first, so it is the combo's first entry. The four shapes follow
        // in numeric order.
        blank BlankIcon =new blank();
        Shape1 shape1=new Shape1();
        Shape2 shape2=new Shape2();
        Shape3 shape3=new Shape3();
        Shape4 shape4=new Shape4();
        
        shapeCombo.addItem(BlankIcon);
        shapeCombo.addItem(shape1);
        shapeCombo.addItem(shape2);
        shapeCombo.addItem(shape3);
        shapeCombo.addItem(shape4);
        
        //Adding the combo box for the shape
        columnModel=ColorTable.getColumnModel();
        // Index 4 is the Shape column in columnNames; if the column order changes, this index must
        // change with it.
        shapeColumn=columnModel.getColumn(4);
        // Editing a Shape cell pops up shapeCombo, and the item chosen there becomes the cell's
        // value.
        shapeColumn.setCellEditor(new DefaultCellEditor(shapeCombo));
        
    	scrollPaneColorTable=new JScrollPane(ColorTable);
        TablePanel.add(label3, new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The table spans two grid columns and two rows below its label and takes all spare space
        // in TablePanel.
        TablePanel.add(scrollPaneColorTable,  new GridBagConstraints(0, 1, 2, 2,1.0, 1.0,GridBagConstraints.CENTER,  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		ColorShapePanel.add(TablePanel, new GridBagConstraints(0,0,2,2,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		//=================================================
		//Panel to accomodate Pre Gene Color Shape panel
		//=================================================

		PreGeneColorShapePanel = new JPanel();
		PreGeneColorShapePanel.setLayout(new GridBagLayout());
		PreGeneColorShapePanel.setMinimumSize(new Dimension(5, 5));
		////Panel for color and Shape table
		JPanel PreGeneTablePanel =new JPanel();
		PreGeneTablePanel.setLayout(new GridBagLayout());
		JLabel label5 = new JLabel();
		label5.setHorizontalAlignment(SwingConstants.LEFT);
		label5.setText("Color and shape for upstream region");
		// The upstream model is kept in a field, unlike the main one; it has the same five columns
		// and starts empty.
		PreGeneColor_Table = new ColorTableModel(columnNames,0);
		PreGeneColorTable = new JTable(PreGeneColor_Table);
		PreGeneColorTable.setBackground(Color.lightGray);
		PreGeneColorTable.setBorder(BorderFactory.createLoweredBevelBorder());
		PreGeneColorTable.setToolTipText("Click the color column to select color, and click shape column to select shape " +
				"For PreGene information");
		PreGeneColorTable.setRowSelectionAllowed(true);
		PreGeneColorTable.setSelectionBackground(Color.blue);
		PreGeneColorTable.clearSelection();
		PreGeneColorTable.setDefaultRenderer(Color.class, new ColorTableCellRenderer());
		PreGeneColorTable.setDefaultEditor(Color.class, new ColorTableCellEditor());
        
        //Using Combo box to choose the symbol
        PreGeneshapeCombo=new JComboBox();
        blank PreGeneBlankIcon =new blank();
        Shape1 Pregeneshape1=new Shape1();
        Shape2 Pregeneshape2=new Shape2();
        Shape3 Pregeneshape3=new Shape3();
        Shape4 Pregeneshape4=new Shape4();
        
        PreGeneshapeCombo.addItem(PreGeneBlankIcon);
        PreGeneshapeCombo.addItem(Pregeneshape1);
        PreGeneshapeCombo.addItem(Pregeneshape2);
        PreGeneshapeCombo.addItem(Pregeneshape3);
        PreGeneshapeCombo.addItem(Pregeneshape4);
        
        //Adding the combo box for the shape
        PreGenecolumnModel=PreGeneColorTable.getColumnModel();
        // The same column index 4 as the main table applies here, because all three models share
        // columnNames.
        PreGeneshapeColumn=PreGenecolumnModel.getColumn(4);
        PreGeneshapeColumn.setCellEditor(new DefaultCellEditor(PreGeneshapeCombo));
        
    	//Creating a scrollPane for Table 
        scrollPanePreGene=new JScrollPane(PreGeneColorTable);
        
        PreGeneTablePanel.add(label5, new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PreGeneTablePanel.add(scrollPanePreGene,  new GridBagConstraints(0, 1, 1, 1,1.0, 1.0,GridBagConstraints.CENTER,  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
        PreGeneColorShapePanel.add(PreGeneTablePanel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		
		

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//Panel for Post Gene Color and shape//////////////////////////////////////////////////////////////////////
		/////////////////////////////////////////////////////////////////////////////////////////////////
		
		
		PostGeneColorShapePanel = new JPanel();
		PostGeneColorShapePanel.setLayout(new GridBagLayout());
		PostGeneColorShapePanel.setMinimumSize(new Dimension(5, 5));
		
		////Panel for color and Shape table
		JPanel PostGeneTablePanel=new JPanel();
		PostGeneTablePanel.setLayout(new GridBagLayout());
		JLabel label6 = new JLabel();
		label6.setHorizontalAlignment(SwingConstants.LEFT);
		label6.setText("Color and shape for downstream region");
		
		// The downstream model is built the same way as the upstream one, with the same column
		// layout, so the extract methods can treat all three alike.
		PostGeneColor_Table = new ColorTableModel(columnNames,0);
		PostGeneColorTable = new JTable(PostGeneColor_Table);
		PostGeneColorTable.setBackground(Color.lightGray);
		PostGeneColorTable.setBorder(BorderFactory.createLoweredBevelBorder());
		PostGeneColorTable.setToolTipText("Click the color column to select color, and click shape column to select shape for post gene information");
		PostGeneColorTable.setRowSelectionAllowed(true);
		PostGeneColorTable.setSelectionBackground(Color.blue);
		PostGeneColorTable.clearSelection();
		PostGeneColorTable.setDefaultRenderer(Color.class, new ColorTableCellRenderer());
		PostGeneColorTable.setDefaultEditor(Color.class, new ColorTableCellEditor());
        
        //Using Combo box to choose the symbol
        PostGeneshapeCombo=new JComboBox();
        blank PostGeneBlankIcon =new blank();
        Shape1 PostGeneshape1=new Shape1();
        Shape2 PostGeneshape2=new Shape2();
        Shape3 PostGeneshape3=new Shape3();
        Shape4 PostGeneshape4=new Shape4();
        
        PostGeneshapeCombo.addItem(PostGeneBlankIcon);
        PostGeneshapeCombo.addItem(PostGeneshape1);
        PostGeneshapeCombo.addItem(PostGeneshape2);
        PostGeneshapeCombo.addItem(PostGeneshape3);
        PostGeneshapeCombo.addItem(PostGeneshape4);
        
        //Adding the combo box for the shape
        PostGenecolumnModel=PostGeneColorTable.getColumnModel();
        PostGeneshapeColumn=PostGenecolumnModel.getColumn(4);
        PostGeneshapeColumn.setCellEditor(new DefaultCellEditor(PostGeneshapeCombo));
        
    	scrollPanePostGene=new JScrollPane(PostGeneColorTable);
        PostGeneTablePanel.add(label6, new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PostGeneTablePanel.add(scrollPanePostGene,  new GridBagConstraints(0, 1, 1, 1,1.0, 1.0,GridBagConstraints.CENTER,  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        PostGeneColorShapePanel.add(PostGeneTablePanel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
        
				
				
		
		//////////////////////////////////////////////////////////
		//Panel for buttons//////////////////////////////////////
		/////////////////////////////////////////////////////////
		createButtonPanel();
		// The negative ipadx of -190 shrinks the button column's width by 190 pixels, which leaves
		// more room for the color table beside it in column 0.
		ColorShapePanel.add(ButtonPanel, new GridBagConstraints(2,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,10,10),-190,0));
		
		
		//creating the button Panel for PreGene button
		createpgButtonPanel();
		// The upstream button panel sits in column 1 beside its table, shrunk by 100 pixels in
		// width.
		PreGeneColorShapePanel.add(pgButtonPanel,new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 0, 0),-100, 0));
		
		//creating "buttonPanelpg" for post gene
		createButtonPanelpg();
		// The downstream button panel sits in column 1 with no width change.
		PostGeneColorShapePanel.add(ButtonPanelpg,  new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 0, 0, 0), 0, 0));

		// This first placement pads the display pane by 120% of the screen width and half its
		// height. Later re-placements use tempWidth (0) and tempHt instead, together with 2-pixel
		// insets.
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
				   new Insets(0, 0, 0, 0), 12*screenSize.width/10, screenSize.height/2));
		// The record pane is padded by one eighth of the screen in each direction. The resets
		// re-add it with a fixed padding of 659 by 5.
		WholePanel.add(scrollPaneDataPanel,new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), screenSize.width/8, screenSize.height/8));
		// createBottomPanel places panels that were all built above; with gridFlag at 0 at this
		// point, only the main color panel joins the two list columns.
		createBottomPanel();
		WholePanel.add(scrollPaneBotPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
				   new Insets(0, 0, 0, 0), screenSize.width/8, screenSize.height/8));

		
	}
	
		///////////////////////////////////////////////////////////////
		//Function to create the button panel for the color and shape
		//////////////////////////////////////////////////////////////
		private void createButtonPanel(){
			// The Cancel, Delete and Display buttons and both check boxes start disabled.
			// AttributeList_valueChangedMouseClick enables them once a feature has been clicked.
			ButtonPanel = new JPanel();
			CancelButton = new JButton();
			CancelButton.setFont(new java.awt.Font("Dialog", 0, 10));
			CancelButton.setMaximumSize(new Dimension(71, 25));
			CancelButton.setMinimumSize(new Dimension(71, 27));
			CancelButton.setPreferredSize(new Dimension(71, 27));
			CancelButton.setText("Cancel");
			CancelButton.setEnabled(false);
			CancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CancelButton_actionPerformed(e);
				}
			});
			DeleteButton = new JButton();
			DeleteButton.setFont(new java.awt.Font("Dialog", 0, 10));
			DeleteButton.setMaximumSize(new Dimension(71, 25));
			DeleteButton.setMinimumSize(new Dimension(71, 25));
			DeleteButton.setPreferredSize(new Dimension(71, 25));
			DeleteButton.setText("Delete");
			DeleteButton.setEnabled(false);
			DeleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					DeleteButton_actionPerformed(e);
				}
			});
			DisplayButton = new JButton();
			DisplayButton.setFont(new java.awt.Font("Dialog", 0, 10));
			DisplayButton.setPreferredSize(new Dimension(71, 25));
			DisplayButton.setText("Display");
			DisplayButton.setEnabled(false);
			DisplayButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					DisplayButton_actionPerformed(e);
				}
			});
			//checkbox for providing directions
			rbutton = new JCheckBox("Dirns");
			// Starting selected matches dirFlag's initial 1. The listener below flips the flag on
			// every click, so the box and the flag stay in step only while both change together.
			rbutton.setSelected(true); // toggles dirFlag
			rbutton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// dirFlag is only read by finddirections during the next Display, so toggling
					// the box does not redraw the current grid.
					if (dirFlag == 0)
						dirFlag = 1;
					else
						dirFlag = 0;
				}
				
				
			});
			rbutton.setEnabled(false);
			// Check box to demarcate the non-coding regions
			demarcateButton = new JCheckBox("Upstream and Downstream Display");
			demarcateButton.setSelected(false); // toggles gridFlag
			demarcateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggling rearranges the bottom strip at once, showing or hiding the upstream
					// and downstream tables. The grid itself picks up the new gridFlag only at the
					// next Display, which passes it to DatabaseVisualDisplay.
					if (gridFlag == 0) {
						gridFlag = 1;
						redrawBottomPanel();
					} else {
						gridFlag = 0;
						redrawBottomPanel();	
					}
					
				}
				
				
			});
			demarcateButton.setEnabled(false);

			
			//Organizing the buttons
			ButtonPanel.setLayout(new BoxLayout(ButtonPanel,BoxLayout.Y_AXIS));
			JPanel topPlane=new JPanel();
			topPlane.add(CancelButton);
			topPlane.add(DeleteButton);
			topPlane.add(DisplayButton);
			
			JPanel bottomPlane=new JPanel();
			
			bottomPlane.add(rbutton);
			bottomPlane.add(demarcateButton);
			ButtonPanel.add(topPlane);
			ButtonPanel.add(bottomPlane);
		}
		///////////////////////////////////////////////////////////////
		//Function to create the button panel for the PreGene color and shape
		//////////////////////////////////////////////////////////////
		private void createpgButtonPanel(){
            // This panel is placed in the upstream color panel, and its Cancel, Delete and Display
            // handlers act on PreGeneColorTable.
            pgButtonPanel=new JPanel();

			pgCancelButton = new JButton();
			pgCancelButton.setFont(new java.awt.Font("Dialog", 0, 10));
			pgCancelButton.setMaximumSize(new Dimension(71, 25));
			pgCancelButton.setMinimumSize(new Dimension(71, 27));
			pgCancelButton.setPreferredSize(new Dimension(71, 27));
			pgCancelButton.setText("Cancel");
			pgCancelButton.setEnabled(false);
			pgCancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pgCancelButton_actionPerformed(e);
				}
			});
			pgDeleteButton = new JButton();
			pgDeleteButton.setFont(new java.awt.Font("Dialog", 0, 10));
			pgDeleteButton.setMaximumSize(new Dimension(71, 25));
			pgDeleteButton.setMinimumSize(new Dimension(71, 25));
			pgDeleteButton.setPreferredSize(new Dimension(71, 25));
			pgDeleteButton.setText("Delete");
			pgDeleteButton.setEnabled(false);
			pgDeleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pgDeleteButton_actionPerformed(e);
				}
			});
			pgDisplayButton = new JButton();
			pgDisplayButton.setFont(new java.awt.Font("Dialog", 0, 10));
			pgDisplayButton.setPreferredSize(new Dimension(71, 25));
			pgDisplayButton.setText("Display");
			pgDisplayButton.setEnabled(false);
			pgDisplayButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pgDisplayButton_actionPerformed(e);
				}
			});
            pgButtonPanel.add(pgCancelButton);
            pgButtonPanel.add(pgDeleteButton);
            pgButtonPanel.add(pgDisplayButton);

		}

		///////////////////////////////////////////////////////////////
		//Function to create the button panel for the PostGene color and shape
		//////////////////////////////////////////////////////////////
			private void createButtonPanelpg(){
			    // This panel is placed in the downstream color panel, and its handlers act on
			    // PostGeneColorTable.
			    ButtonPanelpg=new JPanel();

				CancelButtonpg = new JButton();
				CancelButtonpg.setFont(new java.awt.Font("Dialog", 0, 10));
				CancelButtonpg.setMaximumSize(new Dimension(71, 25));
				CancelButtonpg.setMinimumSize(new Dimension(71, 27));
				CancelButtonpg.setPreferredSize(new Dimension(71, 27));
				CancelButtonpg.setText("Cancel");
				CancelButtonpg.setEnabled(false);
				CancelButtonpg.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						CancelButtonpg_actionPerformed(e);
					}
				});
				DeleteButtonpg = new JButton();
				DeleteButtonpg.setFont(new java.awt.Font("Dialog", 0, 10));
				DeleteButtonpg.setMaximumSize(new Dimension(71, 25));
				DeleteButtonpg.setMinimumSize(new Dimension(71, 25));
				DeleteButtonpg.setPreferredSize(new Dimension(71, 25));
				DeleteButtonpg.setText("Delete");
				DeleteButtonpg.setEnabled(false);
				DeleteButtonpg.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						DeleteButtonpg_actionPerformed(e);
					}
				});
				DisplayButtonpg = new JButton();
				DisplayButtonpg.setFont(new java.awt.Font("Dialog", 0, 10));
				DisplayButtonpg.setPreferredSize(new Dimension(71, 25));
				DisplayButtonpg.setText("Display");
				DisplayButtonpg.setEnabled(false);
				DisplayButtonpg.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						DisplayButtonpg_actionPerformed(e);
					}
				});
				ButtonPanelpg.add(CancelButtonpg);
				ButtonPanelpg.add(DeleteButtonpg);
				ButtonPanelpg.add(DisplayButtonpg);
			}
			
		/**
		 * The explicit indexes 0 and 1 fix the two list panels at the front of BottomPanel's child
		 * order. redrawBottomPanel relies on this when it counts the children.
		 */
		public void createBottomPanel() {
			//table name panel in the first column
			BottomPanel.add(TableNamePanel, new GridBagConstraints(0,0,1,24,0.25,0.5,GridBagConstraints.SOUTH,GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0),0);
			//attribute panel in the second column
			BottomPanel.add(AttributPanel,new GridBagConstraints(1,0,1,24,0.25,0.5,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0),1);
			
			// In grid mode the three color panels stack in column 2 at gridy 0, 3 and 6, with
			// upstream above the main panel and downstream below it.
			if(gridFlag == 1) {
			/* pre gene shape and color panel */
			BottomPanel.add(PreGeneColorShapePanel, new GridBagConstraints(2,0,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),10,10),2);
			/* gene shape and color panel */
			BottomPanel.add(ColorShapePanel, new GridBagConstraints(2,3,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),20,10),3);
			/* post gene shape and color panel */
			BottomPanel.add(PostGeneColorShapePanel, new GridBagConstraints(2,6,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),30,10),4);
			}
			else {
				// Without grid mode the main color panel takes gridy 0 alone, and the other two
				// panels are not added.
				BottomPanel.add(ColorShapePanel, new GridBagConstraints(2,0,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),20,10));
			}
		}

		/**
		 * Rearranges BottomPanel for the current gridFlag. Removing scrollPaneBotPanel and adding
		 * it back, then calling validate, makes WholePanel lay out the changed strip again.
		 */
		public void redrawBottomPanel() {
			WholePanel.remove(scrollPaneBotPanel); 
			if(gridFlag == 1) {
				/* pre gene shape and color panel */
				BottomPanel.add(PreGeneColorShapePanel, new GridBagConstraints(2,0,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),10,10),2);
				/* gene shape and color panel */
				BottomPanel.add(ColorShapePanel, new GridBagConstraints(2,3,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),20,10),3);
				/* post gene shape and color panel */
				BottomPanel.add(PostGeneColorShapePanel, new GridBagConstraints(2,6,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),30,10),4);
			}
			else {
				// Five children means the two list panels plus all three color panels, that is,
				// grid mode was on. With three children only the main panel is present, and there
				// is nothing to remove.
				if(BottomPanel.getComponentCount() == 5) {
					BottomPanel.remove(PreGeneColorShapePanel);
					BottomPanel.remove(PostGeneColorShapePanel);
				}
				// Re-adding the main panel replaces its constraints, moving it back from gridy 3
				// to gridy 0.
				BottomPanel.add(ColorShapePanel,  new GridBagConstraints(2,0,2,2,1.0,3.0,GridBagConstraints.SOUTH,GridBagConstraints.BOTH,new Insets(0,0,10,10),20,10));
			}
			WholePanel.add(scrollPaneBotPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,	
			GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), screenSize.width/8, screenSize.height/8));

			WholePanel.validate();
			}
	

	//////////////////////////////////////////////////////////
	//Override processWindowEvent so that we can cleanup
	//////////////////////////////////////////////////////////
	protected void processWindowEvent(WindowEvent e) {
		// The superclass handles the event first; on closing, the database connection is closed
		// before the JVM exits.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			DatabaseConnection.getInstance().Close_Database();
			System.exit(0);
		}
	}

	
	//////////////////////////////////////////////////////////////
	// DisplayON Table List
	//////////////////////////////////////////////////////////////
	void TableList_valueChanged(ListSelectionEvent e) {
		// Picking a table undoes everything tied to the old one: it empties the three color
		// tables, disables every table button and check box, resets the flags and panes, and
		// closes any windows opened from the popup menu.
		DefaultTableModel model = (DefaultTableModel) ColorTable.getModel();
		DefaultTableModel PreGenemodel = (DefaultTableModel) PreGeneColorTable.getModel();
		DefaultTableModel PostGenemodel = (DefaultTableModel) PostGeneColorTable.getModel();

	    model.setNumRows(0); 			//clear the color tables
		PreGenemodel.setNumRows(0);
		PostGenemodel.setNumRows(0);
		DisplayButton.setEnabled(false);
		CancelButton.setEnabled(false);
		DeleteButton.setEnabled(false);
		DisplayButtonpg.setEnabled(false);
		pgDisplayButton.setEnabled(false);
		pgCancelButton.setEnabled(false);
		CancelButtonpg.setEnabled(false);
		DeleteButtonpg.setEnabled(false);
		pgDeleteButton.setEnabled(false);
		rbutton.setEnabled(false);
		demarcateButton.setEnabled(false);
		demarcateButton.setSelected(false);
		// dirFlag returns to its initial 1 and gridFlag to 0, matching their check boxes, and
		// totalGenesToDisplay to -1 so the next Display recomputes the grid for the new table.
		dirFlag = 1;
		rbutton.setSelected(true);
		gridFlag = 0;
		// With gridFlag at 0, the redraw removes the upstream and downstream panels if they are
		// present.
		redrawBottomPanel();
		totalGenesToDisplay = -1;
		// remove the display panel if any
		WholePanel.remove(scrollPaneDisplayPanel);
		DisplayPanel.setLayout(new BorderLayout());
		scrollPaneDisplayPanel = new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), tempWidth, tempHt));
		// replace the record pane with the empty Datapanel
		WholePanel.remove(scrollPaneDataPanel);
		DataPanel.setBackground(Color.white);
		DataPanel.setBorder(BorderFactory.createEtchedBorder());
		DataPanel.setMinimumSize(new Dimension(10, 10));
		DataPanel.setPreferredSize(new Dimension(10, 10));
		DataPanel.setMaximumSize(new Dimension(screenSize.width, dataPanelHeight));
		scrollPaneDataPanel = new JScrollPane(DataPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		WholePanel.add(scrollPaneDataPanel,new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 659, 5));
		WholePanel.validate();
		
		//Retrieving the table name that has been selected
		Table_Name=new TableFilteredAttribute(e,AttributeList).getTableName();
		//clearing any previous content of the arrays
		sizeNonWhiteVals = 0;
		sizeNonWhiteUniqueAttributes = 0;
		sizePreGeneNonWhiteVals = 0;
		sizePreGeneNonWhiteUniqueAttributes = 0;
		sizePostGeneNonWhiteVals = 0;
		sizePostGeneNonWhiteUniqueAttributes = 0;
		disabledFlag = 0;
		preGenedisabledFlag = 0;
		postGenedisabledFlag = 0;
		nonWhiteVals = null;
		preGenenonWhiteVals  = null;
		postGenenonWhiteVals  = null;
		uniqueAttributesNonWhite = null;
		uniqueAttributespreGeneNonWhite = null;
		uniqueAttributespostGeneNonWhite = null;
		// zoomclasses is the window list SubMenu.listChilds handed over at the last right click.
		// Each window still open is hidden and disposed so that none outlives its table.
		if (zoomclasses != null) {
			for (int i = 0; i< zoomclasses.length; i++) { 
				if(zoomclasses[i] != null) {
					zoomclasses[i].setVisible(false);
					zoomclasses[i].dispose();
				}
			}
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//Attribute List selection
	///////////////////////////////////////////////////////////////////////////////

	void AttributeList_valueChanged(ListSelectionEvent e) {
		//if one value of the table is selected then the entire row is returned 
		new AttributeSelection(e,ColorTable,PreGeneColorTable,PostGeneColorTable,Table_Name);
		DeleteButton.setEnabled(true);
		CancelButton.setEnabled(true);
		DeleteButtonpg.setEnabled(true);
		CancelButtonpg.setEnabled(true);
		pgDeleteButton.setEnabled(true);
		pgCancelButton.setEnabled(true);
		rbutton.setEnabled(true);
		demarcateButton.setEnabled(true);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//Attribute List MouseListener(mouse click)
	///////////////////////////////////////////////////////////////////////////////


	void AttributeList_valueChangedMouseClick(MouseEvent e) {
		//it it is enabled already then no need to bother
		//Calling the function so that the panel of the Attribute list updates itself
		new AttributeSelection(e,ColorTable,PreGeneColorTable,PostGeneColorTable,Table_Name);
		if(DeleteButton.isEnabled()==false)
			DeleteButton.setEnabled(true);
		if(CancelButton.isEnabled()==false)
			CancelButton.setEnabled(true);
		if(DisplayButton.isEnabled()==false)
			DisplayButton.setEnabled(true);
		if(DeleteButtonpg.isEnabled()==false)
			DeleteButtonpg.setEnabled(true);
		if(CancelButtonpg.isEnabled()==false)
			CancelButtonpg.setEnabled(true);
		if(DisplayButtonpg.isEnabled()==false)
			DisplayButtonpg.setEnabled(true);
		if(pgDeleteButton.isEnabled()==false)
			pgDeleteButton.setEnabled(true);
		if(pgCancelButton.isEnabled()==false)
			pgCancelButton.setEnabled(true);
		if(pgDisplayButton.isEnabled()==false)
			pgDisplayButton.setEnabled(true);
		if(rbutton.isEnabled()== false)
 			rbutton.setEnabled(true);
		if(demarcateButton.isEnabled()== false)
			demarcateButton.setEnabled(true);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//Cancel Button removes all rows from the color and shape tables
	///////////////////////////////////////////////////////////////////////////////
	
	void CancelButton_actionPerformed(ActionEvent e){
		// Empties all three color tables, not just the main one, and disables every table button
		// and check box. It then replaces both the display pane and the record pane with blank
		// ones.
		DefaultTableModel ColorTableModel = (DefaultTableModel)ColorTable.getModel();
		DefaultTableModel PostGeneTableModel = (DefaultTableModel)PostGeneColorTable.getModel();
		DefaultTableModel PreGeneTableModel = (DefaultTableModel)PreGeneColorTable.getModel();

		ColorTableModel.setNumRows(0);
		PostGeneTableModel.setNumRows(0);
		PreGeneTableModel.setNumRows(0);
		DeleteButton.setEnabled(false);
		DisplayButton.setEnabled(false);
		CancelButton.setEnabled(false);
		DeleteButtonpg.setEnabled(false);
		DisplayButtonpg.setEnabled(false);
		CancelButtonpg.setEnabled(false);
		pgDeleteButton.setEnabled(false);
		pgDisplayButton.setEnabled(false);
		pgCancelButton.setEnabled(false);
		rbutton.setEnabled(false);
		demarcateButton.setEnabled(false);
		// Both panes are removed before the new scroll panes are added, so each grid cell holds
		// only one component.
		WholePanel.remove(scrollPaneDataPanel);
		WholePanel.remove(scrollPaneDisplayPanel);
		DisplayPanel.setLayout(new BorderLayout());
			
		DataPanel.setBackground(Color.white);
		DataPanel.setBorder(BorderFactory.createEtchedBorder());
		DataPanel.setMinimumSize(new Dimension(10, 10));
		DataPanel.setPreferredSize(new Dimension(10, 10));
		DataPanel.setMaximumSize(new Dimension(screenSize.width, dataPanelHeight));
		scrollPaneDataPanel = new JScrollPane(DataPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPaneDisplayPanel = new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), tempWidth, tempHt));
		WholePanel.add(scrollPaneDataPanel,new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 659, 5));	
		WholePanel.validate();		
	}

	//////////////////////////////////////////////////////////////////////////////
	//Cancel Button of the Post Gene panel: clears all color and shape tables
	//////////////////////////////////////////////////////////////////////////////
	void CancelButtonpg_actionPerformed(ActionEvent e){
		// Empties all three tables and disables all buttons, like the main Cancel, but resets only
		// the display pane; a record already shown in the record pane stays.
		DefaultTableModel ColorTableModel = (DefaultTableModel)ColorTable.getModel();
		DefaultTableModel PostGeneTableModel = (DefaultTableModel)PostGeneColorTable.getModel();
		DefaultTableModel PreGeneTableModel = (DefaultTableModel)PreGeneColorTable.getModel();

		ColorTableModel.setNumRows(0);
		PostGeneTableModel.setNumRows(0);
		PreGeneTableModel.setNumRows(0);
		DeleteButton.setEnabled(false);
		DisplayButton.setEnabled(false);
		CancelButton.setEnabled(false);
		DeleteButtonpg.setEnabled(false);
		DisplayButtonpg.setEnabled(false);
		CancelButtonpg.setEnabled(false);
		pgDeleteButton.setEnabled(false);
		pgDisplayButton.setEnabled(false);
		pgCancelButton.setEnabled(false);
		rbutton.setEnabled(false);
		demarcateButton.setEnabled(false);
		WholePanel.remove(scrollPaneDisplayPanel);
		DisplayPanel.setLayout(new BorderLayout());
		scrollPaneDisplayPanel = new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), tempWidth, tempHt));		
		WholePanel.validate();		
	}

	///////////////////////////////////////////////////////////////
	// Cancel Button of the Pre Gene panel: clears all color and shape tables
	///////////////////////////////////////////////////////////////
	void pgCancelButton_actionPerformed(ActionEvent e){
		// Same steps as the downstream Cancel: all three tables are emptied, and only the display
		// pane is reset.
		DefaultTableModel ColorTableModel = (DefaultTableModel)ColorTable.getModel();
		DefaultTableModel PostGeneTableModel = (DefaultTableModel)PostGeneColorTable.getModel();
		DefaultTableModel PreGeneTableModel = (DefaultTableModel)PreGeneColorTable.getModel();

		ColorTableModel.setNumRows(0);
		PostGeneTableModel.setNumRows(0);
		PreGeneTableModel.setNumRows(0);
		DeleteButton.setEnabled(false);
		DisplayButton.setEnabled(false);
		CancelButton.setEnabled(false);
		DeleteButtonpg.setEnabled(false);
		DisplayButtonpg.setEnabled(false);
		CancelButtonpg.setEnabled(false);
		pgDeleteButton.setEnabled(false);
		pgDisplayButton.setEnabled(false);
		pgCancelButton.setEnabled(false);
		rbutton.setEnabled(false);
		demarcateButton.setEnabled(false);
		WholePanel.remove(scrollPaneDisplayPanel);
		DisplayPanel.setLayout(new BorderLayout());
		scrollPaneDisplayPanel=new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), tempWidth, tempHt));		
		WholePanel.validate();		
	}
	
	
	////////////////////////////////////////////////////////////////////////////////
	//Delete Button removes all rows sharing the attribute of the last row
	//from the color and shape table
	////////////////////////////////////////////////////////////////////////////////
	
	void DeleteButton_actionPerformed(ActionEvent e) {
		// Removes every row whose attribute equals the attribute of the last row. With rows GC,
		// GC, Strand, Strand, the last attribute is Strand, so rows 3 and 2 go and the two GC rows
		// stay.
		DefaultTableModel model=(DefaultTableModel)ColorTable.getModel();
		int selectedRow=ColorTable.getRowCount();
		String temp=(String)model.getValueAt(selectedRow-1,0);
		// Walking from the bottom up keeps the indexes of unvisited rows valid, because removeRow
		// shifts only the rows below the one removed.
		for(int i=selectedRow-1;i>=0;i--){;
		String abc = (String)model.getValueAt(i,0) ;
		if(abc.equals(temp))
			model.removeRow(i);
		}
		//blank data panel after deletion of all entries or no entries
		if(ColorTable.getRowCount()==0)	{
			DeleteButton.setEnabled(false);
			DisplayButton.setEnabled(false);
			CancelButton.setEnabled(false);
			rbutton.setEnabled(false);
			demarcateButton.setEnabled(false);
			WholePanel.remove(scrollPaneDisplayPanel);

			DisplayPanel.setBorder(BorderFactory.createEtchedBorder());
			DisplayPanel.setLayout(new BorderLayout());
			scrollPaneDisplayPanel = new JScrollPane(DisplayPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), tempWidth, tempHt));
			WholePanel.validate();
		}
			
	}
	
 ///////////////////////////////////////////////////////////////////////////////
 //	 Delete Button removes all rows sharing the attribute of the last row
 //	 from the Post Gene color and shape table
 /////////////////////////////////////////////////////////////////////////////////
	void DeleteButtonpg_actionPerformed(ActionEvent e) {
		// Same last-attribute deletion on the downstream table. When that table becomes empty,
		// only its own buttons and the check boxes are disabled, and the grid is kept.
		DefaultTableModel model=(DefaultTableModel)PostGeneColorTable.getModel();
		int selectedRow=PostGeneColorTable.getRowCount();
	
		String temp=(String)model.getValueAt(selectedRow-1,0);
	
		for(int i=selectedRow-1;i>=0;i--){;
		String abc = (String)model.getValueAt(i,0) ;
		
		if(abc.equals(temp))
			model.removeRow(i);
		}
		//blank data panel after deletion of all entries or no entries
			if(PostGeneColorTable.getRowCount()==0)	{
				DeleteButtonpg.setEnabled(false);
				DisplayButtonpg.setEnabled(false);
				CancelButtonpg.setEnabled(false);
				rbutton.setEnabled(false);
				demarcateButton.setEnabled(false);
		
				WholePanel.validate();
			}
	}
	////////////////////////////////////////////////////////////////////////////////
	//	 Delete Button removes all rows sharing the attribute of the last row
	//	 from the Pre Gene color and shape table
	//////////////////////////////////////////////////////////////////////////////////
	void pgDeleteButton_actionPerformed(ActionEvent e) {
		// Same last-attribute deletion on the upstream table, disabling its own buttons and the
		// check boxes once it is empty.
		DefaultTableModel model=(DefaultTableModel)PreGeneColorTable.getModel();
		int selectedRow=PreGeneColorTable.getRowCount();
	
		String temp=(String)model.getValueAt(selectedRow-1,0);
	
		for(int i=selectedRow-1;i>=0;i--){;
		String abc = (String)model.getValueAt(i,0) ;
		
		if(abc.equals(temp))
			model.removeRow(i);
		}
		//blank data panel after deletion of all entries or no entries
			if(PreGeneColorTable.getRowCount()==0)	{
				pgDeleteButton.setEnabled(false);
				pgDisplayButton.setEnabled(false);
				pgCancelButton.setEnabled(false);
				rbutton.setEnabled(false);
				demarcateButton.setEnabled(false);
		
				WholePanel.validate();
			}
	}
	
	
	/**
	 * The upstream and downstream Display buttons both run the main Display, which always reads
	 * all three tables, so any of the three buttons draws the same grid.
	 */
	void pgDisplayButton_actionPerformed(ActionEvent e)
	{
		//Calling the displayButton action performed when the display button is hit up
		DisplayButton_actionPerformed(e);
		
	}
	void DisplayButtonpg_actionPerformed(ActionEvent e) {
		//Calling the displayButton action performed when the display button is hit up
		DisplayButton_actionPerformed(e);
	}

	/////////////////////////////////////////////////////////////////////////////////
	//Display Button Interaction with the Databaseadapter class
	/////////////////////////////////////////////////////////////////////////////////
	
	void DisplayButton_actionPerformed(ActionEvent e) {
		// Before any table is picked Table_Name is null, and the method then only validates the
		// layout.
		if (Table_Name != null) {
		DefaultTableModel model = (DefaultTableModel) ColorTable.getModel();
		DefaultTableModel PreGenemodel = (DefaultTableModel) PreGeneColorTable.getModel();
		DefaultTableModel PostGenemodel = (DefaultTableModel) PostGeneColorTable.getModel();
		
	    // getDataVector returns the model's own row vector, so Color_Data and its siblings keep
	    // reflecting later edits to the tables until the next Display or right click fetches them
	    // again.
	    Color_Data = model.getDataVector();
		PreGeneColor_Data = PreGenemodel.getDataVector();
    	PostGeneColor_Data = PostGenemodel.getDataVector();
    	
		if (PreGeneColor_Data.size() == 0) {
			JDialog dialog=new JDialog(this," No attributes have been chosen for display",true);
		    dialog.setTitle("No attributes have been chosen for display");
		}
	
		// Directions are fetched on every Display, so a change to the Dirns box shows up on the
		// next draw even though the grid size is kept.
		finddirections(); // compute the direction of traversal & the starting
		// position for each gene
		// determine number of rows and columns and offsets
		if (totalGenesToDisplay == -1) {
			String QueryString = "select * from [" + Table_Name + "]";
			// DatabaseRowNumber's count for the whole table becomes the number of cells to draw,
			// and it also bounds the IDs that find returns.
			totalGenesToDisplay = new DatabaseRowNumber(QueryString).getRowNumber();
			
			// Example: 4000 genes on a 1280-pixel screen gives (4000/1280)*10 = 30 columns,
			// doubled to 60 because it is under 60, then 60+30 = 90, capped to 80. With 500 genes
			// the same steps give 20, 40 and then 60.
			if (totalGenesToDisplay > screenSize.width)
				columns = (totalGenesToDisplay/screenSize.width)*10;
			else
				columns = (screenSize.width/totalGenesToDisplay)*10;
	
			if (columns < 60) {
				columns = 2*columns;
			}
			if (columns > 80) {
				columns = 80;
			}
			columns = columns + columns/2;
			if (columns > 80) {
				columns = 80;
			}
						
			// Integer division drops the remainder: 4000 genes over 80 columns gives 50 rows, and
			// 500 genes over 60 columns gives 8.
			rows = totalGenesToDisplay/columns;
			// The width spreads 150% of the screen width over the columns: 1920/80 = 24 pixels,
			// and the cell height is half of that, 12.
			widthOfCell = (int) (1.5*screenSize.width)/columns;
	     	heightOfCell = (int) (0.5*widthOfCell);
	    	// Cells shrink by 10% in height until the grid fits 60% of the screen height, but not
	    	// below 2, which find needs, and by 5% in width until it fits 120% of the screen width.
	    	// Continuing the example on a 1280x1024 screen, 50*12 = 600 already fits under 614.4.
	    	// The width goes 24, 22, 20, 19, stopping at 80*19 = 1520, under 1536.
	    	while (rows*heightOfCell > 0.6*screenSize.height && heightOfCell > 2)
			heightOfCell = (int) (0.9*heightOfCell);
			while (columns*widthOfCell > 1.2*screenSize.width) 
			widthOfCell = (int) (0.95*widthOfCell);
		} // end of computation of cell dimensions
		// The grid receives the three color data vectors, the offsets, the grid and cell sizes,
		// the per-gene directions and gridFlag. It is built anew on every Display, so new colors
		// and flags take effect.
		Display = new DatabaseVisualDisplay(Table_Name, Color_Data,	PreGeneColor_Data, PostGeneColor_Data,
				totalGenesToDisplay, displayOffX, displayOffY, rows,
				columns,widthOfCell, heightOfCell, directions,gridFlag);
		Display.setBackground(Color.white);
		
		//Replace the display scroll pane with one holding the new display
		WholePanel.remove(scrollPaneDisplayPanel);
		
		// The new display goes into a new scroll pane at the same cell and with the same padding
		// as the blank display pane.
		scrollPaneDisplayPanel = new JScrollPane(Display,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		WholePanel.add(scrollPaneDisplayPanel, new GridBagConstraints(0, 0, 1,1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(2, 2, 0, 2), tempWidth, tempHt));
		
		// To handle the mouse click
		Display.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();	
				// find turns the pixel into a 1-based row ID, or -1 outside the grid. current
				// keeps that ID for the record view and the popup queries.
				current = find(x, y); // current selected item

				// Button 1 is the primary button and button 3 the secondary one; a click with any
				// other button does nothing except validate.
				if(e.getButton() ==1){
					if (current != -1) {
						// The record pane is replaced with a DatabaseDataDisplay of row current,
						// using the same cell and padding as the reset code.
						DatabaseDataDisplay dataDisplay= new DatabaseDataDisplay(Table_Name,current);
						dataDisplay.setBackground(Color.white);

						WholePanel.remove(scrollPaneDataPanel);
						scrollPaneDataPanel = new JScrollPane(dataDisplay,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);	
						WholePanel.add(scrollPaneDataPanel,new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 659, 5));
						WholePanel.validate();
					}
				}
				else if (e.getButton() == 3){	
					DefaultTableModel ColorTableModel = (DefaultTableModel) ColorTable.getModel();
					DefaultTableModel PreGeneTableModel = (DefaultTableModel) PreGeneColorTable.getModel();
					DefaultTableModel PostGeneTableModel = (DefaultTableModel) PostGeneColorTable.getModel();
					//======================================================
					// Re capturing the details of the popup menu
					//======================================================
					Color_Data = ColorTableModel.getDataVector();
					PreGeneColor_Data = PreGeneTableModel.getDataVector();
				   	PostGeneColor_Data = PostGeneTableModel.getDataVector();
				    	extractColoredAttributes();
				    	extractPreGeneColoredAttributes();
				    	extractPostGeneColoredAttributes();
					// The flag is 0 only when the main table has at least one non-white row, so
					// the query never runs with an empty column list.
					if(disabledFlag == 0) {
						// With attribute names " [GC] , [Strand] ", table T and current 245, the
						// query reads "select  [GC] , [Strand] from  [T]  where ID=245". The
						// trailing space in the names keeps "from" apart from the last bracket.
						String Query =  "select " + nonWhiteAttributeNames + "from  "+ "[" + Table_Name.trim() +"] " + " where ID=" +  current +"";
						int index2bdeactivated = 0;
						try
						{
							 Connection conn = DatabaseConnection.getInstance().getConnection();
					    	 if (Query!=null) {
					    		 // Closing the statement, also on an error, closes its result set.
					    		 try (Statement statement=conn.createStatement()) {
								         ResultSet rs = statement.executeQuery(Query);
								        // The loop reads one column per unique colored attribute
								        // into valsToCompare, whose length is the number of table
								        // rows and so is at least the number of unique attributes.
								        rs.next();
								        for (int i =0;i < sizeNonWhiteUniqueAttributes; i++) {
								    		String RetriveValue=null;
								    		if (uniqueAttributesNonWhite[i] != null) {
										    	Object Value=rs.getString(uniqueAttributesNonWhite[i]);
												// A SQL NULL is compared as the text NullEntry, so a
												// table row whose value is NullEntry matches it.
												if(rs.wasNull())
													RetriveValue="NullEntry";
												else
													RetriveValue=Value.toString();
												valsToCompare[index2bdeactivated] = RetriveValue;
												index2bdeactivated +=1;	
								    		}
								    	}
					    		 }
					    	 }
						}catch (SQLException exe) {
							// On an SQL error only the values read so far are compared; if none
							// were read, no match is found and the flag becomes 1.
							System.out.println("Exception in trying to enable or disable options for specific Cell"+"\n"+	"Class:VisualInterface"+ "\n" + exe.toString());
						}
						// yesIndeed becomes 0 at the first cell value that equals, trimmed and
						// ignoring case, any non-white table value. Example: the cell has GC =
						// High and the table colors high, so there is a match and the flag stays
						// 0. With no match the flag becomes 1.
						int yesIndeed = 1;
						for (int i = 0; i< index2bdeactivated; i++) {
							for( int j =0; j< sizeNonWhiteVals; j++){
								//Compare each element of valsToCompare array with non white array
								if(((nonWhiteVals[j].trim()).equalsIgnoreCase(valsToCompare[i].trim()))) {
									yesIndeed = 0;
									break;
								} //end of if just to disable the flag if there is a match
							}
							if (yesIndeed == 0) {
								break;
							}
						}
						if (yesIndeed ==0) {
							disabledFlag = 0;
						}
						else {
							disabledFlag = 1;
						}
					} // end of case1
					// The upstream check works like the main one, but uses the upstream names,
					// values and counts and sets preGenedisabledFlag.
					if (preGenedisabledFlag == 0) {
						String Query =  "select " + preGenenonWhiteAttributeNames + "from  "+ "[" + Table_Name.trim() +"] " + " where ID=" +  current +"";
						int index2bdeactivated = 0;
							try
							{
								 Connection conn = DatabaseConnection.getInstance().getConnection();
						    	 if (Query!=null) {
						    		 // Closing the statement, also on an error, closes its result set.
						    		 try (Statement statement=conn.createStatement()) {
								         ResultSet rs = statement.executeQuery(Query);
								        rs.next();
								        for (int i =0;i < sizePreGeneNonWhiteUniqueAttributes; i++) {
								    		String RetriveValue=null;
								    		if (uniqueAttributespreGeneNonWhite[i] != null) {
										    	Object Value=rs.getString(uniqueAttributespreGeneNonWhite[i]);
												if(rs.wasNull())
													RetriveValue="NullEntry";
												else
													RetriveValue=Value.toString();
												preGenevalsToCompare[index2bdeactivated] = RetriveValue;
												index2bdeactivated +=1;	
								    		}
								    	}
						    		 }
						    	 }
							}catch (SQLException exe) {
								System.out.println("Exception in trying to enable or disable options for specific Cell"+"\n"+	"Class:VisualInterface"+ "\n" + exe.toString());
							}
						int yesIndeed = 1;
						for (int i = 0; i< index2bdeactivated; i++) {
							for( int j =0; j< sizePreGeneNonWhiteVals; j++){
								//Compare each element of valsToCompare array with non white array
								if(((preGenenonWhiteVals[j].trim()).equalsIgnoreCase(preGenevalsToCompare[i].trim()))) {
									yesIndeed = 0;
									break;
								} //end of if just to disable the flag if there is a match
							}
							if (yesIndeed == 0) {
								break;
							}
						}
						if (yesIndeed ==0) {
							preGenedisabledFlag = 0;
						}
						else {
							preGenedisabledFlag = 1;
						}
						
					} // end of case 2
					
					// The downstream check works the same way against the downstream arrays and
					// sets postGenedisabledFlag.
					if(postGenedisabledFlag == 0) {
						String Query =  "select " + postGenenonWhiteAttributeNames + "from  "+ "[" + Table_Name.trim() +"] " + " where ID=" +  current +"";
						int index2bdeactivated = 0;
						try
						{
							Connection conn = DatabaseConnection.getInstance().getConnection();
							if (Query!=null) {
								// Closing the statement, also on an error, closes its result set.
								try (Statement statement=conn.createStatement()) {
								    ResultSet rs = statement.executeQuery(Query);
								    rs.next();
								    for (int i =0;i < sizePostGeneNonWhiteUniqueAttributes; i++) {
								    	String RetriveValue=null;
								    	Object Value=rs.getString(uniqueAttributespostGeneNonWhite[i]);
										if(rs.wasNull())
											RetriveValue="NullEntry";
										else
											RetriveValue=Value.toString();
										postGenevalsToCompare[index2bdeactivated] = RetriveValue;
										index2bdeactivated +=1;	
							    
								    }
								}
							}
						}catch (SQLException exe) {
							System.out.println("Exception in trying to enable or disable options for specific Cell"+"\n"+	"Class:VisualInterface"+ "\n" + exe.toString());
						}
						
										
						int yesIndeed = 1;
						for (int i = 0; i< index2bdeactivated; i++) {
							for( int j =0; j< sizePostGeneNonWhiteVals; j++){
								//Compare each element of valsToCompare array with non white array
								if(((postGenenonWhiteVals[j].trim()).equalsIgnoreCase(postGenevalsToCompare[i].trim()))) {
									yesIndeed = 0;
									break;
								} //end of if just to disable the flag if there is a match
							}
							if (yesIndeed == 0) {
								break;
							}
						}
						if (yesIndeed ==0) {
							postGenedisabledFlag = 0;
						}
						else {
							postGenedisabledFlag = 1;
						}
					}// end of case 3: signaled by postGeneFlag
					// SubMenu receives the three flags computed above, the column lists, the
					// unique attribute arrays, the row count, the directions, gridFlag and the
					// live color vectors for row current.
					SubMenu submenu=new SubMenu(current, Table_Name, disabledFlag,
							preGenedisabledFlag, postGenedisabledFlag,nonWhiteAttributeNames,preGenenonWhiteAttributeNames,postGenenonWhiteAttributeNames,
							totalGenesToDisplay,directions,Color_Data,PreGeneColor_Data,PostGeneColor_Data
							,uniqueAttributesNonWhite,uniqueAttributespreGeneNonWhite
							,uniqueAttributespostGeneNonWhite, gridFlag);
					// listChilds is read from the SubMenu class itself, not from this instance.
					// Keeping it here lets the next table change dispose those windows.
					zoomclasses = SubMenu.listChilds;
					// The popup opens at the click point on the display component.
					submenu.getPopUpMenu().show(e.getComponent(), e.getX(), e.getY());
					WholePanel.validate();
				}
				WholePanel.validate();
			}

			
		});
		WholePanel.validate();
		}
		WholePanel.validate();
	}
					
	/**
	 * Fetches the per-gene directions for the current table, passing dirFlag so the Dirns box
	 * setting is applied. The result is stored in directions for DatabaseVisualDisplay and
	 * SubMenu.
	 */
	private void finddirections() {
		
		String QueryString="select * from ["+Table_Name+"]";
		DatabaseRowNumber varRowNumber=new DatabaseRowNumber(QueryString);
				
		// finddirections must be called before getDirections, because the query object computes
		// the array only in that call.
		varRowNumber.finddirections(dirFlag);
		directions = varRowNumber.getDirections();
	}
	 /////////////////////////////////////////////////////////////////////////////////////////////////	 
	 //Opens the Dataset from the computerSystem
	 /////////////////////////////////////////////////////////////////////////////////////////////////
	 void OpenButton_actionPerformed(ActionEvent e){
		//Code to Open The MS Access file from the system
		Runtime rt = Runtime.getRuntime();
		try{
			// Only the Runtime object's text is printed here; the exec result is not kept or
			// checked.
			System.out.println("Runtime is "+rt.toString());
			// Asks the Windows shell to open the database file the connection reads (the
			// vdapp.database setting) with its associated program; a failure to start is only printed.
			// The file is one argument of its own, so a path with a space stays whole.
			rt.exec(new String[] { "rundll32", "Url.dll,FileProtocolHandler", DatabaseConnection.getDatabaseFile() });
		}catch(IOException e1){
			e1.printStackTrace();
		}
	 }
	 
	///////////////////////////////////////////////////////////////////
	//Help Button Pop up
	///////////////////////////////////////////////////////////////////
	void HelpButton_actionPerformed(ActionEvent e){
		try{
			// Help, Overview and Interface Description all open the same manual page through
			// BrowserLauncher. An I/O failure is only printed.
			BrowserLauncher.openURL("http://docs.example/GDT_Users_Manual.htm");
		}catch(IOException e1){
			e1.printStackTrace();
		}
	}
	///////////////////////////////////////////////////////////////////
	//Exit Button perform
	///////////////////////////////////////////////////////////////////
	void ExitButton_actionPerformed(ActionEvent e){
		// Closes the shared database connection before exiting, the same way the window close
		// does.
		DatabaseConnection.getInstance().Close_Database();
		System.exit(0);
	}
	///////////////////////////////////////////////////////////////////
	//Overview Button performer
	//////////////////////////////////////////////////////////////////
	void OverviewButton_actionPerformed(ActionEvent e){
		try{
			BrowserLauncher.openURL("http://docs.example/GDT_Users_Manual.htm");
		}catch(IOException e1){
			e1.printStackTrace();
		}
	}
	/////////////////////////////////////////////////////////////
	//Interface Button Click 
	/////////////////////////////////////////////////////////////
	void InterfaceButton_actionPerformed(ActionEvent e){
		try{
			BrowserLauncher.openURL("http://docs.example/GDT_Users_Manual.htm");
		}catch(Exception e1){
			e1.printStackTrace();
		} 
	}

	/**
	 * Maps a click on the grid to a 1-based row ID. The grid starts at (2*displayOffX+1,
	 * 2*displayOffY+1) = (41, 31), and each cell takes 75% of widthOfCell and 80% of heightOfCell.
	 * With widths 19 and 12 the cells are 14 by 9, so the point (100, 60) gives r = 59/14 = 4, q =
	 * 29/9 = 3 and ID 3*80+4+1 = 245.
	 */
	public int find(int x, int y) {
		int temp = -1;
		// Points left of or above the origin, or right of the last column, return -1. There is no
		// lower bound on y here; instead, IDs beyond totalGenesToDisplay are turned into -1 below.
		if (x > (2*displayOffX+1) && y > (2*displayOffY+1) && x < columns*(widthOfCell*75/100) +(2*displayOffX+1)) {
			int q = (y - (2*displayOffY+1))/(heightOfCell*8/10);
			int r = (x - (2*displayOffX+1))/(widthOfCell*75/100);
			if ((q*columns + r + 1) <= totalGenesToDisplay)
				temp = (q*columns + r + 1);
			else
			    temp = -1;
		}
		return temp;
	}
	
	/**
	 * Collects, from the main table's rows whose Color is not white, their values (nonWhiteVals)
	 * and their distinct attribute names. It also builds the bracketed column list for the
	 * right-click query and sets disabledFlag to 1 when there are no such rows.
	 */
	public void extractColoredAttributes() {
		nonWhiteVals = new String[Color_Data.size()];
		uniqueAttributesNonWhite = new String[Color_Data.size()];
		nonWhiteAttributeNames = ""; // initialize all vars
		sizeNonWhiteVals = 0;
		sizeNonWhiteUniqueAttributes =0;
		Enumeration e = Color_Data.elements();
				while (e.hasMoreElements()) {
				Enumeration e2 = ((Vector)e.nextElement()).elements();
				int index2 =0;
				// Each row holds the five columns of columnNames, so tempRow has five slots; a row
				// with more cells would overrun it.
				Object[] tempRow = new  Object[5];
				while(e2.hasMoreElements()) {
					tempRow[index2] = e2.nextElement();
					index2 += 1;
				}
				String AttributeName = tempRow[0].toString();
				Object nonWhiteValue = tempRow[1];
				Color temp = (Color) tempRow[3];
				int r = temp.getRed(); int g = temp.getGreen(); int b = temp.getBlue();
		// White is matched by identity with Color.white or by the sum 255+255+255 = 765, so an
		// equal but separate white Color instance is also skipped.
		if (!(temp == Color.white || r+ g + b == 765)){
			nonWhiteVals[sizeNonWhiteVals] = nonWhiteValue.toString();
				 int ctr = 1;
				 // A linear search keeps each attribute once. With rows GC-high, GC-low and
				 // Strand-+ all colored, the values are high, low and + and the names are GC and
				 // Strand.
				 for (int i=0; i< sizeNonWhiteUniqueAttributes; i++) {
					 if (AttributeName.trim().equals(uniqueAttributesNonWhite[i])) { 
				 		ctr = 0;
				 		break;
		 			 }
				  } // Make sure AttributeName does not already exist in the array
		 		 if (ctr != 0) {
			 		uniqueAttributesNonWhite[sizeNonWhiteUniqueAttributes] = AttributeName.trim(); 
		 			sizeNonWhiteUniqueAttributes += 1;
		 			if (nonWhiteAttributeNames.length() > 0)
		 			nonWhiteAttributeNames = nonWhiteAttributeNames + ",";
					nonWhiteAttributeNames = nonWhiteAttributeNames + " [" + AttributeName.trim() + "] ";
		 		}
		 sizeNonWhiteVals += 1;
				}
		}
		if (sizeNonWhiteVals == 0)
			disabledFlag = 1;
		else
			disabledFlag = 0;
		// valsToCompare is sized by the row count, which is never less than the number of unique
		// attributes the right-click query fills in.
		valsToCompare = new String[nonWhiteVals.length];
	}

    /**
     * Applies the same extraction to the upstream table and fills the preGene arrays, counts,
     * column list and preGenedisabledFlag. Here the value count rises before the name check, which
     * leaves the same totals.
     */
    public void extractPreGeneColoredAttributes() {
		sizePreGeneNonWhiteVals = 0;
		sizePreGeneNonWhiteUniqueAttributes = 0;
		preGenenonWhiteVals =  new String[PreGeneColor_Data.size()];
		uniqueAttributespreGeneNonWhite = new String[PreGeneColor_Data.size()];
		preGenenonWhiteAttributeNames = "";
		Enumeration e = PreGeneColor_Data.elements();
		while (e.hasMoreElements()) {
			Enumeration e2 = ((Vector)e.nextElement()).elements();
			int index2 =0;
			Object[] tempRow = new Object[5];
			while(e2.hasMoreElements()) {
				tempRow[index2] = e2.nextElement();
				index2 += 1;
			}
		String AttributeName = tempRow[0].toString();
		Object nonWhiteValue = tempRow[1];
		Color temp = (Color) tempRow[3];
		int r = temp.getRed(); int g = temp.getGreen(); int b = temp.getBlue();
    if (!(temp == Color.white || r + g + b == 765)){
        preGenenonWhiteVals[sizePreGeneNonWhiteVals] = nonWhiteValue.toString();
		sizePreGeneNonWhiteVals += 1;
			int ctr = 1;
			for (int i=0; i< sizePreGeneNonWhiteUniqueAttributes; i++) {
				if (AttributeName.trim().equals(uniqueAttributespreGeneNonWhite[i])) { 
					ctr = 0;
			 		break;
	 			 }
			} // Make sure AttributeName does not already exist in the array
	 		 if (ctr != 0) {
		 		uniqueAttributespreGeneNonWhite[sizePreGeneNonWhiteUniqueAttributes] = AttributeName.trim(); 
	 			sizePreGeneNonWhiteUniqueAttributes += 1;
	 			if (preGenenonWhiteAttributeNames.length() > 0)
	 			preGenenonWhiteAttributeNames = preGenenonWhiteAttributeNames + ",";
	 			preGenenonWhiteAttributeNames = preGenenonWhiteAttributeNames + " [" + AttributeName.trim() + "] ";
	 		}
	 }
	}
	if (sizePreGeneNonWhiteVals == 0)
		preGenedisabledFlag = 1;
	else
		preGenedisabledFlag = 0;
	preGenevalsToCompare = new String[preGenenonWhiteVals.length];
}

/**
 * Applies the same extraction to the downstream table and fills the postGene arrays, counts,
 * column list and postGenedisabledFlag.
 */
public void extractPostGeneColoredAttributes() {
	postGenenonWhiteVals =  new String[PostGeneColor_Data.size()];
	uniqueAttributespostGeneNonWhite = new String[PostGeneColor_Data.size()];
	postGenenonWhiteAttributeNames = "";
	sizePostGeneNonWhiteVals = 0;
	sizePostGeneNonWhiteUniqueAttributes = 0;
	Enumeration e = PostGeneColor_Data.elements();
	while (e.hasMoreElements()) {
		Enumeration e2 = ((Vector)e.nextElement()).elements();
   		int index2 =0;
   		Object[] tempRow = new  Object[5];
   		while(e2.hasMoreElements()) {
   			tempRow[index2] = e2.nextElement();
   			index2 += 1;
   		}
   		String AttributeName = tempRow[0].toString();
   		Object nonWhiteValue = tempRow[1];
   		Color temp = (Color) tempRow[3];
   		int r = temp.getRed(); int g = temp.getGreen(); int b = temp.getBlue();
   		if (!(temp == Color.white || r+ g + b == 765)){
   			postGenenonWhiteVals[sizePostGeneNonWhiteVals] = nonWhiteValue.toString();
   			sizePostGeneNonWhiteVals += 1;
   			int ctr = 1;
   			for (int i=0; i< sizePostGeneNonWhiteUniqueAttributes; i++) {
   		 		if (AttributeName.trim().equals(uniqueAttributespostGeneNonWhite[i])) { 
   		 			ctr = 0;
   		 			break;
   		 		}
   		 	} // Make sure AttributeName does not already exist in the array
   		 	if (ctr != 0) {
   		 		uniqueAttributespostGeneNonWhite[sizePostGeneNonWhiteUniqueAttributes] = AttributeName.trim(); 
   		 		sizePostGeneNonWhiteUniqueAttributes += 1;
   		 		if (postGenenonWhiteAttributeNames.length() > 0)
	 				postGenenonWhiteAttributeNames = postGenenonWhiteAttributeNames + ",";
	 			postGenenonWhiteAttributeNames = postGenenonWhiteAttributeNames + " [" + AttributeName.trim() + "] ";
	 		}
   		}
	}
	if (sizePostGeneNonWhiteVals == 0)
		postGenedisabledFlag = 1;
	    else
		postGenedisabledFlag = 0;
	postGenevalsToCompare = new String[postGenenonWhiteVals.length];
}

	public static final long serialVersionUID = 24362462L;
	private JPanel WholePanel = new JPanel();
	private JPanel DisplayPanel = new background();
	private JScrollPane scrollPaneDisplayPanel;
	private JPanel DataPanel = new JPanel();
	private JScrollPane scrollPaneDataPanel;
	private JScrollPane scrollPaneBotPanel;
	private JCheckBox rbutton; // checkbox for displaying all directional info..
	private JCheckBox demarcateButton; // Display the non-coding regions..
	private JList AttributeList = new JList();
	private JTable ColorTable;
	private JTable PreGeneColorTable;
	private JTable PostGeneColorTable;
	private JMenuItem menuItem1;
	private JMenuItem menuItem2;
	private JMenuItem menuItem3;
	private JButton DeleteButton;
	private JButton pgDeleteButton;
	private JButton DeleteButtonpg;
	private JButton OpenButton;
	private JButton HelpButton;
	private JButton ExitButton;
	private JButton InterfaceButton;
	private JButton DisplayButton;
	private JButton pgDisplayButton;
	private JButton DisplayButtonpg;
	private JButton CancelButton;
	private JButton pgCancelButton;
	private JButton CancelButtonpg;
	private JButton OverviewButton;
	/**
	 * The positions in this array are fixed: the extract methods read index 0, 1 and 3, and the
	 * shape editors use index 4.
	 */
	private Object columnNames[] = { "Attribute", "Value", "Quantity", "Color", "Shape" };
	private String Table_Name;
	private static Vector Color_Data;
	private static Vector PreGeneColor_Data;
	private static Vector PostGeneColor_Data;
	/**
	 * current is the 1-based row ID last returned by find, or -1 when the click fell outside the
	 * grid.
	 */
	private int current;
	private int height;// height of display Panel.
	private int tempHt;// height of display panel used intermediately.
	private int tempWidth;// width of display Panel used intermediately.
	private int dataPanelHeight = 20; // height of data panel in pixels.
	private int displayPanelWdth; // width of display panel in pixels.
	/**
	 * totalGenesToDisplay is -1 until Display counts the table's rows, and it is set back to -1 on
	 * every table change.
	 */
	private int totalGenesToDisplay; // total number of genes in the table.
	/**
	 * The offsets enter find's origin as 2*offset+1 and are also passed to DatabaseVisualDisplay,
	 * so the drawing and the hit test must agree on them.
	 */
	private int displayOffX= 20; // possible nonzero offset from window with respect to x coordinate.
	private int displayOffY= 15; // possible nonzero offset from window with respect to y coordinate.
	private Dimension screenSize;// dimensions of the screen.
	private int columns; // number of columns in display.
	private int rows; // number of rows in display
	private int widthOfCell; // width of a cell (a gene) in the display.
	private int heightOfCell; // height of a cell (a gene) in the display.
	/**
	 * The three disabled flags are 0 when the clicked row holds at least one of that table's
	 * colored values and 1 otherwise; the extract methods reset them on every right click.
	 */
	private int disabledFlag = 0;// for single click enabling or disabling
	private int preGenedisabledFlag = 0;// flag for handling the most recently
	// accessed PreGene feature.
	private int postGenedisabledFlag = 0; // ditto for PostGene feature.
	private String[] nonWhiteVals; // for storing all non white values (for all
	// genes).
	private String[] preGenenonWhiteVals; // for storing non white values for
	// PreGene features
	private String[] postGenenonWhiteVals;// for storing non white values for
	// PostGene Values.
	private String[] uniqueAttributesNonWhite;
	private String[] uniqueAttributespreGeneNonWhite;
	private String[] uniqueAttributespostGeneNonWhite;

	private String nonWhiteAttributeNames = ""; // for storing non white
	// attribute names.
	private String preGenenonWhiteAttributeNames = "";// for storing the non
	// white attr. names
	// for PreGene
	// features.
	private String postGenenonWhiteAttributeNames = ""; // for storing the non
	// white attr. names
	// for PostGene
	// features.
	private int[] directions;// for storing +ve or -ve directionality of gene. 
	private String[] valsToCompare; // for storing values in the current cell
	// that are compared with color table values.
	private String[] preGenevalsToCompare;// for storing values in the current
	// PreGene cell that are compared with
	// color table values.
	private String[] postGenevalsToCompare;// for storing values in the current
	// PostGene cell that are compared with
	// color table values.
	private Component Display; // display of the whole genomic region.
	private int dirFlag = 1; // flag for displaying/hiding directions within all
	// cells.
	private int gridFlag = 0; // flag for displaying/hiding non-coding regions
	// in all cells
	private int sizeNonWhiteVals = 0;
	private int sizeNonWhiteUniqueAttributes = 0;
	private int sizePreGeneNonWhiteVals = 0;
	private int sizePreGeneNonWhiteUniqueAttributes = 0;
	private int sizePostGeneNonWhiteVals = 0;
	private int sizePostGeneNonWhiteUniqueAttributes = 0;
	/**
	 * zoomclasses holds the windows SubMenu opened at the last right click, kept so that a table
	 * change can dispose of them.
	 */
	private JFrame[] zoomclasses = null;
	private JPanel BottomPanel;
	private JPanel TableNamePanel;
	private JPanel AttributPanel;
	private JPanel ColorShapePanel;
	private JPanel TablePanel;
	private JPanel PreGeneColorShapePanel;
	private JPanel PostGeneColorShapePanel;
	private JPanel ButtonPanel;
	private JPanel pgButtonPanel;
	private JPanel ButtonPanelpg;
	private JLabel DataSetLabel;
	private JLabel IconLabel1;
	private JScrollPane scrollPaneAttributeList;
    private JScrollPane scrollPaneColorTable;
    private JScrollPane scrollPanePreGene;
    private JScrollPane scrollPanePostGene;
    private JComboBox shapeCombo;
    private JComboBox PreGeneshapeCombo;
    private JComboBox PostGeneshapeCombo;
	private ColorTableModel PreGeneColor_Table;
	private ColorTableModel PostGeneColor_Table;
    private TableColumnModel columnModel;
    private TableColumnModel PreGenecolumnModel;
    private TableColumnModel PostGenecolumnModel;
    private TableColumn PreGeneshapeColumn;
    private TableColumn shapeColumn;
    private TableColumn PostGeneshapeColumn;
}
