/**
 * 
 * This class contains the main method which invokes an object of VisualInterface
 * 
 */
public class VisualDatabase {

	/**
	 * The main method which starts the application.
	 * 
	 * @param args - cmd line parameters
	 */
	public static void main(String[] args) 
	{
		try 
		{
			// A failure while building the window is printed instead of ending main with a stack
			// trace.
			VisualInterface frame = new VisualInterface();
			frame.setVisible(true);
		} 
		catch (Exception E) 
		{
			System.out.println("Inside main class " + E);
		}
	}

}
