import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The DatabaseDataDisplay class creates a panel in which
 * will display the row of the given table with the given ID.
 */
public class DatabaseDataDisplay extends JPanel
{
	public final static long serialVersionUID=24362462L; 

	/**
	 * The connection object obtained on connecting to the database
	 */
	private Connection con;

	/**
	 * The graphics object of the panel
	 */
	private Graphics g;

	private String tableName;
	private String proteinNum;

  	private DataSetTableModel model;
  	private JScrollPane scrollPane;

	/*
	 * Constructor for the database display table
	 **/
	public DatabaseDataDisplay(String tableName,int id)
	{
		this.tableName = tableName;
		// The int becomes part of the SQL text, so it can only bring digits and a minus sign.
		proteinNum = id+"";

		setLayout(new BorderLayout());
		setBackground(Color.white);
		setPreferredSize(new Dimension(2000,50));

		try
		{		
			con=DatabaseConnection.getInstance().getConnection();
			Statement st=con.createStatement();
			// The table name is bracketed with closing brackets doubled, the same as
			// AttributeSelection.bracket does.
			ResultSet RS=st.executeQuery("SELECT * FROM ["+tableName.replace("]","]]")+"] where ID="+proteinNum);
			model=new DataSetTableModel(RS);
			JTable table = new JTable(model);
			table.setBackground(Color.white);
			// Putting the table inside a JScrollPane is what shows its column header.
			scrollPane = new JScrollPane(table);
			add(scrollPane,BorderLayout.CENTER);
		}//End of try block
		catch(SQLException e)
		{
			// When the query fails, the panel stays without a table.
			System.out.println("Error in Obtaining data from Database\n Class: DatabaseDataDisplay \n" + e);
		}	    
	}		

}//End of DatabaseDataDisplay class
