import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

/**
 *	Class DatabaseQueryString is used for obtaining the values of the first two columns
 *	of a query result
 *
 **/
public class DatabaseQueryString
{
	/**
	 * Specifies the collection of contents on the selected columns obtained on firing query on
	 * the database
	 **/
	private Vector list = new Vector(2,2);
	
	private HashMap hmap = new HashMap(10);
	
	/**
	 * The Connection class spawned from the Database Connection class
	 **/
	private Connection con;
	
	/**
	 * The query string to be fired on the connected database
	 **/
	private String query;
	
	/**
	 *	Constructor for DatabaseQueryString class takes a sql string as a parameter
	 */
	public DatabaseQueryString(String q)
	{
		try
		{		
			//get the connection with the database
			con = DatabaseConnection.getInstance().getConnection();
			//if the sql string is not null create a statement
			if(q != null)
			{
				// Closing the statement, also on an error, closes its result set.
				try(Statement st = con.createStatement())
				{
					//query the database
			  	ResultSet result = st.executeQuery(q);
					list.removeAllElements();	
					//read the resultSet obtained from querying the database we just sent
			  	while(result.next())
						//Adding it to the list
					{ 
						//the first two columns of each row are added one after the other
						list.addElement(result.getObject(1));
						// The result needs at least two columns. Example: rows (A,3) and (B,5)
						// give [A,3,B,5].
						list.addElement(result.getObject(2));
					}
				}
	 		}
	 	}	
		catch(SQLException e)
		{
			// After an error the list keeps the pairs read before it, which may leave it empty or
			// partly filled.
			System.out.println("Error in DatabaseQueryString\n Class:DatabaseQueryString\n"+e);
		}
	}//End of DatabaseQueryString(String) constructor

	/**
	 * getList will return the list of contents purly based on the sql
	 * query that had been sent earlier
	 */
	public Vector getList()
	{
		// The vector itself is returned, not a copy.
		return list;
	}

	/**
	 *	returns the hash map
	 */
	public HashMap getMap()
	{
		return hmap;
	}

}//End of DatabaseQueryString class
