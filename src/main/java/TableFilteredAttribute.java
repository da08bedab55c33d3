import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

/**
 * This class fetches the filtered attributes from the table based on the attributes
 * selected by the user and the number of rows it returns
 */
public class TableFilteredAttribute {

	/**
	 * Starts empty and grows by one element at a time. Entries accumulate across calls on the same
	 * instance.
	 */
	Vector<String> Filtered_Column = new Vector<String>(0, 1);
	private String Table_Name;

	/**
	 * This method parses the names of the tables selected by the user and fetches
	 * their attributes that hold fewer than 1000 distinct values
	 * 
	 * @param e ListSelectionEvent
	 * @param list JList
	 */
	public TableFilteredAttribute(ListSelectionEvent e, JList list)
	{
		/*
		 * Get the names of the tables selected by the user and form the query to get
		 * attributes
		 */
		if (!e.getValueIsAdjusting()) {
			// Intermediate events fired while the selection is still changing are ignored.
			JList chosen = (JList) e.getSource();
			Object chosenItems[] = chosen.getSelectedValues();
			Table_Name = "";
			for (int i = 0; i < chosenItems.length; i++) {
				// The list holds one table at a time, and its name is used as it is: names joined
				// with a space, or a name trimmed, would name no table.
				Table_Name = (String) chosenItems[i];
			}

			/*
			 * Using the above query get the attributes of the table
			 */
			String ColumnName = "select * from [" + Table_Name + "]";
			DatabaseColumnName dc1 = new DatabaseColumnName(ColumnName);
			Vector v = dc1.getColumnName();
			/*
			 * Find the distinct values for each of these attributes and find the row
			 * number. If the return value is less than 1000, then add the attribute
			 * name to the vector
			 */
			for (int i = 0; i < v.size(); i++) {
				String query = "Select distinct [" + v.elementAt(i) + "] from ["
						+ Table_Name + "]";
				int num = new DatabaseRowNumber(query).getRowNumber();
				// The limit is exclusive: 999 distinct values are kept, 1000 are dropped.
				if (num < 1000) {
					Filtered_Column.addElement((String) v.elementAt(i));
				}
				// The list is refreshed on every pass, so it shows the columns accepted so far.
				list.setListData(Filtered_Column);// Setting the filter values in the
												// column list box

			} // End of for loop
		}
	}

	/**
	 * Returns the names of the attributes with fewer than 1000 distinct values
	 * 
	 * @return Vector
	 */
	public Vector getFiltered_Column() {
		return Filtered_Column;
	}

	/**
	 * Returns the names of the tables selected by the user
	 * 
	 * @return String
	 */
	public String getTableName() {
		return Table_Name;
	}

}
