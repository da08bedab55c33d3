import java.awt.Color;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

/**
* AtributeSelection class is used to select a column from the imported spreadsheet
* and add its distinct values with their counts to three tables
* 
*/
public class AttributeSelection
{
/**
 * One array is reused for every row; its five slots hold the column, the value, the count, the
 * color and a blank. addRow copies the elements into a new row, so later writes here do not change
 * rows already added.
 */
private Object [] rowData= new Object[5];

/**
* Encloses a table or column name in brackets, doubling any closing bracket
*/
private static String bracket(String name)
{
	// Example: a]b becomes [a]]b]. Doubling the bracket keeps a "]" inside the name from ending
	// the identifier early.
	return "["+name.replace("]","]]")+"]";
}

/**
* AttributeSelection constructor takes
* the ListSelectionEvent of the attribute list
* and does nothing while the selection
* is still adjusting
*/  
public AttributeSelection(ListSelectionEvent listse,JTable tb1,JTable tb2,JTable tb3,String tableName)
	{
		
	// Only the final event of a selection builds rows, so dragging across the list does not add
	// rows for every step in between.
	if(listse.getValueIsAdjusting())
	{
	return;
	}	 
	Object[] item=((JList)listse.getSource()).getSelectedValues();
/**
* Convert Object collection into String 
*/
	String column="";	

	for(int i=0;i<item.length;i++){
		// The list holds one feature at a time, and its name is used as it is: a bracketed name
		// with an added space, or two names joined, names no column.
		column=(String)item[i];
	}

	String q2="select "+bracket(column)+", count ("+bracket(column)+") from "+bracket(tableName)+" group by "+bracket(column)+" ";


	System.out.println("I am inside the attribute selection "+q2);

	// The list is flat as value, count, value, count, so each row uses two elements.
	Vector vec2=new DatabaseQueryString(q2).getList();
	for (int i=0;i<vec2.size();i++){
		rowData[0]=column;			
		
		rowData[1]=vec2.elementAt(i);
		// ++i takes the count paired with the value at i, and the loop's own i++ then moves on to
		// the next value.
		rowData[2]=vec2.elementAt(++i);
		rowData[3]=Color.white;
		rowData[4]=new blank();		

		DefaultTableModel Model1=(DefaultTableModel)tb1.getModel();
		DefaultTableModel Model2=(DefaultTableModel)tb2.getModel();
		DefaultTableModel Model3=(DefaultTableModel)tb3.getModel();

		Model1.addRow(rowData);
		Model2.addRow(rowData);
		Model3.addRow(rowData);
	}
}//End of set1 constructor


/**
* AttributeSelection constructor taking the MouseEvent
* of the attribute list; null values are shown as a
* "NullEntry" row
*/
public AttributeSelection(MouseEvent listse,JTable tb1,JTable tb2,JTable tb3,String tableName)
	{
		
	// getButton is 0 when no button changed state, and such events add no rows.
	if(listse.getButton()==0){
		return;
	}

	Object[] item=((JList)listse.getSource()).getSelectedValues();
/**
* Convert Object collection into String 
*/
	String column="";	

	for(int i=0;i<item.length;i++){
		// As above, the one picked name is used as it is.
		column=(String)item[i];
	}
	String q2="select "+bracket(column)+", count ("+bracket(column)+") from "+bracket(tableName)+" group by "+bracket(column)+" ";
	Vector vec2=new DatabaseQueryString(q2).getList();
	
	// count of a column skips nulls, so total_number is the number of non-null values.
	String q = "select count("+bracket(column)+") from "+bracket(tableName)+" where "+bracket(column)+" is NOT NULL";
	
int total_number =0;
		try
	{
		Connection con = DatabaseConnection.getInstance().getConnection();
		if(q != null)
			{
				// Closing the statement, also on an error, closes its result set.
				try(Statement statement = con.createStatement())
				{
			  	ResultSet result = statement.executeQuery(q);
			  	while(result.next())
			  	{
					total_number = result.getInt(1);
					System.out.println(total_number );
			  	}
				}
	  	}
	}
	catch(SQLException e)
	{
		System.out.println("6"+e);
	}

	String q1 = "select * from "+bracket(tableName);
	// Example: 100 rows with 90 non-null values leaves 10, the count shown on the NullEntry row.
	int total_row_number = new DatabaseRowNumber(q1).getRowNumber() - total_number;

	for (int i=0;i<vec2.size();i++){
		rowData[0]=column;			
		rowData[1]=vec2.elementAt(i);
		if(vec2.elementAt(i+1).toString() == "0" || vec2.elementAt(i) == null)
		{
			rowData[2]=total_row_number+"";
			rowData[1]="NullEntry";
			// This skips the count paired with the null value, because the row already shows
			// total_row_number in its place.
			i++;
		}
		else 
		{
			rowData[2]=vec2.elementAt(++i);
		}
		rowData[3]=Color.white;
		rowData[4]=new blank();		

		DefaultTableModel Model1=(DefaultTableModel)tb1.getModel();
		DefaultTableModel Model2=(DefaultTableModel)tb2.getModel();
		DefaultTableModel Model3=(DefaultTableModel)tb3.getModel();

		Model1.addRow(rowData);
		Model2.addRow(rowData);
		Model3.addRow(rowData);
	}
}//End of set2 constructor


}
