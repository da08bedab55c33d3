import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Makes the tests' Access database once per JVM and points vdapp.database at it,
 * before DatabaseConnection is first used. Also holds the tests' small helpers.
 *
 * Gene List (a name with a space, as Access allows): ID 1..40; start/stop, reversed (stop before start) where ID%5==0;
 *        Func null where ID%4==0, else FUNCS[ID%3]; Score = ID%7.
 * Reads: ID 1..6 with direction R, c, L, d, null, x.
 * Big:   ID 1..1000 (1000 distinct values) and Half = ID%999 (999 distinct values).
 * Contigs: ID 1..2 with start and stop as text, the second start "n/a".
 */
public class TestDatabase
{
	static final String[] FUNCS = { "Transport", "Metabolism", "Regulation" };
	static final int GENES = 40;
	private static File file;

	static synchronized File ensure() throws Exception
	{
		if(file != null)
			return file;
		// a folder name with a space, as a user's may have
		file = new File(Files.createTempDirectory("vd app").toFile(), "test.mdb");
		try(Connection c = DriverManager.getConnection("jdbc:ucanaccess://" + file + ";newdatabaseversion=V2003"))
		{
			Statement s = c.createStatement();
			s.execute("create table [Gene List] (ID integer, Name text(20), [start] integer, [stop] integer, Func text(20), Score integer)");
			s.execute("create table Reads (ID integer, direction text(1))");
			s.execute("create table Big (ID integer, Half integer)");
			s.execute("create table Contigs (ID integer, [start] text(10), [stop] text(10))");
			PreparedStatement p = c.prepareStatement("insert into [Gene List] values (?,?,?,?,?,?)");
			for(int i = 1; i <= GENES; i++)
			{
				boolean reversed = i % 5 == 0;
				p.setInt(1, i);
				p.setString(2, "gene" + i);
				p.setInt(3, reversed ? i * 100 + 50 : i * 100);
				p.setInt(4, reversed ? i * 100 : i * 100 + 50);
				p.setString(5, func(i));
				p.setInt(6, i % 7);
				p.executeUpdate();
			}
			String[] dirs = { "R", "c", "L", "d", null, "x" };
			p = c.prepareStatement("insert into Reads values (?,?)");
			for(int i = 0; i < dirs.length; i++)
			{
				p.setInt(1, i + 1);
				p.setString(2, dirs[i]);
				p.executeUpdate();
			}
			p = c.prepareStatement("insert into Big values (?,?)");
			for(int i = 1; i <= 1000; i++)
			{
				p.setInt(1, i);
				p.setInt(2, i % 999);
				p.addBatch();
			}
			p.executeBatch();
			String[][] contigs = { { "100", "150" }, { "n/a", "300" } };
			p = c.prepareStatement("insert into Contigs values (?,?,?)");
			for(int i = 0; i < contigs.length; i++)
			{
				p.setInt(1, i + 1);
				p.setString(2, contigs[i][0]);
				p.setString(3, contigs[i][1]);
				p.executeUpdate();
			}
		}
		System.setProperty("vdapp.database", file.getPath());
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
		return file;
	}

	/** The Func value of gene id, null for every fourth gene */
	static String func(int id)
	{
		return id % 4 == 0 ? null : FUNCS[id % 3];
	}

	/** Reads a private field of the program's objects */
	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	/** All components of a type below c */
	@SuppressWarnings("unchecked")
	static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for(Component child : c.getComponents())
		{
			if(type.isInstance(child))
				found.add((T) child);
			if(child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	interface Step
	{
		void run() throws Exception;
	}

	/** Runs a step on the event thread, as the program's handlers run */
	static void edt(Step step) throws Exception
	{
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				step.run();
			}
			catch(Exception e)
			{
				failure[0] = e;
			}
		});
		if(failure[0] != null)
			throw failure[0];
	}
}
