import java.io.IOException;

/**
 * Stand-in for the outside class BrowserLauncher, which opens an address in the user's
 * web browser. This one hands the address to the system's browser through xdg-open;
 * when xdg-open can't be started, the IOException reaches the caller.
 */
public class BrowserLauncher
{
	/**
	 * Opens the given address in the system's browser
	 * @param url String
	 */
	public static void openURL(String url) throws IOException
	{
		new ProcessBuilder("xdg-open", url).start();
	}
}
