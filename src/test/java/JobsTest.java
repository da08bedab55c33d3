/*
 * Checks each job of the main window by building a fresh VisualInterface on the event thread
 * before every test and disposing all windows after it. Helpers read the window's private fields
 * by name through TestDatabase.field, select tables and features as a Ctrl click would, write
 * colours and shapes straight into the colour tables' models, and press buttons on the event
 * thread. Pixels are checked by painting the display into an offscreen image and reading points
 * computed from the same cell geometry the window uses. Most tests follow the same order: pick a
 * table, click a feature, colour a value, then press a display button.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job of the main window, driven through the window's own lists,
 * tables, buttons and mouse handlers.
 */
public class JobsTest
{
	/**
	 * The window under test, new for each test; every helper reaches its private parts through
	 * this reference.
	 */
	VisualInterface vi;

	@BeforeEach
	void open() throws Exception
	{
		// The database must exist and vdapp.database must be set before the window is built, since
		// the shared connection reads that property on first use.
		TestDatabase.ensure();
		TestDatabase.edt(() -> {
			vi = new VisualInterface();
			vi.setVisible(true);
		});
	}

	@AfterEach
	void close() throws Exception
	{
		TestDatabase.edt(() -> {
			// Disposes every window, including colour choosers, popups and zoom frames a test
			// opened, so none leaks into the next test.
			for(Window w : Window.getWindows())
				w.dispose();
		});
	}

	<T> T get(String name) throws Exception
	{
		// The field is looked up by its exact declared name and cast unchecked, so a wrong type
		// only fails where the caller uses the value.
		return TestDatabase.field(vi, name);
	}

	JList datasetList()
	{
		// The table list has no field of its own here, so it is found by its tooltip text; an
		// AssertionError follows when no list matches.
		for(JList l : TestDatabase.find(vi.getContentPane(), JList.class))
			if(l.getToolTipText().startsWith("Click the table"))
				return l;
		throw new AssertionError("no Dataset list");
	}

	/** Picks value as a click with Ctrl held does: it adds value to the list's selection */
	static void ctrlClick(JList list, Object value)
	{
		// addSelectionInterval keeps the earlier selection, as Ctrl does; every index whose
		// element equals value is added, so duplicates would all be selected.
		for(int i = 0; i < list.getModel().getSize(); i++)
			if(value.equals(list.getModel().getElementAt(i)))
				list.addSelectionInterval(i, i);
	}

	void pickTable(String name) throws Exception
	{
		TestDatabase.edt(() -> ctrlClick(datasetList(), name));
	}

	void clickFeature(String name) throws Exception
	{
		// The feature list is the private AttributeList field, read once outside the event thread.
		JList list = get("AttributeList");
		TestDatabase.edt(() -> {
			ctrlClick(list, name);
			// A bare MOUSE_CLICKED with one click of button 1 at (1, 1) follows the selection, so
			// the list's mouse listeners see a click as well as the selection change.
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		});
	}

	DefaultTableModel model(String table) throws Exception
	{
		return (DefaultTableModel) ((JTable) get(table)).getModel();
	}

	int row(String table, String value) throws Exception
	{
		DefaultTableModel m = model(table);
		// Column 1 holds the value, compared as text so that a non-String value still matches; the
		// first matching row wins.
		for(int r = 0; r < m.getRowCount(); r++)
			if(value.equals(String.valueOf(m.getValueAt(r, 1))))
				return r;
		throw new AssertionError("no row " + value);
	}

	void colour(String table, String value, Color c) throws Exception
	{
		// Column 3 holds the colour, so this stands in for a choice made through the colour
		// dialog.
		model(table).setValueAt(c, row(table, value), 3);
	}

	Component press(String button) throws Exception
	{
		// The Display field is read after the click because some display buttons put a new display
		// component in place of the old one.
		TestDatabase.edt(() -> ((AbstractButton) get(button)).doClick());
		return get("Display");
	}

	BufferedImage image(Component c) throws Exception
	{
		// The image takes the component's size at this moment, so the component must already be
		// laid out.
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		TestDatabase.edt(() -> {
			Graphics g = img.getGraphics();
			c.paint(g);
			g.dispose();
		});
		return img;
	}

	/** x, y, width and height of gene id's cell in the display */
	int[] cell(int id) throws Exception
	{
		int columns = get("columns");
		int w = (int) get("widthOfCell") * 75 / 100;
		int h = (int) get("heightOfCell") * 8 / 10;
		// Cells are 75% of widthOfCell and 80% of heightOfCell, laid out left to right from (41,
		// 31) in rows of columns cells; with columns 10, widthOfCell 40 and heightOfCell 30, gene
		// 13 gets x 41 + 2*30 = 101, y 31 + 1*24 = 55, size 30 by 24.
		return new int[] { 41 + (id - 1) % columns * w, 31 + (id - 1) / columns * h, w, h };
	}

	static Color at(BufferedImage img, int x, int y)
	{
		return new Color(img.getRGB(x, y));
	}

	/** The colour a quarter into gene id's cell, clear of the direction marker */
	Color fill(BufferedImage img, int id) throws Exception
	{
		int[] c = cell(id);
		// A quarter into the cell lies clear of the direction marker, which crosses the centre.
		return at(img, c[0] + c[2] / 4, c[1] + c[3] / 4);
	}

	/** The centre of gene id's cell, where the direction marker crosses */
	Color centre(BufferedImage img, int id) throws Exception
	{
		int[] c = cell(id);
		return at(img, c[0] + c[2] / 2, c[1] + c[3] / 2);
	}

	void click(int id, int button) throws Exception
	{
		Component d = get("Display");
		int[] c = cell(id);
		// The click lands at the cell's quarter point; popupTrigger is true only for button 3, so
		// a right click reads as a popup request.
		TestDatabase.edt(() -> d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_CLICKED, 0, 0,
				c[0] + c[2] / 4, c[1] + c[3] / 4, 1, button == MouseEvent.BUTTON3, button)));
	}

	JPopupMenu rightClick(int id) throws Exception
	{
		// Clearing the menu path first makes the first element of the new path the popup this
		// click opened.
		TestDatabase.edt(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
		click(id, MouseEvent.BUTTON3);
		return (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
	}

	/** Gene List with Func picked and Transport coloured red, displayed */
	Component transportDisplayed() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		colour("ColorTable", "Transport", Color.red);
		// Gene 3 is Transport since 3%3 is 0 and 3%4 is not, so it becomes the red cell in the
		// tests that use this.
		return press("DisplayButton");
	}

	@Test
	void startShowsToolbarBackgroundAndTables() throws Exception
	{
		JToolBar bar = TestDatabase.find(vi.getContentPane(), JToolBar.class).get(0);
		// Five toolbar buttons and one background component are expected; the table names go
		// through a TreeSet so their order in the list does not matter.
		assertEquals(5, TestDatabase.find(bar, JButton.class).size());
		assertEquals(1, TestDatabase.find(vi.getContentPane(), background.class).size());
		assertEquals("[Big, Contigs, Gene List, Reads]", new TreeSet<Object>(list(datasetList())).toString());
	}

	@Test
	void pickingATableListsItsFeaturesAndClearsTheColourTables() throws Exception
	{
		pickTable("Gene List");
		JList features = get("AttributeList");
		assertEquals(List.of("ID", "Name", "start", "stop", "Func", "Score"), list(features));
		clickFeature("Func");
		// Turning directions off and switching to three-part cells first lets the checks below see
		// that picking another table resets both.
		press("rbutton");
		press("demarcateButton");
		pickTable("Reads");
		assertEquals(List.of("ID", "direction"), list(features));
		for(String t : new String[] { "ColorTable", "PreGeneColorTable", "PostGeneColorTable" })
			assertEquals(0, model(t).getRowCount());
		assertFalse(((JButton) get("DisplayButton")).isEnabled());
		// the check boxes and their flags return to directions on, one-part cells
		assertTrue(((JCheckBox) get("rbutton")).isSelected());
		// dirFlag 1 matches direction markers on and gridFlag 0 matches one-part cells, the states
		// the check boxes show.
		assertEquals(1, (int) get("dirFlag"));
		assertFalse(((JPanel) get("BottomPanel")).isAncestorOf(get("PreGeneColorShapePanel")));
		assertEquals(0, (int) get("gridFlag"));
		// a click with Ctrl held picks one table too, whichever stands first
		pickTable("Gene List");
		// Adding Gene List to a selection that holds Reads must still leave one table picked, the
		// one listed first.
		assertEquals(List.of("Gene List"), datasetList().getSelectedValuesList());
		assertEquals(6, list(features).size());
	}

	static List<Object> list(JList l)
	{
		// Copies the model's elements in order, so list comparisons also check the order of
		// features.
		List<Object> items = new ArrayList<Object>();
		for(int i = 0; i < l.getModel().getSize(); i++)
			items.add(l.getModel().getElementAt(i));
		return items;
	}

	@Test
	void clickingAFeatureAddsItsValuesWithCountsToAllThreeTables() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		for(String t : new String[] { "ColorTable", "PreGeneColorTable", "PostGeneColorTable" })
		{
			assertEquals(4, model(t).getRowCount());
			for(String value : new String[] { "Transport", "Metabolism", "Regulation", "NullEntry" })
			{
				// NullEntry is the row for a null Func; genesWith(null) counts the genes whose
				// Func is null, every fourth one.
				int expected = genesWith(value.equals("NullEntry") ? null : value).size();
				int r = row(t, value);
				assertEquals("Func", model(t).getValueAt(r, 0));
				// Column 2 holds the count of rows with that value, compared as text.
				assertEquals(expected + "", String.valueOf(model(t).getValueAt(r, 2)), value);
				assertEquals(Color.white, model(t).getValueAt(r, 3));
			}
		}
		for(String b : new String[] { "DisplayButton", "pgDisplayButton", "DisplayButtonpg", "rbutton", "demarcateButton" })
			assertTrue(((AbstractButton) get(b)).isEnabled(), b);
		// the list's selection event adds the feature's rows too, and the program goes on
		JList features = get("AttributeList");
		// Calling the selection handler directly with index 4, Func, appends Func's four rows
		// again, giving eight rows with the last still Func.
		TestDatabase.edt(() -> vi.AttributeList_valueChanged(new ListSelectionEvent(features, 4, 4, false)));
		assertEquals(8, model("ColorTable").getRowCount());
		assertEquals("Func", model("ColorTable").getValueAt(7, 0));
	}

	@Test
	void clickingAColourCellStoresTheChosenColour() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		JTable table = get("ColorTable");
		int r = row("ColorTable", "Metabolism");
		Rectangle cell = table.getCellRect(r, 3, false);
		// A button-1 press two pixels inside the colour cell is what opens the colour chooser that
		// the next step answers.
		TestDatabase.edt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
				cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1)));
		TestDatabase.edt(() -> {
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing())
				{
					// Only a showing dialog is answered; its colour chooser is set to blue and its
					// OK button pressed.
					TestDatabase.find((JDialog) w, JColorChooser.class).get(0).setColor(Color.blue);
					for(JButton b : TestDatabase.find((JDialog) w, JButton.class))
						if("OK".equals(b.getText()))
							b.doClick();
				}
		});
		assertEquals(Color.blue, model("ColorTable").getValueAt(r, 3));
	}

	@Test
	void theShapeComboOffersTheBlankSquareAndFourShapes() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		for(String t : new String[] { "ColorTable", "PreGeneColorTable", "PostGeneColorTable" })
		{
			JTable table = get(t);
			// The shape column's editor is a combo box whose items are icon objects, blank first.
			JComboBox combo = (JComboBox) ((DefaultCellEditor) table.getColumnModel().getColumn(4).getCellEditor()).getComponent();
			Class<?>[] shapes = new Class<?>[combo.getItemCount()];
			for(int i = 0; i < shapes.length; i++)
				shapes[i] = combo.getItemAt(i).getClass();
			assertArrayEquals(new Class<?>[] { blank.class, Shape1.class, Shape2.class, Shape3.class, Shape4.class }, shapes);
			TestDatabase.edt(() -> {
				table.editCellAt(0, 4);
				// Starting an edit before changing the combo makes the choice go back into the
				// model when the editor stops.
				combo.setSelectedIndex(2);
			});
			assertTrue(model(t).getValueAt(0, 4) instanceof Shape2);
		}
		// each shape draws where the table or combo places it, within its own size
		JComboBox combo = (JComboBox) ((DefaultCellEditor) ((JTable) get("ColorTable")).getColumnModel().getColumn(4).getCellEditor()).getComponent();
		for(int i = 0; i < combo.getItemCount(); i++)
		{
			Icon icon = (Icon) combo.getItemAt(i);
			BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
			Graphics g = img.getGraphics();
			g.setColor(Color.white);
			g.fillRect(0, 0, 60, 40);
			// Each icon is painted at (30, 20) on white; its origin must be black and nothing
			// outside its own width and height may change.
			icon.paintIcon(combo, g, 30, 20);
			assertEquals(Color.black, at(img, 30, 20));
			for(int x = 0; x < 60; x++)
				for(int y = 0; y < 40; y++)
					if(x < 30 || x >= 30 + icon.getIconWidth() || y < 20 || y >= 20 + icon.getIconHeight())
						assertEquals(Color.white, at(img, x, y), icon + " at " + x + "," + y);
		}
	}

	@Test
	void displayDrawsACellPerRowAndFillsAndShapesTheColouredOnes() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		colour("ColorTable", "Transport", Color.red);
		// Shape4 on the Transport row makes the lower half of gene 3's cell something other than
		// the red fill.
		model("ColorTable").setValueAt(new Shape4(), row("ColorTable", "Transport"), 4);
		BufferedImage img = image(press("DisplayButton"));
		assertEquals(Color.red, fill(img, 3));
		assertEquals(Color.white, fill(img, 1));
		int[] c = cell(3);
		assertNotEquals(Color.red, at(img, c[0] + c[2] / 4, c[1] + c[3] * 5 / 10));
		c = cell(TestDatabase.GENES);
		// The last gene's cell starts on a black outline, while the cell past it stays white
		// because nothing is drawn there.
		assertEquals(Color.black, at(img, c[0], c[1]));
		c = cell(TestDatabase.GENES + 1);
		assertEquals(Color.white, at(img, c[0] + 1, c[1] + 1));
		// a row added to the table after Display shows at the next one; the display keeps its grid
		Connection con = DatabaseConnection.getInstance().getConnection();
		// The new row is inserted inside a transaction that is rolled back, since every test in
		// the JVM shares one database file.
		con.setAutoCommit(false);
		try
		{
			PreparedStatement add = con.prepareStatement("insert into [Gene List] (ID, Name) values (?, ?)");
			add.setInt(1, TestDatabase.GENES + 1);
			add.setString(2, "added");
			add.executeUpdate();
			img = image(get("Display"));
			assertEquals(Color.red, fill(img, 3));
			// The repaint still shows nothing past the last gene, so the grid stays the size it
			// had when Display was pressed.
			assertEquals(Color.white, at(img, c[0] + 1, c[1] + 1));
		}
		finally
		{
			con.rollback();
			con.setAutoCommit(true);
		}
	}

	@Test
	void dirnsTogglesTheDirectionMarkers() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		BufferedImage img = image(press("DisplayButton"));
		// Gene 1 runs forward and its marker crosses the centre; gene 5 has its stop before its
		// start and leaves the centre white.
		assertEquals(Color.black, centre(img, 1));
		assertEquals(Color.white, centre(img, 5));
		press("rbutton");
		img = image(press("DisplayButton"));
		assertEquals(Color.white, centre(img, 1));
		pickTable("Reads");
		// Reads gives directions from its direction column: R on gene 1 marks the centre, L on
		// gene 3 does not.
		clickFeature("direction");
		img = image(press("DisplayButton"));
		assertEquals(Color.black, centre(img, 1));
		assertEquals(Color.white, centre(img, 3));
		// a start that is no number ends the reading of directions, not the program
		pickTable("Contigs");
		// Contigs' second start is "n/a"; gene 2 then gets no marker while gene 1 keeps its own.
		clickFeature("start");
		img = image(press("DisplayButton"));
		assertEquals(Color.black, centre(img, 1));
		assertEquals(Color.white, centre(img, 2));
	}

	@Test
	void upstreamAndDownstreamDisplayDrawsThreePartCells() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		JPanel bottom = get("BottomPanel");
		press("demarcateButton");
		assertTrue(bottom.isAncestorOf(get("PreGeneColorShapePanel")));
		assertTrue(bottom.isAncestorOf(get("PostGeneColorShapePanel")));
		colour("PreGeneColorTable", "Transport", Color.red);
		colour("PostGeneColorTable", "Metabolism", Color.blue);
		Component first = press("pgDisplayButton");
		for(Component d : new Component[] { first, press("DisplayButtonpg") })
		{
			BufferedImage img = image(d);
			int[] c = cell(3);
			// The upstream and downstream strips are each 20% of the cell width; with a cell 30
			// wide the strip is 6, so the upstream sample sits at x + 3 and the downstream one at
			// x + 24 + 3.
			int strip = c[2] * 2 / 10;
			assertEquals(Color.red, at(img, c[0] + 1 + (strip - 1) / 2, c[1] + c[3] / 4));
			assertEquals(Color.white, at(img, c[0] + strip + 2, c[1] + c[3] / 4));
			c = cell(1);
			assertEquals(Color.blue, at(img, c[0] + c[2] * 8 / 10 + 1 + (strip - 1) / 2, c[1] + c[3] / 4));
		}
		// pgDisplayButton's display has been replaced by the one DisplayButtonpg made.
		assertNotSame(first, get("Display"));
		press("demarcateButton");
		assertFalse(bottom.isAncestorOf(get("PreGeneColorShapePanel")));
	}

	@Test
	void leftClickShowsTheGenesRecord() throws Exception
	{
		transportDisplayed();
		click(3, MouseEvent.BUTTON1);
		List<DatabaseDataDisplay> panes = TestDatabase.find(vi.getContentPane(), DatabaseDataDisplay.class);
		assertEquals(1, panes.size());
		// The record pane's first table must hold one row, gene 3's, with ID as its first column.
		JTable record = TestDatabase.find(panes.get(0), JTable.class).get(0);
		assertEquals(1, record.getRowCount());
		assertEquals("ID", record.getColumnName(0));
		assertEquals("gene3", record.getValueAt(0, record.getColumnModel().getColumnIndex("Name")));
		// no emptied pane from picking the table lies over the record, so a repaint keeps it in sight
		JPanel whole = get("WholePanel");
		JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, panes.get(0));
		Point p = SwingUtilities.convertPoint(pane, pane.getWidth() / 2, pane.getHeight() / 2, whole);
		// The pixel at the pane's centre must belong to the pane, so nothing left from picking the
		// table lies over it.
		assertTrue(SwingUtilities.isDescendingFrom(SwingUtilities.getDeepestComponentAt(whole, p.x, p.y), pane));
	}

	@Test
	void findMapsAPointToTheGeneUnderItOrMinusOne() throws Exception
	{
		transportDisplayed();
		for(int id : new int[] { 1, 2, TestDatabase.GENES })
		{
			int[] c = cell(id);
			// Both the first and the last pixel inside a cell map to its gene, for the first,
			// second and last genes.
			assertEquals(id, vi.find(c[0] + 1, c[1] + 1));
			assertEquals(id, vi.find(c[0] + c[2] - 1, c[1] + c[3] - 1));
		}
		int[] past = cell(TestDatabase.GENES + 1);
		// Points past the last gene, left of the grid, above it and right of the last column all
		// give -1.
		assertEquals(-1, vi.find(past[0] + 1, past[1] + 1));
		assertEquals(-1, vi.find(10, 50));
		assertEquals(-1, vi.find(50, 10));
		assertEquals(-1, vi.find(41 + (int) get("columns") * past[2] + 1, 35));
	}

	static boolean[] enabled(JPopupMenu popup)
	{
		// Records each popup item's enabled state in menu order.
		boolean[] on = new boolean[popup.getComponentCount()];
		for(int i = 0; i < on.length; i++)
			on[i] = popup.getComponent(i).isEnabled();
		return on;
	}

	@Test
	void rightClickEnablesThePopupItemsWhereTheGeneMatchesAColouredValue() throws Exception
	{
		transportDisplayed();
		// Item 1 is on for every gene here; item 0 only where the gene's value is coloured in the
		// main table, and item 2 only once the upstream table colours it.
		assertArrayEquals(new boolean[] { true, true, false, false }, enabled(rightClick(3)));
		assertArrayEquals(new boolean[] { false, true, false, false }, enabled(rightClick(1)));
		colour("PreGeneColorTable", "Metabolism", Color.blue);
		assertArrayEquals(new boolean[] { false, true, true, false }, enabled(rightClick(1)));
	}

	/**
	 * Right-clicks gene id, picks popup item, and answers the Save dialog with the
	 * file name in dir, or presses its Cancel for null. The tests use AWT's own
	 * dialog, not GTK's (TestDatabase sets sun.awt.disableGtkFileDialogs).
	 */
	void export(int id, int item, File dir, String name) throws Exception
	{
		JMenuItem write = (JMenuItem) rightClick(id).getComponent(item);
		// The click is queued with invokeLater because the Save dialog is modal and would block a
		// waiting call on the event thread.
		SwingUtilities.invokeLater(write::doClick);
		FileDialog dialog = null;
		// Polls for up to 200 times 50 ms for a showing FileDialog.
		for(int tries = 0; dialog == null && tries < 200; tries++)
		{
			Thread.sleep(50);
			for(Window w : Window.getWindows())
				if(w instanceof FileDialog && w.isShowing())
					dialog = (FileDialog) w;
		}
		FileDialog fd = dialog;
		TestDatabase.edt(() -> {
			List<TextField> fields = TestDatabase.find(fd, TextField.class);
			if(name != null)
				fields.get(fields.size() - 1).setText(new File(dir, name).getPath());
			for(Button b : TestDatabase.find(fd, Button.class))
				if(b.getLabel().equals(name == null ? "Cancel" : "Save"))
					b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
		});
		// An empty step on the event thread returns only after the events the dialog's answer
		// queued, including the write, have run.
		TestDatabase.edt(() -> {});
	}

	/** The IDs in an exported file, checking that each line is tab-delimited */
	static TreeSet<Integer> ids(File f) throws Exception
	{
		TreeSet<Integer> ids = new TreeSet<Integer>();
		for(String line : Files.readAllLines(f.toPath()))
		{
			String[] fields = line.split("\t");
			// Six fields per line match the six columns of Gene List, with ID first.
			assertEquals(6, fields.length, line);
			ids.add(Integer.valueOf(fields[0]));
		}
		return ids;
	}

	static TreeSet<Integer> genesWith(String func)
	{
		TreeSet<Integer> ids = new TreeSet<Integer>();
		for(int id = 1; id <= TestDatabase.GENES; id++)
			if(String.valueOf(func).equals(String.valueOf(TestDatabase.func(id))))
				ids.add(id);
		return ids;
	}

	@Test
	void exportWritesTheMatchingRecordsAndCancelWritesNothing(@TempDir File dir) throws Exception
	{
		transportDisplayed();
		export(3, 0, dir, null);
		// Cancel must leave the folder empty.
		assertEquals(0, dir.list().length);
		export(3, 0, dir, "transport.txt");
		assertEquals(genesWith("Transport"), ids(new File(dir, "transport.txt")));
		colour("PostGeneColorTable", "NullEntry", Color.blue);
		// Gene 4's Func is null; item 3 with NullEntry coloured in the downstream table must write
		// exactly the null-Func genes.
		export(4, 3, dir, "nulls.txt");
		assertEquals(genesWith(null), ids(new File(dir, "nulls.txt")));
	}

	@Test
	void zoomInShowsTheGenesAroundTheClickedOneAndFollowsAResize() throws Exception
	{
		transportDisplayed();
		model("ColorTable").setValueAt(new Shape3(), row("ColorTable", "Transport"), 4);
		// one-part cells show no upstream colour
		colour("PreGeneColorTable", "Metabolism", Color.blue);
		JPopupMenu popup = rightClick(3);
		TestDatabase.edt(() -> ((JMenuItem) popup.getComponent(1)).doClick());
		// The zoom frame is the last one SubMenu recorded, at index numberOfZooms - 1.
		JFrame frame = (JFrame) SubMenu.listChilds[SubMenu.numberOfZooms - 1];
		ZoomGenes zoom = TestDatabase.find(frame.getContentPane(), ZoomGenes.class).get(0);
		// the first paint comes at the size the view has once the window manager framed it
		for(int tries = 0; tries < 50 && frame.getInsets().top == 0; tries++)
			Thread.sleep(100);
		Thread.sleep(500);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// as shown, grown both ways, wider and shorter, then shrunk both ways, too short a window to narrow
		int[][] sizes = { { zoom.getWidth(), zoom.getHeight() }, { screen.width * 3 / 4, screen.height * 3 / 4 }, { screen.width, screen.height / 3 },
				{ screen.width / 2, screen.height / 4 } };
		for(int[] size : sizes)
		{
			int w = size[0], h = size[1];
			BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			TestDatabase.edt(() -> {
				zoom.setSize(w, h);
				zoom.paint(img.getGraphics());
			});
			// Ten columns share 90% of the width and four rows share 80% of the height; at 1000 by
			// 800, cells are 90 by 160 and gene 6 starts at (481, 21).
			int cw = w / 10 * 9 / 10, ch = h / 4 * 8 / 10;
			// genes 1..40 in four rows of ten; gene 3 is the clicked one, 6 and 3 are Transport, 1 is not
			for(int id : new int[] { 1, 3, 6 })
			{
				int x = 31 + (id - 1) % 10 * cw, y = 21 + (id - 1) / 10 * ch;
				Color fill = at(img, x + cw / 4, y + ch / 4);
				assertEquals(id == 1 ? Color.white : Color.red, fill);
				Color mark = at(img, x + cw * 4 / 10 + cw * 3 / 20, y + h / 4 * 2 / 10 + ch * 2 / 10);
				// At the marker point every gene shows its fill except the clicked gene 3, which
				// is drawn differently there.
				assertEquals(id != 3, mark.equals(fill), "gene " + id);
				// Shape3 stands in the middle of the cell, as in the display
				assertEquals(id == 1 ? Color.white : Color.black, at(img, x + cw / 2, y + ch / 8), "gene " + id);
			}
			// the last row is outlined, gene 40 among it
			assertEquals(Color.black, at(img, 31 + 9 * cw + cw / 4, 21 + 4 * ch), w + "x" + h);
		}
	}

	@Test
	void deleteRemovesTheRowsOfTheLastRowsAttributeInEachSection() throws Exception
	{
		pickTable("Gene List");
		clickFeature("Func");
		clickFeature("Score");
		String[][] sections = { { "ColorTable", "DeleteButton" }, { "PreGeneColorTable", "pgDeleteButton" }, { "PostGeneColorTable", "DeleteButtonpg" } };
		for(String[] s : sections)
		{
			// Func gives four values and Score, ID%7, gives seven, so each table starts with
			// eleven rows.
			assertEquals(4 + 7, model(s[0]).getRowCount());
			press(s[1]);
			// Delete removes only the rows of the feature in the last row, Score, leaving Func's
			// four.
			assertEquals(4, model(s[0]).getRowCount());
			for(int r = 0; r < 4; r++)
				assertEquals("Func", model(s[0]).getValueAt(r, 0));
		}
	}

	@Test
	void cancelInEachSectionClearsAllThreeTablesAndTheDisplay() throws Exception
	{
		for(String cancel : new String[] { "CancelButton", "pgCancelButton", "CancelButtonpg" })
		{
			// The Transport display is rebuilt for each cancel button, since each cancel empties
			// everything.
			Component display = transportDisplayed();
			JPanel whole = get("WholePanel");
			assertTrue(whole.isAncestorOf(display));
			press(cancel);
			for(String t : new String[] { "ColorTable", "PreGeneColorTable", "PostGeneColorTable" })
				assertEquals(0, model(t).getRowCount());
			assertFalse(whole.isAncestorOf(display), cancel);
		}
	}
}
