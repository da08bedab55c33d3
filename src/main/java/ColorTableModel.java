import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

/**
 * The ColorTableModel specifies the default values for the JTable
 * its within this class that the default values are assigned
 */

public class ColorTableModel extends DefaultTableModel
{
	public final static long serialVersionUID=24362462L; 
/**
 * Default values for the table values
 */
private Object [] value =new Object[5];

/**
 * Constructor for ColorTableModel class
 * @param ColumnNames Object
 *        rowCount int
 */		
public ColorTableModel(Object [] columnNames,int rowCount)
{
	super(columnNames,rowCount);
	// These defaults only feed getColumnClass. Columns 0 to 2 report String, 3 reports Color and 4
	// reports ImageIcon, so JTable picks its default renderer and editor by these classes.
	value[0]="";
	value[1]="";
	value[2]="";
	value[3]=Color.white;
	value[4]=new ImageIcon("");

}

/**
 * Obtains the class of all the column in the table
 * @param columnIndex int
 * @return class of the default value of the column selected
 */
public Class getColumnClass(int columnIndex)
{
	// columnIndex must be 0 to 4, or the array access throws.
	return value[columnIndex].getClass();
}

/**
 * Determines wheather the cell should be edited or not
 * @param rowIndex,int columnIndex int
 * @return boolean
 */
public boolean isCellEditable(int rowIndex,int columnIndex)
{
	// Only the color and icon columns can be edited. Value and count are read-only.
	if(columnIndex==3 || columnIndex==4)
	{
		return true;
	}

	else
	{
		return false;
	}
}//End of isCellEditable(rowIndex,Columnindex) method
}//End class ColorTableModel
