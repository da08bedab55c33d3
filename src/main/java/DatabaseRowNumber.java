import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Class DatabaseRowNumber is used to obtain the number of rows in the database table
 * for the query fired through..
 */
public class DatabaseRowNumber
{
	/**
	 * Specifies the number of row obtained from the execution of the 
	 * the query
	 */
	 private int rowCount = 0;

	 /**
	 * Specifies the sql query to fired from the method
	 */
	String qs = new String();

	/**
	 * The Connection class spawned from the Database Connection class
	 */
	private Connection con;

	/**
	 * directions[] holds the direction of each read
	 */
	private int[] directions;

	/**
	 *	The ResultSet object resulting from querying the database
	 */
	private ResultSet rs;

	/**
	 * Constructor for class DatabaseRowNumber takes a string of the sql query
	 * which returns number of rows for the result set obtained
	 */
	public DatabaseRowNumber(String q)
	{
		try
		{
			con = DatabaseConnection.getInstance().getConnection();
			qs=q;
			// Closing the statement, also on an error, closes its result set.
			try(Statement stmt = con.createStatement())
			{
				rs = stmt.executeQuery(qs);


				// Rows are counted by stepping through all of them, so the time grows with the size
				// of the result.
				while(rs.next())
				{
					rowCount=rowCount+1;     //calculates the number of rows
				}//End of while statement that obtains the the row count
			}
		}//End of try
	      	catch(SQLException e)
		{
			// On failure rowCount keeps the rows counted so far, which may be 0.
			System.out.println("Error in accessing Database\nClass:DatabaseRowNumber\n"+e);
		}//End of catch   
	}//End of DataseRowNumber constuctor

	/**
	 * compute directions[], a vector of integers (0,1,2) that
	 * refers to the read direction of reads, when mode is 1
	 */
	public void finddirections(int mode)
	{
	
	  // The size comes from rowCount in the constructor. 0 is the entry for a row with no known
	  // direction.
	  directions = new int[rowCount];
	  for(int i=0;i<rowCount;i++)
		{
	    directions[i] = 0;
		}
	
	  // Any mode other than 1 leaves every entry at 0.
	  if(mode == 1)
		{
				con = DatabaseConnection.getInstance().getConnection();
				// Closing the statement, also on an error, closes its result set.
				try(Statement stmt = con.createStatement())
			         {
			           // The query in qs is run again here, because the counting pass already read
			           // through the first result.
			           rs = stmt.executeQuery(qs);
					//calculate directions[i]
			           directions = new int[rowCount];
			           for(int i=0;i<rowCount;i++)
					 {
			             directions[i] = 0;
					 }
					//meta data to trace strat end direction possibilities
			           ResultSetMetaData rsmd = rs.getMetaData();
	  		   		//no of columns (attributes in this query results)
			           int columnCount = rsmd.getColumnCount();
			           int i;
			           String nexti;
				   int startcol = 0;
			           int stopcol =0;
			           int dircol = 0;
			           boolean s = false;
			           boolean t = false;
			           boolean d = false;
			           boolean dir = false;
			           // Names are trimmed and matched ignoring case. The loop stops as soon as
			           // start and stop, or direction, have been seen.
			           for (i = 1; i <= columnCount && dir == false;i++)
				     {
			               nexti = rsmd.getColumnName(i);
			               if (nexti.trim().equalsIgnoreCase("start"))
					       {
			                 s=true;
			                 startcol = i;
					       }
			               else if (nexti.trim().equalsIgnoreCase("stop"))
					 {
			                 t=true;
			                 stopcol = i;
					 }
				       else if (nexti.trim().equalsIgnoreCase("direction"))
					 {
			                 d=true;
			                 dircol = i;
					 }
			               if ((s == true && t == true)||d == true)
					 {
			                 dir=true;
					 }
			             }//End of for(i=1..)

				  i=0;
			          if (dir==true)
				      {
			            while (rs.next())
					    {
			              // start and stop are used only if both were seen before the loop
			              // stopped. Otherwise the direction column is used.
			              if (s == true && t == true)
					     {
				        //if stop>start  [read is in C direction so 1 in directions]
			                if (rs.getInt(startcol)<rs.getInt(stopcol))
					     {
			                  directions[i]=1;
					     }
			                else
					     {
			                  directions[i]=2;
					     }
		                	}
		              else if (d == true)
			 		{
		                String temp = rs.getString(dircol);

		                	// A null direction stays 0, and so does any text other than R, c, L or
		                	// d.
		                	if(temp == null)
		                	{
		                directions[i]=0;
		                	}	
		                else if (temp.trim().equalsIgnoreCase("R") || temp.trim().equalsIgnoreCase("c"))
		              	{
		                directions[i]=1;
		                }
		              else if (temp.trim().equalsIgnoreCase("L") || temp.trim().equalsIgnoreCase("d"))
		              {
		                directions[i]=2;
		              	}
		             	}	
			      // directions[i] requires the rerun query to return no more rows than rowCount.
			      i++;
		    	    }
	  		}
	}//End of try
	catch(SQLException e)
	{
        	// The directions read before the error are kept, and the rest stay 0.
        	System.out.println("Caught Exception while trying to search for directions..... "+e.toString());
	}
	  	}//End of if(mode == 1)
	}//End of finddirections() method

	/**
	* Returns the integer array holding direction choices
	*/
	public int[] getDirections()
	{
		return directions;
	}

	/**
	* Returns the resultset
	*/
	public ResultSet getResultSet()
	{
		// The counting statement is closed, and its result set with it, so the query is run again.
		// Closing the returned result set closes its statement.
		try
		{
			Statement stmt = con.createStatement();
			stmt.closeOnCompletion();
			rs = stmt.executeQuery(qs);
		}
		catch(SQLException e)
		{
			System.out.println("Error in accessing Database\nClass:DatabaseRowNumber\n"+e);
		}
		return rs;
	}
	
	/**
	* Returns the no of rows selected by the search query fired into the database
	*/
	public int getRowNumber()
	{
		return rowCount;
	}
	
}//End of the DatabaseRowNumber class
