import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Class ColorTableCellRenderer is used to display 
 * the values of the cells in table. The renderer 
 * implements the TalbleCellRenderer interface to display the color
 */

public class ColorTableCellRenderer implements TableCellRenderer
{

/**
 * Panel in which the color value will be displayed 
 */
private JPanel ColorPanel = new JPanel();

/**
 * Method to obtain the color render
 * @param table Object
 *        isSelected boolean variable which is true if the cell is to be 
 *        rendered with the background colors 
 *        if true otherwise false
 *        isFocused  to indicate that the cell has the focus
 *        row number in the received model
 *        column number in the received model
 * @return the panel showing the color
 */
public Component getTableCellRendererComponent
			(JTable table,Object color,boolean isSelected,boolean isFocused,int row,int column)
{
	// One panel is shared by all cells, and JTable paints it once per cell, so only the background
	// is set per call. The value must be a Color.
	ColorPanel.setBackground((Color)color);
	return ColorPanel;
}
}
