import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The DataSetTableModel holds the rows of a query result for a JTable:
 * its columns are the column labels of the result
 */
public class DataSetTableModel extends DefaultTableModel
{
	public final static long serialVersionUID=24362462L;

/**
 * Constructor for DataSetTableModel class, one row per row of the result
 * @param RS ResultSet
 */
public DataSetTableModel(ResultSet RS) throws SQLException
{
	ResultSetMetaData rsmd=RS.getMetaData();
	int columnCount=rsmd.getColumnCount();
	for(int i=1;i<=columnCount;i++)
	{
		addColumn(rsmd.getColumnLabel(i));
	}
	while(RS.next())
	{
		Vector<Object> row=new Vector<Object>(columnCount);
		for(int i=1;i<=columnCount;i++)
		{
			row.addElement(RS.getObject(i));
		}
		addRow(row);
	}
}//End of DataSetTableModel(ResultSet) constructor
}//End class DataSetTableModel
