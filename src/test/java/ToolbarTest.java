import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The toolbar's jobs that hand work to the system or end the program, run in a JVM of
 * their own (ExitProbe) as the README's start command runs them: stubs/ on PATH, and a
 * recording xdg-open in front of it.
 */
public class ToolbarTest
{
	static final String MANUAL = "http://docs.example/GDT_Users_Manual.htm";

	/** Runs ExitProbe with args; returns its exit code and what it printed */
	static String run(File dir, String... args) throws Exception
	{
		File xdg = new File(dir, "xdg-open");
		Files.writeString(xdg.toPath(), "#!/bin/sh\nfor a; do echo \"$a\"; done >> " + new File(dir, "opened.txt") + "\n");
		xdg.setExecutable(true);
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), "-Dvdapp.database=" + TestDatabase.ensure(), "ExitProbe"));
		command.addAll(List.of(args));
		ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
		pb.environment().put("PATH", dir + ":" + new File("stubs").getAbsolutePath() + ":" + System.getenv("PATH"));
		Process p = pb.start();
		String out = new String(p.getInputStream().readAllBytes());
		p.waitFor(60, TimeUnit.SECONDS);
		return p.exitValue() + (out.contains("closed=true") ? " closed" : " " + out);
	}

	@Test
	void openDatabaseAndTheManualButtonsHandTheirFileAndAddressToTheShell(@TempDir File dir) throws Exception
	{
		File opened = new File(dir, "opened.txt");
		run(dir, "Open Database", "Readme", "Interface Description", "Overview", "wait:" + opened, "Exit");
		List<String> lines = Files.readAllLines(opened.toPath());
		lines.sort(null);
		assertEquals(List.of(TestDatabase.ensure().getPath(), MANUAL, MANUAL, MANUAL), lines);
	}

	@Test
	void exitAndClosingTheWindowCloseTheDatabaseAndEndTheProgram(@TempDir File dir) throws Exception
	{
		assertEquals("0 closed", run(dir, "Exit"));
		assertEquals("0 closed", run(dir, "close"));
	}
}
