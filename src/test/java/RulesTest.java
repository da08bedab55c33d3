import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on, outside the main window: which columns become features,
 * and how a gene's direction is read.
 */
public class RulesTest
{
	@BeforeAll
	static void database() throws Exception
	{
		TestDatabase.ensure();
	}

	@Test
	void featuresAreTheColumnsWithFewerThan1000DistinctValues()
	{
		JList tables = new JList(new String[] { "Big" });
		tables.setSelectedIndex(0);
		JList features = new JList();
		TableFilteredAttribute picked = new TableFilteredAttribute(new ListSelectionEvent(tables, 0, 0, false), features);
		assertEquals("Big", picked.getTableName());
		// ID has 1000 distinct values, Half 999
		assertEquals(List.of("Half"), picked.getFiltered_Column());
		assertEquals("Half", features.getModel().getElementAt(0));
	}

	static int[] directions(String table, int mode)
	{
		DatabaseRowNumber rows = new DatabaseRowNumber("select * from [" + table + "]");
		rows.finddirections(mode);
		return rows.getDirections();
	}

	@Test
	void directionsComeFromStartAndStopOrFromADirectionColumn() throws Exception
	{
		int[] genes = directions("Gene List", 1);
		assertEquals(TestDatabase.GENES, genes.length);
		for(int id = 1; id <= TestDatabase.GENES; id++)
			assertEquals(id % 5 == 0 ? 2 : 1, genes[id - 1], "gene " + id);
		// R, c, L, d, null, x
		assertArrayEquals(new int[] { 1, 1, 2, 2, 0, 0 }, directions("Reads", 1));
		assertArrayEquals(new int[6], directions("Reads", 0));
		assertArrayEquals(new int[TestDatabase.GENES], directions("Gene List", 0));
		// the rows stay readable for a caller after counting
		assertTrue(new DatabaseRowNumber("select * from [Reads]").getResultSet().next());
	}
}
