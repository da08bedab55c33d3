import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * This class implements the window function menu and its event handling
 * routines
 */
public class SubMenu extends JFrame {

	/** number of zoom windows */
	public static int numberOfZooms = 0;
	/** array of references to the zoom frames */
	public static JFrame[] listChilds = new JFrame[500];
	public static final long serialVersionUID = 24362462;

	/** attribute names selected for the gene or protein data */
	private String nonWhiteAttributeNames = "";
	/** attribute names selected for the upstream data */
	private String preGenenonWhiteAttributeNames = "";
	private String postGenenonWhiteAttributeNames = "";

	/*
	 * Creating a dialog box to save the record in a file
	 */
	private FileDialog fd = new FileDialog(this, "Save File As", FileDialog.SAVE);

	private String OtherRecordsQueryString = ""; // String to store the query for
													// the records that would be
													// queried.
	private Vector<Object> FinalDataToWrite = new Vector<Object>(5, 2); // Stored the records
															// fetched from the
															// database

	private String Table_Name;

	private Vector colordata;

	private Vector pregcolordata;

	private Vector posgcolordata;

	private Connection con;

	private int currentRecord;

	private int totalGenes;

	private int[] directions;

	private int disabledFlag;

	private int preGenedisabledFlag;

	private int postGenedisabledFlag;

	private JFrame jfrme;

	private Component jif;

	private JMenuItem menuItem1, menuItem2, menuItem3, menuItem4, menuItem5;

	private JPopupMenu popup;

	private String queryString;

	private String[] uniqueAttrnw;

	private String[] uniqueAttrpreGnw;

	private String[] uniqueAttrpostGnw;

	private int gridFSubMenu;

	/**
	 * This method creates the window menu with constructing the menu items. <BR>
	 * It uses the event handling mechanism to handle all the events
	 */
	@SuppressWarnings("deprecation")
	public SubMenu(int currentRecord, String tableName, int disabledFlag,
			int preGenedisabledFlag, int postGenedisabledFlag,
			String nonWhiteAttributeNames, String preGenenonWhiteAttributeNames,
			String postGenenonWhiteAttributeNames, int totalGenes, int[] directions,
			Vector colordata, Vector pregcolordata, Vector posgcolordata,
			String[] uniqueAttrnw, String[] uniqueAttrpreGnw,
			String[] uniqueAttrpostGnw, int gridFSubMenu) {
		// The constructor keeps the caller's arrays and vectors by reference. The zoom window and
		// the export queries read them as they are when the menu item is used.
		this.currentRecord = currentRecord;
		this.totalGenes = totalGenes;
		Table_Name = tableName.trim();
		this.uniqueAttrnw = uniqueAttrnw;
		this.uniqueAttrpreGnw = uniqueAttrpreGnw;
		this.uniqueAttrpostGnw = uniqueAttrpostGnw;
		this.directions = directions;
		this.colordata = colordata;
		this.pregcolordata = pregcolordata;
		this.posgcolordata = posgcolordata;
		this.disabledFlag = disabledFlag;
		this.preGenedisabledFlag = preGenedisabledFlag;
		this.postGenedisabledFlag = postGenedisabledFlag;

		this.nonWhiteAttributeNames = nonWhiteAttributeNames;
		this.preGenenonWhiteAttributeNames = preGenenonWhiteAttributeNames;
		this.postGenenonWhiteAttributeNames = postGenenonWhiteAttributeNames;

		/*
		 * creating the pop up menu
		 */
		popup = new JPopupMenu();

		this.gridFSubMenu = gridFSubMenu;

		/*
		 * creating the menu item to write the gene or protein data
		 */
		menuItem3 = new JMenuItem("Write gene or protein data to file ");
		// Items appear in the order they are added: gene data, zoom, upstream, downstream.
		popup.add(menuItem3);

		menuItem4 = new JMenuItem("Zoom In ");
		popup.add(menuItem4);

		/*
		 * The zoom menu item is disabled for record numbers below 1
		 */
		if (this.currentRecord < 1) {
			// Record numbers below 1, such as 0, leave the zoom item disabled.
			menuItem4.setEnabled(false);
		}

		/*
		 * adding an action listener to the zoom menu item
		 */
		menuItem4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Each click builds a new zoom view from this menu's record and colour data.
				jif = new ZoomGenes(currentRecord, totalGenes, directions, colordata,
						pregcolordata, posgcolordata, Table_Name, gridFSubMenu);
				// The name uses the count before it is incremented, so the first zoom is "Zoom1".
				jif.setName("Zoom" + (numberOfZooms + 1));
				jif.setVisible(true);

				/*
				 * creating the frame to hold the zoom internal frame
				 */
				JFrame fChild = new JFrame();
				Dimension DimensionOfFrame = Toolkit.getDefaultToolkit().getScreenSize();
				// The content, not the frame, gets the half-screen size the zoom view was
				// computed for, so the window manager's borders do not shrink the view.
				fChild.getContentPane().setPreferredSize(new Dimension(DimensionOfFrame.width / 2,
						DimensionOfFrame.height / 2));
				fChild.pack();
				fChild.setTitle("Zoom Window " + (numberOfZooms + 1)
						+ " for data in " + Table_Name);
				// listChilds and numberOfZooms are static and shared by every menu. The frame is
				// stored at the current count and the count is then raised, so the first zoom goes
				// to index 0. The array holds 500 frames.
				listChilds[numberOfZooms] = fChild;
				numberOfZooms++;
				fChild.setVisible(true);
				fChild.getContentPane().add(jif);
			}
		});

		/*
		 * Disabling the menu items as per the requirements
		 */
		if (this.disabledFlag == 1) {
			// This flag covers the popup and the gene data item. The upstream and downstream items
			// have their own flags.
			popup.setEnabled(false);
			menuItem3.setEnabled(false);
		}

		/*
		 * adding an listener to write the records to a file. This has a file dialog
		 * box to get the filename
		 */
		menuItem3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				fd.setDirectory("C:\\VDApp");
				// FileDialog is modal, so getFile is read after the user closes it. It is null on
				// cancel, and then nothing is queried or written.
				fd.setVisible(true);
				String FileName = fd.getFile(); // Get the filename
				String FilePath = fd.getDirectory();
				if (FileName != null) {
					fd.setDirectory(FilePath);

					// Get the query form the attributes selected by the user
					performSearchForOtherRecords(nonWhiteAttributeNames, uniqueAttrnw);

					// Write out the the query result
					writeRecordsToFile(FileName, FilePath);
				}
			} // End of Action performed method
		}); // End of anonymous action listener

		// menuItem4 is reused for the upstream item. The zoom item keeps its listener and enabled
		// state, and the flag check below applies only to the upstream item.
		menuItem4 = new JMenuItem("Write upstream information to file ");
		popup.add(menuItem4);

		/*
		 * adding an listener to write the records to a file. This has a file dialog
		 * box to get the filename
		 */
		menuItem4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				fd.setDirectory("C:\\VDApp");
				fd.setVisible(true);
				String FileName = fd.getFile();// Get the filename
				String FilePath = fd.getDirectory();
				if (FileName != null) {
					fd.setDirectory(FilePath);

					// Get the query form the attributes selected by the user
					performSearchForOtherRecords(preGenenonWhiteAttributeNames,
							uniqueAttrpreGnw);

					// Write out the the query result
					writeRecordsToFile(FileName, FilePath);
				}
			} // End of Action performed method
		}); // End of anonymous action listener

		/*
		 * disabling the menu items as per the upstream flag
		 */
		if (this.preGenedisabledFlag == 1) {

			menuItem4.setEnabled(false);

		}

		menuItem5 = new JMenuItem("Write downstream information to file ");
		popup.add(menuItem5);

		/*
		 * adding an listener to write the records to a file. This has a file dialog
		 * box to get the filename
		 */
		menuItem5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				fd.setDirectory("C:\\VDApp");
				fd.setVisible(true);
				String FileName = fd.getFile(); // Get the filename
				String FilePath = fd.getDirectory();
				if (FileName != null) {
					fd.setDirectory(FilePath);

					// Get the query from the attributes selected by user
					performSearchForOtherRecords(postGenenonWhiteAttributeNames,
							uniqueAttrpostGnw);

					// Write out the the query result
					writeRecordsToFile(FileName, FilePath);
				}
			} // End of Action performed method
		}); // End of anonymous action listener

		/*
		 * Disabling the menu items as per the status of the program
		 */
		if (this.postGenedisabledFlag == 1) {

			menuItem5.setEnabled(false);

		}
		// Lays out the frame after all items and listeners are in place.
		this.validate();
	}

	/**
	 * This method forms query on basis of the attributes selected by the user. <BR>
	 * It fetches the records and processes the data in the required format
	 * 
	 * @param selected string
	 * @param unique array
	 */
	private void performSearchForOtherRecords(String selected, String[] unique) {
		// Construct the query which selects all the
		// available data for a particular record
		queryString = "select " + selected + "from  [" + Table_Name + "]  where ID="
				+ currentRecord + "";
		String attributeString; // Stores the attribute name
		String attributeValue; // Store the attribute value corresponding to the
							// attribute name
		// values bound to the placeholders of the "other" records query
		Vector<String> attributeValues = new Vector<String>();

		// Cleared so that conditions and rows from an earlier export do not leak into this one;
		// when a query below fails, no rows are written.
		OtherRecordsQueryString = "";
		FinalDataToWrite.clear();

		try {

			DatabaseConnection con2 = DatabaseConnection.getInstance();

			con = con2.getConnection();

			if (queryString != null) {
				/* Performing the current query on the Database which was formed in the
				 * previous step
				 */
				// Closing the statement, also on an error, closes its result set.
				try (Statement stmt = con.createStatement()) {
					// The select list is joined directly to "from", so selected must end in
					// whitespace for the query to parse.
					ResultSet rs = stmt.executeQuery(queryString);

					// Only the first row for this ID is read. Its values become the match
					// conditions; with no row for this ID there is nothing to match.
					if (!rs.next())
						throw new SQLException("No record with ID " + currentRecord);
					/*
					 * reading attribute name and value from the result set and
					 * constructing the query to get the "other" records from the database
					 */
					for (int j = 0; j < unique.length; j++) {
						// A null attribute name adds no condition and consumes no parameter.
						attributeString = unique[j];
						if (attributeString == null) {
							/*
							 * If the value is null, the entire iteration is skipped
							 */
							continue;
						}
						attributeValue = rs.getString(attributeString);
						// " AND " goes only between conditions, never before the first one.
						if (OtherRecordsQueryString.length() != 0) {
							OtherRecordsQueryString += " AND ";
						}
						// wasNull must follow getString. A NULL becomes an "Is Null" test because "=
						// ?" with NULL never matches. For example, unique {"A", null, "B"} with A NULL
						// and B "x" gives "(([T].[A]) Is Null) AND [B] = ?" with one bound value, "x".
						if (rs.wasNull() == true) {
							OtherRecordsQueryString += " (( [" + Table_Name + "].["
									+ attributeString + "]) Is Null) ";
						} else {
							// Values are bound in the order their placeholders appear, so
							// attributeValues index ix binds parameter ix + 1.
							OtherRecordsQueryString += " [" + attributeString + "] = ?";
							attributeValues.add(attributeValue);
						}
					}
				}
				// query to fetch the "other" records
				String ReCreatedQuery = "Select * from [" + Table_Name + "] where ("
						+ OtherRecordsQueryString + ")";

				con = con2.getConnection();
				try (PreparedStatement stmt2 = con.prepareStatement(ReCreatedQuery)) {
					for (int ix = 0; ix < attributeValues.size(); ix++) {
						// JDBC parameter indexes start at 1.
						stmt2.setString(ix + 1, attributeValues.elementAt(ix));
					}
					ResultSet rs2 = stmt2.executeQuery();
					ResultSetMetaData rsmd2 = rs2.getMetaData();
					int n2 = rsmd2.getColumnCount();

					/*
					 * Getting the data fom the result set and storing it in a vector
					 */
					// Each row becomes one line with every column followed by a tab, including the
					// last. SQL NULL columns appear as the text "null".
					while (rs2.next()) {
						String line = "";
						for (int ix = 1; ix <= n2; ix++) {
							line += rs2.getString(ix) + '\t';
						}
						FinalDataToWrite.add(line);
					}
				}

			} // End of if
		} catch (SQLException e) {
			// FinalDataToWrite was cleared first, so the caller writes no rows of an earlier
			// export.
			System.out.println("Error in retreiving records\n" + "Class:SubMenu" + "\n "
					+ e.toString());
		}
	}

	/**
	 * This method writes the filtered records from the vector into the file specified
	 * by the user. <BR>
	 * The records are written in the tab delimited format
	 * 
	 * @param FileName String
	 * @param FilePath String
	 */
	private void writeRecordsToFile(String FileName, String FilePath) {
		try {
			File f = new File(FilePath, FileName);
			// Checking the existence of the file mentioned by the user
			System.out.println("Checking whether the file exists?\n"
					+ f.getAbsolutePath() + " " + f.getAbsoluteFile() + "");
			// false truncates an existing file instead of appending to it.
			FileWriter fw = new FileWriter(f, false);
			BufferedWriter fileWriter = new BufferedWriter(fw);
			// Writing out the required string to the file
			for (Object k : FinalDataToWrite) {
				fileWriter.write(k.toString());
				// One record per line, using the platform line separator.
				fileWriter.newLine();
			}

			fileWriter.close();

		}
		// Exception handling for file writing
		catch (IOException ex) {
			// Write errors are only printed, and the menu stays usable.
			System.out.println("Error Trapping IO Exception\nClass:SubMenu\n"
					+ ex.toString());
		} // End of catch
	}

	/**
	 * Returns the pop up menu it holds
	 * 
	 * @return JPopupMenu
	 *  
	 */
	public JPopupMenu getPopUpMenu() {
		return popup;
	}

}
