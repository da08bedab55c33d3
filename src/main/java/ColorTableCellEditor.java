import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
* Provides an editor for the cell. The component returned from
* ColorTableCellRenderer is used as the editor component;
* the color is chosen in a JColorChooser dialog
*/
public class ColorTableCellEditor extends ColorTableCellRenderer 
             implements TableCellEditor
{
/**
* Specifies the collection of CellEditorListeners
*/
private EventListenerList listenerList= new EventListenerList();

/**
* Specifies the changeEvent passed to the CellEditorListeners
*/
private ChangeEvent changeEvent= new ChangeEvent(this);

/**
* Specifies the dialog that holds the color chooser
*/
private JDialog ColorChooserDialog;

/**
* Specifies the JColorChooser
*/
private JColorChooser ColorValue= new JColorChooser();

/**
* Specifies the color value
*/
private Color color;

/**
* Constructor for table cell editor
*/
ColorTableCellEditor()
{
//Stop event
ActionListener stopEvent=new ActionListener()
	{
	public void actionPerformed(ActionEvent e)
		{
		// The chooser's OK button commits the chosen color to the cell.
		stopCellEditing();	
		}
	};
	
//Cancel Event
ActionListener cancelEvent=new ActionListener()
	{
	public void actionPerformed(ActionEvent e)
		{
		// The chooser's Cancel button ends the edit without storing a color.
		cancelCellEditing();
		}
	};

// The dialog has no parent and is not modal (false), so the table stays usable while it is open.
// OK runs stopEvent and Cancel runs cancelEvent.
ColorChooserDialog=JColorChooser.createDialog(null,"select color",false,ColorValue,stopEvent,cancelEvent);
}


/**
* To add a listener to the listener list for the table model module
* @param x CellEditorListener
*/
public void addCellEditorListener(CellEditorListener x)
{
	listenerList.add(CellEditorListener.class,x);
}

/**
* To fire the editing cancelled event to all the listeners and cancel
* editing
* @return void
*/
public void cancelCellEditing()
{
	Object[] listeners=listenerList.getListenerList();
	// getListenerList holds pairs of class and listener, so the loop steps by two from the last
	// pair. The most recently added listener is told first.
	for(int i=listeners.length-2;i>=0;i-=2)
		{
		if (listeners[i]==CellEditorListener.class)
			{
			if(changeEvent==null)
				{
				changeEvent=new ChangeEvent(this);
				}
			((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
			}
		}
		//End of for loop for listeners
ColorChooserDialog.setVisible(false);
}

/**
* To remove an listener from the set of listeners responsible for editing 
* table cells
* @param listener CellEditorListener
* @return void
*/
public void removeCellEditorListener(CellEditorListener listener)
{
	listenerList.remove(CellEditorListener.class,listener);
}

/**
* Shows the color chooser dialog
* @param anEvent EventObject
* @return boolean true
*/
public boolean shouldSelectCell(EventObject anEvent)
{
	// Every edit starts by showing the chooser. Returning true lets the table also select the
	// cell.
	ColorChooserDialog.setVisible(true);	
return true;
}

/**
* Stops editing the cell
* @return boolean
*/
public boolean stopCellEditing()
{
	Object [] listeners=listenerList.getListenerList();
		for(int i=listeners.length-2;i>=0;i-=2)
		{
		if (listeners[i]==CellEditorListener.class)
		        {	
		        if(changeEvent==null)
				{
				changeEvent=new ChangeEvent(this);
		  		}
			((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
			}
		}
//End of the for loop for listeners		
ColorChooserDialog.setVisible(false);
return true;		
}		

/**
* Returns the cell value for the panel
* @return Object color value
*/
public Object getCellEditorValue()
{
// The table stores this color in the model after editingStopped.
return ColorValue.getColor();
}

/**
* Returns the editor component.
* @param table Object
*        isSelected boolean variable which is true if the cell is to be 
*        rendered with the background colors
*        row number in the received model
*        column number in the received model
* @return the panel showing the color
*/
public Component getTableCellEditorComponent(JTable table,Object color,boolean isSelected,int row,int column)
{
// The cell value must be a Color, or the cast throws. It seeds the chooser with the current color.
ColorValue.setColor((Color)color);
// The renderer's panel is reused as the editor, with focus passed as true.
return getTableCellRendererComponent(table,color,isSelected,true,row,column);
}	

/**
* To determine if the cell is editable
* @return boolean true
*/
public boolean isCellEditable(EventObject anEvent)
{
return true;
}	
}
