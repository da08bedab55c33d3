import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Class DatabaseColumnName is used to obtain the Column Name(attribute name) from 
 * the query fired to the database.
 */
public class DatabaseColumnName
{
	/**
	 * Specifies the collection of column names obtained from the database
	 */ 
	private Vector ColumnName= new Vector(0,1);

	/**
	 * The Connection class spawned from the Database Connection class 
	 */
	private Connection con;
	
	/**
	 * The query string to be fired on the connected database
	 */
	private String query;

	
	/**
	 * The database column constructor gives out the collection of
	 * column names in the database table
	 */
	public DatabaseColumnName(String q)
	{	
		try
		{
			// Runs the query and reads the column labels from
			// the metadata of its result
			con = DatabaseConnection.getInstance().getConnection();
			// Closing the statement, also on an error, closes its result set.
			try(Statement st = con.createStatement())
			{
				ResultSet result = st.executeQuery(q);
				ResultSetMetaData rsm = result.getMetaData();
				int columnCount = rsm.getColumnCount();

				for (int i = 1; i <= columnCount; i++ )
				{
					// JDBC numbers columns from 1. getColumnLabel gives the AS alias when the query
					// sets one.
					ColumnName.addElement(rsm.getColumnLabel(i));
			 	}
			}
		}
		//End of try block for connection setup
		catch(SQLException e)
		{
			// After a failure the vector keeps whatever labels were added before the error,
			// possibly none.
			System.out.println("Error in DatabaseColumnName \n Class: DatabaseColumnName \n" + e);
		}
	}//End of DatabaseColumnName constructor

	
	/**
	 * Returns the collection of column names obtained from the database
	 */ 
	public Vector getColumnName()
	{
		// The vector itself is returned, so changes made by a caller show up here as well.
		return ColumnName;
	}
	
}//End of the class DatabaseColumnName
