/*
 * Checks that Hippo_datafile_transfer turns a tab-separated table of per-position frequencies into
 * one space-separated line per frequency column, using files in a fresh JUnit temporary folder.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Hippo_datafile_transfer_Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the lines as the input file, runs the transfer and returns the output's lines.
	 */
	private List<String> transfer(String... lines) throws Exception {
		File input = tmp.newFile("9_vars.intra_freq.txt");
		File output = new File(tmp.getRoot(), "9_vars.intra_freq_datafile");
		Files.write(input.toPath(), Arrays.asList(lines));

		Hippo_datafile_transfer.transfer_datafile(input.getPath(), output.getPath());
		return Files.readAllLines(output.toPath());
	}

	@Test
	public void transposes_the_table_and_scales_by_100() throws Exception {
		// Column t1 holds 0.257, 0.75 and 1, which become 25, 75 and 100, so hundredths are
		// truncated; each line starts with 100.
		assertEquals(Arrays.asList("100 25 75 100", "100 50 10 3"), transfer("pos	t1	t2", "1	0.257	0.5", "2	0.75	0.1", "3	1	0.039"));
	}

	@Test
	public void scales_two_decimal_frequencies_without_losing_one() throws Exception {
		// Plain double math gives 0.29 * 100 = 28.999..., which truncation would turn into 28; the
		// expected 29 guards against that.
		assertEquals(Arrays.asList("100 29 57"), transfer("pos	t1", "1	0.29", "2	0.57"));
	}
}
