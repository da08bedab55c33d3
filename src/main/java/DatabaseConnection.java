import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Class DatabaseConnection holds the one connection to the Microsoft Access database
 * that every other class shares. The database file comes from the system property
 * vdapp.database, default C:/VDApp.mdb
 */
public class DatabaseConnection
{
	/**
	 * The one shared instance
	 */
	private static DatabaseConnection instance;

	/**
	 * The connection to the database, opened through the UCanAccess JDBC driver
	 */
	private Connection con;

	/**
	 * Opens the connection to the database file
	 */
	private DatabaseConnection()
	{
		try
		{
			con = DriverManager.getConnection("jdbc:ucanaccess://" + getDatabaseFile());
		}
		catch(SQLException e)
		{
			System.out.println("Error in connecting to Database\nClass: DatabaseConnection\n" + e);
		}
	}

	/**
	 * Returns the database file: the system property vdapp.database, default C:/VDApp.mdb
	 */
	public static String getDatabaseFile()
	{
		return System.getProperty("vdapp.database", "C:/VDApp.mdb");
	}

	/**
	 * Returns the shared instance, opening the connection on first use
	 */
	public static synchronized DatabaseConnection getInstance()
	{
		if(instance == null)
			instance = new DatabaseConnection();
		return instance;
	}

	/**
	 * Returns the connection to the database
	 */
	public Connection getConnection()
	{
		return con;
	}

	/**
	 * Closes the connection to the database
	 */
	public void Close_Database()
	{
		try
		{
			if(con != null)
				con.close();
		}
		catch(SQLException e)
		{
			System.out.println("Error in closing Database\nClass: DatabaseConnection\n" + e);
		}
	}

}//End of DatabaseConnection class
