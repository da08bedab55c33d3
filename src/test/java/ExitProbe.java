import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Starts the program through VisualDatabase.main in a JVM of its own, for ToolbarTest, and
 * then works its toolbar: each argument is the text of a button to press, "close" closes
 * the window, and "wait:FILE" waits until FILE has four lines. A shutdown hook prints
 * whether the database connection was closed.
 */
public class ExitProbe
{
	public static void main(String[] args) throws Exception
	{
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try
			{
				System.out.println("closed=" + DatabaseConnection.getInstance().getConnection().isClosed());
			}
			catch(Exception e)
			{
				System.out.println(e);
			}
		}));
		VisualDatabase.main(new String[0]);
		Frame frame = Frame.getFrames()[0];
		for(String a : args)
		{
			if(a.startsWith("wait:"))
			{
				File f = new File(a.substring(5));
				for(int tries = 0; tries < 100 && !(f.exists() && Files.readAllLines(f.toPath()).size() >= 4); tries++)
					Thread.sleep(100);
			}
			else
				SwingUtilities.invokeAndWait(() -> {
					if(a.equals("close"))
						frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
					for(JButton b : TestDatabase.find(frame, JButton.class))
						if(a.equals(b.getText()))
							b.doClick();
				});
		}
		System.out.println("still running");
		System.exit(1);
	}
}
