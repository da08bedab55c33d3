import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 *	Class DatabaseTableName is a collection of tablenames obtained from the database 
 *	metadata to find out the tablenames in the perticular database
 * */

public class DatabaseTableName
{

 /**
 * Specifies the collection of table names obtained from the database
 */
private Vector<String> Table_Name= new Vector<String>(0,1);

/**
 * The Connection class spawned from the Database Connection class
 */
private Connection con;

/**
 * The query string to be fired on the connected database
 */
private String query;


/**
 * Collects the names of all tables in the connected database
 */ 
public DatabaseTableName()
{
	try
	{
		con=DatabaseConnection.getInstance().getConnection();
		// The database metadata is asked for the names of its tables
		ResultSet RS=con.getMetaData().getTables(null,null,null,new String [] {"TABLE"});
	
		while(RS.next())
		{
		// Column 3 of getTables is TABLE_NAME.
		Table_Name.addElement(RS.getString(3));
		}
		RS.close();
	}


	catch(SQLException e)
	{
		// After a failure the vector keeps the names read before the error, possibly none.
		System.out.println("Error in obtaining table names from Database\nClass: DatabaseTableName\n" + e);
	}
    
}//End of DatabaseTableName


/**
 * spits out the Tablenames from the specified database
 */ 
public Vector getTableName()
{
	return Table_Name;
}


}//End of DatabaseTableName
